/*
 * Everything for one share: title, tagetUrl (the only non-null string), image URL or bitmap,
 * content, SHARE_MEDIA channel, path, and isMiniProgram, false by default.
 */
package com.store.android.biz.model

import android.graphics.Bitmap
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareInfo(
    var title: String?,
    var tagetUrl: String,
    var imgUrl: String?,
    var image: Bitmap?,
    var content: String?,
    var shareMedia: SHARE_MEDIA?,
    var path: String?,
    var isMiniProgram: Boolean = false
)
