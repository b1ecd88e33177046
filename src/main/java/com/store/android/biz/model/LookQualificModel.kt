/*
 * Qualification data: industry, region, business and user names, phone, email, URLs of the
 * license, both ID card sides and the permit, plus a status code.
 */
package com.store.android.biz.model

import java.io.Serializable

class LookQualificModel : Serializable {
    var industry: String? = null
    var region: String? = null
    var businessName: String? = null
    var userName: String? = null
    var phone: String? = null
    var email: String? = null
    var licenseUrl: String? = null
    var idCardFront: String? = null
    var idCardBack: String? = null
    var permitUrl: String? = null
    var status: Int? = null
}
