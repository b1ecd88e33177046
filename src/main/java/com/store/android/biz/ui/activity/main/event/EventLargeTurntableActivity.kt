/*
 * Screen for creating or editing a large turntable prize-draw activity. When launched with an id
 * other than -1, details() loads the saved activity and fills the form and the prize list. Prizes
 * are edited in EvenSeetingCouponActivity and come back through onActivityResult under request
 * code 123. The cover image comes back under code 321. Publishing needs the rule switch to be
 * selected; SaveluckData then checks the fields, uploads the cover and then each prize cover, and
 * posts the model as JSON through submitData once every prize item has been handled.
 */
package com.store.android.biz.ui.activity.main.event

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.orhanobut.logger.Logger
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.ActivityInfoModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.OpenDeviceTimeModel
import com.store.android.biz.model.PrizesModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.wheelview.config.DatePickerConfig

import kotlinx.android.synthetic.main.activity_event_large_turntable.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 创建大转盘抽奖活动
 */
class EventLargeTurntableActivity : BaseActivity() {
    /**
     * Activity id from the intent; -1 means a new activity, and any other value is loaded for
     * editing and sent back as ac.id.
     */
    var id: Int? = null
    /**
     * Toggled by iv_switch1 and copied into its selected state, which is what the publish button
     * checks.
     */
    var isReadRule: Boolean = false
    /**
     * Order matches the obj codes 0, 1 and 2 used by details() and SaveluckData(); the first entry
     * is the picker's preselected value.
     */
    var list_status = arrayListOf("任何人", "新用户", "本店会员")
    /**
     * Prize list that is shown as a count, handed to the prize editor, replaced by its result, and
     * submitted as activityItems.
     */
    var submitdata = ArrayList<PrizesModel>()
    /**
     * Holds either a local picked path or the server URL from details(); SaveluckData uploads
     * whatever it holds.
     */
    private var activityimgurl: String?=null//活动封面
    override fun setParams() {
        title = "创建大转盘抽奖"
       // getIntExtra returns -1 when no id was passed.
       id= intent.getIntExtra(IntentParams.BASE_ID_KEY,-1)
        ContentLayoutId = R.layout.activity_event_large_turntable
    }
    override fun init(savedInstanceState: Bundle?) {

        //用户协议
        tv_rule1.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_EVENT_PUB)
        }
        //选择框
        iv_switch1.onClick {
            isReadRule = !isReadRule
            iv_switch1.isSelected = isReadRule
        }
        //立即发布
        tv_publish1.onClick {
            if (iv_switch1.isSelected)
                SaveluckData()
            else
                toast("请阅读并同意《活动发布细则》")
        }

        //开始时间
        start_time_tv.onClick {
            showDatePicker(start_time_tv)
        }
        //结束时间
        end_time_tv.onClick {
            showDatePicker(end_time_tv)
        }

        add_prize_tv.onClick {
            // Request code 123 is matched in onActivityResult, which reads the edited list back
            // under "listdata2".
            startActivityForResult<EvenSeetingCouponActivity>(123,"listdata" to submitdata)
        }
        //参与规则
        rule_tv.onClick {
            showSinglePicker(list_status, rule_tv)

        }
        //编辑
        ediot_img.onClick {
            startActivityForResult<EvenSeetingCouponActivity>(123,"listdata" to submitdata)
        }
        activityimg.onClick {
            // Code 321 must match the onActivityResult branch that reads "selectItems".
            BaseUtil.showSelectCameraOrPickerDialog(this, 321)
        }
        // Loads the existing activity only when an id other than -1 was passed.
        if (id==null||id != -1){
            details()
        }
    }


    /**
     * 详情
     */
    private fun details() {
        showLoading("操作中")
        // Posts the common params plus id, and fills the form from the returned ActivityInfoModel.
        HttpRequst.getInstall().go(
                HttpUrl.details,
                App.app?.getParams_2()?.also {
                    it["id"] = id!!
                },
                Method.POST,
                object : HttpResponse<BaseEntityModel<ActivityInfoModel>>() {
                    override fun onResponse(response: BaseEntityModel<ActivityInfoModel>?) {
                        super.onResponse(response)
                        if (response?.code == 0) {
                            activityimgurl = response.data?.cover
                            //活动封面
                            GlideLoaderUtils.loadImage(this@EventLargeTurntableActivity,activityimg, activityimgurl)
                            // Replaces the prize list so that the editor and a later save start
                            // from the saved prizes.
                            submitdata = response.data?.activityItems!!

                            findViewById<EditText>(R.id.action_name).setText(response.data?.name)
                            // Formats the time as yyyy-MM-dd, the same shape the date picker
                            // writes, so SaveluckData can append " 00:00:00" in both cases.
                            findViewById<TextView>(R.id.start_time_tv).text=BaseUtil.getTimeType("yyyy-MM-dd",response.data?.startTime!!)
                            findViewById<TextView>(R.id.end_time_tv).text=BaseUtil.getTimeType("yyyy-MM-dd",response.data?.endTime!!)

                            // Any obj other than 0 or 1, including null, shows the member option.
                            when(response.data?.obj){
                                0->findViewById<TextView>(R.id.rule_tv).text="任何人"
                                1->findViewById<TextView>(R.id.rule_tv).text="新用户"
                                else->findViewById<TextView>(R.id.rule_tv).text="本店会员"
                            }
                            findViewById<EditText>(R.id.maxpersionnumb).setText(response.data?.limitCount.toString())
                            findViewById<EditText>(R.id.prize_num).setText(response.data?.hitCount.toString())
                            findViewById<EditText>(R.id.et_desc_remark).setText(response.data?.remark ?: "")
                            showPrize()
                        } else toast(response?.message)
                        // Loading is closed for both success and error codes.
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                }
        )
    }


    /**
     * 选择时间
     */
    private fun showDatePicker(timeTV: TextView) {
        val pickerDialog = DatePickerDialog(this)
        pickerDialog.setDatePickerConfig(
                DatePickerConfig.Builder()
                        .setDateModel(0)
                        .setTimeModel(-1)
                        .build()
        )
        // Writes year-month-day without zero padding, so month 3 and day 5 appear as 3 and 5.
        pickerDialog.setOnDatimePickedListener { year, month, day, _, _, _ -> timeTV.text = "$year-$month-$day" }
        pickerDialog.show()
    }

    /**
     * 选择规则
     */
    private fun showSinglePicker(list: ArrayList<String>, textView: TextView) {
        // list[0] is the preselected value, so the list must not be empty.
        val dialog = SingleOptionDialog(this, list, list[0])
        dialog.setOpl { _, value ->
            textView.text = value.toString()
        }

        dialog.show()
    }


    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes the first selected image as the cover; it is uploaded only when saving.
        if (resultCode == Activity.RESULT_OK && requestCode == 321) {
            val selectItems = data?.getStringArrayListExtra("selectItems")
            activityimgurl =selectItems?.get(0)
            GlideLoaderUtils.loadImage(this, activityimg, selectItems?.get(0))
        }else if (resultCode == Activity.RESULT_OK&&requestCode==123){
            // The prize editor returns the whole list, which replaces submitdata outright.
            val listdata2=data?.getSerializableExtra("listdata2") as ArrayList<PrizesModel>
            Logger.e("listdata2:$listdata2")
            submitdata=listdata2
            showPrize()
        }
    }

    fun showPrize() {
        // Shows the prize-count badge only when at least one prize exists.
        if (submitdata.size > 0) {
            item_all_count.visibility = View.VISIBLE
            size_number_tv.text = submitdata.size.toString()
        } else item_all_count.visibility = View.GONE
    }

    /**
     * Stops at the first empty field with a toast, checking in this order: cover, name, start,
     * end, prizes, rule, limit, hit count.
     */
    private fun SaveluckData() {
        val ac = ActivityInfoModel()

        if (activityimgurl.isNullOrEmpty()) {
            toast("头像不能为空")
            return
        }
        val actionName = action_name.text.toString()
        if (actionName.isEmpty()) {
            toast("活动名称不能为空")
            return
        }
        val start_time = start_time_tv.text.toString()
        if (start_time.isEmpty()) {
            toast("开始时间不能为空")
            return
        }
        val end_time = end_time_tv.text.toString()
        if (end_time.isEmpty()) {
            toast("结束时间不能为空")
            return
        }
        if (submitdata.size==0) {
            toast("设置奖品不能为空")
            return
        }
        val rule = rule_tv.text.toString()
        if (rule.isEmpty()) {
            toast("参与对象不能为空")
            return
        }
        val maxpersionnumb = maxpersionnumb.text.toString()
        if (maxpersionnumb.isEmpty()) {
            toast("每人最多参与次数不能为空")
            return
        }
        val win_time = prize_num.text.toString()
        if (win_time.isEmpty()) {
            toast("中奖次数不能为空")
            return
        }

        // Sets the id only when editing, so a new activity is saved without one.
        if (id==null||id != -1) {
            ac.id=id!!
        }

        ac.cover = activityimgurl
        ac.activityItems=submitdata
        ac.name = action_name.text.toString()
        // The picker gives a date only, so midnight is appended to send a full timestamp.
        ac.startTime = start_time_tv.text.toString() + " 00:00:00"
        ac.endTime = end_time_tv.text.toString() + " 00:00:00"
        // Maps the displayed text back to obj; text outside list_status leaves obj unset.
        if (rule_tv.text.toString() == "任何人") ac.obj = 0
        else if (rule_tv.text.toString() == "新用户") ac.obj = 1
        else if (rule_tv.text.toString() == "本店会员") ac.obj = 2
        // toInt throws NumberFormatException if the field holds non-numeric text.
        ac.limitCount = maxpersionnumb.toInt()
        ac.hitCount = win_time.toInt()
        ac.remark = et_desc_remark.text.toString()
        //先上传封面，再逐个上传奖品图片，全部处理完后提交
        val newPosition=ArrayList<Int>()
        showLoading()
            // The cover is uploaded first; prize uploads start only inside its success callback.
            BaseUtil.uploadFile(ac.cover!!, object : BaseUtil.UploadStatus {
                override fun Uploadsuccess(url: String) {
                    ac.cover = url
                    ac.activityItems?.let { items ->
                        for (position in items.indices){
                            val activityItemsModel=items[position]
                            if (activityItemsModel.cover.isNullOrEmpty()){
                                newPosition.add(position)
                                // When no item has a cover, this fires at the last index, right
                                // after the cover upload.
                                if (newPosition.size==ac.activityItems?.size)submitData(ac)
                            }else{
                                BaseUtil.uploadFile(activityItemsModel.cover!!, object : BaseUtil.UploadStatus {
                                    override fun Uploadsuccess(url: String) {
                                        newPosition.add(position)
                                        // Swaps the local path for the uploaded URL at the same
                                        // index before the count is checked.
                                        ac.activityItems!![position].cover = url
                                        if (newPosition.size==ac.activityItems?.size)submitData(ac)
                                    }
                                })
                            }
                        }
                    }
                }
            })
    }

    fun submitData(ac: ActivityInfoModel){
        // Sends the model as a JSON body; the loading shown in SaveluckData is closed here.
        HttpRequst.getInstall().go(
                HttpUrl.Activitysave,
                ac,
                null,
                Method.POST,
                "json",
                object : HttpResponse<OpenDeviceTimeModel>() {
                    override fun onResponse(response: OpenDeviceTimeModel?) {
                        super.onResponse(response)
                        cancelLoading()
                        if (response?.code == 0) {
                            toast("保存成功")
                            val intent = Intent()
                            // The "lable" extra of 1 tells the caller that a save happened.
                            intent.putExtra("lable", 1)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else toast(response?.message)
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }

                }
        )
    }

}
