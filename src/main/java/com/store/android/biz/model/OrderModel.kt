/*
 * One order list row: number, type, status and pay codes, money strings, times, the userInfo
 * nickname and portrait, and a mutable goods list of name and cover pairs. As a MultiItemEntity
 * its row layout follows orderType alone: 1 gives layout 1, and any other value, null included,
 * gives 4.
 */
package com.store.android.biz.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class OrderModel : Serializable, MultiItemEntity {
    var id: Int? = null
    var orderNo: String? = null
    var orderType: Int? = null
    var status: Int? = null
    var payType: Int? = null
    var money: String? = null
    var discountMoney: String? = null
    var realMoney: String? = null
    var createTime: String? = null
    var refundTime: String? = null
    var userInfo: UserInfo? = null
    var goods: MutableList<GoodsDTO>? = null

    class UserInfo : Serializable {
        var nickName: String? = null
        var portrait: String? = null
    }

    class GoodsDTO : Serializable {
        var name: String? = null
        var cover: String? = null
    }

    /** 1 门店购物 shows its goods; every other order type uses the coupon layout 4 */
    override fun getItemType(): Int = if (orderType == 1) 1 else 4
}
