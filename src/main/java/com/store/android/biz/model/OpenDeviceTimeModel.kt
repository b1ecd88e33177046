/*
 * Wraps a BaseModel response whose data is a nullable list of device open-time entries.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

/**
 *  打开设备列表
 */
class OpenDeviceTimeModel : BaseModel() {

    var data: ArrayList<OpenDeviceDataModel>? = null

}
