/*
 * One bill with its money, status, order number and create, verify and pay times, all as strings
 * except status. The nested Account holds the bank side: name, type, bank name, icon, number and a
 * reason text.
 */
package com.store.android.biz.model

import java.io.Serializable

class AdBillDetailDataModel : Serializable {
    var account: Account? = null
    var money: String? = null
    var status: Int? = null
    var orderNo: String? = null
    var createTime: String? = null
    var verifyTime: String? = null
    var payTime: String? = null

    class Account : Serializable {
        var name: String? = null
        var type: Int? = null
        var bankName: String? = null
        var bankIcon: String? = null
        var bankNo: String? = null
        var reason: String? = null
    }
}
