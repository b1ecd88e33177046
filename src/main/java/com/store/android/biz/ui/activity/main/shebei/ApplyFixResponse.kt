/*
 * Handles the server reply to a repair or stop request from ShebeiDetailActivity. On code 0 it
 * toasts a message picked by type and reloads the device detail. Otherwise it toasts the server
 * message.
 */
package com.store.android.biz.ui.activity.main.shebei

import core.library.com.http.HttpResponse
import core.library.com.model.BaseModel

class ApplyFixResponse(var type: Int, activity: ShebeiDetailActivity) : HttpResponse<BaseModel>() {

    private var activity=activity

    /**
     * 0.报修成功
     * 2.停机成功
     */
    override fun onResponse(response: BaseModel?) {
        super.onResponse(response)
        // A null response is treated as a failure, and its null message is passed to toast.
        if (response?.code==0)
        {
            // With type 1 or any other value, a success still reloads the detail but shows no
            // toast.
            if (type == 0) {
                activity.toast("报修成功")
            } else if (type == 2) {
                activity.toast("停机成功")
            }
            activity.getServerDeviceDetail()
        }else{
            activity.toast(response?.message)
        }
        // Every reply, success or not, ends the loading state.
        activity.cancelLoading()
    }

    override fun onError(ex: Exception?, parse: String?) {
        super.onError(ex, parse)
        activity.toast(parse)
        activity.cancelLoading()
    }
}
