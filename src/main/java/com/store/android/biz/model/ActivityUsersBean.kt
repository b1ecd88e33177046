/*
 * Serializable record of one user's entry in an activity, holding identity, portrait, prize flags
 * and timestamps, with every field nullable and defaulting to null.
 */
package com.store.android.biz.model

import java.io.Serializable

class ActivityUsersBean: Serializable {

    var activityId: Int? = null
    var createTime: String? = null
    var isGetPrize: Int? = null
    var isPrize: Int? = null
    var luckName: String? = null
    var luckTime: String? = null
    var name: String? = null
    var nickName: String? = null
    var portrait: String? = null
    var status: Int? = null
    var useTime: String? = null
    var userId: Int? = null

}
