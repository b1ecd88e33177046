/*
 * Turns the industry list loaded for RegisterNumActivity into dialog options.
 */
package com.store.android.biz.ui.activity

import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.dialog.SingleOptionDialog
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.activity_register_num.*

// Shows the loaded industries in a single-choice dialog and writes the pick into industry_city.
class RegisterNumIndustryCallBack(private val activity: RegisterNumActivity) : PublicHttpUtil.IndustryCallBack {

    override fun onIndustryCallBack(dataList: ArrayList<IndustryModel>) {
        // Each industry contributes only its value string, and those strings become the dialog
        // options.
        val result = dataList.mapTo(ArrayList<String>()) { it.value!! }
        // The field's current text is passed in, so an earlier pick can be shown as selected.
        val dialog = SingleOptionDialog(activity, result, activity.industry_city.text.toString())
        dialog.setOpl { _, option ->
            activity.industry_city.text = option.toString()
        }
        dialog.show()
    }
}
