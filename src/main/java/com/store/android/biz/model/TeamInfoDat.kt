/*
 * A team summary: name, user name, phone, portrait, level, city and industry, the recommender as a
 * RecommenderModel, business profit, and five counts. Those counts are strings, unlike the Int
 * counts in TeamDetilModel.
 */
package com.store.android.biz.model

import java.io.Serializable

class TeamInfoDat : Serializable {
    var name: String? = null
    var userName: String? = null
    var phone: String? = null
    var portrait: String? = null
    var levelName: String? = null
    var city: String? = null
    var industry: String? = null
    var recommender: RecommenderModel? = null
    var businessProfit: String? = null
    var teamCount: String? = null
    var facilityCount: String? = null
    var recommendCount: String? = null
    var customCount: String? = null
    var advertPlanCount: String? = null
}
