/*
 * One list entry with title, cover, URL, study count and times as strings; as a MultiItemEntity it
 * picks its row layout by type, and a null type falls back to 0.
 */
package com.store.android.biz.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class BusinessInfo : Serializable, MultiItemEntity {
    var id: Int? = null
    var type: Int? = null
    var title: String? = null
    var coverUrl: String? = null
    var url: String? = null
    var studyCount: Int? = null
    var createTime: String? = null
    var publishTime: String? = null

    /** 0 图文, 1 视频 */
    override fun getItemType(): Int = type ?: 0
}
