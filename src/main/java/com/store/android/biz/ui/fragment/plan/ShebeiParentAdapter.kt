/*
 * Binds orientation groups as a single-select list. Tapping an unselected group selects it, resets
 * its children so only the first is chosen, and pushes those children into the fragment's child
 * adapter.
 */
package com.store.android.biz.ui.fragment.plan

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.TypeModel2
import org.jetbrains.anko.onClick

class ShebeiParentAdapter(@JvmField val fragment: ShebeiChooseFragment) : BaseQuickAdapter<TypeModel2, BaseViewHolder>(R.layout.item_model_choose_pop) {

    override fun convert(helper: BaseViewHolder?, item: TypeModel2?) {
        helper?.getView<TextView>(R.id.tv_title)?.isSelected = item?.isSelect!!
        helper?.setText(R.id.tv_title,item?.name)
        helper?.itemView?.onClick {
            // Tapping the group that is already selected does nothing, so its current child
            // selection is kept.
            if (!item!!.isSelect!!) {
                (0..data.size - 1).forEach {
                    data[it].isSelect = false
                }
                data[helper.adapterPosition]?.isSelect = true
                (0..data[helper.adapterPosition].list!!.size - 1).forEach {
                    // Index 0 is the "all" entry that DeviceCallBack puts first, so switching
                    // groups falls back to "all".
                    data[helper.adapterPosition].list!![it].isSelect = it == 0
                }
                fragment.adapterTypeModelChild?.setNewData(data[helper.adapterPosition].list)
                notifyDataSetChanged()
            }
        }

        // With three groups, positions 0 and 1 show the divider and position 2 hides it.
        helper?.setVisible(R.id.view_line, helper.adapterPosition < data.size - 1)//最后一个不显示分割线
    }
}
