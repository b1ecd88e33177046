/*
 * Bill response extending BaseModel, whose data holds summary counts in countInfo and a list of
 * bill rows. The three nested classes are Serializable, and money and counts are kept as strings.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel
import java.io.Serializable

class AdBillModel : BaseModel() {

    var data: AdBillModelData? = null

    class AdBillModelData : Serializable {

        var countInfo: CountInfoData? = null

        var list: MutableList<AdBillData>? = null

    }

    /**
     * Most fields default to an empty string or "0" instead of null, so a row built without those
     * keys still gives displayable text; bankIcon and orderType are nullable.
     */
    class AdBillData : Serializable {

        var bankIcon: String? = null
        var name: String = ""
        var id: String = ""
        var orderNo: String = "0"
        var orderType: Int? = 0
        var businessId: String="0"
        var createTime:String=""
        var realMoney:String=""
        var giftBagId:String="0"
        var discountMoney: String = "0"
        var money: String = "0"
        var payTime: String = ""
        var amount: String = "0"

        var title: String = ""

    }

    class CountInfoData : Serializable {
        var useCount: String = "0"

        var count: String = "0"
        var allCount: String = "0"
        var recharge: String = "0"
        var refund: String = "0"
        var money: String = "0"
        var coinCount: String = "0"

    }
}
