/*
 * A member entry: id, name, portrait, phone, level name, use status code, team, customer and
 * facility counts, and business profit as a string.
 */
package com.store.android.biz.model

import java.io.Serializable

class PartnerMember : Serializable {
    var id: Int? = null
    var name: String? = null
    var portrait: String? = null
    var phone: String? = null
    var levelName: String? = null
    var useStatus: Int? = null
    var teamCount: Int? = null
    var customCount: Int? = null
    var facility: Int? = null
    var businessProfit: String? = null
}
