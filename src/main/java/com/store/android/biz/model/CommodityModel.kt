/*
 * A goods entry: string id, name, goods count and a select flag.
 */
package com.store.android.biz.model

import java.io.Serializable

class CommodityModel : Serializable {
    var id: String? = null
    var name: String? = null
    var goodsNum: Int? = null
    var select = false
}
