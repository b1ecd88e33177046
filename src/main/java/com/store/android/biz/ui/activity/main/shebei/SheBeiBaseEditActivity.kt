/*
 * Edits one device record passed in through the intent. bindData copies the DeviceBean into the
 * form, and the listeners open pickers and dialogs that write their choices back into those views.
 * The confirm button validates the form, then uploads the chosen images one at a time before
 * posting the edit. uploadImage consumes the uploadImages queue from the front and appends each
 * returned URL to path. businessUnion_save then reads path, select_ids and the view texts to build
 * the request; on success it closes the screen and posts a device-update EventBus message.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.GridLableDialog
import com.store.android.biz.model.AgentFilterModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.widget.wheelview.config.DatePickerConfig

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_shebei_edit.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

/**
 * The form's text views are the source of truth at save time; the fields below only carry images
 * and industry ids between callbacks.
 */
class SheBeiBaseEditActivity : BaseActivity() {

    /**
     * Read from the BUNDLE_DEVICE_INFO extra in setParams; when it is absent, bindData leaves the
     * form empty and the image picker unconfigured.
     */
    var deviceBean: DeviceBean? = null
    /**
     * Images shown in the picker; at submit it is replaced by the picker's current selection.
     */
    var selectImage = arrayListOf<String>()
    /**
     * Uploaded URLs in upload order, later joined into installImageUrl.
     */
    var path = arrayListOf<String>()
    /**
     * Queue of local images still to upload; uploadImage removes its head after each success.
     */
    var uploadImages = arrayListOf<String>()
    var list_industry = arrayListOf<AgentFilterModel>()
    /**
     * Ids of the excluded industries, used to preselect the industry dialog and sent as
     * notIndustryType.
     */
    var select_ids = arrayListOf<Int>()

    /**
     * Tags the result from SetOpenDeviceTimeActivity; every other request code is forwarded to the
     * image picker.
     */
    val  REQUESTCODEDATA=123

    override fun init(savedInstanceState: Bundle?) {
        setTitle("编辑设备信息")
        initListener()
        bindData()
    }

    override fun setParams() {
        deviceBean = intent.getSerializableExtra(BUNDLE_DEVICE_INFO) as DeviceBean?
        ContentLayoutId = R.layout.activity_shebei_edit
    }

    private fun initImageview() {
        // The last argument is true only when selectImage already holds 5 entries, matching the
        // cap set below.
        select_image.setMode(17,
                selectImage,
                R.layout.item_add_img,
                5 == selectImage.size)
        select_image.setSelectImgMaxCount(5)
    }

    fun bindData() {
        if (deviceBean != null) {
            screen_tv.text = deviceBean?.model ?: ""
            tv_position.setText(deviceBean?.installPosition ?: "")
            if (deviceBean?.installImageUrl != null && deviceBean?.installImageUrl!!.isNotEmpty()) {
                selectImage.clear()
                // A comma-separated value becomes several entries, for example "a,b" gives [a, b];
                // a single URL is added whole.
                if (deviceBean?.installImageUrl!!.contains(",")) {
                    val s_array = deviceBean?.installImageUrl!!.split(",")
                    selectImage.addAll(s_array)
                } else {
                    selectImage.add(deviceBean?.installImageUrl!!)
                }
            }

            tv_people_num.setText(deviceBean?.coverage.toString())
            // screenType 0 selects the first label and any other value the second;
            // businessUnion_save maps the labels back the same way.
            tv_install_way.text = if (deviceBean?.screenType == 0) "横屏安装" else "竖屏安装"
            tv_start_time.text = deviceBean?.awakenTime ?: ""
            tv_end_time.text = deviceBean?.sleepTime ?: ""

            if (deviceBean?.rejectList != null && deviceBean?.rejectList!!.isNotEmpty()) {
                select_ids.clear()
                val sb = StringBuilder()
                // Builds "name," for each entry and then drops the final comma, so names A and B
                // show as "A,B".
                for (i in 0..deviceBean?.rejectList!!.size-1) {
                    select_ids.add(deviceBean?.rejectList!![i]!!.id!!)
                    sb.append(deviceBean?.rejectList!![i]!!.name + ",")
                }
                tv_industry.text = "${sb.substring(0,sb.length - 1)}"
            }

            // A positive timeCount marks the on/off schedule as already set, in blue; otherwise
            // the hint text stays empty.
            if(null!=deviceBean&& deviceBean!!.timeCount>0 ){
                item_count_tv.text = "已设置"
                item_count_tv.setTextColor(Color.parseColor("#2483F2"))
            }else{
                item_count_tv.text =""
            }

            initImageview()
        }
    }


