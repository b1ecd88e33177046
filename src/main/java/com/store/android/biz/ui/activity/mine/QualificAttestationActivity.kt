/*
 * Collects a merchant's qualification details and submits them for review. The industry comes from
 * a fetched list shown in a single-choice dialog, and the region comes from a three-level picker.
 * Four images are picked through a camera-or-gallery dialog; their local paths are stored and
 * previewed in onActivityResult. On submit, the form is validated, then files are uploaded one
 * after another through callbacks: the licence, then the permit if one was picked, then both ID
 * sides if both were picked. Each returned URL is stored in a field before uploadDataInfo posts
 * everything to the businessLicense endpoint.
 */
package com.store.android.biz.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.base.BaseActivity
import core.library.com.dialog.CityAddressDialog
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.AddressModel
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel
import core.library.com.widget.wheelview.config.CityPickerConfig

import kotlinx.android.synthetic.main.activity_qualific_attestation.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class QualificAttestationActivity : BaseActivity() {
    /**
     * The last picked region, passed back into the picker as its starting selection; all three
     * stay null until the first pick.
     */
    var province: AddressModel.ProvinceEntity? = null
    var city: AddressModel.CityEntity? = null
    var county: AddressModel.CountyEntity? = null
    /**
     * Local paths of the picked images, set in onActivityResult; licenseUrl is the only one that
     * is required.
     */
    var licenseUrl: String? = null
    var permitUrl: String? = null
    var idCardFront: String? = null
    var idCardBack: String? = null
    /**
     * Remote URLs returned by the uploads, read by uploadDataInfo; each stays null until its
     * upload succeeds.
     */
    var licenseUrlUrl: String? = null
    var permitUrlUrl: String? = null
    var idCardFrontUrl: String? = null
    var idCardBackUrl: String? = null
    override fun init(savedInstanceState: Bundle?) {
        industry_tv.onClick {
            // Fetches the list without the cache on every tap and passes only each entry's value
            // to the dialog; an entry with a null value makes the !! throw.
            PublicHttpUtil.getCommonDataNoCache(
                object : PublicHttpUtil.CommonDataCallBack<IndustryModel> {
                    override fun onCommonDataCallBack(dataList: List<IndustryModel>) {
                        val list = ArrayList<String>()
                        dataList.forEach {
                            list.add(it.value!!)
                        }
                        showSingleDialog(list)
                    }

                },
                IntentParams.INDUSTRY_KEY,
                HttpUrl.industry,
                object : TypeToken<BaseEntityModel<ArrayList<IndustryModel>>>() {
                }.type
            )
        }
        area_tv.onClick {
            //设置地区
            val cityAddressDialog = CityAddressDialog(this, 0, 0)
            // Seeding the config with the previous selection makes a reopened picker start where
            // the user left it; on the first open all three models are null.
            val cityPickerConfig = CityPickerConfig.Builder()
                .setFirstModel(province)
                .setSecondModel(city)
                .setthirdModel(county)
                .build()
            cityAddressDialog.setDatePickerConfig(cityPickerConfig)
            cityAddressDialog.setOnDatimePickedListener { p: AddressModel.ProvinceEntity, c: AddressModel.CityEntity, q: AddressModel.CountyEntity ->
                province = p
                city = c
                county = q
                // The names are joined with single spaces, and a null name becomes an empty
                // string. For example, names A, B and null give "A B ". This text is later sent as
                // "region".
                area_tv.text = "${p.name ?: ""} ${c.name ?: ""} ${q.name ?: ""}"
            }
            cityAddressDialog.show()
        }
        front_carid.onClick {
            // Request codes 123 to 126 are matched in onActivityResult to decide which path field
            // and preview view get the picked image.
            BaseUtil.showSelectCameraOrPickerDialog(this, 123)
        }
        negative.onClick {
            BaseUtil.showSelectCameraOrPickerDialog(this, 124)
        }
        id_card_img.onClick {
            BaseUtil.showSelectCameraOrPickerDialog(this, 125)
        }
        id_card_two.onClick {
            BaseUtil.showSelectCameraOrPickerDialog(this, 126)
        }
        tv_business_rule.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_SHOP)
        }
        upload_btn.onClick {
            // Only the first failing check shows a toast, in this order. The email, permit and ID
            // card images are not checked, so they can be left out.
            when {
                industry_tv.text.toString().isEmpty() -> {
                    toast("所属行业不能为空")
                }
                area_tv.text.toString().isEmpty() -> {
                    toast("所在地区不能为空")
                }
                area_tv.text.toString().isEmpty() -> {
                    toast("所在地区不能为空")
                }
                comper_name.text.toString().isEmpty() -> {
                    toast("公司简称不能为空")
                }
                sign_name_tv.text.toString().isEmpty() -> {
                    toast("签约人不能为空")
                }
                sign_phone_tv.text.toString().isEmpty() -> {
                    toast("联系电话不能为空")
                }
                licenseUrl.isNullOrEmpty() -> {
                    toast("请上传营业执照")
                }
                !look_protocol.isChecked -> {
                    toast("请勾选没找商家协议")
                }
                else -> {
                    // The loading state started here is cleared only in the response or error
                    // callbacks of uploadDataInfo.
                    showLoading()
                    BaseUtil.uploadFile(licenseUrl!!, object : BaseUtil.UploadStatus {
                        override fun Uploadsuccess(url: String) {
                            licenseUrlUrl = url
                            // The permit is uploaded only if one was picked. Either way, upload()
                            // runs only after licenseUrlUrl is set, which uploadDataInfo relies
                            // on.
                            if (permitUrl.isNullOrEmpty().not()) {
                                BaseUtil.uploadFile(permitUrl!!, object : BaseUtil.UploadStatus {
                                    override fun Uploadsuccess(url: String) {
                                        permitUrlUrl = url
                                        upload()
                                    }

                                })
                            } else {
                                upload()
                            }
                        }

                    })
                }
            }
        }
    }

    fun upload() {
        // ID cards are uploaded only when both sides are picked. If just one side is picked,
        // neither is uploaded and the form is sent without ID fields.
        if (!idCardFront.isNullOrEmpty() && !idCardBack.isNullOrEmpty()) {
            BaseUtil.uploadFile(
                idCardFront!!, object : BaseUtil.UploadStatus {
                    override fun Uploadsuccess(url: String) {
                        idCardFrontUrl = url
                        BaseUtil.uploadFile(
                            idCardBack!!, object : BaseUtil.UploadStatus {
                                override fun Uploadsuccess(url: String) {
                                    idCardBackUrl = url
                                    uploadDataInfo()
                                }

                            }
                        )
                    }

                }
            )
        } else {
            uploadDataInfo()
        }
    }

    fun showSingleDialog(list: ArrayList<String>) {
        // The dialog opens with the current industry text preselected, and the chosen item
        // replaces that text.
        SingleOptionDialog(this, list, industry_tv.text.toString()).apply {
            setOpl { position, item ->
                this@QualificAttestationActivity.industry_tv.text = item.toString()
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled. The first entry of the
        // "selectItems" list becomes the path; a missing list sets the path to null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val selects: List<String>? = data.getStringArrayListExtra("selectItems")
            when (requestCode) {
                123 -> {
                    licenseUrl = selects?.get(0)
                    Glide.with(this).load(selects?.get(0)).into(front_carid)
                }
                124 -> {
                    permitUrl = selects?.get(0)
                    Glide.with(this).load(selects?.get(0)).into(negative)
                }
                125 -> {
                    idCardFront = selects?.get(0)
                    Glide.with(this).load(selects?.get(0)).into(id_card_img)
                }
                126 -> {
                    idCardBack = selects?.get(0)
                    Glide.with(this).load(selects?.get(0)).into(id_card_two)
                }
            }
        }
    }

    fun uploadDataInfo() {
        // Inside apply, this is the shared params_2 map from App, so the go call below receives
        // the filled map as its parameters.
        App.app?.params_2!!.apply {
            put("businessName", comper_name.text.toString())
            // Optional fields are added only when their upload produced a URL.
            idCardBackUrl?.let { put("idCardBack", it) }
            idCardFrontUrl?.let { put("idCardFront", it) }
            put("industry", industry_tv.text.toString())
            // Every call path into this method starts from the licence upload's success callback,
            // so licenseUrlUrl has been set by then.
            put("licenseUrl", licenseUrlUrl!!)
            permitUrlUrl?.let { put("permitUrl", it) }
            put("region", area_tv.text.toString())
            put("userName", sign_name_tv.text.toString())
            put("phone", sign_phone_tv.text.toString())
            if (sign_email_tv.text != null) {
                put("email", sign_email_tv.text.toString())
            }
            // Sends the map as a JSON POST to businessLicense, with this activity as context.
            HttpRequst.getInstall().go(
                HttpUrl.businessLicense, this, null, Method.POST, "json",
                object : HttpResponse<BaseModel>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        // A code of 0 opens the result screen in account-audit mode. Any other
                        // code, or a null response, shows the response message instead. Loading is
                        // cancelled in both cases.
                        if (response?.code == 0) {
                            startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_ACCOUNT_AUDIT)
                        } else {
                            toast(response?.message)
                        }
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        // Shows the parse text from the error callback and cancels loading, so a
                        // failed request does not leave the spinner up.
                        toast(parse)
                        cancelLoading()
                    }

                })
        }
    }

    /**
     * Gives BaseActivity the screen title and the layout that provides the views used above.
     */
    override fun setParams() {
        title = "资质认证"
        ContentLayoutId = R.layout.activity_qualific_attestation
    }
}
