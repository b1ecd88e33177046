/*
 * Lets a user create, edit or copy an advertising plan by choosing a material, an optional
 * marketing event, a set of devices, a date range and a delivery speed, then checks the form and
 * posts it to the plan-save endpoint. setParams loads intent extras into fields, and init either
 * copies an existing plan into the form or, for a new plan, fires clicks on the plan-type tabs so
 * their handlers set the state. Two id sets are kept apart: deviceIds serves the custom plan
 * (checkStatePlan 1) and localDeviceIds the own-shop plan (0), and every device result goes into
 * whichever one matches the current tab. The three check-state integers drive all view refreshes
 * through the change*State, showViewByChooseState, showNeedCoins and showEmptyDeviceView methods.
 * Cost and play estimates need planConfigModel, which comes from a cache or a request, so they
 * read zero until it is loaded.
 */
package com.store.android.biz.ui.activity.main.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.EventListBean
import com.store.android.biz.model.MaterialFragmentModel
import com.store.android.biz.model.PlanConfigModel
import com.store.android.biz.model.PlanModelListBean
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.main.event.EventChooseActivity
import com.store.android.biz.ui.activity.main.shebei.SheBeiChooseActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiApplyActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.CaculateUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MapObjectTranslate
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.wheelview.config.DatePickerConfig

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_plan_publish.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Screen state lives in mutable fields that the click handlers, the picker results in
 * onActivityResult and two async requests all update, and each change is followed by the matching
 * show or change method to redraw.
 */
class PlanPublishActivity : BaseActivity() {

    //修改的计划
    var planModel: PlanModelListBean.PlanModel? = null

    //发送给后台的数据
    var sendPlanModel: PlanModelListBean.PlanModel? = null

    //是否是复制
    var isCopy = false

    /**
     * Seeded from the intent or from the edited plan's advertInfo, replaced by the material picker
     * result, and sent as advertId.
     */
    var material: MaterialFragmentModel? = null

    /**
     * Sent as activityId only when checkStateGoal is 1; on a new plan its presence preselects the
     * marketing goal in init.
     */
    var event: EventListBean.EventBean? = null

    /**
     * The extra keys are used both for launching this screen and, for BUNDLE_EVENT and
     * BUNDLE_DEVICE_IDS, for reading picker results back.
     */
    companion object {
        const val BUNDLE_PLAN = "bundle_plan"
        const val BUNDLE_MATERIAL = "bundle_material"
        const val BUNDLE_EVENT = "bundle_event"
        const val BUNDLE_IS_COPY = "is_copy"
        const val BUNDLE_DEVICE_IDS = "device_ids"

        /**
         * onActivityResult uses these to tell which picker returned: M material, E event, S
         * devices added, S_DEL devices removed.
         */
        const val REQUEST_CODE_M = 1001
        const val REQUEST_CODE_E = 1002
        const val REQUEST_CODE_S = 1003
        const val REQUEST_CODE_S_DEL = 1004
    }

    /**
     * Ids from the intent extra or the edited plan's facilityTags; init copies them into deviceIds
     * or localDeviceIds once the plan type is settled.
     */
    var intentDeviceIds = hashSetOf<String>()
    /**
     * Devices for the custom plan; being a HashSet, ids picked twice collapse into one and count
     * once in the cost.
     */
    var deviceIds = hashSetOf<String>()
    /**
     * Devices for the own-shop plan, kept separate so switching tabs does not mix the two
     * selections.
     */
    var localDeviceIds = hashSetOf<String>()

    /**
     * checkData rejects a goal of -1 for both plan types, but rejects a way of -1 only for a
     * custom plan.
     */
    var checkStateGoal = -1// -1 默认 0 陈列投放 1营销投放
    var checkStateWay = -1// -1 默认 0 高速投放 1普通投放
    var checkStatePlan = 1// 1自定义计划 0自营店广告计划

    /**
     * Own devices from getOwnDevice, replaced as a whole on each response; its emptiness decides
     * whether the own-shop plan shows the empty state.
     */
    var list_shop_device = arrayListOf<DeviceBean>()

    /**
     * Read by showViewByChooseState, where a value of 0 together with the own-shop plan swaps the
     * form for the empty view.
     */
    var shopDeviceCount = 1

    var localAdapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>? = null
    /**
     * Per-device, per-day rates for plays and coins; null until read from the cache or fetched in
     * getPlanConfig.
     */
    var planConfigModel: PlanConfigModel? = null

