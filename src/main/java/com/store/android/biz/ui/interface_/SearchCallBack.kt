package com.store.android.biz.ui.interface_

interface SearchCallBack {
    /**
     * key is the entered search string; callers pass it non-null.
     */
    fun getSearchStr(key : String)
}
