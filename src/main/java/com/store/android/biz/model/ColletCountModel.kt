/*
 * A group name with its count and an isSelect flag starting false.
 */
package com.store.android.biz.model

import java.io.Serializable

class ColletCountModel : Serializable {
    var groupName: String? = null
    var number: Int? = null
    var isSelect = false
}
