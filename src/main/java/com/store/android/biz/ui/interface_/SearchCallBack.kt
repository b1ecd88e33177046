package com.store.android.biz.ui.interface_

interface SearchCallBack {
    /**
     * key is nullable, so implementers must handle a missing search string.
     */
    fun getSearchStr(key : String?)
}
