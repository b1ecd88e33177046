/*
 * Shows the ad plans of one business by placing an AdManageFragment, built from the business id
 * and name taken from the intent, into the container view.
 */
package com.store.android.biz.ui.activity.main.plan

import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.AdManageFragment
import core.library.com.base.BaseActivity

class PlanWithShopActivity : BaseActivity() {

    var businessId: String? = null
    var businessName: String? = null

    override fun init(savedInstanceState: Bundle?) {
        // The title is the business name followed by a suffix, or a generic plan title when no
        // name was passed.
        setTitle(businessName?.let {
            "$it" + "的广告"
        } ?: "广告计划")
        // After recreation, the fragment manager restores the fragment that was added before, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) addFragment()
    }

    override fun setParams() {
        businessId = intent.getStringExtra("business_id")
        businessName = intent.getStringExtra("business_name")

        ContentLayoutId = R.layout.activity_plan_shop
    }

    private fun addFragment() {
        val fragment = AdManageFragment.newInstance(businessId, businessName)
        supportFragmentManager.beginTransaction().run {
            add(R.id.container, fragment)
            commit()
        }
    }
}