    /**
     * For a new plan, 1 opens on the custom tab and any other value opens on the own-shop tab.
     */
    var pageIndex: Int = 1

    /**
     * Reads every intent extra into fields and sets the layout id and empty-view flag on the base
     * class; init depends on these fields, so this must have run first.
     */
    override fun setParams() {
        pageIndex = intent.getIntExtra(IntentParams.PAGE_INDEX, 1)
        isCopy = intent.getBooleanExtra(BUNDLE_IS_COPY, false)
        // The casts are to nullable types, so a missing extra gives null instead of an exception.
        planModel = intent.getSerializableExtra(BUNDLE_PLAN) as PlanModelListBean.PlanModel?
        material = intent.getSerializableExtra(BUNDLE_MATERIAL) as MaterialFragmentModel?
        event = intent.getSerializableExtra(BUNDLE_EVENT) as EventListBean.EventBean?
        if (intent.getStringArrayListExtra(BUNDLE_DEVICE_IDS) != null){
            val deviceIds = intent.getStringArrayListExtra(BUNDLE_DEVICE_IDS)
            intentDeviceIds.addAll(deviceIds!!)
        }
        ContentLayoutId = R.layout.activity_plan_publish
        useEmpty = true
    }

    /**
     * Sets up the shared emptyView used when no devices are installed; its button leads to
     * onEmptyViewClick.
     */
    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setBtnText("现在申请安装")
        emptyView.setImageRes(0)
        emptyView.setTips("您当前没有安装设备")
    }

    /**
     * Opens the device installation request screen.
     */
    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        startActivity<ShebeiApplyActivity>()
    }

    /**
     * Fills the form from an edited or copied plan, or picks default tabs for a new one, then
     * refreshes every section once the state is settled.
     */
    override fun init(savedInstanceState: Bundle?) {
        setRightTvText("投放说明")
        // Listeners must be attached before the performClick calls below, or those simulated
        // clicks would change no state.
        initListener()
        // With a cached config this already calls showNeedCoins before the form is filled; the
        // later showNeedCoins call recomputes with the final values.
        getPlanConfig()
        if (planModel != null) {
            //修改计划
            setTitle(if (!isCopy) {
                "编辑广告计划"
            } else {
                "广告计划"
            })

            tv_publish.text = if (isCopy){
                "开始投放"
            } else {
                "编辑投放"
            }
            // When a plan is given, its own material and event replace any that came through the
            // intent.
            material = planModel?.advertInfo

            event = planModel?.businessActivity

            // Each facility tag is converted with toString so the ids match the string sets used
            // by the device pickers.
            if (!planModel?.facilityTags.isNullOrEmpty()){
                for (index in planModel?.facilityTags?.indices!!) {
                    intentDeviceIds.add(planModel?.facilityTags!![index].toString())
                }
            }

            et_plan_name.setText(planModel?.name)

            tv_start_time.text = TimeUtils.getNormalTimeWithYMD(planModel?.startTime)
            tv_end_time.text = TimeUtils.getNormalTimeWithYMD(planModel?.endTime)
            // A stored type of 1 means the high-speed way (checkStateWay 0) and any other value
            // the normal way; checkData maps it back the same way.
            checkStateWay = if (planModel?.type == 1) {
                0
            } else {
                1
            }

            // targetType and obj are force-unwrapped, so a plan without them throws here.
            checkStateGoal = planModel?.targetType!!
            checkStatePlan = planModel?.obj!!
        } else {
            //新建计划
            setTitle("广告计划")
            // performClick runs the tab handler, which sets checkStatePlan and redraws that
            // section.
            if (pageIndex == 1){
                tv_zidingyi.performClick()
            } else {
                tv_own_shop.performClick()
            }

            // Intent device ids force the custom tab, even after pageIndex chose own-shop: with
            // pageIndex 2 and ids present, the own-shop click runs first, then this one, leaving
            // checkStatePlan at 1.
            if (intentDeviceIds.isNotEmpty()){
                tv_zidingyi.performClick()
            }

            // A preselected event switches the goal to marketing, which shows the event card.
            if (event != null){
                rl_yingxiao.performClick()
            }
        }

        // Runs after the tab is settled, so the incoming ids land in the set for the active plan
        // type.
        if (checkStatePlan == 1){
            deviceIds.addAll(intentDeviceIds)
        } else {
            localDeviceIds.addAll(intentDeviceIds)
        }
        // The device request is async; its response calls showEmptyDeviceView again, so the
        // own-shop empty state shown below can change once the list arrives.
        getOwnDevice()
        showSheBei()
        showEvent()
        showMaterial()
        changeChoosePlanState()
        changeChooseGoalState()
        changeChooseWayState()
        showViewByChooseState()
        showNeedCoins()
        fl_nodata.addView(emptyView)
        showEmptyDeviceView()
    }

    /**
     * For a custom plan, shows the play count and coin cost for the chosen way; for an own-shop
     * plan, hides both and shows the free label instead.
     */
    fun showNeedCoins(){
        if (this.checkStatePlan == 1) {
            val deviceCount = deviceIds.size
            ll_display_count.visibility = View.VISIBLE
            ll_need_coins.visibility = View.VISIBLE
            tv_free.visibility = View.GONE

            var gap = 0
            // The gap stays 0 while either date is empty, so both totals read 0 until a full range
            // is picked.
            if (tv_start_time.text.toString().isNotEmpty() && tv_end_time.text.toString().isNotEmpty()){
                // The +1 counts both end days, so a range whose gap is 2 is charged for 3 days.
                gap = BaseUtil.getGapCount(BaseUtil.strToDate(tv_start_time.text.toString()),BaseUtil.strToDate(tv_end_time.text.toString()))+1
            }

            // Cost and plays scale as devices × days × per-device-per-day rate. For example, 5
            // devices over 3 days at a high rate of 10 coins shows "150.0". Until planConfigModel
            // is loaded, both show 0.
            if (checkStateWay == 0 && planConfigModel != null) {
                tv_show_count.text = ((deviceCount * gap).toFloat() * planConfigModel?.planAdvanceHighCount!!
                    .toFloat()).toString()
                tv_need_coin.text = ((deviceCount * gap).toFloat() * planConfigModel?.planAdvanceHighCoin!!
                    .toFloat()).toString()
            } else if (checkStateWay == 1 && planConfigModel != null){
                tv_show_count.text = ((deviceCount * gap).toFloat() * planConfigModel?.planAdvanceCount!!
                    .toFloat()).toString()
                tv_need_coin.text = ((deviceCount * gap).toFloat() * planConfigModel?.planAdvanceCoin!!
                    .toFloat()).toString()
            } else {
                tv_show_count.text = "0"
                tv_need_coin.text = "0"
            }
        } else {
            val deviceCount = localDeviceIds.size
            ll_display_count.visibility = View.GONE
            ll_need_coins.visibility = View.GONE
            tv_free.visibility = View.VISIBLE
        }
    }


    private fun initListener() {
        // The right-hand title text opens BusinessDetailActivity with the "info" extra set to 61.
        baseright_tv.onClick {
            startActivity<BusinessDetailActivity>("info" to 61)
        }
        //添加活动
        tv_add_event.onClick {
            startActivityForResult<EventChooseActivity>(REQUEST_CODE_E)
        }
        tv_add_meterial.onClick {
            startActivityForResult<AdvertChooseActivity>(REQUEST_CODE_M)
        }


        //添加投放设备
        tv_shebei_count.onClick {  //如果是自定义设备
            // Both pickers return under REQUEST_CODE_S, and onActivityResult files the ids by the
            // tab that is current when the result comes back.
            if (checkStatePlan == 1) {
                startActivityForResult<SheBeiChooseActivity>(REQUEST_CODE_S, IntentParams.PAGE_INDEX to 1)
            } else {
                startActivityForResult<ShebeiChooseMineActivity>(REQUEST_CODE_S)

            }
        }

        //查看已选设备
        tv_shebei_choosed.onClick {
            var stringBuilder = StringBuilder()
            if (checkStatePlan == 1) {
                for (i in 0..deviceIds.size-1) {
                    stringBuilder.append(deviceIds.elementAt(i) + ",")
                }
            } else {
                for (i in 0..localDeviceIds.size-1) {
                    stringBuilder.append( localDeviceIds.elementAt(i) + ",")
                }
            }
            // Stops on an empty set; this also keeps the trim below from being asked for a length
            // of -1.
            if (stringBuilder.toString().isEmpty()) {
                toast("您还没有添加任何设备")
                return@onClick
            }
            val ids: String = stringBuilder.toString().subSequence(0, stringBuilder.toString().length - 1).toString()
            startActivityForResult<ShebeiChooseDelActivity>(REQUEST_CODE_S_DEL,"choosed_ids" to ids)
        }

        iv_meterial.onClick {
            tv_add_meterial.performClick()
        }

        ll_event_info.onClick {
            tv_add_event.performClick()
        }

        tv_publish.onClick {
            checkData()

        }

        // Switching tabs keeps both id sets, so each tab keeps its own selection when the user
        // switches back.
        tv_zidingyi.onClick { // 自定义的点击状态
            checkStatePlan = 1
            showSheBei()
            changeChoosePlanState()
            showViewByChooseState()
            showNeedCoins()
            showEmptyDeviceView()
        }

        tv_own_shop.onClick { //自营店
            checkStatePlan = 0
            showSheBei()
            changeChoosePlanState()
            showViewByChooseState()
            showNeedCoins()
            showEmptyDeviceView()
        }

        // Goal clicks do not call showNeedCoins because the cost does not depend on the goal.
        rl_display.onClick {
            checkStateGoal = 0
            changeChooseGoalState()
            showViewByChooseState()

        }
        rl_yingxiao.onClick {
            checkStateGoal = 1
            changeChooseGoalState()
            showViewByChooseState()
        }

        // The way picks which rate pair showNeedCoins uses, so the estimate is recalculated.
        rl_high_way.onClick {
            checkStateWay = 0
            changeChooseWayState()
            showNeedCoins()
        }

        rl_normal_way.onClick {
            checkStateWay = 1
            changeChooseWayState()
            showNeedCoins()
        }

        tv_start_time.onClick {
            showDatePicker(tv_start_time)
        }

        tv_end_time.onClick {
            showDatePicker(tv_end_time)
        }


    }

    /**
     * Sends the toolbar back action through the same confirmation as the system back key.
     */
    override fun backAction() {
        onBackPressed()
    }

    /**
     * super is not called, so back never closes the screen directly; only dialog position 1 calls
     * finish, and any other choice leaves the form as it is.
     */
    override fun onBackPressed() {
        val tipsConfig: TipsDialog.TipsCongfig = TipsDialog.TipsCongfig()
        tipsConfig.setTip("你的编辑尚未完成，放弃后计划将不会被保存。")
        tipsConfig.setTitle("确认退出编辑吗？")
        tipsConfig.tipsCallBack = TipsDialog.TipsCallBack { position: Int ->
            if (position==1){
                finish()
            }
        }
        TipsDialog.getInstance(this, tipsConfig).show()
    }

    /**
     * Opens a date-only picker, writes the result as year-month-day into the given field, and once
     * both dates are set rejects a range whose end is before its start.
     */
    private fun showDatePicker(textView: TextView){
        val datePickerDialog = DatePickerDialog(this)
        val config = DatePickerConfig.Builder()
            .setDateModel(0)
            .setTimeModel(-1)
            .build()
        datePickerDialog.setDatePickerConfig(config)
        datePickerDialog.setOnDatimePickedListener { yearStr, monStr, dateStr, hourStr, minStr, secStr ->
            textView.text = "$yearStr-$monStr-$dateStr"

            // Until both fields are filled there is nothing to compare or price, so the listener
            // stops after writing the date.
            if (tv_start_time.text == null || tv_start_time.text.isEmpty() || tv_end_time.text == null || tv_end_time.text.isEmpty()){
                return@setOnDatimePickedListener
            }
            val compare = timeCompare(tv_start_time.text.toString(), tv_end_time.text.toString())
            // Only a result of 1 (end before start) is rejected, and the field just picked is
            // cleared; equal dates (2) and unparsable text (0) both go on to the cost update.
            if (compare == 1){
                textView.text = ""
                toast("结束时间不能小于开始时间")
                return@setOnDatimePickedListener
            }
            showNeedCoins()
        }
        datePickerDialog.show()
    }

    /**
     * The event card appears only for the marketing goal, and the date and way rows only for the
     * custom plan, since only the custom plan sends dates and a way.
     */
    private fun showViewByChooseState() {
        //显示活动卡片
        if (checkStateGoal == 1) {
            fl_goal_event.visibility = View.VISIBLE
        } else {
            fl_goal_event.visibility = View.GONE
        }

        //投放时间可选择
        if (checkStatePlan == 1) {
            ll_toufang_time.visibility = View.VISIBLE
            ll_way.visibility = View.VISIBLE
        } else {
            ll_toufang_time.visibility = View.GONE
            ll_way.visibility = View.GONE
        }
        // For an own-shop plan with shopDeviceCount 0, the input area and bottom bar are hidden
        // and emptyView is placed in fl_plan_content.
        if (checkStatePlan == 0 && shopDeviceCount == 0){
            ll_plan_input.visibility = View.GONE
            fl_plan_content.addView(emptyView)
            rl_bottom.visibility = View.GONE
        } else {
            fl_plan_content.removeView(emptyView)
            ll_plan_input.visibility = View.VISIBLE
            rl_bottom.visibility = View.VISIBLE
        }

    }

    /**
     * The selected flags drive the drawable states; with a value of 0 or 1, exactly one tab is
     * marked.
     */
    private fun changeChoosePlanState() {
        tv_zidingyi.isSelected = checkStatePlan == 1
        tv_own_shop.isSelected = checkStatePlan == 0
    }

    /**
     * All eight views follow checkStateGoal; at -1 neither card is marked.
     */
    private fun changeChooseGoalState() {
        rl_display.isSelected = checkStateGoal == 0
        tv_display_title.isSelected = checkStateGoal == 0
        tv_display_desc.isSelected = checkStateGoal == 0
        iv_display_state.isSelected = checkStateGoal == 0

        rl_yingxiao.isSelected = checkStateGoal == 1
        tv_yingxiao_title.isSelected = checkStateGoal == 1
        tv_yingxiao_desc.isSelected = checkStateGoal == 1
        iv_yingxiao_state.isSelected = checkStateGoal == 1
    }

    /**
     * Same pattern as the goal cards, keyed on checkStateWay.
     */
    private fun changeChooseWayState() {
        rl_high_way.isSelected = checkStateWay == 0
        tv_high_title.isSelected = checkStateWay == 0
        tv_high_desc.isSelected = checkStateWay == 0
        iv_high_state.isSelected = checkStateWay == 0

        rl_normal_way.isSelected = checkStateWay == 1
        tv_normal_title.isSelected = checkStateWay == 1
        tv_normal_desc.isSelected = checkStateWay == 1
        iv_normal_state.isSelected = checkStateWay == 1
    }

    /**
     * Writes each way's per-device, per-day play count and coin cost into its description; does
     * nothing until planConfigModel is loaded, so both branches of getPlanConfig call it.
     */
    private fun showPlanWayDesc() {
        if (planConfigModel != null){
            tv_high_desc.text = "1台1天≥" + planConfigModel?.planAdvanceHighCount + "次播放\n" + "消耗" + planConfigModel?.planAdvanceHighCoin + "个广告点数"
            tv_normal_desc.text = "1台1天≥" + planConfigModel?.planAdvanceCount + "次播放\n" + "消耗" + planConfigModel?.planAdvanceCoin + "个广告点数"
        }
    }

    /**
     * Swaps the add-material button for the cover image; INVISIBLE rather than GONE keeps each
     * view's space in the layout.
     */
    private fun showMaterial(){
        tv_add_meterial.visibility = if (material == null){
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        iv_meterial.visibility = if (material == null){
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        if (material == null){
            return
        }
        val coverPath = material?.coverPath ?: ""
        // The suffix check ignores case, so ".GIF" also uses the animated loader; a null cover
        // path is passed on as an empty string.
        if (coverPath.endsWith("gif",true)){
            GlideLoaderUtils.loadGifImage(this@PlanPublishActivity,iv_meterial,coverPath)
        } else {
            GlideLoaderUtils.loadImage(this@PlanPublishActivity,iv_meterial,coverPath)
        }
    }

    /**
     * Shows the add-event button when no event is chosen, or fills the coupon card from the event,
     * with layout depending on its type.
     */
    private fun showEvent(){

        tv_add_event.visibility = if (event == null){
            View.VISIBLE
        } else {
            View.GONE
        }

        ll_event_info.visibility = if (event == null){
            View.GONE
        } else {
            View.VISIBLE
        }
        if (event != null){
            var type = ""
            // Type 0 shows specialPrice in the large price view with a small currency unit; type 1
            // swaps the roles, putting the discount divided by 10 large in tv_unit (85 becomes
            // 8.5) and the small label in tv_price. Types 2 and 3 set only the category label, and
            // any other type leaves it empty.
            when (event!!.type) {
                0 -> {
                    type = "代金券"
                    tv_unit?.text = "￥"
                    tv_unit?.textSize = 12f
                    tv_price?.textSize = 36f
                    tv_price?.text = "${event!!.specialPrice ?: "0"}"
                }
                1 -> {
                    type = "折扣券"
                    tv_price?.text = "折"
                    tv_unit?.textSize = 36f
                    tv_price?.textSize = 12f
                    tv_unit?.text = "${if (event!!.discount == null) "0" else CaculateUtil.div(event!!.discount!!, 10.0)}"
                }
                2 -> {
                    type = "兑换券"
                }
                3 -> {
                    type = "抽奖"
                }
            }
            tv_cate.text = type
            // A missing condition or a condition of 0 shows the no-threshold text.
            tv_use_type.text = if (event!!.condition != null && event!!.condition != 0) {

                "满" + event!!.condition + "使用"
            } else {
                "无门槛使用"
            }
            tv_coupon_name.text = event!!.name
            tv_coupon_state.text = event!!.useObj
            iv_state.backgroundResource = R.mipmap.icon_event_change

            tv_coupon_time.text = TimeUtils.getNormalTimeWithYMD(event!!.startTime) + " - " + TimeUtils.getNormalTimeWithYMD(event!!.endTime)

        }
    }



    //发布
    private fun checkData() {
        if (et_plan_name.text.isNullOrBlank()) {
            toast("请输入计划名称")
            return
        }
        if (material == null){
            toast("请选择广告素材")
            return
        }

        // A custom plan also needs devices, both dates and a way; an own-shop plan needs none of
        // the dates or the way and sends none of them.
        if (checkStatePlan == 1) {//当前是自定义计划

            if (checkStateGoal == -1) {
                toast("请选择投放目的")
                return
            }

            if (checkStateGoal == 1 && event == null) {
                toast("请选择营销活动")
                return
            }

            if (deviceIds.size == 0) {
                toast("请选择投放设备")
                return
            }
            if ( tv_start_time.text.isNullOrBlank()) {
                toast("请选择开始投放时间")
                return
            }

            if ( tv_end_time.text.isNullOrBlank()) {
                toast("请选择结束投放时间")
                return
            }

            if (checkStateWay == -1) {
                toast("请选择投放方式")
                return
            }
        } else {//当前是自营店
            if (checkStateGoal == -1) {
                toast("请选择投放目的")
                return
            }
            if (checkStateGoal == 1 && event == null) {
                toast("请选择营销活动")
                return
            }
            if (localDeviceIds.size == 0) {
                toast("请选择投放设备")
                return
            }
        }

        // A new model is built on each submit, so nothing from a failed earlier attempt carries
        // over.
        sendPlanModel = PlanModelListBean.PlanModel()
        sendPlanModel!!.name = et_plan_name.text.toString()
        sendPlanModel?.obj = checkStatePlan
        sendPlanModel?.targetType = checkStateGoal

        if (checkStateGoal == 1){//选了营销的情况
            sendPlanModel?.activityId = event?.id
        }
        sendPlanModel?.advertId = material?.id

        if (checkStatePlan == 1){
            sendPlanModel?.ids = ArrayList(deviceIds)
            // The date text gets a fixed midnight time appended to form the full timestamp sent.
            sendPlanModel?.startTime = tv_start_time.text.toString() + " 00:00:00"
            sendPlanModel?.endTime = tv_end_time.text.toString() + " 00:00:00"
            // Reverse of the mapping in init: the high-speed way (0) is sent as type 1 and the
            // normal way as 0.
            sendPlanModel?.type = if (checkStateWay == 0) 1 else 0
            val deviceCount = deviceIds.size
            // Uses the same devices × days × rate formula as showNeedCoins, so the submitted
            // needCoin matches the estimate shown: 2 devices over 4 days at a normal rate of 5
            // coins gives 40.
            val gap = BaseUtil.getGapCount(BaseUtil.strToDate(tv_start_time.text.toString()),BaseUtil.strToDate(tv_end_time.text.toString()))+1
            if (checkStateWay == 0) {
                sendPlanModel?.needCoin = (deviceCount * gap).toFloat() * planConfigModel?.planAdvanceHighCoin
                    ?.toFloat()!!
                sendPlanModel?.advanceCount = (deviceCount * gap).toFloat() * planConfigModel?.planAdvanceHighCount
                    ?.toFloat()!!
            } else if (checkStateWay == 1){
                sendPlanModel?.needCoin = (deviceCount * gap).toFloat() * planConfigModel?.planAdvanceCoin
                    ?.toFloat()!!
                sendPlanModel?.advanceCount = (deviceCount * gap).toFloat() * planConfigModel?.planAdvanceCount
                    ?.toFloat()!!
            }

        } else {
            sendPlanModel?.ids = ArrayList(localDeviceIds)
        }

        // Only an edit keeps the original id; a copy is sent without one.
        if(planModel != null && !isCopy) {
            sendPlanModel?.id = planModel?.id
        }
        savePlan()
    }

    /**
     * An own-shop plan with no own devices hides the form and bottom bar and shows fl_nodata with
     * emptyView; a custom plan always shows the form.
     */
    private fun showEmptyDeviceView(){
        if (checkStatePlan == 0){
            if (list_shop_device.isEmpty()){
                ll_plan_input.visibility = View.GONE
                fl_nodata.visibility = View.VISIBLE
                rl_bottom.visibility = View.GONE
            } else {
                ll_plan_input.visibility = View.VISIBLE
                fl_nodata.visibility = View.GONE
                rl_bottom.visibility = View.VISIBLE
            }
        } else {
            ll_plan_input.visibility = View.VISIBLE
            fl_nodata.visibility = View.GONE
            rl_bottom.visibility = View.VISIBLE
        }
    }


    /**
     * Returns the facilityIds of rows in list_shop_device whose isSelect is true, or an empty list
     * when none are.
     */
    private fun getSelectDeviceIds(): ArrayList<String> {
        val selected = arrayListOf<String>()
        if (list_shop_device.size > 0){
            for (index in list_shop_device.indices){
                if (list_shop_device[index].isSelect!!){
                    selected.add(list_shop_device[index].facilityId.toString())
                }
            }
        }
        return selected
    }

    /**
     * Converts sendPlanModel to a map, posts it as JSON, and on code 0 tells the plan home to
     * refresh and opens the result screen with the coin cost.
     */
    private fun savePlan() {
        showLoading("提交中")
        val params: Map<String, Any> = MapObjectTranslate.objectToMap(sendPlanModel)
        HttpRequst.getInstall().go(HttpUrl.plan_save, params as HashMap<String, Any>?,null, Method.POST,"json",object : HttpResponse<BaseEntityModel<PlanModelListBean.PlanModel>>() {
                override fun onResponse(response: BaseEntityModel<PlanModelListBean.PlanModel>?) {
                    super.onResponse(response)
                    if (response?.code == 0) {
                        //更新广告计划主页
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.REFRESH_PLAN_HOME_AFTER_PUBLISH, ""))
                        // needCoin is set only for custom plans, so own-shop submissions pass 0 to
                        // the result screen.
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_PLAN_PUBLISH,SubmitResultActivity.BUNDLE_PLAN_NEED_COINS to if (sendPlanModel?.needCoin == null) 0 else sendPlanModel?.needCoin!!)
                        toast("提交成功")
                    } else {
                        toast(response?.message)
                    }
                    // Loading is cancelled on both success and error, and the screen itself stays
                    // open.
                    cancelLoading()

                }
                override fun onError(ex: Exception?,parse: String?) {
                    super.onError(ex,parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }


    /**
     * Requests the first page of up to 100 own devices, with a fixed latitude and longitude and
     * query type 0 added to the params_2 map from App.
     */
    fun getOwnDevice(){
        val params = App.app?.params_2
        params?.put("latitude","30.68")
        params?.put("longitude","104.05")
        params?.put("queryType",0)
        params?.put("current",1)
        params?.put("size",100)
        HttpRequst.getInstall().go(HttpUrl.device_list,params,Method.POST,object : HttpResponse<BaseListModel<DeviceBean>>() {
                override fun onResponse(response: BaseListModel<DeviceBean>?) {
                    super.onResponse(response)
                    // A missing response or record list becomes an empty list, which
                    // showEmptyDeviceView treats as having no devices.
                    list_shop_device = response?.data?.records as ArrayList<DeviceBean>? ?: arrayListOf()
                    showEmptyDeviceView()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    // On failure the previous list is kept and only the error text is shown.
                    toast(parse)
                }
            })

    }


    /**
     * Builds an adapter over list_shop_device; each row shows position, model and "online" only
     * when facilityStatus equals 3, and a row tap flips that device's isSelect flag.
     */
    fun getLocalDeviceAdapter() : BaseQuickAdapter<DeviceBean,BaseViewHolder>{
        return object : BaseQuickAdapter<DeviceBean,BaseViewHolder>(R.layout.item_device_text_choose,list_shop_device) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                if (item != null) {
                    if (helper != null) {
                        helper.setText(R.id.tv_device_name,item.installPosition + " - " + item.model + " - " + if (item.facilityStatus == null || item.facilityStatus!! != 3){
                            "离线"
                        } else {
                            "在线"
                        })
                    }

                    helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item.isSelect!!
                    helper?.itemView?.onClick {
                        // Uses adapterPosition at tap time instead of the position at bind time,
                        // so the flag set is on the row currently shown.
                        list_shop_device[helper.adapterPosition].isSelect = !item.isSelect!!
                        showNeedCoins()
                        notifyItemChanged(helper.adapterPosition)
                    }

                }
            }

        }
    }

    /**
     * Uses the cached config when present; otherwise fetches it, caches it under PLAN_CONFIG_KEY
     * so later screens skip the request, and redraws the cost and way descriptions.
     */
    fun getPlanConfig(){
        planConfigModel = Cacher.get(IntentParams.PLAN_CONFIG_KEY) as PlanConfigModel?
        if (planConfigModel == null){
            val params = App.app?.params_2
            HttpRequst.getInstall().go(HttpUrl.plan_config,params,Method.POST,object : HttpResponse<BaseEntityModel<PlanConfigModel>>() {
                    override fun onResponse(response: BaseEntityModel<PlanConfigModel>?) {
                        super.onResponse(response)
                        if (response?.code == 0){
                            Cacher.set(IntentParams.PLAN_CONFIG_KEY,response.data)
                            planConfigModel = response.data
                            showNeedCoins()
                            showPlanWayDesc()

                        }
                    }

                    // Errors are not shown, so the estimates stay at 0 and the way descriptions
                    // keep their layout text.
                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                    }
                })
        } else {
            showPlanWayDesc()
            showNeedCoins()
        }

    }

    /**
     * Shows the active plan's device count in tv_shebei_choosed; the write to sendPlanModel does
     * nothing while it is still null before the first submit.
     */
    private fun showSheBei(){
        val deviceSize = if (checkStatePlan == 1){
            sendPlanModel?.ids = ArrayList(deviceIds)
            if (deviceIds.isEmpty()){
                0
            } else {
                deviceIds.size
            }
        } else {
            sendPlanModel?.ids = ArrayList(localDeviceIds)
            if (localDeviceIds.isEmpty()) {
                0
            } else {
                localDeviceIds.size
            }
        }
        tv_shebei_choosed.text = getString(R.string.shebei_count_with_num, deviceSize)
    }

    /**
     * Cancelled pickers are ignored; material and event results replace the current ones, while
     * device results are merged into or removed from the set for the current tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK)
            return
        when(requestCode) {
            REQUEST_CODE_M-> {
                material = data?.getSerializableExtra("material") as MaterialFragmentModel
                showMaterial()
            }
            REQUEST_CODE_E -> {
                event = data?.getSerializableExtra(BUNDLE_EVENT) as EventListBean.EventBean
                showEvent()
            }
            REQUEST_CODE_S -> {
                if (data?.getStringArrayListExtra(BUNDLE_DEVICE_IDS) != null){
                    val deviceIdsFromAdd = data.getStringArrayListExtra(BUNDLE_DEVICE_IDS)
                    if (checkStatePlan == 1){
                        // Adding to a set drops ids that were already chosen, so picking a device
                        // again does not raise the cost.
                        deviceIds.addAll(deviceIdsFromAdd!!)
                    } else {
                        localDeviceIds.addAll(deviceIdsFromAdd!!)
                    }
                    showSheBei()
                    showNeedCoins()
                }
            }
            REQUEST_CODE_S_DEL -> {
                if (data?.getStringArrayListExtra(BUNDLE_DEVICE_IDS) != null){
                    val deviceIdsFromDel = data.getStringArrayListExtra(BUNDLE_DEVICE_IDS)
                    if (checkStatePlan == 1){
                        deviceIds.removeAll(deviceIdsFromDel!!)
                    } else {
                        localDeviceIds.removeAll(deviceIdsFromDel!!)
                    }
                    showSheBei()
                    showNeedCoins()
                }
            }
        }
    }

    /**
     * Parses both strings as year-month-day and returns 1 when the end is before the start, 2 when
     * they are equal, 3 when the end is later, and 0 when either fails to parse.
     */
    fun timeCompare(startTime: String, endTime: String): Int {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        try {
            var start: Date? = formatter.parse(startTime)
            var end: Date? = formatter.parse(endTime)
            if (end!!.time < start!!.time) {
                return 1
            } else if (end.time == start.time) {
                return 2
            } else if (end.time > start.time) {
                return 3
            }
        } catch (e: Exception) {
        }
        return 0
    }

}
