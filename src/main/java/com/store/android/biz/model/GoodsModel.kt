/*
 * One goods item: name, cover, image, remark, status and verifyStatus codes, money and
 * specsMinMoney as strings, stock and counts. Its groups are GoodGroupModel entries in
 * classifyDtos and its GuigeModel entries sit in shopStoreGoodsSpecsInfoDtos, both ArrayLists.
 */
package com.store.android.biz.model

import java.io.Serializable

class GoodsModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var cover: String? = null
    var img: String? = null
    var remark: String? = null
    var status: Int? = null
    var verifyStatus: Int? = null
    var money: String? = null
    var specsMinMoney: String? = null
    var goodsStock: Int? = null
    var monthCount: Int? = null
    var total: Int? = null
    var browseCount: Int? = null
    var classifyDtos: ArrayList<GoodGroupModel>? = null
    var shopStoreGoodsSpecsInfoDtos: ArrayList<GuigeModel>? = null
}
