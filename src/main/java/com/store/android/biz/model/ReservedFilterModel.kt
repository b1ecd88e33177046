/*
 * A filter option: id, name and a number count.
 */
package com.store.android.biz.model

import java.io.Serializable

class ReservedFilterModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var number: Int? = null
}
