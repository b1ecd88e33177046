/*
 * Shows a list of Bluetooth search results and lets the user pick one device to hand back through
 * a callback. newInstance stores the list in the Bundle and sets the callback field, setParams
 * reads the list back, and setUpView builds a RecyclerView adapter over that same list. Row taps
 * flip isSelect on the shared SearchResult objects, and the submit button scans those flags to
 * find the chosen device. Closing and submitting act only through bleCallBack.
 */
package com.store.android.biz.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.inuker.bluetooth.library.search.SearchResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import core.library.com.base.BaseFragment
import org.jetbrains.anko.onClick

class BleDeviceFragment : BaseFragment() {
    override fun setParams(): Int {
        useEmpty = true
        arguments?.run {
            // Replaces the default empty list with the list that newInstance stored under
            // BUNDLE_BLE_DEVICES.
            listDatas = getParcelableArrayList(BUNDLE_BLE_DEVICES)
        }
        return R.layout.ppw_for_ble_devices
    }

    override fun setUpView() {
        // Pull-to-refresh and load-more are turned off because the list is fixed when the fragment
        // is created.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        initListener()
        bindData()
    }

    var mDeviceBean: SearchResult? = null
    var bleCallBack: WlanDeviceFragment.BleCallBack? = null

    var listDatas: ArrayList<SearchResult>? = arrayListOf()
    var adapter1: BaseQuickAdapter<SearchResult, BaseViewHolder>? = null

    fun bindData() {
        // The first call creates the adapter over listDatas and attaches it with an empty view.
        // Later calls only redraw, so callers change listDatas in place and then call bindData
        // again.
        if (adapter1 == null) {
            adapter1 = getAdapter()
            if (useEmpty) {
                adapter1?.emptyView = emptyView
            }
            contentView.findViewById<RecyclerView>(R.id.rv_list)?.layoutManager =
                LinearLayoutManager(activity)
            contentView.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter1
        } else {
            adapter1?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        contentView.findViewById<ImageView>(R.id.iv_close).onClick {
            bleCallBack?.closePage()
        }
        contentView.findViewById<View>(R.id.view_mask).onClick {
            bleCallBack?.closePage()
        }
        contentView.findViewById<TextView>(R.id.tv_sumbit).onClick {
            var is_select = false
            // Takes the first item whose isSelect is set. The row tap handler keeps at most one
            // selected. For example, flags [false, true, false] send item 1 to getDeviceBle.
            for (index in 0..(listDatas!!.size - 1)) {
                if (listDatas!![index].isSelect) {
                    is_select = true
                    mDeviceBean = listDatas!![index]
                    break
                }
            }
            if (is_select) {
                mDeviceBean?.let { bleCallBack?.getDeviceBle(it) }
            } else {
                toast("您还没有选择要连接的蓝牙设备")
            }
        }
    }

    fun getAdapter(): BaseQuickAdapter<SearchResult, BaseViewHolder> {
        return object : BaseQuickAdapter<SearchResult, BaseViewHolder>(
            R.layout.item_shebei_ble,
            listDatas
        ) {
            override fun convert(helper: BaseViewHolder?, item: SearchResult?) {
                // The isSelect flag drives the selector state of the name and check icon and picks
                // the row background, bg_eeee when selected and white otherwise.
                helper?.getView<TextView>(R.id.tv_name)?.isSelected = item!!.isSelect
                helper?.getView<RelativeLayout>(R.id.rl_content)?.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BleDeviceFragment.context!!,
                        if (item!!.isSelect) {
                            R.color.bg_eeee
                        } else {
                            R.color.white
                        }
                    )
                )
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item!!.isSelect
                helper?.setText(R.id.tv_name, item?.name.toString())
                // Single choice: tapping the selected item toggles it off, otherwise it becomes the only selected one
                helper?.itemView?.onClick {
                    // Tapping the selected row clears it and leaves nothing selected. Tapping
                    // another row clears every flag first. For example, with row 2 selected,
                    // tapping row 0 leaves only row 0 selected.
                    if (item!!.isSelect) {
                        data[helper.adapterPosition]?.isSelect = !item.isSelect
                    } else {
                        for (index in data.indices) {
                            data[index].isSelect = false
                        }
                        data[helper.adapterPosition]?.isSelect = true
                    }
                    // A full redraw is needed because the row that lost its selection may be
                    // anywhere in the list.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val BUNDLE_BLE_DEVICES = "ble_devices"
        const val BUNDLE_CHOOSE_DEVICE = "choose_device"

        /**
         * The device list travels in the arguments, while the callback is assigned directly to the
         * new instance's field.
         */
        fun newInstance(
            devices: ArrayList<SearchResult>?,
            callBack: WlanDeviceFragment.BleCallBack
        ): BleDeviceFragment {
            val fragment = BleDeviceFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(BUNDLE_BLE_DEVICES, devices)
            fragment.arguments = bundle
            fragment.bleCallBack = callBack
            return fragment
        }
    }
}
