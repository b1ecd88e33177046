/*
 * Carries the login token as a nullable String, null until set.
 */
package com.store.android.biz.model

import java.io.Serializable

class LoginData : Serializable {
    var token: String? = null
}
