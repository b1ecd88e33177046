package com.store.android.biz.model

import java.io.Serializable

class BusinessPlanDtoBean : Serializable {
    var phone: String? = null // 手机号
    var portrait: String? = null // 头像
    var role: Int? = null // 用户角色
    /**
     * Coin and money totals are held as text, unlike facilityNum, so parse them before any
     * arithmetic.
     */
    var advertCoinAll: String? = null // 广告币总额
    var useMoney: String? = null // 投放金额～已使用
    var planNum: String? = null // 已创建广告
    var facilityNum: Int? = null // 现有设备数量
    var businessName : String? = null // 商家名
}
