/*
 * Takes the loaded repair-reason list and passes it to ShebeiDetailActivity.showDialog with 0 as
 * the second argument.
 */
package com.store.android.biz.ui.activity.main.shebei

import com.store.android.biz.model.FixReasonType
import com.store.android.biz.utils.PublicHttpUtil

class FixReasonCallback(activity: ShebeiDetailActivity) : PublicHttpUtil.CommonDataCallBack<FixReasonType> {
    private  var activity=activity
    override fun onCommonDataCallBack(data: List<FixReasonType>) {
        activity.showDialog(data,0)
    }
}
