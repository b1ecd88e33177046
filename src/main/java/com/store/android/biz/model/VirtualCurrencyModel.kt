/*
 * Holds a business's earnings and balance figures in yuan, its advert-coin state and a list of
 * selectable gift bags. The nested types are Serializable too, so they are serialized along with
 * the outer object. Most amounts are strings, but unionProfit and beWithdraw are nullable
 * integers.
 */
package com.store.android.biz.model

import java.io.Serializable

class VirtualCurrencyModel : Serializable {
    var id: Int? = null
    var businessId: Int? = null
    var profitAll: String? = null // 总收益（元）
    var advertProfit: String? = null  // 广告收益（元）
    var facilityProfit: String?= "0"   // 设施收益（元）
    var unionProfit: Int? = null  // 公会收益（元）
    var businessProfit: String? = "0"   // 门店收益（元）
    var settleMoney: String? = "0"   // 已结算（元）
    var canWithdraw: String? = "0" //可提现金额（元）
    var beWithdraw: Int? = null   //提现中（元）
    var balance: String? = "0"   // 余额（元）
    var advertCoinInfo: AdvertCoinInfoModel? = null
    var giftBags: ArrayList<GiftBagsModel>? = null

    class AdvertCoinInfoModel : Serializable {
        var advertCoin: String? = null   // 广告币数量
        var giveAdvertCoin: String? = null   // 累计赠送广告币
        var needCount: Int = 0  // 今日看广告数
        var status: Int = 0  // 是否可以领取广告币奖励  0=不可以  1=可以
        /**
         * Unlike the other coin figures, this one is non-null and defaults to "0".
         */
        var advertCoinAll: String = "0"
    }

    class GiftBagsModel : Serializable {
        var id: Int? = 0
        var title: String? = null  //标题
        var type: Int = 0  // 1：广告币，其他：充值现金
        var worth: String? = "0"
        var money: String? = ""
        var isselect: Boolean = false  // 是否被选中
    }
}
