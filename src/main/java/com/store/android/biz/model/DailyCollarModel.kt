/*
 * Describes a daily-claim response on top of BaseModel: data carries a summary with activity info,
 * facility count and total, plus a list of per-day records. All nested types implement
 * Serializable.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel
import java.io.Serializable

class DailyCollarModel : BaseModel() {

    var data: DailyCollarData? = null

    class DailyCollarData : Serializable {
        var other: DailyCollarOther? = null
        var records: MutableList<DailyCollarRecords>? = null
    }

    class DailyCollarRecords : Serializable {
        var id: Int? = 0
        var status: Int? = 0 //0未领取 1已领取 2已过期
        var installPosition: String? = null//安装位置
        var advertCoinCount: String? = null
        var day: String? = null//第几天
        var name: String? = null//昵称
    }

    class DailyCollarOther : Serializable {
        var activityInfo: DailyCollarActivityInfo? = null
        var facilityCount: Int = 0
        var total: Int = 0
    }

    class DailyCollarActivityInfo : Serializable {

        var advertCount: String? = null
        var name: String? = null//昵称
        /**
         * Both time bounds are non-null strings defaulting to "0", so numeric comparison requires
         * parsing them.
         */
        var minTime: String = "0"
        var maxTime: String = "0"
    }
}
