/*
 * Fills each item_shebei_list row from a DeviceBean for ShebeiDetailActivity. What each row shows
 * depends on the activity's pageType. Shop pages show distance and address, and agent pages show
 * the online or offline icon. The same activity is the context for loading the device image.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils

/**
 * 设备列表的适配器
 */
class DeviceAdapter(activity: ShebeiDetailActivity, mDatas: ArrayList<DeviceBean>) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_shebei_list, mDatas) {

    /**
     * Read on every bind, so pageType must be set before the list is shown.
     */
    private var activity=activity

    override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
        // 设备图片
        GlideLoaderUtils.loadImage(activity,helper?.getView<ImageView>(R.id.ivShebei),item?.deviceImg)
        val tvNumber = helper?.getView<TextView>(R.id.tv_num)
        // The count field is hidden on every row, whatever the item.
        tvNumber?.visibility = View.GONE
        // 店铺距离
        helper?.setVisible(R.id.tv_distance,activity!!.pageType == IntentParams.BUNDLE_PAGE_TYPE_SHOP)
        // 设备状态
        helper?.setVisible(R.id.ivDeviceState,activity!!.pageType == IntentParams.BUNDLE_PAGE_TYPE_AGENT)
        // useStatus 0 picks the online icon. Any other value, or a null item, picks the offline
        // one, for example 1 shows offline.
        helper?.setBackgroundRes(R.id.ivDeviceState,if (item?.useStatus==0) R.mipmap.icon_shebei_online else R.mipmap.icon_shebei_underline)

        // 设备名称
        helper?.setText(R.id.tvDeviceName,item?.businessName)
        // 店铺地址
        helper?.setText(R.id.tv_store_name,item?.site?:"")
        // The address view is looked up again to set its visibility by hand.
        val ivStoreLocation = helper?.getView<TextView>(R.id.tv_store_name)
        // On non-shop pages the address is INVISIBLE, not GONE, so it still takes up its space in
        // the row.
        ivStoreLocation?.visibility = if (activity!!.pageType == IntentParams.BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.INVISIBLE
        // 店铺距离
        helper?.setText(R.id.tv_distance,item?.distance?:"")
        // 设备地址
        helper?.setText(R.id.tv_store_name,item?.site?:"")
        // 设备规格
        helper?.setText(R.id.tv_standard_num,item?.modelAndOritation)
        // 商圈
        helper?.setText(R.id.tv_store_circle,if (item?.circle.isNullOrBlank()) "暂无商圈" else item?.circle)
        // 行业
        helper?.setText(R.id.tv_store_industry,if (item?.industry.isNullOrBlank()) "暂无行业" else item?.industry)
    }
}
