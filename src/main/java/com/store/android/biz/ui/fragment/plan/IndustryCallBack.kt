/*
 * Receives industries and stores them on the fragment. It then opens a single-choice dialog of
 * their values, with an "all" option first, anchored to the industry TextView.
 */
package com.store.android.biz.ui.fragment.plan

import android.widget.TextView
import com.store.android.biz.R
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.model.IndustryModel

class IndustryCallBack(private val fragment: ShebeiChooseFragment) : PublicHttpUtil.CommonDataCallBack<IndustryModel> {

    override fun onCommonDataCallBack(dataList: List<IndustryModel>) {
        fragment.list_industry = dataList as ArrayList<IndustryModel>
        var list:ArrayList<String> = arrayListOf()
        dataList.forEach {
            list.add(it.value!!)
        }
        // After this insert, list position i (i ≥ 1) holds the value of list_industry[i - 1].
        list.add(0,"全部")
        fragment.showSingleDialog(fragment.contentView.findViewById<TextView>(R.id.tv_hangye),list,1)
    }

}
