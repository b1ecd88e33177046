/*
 * Holds only a string id, null until set.
 */
package com.store.android.biz.model

import java.io.Serializable

class PayModel : Serializable {
    var id: String? = null
}
