/*
 * Shows, in read-only views, the shop record fetched from HttpUrl.findUnion. setParams stores the
 * result_type extra and the layout. init then shows the under_review view when that extra is
 * absent and starts the request. On code 0 the callback copies each field of the returned
 * AllianceDetialModel into its view; any other code or a failure shows a toast.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.view.View
import com.store.android.biz.R
import com.store.android.biz.model.AllianceDetialModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.url.HttpUrl
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import kotlinx.android.synthetic.main.activity_alliance.*

class AllianceDetialActivity : BaseActivity() {
    // Holds the result_type intent extra, or -1 when the extra is absent.
    var bundle_result_type = -1

    override fun init(savedInstanceState: Bundle?) {
        // Relies on setParams having stored the extra first; only a -1 makes under_review visible,
        // otherwise it keeps its layout visibility.
        if (bundle_result_type == -1) {
            under_review.visibility = View.VISIBLE
        }
        getAdvertInfo()
    }

    override fun setParams() {
        title = "店铺信息"
        bundle_result_type = intent.getIntExtra("result_type", -1)
        ContentLayoutId = R.layout.activity_alliance
    }

    fun getAdvertInfo() {
        HttpRequst.getInstall().go(HttpUrl.findUnion, object : HttpResponse<BaseEntityModel<AllianceDetialModel>>() {
            override fun onResponse(response: BaseEntityModel<AllianceDetialModel>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        user_name1.text = response.data?.name
                        // Phone and tags are written only when non-empty, so an empty value leaves
                        // the view's layout text in place, while the other fields are written even
                        // when null.
                        if (response.data?.phone.isNullOrEmpty().not()) phone_view1.text = response.data?.phone!!
                        etBusinessName1.text = response.data?.businessName
                        Industry_label_tv1.text = response.data?.industry
                        business_district1.text = response.data?.circle
                        add_address_tv1.text = response.data?.region!!
                        if (response.data?.tags.isNullOrEmpty().not()) customer_lable1.text = response.data?.tags!!
                        // 18: view-only image grid mode
                        select_image1.setMode(18, response.data?.imgUrl?.split(","))
                        // imgUrl is split on commas, so "a,b" gives two grid entries, and the grid
                        // is capped at five images.
                        select_image1.setSelectImgMaxCount(5)
                    }
                    else -> toast(response?.message)
                }
            }

            // Network or parse failures show the parse text as a toast.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

}
