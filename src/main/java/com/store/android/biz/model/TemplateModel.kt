/*
 * A type string with its list of TemplateList entries, each an Int id and a name.
 */
package com.store.android.biz.model

import java.io.Serializable

class TemplateModel : Serializable {
    var type: String? = null
    var list: List<TemplateList>? = null

    class TemplateList : Serializable {
        var id: Int? = null
        var name: String? = null
    }
}
