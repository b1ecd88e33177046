/*
 * Builds and submits an ad plan in one of two modes chosen by checkStatePlan: custom mode (1) uses
 * devices picked in other screens, a date range and a coin cost, and own-shop mode (0) uses
 * devices picked from the shop's own device list at no cost. setParams reads the intent extras
 * that init then depends on, so it must run first. init fills the form from a passed plan or from
 * defaults, then calls the show* methods that redraw every section from the shared fields. Child
 * screens return through onActivityResult, which updates materials, the event or the device set of
 * the current mode and then redraws. Publishing runs checkData, then an optional confirm dialog,
 * then packageSendData, then savePlan.
 */
package com.store.android.biz.ui.activity.main.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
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

import kotlinx.android.synthetic.main.activity_plan_publish2.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class PlanPublish2Activity : BaseActivity() {
    /**
     * Plan passed in for editing or copying. When it is non-null, init fills the form from it and
     * getOwnDevice pre-checks its devices.
     */
    var planModel: PlanModelListBean.PlanModel? = null
    /**
     * Request body built by packageSendData and serialized by savePlan. It stays null until the
     * first submission, so the id writes in showSheBei do nothing before then.
     */
    var sendPlanModel: PlanModelListBean.PlanModel? = null
    /**
     * When true, packageSendData leaves the id unset, so an existing plan is saved as a new one,
     * and the button reads 开始投放.
     */
    var isCopy = false
    /**
     * Horizontal material, matched to devices with screenType 0. material_H is the vertical one,
     * matched to screenType 1.
     */
    var material_W: MaterialFragmentModel? = null
    var material_H: MaterialFragmentModel? = null
    // 竖屏、横屏设备数
    var screen_count_H: Int = 0
    var screen_count_W: Int = 0
    /**
     * Marketing activity. checkData requires it only when checkStateGoal is 1.
     */
    var event: EventListBean.EventBean? = null
    /**
     * Devices handed in through the intent or taken from the edited plan. init copies them into
     * deviceIds or localDeviceIds, depending on the mode.
     */
    var intentDeviceIds: HashSet<DeviceIdBean> = hashSetOf()
    /**
     * Custom-mode selection. Because this is a HashSet, repeated picker results merge, and entries
     * match by DeviceIdBean equality rather than by identity. localDeviceIds is the own-shop
     * counterpart, and each mode keeps its own selection when the user switches.
     */
    var deviceIds: HashSet<DeviceIdBean> = hashSetOf()
    var localDeviceIds: HashSet<DeviceIdBean> = hashSetOf()
    /**
     * Goal: -1 means nothing chosen yet, 0 means display (rl_display) and 1 means marketing
     * (rl_yingxiao). checkData rejects -1.
     */
    var checkStateGoal = -1
    /**
     * 1 means custom plan and 0 means own-shop plan. Nearly every show* method, and submission,
     * branches on this value.
     */
    var checkStatePlan = 1
    /**
     * Supplies planAdvanceCount and planAdvanceCoin, which are multiplied by devices times days.
     * It stays null until the cache or the network fills it.
     */
    var planConfigModel: PlanConfigModel? = null
    /**
     * Shop devices from getOwnDevice. The whole list is replaced on each response, and the
     * own-shop adapter is built on it.
     */
    var list_shop_device: ArrayList<DeviceBean> = arrayListOf()
    var shopDeviceCount = 1
    /**
     * From the intent. In a new plan, 1 preselects custom mode and any other value preselects
     * own-shop mode.
     */
    var pageIndex = 1
    /**
     * Created lazily by the first bindAdapter call and reused afterwards.
     */
    var localAdapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>? = null

    override fun init(savedInstanceState: Bundle?) {
        // Listeners must exist before the performClick calls below, because those clicks run the
        // listener bodies that set checkStatePlan and redraw the views.
        initListener()
        // Fills planConfigModel from the cache right away, or later from the network. In both
        // cases it calls showNeedCoins once the config is known.
        getPlanConfig()
        if (planModel != null) {
            tv_publish.text = if (isCopy) "开始投放" else "编辑投放"
            material_W = planModel?.advertInfo
            material_H = planModel?.verticalAdvertInfo
            event = planModel?.businessActivity

            // Carries the edited plan's device tags into intentDeviceIds, which seed the selection
            // for its mode below.
            if (planModel?.facilityTags != null && !planModel?.facilityTags.isNullOrEmpty()) {
                for (i in 0 until planModel?.facilityTags!!.size) {
                    intentDeviceIds.add(planModel?.facilityInfoTags!![i]!!)
                }
            }
            et_plan_name.setText(planModel?.name)
            tv_start_time.text = TimeUtils.getNormalTimeWithYMD(planModel?.startTime)
            tv_end_time.text = TimeUtils.getNormalTimeWithYMD(planModel?.endTime)
            // Both fields are forced non-null here, so a plan that lacks targetType or obj throws.
            checkStateGoal = planModel?.targetType!!
            checkStatePlan = planModel?.obj!!
            if (checkStatePlan == 1) {
                deviceIds.addAll(intentDeviceIds)
            } else {
                localDeviceIds.addAll(intentDeviceIds)
            }
        } else {
            // New plan: a default name made from a prefix and the current time.
            et_plan_name.setText("CPM--" + com.store.android.biz.utils.TimeUtils.nowDateTime2)
            if (pageIndex == 1) {//自定义
                tv_zidingyi.performClick()
            } else {//本店
                tv_own_shop.performClick()
            }
            // Devices handed in force custom mode, overriding the pageIndex choice just made.
            if (intentDeviceIds.isNotEmpty()) {
                tv_zidingyi.performClick()
            }
            // A passed event preselects the marketing goal through the rl_yingxiao listener.
            if (event != null) rl_yingxiao.performClick()

            // checkStatePlan now reflects the clicks above. Passed devices are used only in custom
            // mode.
            if (checkStatePlan == 1) {
                deviceIds.addAll(intentDeviceIds)
            }
        }
        // Redraws every section once from the state assembled above. getOwnDevice later fills the
        // shop list asynchronously.
        changeTitle()
        getOwnDevice()
        showSheBei()
        showEvent()
        showMaterial()
        changeChoosePlanState()
        changeChooseGoalState()
        showViewByChooseState()
        showNeedCoins()
        // fl_nodata holds the empty view, which showEmptyDeviceView reveals when own-shop mode has
        // no shop devices.
        fl_nodata.addView(emptyView)
    }

    fun changeTitle() {
        setTitle(if (checkStatePlan == 1) "自定义广告计划" else "本店广告计划")
    }

    /**
     * Runs before init. It reads every intent extra that init relies on and chooses the layout.
     */
    override fun setParams() {
        hideTopView = true
        pageIndex =intent.getIntExtra(IntentParams.PAGE_INDEX, 1)
        isCopy =  intent.getBooleanExtra(BUNDLE_IS_COPY, false)
        planModel =  intent.getSerializableExtra(BUNDLE_PLAN) as PlanModelListBean.PlanModel?
        material_W =  intent.getSerializableExtra(BUNDLE_MATERIAL_W) as MaterialFragmentModel?
        material_H =  intent.getSerializableExtra(BUNDLE_MATERIAL_H) as MaterialFragmentModel?
        event =  intent.getSerializableExtra(BUNDLE_EVENT) as EventListBean.EventBean?
        if (intent.getParcelableArrayListExtra<DeviceIdBean>(BUNDLE_DEVICE_IDS) != null)
            // Adds to intentDeviceIds rather than replacing it. init decides which selection set
            // receives these devices.
            intentDeviceIds.addAll(intent.getParcelableArrayListExtra(BUNDLE_DEVICE_IDS)!!)
        ContentLayoutId = R.layout.activity_plan_publish2
        useEmpty = true
    }

    /**
     * The empty view prompts the user to apply for device installation, and clicking it opens
     * ShebeiApplyActivity.
     */
    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setBtnText("现在申请安装")
        emptyView.setImageRes(0)
        emptyView.setTips("您当前没有安装设备")
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        startActivity<ShebeiApplyActivity>()
    }

    /**
     * Totals use devices times days. For example, with 3 selected devices and a getGapCount result
     * of 2, gap is 3 (the end day is included), so with planAdvanceCount 100 and planAdvanceCoin
     * 0.5 the labels show 900.0 and 4.5.
     */
    fun showNeedCoins() {
        if (checkStatePlan == 1) {//自定义
            var deviceLenth = deviceIds.size
            ll_display_count.visibility = View.VISIBLE
            ll_need_coins.visibility = View.VISIBLE
            tv_free.visibility = View.GONE

            var startTime = tv_start_time.text.toString()
            var endTime = tv_end_time.text.toString()
            // If either date is still empty, gap is 0, so both totals become 0.0.
            val gap =
                if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) 0 else BaseUtil.getGapCount(
                    BaseUtil.strToDate(startTime), BaseUtil.strToDate(endTime)
                ) + 1
            // Returns without touching the labels while the config is missing. The getPlanConfig
            // callback calls this method again once the config arrives.
            if (planConfigModel == null) return
            tv_show_count.text =
                (planConfigModel?.planAdvanceCount!!.toFloat() * (deviceLenth * gap)).toString()
            tv_need_coin.text =
                ((deviceLenth * gap) * planConfigModel?.planAdvanceCoin!!.toFloat()).toString()
        } else {//本店
            var deviceLenth = localDeviceIds.size
            ll_display_count.visibility = View.GONE
            ll_need_coins.visibility = View.GONE
            tv_free.visibility = View.VISIBLE
        }
    }

    private fun initListener() {

        tv_tips.setOnClickListener {
            startActivity<BusinessDetailActivity>("info" to 61)
        }
        iv_back.onClick { backAction() }
        tv_add_event.onClick {
            startActivityForResult<EventChooseActivity>(REQUEST_CODE_E)
        }
        card_v_w.onClick {
            startActivityForResult<AdvertChooseActivity>(REQUEST_CODE_M_W, "showType" to "0")
        }
        card_v_h.onClick {
            startActivityForResult<AdvertChooseActivity>(REQUEST_CODE_M_H, "showType" to "1")
        }
        // The picker depends on the mode. Both pickers return under REQUEST_CODE_S, and
        // onActivityResult adds the result to the set of the current mode.
        tv_shebei_count.onClick {
            if (checkStatePlan == 1) {
                startActivityForResult<SheBeiChooseActivity>(
                    REQUEST_CODE_S, IntentParams.PAGE_INDEX to 1
                )
            } else {
                startActivityForResult<ShebeiChooseMineActivity>(REQUEST_CODE_S)
            }

        }
        // Joins the current mode's ids with commas and drops the trailing comma, so ids 5 and 9
        // become "5,9". The delete screen returns the devices to remove under REQUEST_CODE_S_DEL.
        tv_shebei_choosed.onClick {
            var ids = StringBuilder()
            if (checkStatePlan == 1) {
                for (m in deviceIds) {
                    ids.append("${m.id},")
                }
            } else {
                for (m in localDeviceIds) {
                    ids.append("${m.id},")
                }
            }
            if (ids.isEmpty()) {
                toast("您还没有添加任何设备")
                return@onClick
            }
            ids = StringBuilder(ids.toString().dropLast(1))
            startActivityForResult<ShebeiChooseDelActivity>(
                REQUEST_CODE_S_DEL, "choosed_ids" to ids.toString()
            )
        }
        iv_meterial.onClick { tv_add_meterial.performClick() }
        // Tapping the shown event card opens the event picker again, the same as adding an event.
        ll_event_info.onClick { tv_add_event.performClick() }
        tv_publish.onClick {
            checkData()
        }
        // Switches to custom mode. checkStatePlan is set first because every refresh call below
        // reads it. Neither selection set is cleared, so switching back restores the earlier
        // picks.
        tv_zidingyi.onClick {
            checkStatePlan = 1
            tv_zidingyi.visibility = View.GONE
            tv_own_shop.visibility = View.VISIBLE
            showSheBei()
            changeChoosePlanState()
            showViewByChooseState()
            showNeedCoins()
            showEmptyDeviceView()
            showMaterial()
            tv_toufang_desc.setText("1、如计划开始时间为今日，平台不保证今日曝光次数，将会正常扣费，请慎重选择。 \n" +
                "2、系统按点位自动投放，投放成功后扣除对应点位的广告点数。点数不足单点位所需后，将自动停止投放。 \n" +
                "3、计划提交后，请确认广告点数余额足够，否则计划将无法完全执行。")
            changeTitle()
        }
        // Switches to own-shop mode. It uses the same refresh order as the custom branch, with
        // own-shop descriptive text.
        tv_own_shop.onClick {
            checkStatePlan = 0
            tv_zidingyi.visibility = View.VISIBLE
            tv_own_shop.visibility = View.GONE
            showSheBei()
            changeChoosePlanState()
            showViewByChooseState()
            showNeedCoins()
            showEmptyDeviceView()
            showMaterial()
            tv_toufang_desc.setText("本店设备投放免费，同时只能生效一条广告信息，投放成功后，将自动终止之前广告计划。")
            changeTitle()
        }
        // Select-all toggles every shop row and, when selecting, adds each row's DeviceIdBean to
        // localDeviceIds. When deselecting, it empties the set. Each row needs a non-null
        // screenType and a facilityId convertible to Int.
        tv_all_check.onClick {
            tv_all_check.isSelected = !tv_all_check.isSelected
            for (i in 0 until list_shop_device.size) {
                list_shop_device[i].isSelect = tv_all_check.isSelected
                if (tv_all_check.isSelected) {
                    localDeviceIds.add(
                        DeviceIdBean(
                            list_shop_device[i].screenType!!,
                            list_shop_device[i].facilityId!!.toInt()
                        )
                    )
                } else localDeviceIds.clear()
            }
            // Redraws the rows, then the device count, cost and material cards, which all depend
            // on localDeviceIds.
            bindAdapter()
            showSheBei()
            showNeedCoins()
            showMaterial()
        }
        // The goal choice only moves checkStateGoal. Showing or hiding the event panel follows
        // from showViewByChooseState.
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
        tv_start_time.onClick {
            showDatePicker(tv_start_time)
        }
        tv_end_time.onClick {
            showDatePicker(tv_end_time)
        }
    }

    /**
     * Sends the toolbar back button through the same confirmation as the system back key.
     */
    override fun backAction() {
        onBackPressed()
    }

    /**
     * super is not called, so back never closes the screen directly. Only a callback value of 1
     * from the dialog finishes the activity.
     */
    override fun onBackPressed() {
        TipsDialog.getInstance(
            this, TipsDialog.TipsCongfig().also {
                it.tip = "你的编辑尚未完成，放弃后计划将不会被保存。"
                it.title = "确认退出编辑吗？"
                it.tipsCallBack = TipsDialog.TipsCallBack { i ->
                    if (i == 1) {
                        finish()
                    }

                }
            }).show()
    }


    /**
     * The first call attaches the layout manager and the adapter. Later calls only refresh rows.
     * Either way, the empty state is re-evaluated afterwards.
     */
    protected fun bindAdapter() {
        if (localAdapter == null) {
            rv_screen.layoutManager = LinearLayoutManager(this@PlanPublish2Activity)
            localAdapter = getLocalDeviceAdapter()
            rv_screen.adapter = localAdapter
        } else localAdapter!!.notifyDataSetChanged()
        showEmptyDeviceView()
    }


    /**
     * Writes the picked date into the field before validating it. Once both fields are filled, an
     * end date earlier than the start date (timeCompare returns 1) clears whichever field was just
     * picked.
     */
    private fun showDatePicker(tv: TextView) {
        DatePickerDialog(this@PlanPublish2Activity).also {
            it.datePickerConfig = DatePickerConfig.Builder().setDateModel(0).setTimeModel(-1).build()
            it.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                tv.text = "${year}-${month}-${day}"
                var startTime = tv_start_time.text
                if (startTime == null || startTime.isEmpty()) return@setOnDatimePickedListener
                var endTime = tv_end_time.text
                if (endTime == null || endTime.isEmpty()) return@setOnDatimePickedListener
                val compare =
                    timeCompare(tv_start_time.text.toString(), tv_end_time.text.toString())
                if (compare == 1) {
                    tv.text = ""
                    toast("结束时间不能小于开始时间")
                    return@setOnDatimePickedListener
                }
                // Any other compare result, including 0 for a parse failure, lets the cost be
                // recalculated.
                showNeedCoins()
            }
            it.show()
        }
    }


    /**
     * The event panel shows only for the marketing goal. The schedule rows show only in custom
     * mode, and the shop-device list shows only in own-shop mode.
     */
    private fun showViewByChooseState() {
        fl_goal_event.visibility = if (checkStateGoal == 1) View.VISIBLE else View.GONE
        ll_toufang.visibility = if (checkStatePlan == 1) View.VISIBLE else View.GONE
        ll_toufang_time.visibility = if (checkStatePlan == 1) View.VISIBLE else View.GONE
        ll_own_screen.visibility = if (checkStatePlan == 0) View.VISIBLE else View.GONE
        if (checkStatePlan == 0 && shopDeviceCount == 0) {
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
     * The selected flags mirror the mode on the two mode tabs.
     */
    private fun changeChoosePlanState() {
        tv_zidingyi.isSelected = checkStatePlan == 1
        tv_own_shop.isSelected = checkStatePlan == 0
    }

    /**
     * A goal of -1 leaves both goal cards unselected.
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
     * A missing material shows a coloured placeholder with an icon, and a chosen one shows its
     * cover on black. Device counts per orientation are then recomputed from the set of the
     * current mode.
     */
    fun showMaterial() {
        if (material_W == null) {
            iv_icon_w.visibility = View.VISIBLE
            iv_bg_w.setBackgroundColor(ContextCompat.getColor(this, R.color.color_blue_light))
        } else {
            iv_icon_w.visibility = View.GONE
            iv_bg_w.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_black))
            GlideLoaderUtils.loadImage(this, iv_bg_w, material_W?.coverPath)
        }
        if (material_H == null) {
            iv_icon_h.visibility = View.VISIBLE
            iv_bg_h.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pink_light))

        } else {
            iv_icon_h.visibility = View.GONE
            GlideLoaderUtils.loadImage(this, iv_bg_h, material_H?.coverPath)
            iv_bg_h.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_black))
        }
        if (checkStatePlan == 1) {
            screen_count_W = getScrenCountWithHW(0, deviceIds)
            screen_count_H = getScrenCountWithHW(1, deviceIds)
        } else {
            screen_count_W = getScrenCountWithHW(0, localDeviceIds)
            screen_count_H = getScrenCountWithHW(1, localDeviceIds)
        }

        tv_h_desc.text =
            BaseUtil.getColorText("请给 [${screen_count_H}台] 竖屏设备添加素材", R.color.text_red, R.color.text_w3)
        tv_w_desc.text =
            BaseUtil.getColorText("请给 [${screen_count_W}台] 横屏设备添加素材", R.color.text_red, R.color.text_w3)

        // A card is hidden only when no selected device has that orientation and no material of
        // that orientation is chosen. For example, with only horizontal devices and no vertical
        // material, card_v_h is hidden.
        card_v_h.visibility = if ((screen_count_H <= 0) && material_H == null) View.GONE else View.VISIBLE
        card_v_w.visibility = if ((screen_count_W <= 0) && material_W == null) View.GONE else View.VISIBLE

    }

    // 统计指定屏幕类型的设备数
    private fun getScrenCountWithHW(type: Int, list: HashSet<DeviceIdBean>): Int {
        // A single pass over the set. An empty set gives 0.
        var count = 0
        for (m in list) {
            if (type == m.screenType) {
                count++
            }
        }
        return count
    }

    /**
     * The add button and the event card are mutually exclusive, depending on whether an event is
     * set. The card's fields are filled only when an event exists.
     */
    private fun showEvent() {
        tv_add_event.visibility = if (event == null) View.VISIBLE else View.GONE
        ll_event_info.visibility = if (event == null) View.GONE else View.VISIBLE
        event?.run {
            var style = ""
            when (type) {
                // Voucher: tv_unit holds the small ￥ and tv_price holds the large amount, which
                // falls back to 0 when specialPrice is null.
                0 -> {
                    tv_unit?.text = "￥"
                    tv_unit?.textSize = 12f
                    tv_price?.textSize = 36f
                    tv_price?.text = "${if (specialPrice != null) specialPrice else 0}"
                    style = "代金券"
                }
                // Discount: the two text views swap roles, so the large number goes into tv_unit
                // as CaculateUtil.div(discount, 10.0) and tv_price holds the small 折.
                1 -> {
                    tv_price?.text = "折"
                    tv_unit?.textSize = 36f
                    tv_price?.textSize = 12f
                    tv_unit?.text = "${if (this.discount != null) CaculateUtil.div(discount!!, 10.0) else 0}"
                    style = "折扣券"
                }
                // Types 2 and 3 only set the category label and leave the price views as they
                // were. Any other type leaves the label empty.
                2 -> {
                    style = "兑换券"
                }
                3 -> {
                    style = "抽奖"
                }
            }
            tv_cate.text = style
            // A missing condition or a condition of 0 means no minimum spend.
            tv_use_type.text = if (condition == null || condition == 0) "无门槛使用" else "满${this?.condition}使用"
            tv_coupon_name.text = name
            tv_coupon_state.text = useObj
            iv_state.setBackgroundResource(R.mipmap.icon_event_change)
            tv_coupon_time.text =
                "${TimeUtils.getNormalTimeWithYMD(this?.startTime)} - ${TimeUtils.getNormalTimeWithYMD(
                    this?.endTime
                )}"
        }

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Both modes need a
     * name, at least one material, a goal, an event for the marketing goal and a non-empty device
     * set, and custom mode also needs both dates and the config.
     */
    private fun checkData() {
        val planName = et_plan_name.text
        if (planName == null || planName.isBlank()) {
            toast("请输入计划名称")
            return
        }


        if (material_W == null && material_H == null) {
            toast("请选择广告素材")
            return
        }
        if (checkStatePlan == 1) {
            if (checkStateGoal == -1) {
                toast("请选择投放目的")
                return
            }
            if (checkStateGoal == 1) {
                if (event == null) {
                    toast("请选择营销活动")
                    return
                }
            }
            if (deviceIds.size == 0) {
                toast("请选择投放设备")
                return
            }


            var starTime = tv_start_time.text
            if (starTime == null || starTime.isBlank()) {
                toast("请选择开始投放时间")
                return
            }
            var endTime = tv_end_time.text
            if (endTime == null || endTime.isBlank()) {
                toast("请选择结束投放时间")
                return
            }
            // getPlanConfig can fill the value from the cache immediately. If it is still null, a
            // network request is pending and this tap stops, so a later tap can succeed.
            if (planConfigModel == null) getPlanConfig()
            if (planConfigModel == null) return
        } else {
            if (checkStateGoal == -1) {
                toast("请选择投放目的")
                return
            }
            if (checkStateGoal == 1) {
                if (event == null) {
                    toast("请选择营销活动")
                    return
                }

            }
            if (localDeviceIds.size == 0) {
                toast("请选择投放设备")
                return
            }
        }
        // The set of the current mode is used for the material coverage check below.
        var tempDeviceIds = hashSetOf<DeviceIdBean>()
        tempDeviceIds = if (checkStatePlan == 1) deviceIds else localDeviceIds

        // 素材
        if (material_W == null || material_H == null) {
            // 只缺一种素材时，统计缺少该素材的设备数
            val type = if (material_W == null) 0 else 1
            // Example: with only a vertical material and a selection of two horizontal devices and
            // one vertical device, the count is 2 and the dialog reports type 0. A count of 0
            // submits without asking.
            var noSetDeviceCount = 0
            if (material_W == null) {//未选横 查未设横素材的设备数
                for (m in tempDeviceIds) {
                    if (m.screenType == 0) noSetDeviceCount++
                }
            } else {//未选竖 查未设竖素材的设备数
                for (m in tempDeviceIds) {
                    if (m.screenType == 1) noSetDeviceCount++
                }
            }
            if (noSetDeviceCount > 0) {
                showNosetCountDialog(noSetDeviceCount, type)
            } else packageSendData()
        } else packageSendData()


    }

    /**
     * type 0 means the horizontal material is missing. The message offers to use the other
     * orientation's material on those devices, and confirming (value 1) continues to
     * packageSendData, which fills both material ids with the one chosen.
     */
    private fun showNosetCountDialog(count: Int, type: Int) {

        TipsDialog.getInstance(
            this, TipsDialog.TipsCongfig().also {
                it.tip = "您没有为" + count + "台" + (if (type == 0) "横屏" else "竖屏") + "设备设置添加素材，是否用" +
                        (if (type == 1) "横屏" else "竖屏") + "素材投屏素材投放" + (if (type == 0) "横屏" else "竖屏") + "设备"
                it.title = "提示"
                it.tipsCallBack = TipsDialog.TipsCallBack { i ->
                    if (i == 1) {
                        packageSendData()
                    }

                }
            }).show()
    }

    /**
     * Builds a fresh request model on every call, so nothing from an earlier attempt carries over.
     */
    private fun packageSendData() {
        sendPlanModel = PlanModelListBean.PlanModel().also {
            it.name = et_plan_name.text.toString()
            it.obj = checkStatePlan
            it.targetType = checkStateGoal
            // activityId is sent only for the marketing goal, so a previously chosen event is
            // ignored for the display goal.
            if (checkStateGoal == 1) it.activityId = event?.id

            if (checkStatePlan == 1) {
                var ids = arrayListOf<String>()
                for (m in deviceIds) {
                    ids.add("${m.id}")
                }
                it.ids = ids
                // The dates typed as yyyy-MM-dd are sent with a fixed 00:00:00 time part.
                it.startTime = "${tv_start_time.text} 00:00:00"
                it.endTime = "${tv_end_time.text} 00:00:00"
                it.type = 0//广告计划

                val deviceLenth = deviceIds.size
                // Same day count as showNeedCoins, with the end day included. planConfigModel is
                // not null here because checkData returns early in custom mode when it is missing.
                val gap = BaseUtil.getGapCount(
                    BaseUtil.strToDate(tv_start_time.text.toString()),
                    BaseUtil.strToDate(tv_end_time.text.toString())
                ) + 1
                it.needCoin = (deviceLenth * gap) * planConfigModel?.planAdvanceCoin!!.toFloat()
                it.advanceCount = (deviceLenth * gap) * planConfigModel?.planAdvanceCount!!.toFloat()
            } else {
                var ids = arrayListOf<String>()
                for (m in localDeviceIds) {
                    ids.add("${m.id}")
                }
                it.ids = ids
            }


            var noSetDeviceList = hashSetOf<DeviceIdBean>()
            var deviceIds = if (checkStatePlan == 1) deviceIds else localDeviceIds
            // 素材
            // 1、双素材 使用对应素材
            // 2、只有横屏素材 横竖屏都使用横
            // 3、只有竖屏素材 横竖屏都使用竖
            if (material_W == null || material_H == null) {
                if (material_W == null) {//只有竖 横竖屏都使用竖
                    it.advertId = material_H?.id
                    it.verticalAdvertId = material_H?.id
                } else {
                    it.advertId = material_W?.id
                    it.verticalAdvertId = material_W?.id
                }
            } else {
                it.advertId = material_W?.id
                it.verticalAdvertId = material_H?.id
            }
            // The id is kept only when editing, so the server updates the existing plan. New plans
            // and copies go without an id.
            if (planModel != null && !isCopy) it.id = planModel?.id

        }
        savePlan()
    }

    private fun getListIsSample(list: HashSet<DeviceIdBean>): Boolean {
        var typeList = hashSetOf<Int?>()
        for (m in list) {
            typeList.add(m.screenType)
        }
        return typeList.size <= 1
    }

    /**
     * Own-shop mode with an empty shop list hides the form and the bottom bar and shows fl_nodata
     * instead. This is also what appears before getOwnDevice has answered.
     */
    private fun showEmptyDeviceView() {
        if (checkStatePlan == 0) {//本店
            if (list_shop_device.isEmpty()) {
                ll_plan_input.visibility = View.GONE
                fl_nodata.visibility = View.VISIBLE
                rl_bottom.visibility = View.GONE
                return
            }
        }
        ll_plan_input.visibility = View.VISIBLE
        fl_nodata.visibility = View.GONE
        rl_bottom.visibility = View.VISIBLE
    }

    // 获取选中的设备ids
    private fun getSelectDeviceIds(): ArrayList<String> {
        var selectDeviceIds = arrayListOf<String>()
        if (list_shop_device.size > 0) {
            for (m in list_shop_device) {
                if (m.isSelect) selectDeviceIds.add(m.facilityId.toString())
            }
        }
        return selectDeviceIds
    }


    /**
     * Converts sendPlanModel to a map and posts it as JSON. On code 0, it broadcasts
     * REFRESH_PLAN_HOME_AFTER_PUBLISH and opens the result screen with the coin cost, which
     * defaults to 0 for own-shop plans. The loading state is cleared on success, on failure and on
     * error.
     */
    private fun savePlan() {
        showLoading("提交中")
        var hashMap: Map<String, Any?> = MapObjectTranslate.objectToMap(sendPlanModel)
        HttpRequst.getInstall()
            .go(HttpUrl.plan_save,
                hashMap as HashMap<String, Any?>,
                null,
                Method.POST,
                "json",
                object : HttpResponse<BaseEntityModel<PlanModelListBean.PlanModel>>() {
                    override fun onResponse(response: BaseEntityModel<PlanModelListBean.PlanModel>?) {
                        super.onResponse(response)
                        if (response?.code == 0) {
                            EventBus.getDefault().post(
                                MessageUtils.getInstance(
                                    EventBusTag.REFRESH_PLAN_HOME_AFTER_PUBLISH, ""
                                )
                            )
                            startActivity<SubmitResultActivity>(
                                SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_PLAN_PUBLISH,
                                SubmitResultActivity.BUNDLE_PLAN_NEED_COINS to (sendPlanModel?.needCoin ?: 0)
                            )
                            toast("提交成功")

                        } else {
                            toast(response?.message)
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

    /**
     * Requests page 1 of the shop's devices, up to 100 rows. Only that page is loaded, so rows
     * beyond 100 never reach list_shop_device.
     */
    fun getOwnDevice() {
        val map = App.app?.params_2
        map?.put("latitude", "30.68")
        map?.put("longitude", "104.05")
        map?.put("queryType", 0)
        map?.put("current", 1)
        map?.put("size", 100)
        HttpRequst.getInstall()
            .go(HttpUrl.device_list, map, Method.POST, object :
                HttpResponse<BaseListModel<DeviceBean>>() {
                override fun onResponse(response: BaseListModel<DeviceBean>?) {
                    super.onResponse(response)
                    // If records is missing or is not an ArrayList, the callback returns before
                    // binding, and the previous list stays in place.
                    this@PlanPublish2Activity.list_shop_device =
                        response?.data?.records as? ArrayList<DeviceBean> ?: return
                    // When editing, a row is checked if its facilityId string equals the string
                    // form of one of the plan's facilityTags. This requires facilityTags to be
                    // non-null.
                    if (planModel != null) {
                        for (i in 0 until list_shop_device.size) {
                            for (k in 0 until planModel?.facilityTags!!.size) {
                                if (list_shop_device[i].facilityId!!.equals(planModel?.facilityTags!![k].toString())) {
                                    list_shop_device[i].isSelect = true
                                }
                            }
                        }
                    }
                    bindAdapter()

                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)

                }

            })
    }


    /**
     * Rows bind to list_shop_device. A click toggles the row, adds or removes a freshly built
     * DeviceIdBean in localDeviceIds, then redraws the rows, count, cost and material cards.
     */
    fun getLocalDeviceAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {
        // 本店设备列表，点击切换选中状态
        val adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(
            R.layout.item_plan_local_device, list_shop_device
        ) {
            override fun convert(helper: BaseViewHolder, item: DeviceBean) {
                helper.itemView.isSelected = item.isSelect
                helper.itemView.onClick {
                    item.isSelect = !item.isSelect
                    val deviceId = DeviceIdBean(item.screenType!!, item.facilityId!!.toInt())
                    if (item.isSelect) localDeviceIds.add(deviceId) else localDeviceIds.remove(deviceId)
                    notifyDataSetChanged()
                    showSheBei()
                    showNeedCoins()
                    showMaterial()
                }
            }
        }
        return adapter
    }

    /**
     * The cache is checked first. A successful network response stores the config in the cache for
     * later screens and recalculates the cost, and a failed one only toasts.
     */
    fun getPlanConfig() {
        planConfigModel = Cacher.get(IntentParams.PLAN_CONFIG_KEY) as PlanConfigModel?
        if (planConfigModel == null) {
            val map = App.app?.params_2
            HttpRequst.getInstall()
                .go(HttpUrl.plan_config,
                    map,
                    Method.POST,
                    object : HttpResponse<BaseEntityModel<PlanConfigModel>>() {
                        override fun onResponse(response: BaseEntityModel<PlanConfigModel>?) {
                            super.onResponse(response)
                            if (response?.code == 0) {
                                Cacher.set(IntentParams.PLAN_CONFIG_KEY, response?.data)
                                planConfigModel = response?.data
                                showNeedCoins()
                            } else {
                                toast(response?.message)
                            }
                        }

                        override fun onError(ex: Exception?, parse: String?) {
                            super.onError(ex, parse)
                            toast(parse)
                        }
                    })
        } else showNeedCoins()
    }

    // 投放中设备/选中设备
    private fun showSheBei() {
        // Shows the size of the current mode's set. When sendPlanModel already exists, its ids are
        // kept in step with that set.
        var planDeviceCount = 0
        if (checkStatePlan == 1) {
            var ids = arrayListOf<String>()
            for (m in deviceIds) {
                ids.add("${m.id}")
            }
            this.sendPlanModel?.ids = ids
            planDeviceCount = if (deviceIds.isNotEmpty()) deviceIds.size else 0
        } else {
            var ids = arrayListOf<String>()
            for (m in localDeviceIds) {
                ids.add("${m.id}")
            }
            this.sendPlanModel?.ids = ids
            planDeviceCount = if (localDeviceIds.isNotEmpty()) localDeviceIds.size else 0
        }

        tv_shebei_choosed.text = getString(R.string.shebei_count_with_num, planDeviceCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_M_W -> {//选择横屏广告
                material_W =
                    data?.getSerializableExtra("material") as MaterialFragmentModel
                showMaterial()
            }
            REQUEST_CODE_M_H -> {//选择竖屏广告
                material_H =
                    data?.getSerializableExtra("material") as MaterialFragmentModel
                showMaterial()
            }
            REQUEST_CODE_E -> {//选择营销活动
                event = data?.getSerializableExtra("bundle_event") as EventListBean.EventBean
                showEvent()
            }
            REQUEST_CODE_S -> {//选择设备
                // A result without a device list is ignored. Otherwise the returned devices are
                // added to the current mode's set, so repeated picks accumulate, and duplicates
                // merge by equality.
                if (data?.getParcelableArrayListExtra<DeviceIdBean>(BUNDLE_DEVICE_IDS) == null) return


                if (checkStatePlan == 1)
                    deviceIds.addAll(data?.getParcelableArrayListExtra<DeviceIdBean>(BUNDLE_DEVICE_IDS)!!)
                else localDeviceIds.addAll(data?.getParcelableArrayListExtra<DeviceIdBean>(
                    BUNDLE_DEVICE_IDS)!!)

                showSheBei()
                showNeedCoins()
                showMaterial()
            }
            REQUEST_CODE_S_DEL -> {//删除设备
                // Removes the returned devices from the current mode's set, then redraws the
                // count, cost and material cards.
                if (data?.getParcelableArrayListExtra<DeviceIdBean>(BUNDLE_DEVICE_IDS)== null) return
                if (checkStatePlan == 1){
                    deviceIds.removeAll(data?.getParcelableArrayListExtra<DeviceIdBean>(BUNDLE_DEVICE_IDS)!!)
                }else{
                    localDeviceIds.removeAll(data?.getParcelableArrayListExtra<DeviceIdBean>(BUNDLE_DEVICE_IDS)!!)
                }
                showSheBei()
                showNeedCoins()
                showMaterial()
            }
        }
    }


    /**
     * startTime 开始时间 endTime 结束时间
     * 结束早于开始返回 1，相同返回 2，结束晚于开始返回 3，解析失败返回 0
     */
    fun timeCompare(startTime: String, endTime: String): Int {
        // Parses only the date part. A string that fails to parse throws inside the try and ends
        // at return 0. Example: a start date five days after the end date returns 1.
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            val startDate = format.parse(startTime)
            val endDate = format.parse(endTime)

            if (endDate.time < startDate.time) return 1
            else if (endDate.time == startDate.time) return 2
            else if (endDate.time > startDate.time) return 3

        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * The request codes are distinct so that onActivityResult can dispatch on them.
     * BUNDLE_DEVICE_IDS is the key for incoming devices and also for device lists returned by the
     * pickers.
     */
    companion object {
        const val REQUEST_CODE_M_W = 1001//选择横屏素材
        const val REQUEST_CODE_E = 1002//选择营销活动
        const val REQUEST_CODE_S = 1003//选择投放设备
        const val REQUEST_CODE_S_DEL = 1004//删除投放设备
        const val REQUEST_CODE_M_H = 1005//选择竖屏素材
        const val BUNDLE_EVENT = "bundle_event"//传营销活动
        const val BUNDLE_DEVICE_IDS = "device_ids"//传设备ids
        const val BUNDLE_MATERIAL_W = "bundle_material_w"//素材 横
        const val BUNDLE_MATERIAL_H = "bundle_material_h"//素材 竖
        const val BUNDLE_IS_COPY = "is_copy"//传入的计划是否为复制
        const val BUNDLE_PLAN = "bundle_plan"//传入的计划
    }
}
