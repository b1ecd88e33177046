/*
 * Generic paged response extending BaseModel, where data.records holds items of type T and total
 * starts at 0 until parsing sets it.
 */
package com.store.android.biz.model

import com.google.gson.annotations.SerializedName
import core.library.com.model.BaseModel

class BaseListModel<T> : BaseModel() {

    @SerializedName("data")
    var data: RecordsData<T>? = null


    class RecordsData<T> {
        var total: Int? = 0
        @SerializedName("records")
        var records: MutableList<T>? = null
    }
}
