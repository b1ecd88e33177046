/*
 * Shows income pages in a ViewPager under a TabSelectView, with one of two layouts depending on
 * whether MerchantMethod or AgentMethod runs. The merchant path builds three pages (income
 * balance, virtual currency, withdraw) and the agent path builds two (income, withdraw). Both fill
 * the shared fragmentList, and pageApdater then wraps it in a MainPageAdapter. setParams must run
 * first so that index, read from the PAGE_INDED extra, is ready to pick the starting page, and
 * each path keeps the title in step with the selected page.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.mine.IncomeBalanceFragment
import com.store.android.biz.ui.fragment.mine.VirtualCurrencyFragment
import com.store.android.biz.ui.fragment.mine.WithdrawFragment
import core.library.com.base.BaseActivity
import core.library.com.widget.tabview.TabSelectConfig
import core.library.com.widget.tabview.TabSelectView
import kotlinx.android.synthetic.main.activity_income.*
import walawala.ai.adapter.MainPageAdapter

class IncomeActivity : BaseActivity() {
    /**
     * Starting page, taken from PAGE_INDED, default 0.
     */
    var index = 0
    private lateinit var mPagerAdapter: MainPageAdapter //内容区域adapter

    /**
     * Created when the activity is constructed; both paths reuse these same income and withdraw
     * instances.
     */
    private var incomeFragment = IncomeBalanceFragment.newInstance("1")
    private var coinFragment = VirtualCurrencyFragment()
    private var withdrawFragment = WithdrawFragment.newInstance("3")
    /**
     * Filled by MerchantViewPage or AgentViewPage and only appended to; it must be filled before
     * pageApdater builds the adapter over it.
     */
    private val fragmentList = ArrayList<Fragment>() //tab数据list
    /**
     * Serves both as the merchant tab labels and as the page titles in onPageSelected, so its
     * order must match the fragment order.
     */
    var titles = arrayListOf("收益", "广告点数", "提现")

    companion object {
        // Intent extra key for the initial page index.
        var PAGE_INDED = "page_inded"
    }


    override fun setParams() {
        index = intent.getIntExtra(PAGE_INDED, 0)
        title = "收益"
        ContentLayoutId = R.layout.activity_income
    }

    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
        // The tab bar is bound to the pager with the three titles before the fragments and adapter
        // are created.
        setTableSelect(TabSelectConfig.Builder(findViewById<TabSelectView>(R.id.tsv_bar_income), contentView.findViewById<ViewPager>(R.id.view_page_v), titles)
            .isUseIndicator(false)
            .setIndicatorMode(2)
            .setTabSpacing(resources.getDimensionPixelOffset(R.dimen.qb_px_40))
            .build())
        MerchantViewPage()
    }

    /**
     * 加载 商家 ViewPage
     */
    private fun MerchantViewPage() {
        fragmentList.add(incomeFragment)
        fragmentList.add(coinFragment)
        fragmentList.add(withdrawFragment)
        pageApdater()
        view_page_v.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Selecting page 1 sets the title to the second entry of titles.
                setTitle(titles[position])
            }

        })
        // The page is set after the listener is attached, so a non-zero index also updates the
        // title; index 0 fires no change and keeps the title from setParams.
        view_page_v.currentItem = index
        // A limit of three keeps all three merchant fragments alive.
        view_page_v.offscreenPageLimit = 3
    }

    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
        // The agent tabs use their own space-padded labels, not titles, and there are only two of
        // them.
        setTableSelect(TabSelectConfig.Builder(findViewById<TabSelectView>(R.id.tsv_bar_income), contentView.findViewById<ViewPager>(R.id.view_page_v), arrayListOf("  收益  ", "  提现  "))
            .isUseIndicator(false)
            .setIndicatorMode(2)
            .setTabSpacing(resources.getDimensionPixelOffset(R.dimen.qb_px_40))
            .build())
        AgentViewPage()
        // Page 0 maps to the income title, and every other page maps to the withdraw title.
        view_page_v.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setTitle("收益")
                } else {
                    setTitle("提现")
                }
            }

        })
        view_page_v.currentItem = index
    }

    /**
     *  加载 代理商 ViewPage
     */
    fun AgentViewPage() {
        fragmentList.add(incomeFragment)
        fragmentList.add(withdrawFragment)
        pageApdater()
    }

    fun pageApdater() {
        // Each call creates a new adapter over the current contents of fragmentList.
        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList)
        view_page_v.adapter = mPagerAdapter
    }

    override fun init(savedInstanceState: Bundle?) {
    }
}
