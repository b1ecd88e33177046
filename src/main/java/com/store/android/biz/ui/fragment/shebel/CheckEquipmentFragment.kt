/*
 * Looks up one device by its facility number and shows it as a one-row list with its details,
 * status badge and image. setUpView binds the action button and the adapter. getPartnerList then
 * swaps the default view for the request view, posts to getFacilityBasicInfoById and puts the
 * returned device into the adapter. The button label also serves as state: the click handler
 * compares it to a fixed text to choose mode 1 or 2 for ManagingDevicesActivity.onClickBtn, and
 * each lookup reply rewrites it. The host activity must be ManagingDevicesActivity for the casts
 * to work.
 */
package com.store.android.biz.ui.fragment.shebel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.WriteInteractionModel
import com.store.android.biz.ui.activity.main.shebei.ManagingDevicesActivity
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.RadiusCardView

import kotlinx.android.synthetic.main.fragment_check_equipment.view.*

import org.jetbrains.anko.onClick

/**
 *  描述：设备检索的碎片
 */
class CheckEquipmentFragment : BaseFragment() {

    /**
     * Assigned in setUpView; calling getPartnerList earlier would throw
     * UninitializedPropertyAccessException when the reply reaches setNewData.
     */
    private lateinit var adapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>

    override fun setUpView() {
        mContentView.tv_add_equipment.onClick {
            // Mode 1 is passed only while the label still equals this text. Neither label that
            // getPartnerList writes matches it, so once a code-0 reply with data or an error-code
            // reply has arrived, clicks pass mode 2.
            if (mContentView.tv_add_equipment.text.toString() == "碰一碰交互设备") {
                (activity as ManagingDevicesActivity).onClickBtn(1, this, null)
            } else {
                (activity as ManagingDevicesActivity).onClickBtn(2, this, null)
            }
        }
        adapter = getAdapter()
        mContentView.rv_write_list.layoutManager = LinearLayoutManager(activity)
        mContentView.rv_write_list.adapter = adapter
    }

    fun getAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {

        return object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_check_equipment_list) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                // The title joins the business name and the install position with a hyphen.
                helper?.setText(R.id.tv_written, "${item?.businessName}-${item?.installPosition}")!!
                        .setText(R.id.tv_address, item?.site)!!
                        .setText(R.id.tv_equipment_model, item?.model)!!
                        .setText(R.id.tv_equipment_circle, item?.circle)!!
                        .setText(R.id.tv_equipment_field, item?.industry)
                val cardStatus = helper?.getView<RadiusCardView>(R.id.card_facilityStatus1)
                val tvStatus = helper?.getView<TextView>(R.id.tv_facilityStatus)
                val ivShebeiImg = helper?.getView<ImageView>(R.id.iv_shebei_img_1)
                // The badge card is visible only when a status exists, and codes 0 to 4 each pick
                // one fixed label.
                if (item?.facilityStatus != null) {
                    cardStatus?.visibility = View.VISIBLE
                    when (item?.facilityStatus) {
                        0 -> tvStatus?.text = "维修"
                        1 -> tvStatus?.text = "异常"
                        2 -> tvStatus?.text = "停机"
                        3 -> tvStatus?.text = "在线"
                        4 -> tvStatus?.text = "离线"
                    }
                } else {
                    cardStatus?.visibility = View.GONE
                }
                // The device's portrait is used when it has no facilityImage.
                var img = item?.facilityImage
                if(img == null){
                    img = item?.portrait
                }
                GlideLoaderUtils.loadImage(mContext, ivShebeiImg, img)
            }
        }
    }

    fun getPartnerList(facilityNo: String?) {
        // The default view is hidden and the request area shown before the call, whatever its
        // outcome.
        mContentView.view_default.visibility = View.GONE
        mContentView.view_request_data.visibility = View.VISIBLE
        val params: HashMap<String, Any>?
        params = App.app?.params_2
        // The facility number is the only key this method adds to the params map.
        params?.put("facilityNo", facilityNo!!)

        HttpRequst.getInstall().go(HttpUrl.getFacilityBasicInfoById,params,
                Method.POST, object : HttpResponse<WriteInteractionModel>() {

            override fun onResponse(response: WriteInteractionModel?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // Code 0 without data shows view_no_write and hides the list, then returns
                    // before the button label is touched.
                    if (response?.data == null) {
                        mContentView.view_no_write.visibility = View.VISIBLE
                        mContentView.rv_write_list.visibility = View.GONE
                        return
                    }
                    mContentView.view_no_write.visibility = View.GONE
                    mContentView.rv_write_list.visibility = View.VISIBLE
                    // The one-device list goes through setNewData, which replaces the earlier
                    // contents, so each lookup shows only its latest result.
                    var devices = java.util.ArrayList<DeviceBean>()
                    devices.add(response?.data!!)
                    adapter.setNewData(devices)
                    if (devices.size > 0) {
                        mContentView.tv_add_equipment.text = "更改设备数据"
                    } else {
                        mContentView.tv_add_equipment.text = "写入数据"
                    }

                } else {
                    toast(response?.message)
                    // An error code resets the label and leaves the list as it was.
                    mContentView.tv_add_equipment.text = "写入数据"
                }

            }

            // A network failure only shows a toast; the visibilities and the label stay as they
            // were.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)

            }
        })
    }

    override fun setParams(): Int {
        return R.layout.fragment_check_equipment
    }
}
