/*
 * Holds a nullable list of strings in data, null until assigned.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable
import java.util.ArrayList

class ReasonsModel : BaseModel(), Serializable {
    var data: ArrayList<String>? = null
}
