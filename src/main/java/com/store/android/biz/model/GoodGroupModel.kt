/*
 * A goods group: id, name, its order value and goods count.
 */
package com.store.android.biz.model

import java.io.Serializable

class GoodGroupModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var order: Int? = null
    var goodsNum: Int? = null
}
