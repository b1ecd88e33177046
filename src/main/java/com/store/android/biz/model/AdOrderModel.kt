/*
 * Order response extending BaseModel, whose data holds summary counts and a list of order rows;
 * unlike AdBillModel, none of these classes is Serializable.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

class AdOrderModel : BaseModel() {

    var data:AdOrderData? =null

    class AdOrderData {

        /**
         * countInfo and list start as non-null empty objects, so a response that omits them leaves
         * usable defaults.
         */
        var countInfo: CountInfoModel = CountInfoModel()

        var list: ArrayList<AdOrderList> = arrayListOf()

    }

    class AdOrderList {

        var belong: Int?=null
        var amount: Int? = null
        var id: Int? = null
        var money: String? = null
        var portrait:String? = null
        var name: String? = null
        var createTime:String? =null

    }

    class CountInfoModel {
        var allCount: String = "0"
        var money: String = "0"
        var coinCount: String = "0"
    }
}
