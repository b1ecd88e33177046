/*
 * BaseModel response wrapper whose nested PartnerData groups an agent, a member list and a total
 * count.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

class PartnerModel : BaseModel(), Serializable {
    var data: PartnerData? = null

    class PartnerData : Serializable {
        var agent: PartnerMember? = null
        var list: List<PartnerMember>? = null
        /**
         * total starts at 0 rather than null.
         */
        var total: Int? = 0
    }
}
