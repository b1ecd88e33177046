/*
 * One notice: id, type, title, content, createTime and an isRead code as an Int.
 */
package com.store.android.biz.model

import java.io.Serializable

class NotifyModel : Serializable {
    var id: Int? = null
    var type: Int? = null
    var title: String? = null
    var content: String? = null
    var createTime: String? = null
    var isRead: Int? = null
}
