/*
 * Binds child type models to title rows whose selected state mirrors isSelect. Clicks on each row
 * go to a ChildItemClick built from the item, this adapter and the row's holder.
 */
package com.store.android.biz.ui.fragment.plan

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.TypeModel2
import org.jetbrains.anko.onClick

class ShebeiChildAdapter : BaseQuickAdapter<TypeModel2, BaseViewHolder>(R.layout.item_area_choose_pop) {

    override fun convert(helper: BaseViewHolder?, item: TypeModel2?) {
        helper?.getView<TextView>(R.id.tv_title)?.isSelected = item?.isSelect!!
        helper?.setText(R.id.tv_title, item?.name)
        helper?.itemView?.onClick(ChildItemClick(item, this, helper))
    }
}
