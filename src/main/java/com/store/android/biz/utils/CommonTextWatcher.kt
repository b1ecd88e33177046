/*
 * Implements all three TextWatcher callbacks as empty methods; the class is open so subclasses
 * override only what they need.
 */
package com.store.android.biz.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * 描述: 空实现的 TextWatcher, 按需覆写
 */
open class CommonTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
