/*
 * Shows one turntable event's details. It takes the event and a flag from the intent, fetches
 * fresh details from the server on creation and on every restart, and fills the header fields,
 * prize list, winner list and log from the response. The start and stop buttons post a status
 * change and then fetch again, and the edit button opens the turntable editor with the event id.
 * The eventBean field is the shared state: a code 0 response replaces it, and bindData and
 * showBtns read it. list_plan and list_detail are handed by reference to the two adapters, which
 * are then only notified.
 */
package com.store.android.biz.ui.activity.main.event

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.ActivityUsersBean
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.EventListBean
import com.store.android.biz.model.PrizesModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_event_turntable_detail.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 大转盘活动详情
 */
class EventTurntableDetailActivity : BaseActivity() {
    /**
     * Intent extra keys, which setParams reads back.
     */
    companion object {
        const val BUNDLE_EVENT_INFO = "event_info"
        const val BUNDLE_IS_EVENT_IN = "is_event_in"

    }

    /**
     * Holds the event passed in the intent until the first fetch, supplying the id for the
     * request. Each code 0 response overwrites it with the response data.
     */
    var eventBean: EventListBean.EventBean? = null
    /**
     * Backing list for adapterPlan. bindData refills it in place, so the adapter needs only a
     * notify.
     */
    var list_plan = ArrayList<PrizesModel>()
    var adapterPlan: MultyBusinessAdapter? = null
    var list_detail = ArrayList<ActivityUsersBean>()
    var adapterDetail: BaseQuickAdapter<ActivityUsersBean, BaseViewHolder>? = null
    /**
     * Defaults to true when the intent has no such extra.
     */
    var isEventIn = true
    /**
     * Listeners are wired before the first fetch, so the buttons respond as soon as bindData shows
     * them.
     */
    override fun init(savedInstanceState: Bundle?) {
        initListener()
        getEventDetail()
    }
    /**
     * Reads both extras into fields and sets the layout this screen inflates.
     */
    override fun setParams() {
        isEventIn = intent.getBooleanExtra(BUNDLE_IS_EVENT_IN, true)
        eventBean = intent.getSerializableExtra(BUNDLE_EVENT_INFO) as EventListBean.EventBean?
        ContentLayoutId = R.layout.activity_event_turntable_detail
    }


    override fun initTopView() {
        super.initTopView()
        setTitle("活动详情")
    }

    /**
     * Fetches again on return to this screen, for example after the turntable editor closes, so
     * edits show up.
     */
    override fun onRestart() {
        super.onRestart()
        getEventDetail()
    }

    private fun initListener() {
        tv_edit.onClick {
            // The !! throws if eventBean or its id is null.
            startActivity<EventLargeTurntableActivity>(IntentParams.BASE_ID_KEY to eventBean?.id!!)
        }
        tv_start.onClick {
            // The argument becomes the status parameter: 0 for start, 1 for stop.
            operateEvent(0)
        }
        tv_stop.onClick {
            operateEvent(1)
        }
    }

    private fun bindAdapter() {
        rv_detail.layoutManager = LinearLayoutManager(this)
        rv_plan.layoutManager = LinearLayoutManager(this)
        // The adapter is created once, over list_plan. Later calls only notify, because the list
        // is changed in place and never replaced.
        if (adapterPlan == null) {
            adapterPlan = MultyBusinessAdapter(list_plan);
            rv_plan.adapter = adapterPlan
        } else {
            adapterPlan!!.notifyDataSetChanged()
        }

        // An empty winner list hides the list card and shows the card_no_get placeholder.
        if (list_detail.isEmpty()) {
            card_category.visibility = View.GONE
            card_no_get.visibility = View.VISIBLE
        } else {
            card_category.visibility = View.VISIBLE
            card_no_get.visibility = View.GONE
        }
        if (adapterDetail == null) {
            adapterDetail = getUsedAdapter()
            rv_detail.adapter = adapterDetail
        } else {
            adapterDetail!!.notifyDataSetChanged()
        }
    }

