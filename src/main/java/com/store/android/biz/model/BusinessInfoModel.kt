/*
 * A business account's profile: name, portrait, phone, number, role and part codes, level and
 * admin info, use and license status codes, and its region split into province, city and district.
 * advertCoinAll and the nested Profit amounts (profitAll, settleMoney, canWithdraw) are strings,
 * so no arithmetic happens on them here.
 */
package com.store.android.biz.model

import java.io.Serializable

class BusinessInfoModel : Serializable {
    var name: String? = null
    var portrait: String? = null
    var phone: String? = null
    var businessNo: String? = null
    var role: Int? = null
    var part: Int? = null
    var levelName: String? = null
    var adminName: String? = null
    var adminCount: Int? = null
    var useStatus: Int? = null
    var licenseStatus: Int? = null
    var region: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var advertCoinAll: String? = null
    var profit: Profit? = null

    class Profit : Serializable {
        var profitAll: String? = null
        var settleMoney: String? = null
        var canWithdraw: String? = null
    }
}
