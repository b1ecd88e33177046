/*
 * Member row with nickname, portrait, a consume count and amounts. The money and time fields are
 * strings, and all fields are nullable.
 */
package com.store.android.biz.model

import java.io.Serializable

class VipListModel : Serializable {
    var nickName: String? = null
    var portrait: String? = null
    var businessId: Int? = null
    var consumeCount: Int? = null
    var earnMoney: String? = null
    var consumeMoney: String? = null
    var consumeTime: String? = null
}
