/*
 * One account: string id, name, portrait, role, part and level codes, and status and useStatus as
 * strings, which MainActivity compares against "0" and "1".
 */
package com.store.android.biz.model

import java.io.Serializable

class RegisterModel : Serializable {
    var id: String? = null
    var name: String? = null
    var portrait: String? = null
    var role: Int? = null
    var part: Int? = null
    var level: Int? = null
    var status: String? = null
    var useStatus: String? = null
}
