/*
 * Wraps the single content text of an agreement; null until set.
 */
package com.store.android.biz.model

import java.io.Serializable

class AgreementModel : Serializable {
    var content: String? = null
}
