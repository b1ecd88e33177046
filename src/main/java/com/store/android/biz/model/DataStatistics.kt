/*
 * One statistic: a type code, a name, and its value as a string.
 */
package com.store.android.biz.model

import java.io.Serializable

class DataStatistics : Serializable {
    var type: Int? = null
    var name: String? = null
    var num: String? = null
}
