/*
 * Renders device rows for ShebeiChooseFragment and keeps the fragment's selection in step with
 * them. Tapping the check area adds or removes the device in fragment.list_select, flips the row
 * flag and asks the fragment to recount. Tapping the row opens the device detail screen unless the
 * host is SheBeiChooseActivity. fragment.param1 decides whether the distance text or the online
 * icon is shown.
 */
package com.store.android.biz.ui.fragment.plan

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.ui.activity.main.shebei.SheBeiChooseActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class DeviceAdapter(
    private val fragment: ShebeiChooseFragment,
    list: ArrayList<DeviceBean>
): BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_shebei_choose,list) {
    override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
        GlideLoaderUtils.loadImage(fragment.context,helper?.getView(R.id.iv_device_icon),item?.deviceImg)
        helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item?.isSelect!!
        helper?.setText(R.id.tv_device_title,"${item?.businessName}-${item?.installPosition ?: ""}")
        helper?.setText(R.id.tv_device_juli,item?.distance ?: "")
        helper?.getView<LinearLayout>(R.id.ll_check)?.onClick {
            // The list is updated from the flag before it is flipped: an unselected device is
            // added, a selected one is removed.
            if (!(item?.isSelect!!)){
                fragment.list_select.add(item)
            }else{
                fragment.list_select.remove(item)
            }
            data[helper.adapterPosition].isSelect = !item?.isSelect!!
            notifyItemChanged(helper.adapterPosition)
            fragment.changeParentChooseCount()
        }
        helper?.itemView?.onClick {
                // Inside SheBeiChooseActivity a row tap does nothing; elsewhere it starts
                // ShebeiDetailActivity with the facility id and business id, both required
                // non-null by !!.
                if (fragment.activity !is SheBeiChooseActivity){
                    mContext?.let {
                        it.startActivity<ShebeiDetailActivity>(
                            IntentParams.BUNDLE_DEVICE_ID to item.facilityId!!,
                            "business_id" to item.businessId!!
                        )
                    }
                }
        }
        helper?.setText(R.id.tv_device_address,item?.site ?: "")
        helper?.setText(R.id.tv_device_info_shenhao,item?.modelAndOritation)
        helper?.setText(R.id.tv_device_info_shangquan,(item?.circle ?: "暂无商圈"))
        helper?.setText(R.id.tv_device_info_hangye,(item?.industry ?: "暂无行业"))
        // useStatus 0 picks the online icon; any other value, including null, picks the other
        // icon.
        if (item?.useStatus == 0){
            helper?.setBackgroundRes(R.id.iv_device_online,R.mipmap.icon_shebei_online)
        }else{
            helper?.setBackgroundRes(R.id.iv_device_online,R.mipmap.icon_shebei_underline)
        }
        // The two views are exclusive: param1 "0" shows only the online icon, and any other value
        // shows only the distance.
        helper?.setVisible(R.id.tv_device_juli,!fragment.param1.equals("0"))
        helper?.setVisible(R.id.iv_device_online,fragment.param1.equals("0"))
    }
}
