/*
 * One activity's id, name, cover, start and end times as strings, obj, limit and hit counts and
 * remark, with its prizes as a PrizesModel list.
 */
package com.store.android.biz.model

import java.io.Serializable

class ActivityInfoModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var cover: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var obj: Int? = null
    var limitCount: Int? = null
    var hitCount: Int? = null
    var remark: String? = null
    var activityItems: ArrayList<PrizesModel>? = null
}
