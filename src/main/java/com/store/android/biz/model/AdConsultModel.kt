/*
 * Serializable record of one advertising consultation, holding requester name and portrait,
 * budget, region and industry, with every field nullable.
 */
package com.store.android.biz.model

import java.io.Serializable

class AdConsultModel : Serializable {

    var createTime: String? = null
    var name: String? = null
    var portrait: String? = null
    var budget: Int? = null
    var id: Int? = null
    var businessId: Int? = null
    var playRegion: String? = null
    var playIndustry: String? = null

}
