/*
 * Shows three advertising pages in a swipeable pager with a matching tab bar. setParams reads the
 * starting page from the intent, and init then builds the tabs and pages and selects it. setParams
 * must run before init, or the pager opens on page 0.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.AdConsultFragment
import com.store.android.biz.ui.fragment.business.AdManageFragment
import com.store.android.biz.ui.fragment.business.AdOrderFragment
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.widget.tabview.TabSelectConfig
import core.library.com.widget.tabview.TabSelectView
import kotlinx.android.synthetic.main.activity_ad_manage.*
import walawala.ai.adapter.MainPageAdapter

/**
 * 广告
 */

class AdManageActivity : BaseActivity() {

    /**
     * Zero-based position in fragmentList of the page to show first.
     */
    private  var pageIndex: Int = 0
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var mPagerAdapter: MainPageAdapter
    private var adManageFragment: AdManageFragment = AdManageFragment()
    private var adConsultFragment:AdConsultFragment= AdConsultFragment()
    private var adorderfragment:AdOrderFragment= AdOrderFragment()

    fun getPageIndex(): Int {
        return pageIndex
    }

    /**
     * Only changes the field, so after init it does not move the pager.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    override fun init(savedInstanceState: Bundle?) {
        initTable()
        // Order must match the tab titles in initTable, since tabs and pages pair by position.
        fragmentList.add(adManageFragment)
        fragmentList.add(adConsultFragment)
        fragmentList.add(adorderfragment)
        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList)
        ad_fragment.adapter = mPagerAdapter
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        ad_fragment.offscreenPageLimit = 3
        ad_fragment.currentItem = pageIndex
    }

    private fun initTable() {
         setTableSelect(TabSelectConfig.Builder(ad_toolbar,ad_fragment,
             arrayListOf(
                 "广告计划",
                 "广告咨询",
                 "购币订单"
             )
         )
             .isUseIndicator(false)
             .build())
    }

    override fun setParams() {
        title = "广告"
        // Without the extra this falls back to 0, the first tab.
        pageIndex = intent.getIntExtra (IntentParams.PAGE_INDEX, 0)
        ContentLayoutId = R.layout.activity_ad_manage

    }
}
