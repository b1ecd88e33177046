/*
 * A BaseModel response carrying one StickerData: id, name, content, cover path, tags as a string
 * list, type and showType codes, status with its reason, isCollection and use count, width, height
 * and videoRatio, and creation, audit and submit-audit times as strings. width and height are
 * Ints, while videoRatio is a string.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel
import java.io.Serializable

class StickerModel : BaseModel() {
    var data: StickerData? = null

    class StickerData : Serializable {
        var id: Int? = null
        var name: String? = null
        var content: String? = null
        var coverPath: String? = null
        var remark: String? = null
        var tagArr: List<String>? = null
        var type: Int? = null
        var showType: Int? = null
        var status: Int? = null
        var reason: String? = null
        var isCollection: Int? = null
        var useNumber: Int? = null
        var width: Int? = null
        var height: Int? = null
        var videoRatio: String? = null
        var createTime: String? = null
        var auditTime: String? = null
        var submitAuditTime: String? = null
    }
}
