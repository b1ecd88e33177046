/*
 * Hosts a single AdOrderFragment for the business given in the intent, and uses the intent's title
 * as the screen title.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.AdOrderFragment
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseActivity

class TotalOrderActivity : BaseActivity() {
    var businessid=-1

    override fun init(savedInstanceState: Bundle?) {
        addFragment()
    }

    override fun setParams() {

        businessid=intent.getIntExtra(IntentParams.BUSINESSID_KEY, -1)
        title=intent.getStringExtra(IntentParams.TITLE_KEY)
        ContentLayoutId= R.layout.activity_total_order
    }
    private fun addFragment(){
        var manager=supportFragmentManager.beginTransaction();
        // The fragment gets whatever businessid holds when init runs. That is -1 unless setParams
        // has already read the extra.
        manager.add(R.id.temt_detials, AdOrderFragment(businessid))
        manager.commit()
    }
}
