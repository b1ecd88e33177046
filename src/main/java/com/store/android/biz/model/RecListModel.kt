/*
 * Wraps one page of PartnerMember records with a total; data and records start null, total starts
 * at 0.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

class RecListModel : BaseModel(), Serializable {
    var data: RecListRecordsBean? = null

    class RecListRecordsBean {
        var total: Int? = 0
        var records: List<PartnerMember>? = null
    }
}
