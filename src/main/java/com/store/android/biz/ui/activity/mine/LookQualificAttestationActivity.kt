/*
 * Loads the user's qualification certification once from businessLicense_find and fills text
 * fields and Glide images from the response. Each image URL is also kept in its own list, so
 * tapping an image opens ImagePreActivity on that list at position 0. The permit image and the
 * approval-status view appear only when the response calls for them. setParams supplies the title
 * and the layout.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.view.View
import com.store.android.biz.R
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.LookQualificModel
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.imagepicker.activity.ImagePreActivity
import kotlinx.android.synthetic.main.activity_look_qualific_attestation.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class LookQualificAttestationActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        // The request is async, so the lists stay empty until the response arrives; a tap before
        // then opens the preview with an empty list.
        getAdvertInfo()
        front_carid1.onClick {
            // Each image opens a list that holds only its own URL, so position 0 is the only
            // picture in the preview.
            startActivity<ImagePreActivity>(Pair("other_calls_List", licenseUrl), Pair("imagePosition", 0))
        }
        id_card_img1.onClick {
            startActivity<ImagePreActivity>(Pair("other_calls_List", idCardFront), Pair("imagePosition", 0))
        }
        negative1.onClick {
            startActivity<ImagePreActivity>(Pair("other_calls_List", permitUrl), Pair("imagePosition", 0))
        }
        id_card_two1.onClick {
            startActivity<ImagePreActivity>(Pair("other_calls_List", idCardBack), Pair("imagePosition", 0))
        }
    }

    override fun setParams() {
        title = "资质认证"
        ContentLayoutId = R.layout.activity_look_qualific_attestation
    }

    /**
     * These lists are filled by getAdvertInfo; each successful response adds one URL to each list
     * it touches, and the permit list gets one only when a permit exists.
     */
    var licenseUrl = arrayListOf<String>()
    var idCardFront = arrayListOf<String>()
    var idCardBack = arrayListOf<String>()
    var permitUrl = arrayListOf<String>()
    fun getAdvertInfo() {
        HttpRequst.getInstall().go(HttpUrl.businessLicense_find, object : HttpResponse<BaseEntityModel<LookQualificModel>?>() {
            override fun onResponse(response: BaseEntityModel<LookQualificModel>?) {
                super.onResponse(response)
                // Only code 0 is treated as success; any other code shows the server message
                // instead.
                if (response?.code == 0) {
                    industry_tv1.text = response.data?.industry
                    area_tv1.text = response.data?.region
                    comper_name1.text = response.data?.businessName
                    sign_name1.text = response.data?.userName
                    sign_phone1.text = response.data?.phone
                    sign_email1.text = response.data?.email
                    // The licence and both ID card URLs are asserted non-null and stored before
                    // their images load, unlike the permit URL, which is optional.
                    licenseUrl.add(response?.data?.licenseUrl!!)
                    GlideLoaderUtils.loadImage(this@LookQualificAttestationActivity, front_carid1, response?.data?.licenseUrl)
                    idCardFront.add(response?.data?.idCardFront!!)
                    GlideLoaderUtils.loadImage(this@LookQualificAttestationActivity, id_card_img1, response?.data?.idCardFront)
                    idCardBack.add(response?.data?.idCardBack!!)
                    GlideLoaderUtils.loadImage(this@LookQualificAttestationActivity, id_card_two1, response?.data?.idCardBack)
                    // The permit row and its label are shown only when a permit URL exists, so the
                    // negative1 tap has something to preview.
                    if (!response.data?.permitUrl.isNullOrEmpty()) {
                        negative1_rl.visibility = View.VISIBLE
                        negative1_tv_1.visibility = View.VISIBLE
                        permitUrl.add(response?.data?.permitUrl!!)
                        GlideLoaderUtils.loadImage(this@LookQualificAttestationActivity, negative1, response.data?.permitUrl)
                    }
                    // Status 0 reveals Approval_Status; for other values its visibility stays as
                    // the layout sets it.
                    if (response.data?.status == 0) {
                        Approval_Status.visibility = View.VISIBLE
                    }
                } else {
                    toast(response?.message)
                }
            }

            // A failed request only shows the parsed error text; the fields stay empty and nothing
            // is retried.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }

        })
    }
}
