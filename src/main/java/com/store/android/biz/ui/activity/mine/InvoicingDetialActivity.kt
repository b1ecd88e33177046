/*
 * Opens the invoice detail screen and requests the bill-apply detail endpoint as soon as it
 * starts. Only a non-zero response code or a request failure has a visible effect here, shown as a
 * toast.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.InvoicingModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse

class InvoicingDetialActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        getbusinessBill()
    }

    override fun setParams() {
        title = "发票详情"
        ContentLayoutId = R.layout.activity_invoicing_detial
    }

    /**
     * Sends the shared params_2 map with the page size added, and no page number.
     */
    fun getbusinessBill() {
        val params = App.getApp()?.params_2
        params?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst.getInstall().go(
            HttpUrl.businessBillApplyDetial, params,
            object : HttpResponse<BaseListModel<InvoicingModel>>() {
                override fun onResponse(response: BaseListModel<InvoicingModel>?) {
                    super.onResponse(response)
                    // Code 0 falls through without touching any view. Any other code shows the
                    // server's message.
                    if (response?.code != 0) {
                        toast(response?.message)
                    }
                }

                // A failed request shows the error content as a toast.
                override fun onError(ex: Exception?, content: String?) {
                    super.onError(ex, content)
                    toast(content)
                }
            }
        )

    }
}
