/*
 * A status entry: type code, name and number.
 */
package com.store.android.biz.model

import java.io.Serializable

class OrderStatusModel : Serializable {
    var type: Int? = null
    var name: String? = null
    var number: Int? = null
}
