/*
 * Shows the ad point bills in a ViewPager, with two tab TextViews whose bold style follows the
 * selected page. setParams reads the page index from the intent, and initViewPage passes it to
 * BillFragment.newInstance. init fills tvlist before building the pager because selectTextView
 * only styles views already in tvlist. Tab clicks and the page change listener both call
 * selectTextView, so the bold tab matches taps and swipes alike.
 */
package com.store.android.biz.ui.activity.mine

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.mine.BillFragment
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseActivity

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

import walawala.ai.adapter.MainPageAdapter

class AdBillActivity : BaseActivity() {
    /**
     * Stays 0 when the intent has no PAGE_INDEX extra.
     */
    var pageinde = 0

    var tvlist= ArrayList<TextView>()
    override fun init(savedInstanceState: Bundle?) {
        // Must run first; otherwise the selectTextView(0) call at the end of initViewPage would
        // find an empty tvlist and bold nothing.
        initTvlist()
        initViewPage()
    }

    private val fragmentList = ArrayList<Fragment>()
    private lateinit var mPagerAdapter: MainPageAdapter
    private var billFragment: BillFragment? = null

    private fun initViewPage() {
        billFragment = BillFragment.newInstance(pageinde)
        fragmentList.add(billFragment!!)

        // The adapter gets fragmentList, which holds the single BillFragment made above.
        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList)
        find<ViewPager>(R.id.ad_page_view).apply {
            adapter = mPagerAdapter
        }
        find<TextView>(R.id.sele_ad_1).onClick {
            find<ViewPager>(R.id.viewpager_tab).currentItem = 0
            selectTextView(0)
        }
        find<TextView>(R.id.sele_ad_2).onClick {
            find<ViewPager>(R.id.viewpager_tab).currentItem = 1
            selectTextView(1)
        }
        find<ViewPager>(R.id.ad_page_view).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Keeps the bold tab in step with swipes, not just with tab clicks.
            override fun onPageSelected(p0: Int) {
                selectTextView(p0)
            }

        })
        // The pager always opens on page 0 and bolds the first tab; pageinde only reaches the
        // fragment.
        find<ViewPager>(R.id.ad_page_view).currentItem = 0
        selectTextView(0)
    }

    private fun initTvlist() {
        tvlist.add(find<TextView>(R.id.sele_ad_1))
        tvlist.add(find<TextView>(R.id.sele_ad_2))
    }

    override fun setParams() {
        title = "广告点数账单"
        pageinde = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        ContentLayoutId = R.layout.activity_ad_bill
    }

    // Bold the tab at the given index, normal style for the others
    fun selectTextView(tag: Int) {
        // An index with no entry in tvlist, such as 2, matches nothing and leaves both tabs in
        // normal style.
        tvlist.forEachIndexed { index, textView ->
            if (index == tag) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

    }
}
