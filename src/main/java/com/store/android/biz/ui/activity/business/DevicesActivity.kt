/*
 * An activity that only sets its layout in setParams and does nothing in init.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import com.store.android.biz.R
import core.library.com.base.BaseActivity

class DevicesActivity :BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
    }


    override fun setParams() {
        ContentLayoutId = R.layout.activity_devices
    }
}
