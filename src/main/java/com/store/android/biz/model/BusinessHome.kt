/*
 * Three lists: recs of BusinessInfo, and tags and themes of ThemesBean (id, name, cover URL,
 * remark); only themes is a mutable list.
 */
package com.store.android.biz.model

import java.io.Serializable

class BusinessHome : Serializable {
    var recs: List<BusinessInfo>? = null
    var tags: List<ThemesBean>? = null
    var themes: MutableList<ThemesBean>? = null

    class ThemesBean : Serializable {
        var id: Int? = null
        var name: String? = null
        var coverUrl: String? = null
        var remark: String? = null
    }
}
