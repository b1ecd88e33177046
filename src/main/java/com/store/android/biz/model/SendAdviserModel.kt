/*
 * Flat record for one adviser entry. Every field defaults to null except isSelect, which is a
 * non-null Boolean that starts false.
 */
package com.store.android.biz.model

import java.io.Serializable

class SendAdviserModel : Serializable {
    var id: Int? = null
    var businessId: Int? = null
    var adviserType: Int? = null
    var adviserId: Int? = null
    var name: String? = null
    var portrait: String? = null
    var playIndustry: String? = null
    var playRegion: String? = null
    var budget: Int? = null
    var status: Int? = null
    var createTime: String? = null
    var operatorTime: String? = null

    var isSelect = false
}
