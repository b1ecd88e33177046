/*
 * Shows the ad play records of one device for one date as a list. setParams reads the device
 * number, id and date from the intent. init uses the number as the title and requests the records
 * by POST, and each reply refills list_device and builds a new RecyclerView adapter over it.
 * Pull-to-refresh and load-more call the same request but are switched off in initListener.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.url.HttpUrl

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_shebei_rundata_detail.*

class ShebeRunDataDetailActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    var adapterDevice: BaseQuickAdapter<DeviceBean.AdvertBean, BaseViewHolder>? = null
    var list_device = ArrayList<DeviceBean.AdvertBean>()
    var facilityId: String? = null
    var facilityNo: String? = null
    var date: String? = null

    override fun init(savedInstanceState: Bundle?) {
        setTitle(facilityNo)
        //初始化
        initListener()
        getServerData()
    }

    private fun bindData() {
        adapterDevice = getAdapter()
        rv_list.layoutManager = LinearLayoutManager(this)
        // The empty view is attached only when the base class supplies one, which useEmpty asks
        // for; with it, an empty reply shows that view instead of a blank list.
        if (emptyView != null && adapterDevice != null) adapterDevice!!.emptyView = emptyView
        rv_list.adapter = adapterDevice
    }

    override fun setParams() {
        useEmpty = true
        facilityNo = intent.getStringExtra(BUNDLE_FACILITY_NO)
        facilityId = intent.getStringExtra(BUNDLE_FACILITY_ID)
        date = intent.getStringExtra(BUNDLE_DATE)
        ContentLayoutId = R.layout.activity_shebei_rundata_detail
    }

    // Columns one to three show day, ad name and count, with a null count shown as 0. Column
    // four's label and colour depend on type: 0 is 店主 in green, 1 is 异业 in orange and 2 is 平台 in
    // blue. Any other type, or null, leaves that view as it was.
    private fun getAdapter(): BaseQuickAdapter<DeviceBean.AdvertBean, BaseViewHolder> {
        return object : BaseQuickAdapter<DeviceBean.AdvertBean, BaseViewHolder>(R.layout.item_device_rundata_4, list_device) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean.AdvertBean?) {
                helper?.setText(R.id.tv_data_1, "${item?.day}")
                helper?.setText(R.id.tv_data_2, "${item?.advertName}")
                helper?.setText(R.id.tv_data_3, "${item?.number ?: 0}")
                when (item?.type) {
                    0 -> {
                        helper?.setText(R.id.tv_data_4, "店主")
                        helper?.setTextColor(R.id.tv_data_4, ContextCompat.getColor(mContext, R.color.text_green))
                    }
                    1 -> {
                        helper?.setText(R.id.tv_data_4, "异业")
                        helper?.setTextColor(R.id.tv_data_4, ContextCompat.getColor(mContext, R.color.text_orange))
                    }
                    2 -> {
                        helper?.setText(R.id.tv_data_4, "平台")
                        helper?.setTextColor(R.id.tv_data_4, ContextCompat.getColor(mContext, R.color.text_blue))
                    }
                }
            }
        }
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // With both gestures disabled, onRefresh and onLoadMore can't be reached unless these
        // flags are turned back on.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
    }

    // Parameters come from App's shared params_2, and if it is null the puts are skipped and null
    // params are sent. date and facilityId are forced non-null, so opening the screen without
    // those extras throws before any request.
    fun getServerData() {
        val params = App.getApp()?.params_2
        params?.put("date ", date!!)
        params?.put("facilityId ", facilityId!!)
        HttpRequst.getInstall()
                .go(HttpUrl.device_paly_info, params, Method.POST,
                        object : HttpResponse<BaseEntityModel<List<DeviceBean.AdvertBean>>>() {
                            override fun onError(ex: Exception?, parse: String?) {
                                super.onError(ex, parse)
                                toast(parse)
                            }

                            override fun onResponse(response: BaseEntityModel<List<DeviceBean.AdvertBean>>?) {
                                super.onResponse(response)
                                // Code 0 means success, and the list is replaced, not appended to;
                                // a success with null data throws at the !!.
                                if (response?.code == 0) {
                                    list_device.clear()
                                    list_device.addAll(response!!.data!!)
                                } else {
                                    toast(response?.message)
                                }
                                // Runs after both success and server-side failure, so a failed
                                // reply still shows the old list; onError never binds.
                                bindData()
                            }
                        })
    }

    // Extra keys callers must use; facility_id and date are required, as getServerData shows.
    companion object {
        const val BUNDLE_FACILITY_NO = "facility_no"
        const val BUNDLE_FACILITY_ID = "facility_id"
        const val BUNDLE_DATE = "date"
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData()
    }

    // No paging parameter is sent, so load-more would fetch the same records again.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData()
    }
}
