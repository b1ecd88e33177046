/*
 * Gathers what is needed to activate one device for one merchant and submits it. The device is
 * looked up by its number, which can be typed, scanned or passed in the intent. The merchant is
 * looked up by phone or by a passed-in business id, or filled straight from a passed
 * CustomerModel. The form adds install position, on and off times, orientation, screen size,
 * excluded industries, coverage and photos. activation() checks the form, then uploadImage() sends
 * the photos one at a time before activationServer() posts everything. The submitted device and
 * merchant come from facilityNo and businessId, which only a lookup or the CustomerModel sets, not
 * from the text fields.
 */
package com.store.android.biz.ui.activity.release.agent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.GridLableDialog
import com.store.android.biz.model.AgentFilterModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.CustomerModel
import com.store.android.biz.model.DeviceActivationModel
import com.store.android.biz.ui.activity.business.ApplyInstallActivity
import com.store.android.biz.ui.activity.main.shebei.NfcDeviceActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.CommonTextWatcher
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.widget.wheelview.config.DatePickerConfig

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_device_activation.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 激活设备
 */
class DeviceActivationActivity : BaseActivity() {

    /**
     * Holds the device from the last successful getFacilityScanInfo response; nothing in this
     * class reads it back.
     */
    var actionDevice: DeviceActivationModel? = null
    /**
     * Filled by setParams from BASE_ID_KEY and replaced when a CustomerModel is passed. When it is
     * non-null, the merchant lookup sends businessId instead of phone, and the phone query row and
     * business title are hidden.
     */
    var intentBusinessId: String? = null

    /**
     * The two scanner request codes tell onActivityResult whether the scan is a device number or a
     * merchant phone; any other request code goes to the image picker.
     */
    val REQUEST_CODE_V = 1000
    val REQUEST_PHONE_CODE_V = 1001
    /**
     * Set from the lookup response, so editing mac_id_tv after a lookup does not change which
     * device is activated until another lookup succeeds.
     */
    var facilityNo = ""
    /**
     * Set by a merchant lookup or from the CustomerModel; clearing phone_v hides the card but
     * leaves this value in place.
     */
    var businessId = ""
    /**
     * Work queue for uploadImage: the head file is uploaded and then removed.
     */
    var selectImage: ArrayList<File> = ArrayList()
    /**
     * URLs of uploaded photos, in upload order; activationServer joins them into installImageUrl.
     */
    var path: ArrayList<String> = ArrayList()

    /**
     * Merchant site from the phone lookup, sent as region; it stays empty when the merchant came
     * from a CustomerModel.
     */
    var address = ""

    override fun init(savedInstanceState: Bundle?) {

        initImageview()
    }

