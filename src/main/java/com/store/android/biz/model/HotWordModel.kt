/*
 * Holds a single word string, null until set; not Serializable.
 */
package com.store.android.biz.model

class HotWordModel {
    var word: String? = null
}
