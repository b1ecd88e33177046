/*
 * Shows each DeviceBean as a selectable row with its name, orientation and online status, and
 * tapping a row toggles its selection in the host PlanPublish2Activity. The tap handler reads and
 * writes the activity's list_shop_device and localDeviceIds, and indexes list_shop_device by the
 * row's adapter position, so that list must stay in the same order as the rows shown here.
 */
package com.store.android.biz.ui.activity.main.plan

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
import org.jetbrains.anko.onClick

class LocalDeviceAdapter(private val activity: PlanPublish2Activity, list: ArrayList<DeviceBean>)
    : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device_text_choose, list) {

    override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
        item?.let {
            activity.run {
                // A screenType of 0 shows the landscape label, and any other value, including
                // null, shows portrait.
                helper?.setText(R.id.tv_device_name, "${it.installPosition} - ${it.model} - ${if (it.screenType == 0) "横屏" else "竖屏"}")
                // A useStatus of 0 counts as online and any other value as offline; the text color
                // on the next line follows the same test.
                helper?.setText(R.id.tv_status, if (it.useStatus == 0) "在线" else "离线")
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,
                        if (it.useStatus == 0) R.color.text_important else R.color.text_w2))

                val it_select = helper?.getView<ImageView>(R.id.iv_check)
                it_select?.isSelected = it.isSelect


                // The listener is set again on every bind, so it always acts on the row's current
                // adapter position.
                helper?.itemView?.onClick {
                    //选中状态改变
                    list_shop_device[helper.adapterPosition].isSelect = !item?.isSelect!!
                    //注意不要放到最上面去包裹，否则添加与移除列表始终是一次后置的模式
                    if (list_shop_device[helper.adapterPosition].isSelect) { //如果是选中状态
                        // The id pair is made from screenType and facilityId converted to Int;
                        // both are force-unwrapped, so a null in either throws here.
                        localDeviceIds.add(DeviceIdBean(list_shop_device[helper.adapterPosition].screenType!!, list_shop_device[helper.adapterPosition].facilityId!!.toInt()))
                    } else {
                        // Removal finds the entry only if a new DeviceIdBean with the same values
                        // compares equal to the one added.
                        localDeviceIds.remove(DeviceIdBean(list_shop_device[helper.adapterPosition].screenType!!, list_shop_device[helper.adapterPosition].facilityId!!.toInt()))
                    }

                    // Both activity displays are refreshed after each change to localDeviceIds.
                    activity.showNeedCoins()
                    activity.showMaterial()
                    // Rebinding the row updates the check icon to the new isSelect value.
                    notifyItemChanged(helper.adapterPosition)
                }
            }
        }
    }
}
