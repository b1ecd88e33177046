/*
 * Describes a business's withdrawal figures in yuan, the payout account on file and its
 * advert-coin info. The coin info reuses the type nested in CustomerDetialModel. Unlike
 * VirtualCurrencyModel, every money field here is a nullable string, and id is a string as well.
 */
package com.store.android.biz.model

import java.io.Serializable

class WithdrawModel : Serializable {

    var id: String? = null
    var businessId: Int? = null
    var profitAll: String? = ""
    var advertProfit: String? = null          // 广告收益（元）
    var facilityProfit: String?= "0"          // 设施收益（元）
    var platformProfit: String?= "0"          // 平台收益（元）
    var unionProfit: String? = "0"            // 公会收益（元）
    var businessProfit: String? = null        // 门店收益（元）
    var settleMoney: String? = "0"            // 已结算（元）
    var canWithdraw: String? = "0"            //可提现金额（元）
    var beWithdraw: String? = null             //提现中（元）
    var balance: String? = null               // 余额（元）
    var account: AccountModel? = null
    var advertCoinInfo: CustomerDetialModel.AdvertCoinInfoData? = null

    /**
     * Payout account record: the name, bank, phone and ID-card fields are all nullable strings,
     * and status starts at 0.
     */
    class AccountModel : Serializable {
        var id: Int? = null
        var businessId: Int? = null
        var type: Int? = null
        var name: String? = null
        var bankName: String? = null
        var handleMsg: String? = null
        var bankIcon: String? = null
        var bankNo: String? = null
        var phone: String? = null
        var idCardFront: String? = null
        var idCardBank: String? = null
        var authorization: String? = null
        var status: Int? = 0
        var createTime: String? = null
    }
}
