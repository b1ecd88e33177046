/*
 * Looks up a device by its number and lets the user stop it or start it again. The number can come
 * from the launching intent, from typing it in, or from a QR scan returned to onActivityResult;
 * each path ends in getFacilityScanInfo. That lookup fills the detail views, stores nowFacilityId
 * and devicesid, and sets the text of stop_btn. Pressing stop_btn then reads that text to choose
 * between activation and devicestop, so a successful lookup has to come first. Both actions finish
 * the activity when the server returns code 0.
 */
package com.store.android.biz.ui.activity.release.agent

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceActivationModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_device_stop.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.onClick

class DeviceStopActivity : BaseActivity() {


    /**
     * Device number from the last successful lookup; stop_btn refuses to act while it is null or
     * empty, and devicestop sends it.
     */
    var nowFacilityId: String? = null
    /**
     * String form of facilityId from the last lookup, sent by activation; it stays null until a
     * lookup with data succeeds.
     */
    var devicesid: String? = null
    /**
     * Number passed in by the caller through BUNDLE_FACILITY_NO; null when the extra is absent.
     */
    var facilityNo: String? = null
    override fun init(savedInstanceState: Bundle?) {
        // Runs the lookup with whatever is currently in mac_id_tv2.
        search_btn1.onClick {
            //走接口
            getFacilityScanInfo()
        }
        scan_actvity2.onClick {
            // Asks for camera and storage permission with an explanation dialog; the first
            // callback opens the scanner under REQUEST_CODE_V, and the other two show different
            // denial toasts.
            PermissionsUtils.handleRequestPermissions(
                this@DeviceStopActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                "摄像头权限使用说明",
                supportFragmentManager,{
                    AnkoInternals.internalStartActivityForResult(this@DeviceStopActivity, ScanQrActivity::class.java, REQUEST_CODE_V)
                }, {
                    toast("无相机权限")

                },{
                    toast("未获取到相机权限，请手动开启")

                })
        }

        // The empty-id check comes first, so pressing before any lookup only shows a toast. After
        // that the choice rests on the label set in getFacilityScanInfo: "确认开机" (status 3) starts
        // the device, and any other label stops it.
        stop_btn.onClick {
            when {
                nowFacilityId.isNullOrEmpty() -> {
                    toast("当前设备不能为空")
                }
                //开机
                stop_btn.text.equals("确认开机") -> {
                    activation()
                }
                else -> {//停机
                    devicestop()
                }

            }

        }
        // When a number is supplied, it is prefilled and looked up at once, so no scan is needed.
        facilityNo=intent.getStringExtra(BUNDLE_FACILITY_NO)
        if (!facilityNo.isNullOrEmpty()) {
            mac_id_tv2.setText(facilityNo)
            getFacilityScanInfo()
        }
    }


    override fun setParams() {
        title = "停/开机"
        ContentLayoutId = R.layout.activity_device_stop

    }


    /**
     * Matched against requestCode in onActivityResult to pick out results from ScanQrActivity.
     */
    val REQUEST_CODE_V=1000

    companion object {
        const val BUNDLE_FACILITY_NO = "facility_no"
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed scans are ignored. On success the "scan_result" extra replaces the
        // field text and triggers a fresh lookup.
        if (resultCode == Activity.RESULT_OK) {
            // 扫描二维码/条码回传
            if (requestCode == REQUEST_CODE_V) {
                val scanResult = data?.getStringExtra("scan_result")
                mac_id_tv2.setText(scanResult)
                //去获取门铺信息
                getFacilityScanInfo()

            }
        }
    }

