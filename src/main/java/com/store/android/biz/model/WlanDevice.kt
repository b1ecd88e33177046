/*
 * A device entry: name, position, region, portrait, macNo, useStatus code and an isSelect flag
 * starting false.
 */
package com.store.android.biz.model

import java.io.Serializable

class WlanDevice : Serializable {
    var name: String? = null
    var position: String? = null
    var region: String? = null
    var portrait: String? = null
    var macNo: String? = null
    var useStatus: Int? = null
    var isSelect = false
}
