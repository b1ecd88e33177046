/*
 * Shows the device list fragment inside the shared activity_mine layout. setParams enables
 * fitSystemWindows and picks the content layout, while init places a ShebeiListFragment built with
 * "0" and null into fl_mine and sets the title.
 */
package com.store.android.biz.ui.activity

import android.os.Bundle

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.plan.ShebeiListFragment

import core.library.com.base.BaseActivity

class DeviceManageOneActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
          addFragment()
          setTitle("设备管理")
    }

    override fun setParams() {
        fitSystemWindows = true
        ContentLayoutId = R.layout.activity_mine
    }


    /**
     * Using replace means fl_mine ends up holding only this fragment, even if the container had
     * one before.
     */
    private fun addFragment() {
        var fragment = ShebeiListFragment.newInstance("0",null)
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_mine,
            fragment
        ).commit()
    }
}
