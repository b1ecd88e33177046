/*
 * Shows each tag string in its own item_device_tag row as the labeled_v text. A null item is
 * passed to setText unchanged.
 */
package com.store.android.biz.ui.activity.main.shebei

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R

class LabelAdapter(mDatas: ArrayList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_device_tag,mDatas)  {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.labeled_v,item)
    }
}
