/*
 * The upgrade answer MainActivity.checkUpgrade reads: a rule code, upgradeUrl, remark and tips.
 */
package com.store.android.biz.model

import java.io.Serializable

class VerionModel : Serializable {
    var rule: Int? = null
    var upgradeUrl: String? = null
    var remark: String? = null
    var tips: String? = null
}
