/*
 * Serializable team member record with three nullable string fields, all starting null.
 */
package com.store.android.biz.model

import java.io.Serializable

/**
 * 我的团队
 * */
class MyteamModel : Serializable {
    var businessId: String? = null
    var name: String? = null
    var portrait: String? = null

}
