/*
 * Runs a form screen that creates, edits or copies a coupon event while keeping a live preview
 * card in step with the inputs. setParams reads the page index, an optional EventBean and a copy
 * flag from the intent, and init chooses between a blank form and one filled by bindEditData.
 * Every input change feeds the preview through topViewChange, topViewDataChange, timeChanged or a
 * text watcher, and mCouponType decides which widgets show and how amounts read. Publishing runs
 * checkData, which validates, copies the fields into sendEventBean and hands off to saveCoupon for
 * the POST.
 */
package com.store.android.biz.ui.activity.main.event

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.EventListBean.EventBean
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CaculateUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.RegexUtils

import core.library.com.Utils.MapObjectTranslate
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.dialog.SingleOptionDialog
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.wheelview.config.DatePickerConfig

import kotlinx.android.synthetic.main.activity_event_coupon.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class EventCouponActivity : BaseActivity() {

    //0 代金券 1 折扣券 2 赠品
    var mCouponType: Int? = 0

    /**
     * Only used for a new coupon: 0 starts the form on the voucher type, any other value on the
     * discount type.
     */
    var pageIndex = 0
    /**
     * Non-null means the screen opens an existing event, either to edit it or, with isCopy set, as
     * a template for a new one.
     */
    var eventBean: EventBean? = null
    var isCopy = false
    /**
     * Reads eventBean, pageIndex and isCopy, so setParams must have filled them first. The titles
     * set in both branches replace the one set on entry.
     */
    override fun init(savedInstanceState: Bundle?) {
        setTitle(if (eventBean == null) "创建优惠券" else "编辑优惠券")
        // Always a fresh bean; for an edit, checkData copies only the id from eventBean into it.
        sendEventBean = EventBean()
        initListener()
        if (eventBean == null) {
            setTitle("创建优惠券")
            tv_publish.text = "发布"
            if (pageIndex == 0) {
                // performClick runs the type listener, so the type, the amount length limit and
                // the preview are set exactly as if the user had tapped.
                tv_daijin.performClick()
            } else {
                tv_zhekou.performClick()
            }
            // A new coupon starts with the first audience option so the audience check in
            // checkData passes by default.
            tv_get_rule.text = list_target[0]
        } else {
            bindEditData()
            // bindEditData only picks 0 or 1; this keeps the stored type when present, e.g. type 2
            // switches the screen to the gift layout.
            mCouponType = eventBean!!.type ?: mCouponType
            setTitle(if (isCopy) "创建优惠券" else "编辑优惠券")
            tv_publish.text = if (isCopy) "发布" else "编辑"
        }
        topViewChange()
        topViewDataChange()
    }

    companion object {
        const val BUNDLE_EVENT_INFO = "event_info"
        const val BUNDLE_IS_COPY = "is_copy"
    }

    override fun setParams() {
        // These intent extras decide whether init builds an empty form or pre-fills one.
        pageIndex = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        eventBean = intent.getSerializableExtra(BUNDLE_EVENT_INFO) as EventBean?
        isCopy = intent.getBooleanExtra(BUNDLE_IS_COPY, false)
        ContentLayoutId = R.layout.activity_event_coupon
    }

    /**
     * checkData stores an option's position in this list as target, so the order of entries is the
     * value sent.
     */
    var list_target = arrayListOf("所有人", "新用户", "普通会员")
    /**
     * Position in this list becomes getType when the coupon is submitted.
     */
    var list_type = arrayListOf("公开", "抽奖")

    private fun initListener() {
        // Switching between voucher and discount clears the amount, because a value valid for one
        // type is not for the other, then limits it to 4 digits for a voucher or 2 for a discount.
        tv_daijin.onClick {
            mCouponType = 0
            et_coupon_money.setText("")
            topViewChange()
            topViewDataChange()
            et_coupon_money.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        }
        tv_zhekou.onClick {
            mCouponType = 1
            et_coupon_money.setText("")
            topViewChange()
            topViewDataChange()
            et_coupon_money.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
        }
        // The gift type keeps the current amount and length limit, only switching the layout.
        tv_duihuan.onClick {
            mCouponType = 2
            topViewChange()
            topViewDataChange()
        }
        tv_start_time.onClick {
            showDatePicker(tv_start_time)
        }
        tv_end_time.onClick {
            showDatePicker(tv_end_time)
        }
        tv_use_start.onClick {
            showDatePicker(tv_use_start)
        }
        tv_use_end.onClick {
            showDatePicker(tv_use_end)
        }
        tv_get_rule.onClick {
            showSinglePicker(list_target, tv_get_rule)
        }

        tv_rule.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_EVENT_PUB)
        }
        iv_switch.onClick {
            // Must be true before checkData will go on, and nothing else in this class sets it.
            isReadRule = !isReadRule
            iv_switch.isSelected = isReadRule
        }

        tv_publish.onClick {
            checkData()
        }
        tv_get_rule2.onClick {
            showSinglePicker(list_type, tv_get_rule2)
        }
        doTextChangedListener()
    }
    var isReadRule = false

    override fun backAction() {
        onBackPressed()
    }

    override fun onBackPressed() {
        val congfig = TipsDialog.TipsCongfig()
        congfig.setTip("你的编辑尚未完成，放弃后活动将不会被保存。")
        congfig.setTitle("确认退出编辑吗？")
        // Position 1 is the confirming button; any other choice leaves the form open with its
        // input.
        congfig.tipsCallBack = TipsDialog.TipsCallBack { position ->
            if (position == 1) {
                finish()
            }
        }
        TipsDialog.getInstance(this, congfig).show()
    }

    private fun doTextChangedListener() {
        et_event_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows a placeholder title on the preview while the name is blank.
                tv_coupon_name.text = if (et_event_name.text.isNullOrBlank()) "活动名称" else et_event_name.text
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        et_coupon_money.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A voucher shows the typed amount as the price; other types show the two-digit
                // input passed with 10.0 to CaculateUtil.div, and "0" while the field is empty.
                if (mCouponType != null && mCouponType == 0) {
                    tv_price.text = if (et_coupon_money.text.length == 0) "0" else et_coupon_money.text
                } else {
                    tv_unit.text =
                        if (et_coupon_money.text.length == 0) "0" else CaculateUtil.div(
                            et_coupon_money.text.toString().toDouble(),
                            10.0
                        ).toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        et_menkan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty input or 0 both read as no threshold; any other number goes into the
                // use_condition_with_num string.
                tv_use_type.text =
                    if (et_menkan.text.isNullOrBlank() || et_menkan.text.toString().toInt() == 0) {
                        "无门槛使用"
                    } else {
                        getString(R.string.use_condition_with_num, et_menkan.text.toString())
                    }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    private fun bindEditData() {

        eventBean?.let {
            et_event_name.setText(it.name)
            // Filled for copies too, so a copy keeps the name and threshold.
            et_menkan.setText(it.condition.toString())
            // Dates are copied only when editing, so a copy starts with empty dates that must be
            // picked again.
            if (!isCopy) {

                tv_start_time.text = TimeUtils.getNormalTimeWithYMD(it.startTime)
                tv_end_time.text = TimeUtils.getNormalTimeWithYMD(it.endTime)
                if (it.startUseTime != null) {
                    tv_use_start.text = TimeUtils.getNormalTimeWithYMD(it.startUseTime)
                }
                if (it.endUseTime != null) {
                    tv_use_end.text = TimeUtils.getNormalTimeWithYMD(it.endUseTime)
                }
            }
            // A null target leaves the audience text null, which checkData then rejects.
            tv_get_rule.text = it.target?.let { it1 -> list_target[it1] }
            if (it.type != null && it.type == 0) {
                mCouponType = 0
                // The length filter is set before setText, so the loaded value goes through the
                // same limit as typed input.
                et_coupon_money.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                et_coupon_money.setText(it.specialPrice.toString())
            } else {
                mCouponType = 1
                et_coupon_money.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
                et_coupon_money.setText(it.discount.toString())
            }
            topViewChange()
            topViewDataChange()
            et_desc.setText(it.remark)
            et_pub_count.setText(it.count.toString())


        }

    }

    /**
     * Only the chosen type's button is selected, and type 2 swaps the price block and event header
     * for the gift header and image.
     */
    private fun topViewChange() {
        tv_daijin.isSelected = mCouponType == 0
        tv_zhekou.isSelected = mCouponType == 1
        tv_duihuan.isSelected = mCouponType == 2
        ll_event_top.visibility = if (mCouponType != 2) View.VISIBLE else View.GONE
        ll_gift_top.visibility = if (mCouponType != 2) View.GONE else View.VISIBLE
        ll_price.visibility = if (mCouponType != 2) View.VISIBLE else View.GONE
        iv_gift.visibility = if (mCouponType != 2) View.GONE else View.VISIBLE
    }

    private fun topViewDataChange() {
        tv_coupon_name.text = if (et_event_name.text.isNullOrBlank()) "活动名称" else et_event_name.text
        // The preview shows the chosen audience, or a free-claim label when none is set.
        tv_coupon_state.text = if (tv_get_rule.text.toString().length == 0) "免费领取" else tv_get_rule.text.toString()
        val time1 = if (tv_start_time.text.isNullOrBlank()) "开始时间" else tv_start_time.text.toString()
        val time2 = if (tv_end_time.text.isNullOrBlank()) "结束时间" else tv_end_time.text.toString()

        tv_coupon_time.text = getString(R.string.data_format_ymd_during, time1, time2)
        // Voucher and discount swap which of tv_unit and tv_price holds the number: a voucher
        // shows a small currency sign beside a large amount, a discount a large value beside a
        // small unit. The gift type changes no text here.
        when (mCouponType) {
            0 -> {
                tv_title_money.text = "优惠金额"
                et_coupon_money.setHint("请输入优惠金额")
                tv_unit.text = "¥"

                tv_unit.textSize = 12f
                tv_price.textSize = 36f
                tv_price.text = if (et_coupon_money.text.isNullOrBlank()) "0" else et_coupon_money.text.toString()


            }
            1 -> {
                tv_title_money.text = "优惠折扣"
                et_coupon_money.setHint("请输入折扣")
                tv_price.text = "折"

                tv_unit.textSize = 36f
                tv_price.textSize = 12f
                tv_unit.text = if (et_coupon_money.text.isNullOrBlank()) "0" else CaculateUtil.div(
                    et_coupon_money.text.toString().toDouble(),
                    10.0
                ).toString()
            }
            2 -> {
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Nothing is written
     * to sendEventBean before all of them pass.
     */
    private fun checkData() {
        if (!isReadRule) {
            toast("请阅读并勾选《活动发布细则》")
            return
        }
        if (et_event_name.text.isNullOrBlank()) {
            toast("请输入活动名称")
            return
        }
        // Every type other than voucher, gift included, is checked as a discount, which must be
        // below 100.
        if (mCouponType != 0) {
            if (et_coupon_money.text.isNullOrBlank()) {
                toast("请输入优惠折扣")
                return
            }
            if (et_coupon_money.text.toString().toInt() >= 100) {
                toast("折扣不能大于99")
                return
            }
        } else {
            if (et_coupon_money.text.isNullOrBlank()) {
                toast("请输入优惠金额")
                return
            }
        }
        if (et_menkan.text.isNullOrBlank()) {
            toast("请输入使用门槛")
            return
        }
        if (et_pub_count.text.isNullOrBlank()) {
            toast("请输入发行数量")
            return
        }
        if (tv_start_time.text.isNullOrBlank()) {
            toast("请输入开始时间")
            return
        }
        if (tv_end_time.text.isNullOrBlank()) {
            toast("请输入结束时间")
            return
        }
        if (tv_get_rule.text.isNullOrBlank()) {
            toast("请选择活动对象")
            return
        }
        if (tv_get_rule2.text.isNullOrBlank()) {
            toast("请选择领取方式")
            return
        }
        if (RegexUtils.containsEmoji(et_event_name.text.toString())) {
            toast("活动名称不能输入表情")
            return
        }
        if (RegexUtils.isContainsSpecialChar(et_event_name.text.toString())) {
            toast("活动名称不能包含特殊符号")
            return
        }

        sendEventBean?.name = et_event_name.text.toString()
        sendEventBean?.condition = et_menkan.text.toString().toInt()
        // Picked dates carry no time, so midnight is appended to each.
        sendEventBean?.startTime = ("${tv_start_time.text}" + " 00:00:00")
        sendEventBean?.endTime = ("${tv_end_time.text}" + " 00:00:00")
        // Usage dates are optional; when left blank they fall back to the event's own start and
        // end.
        sendEventBean?.startUseTime = if (tv_use_start.text.isNullOrBlank()) sendEventBean?.startTime else ("${tv_use_start.text}" + " 00:00:00")
        sendEventBean?.endUseTime = if (tv_use_end.text.isNullOrBlank()) sendEventBean?.endTime else ("${tv_use_end.text}" + " 00:00:00")
        // Text not found in the list gives index -1, which is raised to 0, so an unmatched option
        // is sent as the first one.
        val getrule = list_target.indexOf(tv_get_rule.text.toString()).coerceAtLeast(0)
        val getrule2 = list_type.indexOf(tv_get_rule2.text.toString()).coerceAtLeast(0)
        sendEventBean?.target = getrule
        sendEventBean?.getType = getrule2
        //mCouponType  0 代金券 1 折扣券 2 赠品
        if (mCouponType != 0) {
            sendEventBean?.discount = et_coupon_money.text.toString().toInt()
        } else {
            sendEventBean?.specialPrice = et_coupon_money.text.toString().toInt()
        }
        sendEventBean?.count = et_pub_count.text.toString().toInt()
        sendEventBean?.remark = et_desc.text.toString()
        sendEventBean?.type = mCouponType

        // Only a real edit carries the old id, so a copy is submitted as a new event.
        if (eventBean != null && !isCopy) {
            sendEventBean?.id = eventBean!!.id
        }

        saveCoupon()
    }

    /**
     * Shows a date-only picker and writes the pick as year-month-day without zero padding, the
     * same text checkData later extends with a time.
     */
    private fun showDatePicker(textView: TextView) {
        val dialog = DatePickerDialog(this)
        dialog.setDatePickerConfig(DatePickerConfig.Builder().setDateModel(0).setTimeModel(-1).build())
        dialog.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            textView.text = "$year-$month-$day"
            // A date pick refreshes only the time line of the preview, not the rest of it.
            timeChanged()
        }

        dialog.show()
    }

    /**
     * Builds the same range as topViewDataChange but joins the two parts with a plain dash rather
     * than the data_format_ymd_during string.
     */
    private fun timeChanged() {
        val time1 = if (tv_start_time.text.isNullOrBlank()) "开始时间" else tv_start_time.text.toString()
        val time2 = if (tv_end_time.text.isNullOrBlank()) "结束时间" else tv_end_time.text.toString()
        tv_coupon_time.text = "$time1" + " - " + "$time2"
    }

    /**
     * The bean submitted by saveCoupon; it only holds form data after checkData has filled it.
     */
    var sendEventBean: EventBean? = null

    /**
     * The dialog always opens with the first option preselected. After a pick the whole preview is
     * redrawn, so the coupon state label follows the new audience text.
     */
    private fun showSinglePicker(list: ArrayList<String>, textView: TextView) {
        val dialog = SingleOptionDialog(this, list, list[0])
        dialog.setOpl { position, `object` ->
            textView.text = `object`.toString()
            topViewChange()
            topViewDataChange()
        }
        dialog.show()
    }


    /**
     * Sends sendEventBean, turned into a map, as a JSON POST to the event save URL.
     */
    fun saveCoupon() {
        showLoading("提交中")
        val map = MapObjectTranslate.objectToMap(sendEventBean)
        HttpRequst.getInstall().go(HttpUrl.event_save, map as HashMap<String, Any>?, null, Method.POST, "json",
            object : HttpResponse<BaseEntityModel<EventBean?>>() {
                override fun onResponse(entity: BaseEntityModel<EventBean?>?) {
                    super.onResponse(entity)
                    // A null entity also counts as a failure here, because a null code is not
                    // equal to 0.
                    if (entity?.code != 0) {
                        toast(entity?.message)
                    } else {
                        // On success it opens the result screen and posts a refresh event for the
                        // home list; this screen stays open.
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_EVENT_PUBLISH)
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.REFRESH_EVENT_HOME_AFTER_PUBLISH, ""))
                        toast("提交成功")
                    }
                    // The loading indicator is closed on the success, failure and error paths.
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
