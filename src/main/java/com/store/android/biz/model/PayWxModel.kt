/*
 * Serializable set of payment request fields; all are nullable strings except timeStamp, which is
 * a nullable Long.
 */
package com.store.android.biz.model

import java.io.Serializable

class PayWxModel : Serializable {
    var appId: String? = null
    var nonceStr: String? = null
    var packages: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var sign: String? = null
    var timeStamp: Long? = null

}
