/*
 * Shows a paged list of events from the server and lets the user pick one to return to the caller.
 * getServerData posts page, size and filter parameters to HttpUrl.event_list and appends the
 * returned records to list_event. bindAdapter then either creates the adapter over that same list
 * or tells it to redraw. Refresh and load-more callbacks from refreshLayout call getServerData
 * with true or false, and page holds the last page asked for. Tapping a row, or tapping
 * tv_complete while an event is selected, puts the EventBean under "bundle_event" in the result
 * Intent with RESULT_OK and finishes.
 */
package com.store.android.biz.ui.activity.main.event

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.EventListBean
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CaculateUtil

import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_event_choose_list.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class EventChooseActivity : BaseActivity(), OnRefreshLoadMoreListener {

    //活动分类
    var eventCate: String? = null
    //活动状态
    var eventState: String? = null

    //活动列表
    var list_event = java.util.ArrayList<EventListBean.EventBean>()
    //活动列表适配器
    var adapterEvent: BaseQuickAdapter<EventListBean.EventBean, BaseViewHolder>? = null
    /**
     * Page numbers start at 1; getServerData resets page to 1 on refresh, raises it by one on load
     * more, and puts it back on error.
     */
    var page = 1
    val pageSize = 15

    override fun setParams() {
        ContentLayoutId = R.layout.activity_event_choose_list
        // The adapter is built over this exact list object, so the list must not be replaced after
        // bindAdapter first runs, or later addAll calls would no longer reach the adapter.
        list_event = java.util.ArrayList<EventListBean.EventBean>()
        useEmpty = true
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener(this@EventChooseActivity)
        refreshLayout.setOnRefreshLoadMoreListener(this@EventChooseActivity)
        // Returns the first event with isSelect set and ignores any later selected ones; with none
        // selected it only shows a toast and the screen stays open.
        tv_complete.onClick {
            // first selected event in the list
            var bean: EventListBean.EventBean? = null
            for (i in adapterEvent!!.data.indices) {
                if (adapterEvent!!.data[i].isSelect) {
                    bean = adapterEvent!!.data[i]
                    break
                }
            }
            if (bean == null) {
                toast("您还没有选择活动")
                return@onClick
            } else {
                val intent = Intent()
                intent.putExtra("bundle_event", bean)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }


    /**
     * The first call builds the adapter, attaches the empty view when both exist and sets up
     * rv_list; later calls only redraw, because list_event already holds the new rows.
     */
    internal fun bindAdapter() {
        if (adapterEvent == null) {
            adapterEvent = getAdapter()

            if (emptyView != null && adapterEvent != null) {
                adapterEvent!!.emptyView = emptyView
            }
            rv_list.layoutManager = LinearLayoutManager(this)
            rv_list.adapter = adapterEvent
        } else {
            adapterEvent!!.notifyDataSetChanged()
        }
    }

    override fun initTopView() {
        super.initTopView()
        setTitle("选择活动")
        initListener()
        // Listeners are attached before the first page is requested, so the refresh callbacks for
        // that request reach this activity.
        getServerData(true)
    }

    override fun init(savedInstanceState: Bundle?) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    private fun getAdapter(): BaseQuickAdapter<EventListBean.EventBean, BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<EventListBean.EventBean, BaseViewHolder>(R.layout.item_event_choose, list_event) {
            override fun convert(helper: BaseViewHolder?, item: EventListBean.EventBean?) {
                helper?.setVisible(R.id.iv_check, false)
                val iv_checked = helper?.getView<ImageView>(R.id.iv_check)
                iv_checked?.isSelected = item!!.isSelect
                val tv_price = helper?.getView<TextView>(R.id.tv_price)
                val tv_price2 = helper?.getView<TextView>(R.id.tv_price2)
                if (item != null) {
                    var typeStr = ""
                    // The type decides which of the two price views holds the large figure. Type 0
                    // shows a small ￥ and then specialPrice; type 1 shows discount divided by 10
                    // and then a small 折, so a discount of 85 reads 8.5. Type 2 empties both
                    // views, and type 3 sets only the label.
                    when (item.type) {
                        0 -> {
                            typeStr = "代金券"
                            tv_price?.text = "￥"
                            tv_price?.textSize = 12f
                            tv_price2?.textSize = 36f
                            tv_price2?.text = (item.specialPrice ?: "0").toString()
                        }
                        1 -> {
                            typeStr = "折扣券"
                            tv_price2?.text = "折"
                            tv_price2?.textSize = 12f
                            tv_price?.textSize = 36f
                            tv_price?.text = (if (item.discount != null) CaculateUtil.div(item.discount!!, 10.0) else "0").toString()
                        }
                        2 -> {
                            typeStr = "兑换券"
                            tv_price?.text = ""
                            tv_price2?.text = ""
                        }
                        3 -> {
                            typeStr = "抽奖"
                        }
                    }
                    // The background follows the review status first; only status 2 looks at
                    // activityStatus, and any other value of either field falls back to
                    // icon_coupon_start.
                    val res = when (item.status) {
                        0 -> R.mipmap.icon_event_shen_he_zhong//审核中
                        1 -> R.mipmap.icon_shen_he_shi_bai//审核失败
                        2 -> {
                            //审核成功
                            when (item.activityStatus) {
                                0 -> R.mipmap.icon_coupon_start//活动未开始
                                1 -> R.mipmap.icon_huo_dong_zhong//活动进行中
                                2 -> R.mipmap.icon_coupon_stop//活动终止
                                3 -> R.mipmap.icon_coupon_end//活动结束
                                else -> R.mipmap.icon_coupon_start
                            }
                        }
                        else -> R.mipmap.icon_coupon_start
                    }

                    helper?.setBackgroundRes(R.id.ll_bg, res)
                    // A missing condition or a condition of 0 means no minimum spend.
                    helper?.setText(R.id.tv_name2, if (item.condition == null || item.condition == 0) "无门槛使用" else "满${item.condition}使用")
                    helper?.setText(R.id.tv_event_name, item.name)
                    helper?.setText(R.id.tv_state, typeStr)
                    helper?.setText(R.id.tv_which_store, item.useObj)
                    helper?.setText(R.id.tv_sub_time, TimeUtils.getNormalTimeWithYMD(item.startTime) + " - " + TimeUtils.getNormalTimeWithYMD(item.endTime))
                }
                // Tapping a row returns that row at once, under the same key as the complete
                // button, without checking isSelect.
                helper?.itemView?.onClick {
                    val intent = Intent()
                    intent.putExtra("bundle_event", item)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        return adapter
    }

    //传true刷新
    fun getServerData(isRefresh: Boolean) {
        // Every call overwrites eventState with "6", so activityStatus is always sent with that
        // value.
        this@EventChooseActivity.eventState = "6"
        // Kept so a failed refresh can restore page: for example, page is 3, a refresh sets it to
        // 1, and an error puts it back to 3.
        val lastPage = page
        page = if (isRefresh) 1 else page + 1
        // Parameters are written into App.app's params_2 map; if App.app is null, hashMap is null
        // and the request is sent with no map.
        val hashMap = App.app?.params_2
        hashMap?.put("current", page)
        hashMap?.put("size", pageSize)
        if (eventState != null) {
            hashMap?.put("activityStatus", eventState!!)
        }
        // type is sent only while eventCate is non-null.
        if (eventCate != null) {
            hashMap?.put("type", this@EventChooseActivity.eventCate!!)
        }

        HttpRequst.getInstall().go(HttpUrl.event_list, hashMap, Method.POST, object : HttpResponse<EventListBean>() {
            override fun onResponse(response: EventListBean?) {
                super.onResponse(response)
                // A refresh clears the old rows only when the reply arrives, so the list stays
                // visible while loading. Load more is turned back on until a short page turns it
                // off again.
                if (isRefresh) {
                    list_event?.clear()
                    refreshLayout.setEnableLoadMore(true)
                }
                if (response != null) {
                    response.data?.records?.let {
                        // With pageSize 15, a reply of 12 records turns off load more; exactly 15
                        // keeps it on, so one more request that may come back empty can follow.
                        if (it.size < pageSize) {
                            refreshLayout.setEnableLoadMore(false)
                        }
                        list_event?.addAll(it)
                    }
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                bindAdapter()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                if (isRefresh) {
                    page = lastPage
                    refreshLayout.finishRefresh(false)
                } else {
                    // Undoes the increment made in getServerData: for example, load more moves
                    // page from 2 to 3, the request fails, and page goes back to 2.
                    page--
                    refreshLayout.finishLoadMore(false)
                }
                toast(parse)
                // bindAdapter still runs on error, so the adapter and empty view are set up even
                // when the first load fails.
                bindAdapter()
            }
        })
    }

    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setTips("快去创建你的第一个活动吧")
        emptyView.setImageRes(0)
        emptyView.setBtnText("创建")
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        // The empty view's button opens EventTypeActivity.
        startActivity<EventTypeActivity>()
    }

}
