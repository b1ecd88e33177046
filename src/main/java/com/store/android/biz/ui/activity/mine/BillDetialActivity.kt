/*
 * Shows the bill detail screen: setParams sets its title and layout, and init adds nothing more.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import com.store.android.biz.R
import core.library.com.base.BaseActivity

/**
 *  账单详情
 */
class BillDetialActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
    }

    override fun setParams() {
        title = "账单详情"
        ContentLayoutId = R.layout.activity_bill_detial
    }


}
