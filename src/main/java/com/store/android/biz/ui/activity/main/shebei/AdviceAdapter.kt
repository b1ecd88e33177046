/*
 * Binds each advert into an item_device_advise row, showing its name and turning its type and goal
 * codes into Chinese labels.
 */
package com.store.android.biz.ui.activity.main.shebei

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean.AdvertBean

class AdviceAdapter(mDatas: ArrayList<AdvertBean>) :
    BaseQuickAdapter<AdvertBean, BaseViewHolder>(R.layout.item_device_advise, mDatas) {
    override fun convert(helper: BaseViewHolder?, item: AdvertBean?) {
        helper?.setText(R.id.tv_advert, item?.advertName)
        // type is matched as an integer: 0 is shop owner, 1 is cross-industry and 2 is platform.
        // Any other value, or null, sets no text on tv_type.
        when(item?.type)
        {
            0->helper?.setText(R.id.tv_type,"店主")
            1->helper?.setText(R.id.tv_type,"异业")
            2->helper?.setText(R.id.tv_type,"平台")
        }
        // goal is matched as a string, so only "0", "1" or "2" set tv_goal.
        when(item?.goal)
        {
            "0"->helper?.setText(R.id.tv_goal,"形象展示")
            "1"->helper?.setText(R.id.tv_goal,"互动营销")
            "2"->helper?.setText(R.id.tv_goal,"公益")
        }
    }
}