    private fun initImageview() {
        select_img_.setMode(17, null, R.layout.item_add_img)
        select_img_.setSelectImgMaxCount(5)
        select_img_.registerSelectPicReceiver()
        scan_actvity.onClick {
            // Both scan buttons ask for camera and storage together; only when granted does the
            // scanner open, with a request code that picks how the result is read.
            PermissionsUtils.handleRequestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                    "摄像头权限使用说明",
                    supportFragmentManager,
                    {
                        this.startActivityForResult<ScanQrActivity>(REQUEST_CODE_V)
                    },
                    {
                        toast("无相机权限")
                    },
                    {
                        toast("未获取到相机权限，请手动开启")
                    })
        }
        scan_phone.onClick {
            PermissionsUtils.handleRequestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                    "摄像头权限使用说明",
                    supportFragmentManager,
                    {
                        this.startActivityForResult<ScanQrActivity>(REQUEST_PHONE_CODE_V)
                    },
                    {
                        toast("无相机权限")
                    },
                    {
                        toast("未获取到相机权限，请手动开启")
                    })
        }
        search_btn.onClick {
            getFacilityScanInfo()
        }
        search_btn_v.onClick {
            scanOrPhoneBusinessInfo()
        }
        tv_start_time.onClick {
            showDatePicker(tv_start_time)
        }
        tv_end_time.onClick {
            showDatePicker(tv_end_time)
        }
        // Only queryType 2 makes getIndustryData store the list and open the dialog.
        tv_industry.onClick {
            getIndustryData(tv_industry, 2)
        }
        // Option order matters only by text: activationServer sends screenType 0 for the first
        // label and 1 for anything else.
        tv_install_way.onClick {
            val list = ArrayList<String>()
            list.add("横屏安装")
            list.add("竖屏安装")
            showSingleDialog(list, 1)
        }
        // Sizes are fetched on every tap, without cache, and shown with the "寸" suffix, so "55"
        // becomes "55寸". activationServer strips it back to "55" as modelId. Type 0 writes the
        // choice into customer_lable1.
        size_dialog.onClick {
            PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<String> {
                override fun onCommonDataCallBack(dataList: List<String>) {
                    val list = ArrayList<String>()
                    dataList.forEach {
                        list.add("$it" + "寸")
                    }
                    showSingleDialog(list, 0)
                }
            }, IntentParams.DEVICE_SIZE_KEY, HttpUrl.listFacilityModel, object : TypeToken<BaseEntityModel<ArrayList<String>>>() {}.type)
        }
        // Emptying the phone field hides the merchant card, and emptying the device number below
        // hides the device panel; neither resets businessId or facilityNo.
        phone_v.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    merchant_car.visibility = View.GONE
                }

            }
        })

        mac_id_tv.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    device_list_view.visibility = View.GONE
                }

            }
        })
        activation_btn.onClick {
            activation()
        }
        //获取传入的设备编号
        val deviceId = intent.getIntExtra("device_id", -1)
        // -1 is the default when no device_id extra is given; otherwise the number is shown and
        // looked up at once.
        if (deviceId != -1) {
            mac_id_tv.setText("$deviceId")
            getFacilityScanInfo()
        }
        //获取传入的商家手机号
        val phone = intent.getStringExtra(ApplyInstallActivity.PHONE)
        // A passed phone triggers an immediate merchant lookup. It runs before the CustomerModel
        // branch, so intentBusinessId is still the BASE_ID_KEY value here.
        if (!phone.isNullOrEmpty()) {
            phone_v.setText(phone)

            scanOrPhoneBusinessInfo()
        }

        //获取上一个页面传过来的内容
        val serializableExtra = intent.getSerializableExtra(IntentParams.BASE_DATA)
        if (serializableExtra != null) {
            // Fills the merchant card without a network call. businessId prefers model.businessId
            // and falls back to model.id, and address is not set on this path.
            val model = serializableExtra as CustomerModel
            rl_query_phone.visibility = View.GONE
            tv_business_title.visibility = View.GONE
            merchant_car.visibility = View.VISIBLE
            merchant_ll_detial.visibility = View.VISIBLE
            GlideLoaderUtils.loadImage(this, merchant_cover, model.portrait)
            merchant_name.text = "商家名称：${model.name}"
            merchant_address.text = "地址：${model.site}"
            merchant_phone.text = "联系电话：${model.phone}"
            phone_v.setText(model.phone.toString())
            businessId = (model.businessId ?: model.id).toString()
            intentBusinessId = businessId
        }
        // Visibility is decided only after every intent source has been read, so a CustomerModel
        // also hides the query row.
        if (intentBusinessId == null) {
            rl_query_phone.visibility = View.VISIBLE
        } else {
            rl_query_phone.visibility = View.GONE
        }
        if (intentBusinessId != null) {
            tv_business_title.visibility = View.GONE
        } else {
            tv_business_title.visibility = View.VISIBLE
        }
    }

    //    位置、尺寸
    fun showSingleDialog(list: ArrayList<String>, type: Int) {
        // The dialog's preselected text is always customer_lable1's value, even when type is not 0
        // and the choice goes to tv_install_way.
        val singleOptionDialog = SingleOptionDialog(this@DeviceActivationActivity, list, customer_lable1.text.toString())
        singleOptionDialog.setOpl { _, o ->
            if (type == 0) {
                customer_lable1.text = o.toString()
            } else {
                tv_install_way.text = o.toString()
            }
        }
        singleOptionDialog.show()
    }

    //位置、尺寸
    private fun showLocationDialog(list: ArrayList<String>) {
        val singleOptionDialog = SingleOptionDialog(this@DeviceActivationActivity, list, customer_lable.text.toString())
        singleOptionDialog.setOpl { position, o ->
            customer_lable.text = o.toString()
        }
        singleOptionDialog.show()
    }

    override fun setParams() {
        // Runs before the layout is used, as it sets ContentLayoutId; the CustomerModel branch in
        // initImageview may later overwrite intentBusinessId.
        intentBusinessId = intent.getStringExtra(IntentParams.BASE_ID_KEY)
        title = "激活设备"
        ContentLayoutId = R.layout.activity_device_activation
    }

    /**
     * @param requestCode 请求码是返回给主activity的值，区分返回数据的来源
     * @param resultCode  这个是结果码，标识启动和关闭
     * @param data        Intent包含数据的intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A device scan puts the text into the number field and looks it up at once.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_V) {
            mac_id_tv.setText(data?.getStringExtra("scan_result"))
            getFacilityScanInfo()
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE_CODE_V) {
            val phone = data?.getStringExtra("scan_result")
            // A result containing ".com" is read as a link, and everything after "recommender="
            // (12 characters) becomes the phone. For example "x.com/a?recommender=123" gives
            // "123", which is then looked up. A plain result only fills the field, with no lookup.
            if (phone!!.contains(".com")) {
                try {
                    val k = phone.indexOf("recommender=")
                    if (k < 0) {
                        toast("解析错误")
                        return
                    }
                    val i = k + 12
                    val substring = phone.substring(i, phone.length)
                    phone_v.setText(substring)
                    scanOrPhoneBusinessInfo()
                } catch (e: Exception) {
                    toast("解析错误")
                }
            } else {
                phone_v.setText(phone)
            }
        } else {
            // Canceled scans also land here, since their resultCode is not RESULT_OK.
            select_img_.onActivitySelectPicResult(requestCode, resultCode, data)
        }

    }

    private fun showDatePicker(view: TextView) {
        val dataPickDialog = DatePickerDialog(this)


        val config = DatePickerConfig.Builder()
                .setDateModel(-1)
                .setTimeModel(0)
                .build()

        dataPickDialog.setDatePickerConfig(config)


        dataPickDialog.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            view.text = "$hour:$minute"

            if (!tv_start_time.text.isNullOrEmpty() && tv_end_time.text.isNullOrEmpty()) {
            }
        }

        dataPickDialog.show()
    }

    fun getFacilityScanInfo() {
        // An empty number shows a not-found toast without calling the server.
        if (mac_id_tv.text.toString().isEmpty()) {
            toast("未找到此设备")
            return
        }
        val params = App.app?.params_2
        params?.put("facilityNo ", mac_id_tv.text.toString())
        HttpRequst.getInstall().go(HttpUrl.getFacilityScanInfo, params, Method.POST, object : HttpResponse<BaseEntityModel<DeviceActivationModel>>() {
            override fun onResponse(response: BaseEntityModel<DeviceActivationModel>?) {
                super.onResponse(response)
                // Any non-zero code hides the equipment panel and shows the server message; the
                // device list stays as it was.
                if (response?.code != 0) {
                    have_equipment.visibility = View.GONE

                    toast(response?.message)
                    return
                }
                device_list_view.visibility = View.VISIBLE

                if (response?.data != null) {
                    actionDevice = response.data!!
                    have_equipment.visibility = View.VISIBLE

                    // imageUrl may hold several comma-separated URLs, and only the first is shown:
                    // "a.jpg,b.jpg" loads "a.jpg".
                    if (!response.data?.imageUrl.isNullOrEmpty()){
                        val iamge: String
                        iamge = if (response.data?.imageUrl?.indexOf(",") != -1){
                            val split = response.data?.imageUrl?.split(",")
                            split!![0]
                        }else{
                            response.data?.imageUrl!!
                        }
                        GlideLoaderUtils.loadImage(this@DeviceActivationActivity, portrait_igm,iamge )
                    }
                    // A business name means the device is already bound. The panel shows
                    // "businessName-installPosition" and the site, hides the warehousing time, and
                    // shows model, circle and industry tags only when each is present. Otherwise
                    // it shows number, model and warehousing time and hides the tags.
                    if (!response.data?.businessName.isNullOrEmpty()) {

                            device_warehousing.visibility = View.GONE
                            device_facilityNo.text = "${response.data?.businessName}-${response.data?.installPosition}"
                            device_model.text = response.data?.site

                            if (!response.data?.model.isNullOrEmpty()) {
                                model_tbv0.visibility = View.VISIBLE
                                model_tbv0.text = response.data?.model
                            }
                            if (!response.data?.circle.isNullOrEmpty()) {
                                shangquan_tv0.visibility = View.VISIBLE
                                shangquan_tv0.text = response.data?.circle
                            }
                            if (!response.data?.industry.isNullOrEmpty()) {
                                industry_vvv0.visibility = View.VISIBLE
                                industry_vvv0.text = response.data?.industry
                            }
                    } else {
                        device_facilityNo.text = "设备编号：${response.data?.facilityNo?.trim()}"
                        device_model.text = "设备型号：${response.data?.model}"

                            device_warehousing.visibility = View.VISIBLE
                            device_warehousing.text = "入库时间：${response.data?.createTime}"

                            industry_vvv0.visibility = View.GONE
                            shangquan_tv0.visibility = View.GONE
                            model_tbv0.visibility = View.GONE
                        }

                    // Codes 0 to 4 map to repair, abnormal, stopped, online and offline. Any other
                    // non-null code shows the card but leaves the previous text.
                    if (response.data?.facilityStatus !=  null) {
                        card_facilityStatus0.visibility = View.VISIBLE
                        when {
                            response.data?.facilityStatus ==  0 -> facilityStatus_tv0.text = "维修"
                            response.data?.facilityStatus ==  1 -> facilityStatus_tv0.text = "异常"
                            response.data?.facilityStatus  ==  2 -> facilityStatus_tv0.text = "停机"
                            response.data?.facilityStatus ==  3 -> facilityStatus_tv0.text = "在线"
                            response.data?.facilityStatus ==  4 -> facilityStatus_tv0.text = "离线"
                        }
                    }
                    // The activated device number comes from here, after the panel has been
                    // filled.
                    facilityNo = response.data?.facilityNo!!
                } else
                    have_equipment.visibility = View.GONE
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

    fun scanOrPhoneBusinessInfo() {
        // The phone must be non-empty even when the lookup goes by intentBusinessId.
        if (phone_v.text.toString().isEmpty()) {
            toast("电话号码不能为空")
            return
        }
        val params = App.app?.params_2
        if (intentBusinessId == null) {
            params?.put("phone", phone_v.text.toString())
        } else {
            params?.put("businessId", intentBusinessId!!)
        }
        HttpRequst.getInstall().go(HttpUrl.scan_phone_businessinfo, params, object : HttpResponse<BaseEntityModel<DeviceActivationModel>>() {
            override fun onResponse(response: BaseEntityModel<DeviceActivationModel>?) {
                super.onResponse(response)
                // A non-zero code only shows the message; the merchant card and businessId keep
                // their previous state.
                if (response?.code != 0) {
                    toast(response?.message)
                    return
                }
                merchant_car.visibility = View.VISIBLE

                if (response?.data != null) {
                    merchant_ll_detial.visibility = View.VISIBLE

                    GlideLoaderUtils.loadImage(this@DeviceActivationActivity, merchant_cover, response.data?.portrait)

                    // Kotlin's toString on a null site gives the text "null", which would then be
                    // sent as region.
                    address = response.data?.site.toString()

                    merchant_name.text = "商家名称：${response.data?.name}"
                    merchant_address.text = "地址：${response.data?.site}"
                    merchant_phone.text = "联系电话：${response.data?.phone}"
                    businessId = response.data?.id!!
                } else {
                    merchant_ll_detial.visibility = View.GONE
                    // The wrong-phone hint only appears for phone searches; a business id lookup
                    // that returns no data just hides the details.
                    if (intentBusinessId == null) {
                        toast("您输入的商家电话不正确，请扫码查询")
                    }
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

    //行业dat
    var list_industry: ArrayList<AgentFilterModel> = ArrayList()
    private fun getIndustryData(textView: TextView, queryType: Int) {
        val url: String = if (queryType == 2) {
            IntentParams.AGENT_INDUSTY_KEY
        } else {

            IntentParams.AGENT_INDUSTY_KEY
        }
        PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<AgentFilterModel> {
            override fun onCommonDataCallBack(dataList: List<AgentFilterModel>) {
                val list = ArrayList<AgentFilterModel>()

                if (queryType == 2) {
                    // The fetched list replaces list_industry on every tap before the dialog
                    // opens.
                    list_industry = dataList as ArrayList<AgentFilterModel>
                    showIndustryDialog()
                }
            }
        }, url, HttpUrl.industry, object : TypeToken<BaseEntityModel<ArrayList<AgentFilterModel>>>() {}.type)
    }

    /**
     * Ids chosen in the industry dialog. They preselect options when the dialog reopens and are
     * sent as notIndustryType.
     */
    var select_ids: ArrayList<Int> = arrayListOf()

    fun showIndustryDialog() {
        val list = ArrayList<GridLableDialog.SelectModel>()
        list_industry.forEach {
            val selectModel = GridLableDialog.SelectModel()
            selectModel.id = it.id
            selectModel.value = it.typeName
            // Options are matched to earlier choices by id, so a reselected industry stays ticked
            // even when its position in the fetched list changes.
            selectModel.isselect = isContainIndusty(it.id!!)
            list.add(selectModel)
        }
        val gridLableConfig = GridLableDialog.GridLableConfig()
        gridLableConfig.data = list
        gridLableConfig.title = "选择行业"
        gridLableConfig.isSingleMode = false
        gridLableConfig.showEditext = false
        gridLableConfig.gridlable = object : GridLableDialog.GridlableClbakc {
            override fun onSuccessback(data: ArrayList<GridLableDialog.SelectModel>, reason: String) {
                // An empty result clears both ids and label. Otherwise both are rebuilt from
                // scratch, and the trailing comma is cut: values A and B give "A,B," and then
                // "A,B".
                if (data.isEmpty()) {
                    select_ids.clear()
                    tv_industry.text = ""
                } else {
                    select_ids.clear()
                    var labels = ""
                    data.forEach {
                        labels += "${it.value},"
                        select_ids.add(it.id!!)
                    }
                    labels = labels.substring(0, labels.length - 1)
                    tv_industry.text = labels
                }
            }
        }
        GridLableDialog(this, gridLableConfig).show()
    }

    /**
     * Linear scan of select_ids; an empty list returns false at once.
     */
    private fun isContainIndusty(i: Int): Boolean {
        if (select_ids.isEmpty()) {
            return false
        } else {
            select_ids.forEach {
                if (it == i) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Uses today's date, so "9:5" becomes "yyyy-MM-dd 9:5:00" with the current day.
     */
    private fun getCompleteTime(time: String): String {
        return dateToStrYMD(Date()) + " " + time + ":00"
    }

    fun dateToStrYMD(date: Date?): String {
        // A new formatter is made per call with the default locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    fun activation() {

        // Checks run in this order, and the first failure shows its toast and stops; nothing is
        // uploaded until all pass.
        if (facilityNo.isEmpty()) {
            toast("设备编号不能为空")
            return
        }
        if (businessId.isEmpty()) {
            toast("请选择商家")
            return
        }

        if (et_customer_lable.text.toString().isEmpty()) {
            toast("安装位置不能为空")
            return
        }
        // Position text must be at least two characters; one character is rejected here, after the
        // empty check.
        if (et_customer_lable.text.toString().length < 2) {
            toast("安装位置不能少于2个字")
            return
        }
        if (tv_start_time.text.isNullOrEmpty()) {
            toast("请选择开机时间")
            return
        }
        if (tv_end_time.text.isNullOrEmpty()) {
            toast("请选择关机时间")
            return
        }
        if (tv_install_way.text.isNullOrEmpty()) {
            toast("请选择安装方式")
            return
        }
        if (customer_lable1.text.toString().isEmpty()) {
            toast("选择尺寸不能为空")
            return
        }
        if (select_img_.selectFile.size == 0) {
            toast("安装照片不能为空")
            return
        }
        if (cover_the_crowd.text.toString().isEmpty()) {
            toast("覆盖人群不能为空")
            return
        }
        // The coverage text is parsed as an Int, and zero is rejected.
        if (cover_the_crowd.text.toString().toInt() == 0) {
            toast("覆盖人群不能为0")
            return
        }
        // The loading indicator stays up through every upload and is closed only in
        // activationServer's callbacks.
        showLoading()
        //  凭证图片
        selectImage = select_img_.selectFile as ArrayList<File>
        //  凭证图片
        path.clear()
        uploadImage()
    }

    /**
     * Recursive upload: each success appends the URL, drops the head file and recurses. Once the
     * queue is empty, activationServer runs. The chain only moves on from Uploadsuccess.
     */
    fun uploadImage() {
        if (selectImage.size == 0) {
            activationServer()
            return
        }
        BaseUtil.uploadFile(selectImage[0].absolutePath, object : BaseUtil.UploadStatus {
            override fun Uploadsuccess(url: String) {
                path.add(url)
                selectImage.removeAt(0)
                uploadImage()
            }
        })
    }

    fun activationServer() {
        val params = App.app?.params_2
        params?.put("region", address)


        params?.put("installPosition", et_customer_lable.text.toString())

        // Removing "寸" turns the chosen label back into the raw size value.
        params!!.put("modelId", customer_lable1.text.toString().replace("寸", ""))
        params!!.put("awakenTime", getCompleteTime(tv_start_time.text.toString()))
        params!!.put("sleepTime", getCompleteTime(tv_end_time.text.toString()))
        // The industry list is only added when at least one industry was chosen.
        if (select_ids.isNotEmpty()) {

            params!!.put("notIndustryType", select_ids)
        }
        params!!.put("screenType", if (tv_install_way.text.equals("横屏安装")) 0 else 1)
        params!!.put("remark", remark_ed_tv.text.toString())
        params!!.put("facilityNo", facilityNo)
        params!!.put("businessId", businessId)
        params!!.put("coverage", cover_the_crowd.text.toString())
        // The list's toString gives "[u1, u2]", and removing brackets and spaces gives "u1,u2".
        // Spaces inside a URL are removed too.
        var replace = path.toString().replace("[", "").replace("]", "").replace(" ", "")
        params!!.put("installImageUrl", replace.trim())
        // Sent as a JSON POST. On success the device page opens with the activated number; errors
        // show the server message or parse text.
        HttpRequst.getInstall().go(HttpUrl.facilityActivate, params, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                } else {
                    toast("激活成功")
                    startActivity<NfcDeviceActivity>(IntentParams.BUNDLE_DEVICE_ID to facilityNo)
                }
                // Called for both outcomes of onResponse, and in onError below, so the loading
                // shown in activation() always closes once the request ends.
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
