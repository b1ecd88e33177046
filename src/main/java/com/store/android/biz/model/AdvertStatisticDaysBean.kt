/*
 * Serializable per-day advertising statistics, holding coin amount, planned and actual facility
 * counts, play count and status, all nullable.
 */
package com.store.android.biz.model

import java.io.Serializable

class AdvertStatisticDaysBean : Serializable{

    var day: String? = null
    var advertCoin: String? = null
    var planFacilityCount: String? = null
    var relFacilityCount: String? = null
    var playCount: Int? = null
    var status: Int? = null

}
