/*
 * An entry with id, title, createTime, realMoney and a select flag starting false.
 */
package com.store.android.biz.model

import java.io.Serializable

class InvoicingModel : Serializable {
    var id: Int? = null
    var title: String? = null
    var createTime: String? = null
    var realMoney: String? = null
    var select = false
}
