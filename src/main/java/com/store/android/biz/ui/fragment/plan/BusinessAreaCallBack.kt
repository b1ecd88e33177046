/*
 * Receives business-area data from PublicHttpUtil, stores it on the fragment only while the
 * fragment holds no areas yet, and then asks the fragment to show the area popup.
 */
package com.store.android.biz.ui.fragment.plan

import com.store.android.biz.model.BusinessAreaModel
import com.store.android.biz.utils.PublicHttpUtil
import java.util.ArrayList

class BusinessAreaCallBack(private val fragment: ShebeiChooseFragment) : PublicHttpUtil.CommonDataCallBack<BusinessAreaModel> {
    override fun onCommonDataCallBack(dataList: List<BusinessAreaModel>) {
        if (fragment.list_area.isNullOrEmpty()) {
            fragment.list_area = dataList as ArrayList<BusinessAreaModel>
        }
        fragment.showAreaPopWindow()
    }

}
