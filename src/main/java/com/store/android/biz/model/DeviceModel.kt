/*
 * Holds only a device model name, nullable and Serializable.
 */
package com.store.android.biz.model

import java.io.Serializable

class DeviceModel : Serializable {
    var model: String? = null
}
