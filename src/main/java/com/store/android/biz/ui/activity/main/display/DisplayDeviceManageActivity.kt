/*
 * Lists a business's demo devices, lets the user remove one after a confirmation dialog, and opens
 * DisplayDeviceAddActivity from the title bar's right text. init wires the listeners, builds the
 * adapter over list_device and then fetches the list through getBusinessDevice. Pull-to-refresh
 * and any DISPLAY_DEVICE_CHANGE_KEY event received in onEvent fetch the list again. A successful
 * delete removes the item locally and posts that same key, which onEvent here also answers by
 * refetching.
 */
package com.store.android.biz.ui.activity.main.display

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.FacilityShowInfo
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_display_device_manage.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class DisplayDeviceManageActivity : BaseActivity(),
    OnRefreshListener, OnLoadMoreListener {

    var adapterDevice: BaseQuickAdapter<FacilityShowInfo, BaseViewHolder>? = null

    /**
     * Backing list for the adapter. getBusinessDevice does not fill it in place: it reassigns it
     * to each response's list and passes that list to setNewData.
     */
    var list_device = ArrayList<FacilityShowInfo>()

    override fun init(savedInstanceState: Bundle?) {
        setTitle("演示设备")
        setRightTvText("添加")
        initListener()
        bindAdapter()
        getBusinessDevice()
        // Load-more is switched off, so the empty onLoadMore is never needed.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun setParams() {
        useEmpty = true
        registeredEvenBus = true
        // The layout named here must hold refreshLayout, rv_list, tv_tips and baseright_tv, which
        // are reached through the synthetic import.
        ContentLayoutId = R.layout.activity_display_device_manage
    }

    private fun initListener() {
        baseright_tv.onClick {
            startActivity<DisplayDeviceAddActivity>()
        }
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getBusinessDevice()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * The adapter is created and attached only on the first call. Later calls only ask the
     * existing adapter to redraw.
     */
    private fun bindAdapter() {
        val adapterDevice1 = adapterDevice
        if (adapterDevice1 == null) {
            adapterDevice = getDeviceAdapter()
            // If emptyView is null, no empty view is attached to the adapter.
            emptyView?.apply {
                adapterDevice?.emptyView = this
            }
            rv_list.layoutManager = LinearLayoutManager(baseContext)
            rv_list.adapter = adapterDevice
        } else {
            adapterDevice1.notifyDataSetChanged()
        }

    }

    fun getDeviceAdapter(): BaseQuickAdapter<FacilityShowInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<FacilityShowInfo, BaseViewHolder>(
            R.layout.item_shebei_manage,
            list_device
        ) {
            override fun convert(helper: BaseViewHolder?, item: FacilityShowInfo?) {
                // An item's isSelect value sets the selected state of its check icon.
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item?.isSelect!!

                helper?.setText(R.id.tv_device_name, item?.facilityName)

                GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.iv_head), item?.deviceImg)

                helper?.itemView?.onClick {

                }

                // Removing a device first shows a confirmation dialog. Only callback type 1 starts
                // the delete, and any other type does nothing.
                helper?.getView<TextView>(R.id.tv_remove)?.onClick {
                    val congfig = TipsDialog.TipsCongfig()
                    congfig.tip = "确定将该设备从演示中心移除？"
                    congfig.title = "确认移除"
                    congfig.tipsCallBack =
                        this@DisplayDeviceManageActivity.let {
                            TipsDialog.TipsCallBack { type ->
                                when (type) {
                                    1 -> delDisplayDevice(item!!)
                                }
                            }
                        }
                    TipsDialog.getInstance(this@DisplayDeviceManageActivity, congfig).show()
                }
            }

        }
    }

    /**
     * Posts App's params_2 to business_device. Both callbacks finish the refresh and load-more
     * states, so the pull indicator stops whether the call succeeds or fails.
     */
    fun getBusinessDevice() {
        HttpRequst.getInstall()
            .go(HttpUrl.business_device, App.app?.params_2,
                Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<FacilityShowInfo>>>() {
                    override fun onResponse(response: BaseEntityModel<ArrayList<FacilityShowInfo>>?) {
                        super.onResponse(response)
                        // A null response or null data gives an empty list, so the count text then
                        // reports 0 devices. For example, 3 returned items make the text end in
                        // 3台.
                        list_device = response?.data ?: ArrayList()
                        tv_tips.text = "演示设备共${list_device.size}台"
                        adapterDevice?.setNewData(list_device)
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                })
    }

    /**
     * Shows loading before the request. Every path, whether success, server rejection or error,
     * ends with cancelLoading.
     */
    internal fun delDisplayDevice(showInfo: FacilityShowInfo) {
        showLoading();
        val url: String = HttpUrl.display_device_del
        val params = App.app?.params_2
        // The device's id is added to the params map before the POST to display_device_del.
        params?.put("id", showInfo.id.toString())
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(model: BaseModel?) {
                super.onResponse(model)
                // Only code 0 counts as success. Any other code shows the server's message, and
                // the list stays unchanged.
                if (model?.code == 0) {
                    toast("操作成功");
                    list_device.remove(showInfo);
                    adapterDevice?.notifyDataSetChanged()
                    // Tells other screens the device set changed. This activity's own onEvent
                    // reacts to the same key by reloading from the server.
                    EventBus.getDefault()
                        .post(MessageUtils.getInstance(EventBusTag.DISPLAY_DEVICE_CHANGE_KEY, ""))
                } else {
                    toast(model?.message)
                }
                cancelLoading();
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading();
            }
        })
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // Events with any other key are ignored here.
        if (result?.meskey == EventBusTag.DISPLAY_DEVICE_CHANGE_KEY) {
            getBusinessDevice()
        }
    }

}
