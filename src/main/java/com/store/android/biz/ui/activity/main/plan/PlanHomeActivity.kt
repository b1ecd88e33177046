/*
 * Hosts two plan list pages in a view pager and opens PlanPublish2Activity from the title bar's
 * right image. Titles and fragments are matched by position, so the first tab is the custom area
 * plan list and the second the shop device plan list, each a PlanListFragment told apart by one of
 * the two constants.
 */
package com.store.android.biz.ui.activity.main.plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.plan.PlanListFragment
import core.library.com.base.BaseViewPagerActivity
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class PlanHomeActivity : BaseViewPagerActivity() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setRightImageBackground(R.mipmap.icon_event_publish)
        initListener()
    }

    private fun initListener(){
        this.baseright_image.onClick {
            startActivity<PlanPublish2Activity>() //发表广告
        }
    }

    override fun setParams() {
        title = "广告计划"
        ContentLayoutId = R.layout.activity_plan_home
    }


    override fun initViewPager(rootView: View) {
        super.initViewPager(rootView)
    }


    override fun initTitles(): MutableList<String> {
        // Keep this order in step with initFragments, since each title labels the fragment at the
        // same index.
        return arrayListOf("自定义区域计划", "本店设备计划")
    }

    override fun initFragments(): MutableList<Fragment> {
        return arrayListOf(
                PlanListFragment.newInstance(PARAM_PLAN_LIST),
                PlanListFragment.newInstance(PARAM_PLAN_LIST_SHOP)
        )
    }

    override fun isUseIndicator(): Boolean {
        return false
    }

    /**
     * Passed to PlanListFragment.newInstance: "1" selects the custom area plans and "0" the shop
     * device plans.
     */
    companion object {
        const val PARAM_PLAN_LIST = "1"
        const val PARAM_PLAN_LIST_SHOP = "0"
    }

}
