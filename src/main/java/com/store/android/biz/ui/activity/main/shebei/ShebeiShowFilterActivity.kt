/*
 * Opens an installer's device list: setParams reads the installer id and name from the launching
 * intent, and init uses them to set the title and attach a ShebeiListFragment. init reads
 * installerName, so it depends on setParams having filled it first.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.plan.ShebeiListFragment

import core.library.com.base.BaseActivity

class ShebeiShowFilterActivity : BaseActivity() {
    var installerId:String?=null
    var installerName:String?=null
    override fun init(savedInstanceState: Bundle?) {
        // A missing name extra leaves installerName null, and the string template then renders it
        // as "null".
        title = "$installerName"+"的设备"
        // On recreation the fragment manager restores the fragment added earlier, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) showFragment()
    }

    override fun setParams() {
        installerId = intent.getStringExtra(BUNDLE_INSTALLER_ID)
        installerName = intent.getStringExtra(BUNDLE_PARTNERS_NAME)
        ContentLayoutId = R.layout.activity_shebei_show_filter
    }
    companion object {
        const val BUNDLE_INSTALLER_ID = "installer_id"
        const val BUNDLE_PARTNERS_NAME = "partners_name"
    }

    private fun showFragment() {
        val beginTransaction =supportFragmentManager.beginTransaction()
         val fragment=ShebeiListFragment.newInstance("0",installerId)
        beginTransaction.add(R.id.shebeiFragmentView,fragment)
        beginTransaction.commit()
    }
}
