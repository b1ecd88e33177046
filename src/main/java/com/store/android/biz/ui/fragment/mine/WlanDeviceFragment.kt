/*
 * Shows a paged list of WLAN devices, fetched by POST through BaseListFragment, and lets the user
 * choose one to pass back to the hosting BleCallBack. newInstance puts the preselected device in
 * the arguments and stores the callback in a field. setParams reads that device back and returns
 * the layout, and setUpView then wires the close, mask and submit views. The adapter is built over
 * listDatas, so isSelect flags changed by row clicks are the ones the submit handler scans.
 */
package com.store.android.biz.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.inuker.bluetooth.library.search.SearchResult
import com.store.android.biz.R
import com.store.android.biz.model.WlanDevice
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.onClick
import java.lang.reflect.Type

class WlanDeviceFragment : BaseListFragment<WlanDevice>() {

    var mDeviceBean: WlanDevice? = null
    /**
     * Set only by newInstance; every call goes through ?., so events are silently dropped while it
     * is null.
     */
    var bleCallBack: BleCallBack? = null

    /**
     * Host hook for closing the picker and receiving the chosen device.
     */
    interface BleCallBack {
        fun closePage()
        fun getDeviceBle(searchResult: SearchResult)
        fun getDeviceWlan(deviceBean: WlanDevice?)
    }

    override fun setParams(): Int {
        useEmpty = true
        arguments?.let {
            // Overwritten later by the submit handler when a row is selected.
            mDeviceBean = it.getSerializable(BUNDLE_CHOOSE_DEVICE) as WlanDevice?
        }
        return R.layout.ppw_for_ble_devices
    }

    override fun setUpView() {
        super.setUpView()
        initListener()
    }

    private fun initListener() {
        contentView.findViewById<ImageView>(R.id.iv_close).onClick {
            bleCallBack?.closePage()
        }
        contentView.findViewById<View>(R.id.view_mask).onClick {
            bleCallBack?.closePage()
        }
        contentView.findViewById<TextView>(R.id.tv_sumbit).onClick {
            // Take the first selected device, if any
            var sel = false
            for (i in 0 until listDatas.size) {
                if (listDatas[i].isSelect) {
                    mDeviceBean = listDatas[i]
                    sel = true
                    break
                }
            }
            if (sel) {
                bleCallBack?.getDeviceWlan(mDeviceBean)
            } else {
                toast("您还没有选择要连接的设备")
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<WlanDevice, BaseViewHolder> {
        return object : BaseQuickAdapter<WlanDevice, BaseViewHolder>(R.layout.item_shebei_wlan, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: WlanDevice?) {
                GlideLoaderUtils.loadImage(
                    context, helper?.getView<ImageView?>(R.id.iv_status), item?.portrait
                )
                // useStatus 1 wins over selection: such a row is always text_define. Otherwise a
                // selected row is red and an unselected one is text_important.
                helper?.setTextColor(
                    R.id.tv_name,
                    ContextCompat.getColor(
                        context!!,
                        if (item?.useStatus == 1) R.color.text_define else if (item!!.isSelect) R.color.text_red else R.color.text_important
                    )
                )
                helper?.setTextColor(
                    R.id.tv_address,
                    ContextCompat.getColor(
                        context!!,
                        if (item?.useStatus == 1) R.color.text_define else if (item!!.isSelect) R.color.text_red else R.color.text_w2
                    )
                )
                // Selected rows get the bg_eeee background and all others white, whatever their
                // useStatus.
                helper?.getView<RelativeLayout>(R.id.rl_content)?.backgroundColor =
                    ContextCompat.getColor(
                        context!!,
                        if (item!!.isSelect) R.color.bg_eeee else R.color.white
                    )
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item!!.isSelect
                // A null position leaves a trailing dash, e.g. name "A1" with no position shows
                // "A1-".
                helper?.setText(R.id.tv_name, item?.name + "-" + (item?.position ?: ""))
                helper?.setText(R.id.tv_address, item?.region ?: "暂无地址")
                // Rows with useStatus 1 ignore clicks. Clicking a selected row clears it. Clicking
                // an unselected row clears every row first and then selects it, so clicks leave at
                // most one row selected. For example, with row 0 selected, a click on row 2 gives
                // only row 2 selected. notifyDataSetChanged redraws every row because other rows'
                // flags may have changed.
                helper?.itemView?.onClick {
                    if (item?.useStatus != 1) {
                        if (item!!.isSelect) {
                            data[helper.adapterPosition]?.isSelect = !item.isSelect
                        } else {
                            for (i in 0 until data.size) {
                                data[i].isSelect = false
                            }
                            data[helper.adapterPosition]?.isSelect = true
                        }
                        notifyDataSetChanged()
                    }
                }
                // Any useStatus other than 0 shows the status label and hides the check area. Only
                // 0 shows the checkbox.
                if (item?.useStatus != 0) {
                    helper?.setVisible(R.id.tv_d_status, true)
                    helper?.setVisible(R.id.ll_check, false)
                } else {
                    helper?.setVisible(R.id.tv_d_status, false)
                    helper?.setVisible(R.id.ll_check, true)
                }
            }
        }
    }

    /**
     * Sends the base class's page counter and page size as the "current" and "size" fields.
     */
    override fun getParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["current"] = page
        params["size"] = pageSize
        return params
    }

    override fun getRequestUrl(): String {
        return HttpUrl.wifiFacility_List
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so the response is parsed as
     * BaseListModel<WlanDevice> rather than a raw type.
     */
    override fun getClassType(): Type {
        return object : TypeToken<BaseListModel<WlanDevice>>() {}.type
    }

    companion object {
        const val BUNDLE_CHOOSE_DEVICE = "choose_device"

        /**
         * The device goes into the Bundle, but the callback is only assigned to the field.
         */
        @JvmStatic
        fun newInstance(mdevice: WlanDevice?, callBack: BleCallBack): WlanDeviceFragment {
            val fragment = WlanDeviceFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_CHOOSE_DEVICE, mdevice)
            fragment.arguments = bundle
            fragment.bleCallBack = callBack
            return fragment
        }
    }
}
