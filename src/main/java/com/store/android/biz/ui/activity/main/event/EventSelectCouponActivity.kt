/*
 * Shows the server's event list in a paged, pull-to-refresh list and hands the chosen event back
 * to the calling screen as an activity result. initTopView wires the listeners and starts the
 * first load. getServerData posts the paging parameters, updates list_event and the page counter
 * from the reply, then calls bindAdapter, which builds the adapter from list_event on first use
 * and only notifies it afterwards. Tapping a row returns that row at once, while the complete
 * button returns the first row marked isSelect.
 */
package com.store.android.biz.ui.activity.main.event

import android.app.Activity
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
import com.store.android.biz.model.EventListBean.EventBean
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CaculateUtil

import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_event_select_coupon.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * @ClassName EventSelectCouponActivity 选择活动
 */
class EventSelectCouponActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Rows loaded so far; a refresh clears it once its reply arrives, and a load-more appends to
     * it.
     */
    var list_event: ArrayList<EventBean>? = ArrayList()

    //list_event分页加载
    var page = 1
    /**
     * Sent as the page size and also used to detect the last page: a reply with fewer than 15
     * records turns load-more off.
     */
    val pageSize = 15
    var eventState: String? = null
    /**
     * Sent as the "type" parameter only when non-null.
     */
    var eventCate: String? = null
    /**
     * Stays null until the first reply (success or error) reaches bindAdapter.
     */
    var adapterEvent: BaseQuickAdapter<EventBean,BaseViewHolder>? = null


    /**
     * Replaces list_event with a fresh list before any adapter is built from it.
     */
    override fun setParams() {
        ContentLayoutId = R.layout.activity_event_select_coupon
        list_event = ArrayList()
        useEmpty = true
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    private fun initListener() {
        // Both pull-down and pull-up are routed to this activity's onRefresh and onLoadMore.
        refreshLayout1.apply { setOnRefreshListener(this@EventSelectCouponActivity);setOnRefreshLoadMoreListener(this@EventSelectCouponActivity) }
        tv_complete1.onClick {
            var bean: EventBean? = null
            // the first selected entry is returned to the caller
            for (i in adapterEvent?.data?.indices ?: IntRange.EMPTY) {
                if (adapterEvent!!.data!![i].isSelect) {
                    bean = adapterEvent!!.data!![i]
                    break
                }
            }
            // With nothing selected the screen stays open and only a toast is shown.
            if (bean == null) {
                toast("您还没有选择活动")
                return@onClick
            }
            val intent = Intent()
            intent.putExtra("bundle_event", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun bindAdapter() {
        // The first call creates the adapter, attaches the empty view if there is one and sets the
        // layout manager. Later calls only redraw from the already-updated list.
        if (adapterEvent == null) {
            adapterEvent = getAdapter()
            if (emptyView != null) adapterEvent?.setEmptyView(emptyView)
            rv_list1.layoutManager = LinearLayoutManager(this)
            rv_list1.adapter = adapterEvent
        } else {
            adapterEvent?.notifyDataSetChanged()
        }
    }

    override fun initTopView() {
        super.initTopView()
        setTitle("选择活动")
        initListener()
        getServerData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    private fun getAdapter(): BaseQuickAdapter<EventBean, BaseViewHolder> {
        return object : BaseQuickAdapter<EventBean, BaseViewHolder>(R.layout.item_event_choose, list_event) {
            override fun convert(helper: BaseViewHolder?, item: EventBean?) {
                // The check icon is hidden, but its selected state is still kept in step with the
                // row.
                helper?.setVisible(R.id.iv_check, false)
                val iv_check = helper?.getView<ImageView>(R.id.iv_check)
                iv_check?.isSelected = item!!.isSelect
                val tv1 = helper?.getView<TextView>(R.id.tv_content1)
                val tv2 = helper?.getView<TextView>(R.id.tv_content2)
                var str_type = ""
                item?.run {
                    // Type 0 shows the price large in tv1 with a small currency sign in tv2. Type
                    // 1 swaps the roles: the large value goes in tv2, and a null discount shows
                    // "0". Type 2 blanks both. Type 3 sets only the label.
                    when (type) {
                        0 -> {
                            tv2?.text = "￥"
                            tv2?.textSize = 12f
                            tv1?.textSize = 36f
                            tv1?.text = (specialPrice ?: "0").toString()
                            str_type = "代金券"
                        }
                        1 -> {
                            tv1?.text = "折"
                            tv1?.textSize = 12f
                            tv2?.textSize = 36f
                            tv2?.text = (if (discount != null) CaculateUtil.div(discount!!, 10.0) else "0").toString()
                            str_type = "折扣券"
                        }
                        2 -> {
                            tv1?.text = ""
                            tv2?.text = ""
                            str_type = "兑换券"
                        }
                        3 -> str_type = "抽奖"
                    }
                    // Status 2 picks a background by activityStatus (0 to 3, anything else uses
                    // the start icon). Statuses 0 and 1 have their own icons, and any other status
                    // falls back to the start icon.
                    helper?.setBackgroundRes(R.id.fl_content_bg, when(status){
                        2 -> {
                            when(activityStatus){
                                0 -> R.mipmap.icon_coupon_start
                                1 -> R.mipmap.icon_huo_dong_zhong
                                2 -> R.mipmap.icon_coupon_stop
                                3 -> R.mipmap.icon_coupon_end
                                else -> R.mipmap.icon_coupon_start
                            }
                        }
                        0 -> R.mipmap.icon_event_shen_he_zhong
                        1 -> R.mipmap.icon_shen_he_shi_bai
                        else -> R.mipmap.icon_coupon_start
                    })
                    // A missing condition or a condition of 0 means no minimum spend. Otherwise 100
                    // shows as 满100使用.
                    helper?.setText(R.id.tv_xiaofei, if(condition != null && condition != 0) "满${condition}使用" else "无门槛使用")
                    helper?.setText(R.id.tv_title, name)
                    helper?.setText(R.id.tv_type, str_type)
                    helper?.setText(R.id.tv_usefor, useObj)
                    helper?.setText(R.id.tv_time, "${TimeUtils.getNormalTimeWithYMD(startTime)} - " +
                            TimeUtils.getNormalTimeWithYMD(endTime))

                }
                // Tapping a row returns that row at once, without looking at isSelect.
                helper?.itemView?.onClick {
                    val intent = Intent()
                    intent.putExtra("bundle_event", item)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    fun getServerData(isRefresh: Boolean) {
        eventState = "6"
        // A refresh restarts at page 1. Load-more advances before the request, and onError steps
        // it back so a retry asks for the same page again.
        if (isRefresh) page = 1 else page++
        val params = App.app?.params_2
        params?.put("current", page)
        params?.put("size", pageSize)
        // activityStatus 1 and getType 1 are sent with every request.
        params?.put("activityStatus", 1)
        if (eventCate != null) params?.put("type", eventCate!!)
        params?.put("getType", 1)

        HttpRequst.getInstall().go(HttpUrl.event_list, params, Method.POST, object : HttpResponse<EventListBean>() {
            override fun onResponse(response: EventListBean?) {
                super.onResponse(response)
                // Clearing only here keeps the old rows on screen while a refresh is in flight.
                // Load-more is switched back on and may be switched off again below.
                if (isRefresh) list_event?.apply { clear() }
                if (isRefresh) refreshLayout1.setEnableLoadMore(true)
                if (response != null) {
                    response.data?.records?.let {
                        // With pageSize 15, a 15-record page keeps load-more on and a 7-record
                        // page turns it off.
                        if(it.size < pageSize) refreshLayout1.setEnableLoadMore(false)
                        list_event?.addAll(it)
                    }
                }
                // Both are finished whichever one was running.
                refreshLayout1.finishRefresh()
                refreshLayout1.finishLoadMore()
                bindAdapter()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                if (isRefresh) refreshLayout1.finishRefresh(false)
                else {
                    // Undoes the increment made before the failed load-more.
                    page--
                    refreshLayout1.finishLoadMore(false)
                }
                toast(parse)
                // Still called so the adapter, and with it the empty view, exists after a failed
                // first load.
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

    /**
     * The empty view's button opens EventTypeActivity.
     */
    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        startActivity<EventTypeActivity>()
    }
}
