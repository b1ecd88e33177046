/*
 * Pairs BaseModel with a nullable LoginData in data, which holds the token.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

class LoginModel : BaseModel(), Serializable {
    var data: LoginData? = null
}
