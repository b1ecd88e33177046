/*
 * Lists cities as single-select labels, each with a badge counting its selected areas; a tap
 * selects that city alone and hands its cityList to fragment.adapterArea for display.
 */
package com.store.android.biz.ui.fragment.plan

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.BusinessAreaModel
import org.jetbrains.anko.onClick

class CityAdapter(
    private val fragment: ShebeiChooseFragment
): BaseQuickAdapter<BusinessAreaModel, BaseViewHolder>(R.layout.item_city_choose_pop) {

    override fun convert(helper: BaseViewHolder?, item: BusinessAreaModel?) {
        helper?.setText(R.id.tv_area, item?.name)
        helper?.getView<TextView>(R.id.tv_area)?.isSelected = item?.isSelect!!
        val size = item?.cityList?.count { model -> model.isSelect!! } ?: 0
        // INVISIBLE rather than GONE keeps the badge's layout space when the count is 0; with two
        // selected areas the badge shows "2".
        helper?.getView<TextView>(R.id.tv_numb)?.visibility = if (size ==0 ) View.INVISIBLE else View.VISIBLE
        helper?.setText(R.id.tv_numb, size.toString())
        helper?.itemView?.onClick {
            // All flags are cleared before the tapped one is set, so after a tap exactly one city
            // is selected.
            data.indices.forEach {
                data[it].isSelect = false
            }
            data[helper.adapterPosition].isSelect = true
            notifyDataSetChanged()
            fragment.adapterArea?.setNewData(item?.cityList)
        }
    }
}
