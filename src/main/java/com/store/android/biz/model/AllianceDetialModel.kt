/*
 * One alliance entry: contact name and phone, business name, industry, circle, region, tags and
 * image URL, all nullable strings.
 */
package com.store.android.biz.model

import java.io.Serializable

class AllianceDetialModel : Serializable {
    var name: String? = null
    var phone: String? = null
    var businessName: String? = null
    var industry: String? = null
    var circle: String? = null
    var region: String? = null
    var tags: String? = null
    var imgUrl: String? = null
}
