/*
 * Looks up a device by number and submits a request to dismantle it with a typed reason. The
 * number can come from the launching intent, a QR scan or manual entry, and each source writes it
 * into mac_id_tv3. setParams reads the intent extra and sets the layout. init then fills the field
 * and runs the lookup right away if a number arrived. A lookup that returns data stores the
 * returned number in nowFacilityId, which devicestop needs before it posts the request; a
 * successful request closes the screen.
 */
package com.store.android.biz.ui.activity.release.agent

import android.app.Activity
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

import kotlinx.android.synthetic.main.activity_device_dismantle.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

class DeviceDismantleActivity : BaseActivity() {
    /**
     * Assigned only in setParams from the BUNDLE_DEVICE_NO extra, so it stays null when the
     * launcher passes no extra.
     */
    var facilityNo: String? = null //传递过来的设备编号
    /**
     * Written only by a lookup that returns code 0 with data. While it is empty, devicestop
     * refuses to send the request.
     */
    var nowFacilityId = "" //扫码返回的设备id
    /**
     * Lets onActivityResult tell the scanner's result apart from other results.
     */
    val REQUEST_CODE_V = 1000
    override fun init(savedInstanceState: Bundle?) {
        // Reads facilityNo, which only setParams assigns, so the auto-lookup happens only if
        // setParams has already run.
        if (facilityNo != null) {
            mac_id_tv3.setText(facilityNo)
            getFacilityScanInfo()
        }
        scan_actvity3.onClick {
            // The first lambda runs when camera and storage are granted and opens the scanner. The
            // second runs on a plain denial, and the third runs when the user has denied for good
            // and must enable the permissions by hand.
            PermissionsUtils.handleRequestPermissions(this@DeviceDismantleActivity, arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"), "用于调取设备的摄像头进行拍照、扫描二维码等功能使用", "摄像头权限使用说明", this@DeviceDismantleActivity.supportFragmentManager, {
              // true
                startActivityForResult<ScanQrActivity>(REQUEST_CODE_V)
            }, {// false
                toast("无相机权限")
            },{// deniedForever
                toast("未获取到相机权限，请手动开启")
            })

        }
        // Runs the lookup again with whatever is currently typed in the field.
        search_btn3.onClick {
            getFacilityScanInfo()
        }
        disnabtle_btn.onClick {
            devicestop()
        }
    }

    override fun setParams() {
        facilityNo = intent.getStringExtra(BUNDLE_DEVICE_NO)
        title = "拆机"
        ContentLayoutId = R.layout.activity_device_dismantle
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled scans. If data is null, scan_result is null and setText(null) clears
        // the field, so the lookup that follows only shows its empty-input toast.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_V) {
            val scan_result = data?.getStringExtra("scan_result")
            mac_id_tv3.setText(scan_result)
            getFacilityScanInfo()
        }
    }

    fun getFacilityScanInfo() {
        val p = mac_id_tv3.text.toString()
        // An empty field never reaches the server.
        if (p.isEmpty()) {
            toast("未找到此设备")
            return
        }
        // If the app or params_2 is null, the put is skipped and null params are passed to go.
        val params: HashMap<String, Any>? = App.getApp()?.params_2
        params?.put("facilityNo", mac_id_tv3.text.toString())
        HttpRequst.getInstall().go(HttpUrl.getFacilityScanInfo, params, Method.POST, object : HttpResponse<BaseEntityModel<DeviceActivationModel>?>() {
            override fun onResponse(response: BaseEntityModel<DeviceActivationModel>?) {
                super.onResponse(response)
                // Code 0 means success. Any other code, or a null response, goes to the else
                // branch.
                when (response?.code) {
                    0 -> {
                        device_list_view3.visibility = View.VISIBLE
                        if (response?.data != null) {
                            have_equipment3.visibility = View.VISIBLE
                            // Throws if the server returns data without facilityNo.
                            nowFacilityId = response?.data?.facilityNo!!
                            if (!response?.data?.imageUrl.isNullOrEmpty()) {//图片存在
                                var img_url = "";
                                // imageUrl may hold a comma-separated list, and only the first
                                // entry is shown. For example, "a.jpg,b.jpg" loads "a.jpg".
                                if (response?.data?.imageUrl!!.indexOf(",") != -1) {
                                    val sts = response?.data?.imageUrl!!.split(",")
                                    img_url = sts[0]
                                } else {
                                    img_url = response?.data?.imageUrl!!
                                }
                                GlideLoaderUtils.loadImage(this@DeviceDismantleActivity, portrait_igm3, img_url)
                            }
                            // A business name switches between two layouts. With a name, the view
                            // shows the merchant, site and any model, circle and industry, and
                            // hides the warehousing line. Without one, it shows the device number,
                            // model and warehousing time, and hides the three tags.
                            if (!response?.data?.businessName.isNullOrEmpty()) {//商家名称存在
                                store_name3.text = response?.data?.businessName
                                device_facilityNo3.text = response?.data?.site
                                if (!response?.data?.model.isNullOrEmpty()) {
                                    model_tbv1.visibility = View.VISIBLE
                                    model_tbv1.text = response?.data?.model
                                }
                                if (!response?.data?.circle.isNullOrEmpty()) {
                                    shangquan_tv1.visibility = View.VISIBLE
                                    shangquan_tv1.text = response?.data?.circle
                                }
                                if (!response?.data?.industry.isNullOrEmpty()) {
                                    industry_vvv1.visibility = View.VISIBLE
                                    industry_vvv1.text = response?.data?.industry
                                }
                                device_warehousing3.visibility = View.GONE
                            } else {
                                store_name3.text = "设备编号：${response?.data?.facilityNo?.trim()}"
                                device_facilityNo3.text = "设备型号：${response?.data?.model}"
                                device_warehousing3.visibility = View.VISIBLE
                                device_warehousing3.text = "入库时间：${response?.data?.createTime}"
                                model_tbv1.visibility = View.GONE
                                shangquan_tv1.visibility = View.GONE
                                industry_vvv1.visibility = View.GONE
                            }
                            if (response?.data?.facilityStatus != null) {
                                card_facilityStatus3.visibility = View.VISIBLE
                                // Maps status codes 0 to 4 to labels. Any other value leaves the
                                // previous label in place.
                                when (response?.data?.facilityStatus) {
                                    0 -> facilityStatus_tv3.text = "维修"
                                    1 -> facilityStatus_tv3.text = "异常"
                                    2 -> facilityStatus_tv3.text = "停机"
                                    3 -> facilityStatus_tv3.text = "在线"
                                    4 -> facilityStatus_tv3.text = "离线"
                                }
                            }
                        } else {
                            have_equipment3.visibility = View.GONE
                        }
                    }
                    else -> {
                        // Hides the details panel and shows the server's message.
                        have_equipment3.visibility = View.GONE
                        toast(response?.message)
                    }
                }

            }

            override fun onError(error: Exception?, head: String?) {
                super.onError(error, head)
                toast(head)
            }
        })
    }

    fun devicestop() {
        if (nowFacilityId.isEmpty()) {
            toast("当前设备不能为空")
            return
        }
        // Both the lookup and a non-empty reason are required before anything is sent.
        val c = remark_ed_dismantile.text.toString()
        if (c.isEmpty()) {
            toast("拆机原因不能为空")
            return
        }
        val params: HashMap<String, Any>? = App.getApp()?.params_2
        params?.put("facilityId", nowFacilityId)
        params?.put("remark", remark_ed_dismantile.text.toString())
        // Unlike the lookup, this call passes no Method, so it uses whatever go does by default.
        HttpRequst.getInstall().go(HttpUrl.facilityTear, params, object : HttpResponse<BaseModel?>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        toast("拆机成功")
                        finish()
                    }
                    else -> {
                        toast(response?.message)
                    }
                }
                // Runs on both the response and error paths so the loading indicator is dismissed
                // either way.
                cancelLoading()
            }

            override fun onError(error: Exception?, head: String?) {
                super.onError(error, head)
                toast(head)
                cancelLoading()
            }
        })


    }


    companion object {
        //传过来的值
        const val BUNDLE_DEVICE_NO = "device_num"
    }
}
