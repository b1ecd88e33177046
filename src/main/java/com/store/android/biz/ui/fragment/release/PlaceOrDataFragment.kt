/*
 * Hosts two swipeable pages in a ViewPager, a StatisticsFragment at index 0 and a PlaceAdFragment
 * at index 1, with two tab TextViews above them. Position is the shared key: fragmentList and
 * tvlist are filled in the same order, so selectTextView(n) bolds the tab for page n, whether the
 * change came from a swipe, a tab click or changeSelectPage.
 */
package com.store.android.biz.ui.fragment.release

import android.graphics.Typeface
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.store.android.biz.R
import core.library.com.base.BaseFragment

import org.jetbrains.anko.onClick

import walawala.ai.adapter.MainPageAdapter

class PlaceOrDataFragment : BaseFragment() {
    private lateinit var placeAdFragment:PlaceAdFragment
    private var dataStatisticsFragment: StatisticsFragment? = null

    /**
     * Each tab's index must equal the index of its page in fragmentList.
     */
    var tvlist = ArrayList<TextView>()
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var mPagerAdapter: MainPageAdapter

    override fun setParams(): Int {
        return R.layout.fragment_place_or_data
    }

    override fun setUpView() {
        placeAdFragment = PlaceAdFragment()
        dataStatisticsFragment = StatisticsFragment()
        fragmentList.add(dataStatisticsFragment!!)
        fragmentList.add(placeAdFragment)
        tvlist.add(contentView.findViewById(R.id.select_1))
        tvlist.add(contentView.findViewById(R.id.select_2))
        mPagerAdapter = MainPageAdapter(childFragmentManager, fragmentList)
        contentView.findViewById<ViewPager>(R.id.view_page_p).adapter = mPagerAdapter
        // A limit of 2 covers both pages, so neither fragment is torn down when switching between
        // them.
        contentView.findViewById<ViewPager>(R.id.view_page_p).offscreenPageLimit = 2
        // Opens on the PlaceAdFragment page. This is set before the listener is added, so the tab
        // has to be bolded explicitly on the next line.
        contentView.findViewById<ViewPager>(R.id.view_page_p).currentItem = 1
        selectTextView(1)
        contentView.findViewById<ViewPager>(R.id.view_page_p).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {

            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            // Keeps the bold tab in step when the user swipes instead of tapping a tab.
            override fun onPageSelected(arg0: Int) {
                selectTextView(arg0)
            }

        })

        contentView.findViewById<TextView>(R.id.select_1).onClick {
            contentView.findViewById<ViewPager>(R.id.view_page_p).currentItem = 0
            selectTextView(0)
        }
        contentView.findViewById<TextView>(R.id.select_2).onClick {
            contentView.findViewById<ViewPager>(R.id.view_page_p).currentItem = 1
            selectTextView(1)
        }
    }

    /**
     * Moves the pager and the tab highlight together; page should be 0 or 1.
     */
    fun changeSelectPage(page: Int) {
        contentView.findViewById<ViewPager>(R.id.view_page_p).currentItem = page
        selectTextView(page)
    }

    /**
     * Bolds only the tab whose position equals tag and sets the rest to normal; for example, tag 1
     * leaves select_1 normal and select_2 bold, and a tag outside 0..1 leaves both tabs normal.
     */
    fun selectTextView(tag: Int) {
        var i = 0
        for (tv in tvlist) {
            if (i == tag) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            i++
        }
    }
}
