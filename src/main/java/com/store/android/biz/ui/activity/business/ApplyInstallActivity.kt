package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.InstallRefuseDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.CustomerModel
import com.store.android.biz.ui.activity.release.agent.DeviceActivationActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class ApplyInstallActivity : BaseActivity() {
    var id: Int? = 0
    var businessId: Int? = 0
    var data: CustomerModel? = null
    
    
    override fun init(savedInstanceState: Bundle?) {
        facilityApply_details()
        //拒绝
        findViewById<Button>(R.id.refuse_btn).onClick {
            val config = InstallRefuseDialog.InputDialogConfig()
            config.toast = "请输入原因"
            config.hint = "请输入拒绝原因50个字以内"
            config.title = "拒绝原因"
            InstallRefuseDialog(this, object : InstallRefuseDialog.InstallRefuseCallBack{
                
                override fun onInstallRefuse(conten: String, orderNum: String?) {
                    agreeOrRefuse(1, conten)
                }
                
            }, config).show()
        }
        //联系客服
        findViewById<Button>(R.id.customer_service).onClick {
            if (findViewById<TextView>(R.id.user_phone).text.toString()
                            .isNullOrEmpty()) {
                toast("没有商家联系电话")
                return@onClick
            }
            BaseUtil.CallPhone(this@ApplyInstallActivity,
                    findViewById<TextView>(R.id.user_phone).text.toString())
        
        }
        //同意去绑定设备
        findViewById<Button>(R.id.agree_btn).onClick {
            startActivity<DeviceActivationActivity>(
                    IntentParams.BASE_DATA to data!!
            )
        }

        //联系商家
        findViewById<Button>(R.id.contact_the_merchant).onClick {
            if (findViewById<TextView>(R.id.user_phone).text.toString()
                            .isNullOrEmpty()) {
                toast("没有商家联系电话")
                return@onClick
            }
            BaseUtil.CallPhone(this@ApplyInstallActivity,
                    findViewById<TextView>(R.id.user_phone).text.toString())
            
        }
    }
    
    
    override fun setParams() {
        title = "安装申请"
        id = intent.getIntExtra(IntentParams.BASE_ID_KEY, -1)
        ContentLayoutId = R.layout.activity_apply_install
    }
    
    fun facilityApply_details() {
        val map = App.app?.params
        map?.put("id", id!!)
        HttpRequst.getInstall()
                .go(HttpUrl.facilityApply_details, map,
                        object : HttpResponse<BaseEntityModel<CustomerModel>>() {
                            override fun onResponse(
                                    response: BaseEntityModel<CustomerModel>?
                            ) {
                                super.onResponse(response)
                                if (response?.code == 0) {
                                    businessId = response.data?.businessId
                                    data = response.data!!
                                    findViewById<TextView>(R.id.tv_apply_time).text =
                                            ("申请时间:" + (response.data?.createTime ?: ""))
                                    findViewById<TextView>(R.id.tv_user_name).text =
                                            response.data?.name
                                    findViewById<TextView>(R.id.user_phone).text =
                                            response.data?.phone
                                    findViewById<TextView>(
                                            R.id.region_regionInfo).text =
                                            response.data?.installRegion
                                    findViewById<TextView>(R.id.tv_install_count).text =
                                            "${response.data?.count}台"
                                    findViewById<TextView>(R.id.application_time).text =
                                            response.data?.createTime
                                    findViewById<TextView>(R.id.verifyTime).text =
                                            response.data?.verifyTime
                                    if (!TextUtils.isEmpty(response.data?.circle)) {
                                        findViewById<TextView>(R.id.circle_tv).visibility =
                                                View.VISIBLE
                                        findViewById<TextView>(R.id.circle_tv).text =
                                                response.data?.circle
                                    }
                                    
                                    if (!TextUtils.isEmpty(response.data?.industry)) {
                                        findViewById<TextView>(R.id.industry_tv).visibility =
                                                View.VISIBLE
                                        findViewById<TextView>(R.id.industry_tv).text =
                                                response.data?.industry
                                    }
                                    if (!TextUtils.isEmpty(
                                                    response.data?.installRegion)) {
                                        findViewById<TextView>(R.id.installRegion_tv).visibility =
                                                View.VISIBLE
                                        findViewById<TextView>(R.id.installRegion_tv).text =
                                                response.data?.installRegion
                                    }
                                    findViewById<TextView>(R.id.reason_tv).text =
                                            response.data?.reason
                                    //状态判断
                                    when (response.data?.status) {
                                        0 -> {//审核中
                                            findViewById<TextView>(
                                                    R.id.approval_status).text =
                                                    "审核中"
                                            findViewById<LinearLayout>(
                                                    R.id.all_status_ll).visibility =
                                                    View.VISIBLE
                                        }
                                        1 -> {//审核失败
                                            findViewById<TextView>(
                                                    R.id.approval_status).text =
                                                    "审核失败"
                                            findViewById<LinearLayout>(
                                                    R.id.reason_ll).visibility =
                                                    View.VISIBLE
                                            findViewById<Button>(
                                                    R.id.contact_the_merchant).visibility =
                                                    View.VISIBLE
                                            findViewById<RelativeLayout>(
                                                    R.id.time_application).visibility =
                                                    View.VISIBLE
                                            findViewById<RelativeLayout>(
                                                    R.id.aprv_rl).visibility =
                                                    View.VISIBLE
                                            findViewById<TextView>(
                                                    R.id.tv_apply_time).visibility =
                                                    View.GONE
                                        }
                                        else -> {
                                            findViewById<TextView>(
                                                    R.id.approval_status).text =
                                                    "审核通过"

                                        }
                                    }
                                    
                                    GlideLoaderUtils.loadCircleImage(
                                            this@ApplyInstallActivity,
                                            findViewById<ImageView>(
                                                    R.id.heard_view_img),
                                            response.data?.portrait)
                                    //店铺名称
                                    findViewById<TextView>(R.id.name_shop).text =
                                            response.data?.businessName
                                    if (!response.data?.imgs.isNullOrEmpty()) {
                                        
                                        response.data?.imgs?.split(",")
                                                ?.forEachIndexed { index, s ->
                                                    if (index == 0) {
                                                        GlideLoaderUtils.loadImage(
                                                                this@ApplyInstallActivity,
                                                                findViewById<ImageView>(
                                                                        R.id.cover_img_v),
                                                                s)
                                                    }
                                                }
                                    } else {
                                        findViewById<ImageView>(
                                                R.id.cover_img_v).visibility =
                                                View.GONE
                                    }
                                    //地址
                                    findViewById<TextView>(
                                            R.id.address_city_view).text =
                                            (response.data?.site ?: "")
                                    //营业时间
                                    findViewById<TextView>(R.id.shop_v_time).text =
                                            ("营业时间:" + (
                                                    response.data?.businessTime
                                                            ?: ""))
                                    
                                    //每日到店人数
                                    findViewById<TextView>(R.id.tv_shop_people).text =
                                            "每日到店人数:${response.data?.todays
                                                    ?: 0}人/天"
                                    
                                } else {
                                    toast(response?.message)
                                }
                            }
                            
                            override fun onError(
                                    ex: Exception?, parse: String?) {
                                super.onError(ex, parse)
                                toast(parse)
                                
                            }
                        })
    }
    
    fun agreeOrRefuse(status: Int, reason: String = "") {
        val map = App.app?.params
        map?.put("reason", reason)
        map?.put("status", status)
        map?.put("id", id!!)
        HttpRequst.getInstall().go(HttpUrl.facilityApply_done,
                map,
                null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    if (status == 2) {
                        
                        startActivity<DeviceActivationActivity>(
                                PHONE to findViewById<TextView>(R.id.user_phone).text.toString(),
                                IntentParams.BASE_ID_KEY to businessId.toString()
                        )
                    }
                    EventBus.getDefault().post(
                            MessageUtils.getInstance(
                                    EventBusTag.DEVICES_APPRIVE_INSTALL, 291))

                    finish()
                } else {
                    toast(response?.message)
                }
            }
            
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }
    
    companion object {
        var PHONE = "phone_view"
    }
}