    fun initListener() {
        // Sizes are fetched without cache on each click; each Int gets the unit suffix, and save
        // strips it again to form modelId, so 43 round-trips to "43".
        doClick(screen_tv).subscribe {
            PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<Int> {
                override fun onCommonDataCallBack(dataList: List<Int>) {
                    val list_screen = arrayListOf<String>()
                    for (i in 0..dataList.size-1) {
                        list_screen.add("${dataList[i]}寸")
                    }
                    showSingleDialog(list_screen,0)
                }
            }, IntentParams.DEVICE_SIZE_KEY, HttpUrl.listFacilityModel, object : TypeToken<BaseEntityModel<ArrayList<Int>>>() {}.type)
        }

        tv_start_time.onClick { showDatePicker(tv_start_time) }
        tv_end_time.onClick { showDatePicker(tv_end_time) }

        // queryType 2 is the only value for which getIndustryData opens the dialog.
        tv_industry.onClick {
            getIndustryData(tv_industry,2)
        }

        tv_install_way.onClick {
            val list_screen = arrayListOf<String>()
            list_screen.add("横屏安装")
            list_screen.add("竖屏安装")
            showSingleDialog(list_screen,1)
        }

        setting_time_ll.onClick {
            startActivityForResult<SetOpenDeviceTimeActivity>(REQUESTCODEDATA, "facilityId" to "${deviceBean?.facilityId}")
        }

