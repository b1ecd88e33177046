/*
 * A business listing with its name, union name, industry, site, two phones, businessTime text,
 * tags, cover and image. Four nullable Int counts ride along: activitieNumber, activitieInNumber,
 * videoNumber and goodsNumber.
 */
package com.store.android.biz.model

import java.io.Serializable

class MarketModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var unionName: String? = null
    var industry: String? = null
    var site: String? = null
    var phone: String? = null
    var businessPhone: String? = null
    var businessTime: String? = null
    var tags: String? = null
    var coverImg: String? = null
    var imgUrl: String? = null
    var activitieNumber: Int? = null
    var activitieInNumber: Int? = null
    var videoNumber: Int? = null
    var goodsNumber: Int? = null
}
