/*
 * Holds one device's open and down times, and only id starts null.
 */
package com.store.android.biz.model

class OpenDeviceDataModel {
    var id: String? = null
    var facilityId: String = ""
    var openTime: String = ""
    var downTime: String? = ""
}
