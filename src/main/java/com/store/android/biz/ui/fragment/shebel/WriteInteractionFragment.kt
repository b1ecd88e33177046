/*
 * Finds one device by its number, typed or scanned, shows it as a single row, and lets
 * ManagingDevicesActivity write its data to a tag. getPartnerList posts the number to
 * getFacilityBasicInfoById, keeps the returned device and refreshes the adapter. getfacilityNo
 * then supplies that device's nfcUrl for the write. A scan goes through ScanQrActivity, and its
 * "scan_result" comes back in onActivityResult, which runs the same lookup. The write button
 * depends on a lookup with code 0, since only that sets device.
 */
package com.store.android.biz.ui.fragment.shebel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.databinding.FramgentWriteInteractionBinding
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.WriteInteractionModel
import com.store.android.biz.ui.activity.main.shebei.ManagingDevicesActivity
import com.store.android.biz.ui.activity.release.agent.ScanQrActivity
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.selgridView.PermissionsUtils

/**
 *  描述：写入交互数据的碎片: 输入或扫码得到设备编号并检索, 再把该设备的交互数据写入 NFC 标签
 */
class WriteInteractionFragment : BaseFragment() {

    /**
     * Bound in setUpView. getPartnerList uses it, so a lookup before setUpView throws for an
     * uninitialized lateinit.
     */
    private lateinit var binding: FramgentWriteInteractionBinding
    private lateinit var adapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>

    /** 最近一次检索到的设备, 写入以它为准 */
    private var device: DeviceBean? = null

    override fun setUpView() {
        binding = FramgentWriteInteractionBinding.bind(mContentView)
        // Row text joins businessName and installPosition with a hyphen. A null field prints as
        // "null" through the string template.
        adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_check_equipment_list) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                helper?.setText(R.id.tv_written, "${item?.businessName}-${item?.installPosition}")
                        ?.setText(R.id.tv_address, item?.site)
                        ?.setText(R.id.tv_equipment_model, item?.model)
                        ?.setText(R.id.tv_equipment_circle, item?.circle)
                        ?.setText(R.id.tv_equipment_field, item?.industry)
                        ?.setGone(R.id.card_facilityStatus1, false)
                // Shows facilityImage, and falls back to portrait only when facilityImage is null.
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.iv_shebei_img_1), item?.facilityImage ?: item?.portrait)
            }
        }
        binding.rvequList.layoutManager = LinearLayoutManager(activity)
        binding.rvequList.adapter = adapter
        binding.tvAddSearch.setOnClickListener {
            // The input is trimmed, so a field holding only spaces counts as empty and no request
            // is sent.
            val facilityNo = binding.editDeviceCode.text.toString().trim()
            if (facilityNo.isEmpty()) toast("请输入设备编号") else getPartnerList(facilityNo)
        }
        binding.scanVImg.setOnClickListener {
            // Asks for camera and storage permission. On grant, the activity opens the scanner
            // with REQUEST_PHONE_CODE_V. The last two lambdas show messages for refusal and for
            // permission that must be enabled by hand.
            PermissionsUtils.handleRequestPermissions(requireActivity(),
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "用于调取设备的摄像头进行拍照、扫描二维码等功能使用",
                    "摄像头权限使用说明",
                    requireActivity().supportFragmentManager,
                    // 由 Activity 发起, 结果经 ManagingDevicesActivity.onActivityResult 转回本页
                    { activity?.startActivityForResult(Intent(activity, ScanQrActivity::class.java), REQUEST_PHONE_CODE_V) },
                    { toast("无相机权限") },
                    { toast("未获取到相机权限，请手动开启") })
        }
        binding.touchTvV.setOnClickListener {
            // The cast requires this fragment to be hosted by ManagingDevicesActivity. Without a
            // looked-up device, the write step is never started.
            if (device == null) {
                toast("请先检索设备")
            } else {
                (activity as ManagingDevicesActivity).onClickBtn(0, null, this)
            }
        }
    }

    /**
     * 按设备编号检索设备并显示
     */
    fun getPartnerList(facilityNo: String?) {
        // A null or empty number is ignored, so a scan result without "scan_result" changes
        // nothing.
        if (facilityNo.isNullOrEmpty()) return
        // Shows the searched number in the field, so a scanned code becomes visible and can be
        // searched again.
        binding.editDeviceCode.setText(facilityNo)
        val params = App.app?.params_2
        params?.put("facilityNo", facilityNo)
        HttpRequst.getInstall().go(HttpUrl.getFacilityBasicInfoById, params,
                Method.POST, object : HttpResponse<WriteInteractionModel>() {

            override fun onResponse(response: WriteInteractionModel?) {
                super.onResponse(response)
                // Any non-zero code clears device. This empties the list and blocks writing until
                // a later lookup succeeds.
                device = if (response?.code == 0) response.data else null
                // The list always holds zero or one row.
                adapter.setNewData(if (device == null) arrayListOf() else arrayListOf(device!!))
                // Three outcomes: a server error shows its message; code 0 without data shows not
                // found; code 0 with data stays silent.
                if (response?.code != 0) {
                    toast(response?.message)
                } else if (device == null) {
                    toast("未找到该设备")
                }
            }

            // On a request error, device and the list keep their previous values, so an earlier
            // found device can still be written.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

    /**
     * 要写入标签的交互数据: 设备的 nfcUrl(与 NfcDeviceActivity 写入的内容相同); 未检索到设备时为 null
     */
    fun getfacilityNo(): String? {
        // Null when no device is held or the device has no nfcUrl.
        return device?.nfcUrl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes are ignored.
        if (requestCode == REQUEST_PHONE_CODE_V && resultCode == Activity.RESULT_OK) {
            getPartnerList(data?.getStringExtra("scan_result"))
        }
    }

    override fun setParams(): Int {
        return R.layout.framgent_write_interaction
    }

    companion object {
        /**
         * The request code the scanner is started with, matched again in onActivityResult.
         */
        const val REQUEST_PHONE_CODE_V = 1001
    }
}
