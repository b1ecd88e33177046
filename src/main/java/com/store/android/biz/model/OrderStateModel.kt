package com.store.android.biz.model

import java.io.Serializable

/**
 * 商家订单数量
 * */
class OrderStateModel : Serializable {
    /**
     * Every count is nullable, so a missing count stays null, not 0.
     */
    var allCount: Int? = null//全部
    var cancelCount: Int? = null //已取消
    var dayCount: Int? = null//已发货
    var discountCount: Int? = null//拼团
    var finishCount: Int? = null//交易完成
    var refundCount: Int? = null//退款
    var storeCount: Int? = null//门店核销
    var waitPayCount: Int? = null //待支付
}
