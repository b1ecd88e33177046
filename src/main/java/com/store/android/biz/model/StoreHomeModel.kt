/*
 * Bundles a store summary, several nullable counters for new items, an advert image string and an
 * optional notice. StoreDTO and Notice are nested Serializable types held by reference. Each of
 * them can be null on its own without affecting the counters.
 */
package com.store.android.biz.model

import java.io.Serializable

class StoreHomeModel : Serializable {
    var store: StoreDTO? = null
    var waitPayCount: Int? = null
    var newSubscribe: Int? = null
    var newConsult: Int? = null
    var newDiscount: Int? = null
    var newVip: Int? = null
    var advertImg: String? = null
    var notice:Notice? = null

    class StoreDTO : Serializable {
        /**
         * Money amounts are strings that default to "0", while the order, discount, vip and
         * subscribe counts below default to null.
         */
        var allMoney: String? = "0"
        var leagueMoney: String? = "0"
        var allOrder: Int? = null
        var discountCount: Int? = null
        var joinDiscount: Int? = null
        var newVip: Int? = null
        var vipAll: Int? = null
        var subscribe: Int? = null
    }

    class Notice: Serializable {
        /**
         * id	Int	公告编号
         * title	String	标题
         * type	Int	公告类型，0电工无资质老板为无资质公告，1老板资质过期通知，2申请通知
         * role	Int	用户类型，0电工用户，1老板用户
         * content	String	公告内容
         */

        var content:String? = null

        var id:Int? = null

        var role:Int? = null

        var title:String? = null

        var type:Int? = null
    }
}
