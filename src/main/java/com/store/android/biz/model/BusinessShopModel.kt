/*
 * A shop's name, portrait, site text and install count, all nullable.
 */
package com.store.android.biz.model

import java.io.Serializable

class BusinessShopModel : Serializable {
    var name: String? = null
    var portrait: String? = null
    var site: String? = null
    var installNumber: Int? = null
}
