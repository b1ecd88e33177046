/*
 * Screen for adding a display device: the user enters or scans a device number, looks the device
 * up, then submits it under a chosen name. The search button and a successful scan both call
 * getDeviceInfo, which stores the server's DeviceBean in deviceBean and renders it through
 * showDeviceInfo. The add button builds sendFacility from deviceBean and the name field, then
 * calls addDisplayDevice. On success addDisplayDevice posts a change event and closes the screen.
 * deviceBean is the state these steps share, so adding only works after a lookup has succeeded.
 */
package com.store.android.biz.ui.activity.main.display

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.SendFacility
import com.store.android.biz.ui.activity.release.agent.ScanQrActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MapObjectTranslate
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk15.listeners.onClick
import org.jetbrains.anko.startActivityForResult

class DisplayDeviceAddActivity : BaseActivity() {

    /**
     * Last looked-up device. It stays null until a lookup succeeds and is reset to null whenever a
     * lookup fails, which hides the card and blocks the add button.
     */
    var deviceBean: DeviceBean?=null
    /**
     * Request body for the add call, rebuilt on every add click.
     */
    var sendFacility: SendFacility?=null

    companion object{
        /**
         * Matched in onActivityResult to pick out the scanner's result.
         */
        const val REQUSET_CODE_SCAN = 1001
    }


    override fun init(savedInstanceState: Bundle?) {
        title = "添加演示设备"
        initListener()
        showDeviceInfo()
    }

    private fun showDeviceInfo(){
        // The whole card shows only while a device is loaded.
        findViewById<CardView>(R.id.card_shebei).visibility = if(deviceBean!=null)View.VISIBLE else View.GONE
        deviceBean?.let { bean ->
            findViewById<LinearLayout>(R.id.have_equipment_0).visibility=View.VISIBLE

            // A non-empty businessName selects the business layout. For example, businessName "A"
            // and installPosition "B" show "A-B", followed by the site and any non-empty model,
            // circle and industry rows.
            bean.businessName.takeUnless {
                it.isNullOrEmpty()
            }?.let {

                findViewById<TextView>(R.id.tv_shebei_name).text =
                        "${it + "-" + bean.installPosition}"
                findViewById<TextView>(R.id.install_number).text = bean.site

                bean.model.takeUnless {
                    it.isNullOrEmpty()
                }?.let {
                    findViewById<TextView>(R.id.model_tbv_0).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.model_tbv_0).text=it
                }

                bean.circle.takeUnless {
                    it.isNullOrEmpty()
                }?.let {
                    findViewById<TextView>(R.id.shangquan_tv_0).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.shangquan_tv_0).text=it
                }

                bean.industry.takeUnless {
                    it.isNullOrEmpty()
                }?.let {
                    findViewById<TextView>(R.id.industry_vvv_0).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.industry_vvv_0).text=it
                }

