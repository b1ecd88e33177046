/*
 * One history entry: createTime and money as strings, with its Bill list of remark and money
 * pairs.
 */
package com.store.android.biz.model

import java.io.Serializable

class InvoicingHistoryModel : Serializable {
    var createTime: String? = null
    var money: String? = null
    var bills: List<Bill>? = null

    class Bill : Serializable {
        var remark: String? = null
        var money: String? = null
    }
}
