/*
 * One prize: id, bactivityId, type code, name, cover, count, ratio, getCount and residue. ratio is
 * a plain Int starting at 0, unlike the nullable Int? counts.
 */
package com.store.android.biz.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class PrizesModel : Serializable, MultiItemEntity {
    var id: Int? = null
    var bactivityId: Int? = null
    var type: Int? = null
    var name: String? = null
    var cover: String? = null
    var count: Int? = null
    var ratio = 0
    var getCount: Int? = null
    var residue: Int? = null

    /** the prize list registers a single layout, 0 */
    override fun getItemType(): Int = 0
}
