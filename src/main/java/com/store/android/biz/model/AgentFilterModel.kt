/*
 * Serializable filter option with every field nullable.
 */
package com.store.android.biz.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AgentFilterModel:Serializable {

    var businessId: Int? = null
    var city: String? = null
    var id: Int? = null
    var param:String? = null
    var portrait: String? = null
    /**
     * Gson fills typeName from a JSON key named typeName, name or value, and typeNumber from
     * typeNumber or num.
     */
    @SerializedName(value = "typeName",alternate = ["name","value"])
    var typeName: String? = null
    @SerializedName(value = "typeNumber",alternate = ["num"])
    var typeNumber: Int? = null

}
