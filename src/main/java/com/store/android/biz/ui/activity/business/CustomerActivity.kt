/*
 * Shows customers in a swipeable pager, either as one page for a single business or as two tabbed
 * pages. setParams reads the business id, start page and layout from the launching intent. init
 * depends on those fields to pick the pages, wire them to a MainPageAdapter and open the requested
 * page, so setParams must run before init.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.view.View.GONE
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.CustomerInstallFragment
import com.store.android.biz.ui.fragment.business.CustomerManageFragment
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.widget.tabview.TabSelectConfig
import kotlinx.android.synthetic.main.activity_customer.*
import walawala.ai.adapter.MainPageAdapter

class CustomerActivity : BaseActivity() {

    var businessid:Int?=null
    var pageIndex: Int =0
    private val fragmentList = arrayListOf<Fragment>()

    private var customerinstall: CustomerInstallFragment =
        CustomerInstallFragment()
    /**
     * Tab labels whose order must match the two fragments added in init's else branch.
     */
    var customerOne = arrayListOf("客户管理", "申请安装")
    override fun init(savedInstanceState: Bundle?) {
        // A positive business id shows only that business's customers, without tabs
        if (businessid != null && businessid!! > 0){
            setTitle(intent.getStringExtra(IntentParams.TITLE_KEY))
            customer_toolbar.visibility = GONE
            // The id is passed as text, so 12 becomes "12"; the tabbed path passes null instead.
            fragmentList.add(CustomerManageFragment(businessid.toString()))

        }else{
            fragmentList.add(CustomerManageFragment(null))
            fragmentList.add(customerinstall)
            initTable()
        }
        val adapter= MainPageAdapter(supportFragmentManager, fragmentList)
        customer_fragment.adapter = adapter
        // Keeps up to two neighbouring pages alive, so both tabs stay created while switching.
        customer_fragment.offscreenPageLimit = 2
        customer_fragment.currentItem=pageIndex
    }
    override fun setParams() {
        title = "客户"
        // A missing extra gives -1, which fails the positive check in init and leads to the tabbed
        // view.
        businessid = intent.getIntExtra(IntentParams.BUSINESSID_KEY,-1)
        pageIndex = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        ContentLayoutId = R.layout.activity_customer
    }

    private fun initTable() {
        setTableSelect(
            TabSelectConfig.Builder(customer_toolbar, customer_fragment, customerOne)
                .isUseIndicator(false)
                .build()
        )
    }
}
