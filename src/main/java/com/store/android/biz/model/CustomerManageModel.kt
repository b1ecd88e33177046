/*
 * One customer-management row as Serializable nullable properties; advertCoin, facility, consume
 * and useStatus default to "0" or 0, others to null.
 */
package com.store.android.biz.model

import java.io.Serializable

class CustomerManageModel : Serializable {
    var id: Int? = null
    var portrait: String? = null // 头像
    var name: String? = null // 名称
    var role: Int? = null  // 用户角色
    var advertCoin: String? = "0"  // 广告币
    var facility: Int? = 0  // 设备数量
    var consume: Int? = 0
    var plan: Int? = null
    var useStatus: Int? = 0
    var businessId:Int? = null  // 商家ID
}
