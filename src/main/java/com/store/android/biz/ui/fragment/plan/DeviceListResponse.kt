/*
 * Handles the result of a paged device request for ShebeiChooseFragment. A refresh replaces
 * fragment.list_device and a load-more appends to it; either way the refresh layout is finished
 * and the adapter, top view and selected count are updated. A failure finishes the layout as
 * failed and shows the parse message as a toast.
 */
package com.store.android.biz.ui.fragment.plan

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.DeviceBean
import core.library.com.http.HttpResponse

class DeviceListResponse(val isRefresh:Boolean,
        val fragment: ShebeiChooseFragment,
):HttpResponse<BaseListModel<DeviceBean>>(){
    override fun onResponse(response: BaseListModel<DeviceBean>?) {
        super.onResponse(response)
        if (isRefresh){
            fragment.list_device.clear()
        }
        response?.data?.records?.let {
            // A page shorter than pageSize is taken as the last one, e.g. 7 records with pageSize
            // 10 turns load-more off, while a full page keeps it on. With null records the list
            // and the flag stay as they were.
            if (it.size < fragment.pageSize){

                fragment.contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnableLoadMore = false
            }else{
                fragment.contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnableLoadMore = true
            }
            fragment.list_device.addAll(it)
        }
        fragment.reStoreDataSource()
        fragment.contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        fragment.contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        fragment.bindAdapter()
        fragment.showInstallTopView()
        fragment.changeParentChooseCount()
    }

    override fun onError(ex: Exception?, parse: String?) {
        super.onError(ex, parse)
        if (isRefresh) {
            fragment.contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
        } else{
            // Only a failed load-more lowers fragment.page by one; a failed refresh leaves it
            // unchanged.
            fragment.page --
            fragment.contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
        }
        fragment.toast(parse)
        fragment.bindAdapter()
    }
}
