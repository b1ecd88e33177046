/*
 * Shows a paged, filterable list of promotion events inside a pull-to-refresh layout. init wires
 * the listeners and calls autoRefresh, which reaches onRefresh and getServerData(true); onLoadMore
 * calls getServerData(false). getServerData posts the page, page size and optional
 * activityStatus/type filters, fills list_event and calls bindAdapter, which builds the adapter
 * once and afterwards only notifies it. The picker dialogs set eventState or eventCate and reload
 * from page 1, and an event-bus message sent after publishing reloads as well. The adapter is
 * built over the list_event instance, so later changes must be made in place with clear and
 * addAll.
 */
package com.store.android.biz.ui.activity.main.event

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_event_home.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

//促销活动首页
class EventHomeActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Backing list shared with the adapter; after bindAdapter has run, reassigning this field
     * would leave the adapter showing the old instance.
     */
    var list_event: ArrayList<EventListBean.EventBean> = ArrayList()//活动列表
    val pageSize = 15//默认每页请求15条数据
    /**
     * Moved before each request is sent and moved back in onError, so it always names the last
     * page that loaded.
     */
    var page = 1//请求的页码
    override fun setParams() {
        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_event_home
        useEmpty = true
        // Replaces the list; safe only while no adapter has been built from it yet.
        list_event = ArrayList()
    }

    override fun init(savedInstanceState: Bundle?) {
        initListener()
        refreshLayout.autoRefresh()
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener(this)
        // Registers this activity for both the refresh and load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this)

        baseright_tv.onClick {
            //发布活动
            startActivity<EventTypeActivity>()
        }
        // Type 1 makes the picker write eventCate, and type 0 makes it write eventState.
        ll_cate.onClick {
            showSinglePicker(list_cate, tv_cate_filter, 1)
        }
        ll_state.onClick {
            showSinglePicker(list_status, tv_state_filter, 0)
        }
    }


    var adapterEvent: BaseQuickAdapter<EventListBean.EventBean, com.chad.library.adapter.base.BaseViewHolder>? =
            null

    /**
     * The first call creates the adapter, empty view and layout manager; later calls only redraw,
     * since the adapter already holds list_event.
     */
    internal fun bindAdapter() {
        if (null == adapterEvent) {
            adapterEvent = getAdapter()
            // The empty view is attached only when the adapter is created, and only if the base
            // class supplied one.
            if (null != emptyView && null != adapterEvent)
                adapterEvent!!.setEmptyView(emptyView!!)
            rv_event_list.layoutManager = LinearLayoutManager(this)
            rv_event_list.adapter = adapterEvent
        } else {
            adapterEvent!!.notifyDataSetChanged()
        }
    }

    override fun initTopView() {
        super.initTopView()
        setTitle("活动")
        baseright_tv.visibility = View.VISIBLE
        baseright_tv.text = ""
        // The header button shows only the publish icon, so its text is cleared.
        baseright_tv.background = ContextCompat.getDrawable(this, R.mipmap.icon_event_publish)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    private fun getAdapter(): BaseQuickAdapter<EventListBean.EventBean, com.chad.library.adapter.base.BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<EventListBean.EventBean, BaseViewHolder>(R.layout.item_event_list, list_event) {
            override fun convert(helper: BaseViewHolder?, item: EventListBean.EventBean?) {
                if (null != item) {
                    helper?.setText(R.id.tv_mid_first, "剩余库存")
                    helper?.setText(R.id.tv_mid_second, "已领取")
                    helper?.setText(R.id.tv_mid_third, "已使用")
                    helper?.setText(R.id.tv_bottom_first, "参与")
                    helper?.setText(R.id.tv_bottom_second, "曝光")
                    var price = helper?.getView<TextView>(R.id.tv_price_yhq)
                    var discount = helper?.getView<TextView>(R.id.tv_price_zhk)
                    var resId = R.mipmap.icon_coupon_start//待开始
                    // This writes into the bean itself, so a turntable always takes the approved
                    // branch below, and the changed status stays in list_event and is passed on to
                    // the detail page.
                    if (item.type == 3) {
                        //如果是大转盘 特殊处理
                        item.status = 2
                    }
                    // Status 2 picks the badge from activityStatus, for example activityStatus 3
                    // gives the ended icon; status 0 and 1 pick review icons, and any other status
                    // keeps the not-started icon.
                    if (item.status == 2) {
                        //如果 审核通过
                        when (item.activityStatus) {
                            //活动状态 0:待开始，1:活动中，2:暂停，3:已结束
                            0 -> resId = R.mipmap.icon_coupon_start//待开始
                            1 -> resId = R.mipmap.icon_huo_dong_zhong//活动中
                            2 -> resId = R.mipmap.icon_coupon_stop//暂停
                            3 -> resId = R.mipmap.icon_coupon_end//已结束
                            else -> resId = R.mipmap.icon_coupon_start//待开始
                        }
                    } else if (item.status == 0) {
                        //待审核（审核中）：
                        resId = R.mipmap.icon_event_shen_he_zhong//审核中
                    } else if (item.status == 1) {
                        //1已驳回(审核失败)
                        resId = R.mipmap.icon_shen_he_shi_bai//审核失败
                    }
                    var couponType = ""
                    // Vouchers show a small ￥ with a large specialPrice; discounts swap the sizes
                    // so the large number sits in price with a small 折 after it.
                    when (item.type) {
                        //活动类型 0:代金券，1:折扣券，2:兑换券，3:抽奖
                        0 -> {
                            couponType = "代金券"
                            if (null != price) {
                                price.text = "￥"
                            }
                            if (null != price)
                                price.textSize = 12f
                            if (null != discount)
                                discount.textSize = 36f
                            if (null != discount) {
                                discount.text = item.specialPrice?.toString() ?: "0"
                            }
                        }
                        1 -> {
                            couponType = "折扣券"
                            if (null != discount) {
                                discount.text = "折"
                            }
                            if (null != price)
                                price.textSize = 36f
                            if (null != discount)
                                discount.textSize = 12f
                            if (null != price) {
                                var discountS = "0"
                                if (item.discount != null) {
                                    // The text comes from CaculateUtil.div with item.discount as
                                    // an Int and 10.0; it stays "0" when discount is null.
                                    discountS = CaculateUtil.div(item.discount!!.toInt(), 10.0).toString()
                                }
                                price.text = discountS?.toString() ?: "0"
                            }
                        }
                        2 -> {
                            couponType = "兑换券"
                            if (null != price)
                                price.text = ""
                            if (null != discount)
                                discount.text = ""
                        }
                        3 -> {
                            couponType = "抽奖"
                        }
                        else -> {
                        }
                    }

                    // Coupons show the coupon block with their own name as title; a turntable
                    // hides that block and shows its own block with relabelled counters.
                    if (item.type != 3) {
                        //不是大转盘活动 显示优惠券布局
                        helper?.setText(R.id.tv_title, item.name)
                        helper?.getView<LinearLayout>(R.id.yhq_ll)?.visibility = View.VISIBLE
                        helper?.getView<LinearLayout>(R.id.dzp_all_ll)?.visibility = View.GONE
                    } else {
                        //大转盘活动
                        helper?.setText(R.id.tv_title, "大转盘")
                        helper?.getView<LinearLayout>(R.id.yhq_ll)?.visibility = View.GONE
                        helper?.getView<LinearLayout>(R.id.dzp_all_ll)?.visibility = View.VISIBLE
                        helper?.setText(R.id.count_name, item.name)
                        // Each '-' in startTime and endTime becomes '.', and the two values are
                        // joined by '-'; a null time prints as "null".
                        helper?.setText(R.id.start_time_endtime, "${item.startTime?.replace("-", ".")}-${item.endTime?.replace("-", ".")}")
                        helper?.setText(R.id.tv_mid_first, "奖品数量")
                        helper?.setText(R.id.tv_mid_second, "报名")
                        helper?.setText(R.id.tv_mid_third, "中奖")
                        helper?.setText(R.id.tv_bottom_first, "领奖")
                        helper?.setText(R.id.tv_bottom_second, "曝光")
                    }


                    // A condition of null or 0 shows the no-threshold text, while 100 shows
                    // "满100使用".
                    helper?.setText(R.id.tv_tiaoJian, if (item.condition != null) {
                        if (0 == item.condition) {
                            "无门槛使用"
                        } else {
                            "满" + item.condition + "使用"
                        }
                    } else {
                        "无门槛使用"
                    })
                    helper?.setText(R.id.tv_type, couponType)
                    helper?.setBackgroundRes(R.id.activity_status, resId)
                    helper?.setText(R.id.tv_shopName, item?.useObj)
                    helper?.setText(R.id.tv_timeRange, TimeUtils.getNormalTimeWithYMD(item.startTime) + " - " + TimeUtils.getNormalTimeWithYMD(item.endTime))


                    // Missing counts are shown as 0 rather than "null".
                    helper?.setText(R.id.tv_num_first, "${item.residueCount ?: 0}")
                    helper?.setText(R.id.tv_num_second, "${item.useCount ?: 0}")
                    helper?.setText(R.id.tv_num_third, "${item.exposureCount ?: 0}")
                    // joinCount and getCount swap positions between turntable and coupon rows, to
                    // match the bottom labels set above for each type.
                    if (item.type == 3) {
                        helper?.setText(R.id.tv_count_bottom_first, "${item.joinCount ?: 0}")
                        helper?.setText(R.id.tv_count_bottom_second, "${item.getCount ?: 0}")
                    } else {
                        helper?.setText(R.id.tv_count_bottom_first, "${item.getCount ?: 0}")
                        helper?.setText(R.id.tv_count_bottom_second, "${item.joinCount ?: 0}")
                    }
                    // Needs the adapter's mContext to be non-null, or the !! throws.
                    GlideLoaderUtils.loadImage(mContext!!, helper?.getView<ImageView>(R.id.content_view), item.img)
                }

                // Type 3 opens the turntable detail and every other type opens the coupon detail,
                // each receiving the bean under "event_info".
                helper?.itemView?.onClick {
                    if (item?.type == 3) {
                        //大转盘 跳转到大转盘详情页
                        startActivity<EventTurntableDetailActivity>("event_info" to item!!)
                    } else {
                        startActivity<EventCouponDetailActivity>("event_info" to item!!)
                    }
                }

            }
        }
        return adapter
    }


    /**
     * @param isRefresh 是否下拉刷新  true:下拉刷新  false:上拉加载
     */
    fun getServerData(isRefresh: Boolean) {
        // Kept so that a failed refresh can put back the page that was in use before.
        val lastPage = page
        page = if (isRefresh) {
            1
        } else {
            page + 1
        }
        // Keys are put into the map that App returns; a filter key is added only while its filter
        // is set.
        val params = App.getApp()?.params_2
        params?.put("current", page)
        params?.put("size", pageSize)
        if (null != eventState) {
            params?.put("activityStatus", eventState!!)
        }
        if (null != eventCate) {
            params?.put("type", eventCate!!)
        }
        HttpRequst.getInstall().go(HttpUrl.event_list, params, Method.POST, object : HttpResponse<EventListBean>() {
            override fun onResponse(response: EventListBean?) {
                super.onResponse(response)
                // A refresh replaces the whole list and switches load-more back on, which an
                // earlier short page may have turned off.
                if (isRefresh) {
                    list_event.clear()
                    //重新从第一页开始 恢复上拉加载
                    refreshLayout.setEnableLoadMore(true)
                }
                response?.data?.records?.let {
                    // A full page of 15 keeps load-more on, while 7 records mark the last page; a
                    // null response adds nothing and leaves load-more unchanged.
                    if (it.size < pageSize) {
                        //最后一页(或是只有一页)停止后续上拉加载
                        refreshLayout.setEnableLoadMore(false)
                    }
                    list_event.addAll(it)
                }
                // Both finish calls run, because the same handler serves refresh and load-more.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                bindAdapter()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                if (isRefresh) {
                    // A failed refresh keeps the list and restores lastPage; a failed load-more
                    // steps page back by one, which gives the same value.
                    page = lastPage
                    bindAdapter()
                    refreshLayout.finishRefresh(false)
                } else {
                    page--
                    refreshLayout.finishLoadMore(false)
                }
                toast(parse)
            }
        })
    }

    /**
     * 单个选项 单个条件
     * @param type 0:tv_state_filter     1:tv_cate_filter
     */
    private fun showSinglePicker(list: ArrayList<String>, textView: TextView, type: Int) {
        // The list's first entry is the preselected option, so each list must be non-empty.
        var singlePicker = SingleOptionDialog(this, list, list[0])
        singlePicker.setOpl { options1, t ->
            textView.text = t.toString()
            //从上到下是对应的(最终传递到后台的是从0开始的)
            var it1 = 0
            // Finds the chosen text's index by equality; the first match wins, and the index stays
            // 0 if nothing matches.
            for (i in 0..(list.size - 1)) {
                if (list[i].equals(textView.text.toString())) {
                    it1 = i
                    break
                }
            }
            // Index 0 ("全部") clears the filter; any other index sends index minus 1, so "活动中" at
            // index 2 sends "1" and "折扣券" at index 2 sends type "1".
            if (type == 0) {
                eventState = if (it1 == 0) {
                    null
                } else (it1 - 1).toString()
            } else {
                eventCate = if (it1 == 0) {
                    null
                } else (it1 - 1).toString()
            }
            // A changed filter always reloads from page 1.
            getServerData(true)
        }
        singlePicker.show()
    }

    /**
     * The filter values sent to the server, or null when no filter is set; they are written only
     * by showSinglePicker.
     */
    var eventCate: String? = null
    var eventState: String? = null
    /**
     * The order of these entries matters, since an entry's position minus 1 becomes the value sent
     * to the server.
     */
    var list_status = arrayListOf("全部", "待开始", "活动中", "暂停", "已结束", "审批中", "审批失败")
    var list_cate = arrayListOf("全部", "代金券", "折扣券")

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // After an event is published, the list reloads from page 1.
        if (result?.meskey.equals(EventBusTag.REFRESH_EVENT_HOME_AFTER_PUBLISH)) {
            //发布活动后返回  则自动刷新一次活动列表
            getServerData(true)
        }
    }
}
