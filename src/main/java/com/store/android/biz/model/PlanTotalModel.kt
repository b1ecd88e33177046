/*
 * Extends BaseModel and is Serializable. Each status count is a non-null string that starts as
 * "0".
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

/**
 *  投放各个投放状态的数量
 */
class PlanTotalModel : BaseModel(), Serializable {

    var all: String = "0"
    var budgetShort: String = "0"
    var playing: String = "0"
    var verifyFail: String = "0"
    var waitPlay: String = "0"

}
