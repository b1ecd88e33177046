/*
 * Receives device models and stores them on the fragment. On first use it builds three
 * screen-orientation groups that share one child list of models, then opens the model popup.
 */
package com.store.android.biz.ui.fragment.plan

import com.store.android.biz.model.DeviceModel
import com.store.android.biz.model.TypeModel2
import com.store.android.biz.utils.PublicHttpUtil
import java.util.ArrayList

class DeviceCallBack(private val fragment: ShebeiChooseFragment) : PublicHttpUtil.CommonDataCallBack<DeviceModel> {

    override fun onCommonDataCallBack(dataList: List<DeviceModel>) {
        fragment.list_model = dataList as ArrayList<DeviceModel>
        if (fragment.list_type_model.isEmpty()){
            val typeModelList = ArrayList<TypeModel2>()
            (0..fragment.list_model.size - 1).forEach {
                typeModelList.add(TypeModel2(it,fragment.list_model[it].model, isSelect = false))
            }
            // The "all" entry with id -1 is inserted at position 0 after the loop, so each model
            // keeps its list_model index as its id while its list position moves up by one.
            typeModelList.add(0,TypeModel2(-1, "全部", isSelect = true))

            // Every group is given the same typeModelList and differs only in id, label and
            // initial selection, with the "all" group (-1) selected first.
            val group1TypeModel = TypeModel2(-1, "全部", isSelect = true,typeModelList)
            val group2TypeModel = TypeModel2(0, "横屏", isSelect = false,typeModelList)
            val group3TypeModel = TypeModel2(1, "竖屏", isSelect = false,typeModelList)

            fragment.list_type_model.add(group1TypeModel)
            fragment.list_type_model.add(group2TypeModel)
            fragment.list_type_model.add(group3TypeModel)
        }


        fragment.showTypeModelPopWindow()
    }

}
