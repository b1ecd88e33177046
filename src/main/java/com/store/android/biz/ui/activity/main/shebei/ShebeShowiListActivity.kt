/*
 * Shows a paged, pull-to-refresh list of the devices that belong to one plan, whose id comes from
 * the launching intent. setParams reads the plan id and layout, and init wires the adapter to
 * rv_list and starts the first load. Refresh and load-more callbacks both go through
 * getServerData, which posts planId/current/size and fills list_device. The adapter is backed by
 * list_device itself, so the list view updates once the response handler mutates that list and
 * calls notifyDataSetChanged.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_base_list.*

import org.jetbrains.anko.onClick

/**
 * 设备列表-显示类
 */
class ShebeShowiListActivity : BaseActivity() ,OnRefreshListener, OnLoadMoreListener {
    /**
     * Built over list_device itself, so changes to that list show up after notifyDataSetChanged
     * without handing the adapter new data.
     */
    lateinit var adapterDevice: BaseQuickAdapter<DeviceBean, BaseViewHolder>
    var planId:Int = 0
    var list_device:ArrayList<DeviceBean> = ArrayList<DeviceBean>()
    /**
     * 1-based page number, sent as "current"; a response with fewer than pageSize (15) records is
     * taken as the last page.
     */
    var page = 1
    val pageSize = 15

    override fun init(savedInstanceState: Bundle?) {
        adapterDevice = getAdapter()
        rv_list.layoutManager = LinearLayoutManager(this)
        if(emptyView!=null){
            adapterDevice.setEmptyView(emptyView)
        }
        rv_list.adapter = adapterDevice
        title = "设备列表"
        initListener()
        getServerData(true)
    }


    override fun setParams() {
        useEmpty = true
        // Falls back to 0 when the intent carries no plan id.
        planId = intent.getIntExtra(BUNDLE_PLAN_ID,0)
        ContentLayoutId = R.layout.activity_base_list
    }

    private fun getAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {

        return object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_shebei_list, list_device) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                GlideLoaderUtils.loadImage(mContext,helper?.getView(R.id.imgSrc),item?.deviceImg)
                helper?.setText(R.id.tv_title,item?.businessName+"-"+(item?.installPosition?:""))
                // Shows the 1-based row position, e.g. the third row displays "3".
                helper?.setText(R.id.tv_num,(helper.adapterPosition+1).toString())
                helper?.itemView?.onClick {

                }
                helper?.setText(R.id.tv_address,item?.site?:"")
                helper?.setText(R.id.tv_model,item?.modelAndOritation)
                helper?.setText(R.id.tv_quan,if(item?.circle.isNullOrBlank()) "暂无商圈" else item?.circle)
                helper?.setText(R.id.tv_hangye,if(item?.industry.isNullOrBlank()) "暂无行业" else item?.industry)
                // Only useStatus 0 picks the online icon; any other value, or a null item, picks
                // the offline icon.
                if(item?.useStatus == 0) helper?.setBackgroundRes(R.id.statusImg, R.mipmap.icon_shebei_online) else helper?.setBackgroundRes(R.id.statusImg, R.mipmap.icon_shebei_underline)

            }
        }
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }


    /**
     * 获取服务器数据
     */
    fun getServerData(isRefresh: Boolean) {
        // Saved so a failed refresh can put back the page number it had before being reset to 1.
        val lastPage = page
        // e.g. page 3 becomes 4 for load-more, while a refresh always requests page 1.
        page = if(!isRefresh){ page+1 }else{ 1}
        // If App.app is null, params is null and the put calls below are skipped.
        val params = App.app?.params_2
        params?.put("planId",planId)
        params?.put("current",page)
        params?.put("size",pageSize)
        HttpRequst.getInstall().go(HttpUrl.device_info_by_plan, params, Method.POST, object : HttpResponse<BaseListModel<DeviceBean>>() {
            override fun onResponse(response: BaseListModel<DeviceBean>?) {
                super.onResponse(response)
                if(isRefresh){
                    // The old rows are cleared only once the new first page arrives, and load-more
                    // is re-enabled because the fresh list may have further pages.
                    list_device.clear()
                    refreshLayout.setEnableLoadMore(true)
                }
                response?.data?.records?.let { datas->

                    if(datas.size < pageSize){
                        refreshLayout.setEnableLoadMore(false)
                    }
                    list_device.addAll(datas)

                }
                // Both finish calls run whichever action started the request, so neither indicator
                // keeps spinning.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                adapterDevice.notifyDataSetChanged()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                if(isRefresh){
                    page = lastPage
                    refreshLayout.finishRefresh(false)
                }else{
                    // Undoes the earlier increment, e.g. a failed request for page 4 leaves page
                    // at 3 so the next load-more asks for 4 again.
                    page--
                    refreshLayout.finishLoadMore(false)
                }
                toast(parse)
            }

        })

    }

    companion object {
        const val BUNDLE_PLAN_ID = "plan_id"
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }
}
