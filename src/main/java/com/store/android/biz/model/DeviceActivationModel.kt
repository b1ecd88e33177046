/*
 * A device activation entry: contact name, phone and portrait; site, business name, install
 * position, circle and industry; the device model, facility id and number and an image; status and
 * facilityStatus codes; createTime as a string. id is a string while facilityId is an Int.
 */
package com.store.android.biz.model

import java.io.Serializable

class DeviceActivationModel : Serializable {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    var portrait: String? = null
    var site: String? = null
    var businessName: String? = null
    var installPosition: String? = null
    var model: String? = null
    var circle: String? = null
    var industry: String? = null
    var facilityId: Int? = null
    var facilityNo: String? = null
    var status: Int? = null
    var facilityStatus: Int? = null
    var imageUrl: String? = null
    var createTime: String? = null
}
