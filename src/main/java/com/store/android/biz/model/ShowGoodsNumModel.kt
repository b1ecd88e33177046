/*
 * Wraps goods counts in data. The nested counts are non-null Ints starting at zero, so an unset
 * count reads 0 rather than null.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

class ShowGoodsNumModel : BaseModel() {
    var data: ShowGoodsNumData? = null

    class ShowGoodsNumData : Serializable{
        var goodsAllNum: Int = 0
        var goodsSaleNum: Int = 0
        var goodsSoldOutNum: Int = 0
        var goodsReviewRejectedNum = 0
        var goodsNoGroupNum: Int = 0
    }
}
