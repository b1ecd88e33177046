/*
 * Shows one template category as two ViewPager pages, the latest and the hottest, tied to a tab
 * bar. The screen title comes from the TITLE_KEY extra. Both pages are ClassifyTemplateFragment
 * instances built with "1" or "2" plus that title.
 */
package com.store.android.biz.ui.activity.release.poster

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.release.ClassifyTemplateFragment
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.widget.tabview.TabSelectConfig
import kotlinx.android.synthetic.main.activity_classify_template.*
import walawala.ai.adapter.MainPageAdapter

/**
 * 分类模版，包含最新和最热两个fragment
 */
class ClassifyTemplateActivity : BaseActivity() {

    var id:Int?= null
    var  newtitle:String? = null

    private val fragmentList = ArrayList<Fragment>()

    override fun setParams() {
        // When the extra is absent, id becomes -1.
        id = intent.getIntExtra(IntentParams.BASE_ID_KEY, -1)
        newtitle = intent.getStringExtra(IntentParams.TITLE_KEY)
        title = newtitle
         ContentLayoutId = R.layout.activity_classify_template
    }


    override fun init(savedInstanceState: Bundle?) {


        // title was set from newtitle in setParams, so both fragments receive the category title,
        // which may be null.
        fragmentList.add(ClassifyTemplateFragment.newInstance("1",title))
        fragmentList.add(ClassifyTemplateFragment.newInstance("2",title))



        val adapter =  MainPageAdapter(supportFragmentManager, fragmentList)

        tsv_temp_viewpage.adapter = adapter

        tsv_temp_viewpage.currentItem = 0

        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        tsv_temp_viewpage.offscreenPageLimit = 2

        initTable()

    }

    private fun initTable() {

        val tabTitles = ArrayList<String>()
        tabTitles.add("最新")
        tabTitles.add("最热")
        // The tab titles must stay in the same order as fragmentList. The tabs have no indicator,
        // and their spacing comes from the qb_px_25 dimension.
        val builder = TabSelectConfig.Builder(tsv_temp_classify, tsv_temp_viewpage, tabTitles)
            .isUseIndicator(false)
            .setTabSpacing(resources.getDimensionPixelOffset(R.dimen.qb_px_25))
        setTableSelect(builder.build())
    }




}
