/*
 * An id and name with a Double money, plus stock and newstock counts.
 */
package com.store.android.biz.model

import java.io.Serializable

class GuigeModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var money: Double? = null
    var stock: Int? = null
    var newstock: Int? = null
}