    /**
     * Registers one layout, for item type 0, for the prize rows.
     */
    inner class MultyBusinessAdapter(data: List<PrizesModel>) : BaseMultiItemQuickAdapter<PrizesModel, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_plan_in_coupon_3)
        }

        override fun convert(helper: BaseViewHolder?, item: PrizesModel?) {
            helper?.setText(R.id.tv_title, item?.name)
            helper?.setText(R.id.jp_count, "奖品数量：" + item?.count)
            helper?.setText(R.id.zj_count, "中奖概率：" + item?.ratio + "%")
            helper?.setText(R.id.yliqu_tv, "已领取：" + item?.getCount)
            helper?.setText(R.id.sy_tv, "剩余：" + item?.residue)
            // Type 0 is shown as a coupon, with a fixed icon and image. Any other type, or a null
            // item, gets the prize icon and the item's cover image.
            if (item?.type != 0) {
                helper?.setImageResource(R.id.iv_shebei_state1, R.mipmap.icon_jpimg)
                GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.iv_plan_list), item?.cover)
            } else {
                helper?.setImageResource(R.id.iv_shebei_state1, R.mipmap.icon_youhuq)
                GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.iv_plan_list), R.mipmap.icon_yhq)
            }
        }
    }

    fun bindData() {
        eventBean?.let { eventBean ->
            GlideLoaderUtils.loadImage(this, iv_plan_1, eventBean.cover?.replace("https", "http"))
            tv_shebei_name.text = eventBean.name
            // Maps the audience code 0, 1 or 2 to a label. Any other value leaves the previous
            // text in place.
            when (eventBean.obj) {
                0 -> tv_device_count.text = ("任何人")
                1 -> tv_device_count.text = ("新用户")
                2 -> tv_device_count.text = ("本店会员")
            }
            // Both times are force-unwrapped, so a null start or end time throws here.
            tv_create_time.text = "" + BaseUtil.getTimeType("yyyy.MM.dd", eventBean.startTime!!) +
                    " - " + BaseUtil.getTimeType("yyyy.MM.dd", eventBean.endTime!!)
            setRightImageBackground(0)
            var status = R.mipmap.icon_coupon_start
            // The icon depends on both fields. For example, status 2 with activityStatus 2 gives
            // the paused icon, while status 0 gives the under-review icon. Values not listed keep
            // the default start icon.
            when (eventBean.status) {
                2 -> {
                    when (eventBean.activityStatus) {
                        1 -> {
                            status = R.mipmap.icon_huo_dong_zhong//活动中
                        }
                        2 -> {
                            status = R.mipmap.icon_coupon_stop//暂停
                        }
                        3 -> {
                            status = R.mipmap.icon_coupon_end//结束
                        }
                    }
                }

                0 -> {
                    status = R.mipmap.icon_event_shen_he_zhong//审核中
                }
                1 -> {
                    status = R.mipmap.icon_shen_he_shi_bai//失败
                }
            }
            iv_state.setBackgroundResource(status)
            tv_tips.text = eventBean.remark
            tv_num_1.text = "" + (eventBean.residueCount ?: 0)
            tv_num_2.text = "" + (eventBean.joinCount ?: 0)
            tv_num_3.text = "" + (eventBean.useCount ?: 0)
            tv_num_4.text = "" + (eventBean.getCount ?: 0)
            tv_num_5.text = "" + (eventBean.exposureCount ?: 0)
            eventBean.status = 2;
            // The lists are cleared and refilled only when the server sends a non-empty list. A
            // null or empty list leaves the previous entries in place.
            if (!eventBean.activityItems.isNullOrEmpty()) {
                val items = eventBean.activityItems as ArrayList<PrizesModel>
                list_plan.clear()
                list_plan.addAll(items)
            }

            if (!eventBean.luckRecords.isNullOrEmpty()) {
                val records = eventBean.luckRecords as ArrayList<ActivityUsersBean>
                list_detail.clear()
                list_detail.addAll(records)
            }

            // Visibility is decided from the bean's list, not from list_plan.
            rv_plan.visibility = if (eventBean.activityItems.isNullOrEmpty()) View.GONE else View.VISIBLE
            card_no_plan.visibility = if (eventBean.activityItems.isNullOrEmpty()) View.VISIBLE else View.GONE
            bindAdapter()

            showBtns()

            // Each log entry becomes one line of the form "title:  createTime".
            if (eventBean.logs != null) {
                var log = StringBuilder()
                for (i in 0 until eventBean.logs!!.size)
                    log.append("${eventBean.logs!![i].title}:  ${eventBean.logs!![i].createTime}\n")
                tv_logs.text = log.toString()
            }
            tv_logs.visibility = if (eventBean.logs.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * With a status other than 2, only the edit button can show, and only when status is 1. With
     * status 2, activityStatus 1 shows stop, 2 shows start and edit, and 3 shows edit.
     */
    private fun showBtns() {
        eventBean?.let { eventBean ->
            if (eventBean.status == null || eventBean.status != 2) {
                tv_edit.visibility = if (eventBean.status == 1) View.VISIBLE else View.GONE
                tv_stop.visibility = View.GONE
                tv_start.visibility = View.GONE
            } else {
                tv_edit.visibility = if (eventBean.activityStatus == 2
                        || eventBean.activityStatus == 3) View.VISIBLE else View.GONE
                tv_stop.visibility = if (eventBean.activityStatus == 1) View.VISIBLE else View.GONE
                tv_start.visibility = if (eventBean.activityStatus == 2) View.VISIBLE else View.GONE
            }
            // The button bar is hidden when none of its three buttons is visible.
            ll_btns.visibility = if (tv_edit.visibility == View.VISIBLE || tv_stop.visibility == View.VISIBLE || tv_start.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    /**
     * Winner rows show each record's name, luckTime and luckName. The rows read from list_detail,
     * which bindData refills.
     */
    private fun getUsedAdapter() =
            object : BaseQuickAdapter<ActivityUsersBean, BaseViewHolder>(R.layout.item_coupon_detail, list_detail) {
                override fun convert(helper: BaseViewHolder?, item: ActivityUsersBean?) {
                    item?.let {
                        helper?.setText(R.id.tv_name, it.name)
                        helper?.setText(R.id.tv_state, it.luckTime)
                        helper?.setText(R.id.tv_get_info, it.luckName)
                    }
                }
            }

    private fun getEventDetail() {
        val url = HttpUrl.facilityActivityInfoevent_detail
        // The id is added only when both eventBean and the shared params map are non-null.
        // Otherwise the request is sent without it.
        var params = App.app?.params_2

        if (eventBean != null && params != null)
            params["id"] = eventBean?.id!!

        // Code 0 replaces eventBean and redraws everything. Any other code only shows the server
        // message.
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseEntityModel<EventListBean.EventBean>>() {
            override fun onResponse(response: BaseEntityModel<EventListBean.EventBean>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        eventBean = response.data
                        bindData()
                    }
                    else -> toast(response?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
                // On a network error, the screen is redrawn from the event it already holds.
                bindData()
            }
        })
    }

    /**
     * Sends the new status for the current event and waits with a loading dialog until the server
     * replies.
     */
    private fun operateEvent(type: Int) {
        showLoading("操作中")
        var url = HttpUrl.status
        var params = App.app?.params_2

        if (eventBean != null && params != null)
            params["id"] = eventBean?.id!!
        // The status is added even when eventBean is null, so the request can carry a status with
        // no id.
        params?.put("status", type)
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        toast("操作成功")
                        // A successful change fetches the details again, which redraws the state
                        // icon and the buttons.
                        getEventDetail()
                    }
                    else -> {
                        toast(response?.message)
                    }
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }
}
