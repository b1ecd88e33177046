/*
 * Settings object with a top-level target and arrangeSwitch, plus a list of items that each carry
 * their own id, name, type, target and arrangeSwitch.
 */
package com.store.android.biz.model

import java.io.Serializable

class ReservedSetModel : Serializable {
    var target: Int? = null
    var arrangeSwitch: Int? = null
    var items: List<ItemsDTO>? = null

    class ItemsDTO : Serializable {
        var id: Int? = null
        var name: String? = null
        var type: Int? = null
        var target: Int? = null
        var arrangeSwitch: Int? = null
    }
}
