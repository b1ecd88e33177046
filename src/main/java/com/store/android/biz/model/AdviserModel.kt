/*
 * One adviser's id, type code, name, portrait, phone and region; every field starts null.
 */
package com.store.android.biz.model

import java.io.Serializable

class AdviserModel : Serializable {
    var id: Int? = null
    var type: Int? = null
    var name: String? = null
    var portrait: String? = null
    var phone: String? = null
    var region: String? = null
}
