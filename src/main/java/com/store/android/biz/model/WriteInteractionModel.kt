/*
 * Response wrapper from BaseModel whose payload is one DeviceBean.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

class WriteInteractionModel : BaseModel() {

    var data: DeviceBean? = null
}
