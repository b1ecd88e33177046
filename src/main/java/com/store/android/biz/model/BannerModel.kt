/*
 * One banner's title, description and URL as nullable strings; the class is not Serializable.
 */
package com.store.android.biz.model

class BannerModel {
    var title: String? = null
    var desc: String? = null
    var url: String? = null
}
