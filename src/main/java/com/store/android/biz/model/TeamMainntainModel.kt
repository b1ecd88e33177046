/*
 * A person's id, name, portrait, status code, and install and repair counts.
 */
package com.store.android.biz.model

import java.io.Serializable

class TeamMainntainModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var portrait: String? = null
    var status: Int? = null
    var installCount: Int? = null
    var repairCount: Int? = null
}
