/*
 * One display item: id, title, content, cover and video URLs, and an isSelect flag starting false.
 */
package com.store.android.biz.model

import java.io.Serializable

class DisplayBean : Serializable {
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var coverUrl: String? = null
    var videoUrl: String? = null
    var isSelect = false
}
