/*
 * Serializable data holder for one market video. Every field except isSelect is nullable and
 * starts null, so code reading it must handle absent values.
 */
package com.store.android.biz.model

import java.io.Serializable

/**
 * 市场视频
 * */
class MarketVideoModel : Serializable {
    var aliVideoId: String? = null
    var attentionNum: Int? = null
    var avatar: String? = null
    var categoryId: Int? = null
    var commentNum: Int? = null
    var coverImage: String? = null
    var dateTime: String? = null
    var gender: Int? = null
    var id: Int? = null
    var isAttention: Int? = null
    var isCloseComment: Int? = null
    var isCollection: Int? = null
    var isJobmerchant: Int? = null
    var isLike: Int? = null
    var isMerchant: Int? = null
    var isOfficial: Int? = null
    var isShop: Int? = null
    /**
     * isSelect is a plain non-null Boolean that starts false, so it never needs a null check.
     */
    var isSelect = false
    var likeNum: Int? = null
    var nickname: String? = null
    var reward: Int? = null
    var shareNum: Int? = null
    var status: Int? = null
    var title: String? = null
    var typeName: String? = null
    var userId: Int? = null
    var videoCover: String? = null
    var videoId: Int? = null

}
