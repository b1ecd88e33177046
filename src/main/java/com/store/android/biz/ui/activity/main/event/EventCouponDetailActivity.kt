/*
 * Shows one coupon event: its price or discount, validity period, counters, who received it, the
 * plans tied to it and its log, plus the buttons that act on it. The event handed in through the
 * intent serves as the request key and as a fallback: init sends its id to HttpUrl.event_detail,
 * and a successful response replaces eventBean before bindData fills every view. bindData drives
 * bindAdapter for the two lists and showBtns for the action row, so any change to eventBean needs
 * another bindData call to appear. The start, stop and delete buttons go through operateEvent,
 * which reloads the detail on success or, after a delete, closes the screen and posts an EventBus
 * message. Sharing uses ShareDialog, and activity results and teardown are forwarded to
 * UMShareAPI.
 */
package com.store.android.biz.ui.activity.main.event

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.ShareDialog
import com.store.android.biz.model.ActivityUsersBean
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.EventListBean
import com.store.android.biz.model.PlanModelListBean
import com.store.android.biz.model.ShareInfo
import com.store.android.biz.ui.activity.main.plan.PlanDetailActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CaculateUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.UmengConfig
import com.umeng.socialize.UMShareAPI
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import kotlinx.android.synthetic.main.activity_event_coupon_detail.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class EventCouponDetailActivity : BaseActivity() {
    /**
     * Starts as the bean from the intent extra and is replaced by the server copy in
     * getEventDetail; all binding and every button read it, and the edit, copy, plan and delete
     * paths use it with !! and so need it set.
     */
    var eventBean: EventListBean.EventBean? = null
    var adapterPlan: MultyBusinessAdapter? = null
    var adapterDetail: BaseQuickAdapter<ActivityUsersBean, BaseViewHolder>? = null
    /**
     * Backing lists for the two adapters; bindData refills them in place and bindAdapter then only
     * notifies, so they must stay the same instances.
     */
    var list_detail = ArrayList<ActivityUsersBean>()
    var list_plan = ArrayList<PlanModelListBean.PlanModel>()
    /**
     * False only when the caller passes false for BUNDLE_IS_EVENT_IN; it only chooses between the
     * two titles.
     */
    var isEventIn = true

    /**
     * Extra keys read in setParams; BUNDLE_EVENT_INFO is also the key used to hand the event to
     * EventCouponActivity for editing or copying.
     */
    companion object {
        const val BUNDLE_EVENT_INFO: String = "event_info"
        const val BUNDLE_IS_EVENT_IN: String = "is_event_in"
    }

    /**
     * Listeners are wired first, then the detail request starts; the views stay unfilled until
     * that request answers, since bindData runs only from its callbacks.
     */
    override fun init(savedInstanceState: Bundle?) {
        initListener()
        getEventDetail()
    }

    override fun setParams() {
        // A missing flag defaults to true, and a missing event extra leaves eventBean null, in
        // which case getEventDetail adds no id to the request.
        isEventIn = intent.getBooleanExtra(BUNDLE_IS_EVENT_IN, true)
        eventBean = intent.getSerializableExtra(BUNDLE_EVENT_INFO) as EventListBean.EventBean?
        ContentLayoutId = R.layout.activity_event_coupon_detail
    }

    override fun initTopView() {
        super.initTopView()
        // The flag picks the coupon title or the event-detail title.
        setTitle(if (isEventIn) "优惠券" else "活动详情")
    }


    private fun initListener() {
        // Sharing works only while eventBean is set; with null the apply block is skipped and no
        // dialog opens.
        baseright_image.onClick {
            eventBean?.apply {
                val shareInfo: ShareInfo = packageShareInfo()
                ShareDialog(this@EventCouponDetailActivity, shareInfo).show()
            }
        }
        // Edit hands the current bean to EventCouponActivity; showBtns shows this button only for
        // the states where editing is offered.
        tv_edit.onClick {
            startActivity<EventCouponActivity>(
                BUNDLE_EVENT_INFO to eventBean!!
            )
        }
        tv_del.onClick {
            val congfig = TipsDialog.TipsCongfig()
            congfig.tip = "删除活动后，将不可恢复，请谨慎操作。"
            congfig.title = "确定删除活动？"
            // The dialog reports the chosen action as an int, and only 1 triggers the call; with
            // status 2 the delete button appears only when activityStatus is 0, which operateEvent
            // maps to HttpUrl.event_del.
            congfig.tipsCallBack = TipsDialog.TipsCallBack { sum ->
                when (sum) {
                    1 -> {
                        operateEvent(eventBean?.activityStatus!!)
                    }
                }
            }
            TipsDialog.getInstance(this@EventCouponDetailActivity, congfig).show()
        }
        // Start is shown only for activityStatus 2 and stop only for 1, so these calls reach
        // event_start and event_stop respectively; the status itself serves as the operation code.
        tv_start.onClick {
            operateEvent(eventBean?.activityStatus!!)
        }
        tv_stop.onClick {
            operateEvent(eventBean?.activityStatus!!)
        }
        // Copy opens the same editor as edit, with the extra "is_copy" set to true.
        tv_copy.onClick {
            startActivity<EventCouponActivity>(
                EventCouponDetailActivity.BUNDLE_EVENT_INFO to eventBean!!,
                "is_copy" to true
            )
        }
        // The event goes to PlanPublish2Activity under "bundle_event"; showBtns hides this button
        // once activityStatus is 2 or 3.
        tv_go_plan.onClick {
            startActivity<PlanPublish2Activity>(
                "bundle_event" to eventBean!!
            )
        }
    }

    /**
     * Runs on every bindData; layout managers are set each time, but each adapter is built once
     * over its list and later calls only notify.
     */
    private fun bindAdapter() {
        rv_detail.layoutManager = LinearLayoutManager(this@EventCouponDetailActivity)
        rv_plan.layoutManager = LinearLayoutManager(this@EventCouponDetailActivity)
        if (adapterPlan == null) {
            adapterPlan = MultyBusinessAdapter(list_plan)
            rv_plan.adapter = adapterPlan
        } else {
            adapterPlan?.notifyDataSetChanged()
        }

        // An empty receiver list swaps card_category for the card_no_get placeholder; bindData
        // fills the list before calling this.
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
            adapterDetail?.notifyDataSetChanged()
        }
    }


    /**
     * Fills all views from eventBean and does nothing when it is null; it runs after the detail
     * request succeeds and also after it fails, when it shows the bean from the intent.
     */
    fun bindData() {
        eventBean?.let { eventBean ->
            setRightImageBackground(0)
            // The icon starts at the default and is replaced only for the listed codes; for
            // example status 2 with activityStatus 0, or status 3, keeps icon_coupon_start.
            var iconState = R.mipmap.icon_coupon_start

            // With status 2 the icon comes from activityStatus; otherwise status itself decides.
            if (eventBean?.status == 2) {
                when (eventBean?.activityStatus) {
                    1 -> {
                        iconState = R.mipmap.icon_huo_dong_zhong
                    }
                    2 -> {
                        iconState = R.mipmap.icon_coupon_stop
                    }
                    3 -> {
                        iconState = R.mipmap.icon_coupon_end
                    }
                }
            } else {
                when (eventBean?.status) {
                    0 -> {
                        iconState = R.mipmap.icon_event_shen_he_zhong
                    }
                    1 -> {
                        iconState = R.mipmap.icon_shen_he_shi_bai
                    }
                }
            }
            // Type 0 shows a fixed price with a small currency sign; type 1 swaps the sizes so
            // tv_unit carries the large discount value and tv_price the small suffix. Other types
            // leave both views as they were.
            when (eventBean?.type) {
                0 -> {
                    tv_unit?.text = "￥"
                    tv_unit?.textSize = 12f
                    tv_price?.textSize = 36f
                    tv_price?.text = eventBean?.specialPrice?.toString() ?: "0"
                }
                1 -> {
                    tv_price?.text = "折"
                    tv_unit?.textSize = 36f
                    tv_price?.textSize = 12f
                    // The discount is passed with 10.0 to CaculateUtil.div; a null discount prints
                    // 0.
                    tv_unit?.text = (eventBean?.discount?.let { CaculateUtil.div(it, 10.0) } ?: 0).toString()
                }
            }
            tv_coupon_state.text = eventBean.useObj
            // A null or zero condition gets the no-threshold text; otherwise the amount goes into
            // the template, e.g. condition 100 gives 满100使用.
            tv_use_type.text =
                if (eventBean.condition == null || eventBean.condition == 0) ("无门槛使用") else "满${eventBean?.condition}使用"
            tv_coupon_name.text = eventBean.name
            iv_state.backgroundResource = iconState
            tv_coupon_time.text =
                (TimeUtils.getNormalTimeWithYMD(eventBean?.startTime) + " - "
                        + TimeUtils.getNormalTimeWithYMD(eventBean?.endTime))
            tv_tips.text = eventBean.remark

            // Each counter falls back to 0 when its field is null.
            tv_num_1.text = (eventBean?.count ?: 0).toString()
            tv_num_2.text = (eventBean?.getCount ?: 0).toString()
            tv_num_3.text = (eventBean?.useCount ?: 0).toString()
            tv_num_4.text = (eventBean?.joinCount ?: 0).toString()
            tv_num_5.text = (eventBean?.exposureCount ?: 0).toString()

            // The lists are replaced only when the bean brings entries.
            eventBean?.activityUsers?.apply {
                if (!this.isNullOrEmpty()) {
                    list_detail.clear()
                    list_detail.addAll(this)
                }
            }


            eventBean?.plans?.apply {
                if (!this.isNullOrEmpty()) {
                    list_plan.clear()
                    list_plan.addAll(this)
                }
            }
            // The plan placeholder and list are toggled from the bean's plans, not from list_plan.
            card_no_plan.visibility = if (eventBean?.plans.isNullOrEmpty()) View.VISIBLE else View.GONE
            rv_plan.visibility = if (eventBean?.plans.isNullOrEmpty()) View.GONE else View.VISIBLE

            bindAdapter()
            // showBtns reads the same eventBean, so the buttons match the state just shown.
            showBtns()
            // Each log entry becomes one line of "title:  createTime"; the view is hidden when
            // there are no logs.
            eventBean?.logs?.apply {
                val stringBuilder = StringBuilder()
                for (i in this.indices) {
                    val logsBean = this[i]
                    stringBuilder.append(logsBean.title.toString() + ":  " + logsBean.createTime + "\n")
                }
                tv_logs?.text = stringBuilder.toString()
            }
            tv_logs?.visibility = if (eventBean?.logs.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Decides which action buttons appear from status and activityStatus, then hides the whole row
     * when none is visible.
     */
    private fun showBtns() {
        eventBean?.apply {
            when (this.status) {
                // For status 2: activityStatus 0 shows edit, delete, copy and plan; 1 shows copy,
                // stop and plan; 2 shows copy and start; 3 shows only copy, with the longer copy
                // label.
                2 -> {
                    tv_edit?.visibility = if (this.activityStatus == 0) View.VISIBLE else View.GONE
                    tv_del?.visibility = if (this.activityStatus == 0) View.VISIBLE else View.GONE
                    tv_copy?.visibility = View.VISIBLE
                    tv_copy?.text = if (this.activityStatus == 3) "复制活动" else "复制"
                    tv_stop?.visibility = if (this.activityStatus == 1) View.VISIBLE else View.GONE
                    tv_start?.visibility = if (this.activityStatus == 2) View.VISIBLE else View.GONE
                    tv_go_plan?.visibility =
                        if (this.activityStatus == 3 || this.activityStatus == 2) View.GONE else View.VISIBLE
                }
                else -> {
                    // Any other status hides copy, stop, start and plan; edit and delete appear
                    // only for status 1.
                    tv_edit?.visibility = if (this.status == 1) View.VISIBLE else View.GONE
                    tv_del?.visibility = if (this.status == 1) View.VISIBLE else View.GONE
                    tv_copy?.visibility = View.GONE
                    tv_stop?.visibility = View.GONE
                    tv_start?.visibility = View.GONE
                    tv_go_plan?.visibility = View.GONE
                }
            }
            // The row is shown if at least one of the six buttons ended up visible.
            ll_btns.visibility = if (tv_edit?.visibility!! == View.VISIBLE
                || tv_del?.visibility!! == View.VISIBLE
                || tv_copy?.visibility!! == View.VISIBLE
                || tv_stop?.visibility!! == View.VISIBLE
                || tv_start?.visibility!! == View.VISIBLE
                || tv_go_plan?.visibility!! == View.VISIBLE
            ) View.VISIBLE else View.GONE
        }


    }

    /**
     * Receiver rows: a nonzero status shows useTime with the used label in text_red; status 0
     * shows createTime with the unused label in text_w2.
     */
    private fun getUsedAdapter(): BaseQuickAdapter<ActivityUsersBean, BaseViewHolder> {
        return object : BaseQuickAdapter<ActivityUsersBean, BaseViewHolder>(
            R.layout.item_coupon_detail,
            list_detail
        ) {
            override fun convert(helper: BaseViewHolder?, item: ActivityUsersBean?) {
                if (item != null) {
                    helper?.setText(R.id.tv_name, item.nickName)
                    if(item.status!=0){
                        helper?.setText(R.id.tv_time, item.useTime)
                        helper?.setText(R.id.tv_state, "已使用")
                        helper?.getView<TextView>(R.id.tv_state)?.setTextColor(ContextCompat.getColor(mContext,R.color.text_red))
                    }else{
                        helper?.setText(R.id.tv_time, item.createTime)
                        helper?.setText(R.id.tv_state, "未使用")
                        helper?.getView<TextView>(R.id.tv_state)?.setTextColor(ContextCompat.getColor(mContext,R.color.text_w2))
                    }

                }
            }
        }
    }

    //历史营销
    open inner class MultyBusinessAdapter(data: List<PlanModelListBean.PlanModel>) :
        BaseMultiItemQuickAdapter<PlanModelListBean.PlanModel, BaseViewHolder>(data) {

        /**
         * The row layout is picked from each plan's item type, 0 for the short card and 1 for the
         * detailed one; the multi-item adapter reads that type from the item itself.
         */
        init {
            addItemType(0, R.layout.item_plan_in_coupon_2)
            addItemType(1, R.layout.item_plan_in_coupon)
        }

        /**
         * Type-specific fields are set first; then the title, cover, status icon and click
         * handling apply to both layouts.
         */
        override fun convert(helper: BaseViewHolder?, item: PlanModelListBean.PlanModel?) {
            when (helper?.getItemViewType()) {
                0 -> {
                    // A null screen count prints 0.
                    helper?.setText(R.id.tv_num, "投放设备：" + (item?.screenCount
                        ?: 0) + "台")
                    helper?.setText(R.id.tv_create_time, "创建时间：" + TimeUtils.getNormalTimeWithYMD(item?.createTime))

                }

                1 -> {
                    helper?.setText(R.id.tv_num__, (item?.screenCount ?: 0).toString())
                    helper?.setText(R.id.tv_time_length__, (item?.playCount ?: 0).toString())
                    helper?.setText(R.id.tv_cost__, (item?.consumeCoin ?: 0).toString())
                    // type 0 and targetType 0 pick the first label; every other value gets the
                    // second.
                    helper?.setText(R.id.tv_plan_way, if (item?.type == 0) "普通投放" else "高爆投放")
                    helper?.setText(
                        R.id.tv_plan_goal,
                        if (item?.targetType == 0) "形象展示" else "互动营销"
                    )
                    helper?.setText(
                        R.id.tv_plan_time,
                        TimeUtils.getNormalTimeWithYMD(item?.createTime)
                    )

                }
            }
            if (item != null) {
                helper?.setText(R.id.tv_title, item.name)
                GlideLoaderUtils.loadImage(
                    this@EventCouponDetailActivity,
                    helper?.getView(R.id.iv_plan),
                    item.coverUrl ?: ""
                )
                // Status codes map to icons; 2 and any unlisted code get icon_plan_wait.
                val iconState: Int
                when (item.status) {

                    0 -> iconState = R.mipmap.icon_plan_verify
                    1 -> iconState = R.mipmap.icon_plan_verify_fail
                    3 -> iconState = R.mipmap.icon_plan_toufangzhong
                    4 -> iconState = R.mipmap.icon_plan_feiyongbuzu
                    5 -> iconState = R.mipmap.icon_plan_qianfei
                    6 -> iconState = R.mipmap.icon_plan_stop
                    7 -> iconState = R.mipmap.icon_toufang_finish
                    8 -> iconState = R.mipmap.icon_plan_normal_stop
                    else -> iconState = R.mipmap.icon_plan_wait
                }

                helper?.setBackgroundRes(R.id.iv_state, iconState)
                helper?.setText(
                    R.id.tv_title,
                    item.name.toString()
                )
            }

            // The listener is reset on each bind, so a click opens PlanDetailActivity with the
            // item last bound to that view.
            helper?.itemView?.onClick {
                startActivity<PlanDetailActivity>(
                    "plan_info" to item!!
                )
            }

        }
    }

    /**
     * Sends the current event id to the detail endpoint; the id is put into the params_2 map
     * before the call.
     */
    private fun getEventDetail() {
        HttpRequst.getInstall().go(HttpUrl.event_detail,
            App.app?.params_2?.apply {
                if (eventBean != null) {
                    put(
                        "id",
                        eventBean?.id!!
                    )
                }
            }, Method.POST, object :
                HttpResponse<BaseEntityModel<EventListBean.EventBean>>() {
                override fun onResponse(response: BaseEntityModel<EventListBean.EventBean>?) {
                    super.onResponse(response)
                    // Code 0 replaces eventBean with the server data and rebinds; any other code
                    // only shows the message, leaving the earlier views in place.
                    if (response?.code == 0) {
                        eventBean = response.data
                        bindData()
                    } else {
                        toast(response?.message)
                    }
                    cancelLoading()
                }

                // On failure the error text is shown and bindData still runs, so the screen falls
                // back to the event passed in the intent.
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                    bindData()
                }
            })
    }

    /**
     * type is the event's activityStatus: 0 deletes, 1 stops, 2 starts; any other value keeps url
     * as an empty string.
     */
    private fun operateEvent(type: Int) {
        showLoading("操作中")
        var url: String? = ""
        when (type) {
            0 -> url = HttpUrl.event_del
            1 -> url = HttpUrl.event_stop
            2 -> url = HttpUrl.event_start
        }
        HttpRequst.getInstall().go(url,
            App.app?.params_2?.apply {
                if (eventBean != null) {
                    put(
                        "id",
                        eventBean?.id!!
                    )
                }
                // The role from getRole is sent with each operation, next to the id.
                put("role", getRole())

            },
            Method.POST,
            object :
                HttpResponse<BaseModel>() {
                override fun onResponse(model: BaseModel?) {
                    super.onResponse(model)
                    if (model?.code == 0) {
                        toast("操作成功")
                        // After a delete the screen closes and posts
                        // REFRESH_EVENT_HOME_AFTER_PUBLISH on the default EventBus; start and stop
                        // instead refetch the detail, which rebinds the icon and buttons with the
                        // new state.
                        if (type == 0) {
                            finish()//处理完后关闭当前页面
                            EventBus.getDefault().post(
                                MessageUtils.getInstance(
                                    EventBusTag.REFRESH_EVENT_HOME_AFTER_PUBLISH,
                                    ""
                                )
                            )
                        } else {
                            getEventDetail()
                        }
                    } else
                        toast(model?.message)
                    cancelLoading()
                }

                // Failures only show the message and close the loading state; eventBean is left
                // unchanged.
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()

                }
            })
    }


    /**
     * 插装一个分享参数数据包
     * */
    private fun packageShareInfo(): ShareInfo {
        // The share payload is the event name, a link made of UmengConfig.event_url followed by
        // the event id, a bitmap decoded from icon_you_hui_juan and the useObj text; the other
        // positions are null or false.
        return ShareInfo(
            eventBean?.name,
            UmengConfig.event_url + eventBean?.id,
            null,
            BitmapFactory.decodeResource(resources, R.mipmap.icon_you_hui_juan),
            eventBean?.useObj,
            null,
            null,
            false
        )
    }

    /**
     * 三方
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UMShareAPI so that share flows started from ShareDialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance tied to this activity after the base teardown.
        UMShareAPI.get(this).release()
    }

}
