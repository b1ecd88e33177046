/*
 * An entry holding sysNo and arrangeNo, nickname, portrait and phone, isVip and userType codes,
 * the service item name, a status code, remark, businessRemark and reason texts, and create and
 * operator times as strings.
 */
package com.store.android.biz.model

import java.io.Serializable

class ReservedModel : Serializable {
    var id: Int? = null
    var sysNo: String? = null
    var arrangeNo: String? = null
    var nickName: String? = null
    var portrait: String? = null
    var phone: String? = null
    var isVip: Int? = null
    var userType: Int? = null
    var serviceItemName: String? = null
    var status: Int? = null
    var remark: String? = null
    var businessRemark: String? = null
    var reason: String? = null
    var createTime: String? = null
    var operatorTime: String? = null
}
