/*
 * Four nullable counters that stay null until assigned, with no zero default.
 */
package com.store.android.biz.model

import java.io.Serializable

class ReservedAllModel : Serializable {
    var waitHandle: Int? = null
    var all: Int? = null
    var success: Int? = null
    var fail: Int? = null
}
