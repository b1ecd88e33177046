/*
 * BaseModel response whose data payload is a single nullable string.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

class AuthorizeModel : BaseModel(){

    var data: String?=null

}
