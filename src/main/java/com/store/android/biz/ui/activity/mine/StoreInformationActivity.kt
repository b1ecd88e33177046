/*
 * Collects a merchant's alliance application: contact, phone, shop name, industry, business
 * circle, address, tags and up to five shop photos. The industry and circle fields are filled from
 * lists fetched by PublicHttpUtil.getCommonDataNoCache and picked in a SingleOptionDialog, and
 * tags come from ShopTagDialog. The submit button checks the fields in a fixed order and shows
 * loading. uploadImages then uploads the photos one after another, and save posts every field with
 * the joined image URLs. Loading is cancelled only in save's response or error callback.
 */
package com.store.android.biz.ui.activity.mine

import android.content.Intent
import android.os.Bundle

import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.ShopTagDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessAreaModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.base.BaseActivity
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel
import core.library.com.widget.selgridView.SelectImgGridView

import kotlinx.android.synthetic.main.activity_store_information.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 店铺信息(申请联盟商家): 填写并上传店铺图片后提交, 审核状态回到资质页查看(AllianceDetialActivity 展示同一批字段)
 */
class StoreInformationActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        // The grid is put into picking mode with a cap of five photos, and its picture receiver is
        // registered before any picking starts.
        selectImage.setMode(SelectImgGridView.SELECT_MODE, null)
        selectImage.setSelectImgMaxCount(5)
        selectImage.registerSelectPicReceiver()
        IndustryLabelTv.onClick {
            PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<IndustryModel> {
                override fun onCommonDataCallBack(data: List<IndustryModel>) {
                    // A null industry value becomes an empty string, so the dialog still has one
                    // entry per returned industry.
                    showSingleDialog(IndustryLabelTv, ArrayList(data.map { it.value ?: "" }))
                }
            }, IntentParams.INDUSTRY_KEY, HttpUrl.industry,
                    object : TypeToken<BaseEntityModel<ArrayList<IndustryModel>>>() {}.type)
        }
        businessDistrict.onClick {
            PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<BusinessAreaModel> {
                override fun onCommonDataCallBack(data: List<BusinessAreaModel>) {
                    val circles = ArrayList<String>()
                    // Flattens the cityList names of every returned area into one list. An area
                    // with a null cityList adds nothing, and a null name adds an empty entry.
                    data.forEach { city -> city.cityList?.forEach { circles.add(it.name ?: "") } }
                    showSingleDialog(businessDistrict, circles)
                }
            }, IntentParams.BUSINESS_CIRCLE_KEY, HttpUrl.business_circle_new,
                    object : TypeToken<BaseEntityModel<ArrayList<BusinessAreaModel>>>() {}.type)
        }
        customerLable.onClick {
            // The current label text is passed in as the starting selection, and the tags string
            // the dialog returns replaces it in full.
            ShopTagDialog(this, object : ShopTagDialog.TagCallBack {
                override fun returnTags(tags: String) {
                    customerLable.text = tags
                }
            }, customerLable.text.toString()).show()
        }
        tv_business_rule.onClick {
            // Opens RuleActivity with IntentParams.RULE_SHOP as the agreement id, so the shop
            // agreement is shown.
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_SHOP)
        }
        jump_btn.onClick {
            // Only the first failing check shows its toast. For example, if contact and phone are
            // both blank, only the contact message appears. The agreement checkbox is tested last,
            // and tags are never required.
            when {
                userName.text.isNullOrBlank() -> toast("联系人不能为空")
                phoneView.text.isNullOrBlank() -> toast("联系电话不能为空")
                et_business_name.text.isNullOrBlank() -> toast("店铺名称不能为空")
                IndustryLabelTv.text.isNullOrBlank() -> toast("请选择所属行业")
                businessDistrict.text.isNullOrBlank() -> toast("请选择所在商圈")
                addAddressTv.text.isNullOrBlank() -> toast("店铺地址不能为空")
                selectImage.selectPics.isNullOrEmpty() -> toast("请上传店铺图片")
                !storeCheckBox.isChecked -> toast("请勾选商家协议")
                else -> {
                    showLoading()
                    // The selected paths are copied, so removing uploaded entries inside
                    // uploadImages leaves the grid's own list unchanged. URLs start from an empty
                    // list.
                    uploadImages(ArrayList(selectImage.selectPics), ArrayList())
                }
            }
        }
    }

    /**
     * 逐张上传, 全部完成后提交; 已是网络地址的图片原样保留
     */
    private fun uploadImages(paths: ArrayList<String>, urls: ArrayList<String>) {
        // This is the end of the recursion. With photos a, b and c, each upload starts only after
        // the previous one succeeds, so save receives "urlA,urlB,urlC" in pick order.
        if (paths.isEmpty()) {
            save(urls.joinToString(","))
            return
        }
        // removeAt(0) takes the next path off the copy. Only the success callback is implemented,
        // and it continues the chain.
        BaseUtil.uploadFile(paths.removeAt(0), object : BaseUtil.UploadStatus {
            override fun Uploadsuccess(url: String) {
                urls.add(url)
                uploadImages(paths, urls)
            }
        })
    }

    private fun save(imgUrl: String) {
        // Uses the shared parameter map from App. If App.app is null, every put below is skipped
        // through the safe calls.
        val params = App.app?.params_2
        params?.put("name", userName.text.toString())
        params?.put("phone", phoneView.text.toString())
        params?.put("businessName", et_business_name.text.toString())
        params?.put("industry", IndustryLabelTv.text.toString())
        params?.put("circle", businessDistrict.text.toString())
        params?.put("region", addAddressTv.text.toString())
        params?.put("tags", customerLable.text.toString())
        params?.put("imgUrl", imgUrl)
        // Posts the form to businessUnion_save with "json" as the format argument.
        HttpRequst.getInstall().go(HttpUrl.businessUnion_save, params, null, Method.POST, "json",
                object : HttpResponse<BaseModel>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        cancelLoading()
                        // Code 0 means accepted, so the screen closes. Any other code shows the
                        // server's message and keeps the form filled for another try.
                        if (response?.code == 0) {
                            toast("提交成功，请等待审核")
                            finish()
                        } else {
                            toast(response?.message)
                        }
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        cancelLoading()
                        toast(parse)
                    }
                })
    }

    private fun showSingleDialog(textView: android.widget.TextView, list: ArrayList<String>) {
        // The field's current text is passed in as the preselected option. Choosing an item writes
        // its text back into the same TextView.
        SingleOptionDialog(this, list, textView.text.toString()).apply {
            setOpl { _, item ->
                textView.text = item.toString()
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the grid so photos picked or taken from it are added there.
        selectImage.onActivitySelectPicResult(requestCode, resultCode, data)
    }

    override fun setParams() {
        title = "店铺信息"
        // BaseActivity reads the title and layout id set here.
        ContentLayoutId = R.layout.activity_store_information
    }
}
