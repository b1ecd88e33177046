/*
 * Holds only a bank's name; nullable and Serializable.
 */
package com.store.android.biz.model

import java.io.Serializable

class BankModel : Serializable {
    var name: String? = null
}
