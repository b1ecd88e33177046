package com.store.android.biz.model

import java.io.Serializable

class StatisticsModel : Serializable {
    var name: String? = null
    var num: String? = null

    var sort:String? =
        null //此处拉新有sort字段 0为邀请人数、1为直接报名人数、2间接报名人数、3为累计返佣 ————仅拉新统计使用，其他不可使用

    /**
     * Totals are strings defaulting to "0"; parse before arithmetic, and they may still be null.
     */
    var all: String? = "0"  //总计
    var playing: String? = "0" //投放中
    var verifyFail: String? = "0" //审核未通过
    var waitPlay: String? = "0" //待投放
    var budgetShort: String? = "0" //预算不足

    var needCoin: String? = "0" //返佣积分

    var advertCoinAll: String? = "0" //需要金币
}