        // Checks run in this order, and only the first empty field is reported before returning.
        doClick(btn_sure).subscribe {
            if (tv_people_num.text.isNullOrEmpty()) {
                toast("请填写覆盖人群")
                return@subscribe
            }
            if (tv_position.text.isNullOrEmpty()) {
                toast("请填写安装位置")
                return@subscribe
            }
            if (tv_install_way.text.isNullOrEmpty()) {
                toast("请选择安装方式")
                return@subscribe
            }
            if (screen_tv.text.isNullOrEmpty()) {
                toast("请选择屏幕尺寸")
                return@subscribe
            }
            if(select_image.selectFilePath == null || select_image.selectFilePath.isEmpty()){
                toast("请选择设备图片")
                return@subscribe
            }
            // Snapshot of the picker's selection; path is cleared so URLs from an earlier attempt
            // are not sent again.
            selectImage = select_image.selectFilePath as ArrayList<String>
            uploadImages.clear()
            path.clear()
            uploadImages.addAll(selectImage)
            uploadImage()
        }
    }

    private fun showDatePicker(textView: TextView) {
        val timePicker = DatePickerDialog(this@SheBeiBaseEditActivity)
        timePicker.setDatePickerConfig(DatePickerConfig.Builder()
                .setDateModel(-1)
                .setTimeModel(0)
                .build())
        // Writes the picked time as "hour:minute" into whichever view was tapped, for example 9
        // and 5 give "9:5".
        timePicker.setOnDatimePickedListener { year, month, day, hour, minute, timeString ->
            textView.text = "$hour:$minute"

            if( tv_start_time.text!=null && tv_start_time.text.isNotEmpty() && tv_end_time.text!=null && tv_end_time.text.isNotEmpty() ){
            }
        }
        timePicker.show()
    }

    fun timeCompare(startTime: String, endTime: String): Int {
        val df = SimpleDateFormat("yyyy-MM-dd")
        try {
            val dt1 = df.parse(startTime)
            val dt2 = df.parse(endTime)
            if (dt2.time < dt1.time) {
                return 1
            } else if (dt2.time == dt1.time) {
                return 2
            } else if (dt2.time > dt1.time) {
                return 3
            }
        } catch (exception: Exception) {
        }
        return 0
    }

    /**
     * type 0 targets screen_tv and any other value targets tv_install_way; that view's current
     * text is passed as the preselected option.
     */
    fun showSingleDialog(data_all: ArrayList<String>, type: Int) {
        val dialog = SingleOptionDialog(this, data_all, if (type == 0) screen_tv.text.toString() else tv_install_way.text.toString())
        dialog.setOpl { view, data ->
            if (type == 0) {
                screen_tv.text = data.toString()
            } else {
                tv_install_way.text = data.toString()
            }
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, including image picks.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUESTCODEDATA -> {
                    val lable = data?.getIntExtra("lable", 0)
                    // A lable of 0 clears the schedule marker; any other value shows it as set.
                    if (lable==0){
                        item_count_tv.text = ""
                    }else{
                        item_count_tv.text = "已设置"
                        item_count_tv.setTextColor(Color.parseColor("#2483F2"))
                    }
                }
                else -> select_image.onActivitySelectPicResult(requestCode, resultCode, data) //返回图片

            }
        }
    }

    /**
     * Uploads recursively, one file per call, so path keeps the order of the selection; for 3
     * images it makes three uploads and then calls businessUnion_save. Each call calls showLoading
     * again, and cancelLoading runs only in businessUnion_save's response handlers.
     */
    fun uploadImage() {
        showLoading()
        // Base case: the queue is empty, so the edit request is sent.
        if (uploadImages.size == 0) {
            businessUnion_save()
            return
        }
        BaseUtil.uploadFile(uploadImages[0], object : BaseUtil.UploadStatus {
            override fun Uploadsuccess(url: String) {
                path.add(url)
                uploadImages.removeAt(0)
                uploadImage()
            }
        })
    }

    /**
     * Builds the facilityEdit POST from the form; all values are read from the views at this
     * moment, not from deviceBean.
     */
    fun businessUnion_save() {
        var params = App.getApp()?.params_2

        params!!.put("facilityId", "${deviceBean?.facilityId}")
        params!!.put("modelId", screen_tv.text.toString().replace("寸", ""))
        // notIndustryType is added only when at least one industry is selected.
        if(select_ids!=null&&select_ids.isNotEmpty()) {
            params!!.put("notIndustryType", select_ids)
        }
        params!!.put("installPosition",  tv_position.text.toString().toString())
        params!!.put("coverage", tv_people_num.text.toString())
        params!!.put("screenType",if(tv_install_way.text.equals("横屏安装")) 0 else 1)
        // The list's toString gives "[a, b]"; removing the brackets and spaces turns it into
        // "a,b", the same comma format bindData splits.
        var image_list = path.subList(0,path.size)
        var list_path = image_list.toString()
        val facilityImageUrl = list_path.replace("[", "").replace("]", "").replace(" ", "").trim().toString()
        params!!.put("installImageUrl",facilityImageUrl)
        HttpRequst.getInstall().go(HttpUrl.facilityEdit, params, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                // Code 0 means success: the queues are cleared, the activity finishes and the
                // update event is posted; any other code shows the server message and keeps the
                // form open.
                if (response?.code == 0) {
                    path.clear()
                    uploadImages.clear()
                    finish()
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DEVICE_UPDATE_REDRESH_key, ""))
                } else {
                    toast(response?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, msg: String?) {
                super.onError(ex, msg)
                toast(msg)
                cancelLoading()
            }
        })

    }

    /**
     * Fetches industries without cache; the list is stored and the dialog shown only when
     * queryType is 2.
     */
    private fun getIndustryData(textView: TextView,queryType: Int) {
        var option=if(queryType==2){
            IntentParams.AGENT_INDUSTY_KEY
        }else{
            IntentParams.AGENT_INDUSTY_KEY
        }
        PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<AgentFilterModel> {
            override fun onCommonDataCallBack(dataList: List<AgentFilterModel>) {
                arrayListOf<AgentFilterModel>()
                if(queryType==2){
                    list_industry=dataList as ArrayList<AgentFilterModel>
                    showIndustryDialog()
                }
            }
        }, option, HttpUrl.industry, object : TypeToken<BaseEntityModel<ArrayList<AgentFilterModel>>>() {}.type)
    }

    /**
     * Shows every fetched industry in a multi-select grid, checking those whose id is already in
     * select_ids.
     */
    fun showIndustryDialog() {


        val list = arrayListOf<GridLableDialog.SelectModel>()
        list_industry.forEach {
            val item = GridLableDialog.SelectModel()
            item.id = it.id
            item.value =  it.typeName
            item.isselect=isContainIndusty(it.id!!)
            list.add(item)
        }

        val bean = GridLableDialog.GridLableConfig()
        bean.data = list
        bean.title = "选择行业"
        bean.isSingleMode = false
        bean.showEditext = false
        bean.gridlable = object : GridLableDialog.GridlableClbakc {
            // The callback rebuilds select_ids and the label from scratch, so entries left
            // unselected are dropped; an empty selection clears both.
            override fun onSuccessback(data: ArrayList<GridLableDialog.SelectModel>, reason: String) {
                if(data.isEmpty()){
                    select_ids.clear()
                    tv_industry.text=""
                }else{
                    select_ids.clear()
                    var values="";
                    data.forEach { item->
                        values +="${item.value},"
                        select_ids.add(item.id!!)
                    }
                    tv_industry.text="${values.substring(0, values.length - 1)}"
                }
            }
        }
        GridLableDialog(this, bean).show()
    }

    /**
     * Linear scan of select_ids; an empty list always yields false.
     */
    private fun isContainIndusty(id: Int): Boolean {
        if(select_ids==null || select_ids.isEmpty()){
            return false
        }
        for (i in 0..select_ids.size - 1) {
            if(select_ids[i]==id){
                return true
            }
        }
        return false
    }

    private fun getCompleteTime(time: String):  String {
        return dateToStrYMD(Date())+" "+time+":00"
    }
    fun dateToStrYMD(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }




    companion object {
        const val REQUEST_CODE_COVER = 1006
        /**
         * Intent extra key under which callers must pass the DeviceBean.
         */
        const val BUNDLE_DEVICE_INFO="device_info"
    }

}
