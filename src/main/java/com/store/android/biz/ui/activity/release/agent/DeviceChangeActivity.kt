/*
 * Runs a device swap screen: the current device and its replacement are each looked up by number,
 * and then an exchange request links the two. The current device number can come from a
 * "device_id" extra, from a QR scan, or from typing. The replacement number can come from a scan
 * or from typing. Each successful lookup fills its own card and stores the returned facilityNo in
 * nowFacilityId or exchangeFacilityId. facilityExchange sends both stored IDs, so both lookups
 * must succeed before the exchange button does anything.
 */
package com.store.android.biz.ui.activity.release.agent

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceActivationModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_device_change.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

/**
 * 设备变更
 */
class DeviceChangeActivity : BaseActivity() {
    /**
     * Request code for scanning the current device; onActivityResult uses it to put the result
     * into mac_id_tv1 and run getFacilityScanInfo.
     */
    val REQUEST_CODE_V = 1000
    /**
     * Request code for scanning the replacement device; its result goes to devices_id_v1 and then
     * to scanOrPhoneBusinessInfo.
     */
    val REQUEST_PHONE_CODE_V = 1001
    override fun init(savedInstanceState: Bundle?) {
        // ScanQrActivity only starts after camera and storage permissions are granted; a refusal
        // shows a toast and opens no scanner.
        scan_actvity.onClick {//扫描当前设备二维码
            PermissionsUtils.handleRequestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                "摄像头权限使用说明",
                supportFragmentManager,
                onGranted = {
                    startActivityForResult<ScanQrActivity>(REQUEST_CODE_V)
                },
                onDenied = {
                    toast("无相机权限")
                },
                onDeniedWithoutRequest = {
                    toast("未获取到相机权限，请手动开启")
                }
            )

        }
        // Same permission flow as the current-device scan, but the request code sends the result
        // to the replacement fields.
        scan_phone.onClick {//扫描更换设备二维码
            PermissionsUtils.handleRequestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                "摄像头权限使用说明",
                supportFragmentManager,
                onGranted = {
                    startActivityForResult<ScanQrActivity>(REQUEST_PHONE_CODE_V)
                },
                onDenied = {
                    toast("无相机权限")
                },
                onDeniedWithoutRequest = {
                    toast("未获取到相机权限，请手动开启")
                }
            )

        }
        // Does nothing useful until both lookups have stored an ID, because facilityExchange
        // checks both IDs first.
        chang_btn.onClick {//换机
            facilityExchange()
        }
        search_btn1.onClick {//根据设备编号查询
            getFacilityScanInfo()
        }
        search_btn_v1.onClick {//根据更换设备编号查询
            scanOrPhoneBusinessInfo()
        }
        // A caller can pass "device_id" so the screen opens with the current device already looked
        // up; an absent or empty extra leaves the field blank and sends no request.
        val device_id = intent.getStringExtra("device_id")
        if (!device_id.isNullOrEmpty()) {
            mac_id_tv1.setText(device_id)
            getFacilityScanInfo()
        }
    }

    /**
     * Set only from a successful current-device lookup's facilityNo, not from the text field, so
     * edits made without a new search do not change what gets exchanged.
     */
    var nowFacilityId = "" //当前设备

    /**
     * Set only from a successful replacement lookup; this is the second value facilityExchange
     * requires.
     */
    var exchangeFacilityId = ""//更换设备


    /**
     * Supplies the title and content layout through fields inherited from BaseActivity.
     */
    override fun setParams() {
        title = "换机"
        ContentLayoutId = R.layout.activity_device_change
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are used, so a cancelled scan leaves both fields and both stored
        // IDs unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_V) {//当前设备
            //获取扫码识别的结果
            var scan_result = data?.getStringExtra("scan_result")
            mac_id_tv1.setText(scan_result)
            getFacilityScanInfo()
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_PHONE_CODE_V) {//更换设备
            //获取扫码识别的结果
            var scan_result = data?.getStringExtra("scan_result")
            devices_id_v1.setText(scan_result)
            scanOrPhoneBusinessInfo()

        }
    }

    /**
     * 通过扫码获取某个设备信息
     */
    fun getFacilityScanInfo() {
        // An empty number stops before any network call, and the stored nowFacilityId keeps its
        // earlier value.
        if (mac_id_tv1.text.toString().isEmpty()) {
            toast("未找到此设备")
            return
        }
        // If App.getApp() returns null, no number is added and the request is still sent with null
        // params.
        val params = App.getApp()?.params_2
        params?.put("facilityNo ", mac_id_tv1.text.toString())
        HttpRequst.getInstall().go(
            HttpUrl.getFacilityScanInfo,
            params,
            Method.POST,
            object : HttpResponse<BaseEntityModel<DeviceActivationModel>>() {
                override fun onResponse(response: BaseEntityModel<DeviceActivationModel>?) {
                    super.onResponse(response)
                    // A response code of 0 means success; any other code hides the detail block
                    // and shows the server's message instead.
                    if (response?.code == 0) {
                        device_list_view1.visibility = View.VISIBLE
                        // A successful response with no data shows the list area but hides the
                        // device details, and nowFacilityId is not updated.
                        if (response.data != null) {
                            have_equipment1.visibility = View.VISIBLE
                            // imageUrl can hold several comma-separated URLs, and only the first
                            // one is loaded; for example "a.jpg,b.jpg" loads "a.jpg", and "a.jpg"
                            // alone loads as it is.
                            if (!response.data?.imageUrl.isNullOrEmpty()) {
                                val imageUrls = response.data?.imageUrl
                                val firstImageUrl = if (imageUrls?.indexOf(",") == -1) {
                                    response.data?.imageUrl
                                } else {
                                    imageUrls?.split(",")?.get(0)
                                }
                                GlideLoaderUtils.loadImage(
                                    this@DeviceChangeActivity,
                                    portrait_igm1,
                                    firstImageUrl!!
                                )
                            }
                            // A non-empty businessName selects the bound-device layout: store and
                            // install position, site, and the optional model, circle and industry
                            // tags. Otherwise the stock layout shows number, model and stock-in
                            // time.
                            if (!response.data?.businessName.isNullOrEmpty()) {
                                store_name.text =
                                    "${response.data?.businessName}-${response.data?.installPosition}"
                                device_facilityNo1.text = response.data?.site
                                //设备型号
                                val model = response.data?.model
                                // In this branch the tags are only ever shown, never hidden;
                                // hiding them happens only in the stock layout branch.
                                if (!model.isNullOrEmpty()) {
                                    model_tbv.visibility = View.VISIBLE
                                    model_tbv.text = model
                                }
                                //设备商圈
                                val circle = response.data?.circle
                                if (!circle.isNullOrEmpty()) {
                                    shangquan_tv.visibility = View.VISIBLE
                                    shangquan_tv.text = circle
                                }
                                //设备所属行业
                                val industry = response.data?.industry
                                if (!industry.isNullOrEmpty()) {
                                    industry_vvv.visibility = View.VISIBLE
                                    industry_vvv.text = industry
                                }
                                device_warehousing1.visibility = View.GONE
                            } else {
                                store_name.text = "设备编号：" + response.data?.facilityNo?.trim()
                                device_facilityNo1.text = "设备型号：" + response.data?.model
                                device_warehousing1.visibility = View.VISIBLE
                                device_warehousing1.text =
                                    "入库时间：" + response.data?.createTime
                                model_tbv.visibility = View.GONE
                                shangquan_tv.visibility = View.GONE
                                industry_vvv.visibility = View.GONE
                            }
                            // The status card appears whenever a status is present; a value
                            // outside the mapped range leaves the label text as it was.
                            if (response.data?.facilityStatus != null) {
                                card_facilityStatus.visibility = View.VISIBLE
                                val tv = facilityStatus_tv
                                //状态 0维修 1异常 2停机 3在线 4离线
                                when (response.data?.facilityStatus) {
                                    0 -> {
                                        tv.text = "维修"
                                    }
                                    1 -> {
                                        tv.text = "异常"
                                    }
                                    2 -> {
                                        tv.text = "停机"
                                    }
                                    3 -> {
                                        tv.text = "在线"
                                    }
                                    4 -> {
                                        tv.text = "离线"
                                    }
                                }
                            }
                            // This becomes the nowFacilityId sent by facilityExchange, taken from
                            // the server's reply rather than from the typed value.
                            nowFacilityId = response.data?.facilityNo!!
                        } else {
                            // Hides the details here, but any earlier nowFacilityId stays stored.
                            have_equipment1.visibility = View.GONE
                        }
                    } else {
                        have_equipment1.visibility = View.GONE
                        toast(response?.message)
                    }
                }

                // On a transport or parse failure only the error text is shown; the views and
                // nowFacilityId keep their previous state.
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            })
    }

    // 根据输入的设备编号获取更换设备信息
    fun scanOrPhoneBusinessInfo() {
        // Uses the same endpoint as the current-device lookup, but fills the second card. That
        // card always uses the stock layout of number, model and stock-in time, whether or not the
        // device is bound.
        if (devices_id_v1.text.toString().isEmpty()) {
            toast("设备编号不能为空")
            return
        }
        val params = App.getApp()?.params_2
        params?.put("facilityNo", devices_id_v1.text.toString())
        HttpRequst.getInstall().go(
            HttpUrl.getFacilityScanInfo,
            params,
            Method.POST,
            object : HttpResponse<BaseEntityModel<DeviceActivationModel>>() {
                override fun onResponse(response: BaseEntityModel<DeviceActivationModel>?) {
                    super.onResponse(response)
                    if (response?.code == 0) {
                        merchant_car1.visibility = View.VISIBLE
                        if (response.data != null) {
                            merchant_ll_detial1.visibility = View.VISIBLE
                            // Picks the image the same way as the current-device lookup: the text
                            // before the first comma, or the whole string when there is no comma.
                            if (!response.data?.imageUrl.isNullOrEmpty()) {
                                val imageUrls = response.data?.imageUrl
                                val firstImageUrl = if (imageUrls?.indexOf(",") == -1) {
                                    response.data?.imageUrl
                                } else {
                                    imageUrls?.split(",")?.get(0)
                                }
                                GlideLoaderUtils.loadImage(
                                    this@DeviceChangeActivity,
                                    merchant_cover1,
                                    firstImageUrl!!
                                )
                            }

                            merchant_name1.text =
                                "设备编号：" + response.data?.facilityNo
                            merchant_address1.text =
                                "设备型号：" + response.data?.model
                            merchant_phone1.text = "入库时间：" + response.data?.createTime

                            // Stored with toString(), so the value that facilityExchange sends is
                            // whatever text this produces from facilityNo.
                            exchangeFacilityId = response.data?.facilityNo.toString()
                        } else {
                            merchant_ll_detial1.visibility = View.GONE
                        }
                    } else {
                        // Unlike the current-device lookup, a failed code leaves the second card's
                        // visibility unchanged and only shows the message.
                        toast(response?.message)
                    }
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            })
    }

    //设备更换
    fun facilityExchange() {
        // The current device is checked first, so when both IDs are missing only the
        // current-device message appears.
        if (nowFacilityId.isEmpty()) {
            toast("当前设备不能为空")
            return
        }
        if (exchangeFacilityId.isEmpty()) {
            toast("更换设备不能为空")
            return
        }
        // Both IDs are sent under their own keys; the typed text is not re-read, so only values
        // confirmed by the lookups are used.
        val params = App.getApp()?.params_2
        params?.put("exchangeFacilityId", exchangeFacilityId)
        params?.put("nowFacilityId", nowFacilityId)
        HttpRequst.getInstall().go(
            HttpUrl.facilityExchange,
            params,
            object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    // On success the screen closes; on any other code it stays open with both
                    // stored IDs, so the user can retry without looking them up again.
                    if (response?.code == 0) {
                        toast("变更成功")
                        finish()
                    } else {
                        toast(response?.message)
                    }
                    // cancelLoading runs on both the success and failure branches, and also in
                    // onError, so every response path clears the loading state.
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
