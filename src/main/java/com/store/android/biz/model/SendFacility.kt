/*
 * A facility's id, number and name; not Serializable.
 */
package com.store.android.biz.model

class SendFacility {
    var facilityId: Int? = null
    var facilityNo: String? = null
    var name: String? = null
}
