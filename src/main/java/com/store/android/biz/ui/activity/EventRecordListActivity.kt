/*
 * Shows a paged list of daily power-on reward records and lets the user claim each one. Refresh
 * sets page to 1 and load-more raises it, and both then call getserver. getserver posts page and
 * size to giveList, fills the header from the response and either shows the ineligible panels or
 * clears and appends records in the adapter. The claim button on a row calls receive, which posts
 * the row id to reach and on success marks matching rows as status 2 locally, without reloading.
 */
package com.store.android.biz.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.DailyCollarModel
import com.store.android.biz.ui.activity.main.shebei.ShebeiApplyActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_event_record_list.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class EventRecordListActivity : BaseActivity() {
    /**
     * This is the 1-based page sent as "current". It goes up before a load-more request and back
     * down on failure, so the next attempt asks for the same page. For example, if loading page 3
     * fails, page returns to 2 and the next load-more requests 3 again.
     */
    var page = 1
    var adapter: BaseQuickAdapter<DailyCollarModel.DailyCollarRecords, BaseViewHolder>? = null
    override fun init(savedInstanceState: Bundle?) {
        adapter = getMaterialAdapter()

        rv_list.layoutManager = LinearLayoutManager(this)

        rv_list.adapter = adapter


        refreshLayout_new.setOnRefreshListener {
            page = 1
            getserver()
        }
        refreshLayout_new.setOnLoadMoreListener {
            page++
            getserver()
        }

        install_view1.onClick {
            startActivity<ShebeiApplyActivity>()
        }

        back_img.onClick {
            finish()
        }

        // This runs last so the adapter and refresh listeners are already set when the first load
        // starts.
        refreshLayout_new.autoRefresh()
    }

    override fun setParams() {
        // The base top bar is hidden because this layout has its own back_img button.
        hideTopView = true
        statusBarBgColor = 0
        ContentLayoutId = R.layout.activity_event_record_list
    }


    private fun getserver() {
        // Paging keys are added to the base params map from App before the request is posted.
        var params = App.app?.params_2
        params?.put("current",page)
        params?.put("size",IntentParams.PAGE_SIZE)
        HttpRequst.getInstall().go(HttpUrl.giveList,params,null,Method.POST,object :
            HttpResponse<DailyCollarModel>(){
            override fun onResponse(response: DailyCollarModel?) {
                super.onResponse(response)
                if(response?.code == 0){
                    findViewById<TextView>(R.id.tv_reward_money).setText(response?.data?.other?.total!!.toString())
                    findViewById<TextView>(R.id.tv_desc).setText("日开机大于"+response?.data?.other?.activityInfo?.minTime+"小时，隔日可领取"+response?.data?.other?.activityInfo?.advertCount+"广告点数")

                    // When facilityCount is 0, the ineligible panels are shown and the list is
                    // left as it was. Any other count hides the panels and updates the list.
                    if(response?.data?.other?.facilityCount == 0){
                        findViewById<LinearLayout>(R.id.Ineligible_rl_1).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.Ineligible_rl).visibility = View.VISIBLE
                    }else{
                        findViewById<LinearLayout>(R.id.Ineligible_rl_1).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.Ineligible_rl).visibility = View.GONE

                        // Page 1 replaces the list and later pages append to it. For example, a
                        // refresh clears 20 loaded rows before adding the new first page.
                        if(page == 1){
                            adapter?.data?.clear()
                        }

                        adapter?.data?.addAll(response?.data?.records!!)

                        adapter?.notifyDataSetChanged()
                    }


                }else{
                    toast(response?.message)
                    // The guard keeps page from ever dropping below 1, because a failed refresh
                    // never raised it.
                    if(page > 1){
                        page--
                    }
                }

                cancelLoading()
                // Both the refresh and load-more states are closed, whichever one started the
                // request.
                finshsmart()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)

                toast(parse)
                if(page > 1){
                    page--
                }
                finshsmart()
            }
        })
    }


    fun finshsmart(){
        refreshLayout_new.finishLoadMore()
        refreshLayout_new.finishRefresh()
    }


    fun getMaterialAdapter(): BaseQuickAdapter<DailyCollarModel.DailyCollarRecords, BaseViewHolder> {
        return object : BaseQuickAdapter<DailyCollarModel.DailyCollarRecords, BaseViewHolder>(
            R.layout.item_event_record
        ) {
            override fun convert(helper: BaseViewHolder?, item:DailyCollarModel.DailyCollarRecords?) {
                helper?.setText(R.id.tv_wallet_box_title,item?.name)
                helper?.setText(R.id.tv_reward_money,"+"+item?.advertCoinCount+"点")
                helper?.setText(R.id.tv_wallet_box_date_desc,item?.day.toString()+"日开机奖励")

                var tv = helper?.getView<TextView>(R.id.tv_reward)
                // The click handler is set again on each bind. Only status 0 calls receive, so a
                // status 1 row shows the same claim label but does nothing when tapped.
                tv?.onClick {
                    if(item!=null){
                        if(item?.status == 0){
                            receive(item.id)
                        }

                    }
                }

                // Status 0 and 1 use the claim style, 3 shows the expired style and 2 shows the
                // claimed style. Any other value leaves the button's text and colours unchanged.
                if(item?.status == 0||item?.status == 1){
                    helper?.setText(R.id.tv_reward,"领取")
                    tv?.setText("领取")
                    tv?.setTextColor(Color.parseColor("#ffffff"))
                    tv?.setBackgroundResource(R.drawable.selector_event_record_bg_color)
                }else if(item?.status == 3){
                    tv?.setText("已过期")
                    tv?.setTextColor(Color.parseColor("#ffffff"))
                    tv?.setBackgroundResource(R.drawable.shape_message_badge_white1)
                }else if(item?.status == 2){
                    tv?.setText("已领取")
                    tv?.setTextColor(Color.parseColor("#FFA692"))
                    tv?.setBackgroundResource(R.drawable.shape_event_record_unselect)
                }

            }
        }
    }



    fun receive(id:Int?){
        var params = App.app?.params_2
        // With a null id, the request is sent without an "id" key.
        if(id != null){
            params?.put("id",id)
        }
        HttpRequst.getInstall().go(HttpUrl.reach,params,null,Method.POST,object : HttpResponse<DailyCollarModel>(){
            override fun onResponse(model: DailyCollarModel?) {
                super.onResponse(model)
                if(model?.code == 0){

                    //遍历
                    adapter?.data?.forEach {
                        if(id == it.id){
                            it.status = 2
                        }
                    }

                    adapter?.notifyDataSetChanged()
                    toast("领取成功")

                }else{
                    toast(model?.message)
                }
            }

            // A failed request only shows the message, so the row stays claimable.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

}
