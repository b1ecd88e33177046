/*
 * A BaseModel response whose data is a list of id and value string pairs, each with a choose flag
 * starting false.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel
import java.io.Serializable

class MaterialTyprModel : BaseModel() {
    var data: List<MaterialTyprData>? = null

    class MaterialTyprData : Serializable {
        var id: String? = null
        var value: String? = null
        var choose = false
    }
}
