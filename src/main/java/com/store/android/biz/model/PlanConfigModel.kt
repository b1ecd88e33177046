/*
 * Serializable config holding four advance counts and coin amounts, all kept as nullable strings.
 */
package com.store.android.biz.model

import java.io.Serializable

class PlanConfigModel : Serializable {

    var planAdvanceCoin: String? = null
    var planAdvanceCount: String? = null
    var planAdvanceHighCoin: String? = null
    var planAdvanceHighCount: String? = null

}
