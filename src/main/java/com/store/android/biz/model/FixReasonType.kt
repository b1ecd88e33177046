/*
 * A reason option: an Int id paired with its text value.
 */
package com.store.android.biz.model

import java.io.Serializable

class FixReasonType : Serializable {
    var id: Int? = null
    var value: String? = null
}