    fun getFacilityScanInfo() {
        // Guards against posting an empty number; the toast reports the device as not found.
        if (mac_id_tv2.text.toString().isEmpty()) {
            toast("未找到此设备")
            return
        }

        // Parameters come from the App-level params_2 map, and the device number is added to it
        // before posting.
        val params= App.app?.params_2
        params?.put("facilityNo ",mac_id_tv2.text.toString())
        HttpRequst.getInstall().go(HttpUrl.getFacilityScanInfo,
            params,
            Method.POST,
            object : HttpResponse<BaseEntityModel<DeviceActivationModel>>() {
                @SuppressLint("SetTextI18n")
                override fun onResponse(response: BaseEntityModel<DeviceActivationModel>?) {
                    super.onResponse(response)
                    // A missing response, a missing code or a non-zero code hides the device card
                    // and shows the server message.
                    if (response == null || response.code == null || response.code != 0) {
                        have_equipment2.visibility = View.GONE
                        toast(response?.message)

                    } else {
                        device_list_view2.visibility=View.VISIBLE
                        if (response.data != null) {
                            have_equipment2.visibility = View.VISIBLE


                            //设备照片
                            if (!response.data?.imageUrl.isNullOrEmpty()) {

                                // imageUrl may hold several comma-separated URLs, and only the
                                // first is loaded: "a.jpg,b.jpg" gives "a.jpg", while "a.jpg" is
                                // used whole.
                                val imgUrl: String =
                                    if (response.data?.imageUrl?.indexOf(",") == -1)
                                        response.data?.imageUrl!! else
                                        response.data?.imageUrl?.split(",")?.get(0)!!
                                GlideLoaderUtils.loadImage(this@DeviceStopActivity, portrait_igm2, imgUrl)
                            }

                            // A non-empty businessName selects the installed-device layout, which
                            // shows store name plus install position, site, and any model, circle
                            // and industry tags. Otherwise the stock layout shows number, model
                            // and stock-in time and hides those tags.
                            if (!response.data?.businessName.isNullOrEmpty()) {



                                store_name2.text=response.data?.businessName + "-"+response.data?.installPosition

                                device_facilityNo2.text=response.data?.site
                                device_warehousing2.visibility=View.GONE


                                if (!response.data?.model.isNullOrEmpty()) {
                                    model_tbv2.visibility = View.VISIBLE
                                    model_tbv2.text = response?.data?.model
                                }
                                if (!response.data?.circle.isNullOrEmpty()) {
                                    shangquan_tv2.visibility=View.VISIBLE
                                    shangquan_tv2.text=response?.data?.circle
                                }
                                if (!response.data?.industry.isNullOrEmpty()){
                                    industry_vvv2.visibility=View.VISIBLE
                                    industry_vvv2.text=response?.data?.industry
                                }

                            } else {
                                store_name2.text="设备编号："+response.data?.facilityNo?.trim()
                                device_facilityNo2.text="设备型号："+response.data?.model
                                device_warehousing2.visibility=View.VISIBLE
                                device_warehousing2.text="入库时间："+response.data?.createTime
                                model_tbv2.visibility=View.GONE
                                shangquan_tv2.visibility=View.GONE
                                industry_vvv2.visibility=View.GONE

                            }
                            //是否已停机

                            if (response.data?.status != null) {
                                // Status 3 shows the stopped badge and switches the button to
                                // starting. Any other status hides the badge and sets the button
                                // to stopping. With a null status the button keeps its earlier
                                // visibility and text.
                                stop_btn.visibility = View.VISIBLE
                                when {
                                    response.data?.status == 3 -> {

                                        facilityStatus_tv2.text="停机"
                                        facilityStatus_tv2.visibility=View.VISIBLE
                                        card_facilityStatus2.visibility=View.VISIBLE
                                        //开机
                                        stop_btn.text="确认开机"
                                    }
                                    else -> {
                                        facilityStatus_tv2.visibility=View.GONE
                                        stop_btn.text="确认停机"
                                    }
                                }
                            }

                            // Ids are stored only after the views are filled, and they are what
                            // activation and devicestop send.
                            nowFacilityId = response.data?.facilityNo!!
                            devicesid=response.data?.facilityId.toString()


                        } else {
                            have_equipment2.visibility = View.GONE
                        }
                    }
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }


            })

    }
    private fun activation() {
        // The loading dialog is closed on both the response path and the error path. Success shows
        // a toast and closes the screen.
        showLoading("激活中")
        val params= App.app?.params_2
        // Sends devicesid, the id from the lookup, rather than the device number.
        params?.put("facilityId",devicesid!!)

        HttpRequst.getInstall().go(HttpUrl.device_stop_active, params,
            Method.POST,
            object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    if (response == null || response.code == null || response.code != 0) {
                        toast(response?.message)
                    } else {
                        toast("激活成功")
                        finish()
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

    //设备停机接口
    fun devicestop() {
        val params= App.app?.params_2
        // Sends the looked-up device number together with the remark typed by the user.
        params?.put("facilityId ",nowFacilityId!!)
        params?.put("remark",remark_ed_stop.text.toString())
        HttpRequst.getInstall().go(HttpUrl.facilityHalt, params, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response == null || response.code == null || response.code != 0) {
                    toast(response?.message)
                } else {
                    toast("停机成功")
                    // On success an event tagged DEVICE_DETAIL_REFRESH_KEY, with an empty payload,
                    // is posted on the default EventBus before the activity finishes.
                    EventBus.getDefault().post(
                        MessageUtils.getInstance(
                            EventBusTag.DEVICE_DETAIL_REFRESH_KEY,
                            ""
                        )
                    )
                    finish()
                }
                cancelLoading()
            }

            // Network or parse failures show the parse text and close any loading dialog. The
            // activity stays open so the user can retry.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()

            }
        })

    }
}
