/*
 * One bill entry with a name and portrait, order type, type, status and pay type codes, money and
 * ratioMoney as strings, times as strings, and a RecommenderModel for the recommender. businessId
 * is an Int, while fromBusinessId and fromUserId are strings.
 */
package com.store.android.biz.model

import java.io.Serializable

class AdBillDetialModel : Serializable {
    var name: String? = null
    var portrait: String? = null
    var orderType: Int? = null
    var type: Int? = null
    var status: Int? = null
    var money: String? = null
    var payType: Int? = null
    var payTime: String? = null
    var projectName: String? = null
    var remark: String? = null
    var createTime: String? = null
    var orderNo: String? = null
    var ratioMoney: String? = null
    var ratioStatus: Int? = null
    var recommender: RecommenderModel? = null
    var businessId: Int? = null
    var fromBusinessId: String? = null
    var fromUserId: String? = null
}
