/*
 * A detail entry: name, phone, portrait, remark, createTime, status code, and install and repair
 * counts, both in total and for today.
 */
package com.store.android.biz.model

import java.io.Serializable

class TeamDetilModel : Serializable {
    var name: String? = null
    var phone: String? = null
    var portrait: String? = null
    var remark: String? = null
    var createTime: String? = null
    var status: Int? = null
    var installCount: Int? = null
    var todayInstall: Int? = null
    var repairCount: Int? = null
    var todayRepair: Int? = null
}