                findViewById<TextView>(R.id.tv_shebei_state).visibility=View.GONE

            }?:let {
                findViewById<TextView>(R.id.tv_shebei_name).text =
                    "设备编号:${bean.facilityNo}"
                findViewById<TextView>(R.id.install_number).text =
                    "设备型号:${bean.model}"

                findViewById<TextView>(R.id.tv_shebei_state).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_shebei_state).text ="入库时间:${bean.createTime}"
                findViewById<TextView>(R.id.industry_vvv_0).visibility=View.GONE
                findViewById<TextView>(R.id.shangquan_tv_0).visibility=View.GONE
                findViewById<TextView>(R.id.model_tbv_0).visibility=View.GONE

            }

            // Falls back to portrait only when facilityImage is null, not when it is empty.
            GlideLoaderUtils.loadImage(this,findViewById<ImageView>(R.id.iv_shebei_img),bean.facilityImage?:bean.portrait)
        }

    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_add_display_device
    }

    private fun initListener(){
        findViewById<TextView>(R.id.tv_add)?.onClick {
            val codeStr=findViewById<EditText>(R.id.et_code)?.text
            // isNullOrBlank covers both a missing field and whitespace-only input.
            if(codeStr.isNullOrBlank()){
                toast("请输入设备编号")
                return@onClick
            }
            // Requires a successful lookup first; typing a code alone is not enough.
            if(deviceBean==null){
                toast("未检测到设备信息")
                return@onClick
            }
            val eventNameStr=findViewById<EditText>(R.id.et_event_name)?.text
            if (eventNameStr==null||eventNameStr.isEmpty()){
                toast("请输入设备名称")
                return@onClick
            }

            sendFacility = SendFacility()
            sendFacility?.run {
                // facilityId and facilityNo are taken from the looked-up device, not from the text
                // field, so the submitted number is the one last found.
                this.facilityId =deviceBean?.facilityId?.toInt()
                this.name = findViewById<EditText>(R.id.et_event_name).text.toString()
                this.facilityNo=deviceBean?.facilityNo

            }
            addDisplayDevice()
        }

        findViewById<ImageView>(R.id.iv_scan)?.onClick {
            // The scanner starts for result only after camera and storage permissions are granted.
            // The two denial callbacks each show their own toast instead.
            PermissionsUtils.handleRequestPermissions(
                this@DisplayDeviceAddActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                "摄像头权限使用说明",
                supportFragmentManager,
                {startActivityForResult<ScanQrActivity>(REQUSET_CODE_SCAN)}, {
                    toast("无相机权限")
                }, {
                    toast("未获取到相机权限，请手动开启")
                },

                )
        }

        findViewById<TextView>(R.id.tv_search)?.onClick {
            val codeStr=findViewById<EditText>(R.id.et_code)?.text
            if(codeStr.isNullOrBlank()){
                toast("请输入设备编号")
                return@onClick
            }
            getDeviceInfo()
        }
    }


    fun getDeviceInfo(){
        val params = App.getApp()?.params_2
        // Calling toString on a null text yields "null", so this line always puts some string
        // under facilityNo.
        params?.put("facilityNo",findViewById<EditText>(R.id.et_code)?.text.toString())
        HttpRequst.getInstall().go(HttpUrl.scan_facilty_info, params, Method.POST, object : HttpResponse<BaseEntityModel<DeviceBean>>() {
            override fun onResponse(response: BaseEntityModel<DeviceBean>?) {
                super.onResponse(response)
                // Only a response code of exactly 0 counts as success; a null response or null
                // code falls to the else branch.
                if (response != null && response.code != null && response.code == 0) {
                    deviceBean = response.data
                    showDeviceInfo()
                } else {
                    toast(response?.message)
                    // On failure the device section is hidden and any earlier result is cleared.
                    deviceBean = null
                    findViewById<LinearLayout>(R.id.have_equipment_0).visibility = View.GONE
                }

            }

            // A transport or parse error clears the device the same way as a rejected lookup.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                deviceBean = null
                findViewById<LinearLayout>(R.id.have_equipment_0).visibility = View.GONE
            }

        })
    }

    fun addDisplayDevice(){
        // Every path out of both callbacks below cancels this loading state.
        showLoading()
        // sendFacility's fields become a map, which is sent as a JSON body rather than form
        // parameters.
        val params = MapObjectTranslate.objectToMap(sendFacility)
        HttpRequst.getInstall().go(HttpUrl.display_device_add, params as HashMap<String, Any>?, null,Method.POST,"json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                // Any null response, null code or non-zero code is a failure. Loading is cancelled
                // before returning so the screen does not stay blocked.
                if(response==null||response.code==null||response.code!=0){
                    toast(response?.message)
                    cancelLoading()
                    return
                }
                toast("添加成功")
                cancelLoading()
                //通知演示设备已变更
                EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DISPLAY_DEVICE_CHANGE_KEY,""))
                // Closes only after the event is posted, so listeners can refresh the list this
                // screen came from.
                finish()

            }
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled scans, other request codes and results without data.
        if( resultCode== Activity.RESULT_OK
            &&requestCode==REQUSET_CODE_SCAN&&data!=null){
            // A missing scan_result extra is ignored. Otherwise the field is filled and the lookup
            // runs at once, just as a search tap would.
            data.getStringExtra("scan_result")?.let {
                findViewById<EditText>(R.id.et_code)?.setText(it)
                getDeviceInfo()
            }

        }
    }

}
