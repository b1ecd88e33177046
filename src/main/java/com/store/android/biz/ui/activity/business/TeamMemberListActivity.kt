/*
 * Shows a paged list of team members for the business id passed in the intent, loaded from a POST
 * endpoint into a quick adapter inside a pull-to-refresh layout. init sets up the adapter and
 * listeners: refresh resets the page counter to 1, load-more increments it, and both call
 * getPartnerList, which reads the shared index field. On success, page 1 replaces the adapter data
 * and later pages are appended. On failure the counter steps back so the same page is asked for
 * again, and tapping a row opens the member detail screen.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.PartnerMember
import com.store.android.biz.model.PartnerModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_team_member.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class TeamMemberListActivity : BaseActivity() {

    private lateinit var adapter: BaseQuickAdapter<PartnerMember, BaseViewHolder>

    /**
     * Current page number, starting at 1; written by the refresh and load-more listeners and by
     * the response handlers.
     */
    var index = 1

    override fun init(savedInstanceState: Bundle?) {
        adapter = getTeamPartnerAdapter()
        team_partner.layoutManager = LinearLayoutManager(this)
        team_partner.adapter = adapter

        initsmart()
        getPartnerList()
    }

    private fun initsmart() {
        doClick(baseright_tv).subscribe {
            startActivity<TeamActivity>(IntentParams.PAGE_INDEX to "1")
        }
        // Resetting to page 1 makes the success handler clear the old rows instead of appending to
        // them.
        partner_smart.setOnRefreshListener {
            index = 1
            getPartnerList()
        }

        // The page is advanced before the request; if page 3 fails, index drops back to 2, so the
        // next load-more asks for page 3 again.
        partner_smart.setOnLoadMoreListener {
            index++
            getPartnerList()
        }

        partner_smart.autoRefresh()
    }

    override fun setParams() {
        useEmpty=true
        title = "团队成员"
        rightTv = "我的团队"
        ContentLayoutId = R.layout.activity_team_member
    }

    /**
     * 获取伙伴列表
     */
    fun getPartnerList() {
        val params = App.getApp()?.params_2
        // A missing intent extra sends businessId 0.
        params?.put("businessId", intent.getIntExtra(IntentParams.BUSINESSID_KEY, 0))
        params?.put("current", index)
        params?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst.getInstall().go(HttpUrl.partnerList, params, Method.POST, object : HttpResponse<PartnerModel>() {
            override fun onResponse(response: PartnerModel?) {
                super.onResponse(response)
                // Both the refresh and load-more indicators are stopped before the response code
                // is checked, so neither keeps spinning on any outcome.
                smartRefash()

                when (response?.code) {
                    0 -> {
                        tvTeamSum.text = "共${response.data?.total}人"

                        // Only the first page clears existing rows, so a refresh replaces the list
                        // while later pages add to it.
                        if (index == 1) {
                            adapter.data.clear()
                        }

                        // The no-data label appears only when total is exactly 0.
                        tv_no_data.visibility = if (response.data?.total == 0) View.VISIBLE else View.GONE
                        if (response.data?.total != 0) {
                            adapter.data.addAll(response.data?.list!!)
                            // The adapter's empty view is attached only when the list is still
                            // empty after the append.
                            if (adapter.data.size == 0) {
                                adapter.emptyView = emptyView
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        // The page counter never goes below 1.
                        if (index > 1) index--
                        toast(response?.message)
                    }
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                if (index > 1) index--
                smartRefash()
                // Any network or parse error attaches the empty view, whatever rows are already
                // shown.
                adapter.emptyView = emptyView
            }
        })
    }

    /**
     * 刷新完成
     */
    fun smartRefash() {
        partner_smart.finishRefresh()
        partner_smart.finishLoadMore()
    }

    /**
     * Each member is bound to one row: profit falls back to 0 when missing, and the avatar is
     * loaded with a corner radius of 3.
     */
    private fun getTeamPartnerAdapter() =
            object : BaseQuickAdapter<PartnerMember, BaseViewHolder>(R.layout.item_team_partner_install) {
                override fun convert(helper: BaseViewHolder?, item: PartnerMember?) {
                    helper?.setText(R.id.install_name, item?.name)
                    helper?.setText(R.id.install_level, "等级：" + item?.levelName)
                    helper?.setText(R.id.install_numberphone, "联系方式：" + item?.phone)
                    helper?.setText(R.id.tvTeamCount, "${item?.teamCount}")
                    helper?.setText(R.id.tvCustomCount, "${item?.customCount}")
                    helper?.setText(R.id.tvFacility, "${item?.facility}")
                    helper?.setText(R.id.tvBusinessProfit, "￥${item?.businessProfit ?: 0}")
                    // With this adapter's setGone, the view is visible only when useStatus equals
                    // 1.
                    helper?.setGone(R.id.team_fws, item?.useStatus == 1)
                    val iv = helper?.getView<ImageView>(R.id.iv_shehuo_icon)
                    GlideLoaderUtils.loadRoundCornerImage(mContext, iv, item?.portrait, 3)
                    // The member id, or 0 when absent, is passed to the detail screen under the
                    // business id key.
                    helper?.itemView?.onClick {
                        //点击列表进入详情页
                        mContext.startActivity<TeamPartnerDetailsActivity>(IntentParams.BUSINESSID_KEY to (item?.id
                                ?: 0))
                    }
                }

            }
}
