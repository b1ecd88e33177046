/*
 * Wraps income figures in data, which holds two IncomeDataProfit summaries and a list of
 * IncomeDataList entries. IncomeModel does not declare Serializable itself, while every nested
 * class does, so an IncomeData and its contents can be serialized on their own.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable
import java.util.ArrayList

class IncomeModel : BaseModel() {
    var data: IncomeData? = null

    class IncomeData : Serializable {

        var profit: IncomeDataProfit? = null
        /**
         * Same type as profit; which of its fields each of the two fills is not fixed here.
         */
        var profitCount:IncomeDataProfit? = null
        var list: ArrayList<IncomeDataList>? = null
    }
    class IncomeDataProfit : Serializable {
        /**
         * Unlike most models here, defaults are non-null: ids and total start at 0, amounts at the
         * string "0", and profitAll at an empty string.
         */
        var id: Int? = 0
        var businessId: Int? = 0
        var profitAll: String? = ""
        var advertProfit: String? = "0"
        var facilityProfit: String? = "0"
        var unionProfit: String? = "0"
        var businessProfit: String? = "0"
        var settleMoney: String? = "0"
        var canWithdraw: String? = "0"
        var beWithdraw: String? = "0"
        var balance:String? = "0"
        var total:Int?=0
        var money:String?="0"
    }
    class IncomeDataList : Serializable {
        /**
         * id : 1
         * fromBusinessId : 1
         * fromUserId : 0
         * businessId : 1
         * type : 1
         * status : 1
         * remark :
         * createTime :
         * money : 10.00
         * name :
         * portrait :
         */
        var createTime: String? = null
        var businessId: String? = null
        var fromBusinessId: String? = null
        var fromUserId: String? = null
        var id: String? = null
        var money: String? = null
        var name: String? = null
        var portrait: String? = null
        var remark: String? = null
        var status: String? = null
        var type: String? = null
    }
}
