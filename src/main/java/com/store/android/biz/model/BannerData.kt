/*
 * Banner entry with nullable id, picture, media and app fields; not Serializable.
 */
package com.store.android.biz.model

class BannerData {

    var id: Int? = null
    var recNo: Int? = null
    var mediaTypeNo: Int? = null
    var medisSource: String? = null
    var picture: String? = null
    var appid: String? = null
}
