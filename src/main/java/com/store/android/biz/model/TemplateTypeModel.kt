/*
 * An id, name, cover path and catNumber count.
 */
package com.store.android.biz.model

import java.io.Serializable

class TemplateTypeModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var coverPath: String? = null
    var catNumber: Int? = null
}
