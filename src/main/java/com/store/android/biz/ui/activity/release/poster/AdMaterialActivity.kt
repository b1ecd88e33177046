/*
 * Shows ad material as a two-page ViewPager, with the sel_1 and sel_2 labels acting as its tab
 * headers. The starting page comes from the PAGE_INDEX extra. Swiping and tapping a label both end
 * in selectTextView, which restyles the labels for the current page. The top-right image opens
 * CreateWorksActivity.
 */
package com.store.android.biz.ui.activity.release.poster

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.release.poster.fragment.MaterialCollectFragment
import com.store.android.biz.ui.fragment.release.poster.fragment.MaterialFragment
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_ad_material.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import walawala.ai.adapter.MainPageAdapter

class AdMaterialActivity : BaseActivity() {
  private   var materialFragment = MaterialFragment.newInstance("1")
    private var collectFragment = MaterialCollectFragment.newInstance("2")
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var mPagerAdapter: MainPageAdapter
    var pageIndex: Int = 0
    var tvlist = ArrayList<TextView>()

    override fun setParams() {
        pageIndex = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        title = "广告素材"
        this.ContentLayoutId = R.layout.activity_ad_material
    }

    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_event_publish)
        initfragment()
        this.baseright_image.onClick {
            startActivity<CreateWorksActivity>()
        }


    }

    private fun initfragment() {
        // The add order makes materialFragment page 0 and collectFragment page 1, matching the
        // order of sel_1 and sel_2 in tvlist.
        fragmentList.add(materialFragment)
        fragmentList.add(collectFragment)

        mPagerAdapter = MainPageAdapter(this.supportFragmentManager, fragmentList)
        page_view_tv.adapter = mPagerAdapter

        page_view_tv.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectTextView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {


            }

        })

        // tvlist must be filled before selectTextView runs, and in page order, because that method
        // matches labels to pages by list index.
        tvlist.add(sel_1)
        tvlist.add(sel_2)
        // When pageIndex is 0, the pager is already on that page and gives no page-selected
        // callback. The explicit call below styles the labels in every case.
        page_view_tv.currentItem = pageIndex

        selectTextView(pageIndex)


        sel_1.onClick {
            page_view_tv.currentItem = 0
        }

        sel_2.onClick {
            page_view_tv.currentItem = 1
        }


    }

    /**
     * tag is a page index. For example, tag 1 bolds sel_2, sets sel_1 to normal, and makes
     * baseright_tv invisible while keeping its space. A tag outside 0..1 leaves both labels normal
     * and hides baseright_tv.
     */
    fun selectTextView(tag: Int) {


        if (tag == 0) {
            baseright_tv.visibility = View.VISIBLE
        } else {
            baseright_tv.visibility = View.INVISIBLE
        }

        for ((index, value) in tvlist.withIndex()) {

            if (index == tag) {
                value.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                value.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

        }
    }


}
