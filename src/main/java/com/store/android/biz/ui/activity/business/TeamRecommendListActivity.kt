/*
 * Shows a paged list of recommended members for the business id passed in the intent, with a
 * pull-to-refresh layout that drives requests to the rec_list endpoint. Refresh resets the page
 * counter to 1, and load-more increments it. Each successful response either clears and refills
 * the adapter (page 1) or appends to it, and every response path stops both refresh and load-more
 * indicators. On failure the counter steps back so the same page is asked for again. Tapping a row
 * opens the member details, and the right title text opens the team screen.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.PartnerMember
import com.store.android.biz.model.RecListModel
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

class TeamRecommendListActivity : BaseActivity() {
    private lateinit var adapter: BaseQuickAdapter<PartnerMember, BaseViewHolder>
    /**
     * Page number sent as current. Page 1 is the only one that clears the old rows on success.
     */
    var index = 1
    override fun init(savedInstanceState: Bundle?) {
        adapter = teamPartnerAdapter
        team_partner.layoutManager= LinearLayoutManager(this)
        team_partner.adapter=adapter
        initsmart()
        getPartnerList()
    }

    private fun initsmart() {
        doClick(baseright_tv).subscribe {
            startActivity<TeamActivity>(IntentParams.PAGE_INDEX to "1")
        }
        partner_smart.setOnRefreshListener{
            index=1
            getPartnerList()
        }
        // The page advances before the request. getPartnerList rolls it back if that page fails.
        partner_smart.setOnLoadMoreListener{
            index++
            getPartnerList()
        }
        partner_smart.autoRefresh()
    }

    override fun setParams() {
        useEmpty = true
        title="推荐成员"
        rightTv="我的团队"
        ContentLayoutId= R.layout.activity_team_member
    }
    fun getPartnerList(){
        val params=App.app?.params_2
        // businessId is sent as 0 when the intent has no extra.
        params?.put("businessId",intent.getIntExtra(IntentParams.BUSINESSID_KEY, 0))
        params?.put("current",index)
        params?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst.getInstall().go(HttpUrl.rec_list, params, Method.POST, object :HttpResponse<RecListModel>(){
            override fun onResponse(response: RecListModel?) {
                super.onResponse(response)
                smartRefash()
                if (response?.code == 0){
                    tvTeamSum.text="共"+response.data?.total+"人"
                    // Example: a refresh sets index to 1, so the rows are cleared and page 1 fills
                    // the list. A load-more with index 2 then appends page 2 after them.
                    if (index==1){
                        adapter.data.clear()
                    }
                    adapter.data.addAll(response.data?.records!!)
                    // The empty view is attached only when no rows remain after merging this page.
                    if (adapter.data.size==0){
                        adapter.emptyView=emptyView
                    }
                    adapter.notifyDataSetChanged()
                }else {
                    // Undoes the load-more increment, so the next load-more asks for the same
                    // page. Index never drops below 1 here.
                    if (index > 1) index--
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                // Same rollback as a non-zero code. For example, a failed page 3 returns index to
                // 2.
                if (index > 1) index--
                smartRefash()
                adapter.emptyView=emptyView
            }

        })
    }
    /**
     * Called on success, failure and error alike, so whichever indicator is active stops.
     */
    fun smartRefash(){
        partner_smart.finishRefresh()
        partner_smart.finishLoadMore()
    }
    /**
     * This is a getter, so each access builds a new adapter. init reads it once and keeps that
     * instance in adapter.
     */
    private val teamPartnerAdapter: BaseQuickAdapter<PartnerMember, BaseViewHolder> get() = object : BaseQuickAdapter<PartnerMember, BaseViewHolder>(R.layout.item_team_partner_install) {
        override fun convert(helper: BaseViewHolder?, item: PartnerMember?) {
            helper?.setText(R.id.shehuoduizhang,item?.name)
            helper?.setText(R.id.dengji,"等级："+item?.levelName)
            helper?.setText(R.id.install_numberphone,"联系方式："+item?.phone)
            // Counts go through toString, so a null item or field shows as the text null. Profit
            // alone falls back to 0.
            helper?.setText(R.id.tvTeamCount,item?.teamCount.toString())?.setText(R.id.tvCustomCount,item?.customCount.toString())?.
                setText(R.id.tvFacility,item?.facility.toString())?.setText(R.id.tvBusinessProfit,"￥"+(item?.businessProfit?:0))

            GlideLoaderUtils.loadRoundCornerImage(mContext, helper?.getView<ImageView>(R.id.iv_shehuo_icon), item?.portrait, 3)
            helper?.itemView?.onClick {
                // Passes the member id under the business-id key, or 0 when the id is null.
                mContext.startActivity<TeamPartnerDetailsActivity>(IntentParams.BUSINESSID_KEY to (item?.id ?: 0))
            }
        }
    }



}
