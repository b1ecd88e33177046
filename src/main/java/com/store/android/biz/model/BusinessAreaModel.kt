/*
 * A region with its cities: each level has an id, a name and an isSelect flag starting false, and
 * each CityList also carries pid.
 */
package com.store.android.biz.model

import java.io.Serializable

class BusinessAreaModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var isSelect = false
    var cityList: MutableList<CityList>? = null

    class CityList : Serializable {
        var id: Int? = null
        var pid: Int? = null
        var name: String? = null
        var isSelect = false
    }
}
