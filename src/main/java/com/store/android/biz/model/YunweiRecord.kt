/*
 * A record: name, type code, business name, install position, install image URL, and doneTime as a
 * string.
 */
package com.store.android.biz.model

import java.io.Serializable

class YunweiRecord : Serializable {
    var name: String? = null
    var type: Int? = null
    var businessName: String? = null
    var installPosition: String? = null
    var installImageUrl: String? = null
    var doneTime: String? = null
}
