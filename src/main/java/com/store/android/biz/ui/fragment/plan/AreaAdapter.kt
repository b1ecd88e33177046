/*
 * Shows a city's areas as selectable labels and flips an area's selection on tap. The change is
 * then pushed up: this adapter's list becomes the cityList of the owning city in
 * fragment.adapterCity, and that adapter is refreshed so CityAdapter recounts its selected-area
 * badge.
 */
package com.store.android.biz.ui.fragment.plan

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.BusinessAreaModel
import org.jetbrains.anko.onClick

class AreaAdapter(
    private val fragment: ShebeiChooseFragment
):BaseQuickAdapter<BusinessAreaModel.CityList, BaseViewHolder>(R.layout.item_area_choose_pop) {
    override fun convert(helper: BaseViewHolder?, item: BusinessAreaModel.CityList?) {
        helper?.getView<TextView>(R.id.tv_area)?.isSelected = item?.isSelect!!
        helper?.setText(R.id.tv_area, item?.name)
        helper?.itemView?.onClick {
            data[helper.adapterPosition].isSelect = !item?.isSelect!!
            notifyItemChanged(helper.adapterPosition)

            // find the city this area belongs to and write the updated areas back to it
            var parentIndex = 0
            // If no city id equals item.pid, parentIndex stays 0 and the first city gets the list;
            // with several matches the last one wins.
            fragment.adapterCity?.data?.indices!!.forEach {
                if (fragment.adapterCity?.data?.get(it)?.id == item.pid){
                    parentIndex = it
                }
            }
            fragment.adapterCity?.data?.get(parentIndex)?.cityList = data
            fragment.adapterCity?.notifyDataSetChanged()
        }
    }

}
