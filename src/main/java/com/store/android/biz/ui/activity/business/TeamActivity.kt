/*
 * Shows the team screen as two tabbed pager pages, a TeamMaintainFragment and a
 * TeamPartnerFragment. setParams reads the start page from the intent and sets the title and
 * layout. init then builds the tabs, registers both fragments in that order with a MainPageAdapter
 * and opens the requested page.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.TeamMaintainFragment
import com.store.android.biz.ui.fragment.business.TeamPartnerFragment
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.widget.tabview.TabSelectConfig
import kotlinx.android.synthetic.main.activity_team.*
import walawala.ai.adapter.MainPageAdapter

class TeamActivity : BaseActivity() {

    var pageIndex: Int = 0
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Both fragments are created with the activity and reused as the adapter's pages.
     */
    private var teamMaintainFragment: TeamMaintainFragment = TeamMaintainFragment()
    private var teamPartnerFragment: TeamPartnerFragment = TeamPartnerFragment()

    override fun init(savedInstanceState: Bundle?) {
        initTable()
        fragmentList.add(teamMaintainFragment)
        fragmentList.add(teamPartnerFragment)
        val adapter= MainPageAdapter(supportFragmentManager, fragmentList)
        team_vieapage.adapter = adapter
        team_vieapage.offscreenPageLimit = 2
        team_vieapage.currentItem=pageIndex
    }

    override fun setParams() {
        // 0 opens teamMaintainFragment and 1 opens teamPartnerFragment, following the order init
        // adds them in.
        pageIndex = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        title = "团队"
        ContentLayoutId = R.layout.activity_team
    }

    private fun initTable() {
        setTableSelect(
            TabSelectConfig.Builder(team_toolbar, team_vieapage, arrayListOf("运维","合伙人"))
                .isUseIndicator(false)
                .build()
        )
    }
}
