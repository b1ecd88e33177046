/*
 * Shows four statistics pages in a swipeable pager under a tab bar with four titles. Each page is
 * a DataStatisticsFragment, and each is built with a different type constant when this fragment is
 * constructed. setUpView puts them into fragmentList and hands the tab bar, the pager and the
 * titles to setTableSelect. It then calls initViewPage, which attaches an adapter over that same
 * list.
 */
package com.store.android.biz.ui.fragment.datainfo

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.release.DataStatisticsFragment

import core.library.com.base.BaseFragment
import core.library.com.widget.tabview.TabSelectConfig
import core.library.com.widget.tabview.TabSelectView

import walawala.ai.adapter.MainPageAdapter

class DataInfoFragment : BaseFragment() {
    override fun setParams(): Int {
        return R.layout.fragment_data_info
    }

    private lateinit var mPagerAdapter: MainPageAdapter
    private val fragmentList = ArrayList<Fragment>()

    private var dataStatisticsFragment1 = DataStatisticsFragment.newInstance(DataStatisticsFragment.DEVICES)
    private var dataStatisticsFragment2 = DataStatisticsFragment.newInstance(DataStatisticsFragment.PROFIT)
    private var dataStatisticsFragment3 = DataStatisticsFragment.newInstance(DataStatisticsFragment.AD)
    private var dataStatisticsFragment4 = DataStatisticsFragment.newInstance(DataStatisticsFragment.CUSTOMER)

    override fun setUpView() {
        // This order is the page order, and it lines up one to one with the four titles passed to
        // the tab config below.
        fragmentList.add(dataStatisticsFragment1)
        fragmentList.add(dataStatisticsFragment2)
        fragmentList.add(dataStatisticsFragment3)
        fragmentList.add(dataStatisticsFragment4)

        setTableSelect(TabSelectConfig.Builder(contentView.findViewById<TabSelectView>(R.id.tsv_bar),
            contentView.findViewById<ViewPager>(R.id.vp_ment), arrayListOf("设备", "收益", "广告", "客户"))
            .isUseIndicator(false)
            .setIndicatorMode(2)
            .build())
        initViewPage()
    }

    private fun initViewPage() {
        mPagerAdapter = MainPageAdapter(childFragmentManager, fragmentList)
        contentView.findViewById<ViewPager>(R.id.vp_ment).adapter = mPagerAdapter
        // With four pages, a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate them.
        contentView.findViewById<ViewPager>(R.id.vp_ment).offscreenPageLimit = 4
    }


}
