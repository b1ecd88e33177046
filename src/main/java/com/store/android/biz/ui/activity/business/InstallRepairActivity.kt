/*
 * Shows install or repair records as two tabbed pager pages. setParams reads the type extra to
 * choose the title and sets the layout. init then builds the tab bar, adds InstallRepairFragment
 * pages 0 and 1, and always opens the first page.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.InstallRepairFragment
import core.library.com.base.BaseActivity
import core.library.com.widget.tabview.TabSelectConfig
import kotlinx.android.synthetic.main.activity_install_repair.*
import walawala.ai.adapter.MainPageAdapter

class InstallRepairActivity :BaseActivity(){
    var type: Int = 0
    /**
     * Extra key the caller uses to pass type; a missing extra gives 0.
     */
    val TYPEKEY="type_key"
    private val fragmentList = arrayListOf<Fragment>()
    override fun init(savedInstanceState: Bundle?) {
        initTable()
        fragmentList.add(InstallRepairFragment.newInstance(0))
        fragmentList.add(InstallRepairFragment.newInstance(1))
        val adapter= MainPageAdapter(supportFragmentManager, fragmentList)
        team_install_relair_vieapage.adapter = adapter
        team_install_relair_vieapage.offscreenPageLimit = 2
        team_install_relair_vieapage.currentItem=0
    }

    private fun initTable() {
        setTableSelect(
            TabSelectConfig.Builder(team_install_relair_toolbar, team_install_relair_vieapage, arrayListOf("全部时间","全部安装员"))
                .isUseIndicator(false)
                .build()
        )
    }
    override fun setParams() {
        type=intent.getIntExtra(TYPEKEY,0)
        // Type only picks the title: 0 gives the install title, and 1 or any other value gives the
        // repair title. The pages are built the same either way.
        title=if (type==0) "安装记录" else "维修记录"
        ContentLayoutId= R.layout.activity_install_repair
    }
}
