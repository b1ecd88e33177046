/*
 * Lets the user pair one piece of display content with any number of business devices and submit
 * that binding. On init it sets up click handlers, attaches a checkable device-list adapter,
 * requests the device list by HTTP POST and shows either the content's cover or an add prompt.
 * Content comes from the launching intent or from the result of the content-choosing screen. The
 * device list is fetched again whenever an event-bus message with the device-change key arrives.
 * Submitting reads the selection flags from list_shop_device, the list last given to the adapter,
 * and posts the chosen ids with the content id.
 */
package com.store.android.biz.ui.activity.main.display

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DisplayBean
import com.store.android.biz.model.FacilityShowInfo
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_dispaly_device_choose.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 投放列表
 * */
class DisplayDeviceChooseActivity : BaseActivity() {

    var material: DisplayBean? = null
    override fun setParams() {

        // The cast is to a nullable type, so a launch without this extra leaves material null, and
        // showMaterial then shows the add prompt instead of a cover.
        material = intent.getSerializableExtra(BUNDLE_MATERAIL) as DisplayBean?
        title = "演示中心"
        useEmpty = true
        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_dispaly_device_choose
    }

    var localAdapter: BaseQuickAdapter<FacilityShowInfo, BaseViewHolder>?=null
    var list_shop_device = ArrayList<FacilityShowInfo>()
    override fun init(savedInstanceState: Bundle?) {
        // bindAdapter runs before the request so the response has an adapter to hand its list to;
        // with a null adapter the list would be stored but never shown.
        initListener()
        bindAdapter()
        getBusinessDevice()
        showMaterial()
    }

    private fun bindAdapter() {
        localAdapter = getLocalDeviceAdapter()
        rv_list.setLayoutManager(LinearLayoutManager(this))
        rv_list.setAdapter(localAdapter)
        // The empty view is attached only when one exists, which depends on useEmpty being set in
        // setParams.
        if (null != emptyView && null != localAdapter) {
            localAdapter!!.setEmptyView(emptyView!!)
        }
    }

    private fun showMaterial() {
        if (null == material) {
            tv_add.visibility = View.VISIBLE
            iv_pic.visibility = View.GONE
        } else {
            tv_add.visibility = View.GONE
            iv_pic.visibility = View.VISIBLE
            GlideLoaderUtils.loadImage(this, iv_pic, material?.coverUrl ?: "")
        }
    }

    private fun initListener() {
        fl_add_display.onClick {
            //选择内容
            AnkoInternals.internalStartActivityForResult(this, DisplayChooseActivity::class.java, REQUEST_CODE_V, arrayOf())
        }
        tv_add_device.onClick {
            //添加设备
            AnkoInternals.internalStartActivityForResult(this, DisplayDeviceAddActivity::class.java, REQUEST_CODE_D, arrayOf())
        }

        tv_toufang.onClick {
            var sb = StringBuilder()
            list_shop_device.forEach {
                if (it.isSelect) {
                    sb.append(it.id.toString() + ",")
                }
            }
            // Selected ids are joined with a trailing comma, for example "3,7,". An empty string
            // means nothing is checked; that case is reported before a missing content item. The
            // trailing comma is cut off before sending, giving "3,7".
            var str = sb.toString()
            if (str.isEmpty()) {
                toast("请选择要投放的设备")
                return@onClick
            } else {
                if (null == material) {
                    toast("请选择要演示的内容")
                    return@onClick
                }
                //点击立即投放
                bindDisplay(
                    sb.toString().substring(0, sb.toString().length - 1),
                    material?.id.toString()
                )
            }
        }
    }

    companion object {
        const val BUNDLE_MATERAIL = "materail"
        const val REQUEST_CODE_V = 1001
        const val REQUEST_CODE_D = 1002
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result keeps the current content. A REQUEST_CODE_D result is not handled
        // here, because the device list is refreshed through onEvent instead.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_V) {
            // The returned content replaces the current one, and the cover is redrawn right away.
            material = data?.getSerializableExtra("display") as DisplayBean
            showMaterial()
        }
    }

    /**
     * 业务设备
     * */
    fun getBusinessDevice() {
        HttpRequst.getInstall().go(
            HttpUrl.business_device,
            App.getApp()?.params_2, Method.POST,
            object : HttpResponse<BaseEntityModel<ArrayList<FacilityShowInfo>>>() {
                override fun onResponse(response: BaseEntityModel<ArrayList<FacilityShowInfo>>?) {
                    super.onResponse(response)
                    // A null response or null data becomes an empty list, so the empty view is
                    // shown rather than stale rows.
                    list_shop_device = response?.data ?: ArrayList()
                    localAdapter?.setNewData(list_shop_device)
                }

                override fun onError(ex: java.lang.Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            })
    }

    /**
     * 绑定投放
     * */
    fun bindDisplay(ids: String, showId: String) {
        showLoading()
        // The ids and showId are put into the params_2 map taken from App before it is sent.
        var params = App.getApp()?.params_2
        params?.put("ids", ids)
        params?.put("showId", showId)
        HttpRequst.getInstall().go(
            HttpUrl.display_bind,
            params, Method.POST,
            object : HttpResponse<BaseModel>() {

                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    // Only code 0 counts as success and opens the result screen with the display
                    // type. The loading indicator is cancelled on success, on a non-zero code and
                    // on error.
                    if (response?.code == 0) {
                        toast("操作成功")
                        AnkoInternals.internalStartActivity(
                            this@DisplayDeviceChooseActivity,
                            SubmitResultActivity::class.java,
                            arrayOf(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_DISPLAY_TOUFANG)
                        )
                        cancelLoading()
                    } else {
                        toast(response?.message)
                        cancelLoading()
                    }
                }

                override fun onError(ex: java.lang.Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }


    fun getLocalDeviceAdapter(): BaseQuickAdapter<FacilityShowInfo, BaseViewHolder> {


        return object : BaseQuickAdapter<FacilityShowInfo, BaseViewHolder>(R.layout.item_device_text_choose) {
            override fun convert(helper: BaseViewHolder?, item: FacilityShowInfo?) {
                item?.let {
                    helper?.setText(R.id.tv_device_name, it.facilityName.toString())
                    helper?.getView<ImageView>(R.id.iv_check)?.isSelected = it.isSelect
                    helper?.itemView?.onClick {
                        // The click flips isSelect on the item at the clicked adapter position and
                        // redraws only that row, so the check icon's selected state follows the
                        // flag.
                        data[helper.adapterPosition].isSelect = !item?.isSelect!!
                        notifyItemChanged(helper.adapterPosition)
                    }
                    // A useStatus of 0 is shown as online; any other value is shown as offline.
                    helper?.setText(R.id.tv_status, if (it.useStatus == 0) "在线" else "离线")
                }
            }

        }
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // The fetch replaces list_shop_device with the objects parsed from the new response, so
        // check marks set on the old list are not copied over.
        if (result?.meskey == EventBusTag.DISPLAY_DEVICE_CHANGE_KEY) {
            getBusinessDevice()
        }
    }

    fun playVideo(urlmp4: String) {
    }
}
