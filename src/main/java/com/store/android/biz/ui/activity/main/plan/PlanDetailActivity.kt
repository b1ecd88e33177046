/*
 * Shows the detail screen for one ad plan: the plan passed in the intent is bound at once, then a
 * fresh copy is fetched and bound again. `bindData` sets text, icons and section visibility from
 * `planModel` and the role in `pageType`, and calls `showBottomBtn` to choose one of three bottom
 * button bars. Buttons lead to `operatePlan` (delete, stop, start) or, for agents, to a reason
 * dialog and `applyPlanStop`. Each successful request reloads through `getPlanServer`, which
 * replaces `planModel` and reruns `bindData`, except delete, which closes the screen. The device
 * list and its adapter are filled only by `getOwnDevice`.
 */
package com.store.android.biz.ui.activity.main.plan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.GridLableDialog
import com.store.android.biz.dialog.GridLableDialog.SelectModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.MaterialFragmentModel
import com.store.android.biz.model.PlanModelListBean
import com.store.android.biz.ui.activity.business.TeamPartnerDetailsActivity
import com.store.android.biz.ui.activity.main.event.EventCouponDetailActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeShowiListActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.CaculateUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_plan_detail.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class PlanDetailActivity : BaseActivity() {
    /**
     * The plan shown on screen, shared by every method here. It is set from the intent extra and
     * then replaced by each non-null `getPlanServer` response. While it is null, `bindData` and
     * `showBottomBtn` do nothing, but several click handlers and requests apply `!!` to its id.
     */
    var planModel: PlanModelListBean.PlanModel? = null
    /**
     * Backing rows for the device adapter. `getOwnDevice` replaces the whole list, with every
     * entry marked selected.
     */
    var list_shop_device: ArrayList<DeviceBean> = ArrayList()
    /**
     * Stays null until `bindAdapter` first runs; after that it is only notified of changes.
     */
    var localAdapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>? = null

    companion object {
        /**
         * Extra key under which the caller passes a serializable plan.
         */
        const val BUNDLE_PLAN_INFO = "plan_info"
    }

    /**
     * Role read once when the activity is constructed. It is compared with the shop and agent
     * constants from `IntentParams`, and a null value counts as neither role.
     */
    var pageType: Int? = getRole()


    override fun init(savedInstanceState: Bundle?) {
        // Listeners are attached first, then the plan from the intent is bound for immediate
        // display, and the server copy rebinds when it arrives.
        initListener()
        bindData()

        getPlanServer()

    }

    override fun setParams() {
        // The nullable cast leaves `planModel` null when the extra is missing, so nothing is bound
        // until a server copy arrives.
        planModel = intent.getSerializableExtra(BUNDLE_PLAN_INFO) as PlanModelListBean.PlanModel?
        ContentLayoutId = R.layout.activity_plan_detail
    }

    override fun initTopView() {
        super.initTopView()
        setTitle("计划详情")

    }


    @SuppressLint("SetTextI18n")
    private fun bindData() {
        planModel?.let {
            // Shop info shows for every role except shop, and the event "more" link shows only for
            // shop, so the two are always opposite.
            ll_shop_info.visibility = if (pageType == null || pageType != IntentParams.BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
            // The plan detail block is hidden only when `obj` is exactly 0; null or any other
            // value shows it.
            rl_plan_detail.visibility = if (it.obj == null || it.obj != 0) View.VISIBLE else View.GONE
            tv_event_more.visibility = if (pageType == null || pageType != IntentParams.BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
            ll_device_num.visibility = View.VISIBLE
            ll_device_list.visibility = View.GONE
            // A null or empty tag list prints 0, so three tags give "3台设备".
            tv_shebei_count.text = "${if (it.facilityTags.isNullOrEmpty()) 0 else it.facilityTags?.size}台设备"


            // These defaults stay in place for status 7 unless `obj` is 1, which then replaces
            // only the tip. They also set the icon for status 7 in every case and the tip for
            // status 8 unless `obj` is 1.
            var iconRes: Int = R.mipmap.icon_toufang_finish
            var showTips = "计划已停止，重启后将替换当前执行得广告计划。"
            // A null status matches no number and falls to the else branch, which clears the tip
            // and shows the waiting icon.
            when (it.status) {
                0 -> {
                    iconRes = R.mipmap.icon_plan_verify
                    showTips = "计划正在审核中，请耐心等待。"
                }
                1 -> {
                    iconRes = R.mipmap.icon_plan_verify_fail
                    showTips = "请修改计划后再次提交，如有问题请联系客服。"
                }
                2 -> {
                    iconRes = R.mipmap.icon_plan_wait
                    showTips = "未到投放开始时间，到时自动投放。"
                }
                3 -> {
                    iconRes = R.mipmap.icon_plan_toufangzhong
                    showTips = "广告计划运行正常，如有问题请联系客服。"
                }
                4 -> {
                    iconRes = R.mipmap.icon_plan_feiyongbuzu
                    showTips = "广告余额不足，余额为零后将自动停止，请及时充值。"
                }
                5 -> {
                    iconRes = R.mipmap.icon_plan_qianfei
                    showTips = "广告余额不足，计划已经暂停，请充值。"
                }
                6 -> {
                    iconRes = R.mipmap.icon_plan_stop
                    showTips = "计划违反投放规则，已被平台暂停，如有问题联系客服。"
                }
                7 -> {
                    if (it.obj != null && it.obj == 1) {
                        showTips = "计划已经投放结束，如有问题请联系客服。"
                    }
                }
                8 -> {
                    if (it.obj != null && it.obj == 1) {
                        showTips = "已经按照您得要求暂停，重启计划后将在隔日开始投放。"
                    }
                    iconRes = R.mipmap.icon_plan_normal_stop
                }
                else -> {
                    showTips = ""
                    iconRes = R.mipmap.icon_plan_wait
                }
            }
            // `showBottomBtn` reads `planModel` itself, which is the same object as `it` here.
            showBottomBtn()

            tv_tips.text = showTips
            tv_plan_name.text = it.name


            showMaterial(it.advertInfo, it.verticalAdvertInfo)

            iv_plan_state.backgroundResource = iconRes


            // When `obj` is anything but 1 (null included), only purpose and method are shown. For
            // `obj` 1, expected shows, needed points and the date range are added. `targetType` 0
            // and `type` 0 pick the second label in each pair; any other value or null picks the
            // first.
            if (it.obj == null || it.obj != 1) {
                tv_plan_desc.text = "投放目的：${if (it.targetType == null || it.targetType != 0) "互动营销" else "形象展示"}\n投放方式：${if (it.type == null || it.type != 0) "高爆投放" else "普通投放"}"
            } else {
                tv_plan_desc.text =
                        "投放目的：${if (it.targetType == null || it.targetType != 0) "互动营销" else "形象展示"}\n投放方式：${if (it.type == null || it.type != 0) "高爆投放" else "普通投放"}\n预计展示：${it.advanceCount ?: 0}次 \n预计需要：${it.needCoin ?: 0}广告点数\n投放时间：${TimeUtils.getNormalTimeWithYMD(it.startTime)} - ${TimeUtils.getNormalTimeWithYMD(it.endTime)}"

            }


            // The partner card appears only when a recommender exists. A missing name or portrait
            // falls back to an empty string.
            it.recommender?.let { it2 ->
                card_partner.visibility = View.VISIBLE
                tv_partner.text = it2.name?:""
                GlideLoaderUtils.loadCircleImage(this,iv_partner,it2.portrait?:"")
            } ?: run {
                card_partner.visibility = View.GONE
            }


            ll_event_info.visibility = if (it.businessActivity == null) View.GONE else View.VISIBLE
            it.businessActivity?.let { b ->
                tv_coupon_name.text = it.businessActivity?.name
                val unitCn: String
                // Activity statuses 0 to 3 map to their own icons; any other value, including
                // null, reuses the start icon.
                val stateRes = when (b.activityStatus) {
                    0 -> R.mipmap.icon_coupon_start
                    1 -> R.mipmap.icon_huo_dong_zhong
                    2 -> R.mipmap.icon_coupon_stop
                    3 -> R.mipmap.icon_coupon_end
                    else -> {
                        R.mipmap.icon_coupon_start
                    }
                }
                // Type 0 shows the special price large with a small currency unit. Type 1 swaps
                // the two views: `tv_price` holds the small label and `tv_unit` the large value
                // from `CaculateUtil.div(discount, 10.00)`, or 0 when the discount is null. Types
                // 2 and 3 leave both views as the previous bind left them.
                unitCn = when (b.type) {
                    0 -> {
                        tv_unit?.text = "￥"
                        tv_unit?.textSize = 12f
                        tv_price?.textSize = 36f
                        tv_price?.text = "${b.specialPrice ?: 0}"
                        "代金券"
                    }
                    1 -> {
                        tv_price?.text = "折"
                        tv_unit?.textSize = 36f
                        tv_price?.textSize = 12f
                        tv_unit?.text = "${b.discount?.let { CaculateUtil.div(it.toInt(),10.00) }?:0}"

                        "折扣券"
                    }
                    2 -> "兑换券"
                    3 -> "抽奖"
                    else -> ""

                }
                // A missing condition or a condition of 0 reads as no threshold. Any other value is
                // printed as the spend threshold.
                tv_use_type.text = if (b.condition != null && b.condition != 0) "满${b.condition}使用" else "无门槛使用"
                tv_event_cate.text = unitCn

                iv_state.backgroundResource = stateRes


                tv_coupon_desc.text = b.useObj

                // Both the event dates and the plan dates are formatted through
                // `TimeUtils.getNormalTimeWithYMD`, shown as "start - end".
                val timeStr = "${TimeUtils.getNormalTimeWithYMD(b.startTime)} - ${TimeUtils.getNormalTimeWithYMD(b.endTime)}"
                tv_coupon_time.text = timeStr

            }

            // Every counter prints 0 when its field is null.
            tv_plan_1.text = "${it.playCycle ?: 0}"
            tv_plan_2.text = "${it.screenCount ?: 0}"
            tv_plan_3.text = "${it.playingDay ?: 0}"
            tv_plan_4.text = "${it.consumeCoin ?: 0}"
            tv_plan_5.text = "${it.playCount ?: 0}"

            // The business summary is filled only for the agent role. A null `businessPlanDto`
            // leaves those views unchanged.
            if (pageType != null && pageType == IntentParams.BUNDLE_PAGE_TYPE_AGENT) {
                it.businessPlanDto?.let { m ->
                    GlideLoaderUtils.loadImage(baseContext, iv_shop_img, m.portrait ?: "")
                    tv_shop_name.text = m.businessName
                    tv_indentity.text = BaseUtil.getrole(m.role ?: 0, 0, 0)
                    tv_num_1.text = m.useMoney.toString()
                    tv_num_2.text = m.advertCoinAll.toString()
                    tv_num_3.text = m.planNum.toString()
                    tv_num_4.text = m.facilityNum.toString()
                }
            }

            // Each log becomes one line of the form "title：  createTime". An empty list produces
            // empty text, and a null list leaves the earlier text in place.
            if (it.logs != null) {
                val stringBuffer = StringBuilder()
                for (i in 0..(it.logs!!.size - 1)) {
                    stringBuffer.append("${it.logs!![i].getTitle().toString()}：  ${it.logs!![i].getCreateTime()}\n")
                }
                tv_logs.text = stringBuffer.toString()
            }
            // Logs are visible only to the shop role, and only when at least one entry exists.
            if (pageType == null || pageType != IntentParams.BUNDLE_PAGE_TYPE_SHOP) {
                tv_logs.visibility = View.GONE
            } else {
                tv_logs.visibility = if (it.logs.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        }


    }

    /**
     * `material_W` receives `advertInfo` and `material_H` receives `verticalAdvertInfo`. A null
     * material shows a placeholder icon on a light colour and hides its card. A present one gets a
     * black background, its cover and name, and a state badge that is hidden only when status is
     * 4.
     */
    private fun showMaterial(material_W: MaterialFragmentModel?, material_H: MaterialFragmentModel?) {
        if (material_W == null) {
            iv_icon_w.visibility = View.VISIBLE
            iv_bg_w.backgroundColor = ContextCompat.getColor(this, R.color.color_blue_light)
        } else {
            iv_icon_w.visibility = View.GONE
            iv_bg_w.backgroundColor = ContextCompat.getColor(this, R.color.bg_black)
            GlideLoaderUtils.loadImage(this, iv_bg_w, material_W.getCoverPath())
            tv_w_desc.text = material_W.getName()
            iv_w_state.visibility = if (material_W.getStatus() == null || material_W.getStatus() != 4) View.VISIBLE else View.GONE
        }

        //  H
        if (material_H == null) {
            iv_icon_h.visibility = View.VISIBLE
            iv_bg_h.backgroundColor = ContextCompat.getColor(this, R.color.color_pink_light)
        } else {
            iv_icon_h.visibility = View.GONE
            GlideLoaderUtils.loadImage(this, iv_bg_h, material_H.getCoverPath())
            iv_bg_h.backgroundColor = ContextCompat.getColor(this, R.color.bg_black)
            tv_h_desc.text = material_H.getName()
            iv_h_state.visibility = if (material_H.getStatus() == null || material_H.getStatus() != 4) View.VISIBLE else View.GONE
        }

        card_v_h.visibility = if (material_H == null) View.GONE else View.VISIBLE
        card_v_w.visibility = if (material_W == null) View.GONE else View.VISIBLE
    }

    /**
     * Builds an adapter over whatever list `list_shop_device` holds at call time. Each row reads
     * "installPosition - model - state": state is online only when `facilityStatus` is 3, and
     * offline otherwise (null included). The check mark follows `isSelect`.
     */
    fun getLocalDeviceAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {

        val adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device_text_choose, list_shop_device) {


            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                item?.let {
                    helper?.setText(R.id.tv_device_name, "${it.installPosition} - ${it.model} - ${if (it.facilityStatus == null || it.facilityStatus != 3) "离线" else "在线"}")
                    val iv_check = helper?.getView<ImageView>(R.id.iv_check)
                    iv_check?.isSelected = item.isSelect
                }

            }
        }
        return adapter
    }

    /**
     * Only the first call sets the layout manager and adapter; later calls just refresh the
     * existing adapter.
     */
    protected fun bindAdapter() {
        if (localAdapter == null) {
            rv_device_list.layoutManager = LinearLayoutManager(this)
            localAdapter = getLocalDeviceAdapter()
            rv_device_list.adapter = localAdapter
        } else {
            localAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Exactly one bar ends up visible. For the agent role only the agent bar is considered: it
     * shows only when `isInstaller` is 1, and its stop button shows for status 2 or 3. For other
     * roles, `obj` 1 picks the `ll_bottom_zidingyi` bar and any other value picks the shop bar.
     */
    private fun showBottomBtn() {
        planModel?.let {
            if (pageType != null && pageType == IntentParams.BUNDLE_PAGE_TYPE_AGENT) {
                ll_bottom_zidingyi.visibility = View.GONE
                ll_bottom_shop.visibility = View.GONE

                ll_bottom_agent.visibility = if (it.isInstaller == null || it.isInstaller != 1) View.GONE else View.VISIBLE

                if (it.status == 2 || it.status == 3) {
                    tv_agent_stop.visibility = View.VISIBLE
                } else {
                    tv_agent_stop.visibility = View.GONE
                }
            } else {
                ll_bottom_agent.visibility = View.GONE

                if (it.obj == null || it.obj != 1) {
                    ll_bottom_zidingyi.visibility = View.GONE
                    ll_bottom_shop.visibility = View.VISIBLE

                    // Shop bar example: status 8 shows delete, change and continue, while status 3
                    // shows change and stop; any other status shows no button.
                    tv_del_plan_1.visibility = if (it.status == 8) View.VISIBLE else View.GONE
                    tv_change_plan_1.visibility = if (it.status == 3 || it.status == 8) View.VISIBLE else View.GONE
                    tv_stop_plan_1.visibility = if (it.status == 3) View.VISIBLE else View.GONE
                    tv_continue_plan_1.visibility = if (it.status == 8) View.VISIBLE else View.GONE

                } else {
                    ll_bottom_shop.visibility = View.GONE
                    ll_bottom_zidingyi.visibility = View.VISIBLE

                    // Example: status 2 shows delete, stop and change, and status 5 shows continue
                    // and change.
                    tv_del_plan.visibility = if (it.status == 1 || it.status == 2) View.VISIBLE else View.GONE
                    tv_stop_plan.visibility = if (it.status == 2 || it.status == 3 || it.status == 4) View.VISIBLE else View.GONE
                    tv_continue_plan.visibility = if (it.status == 5 || it.status == 8) View.VISIBLE else View.GONE
                    tv_change_plan.visibility = if (it.status == 1 || it.status == 2 || it.status == 5 || it.status == 8) View.VISIBLE else View.GONE
                    // Buy-coins is hidden only for statuses 6 and 7, so a null status still shows
                    // it.
                    tv_buy_coins.visibility = if (it.status == 6 || it.status == 7) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun initListener() {
        // The card is only visible when a recommender exists, but the id is still force-unwrapped.
        card_partner.onClick {
            startActivity<TeamPartnerDetailsActivity>("businessId" to (planModel?.recommender?.id!!))
        }

        baseright_tv.onClick {

        }

        // Opens the device list for this plan by id; a null plan or id throws here.
        tv_shebei_count.onClick {
            startActivity<ShebeShowiListActivity>(
                    "plan_id" to (planModel?.id!!)
            )
        }

        // The whole plan object is passed on; nothing happens while `planModel` is null.
        tv_overview_detail.onClick {
            planModel?.let {
                startActivity<PlanOverViewActivity>(
                        "bundle_plan" to (it)
                )
            }

        }



        // Only visible to the shop role. The event is force-unwrapped, so a plan without
        // `businessActivity` would throw if this were clicked.
        tv_event_more.onClick {
            startActivity<EventCouponDetailActivity>("event_info" to (planModel?.businessActivity!!),
                    "is_event_in" to (false))
        }

        // The delete request is sent only when the dialog reports index 1; any other index closes
        // it without a request.
        tv_del_plan.onClick {
            var beanConfig = TipsDialog.TipsCongfig()
            beanConfig.setTip("删除计划后，将不可恢复，请谨慎操作。")
            beanConfig.setTitle("确定删除计划？")
            beanConfig.tipsCallBack = { index: Int ->
                if (index == 1) {
                    operatePlan(0)
                }
            }
            TipsDialog.getInstance(this, beanConfig).show()
        }

        // Continue sends the start request at once, with no confirmation dialog.
        tv_continue_plan.onClick {
            operatePlan(2)
        }
        // Stop uses the same confirm-then-`operatePlan` pattern as delete, with state 1.
        tv_stop_plan.onClick {
            var beanConfig = TipsDialog.TipsCongfig()
            beanConfig.setTip("暂停计划后，明日将不会进行投放。")
            beanConfig.setTitle("确定暂停计划？")
            beanConfig.tipsCallBack = { index: Int ->
                if (index == 1) {
                    operatePlan(1)
                }
            }
            TipsDialog.getInstance(this, beanConfig).show()
        }

        // The agent stop flow goes through a reason dialog instead of `operatePlan`.
        tv_agent_stop.onClick {
            showStopDialog()
        }

        // The dialer prompt opens only when the business phone is present.
        tv_agent_contact.onClick {
            planModel?.businessPlanDto?.phone?.let { phone ->
                BaseUtil.call_view(this, "确认拨打客户电话？", phone)
            }
        }

        // The plan is passed on for editing; a null `planModel` throws.
        tv_change_plan.onClick {
            startActivity<PlanPublish2Activity>(
                    "bundle_plan" to (planModel!!)
            )
        }

        tv_buy_coins.onClick {
            startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 1)
        }

        // Acts only for the agent role with a plan loaded; the business id is sent as a string.
        tv_toufang_more.onClick {
            if (pageType != null && pageType == IntentParams.BUNDLE_PAGE_TYPE_AGENT) {
                if (planModel != null) {
                    startActivity<PlanWithShopActivity>("business_id" to (planModel?.businessId.toString()))
                }

            }
        }

        // The shop-bar buttons reuse the `ll_bottom_zidingyi` buttons through `performClick`, so
        // they get the same dialogs and requests even though those buttons are not visible.
        tv_stop_plan_1.onClick {
            tv_stop_plan.performClick()
        }
        tv_continue_plan_1.onClick {
            tv_continue_plan.performClick()
        }
        tv_del_plan_1.onClick {
            tv_del_plan.performClick()
        }
        // Change opens the editor directly rather than delegating, with the same result as
        // `tv_change_plan`.
        tv_change_plan_1.onClick {
            startActivity<PlanPublish2Activity>(
                    "bundle_plan" to (planModel!!)
            )
        }


    }


    /**
     * Builds the four fixed reasons. Their ids 0 to 3 are what `applyPlanStop` sends as
     * `applyReason`.
     */
    fun getStopReason(): ArrayList<SelectModel> {
        var reasons = ArrayList<SelectModel>()

        reasons.add(SelectModel().apply {
            this.id = 0
            this.value = "违反广告法"
        })
        reasons.add(SelectModel().apply {
            this.id = 1
            this.value = "虚假宣传"
        })
        reasons.add(SelectModel().apply {
            this.id = 2
            this.value = "恶意竞争"
        })
        reasons.add(SelectModel().apply {
            this.id = 3
            this.value = "其他"
        })


        return reasons
    }

    /**
     * Single-select mode with a free-text box. An empty selection only shows a toast; otherwise
     * the first selected id and the typed text go to `applyPlanStop`.
     */
    fun showStopDialog() {
        var list = getStopReason()
        var congif = GridLableDialog.GridLableConfig()
        congif.data = list
        congif.hint = "具体说明"
        congif.title = "选择停止原因"
        congif.isSingleMode = true
        congif.showEditext = true
        congif.gridlable = object : GridLableDialog.GridlableClbakc {
            override fun onSuccessback(data: ArrayList<SelectModel>, reason: String) {
                if (data.isEmpty()) {
                    toast("请选择停止原因")
                } else
                    applyPlanStop(data[0].id!!, reason)
            }

        }
        GridLableDialog(this, congif).show()


    }

    // planstate: 0 delete, 1 stop, 2 start
    private fun operatePlan(planstate: Int) {
        // Each request path below ends by cancelling this loading state in both `onResponse` and
        // `onError`.
        showLoading("操作中")
        var url: String = ""
        // Any state other than 0, 1 or 2 selects no endpoint.
        when (planstate) {
            0 -> {
                url = HttpUrl.plan_del
            }
            1 -> {
                url = HttpUrl.plan_stop
            }
            2 -> {
                url = HttpUrl.plan_start
            }
        }




        // Shared base params get the plan id and the current role added before posting.
        var map = App.app?.getParams_2()
        if (planModel != null && map != null) {
            map.put("id", planModel?.id!!)

        }
        map?.put("role", getRole())
        HttpRequst.getInstall().go(url, map, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(baseModel: BaseModel?) {
                super.onResponse(baseModel)
                // Code 0 means success: delete closes the screen, while stop and start reload the
                // plan. Both post the plan-home refresh event so the list screen can update.
                if (baseModel?.code == 0) {
                    toast("操作成功")
                    if (planstate == 0) {
                        finish()
                    } else
                        getPlanServer()

                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.REFRESH_PLAN_HOME_AFTER_PUBLISH, ""))

                } else {
                    // On failure the server message is shown and the plan is not reloaded.
                    toast(baseModel?.message)
                }

                cancelLoading()
            }

            override fun onError(ex: Exception?, ex_msg: String?) {
                super.onError(ex, ex_msg)
                toast(ex_msg)
                cancelLoading()


            }
        })
    }

    /**
     * Sends the chosen reason id, the free-text remark and the plan id to the agent stop endpoint.
     * Success reloads the plan so the buttons match the new status.
     */
    fun applyPlanStop(reasonId: Int, remark: String) {
        showLoading("操作中")

        var map = App.app?.getParams_2()
        map?.put("applyReason", reasonId)
        map?.put("applyRemark", remark)
        if (map != null) {
            map.put("id", planModel?.id!!)
        }
        HttpRequst.getInstall().go(HttpUrl.agent_stop_plan, map, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(baseModel: BaseModel?) {
                super.onResponse(baseModel)
                if (baseModel?.code == 0) {
                    toast("申请成功")
                    getPlanServer()
                } else {
                    toast(baseModel?.message)
                }

                cancelLoading()
            }

            override fun onError(ex: Exception?, ex_msg: String?) {
                super.onError(ex, ex_msg)
                toast(ex_msg)
                cancelLoading()


            }
        })
    }

    /**
     * Asks for page 1 with up to 1000 devices for this plan, marks every device selected, then
     * binds or refreshes the list.
     */
    fun getOwnDevice() {
        var map = App.app?.getParams_2()
        if (map != null) {
            map.put("planId ", planModel?.id!!)

        }
        map?.put("current", 1)
        map?.put("size", 1000)
        HttpRequst.getInstall().go(HttpUrl.device_info_by_plan, map, Method.POST, object : HttpResponse<BaseListModel<DeviceBean>>() {
            override fun onResponse(baseModel: BaseListModel<DeviceBean>?) {
                super.onResponse(baseModel)
                // A missing body or a `records` value that is not an `ArrayList` yields an empty
                // list rather than a crash.
                list_shop_device = (baseModel?.data?.records as? ArrayList<DeviceBean>) ?: ArrayList()
                for (i in list_shop_device.indices) {
                    list_shop_device[i].isSelect = true
                }
                bindAdapter()
            }

            override fun onError(ex: Exception?, ex_msg: String?) {
                super.onError(ex, ex_msg)
                toast(ex_msg)
            }
        })
    }

    /**
     * A response without data leaves the current plan and views as they were, and errors only show
     * a toast. On success, `bindData` reapplies every visibility rule against the new status.
     */
    fun getPlanServer() {
        val map = App.app?.getParams_2()
        if (map != null) {
            map.put("id", planModel?.id!!)

        }
        HttpRequst.getInstall().go(HttpUrl.plan_detail, map, Method.POST, object : HttpResponse<BaseEntityModel<PlanModelListBean.PlanModel>>() {
            override fun onResponse(baseModel: BaseEntityModel<PlanModelListBean.PlanModel>?) {
                super.onResponse(baseModel)
                if (baseModel?.data != null) {
                    planModel = baseModel.data
                    bindData()
                }

            }

            override fun onError(ex: Exception?, ex_msg: String?) {
                super.onError(ex, ex_msg)
                toast(ex_msg)
            }
        })
    }
}
