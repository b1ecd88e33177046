/*
 * Holds a nullable TeamInfoDat in data, null until assigned.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

class TeamInfoModel : BaseModel(), Serializable {
    var data: TeamInfoDat? = null
}
