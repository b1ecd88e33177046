/*
 * Receives favourite groups and stores them on the fragment. If there are none it shows a toast;
 * otherwise it opens a single-choice dialog anchored to the group TextView.
 */
package com.store.android.biz.ui.fragment.plan

import android.widget.TextView
import com.store.android.biz.R
import com.store.android.biz.model.ColletCountModel
import com.store.android.biz.utils.PublicHttpUtil
import java.util.ArrayList

class GroupCallBack(private val fragment: ShebeiChooseFragment) : PublicHttpUtil.CommonDataCallBack<ColletCountModel> {

    override fun onCommonDataCallBack(dataList: List<ColletCountModel>) {
        fragment.list_group = dataList as ArrayList<ColletCountModel>
        // The list is stored before this check, so an empty response still replaces any earlier
        // groups.
        if (dataList.isEmpty()){
            fragment.toast("暂无收藏分组")
            return
        }
        var list= ArrayList<String>()
        dataList.forEach {
            // Each entry reads "name (count)", and groupName must be non-null here.
            list.add("${it.groupName!!} (${it.number})")
        }
        fragment.showSingleDialog(fragment.contentView.findViewById<TextView>(R.id.tv_group),list,3)
    }

}
