/*
 * An entry with id, type code, name, phone and cover.
 */
package com.store.android.biz.model

import java.io.Serializable

class ManageModel : Serializable {
    var id: Int? = null
    var type: Int? = null
    var name: String? = null
    var phone: String? = null
    var cover: String? = null
}
