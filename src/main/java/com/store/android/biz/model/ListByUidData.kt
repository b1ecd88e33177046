/*
 * Extends BaseModel and carries a nullable ArrayList of RegisterModel in data.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable
import java.util.ArrayList

class ListByUidData : BaseModel(), Serializable {
    var data: ArrayList<RegisterModel>? = null
}
