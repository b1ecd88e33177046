/*
 * Edits a settlement account: the form is filled from a WithdrawModel.AccountModel passed in the
 * intent, and the user can choose a bank from a fetched list and pick three images (authorization,
 * ID front, ID back) through request codes 123 to 125. On submit the text fields are checked, and
 * for type 0 the three images are uploaded one after another before the form is posted to the save
 * endpoint. The source-path fields and the uploaded-URL fields are separate, and the post reads
 * only the URL fields. A separate flow downloads an authorization image and saves it to the
 * gallery.
 */
package com.store.android.biz.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AuthorizeModel
import com.store.android.biz.model.BankModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.WithdrawModel
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.StorageUtil
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activity_edit_settlement_manage.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 修改结算账户中心
 */
class EditSettlementManageActivity : BaseActivity() {
    /**
     * Holds the decoded authorization image during download, reassigned once from the cached file
     * and once from the re-encoded JPEG.
     */
    var bitmap: Bitmap? = null

    /**
     * Account kind: 1 when comple_btn is checked (ll_view hidden, no images needed), 0 when
     * comple_btn1 is checked (ll_view shown, three images required and uploaded).
     */
    var type = 1

    /**
     * Upload source for the ID front, either a picked local path or the value from the passed
     * model; the upload result goes to idCardFrontUrl.
     */
    var idCardFront: String? = ""

    var idCardFrontUrl: String? = ""

    /**
     * Upload source for the ID back; its uploaded URL is stored in idCardBack, which is what gets
     * posted under the "idCardBack" key.
     */
    var idCardBank: String? = ""

    var idCardBack: String? = ""

    /**
     * Upload source for the authorization image; its uploaded URL lands in authorizationUrl,
     * posted only when type is 0.
     */
    var authorization: String? = ""

    var authorizationUrl: String? = " "


    override fun init(savedInstanceState: Bundle?) {
        // Registered before RenderingData runs, so checking a radio button there also sets type
        // and ll_view visibility for the loaded account.
        rad_view.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.comple_btn -> {
                    type = 1
                    ll_view.visibility = View.GONE
                }
                R.id.comple_btn1 -> {
                    type = 0
                    ll_view.visibility = View.VISIBLE
                }
            }
        }

        // The request codes 123, 124 and 125 must match the branches in onActivityResult, which
        // store the chosen path into the matching field.
        add_other_image.onClick {
            //添加图片
            BaseUtil.showSelectCameraOrPickerDialog(this, 123)
        }
        front_carid.onClick {
            //正面
            BaseUtil.showSelectCameraOrPickerDialog(this, 124)

        }
        negative.onClick {
            //反面
            BaseUtil.showSelectCameraOrPickerDialog(this, 125)
        }
        // Checks run in order, and the first empty field shows its toast and stops the submit;
        // bank_no_tv is sent but not checked.
        revise_btn_sub.onClick {
            if (TextUtils.isEmpty(account_name.text.toString())) {
                toast("账户名不能为空")
                return@onClick
            }
            if (TextUtils.isEmpty(bank_tv_name.text.toString())) {
                toast("开户行不能为空")
                return@onClick
            }
            if (TextUtils.isEmpty(handleMsg_edt.text.toString())) {
                toast("分行或代理处信息不能为空")
                return@onClick
            }
            if (TextUtils.isEmpty(tv_phone_v.text.toString())) {
                toast("预留手机号不能为空")
                return@onClick
            }
            // Image checks look only at the source fields, which can hold either a newly picked
            // path or the value loaded by RenderingData.
            if (type == 0) {
                if (idCardFront.isNullOrEmpty()) {
                    toast("请上传身份证正面")
                    return@onClick
                }
                if (idCardBank.isNullOrEmpty()) {
                    toast("请上传身份证反面")
                    return@onClick
                }
                if (authorization.isNullOrEmpty()) {
                    toast("请上授权书")
                    return@onClick
                }

                showLoading()
                // The uploads are nested, so each one starts only from the previous success
                // callback, and the save runs only after all three have stored their URLs.
                BaseUtil.uploadFile(idCardFront!!, object : BaseUtil.UploadStatus {
                    override fun Uploadsuccess(url: String) {
                        idCardFrontUrl = url
                        BaseUtil.uploadFile(idCardBank!!, object : BaseUtil.UploadStatus {
                            override fun Uploadsuccess(url: String) {
                                idCardBack = url
                                BaseUtil.uploadFile(authorization!!, object : BaseUtil.UploadStatus {
                                    override fun Uploadsuccess(url: String) {
                                        authorizationUrl = url
                                        businessProfitDetails_profit()
                                    }

                                })
                            }
                        })
                    }
                })


            } else {
                // Type 1 skips the uploads and posts the text fields only.
                showLoading()
                businessProfitDetails_profit()
            }

        }

        down_imageview.onClick {
            downImage()
        }
        bank_tv_name.onClick {

            // The bank list is fetched again on every tap, and only the bank names are passed to
            // the selection dialog.
            PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<BankModel> {
                override fun onCommonDataCallBack(mDatas: List<BankModel>) {
                    val strings = ArrayList<String>()
                    for (bank in mDatas) {
                        strings.add(bank.name!!)
                    }
                    showLocationDialog(strings)
                }
            }, IntentParams.BANK_LIST_KEY,
                    HttpUrl.bankList,
                    object : TypeToken<BaseEntityModel<ArrayList<BankModel>>>() {

                    }.type)
        }
        // Runs after the listeners are attached, so the radio state it sets takes effect through
        // the checked-change listener.
        RenderingData()
    }

    /**
     * Returns early when no account extra is present, which leaves the form empty and type at 1. A
     * type of null or any value except 1 selects comple_btn1 (type 0); for example, type 2 opens
     * as a type 0 form.
     */
    fun RenderingData() {
        val model = intent.getSerializableExtra(IntentParams.BASE_DATA) ?: return
        val accountModel = model as WithdrawModel.AccountModel
        if (accountModel.type == null || accountModel.type != 1) {
            comple_btn1.isChecked = true
        } else {
            comple_btn.isChecked = true
        }
        account_name.setText(accountModel.name)
        bank_tv_name.text = accountModel.bankName
        handleMsg_edt.setText(accountModel.handleMsg)
        bank_no_tv.setText(accountModel.bankNo)
        tv_phone_v.setText(accountModel.phone)
        // The loaded image values become the upload sources, so an unchanged image is still passed
        // to uploadFile on submit.
        authorization = accountModel.authorization
        if (!authorization.isNullOrEmpty()) {
            GlideLoaderUtils.loadImage(this, add_other_image, authorization!!)
        }
        idCardFront = accountModel.idCardFront
        if (!idCardFront.isNullOrEmpty()) {
            GlideLoaderUtils.loadImage(this, front_carid, idCardFront!!)
        }
        idCardBank = accountModel.idCardBank
        if (!idCardBank.isNullOrEmpty()) {
            GlideLoaderUtils.loadImage(this, negative, idCardBank!!)
        }
    }


    override fun setParams() {
        title = "结算账户管理"
        ContentLayoutId = R.layout.activity_edit_settlement_manage
    }

    /**
     * Builds the request from the app-wide params_2 map; if the app or map is null, apply is
     * skipped and null is passed as params.
     */
    fun businessProfitDetails_profit() {

        val params = App.getApp()?.params_2
        params?.apply {
            this["name"] = account_name.text.toString()
            this["bankName"] = bank_tv_name.text.toString()
            this["bankNo"] = bank_no_tv.text.toString()
            this["handleMsg"] = handleMsg_edt.text.toString()
            this["phone"] = tv_phone_v.text.toString()
            this["type"] = type
            // The image URL keys are added only for type 0, taken from the fields set by the
            // chained upload callbacks.
            if (type == 0) {
                this["idCardBack"] = idCardBack!!
                this["idCardFront"] = idCardFrontUrl!!
                this["authorization"] = authorizationUrl!!
            }
        }
        HttpRequst.getInstall().go(HttpUrl.businessWithdrawAccount_save,
                params, null, Method.POST, "json", object : HttpResponse<BaseEntityModel<WithdrawModel>>() {
            override fun onResponse(response: BaseEntityModel<WithdrawModel>?) {
                super.onResponse(response)

                // Code 0 opens the result screen in account-audit mode, removes the settlement
                // management screen from the activity stack and closes this one; any other code
                // shows the server message. Loading is cancelled in both cases.
                when (response?.code) {
                    0 -> {
                        toast("处理成功")
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_ACCOUNT_AUDIT)
                        //关闭结算账户管理界面
                        TTActivityManager.getInstance().removeActivity(SettlementManageActivity::class.java)
                        finish()
                    }
                    else -> toast(response?.message)
                }

                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }


    /**
     * Fetches the authorization image address. On code 0 the loading indicator stays up and
     * download takes over, so only the failure paths cancel it here.
     */
    fun downImage() {
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.authorization, App.getApp()?.params_2, object : HttpResponse<AuthorizeModel>() {
            override fun onResponse(response: AuthorizeModel?) {

                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        download(response.data.toString())
                    }
                    else -> {
                        cancelLoading()
                        toast(response?.message)
                    }

                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()

                toast(parse)
            }
        })


    }

    fun download(url: String) {
        showLoading("下载文件中")
        val screenshoturl: File = StorageUtil.getScreenshoturl(this)
        // The target is always Authorize.jpg in the screenshot directory, so each download
        // overwrites the previous one.
        val authorizeImagePath = screenshoturl.absolutePath + File.separator + "Authorize.jpg"
        val screenshot = File(authorizeImagePath)
        // The directory is created only when the target file is missing; mkdirs leaves an existing
        // directory alone.
        if (!screenshot.exists()) {
            File(screenshoturl.absolutePath).mkdirs()
        }
        // Glide can call onResourceReady more than once because a thumbnail request is attached;
        // this flag makes only the first delivered file get processed.
        var isControlFirst = false
        Logger.e("aopfkaopkefopakeopfk11111111")
        Glide.with(this)
                .asFile()
                .load(url)
                .placeholder(android.R.drawable.ic_delete)
                .thumbnail(0.1f).into(object : CustomTarget<File>() {

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        Logger.e("aopfkaopkefopakeopfk")
                        if (!isControlFirst) {
                            bitmap = BitmapFactory.decodeFile(resource.absolutePath, null)
                            try {
                                val out = FileOutputStream(authorizeImagePath)
                                // The image is re-encoded as JPEG at quality 40, then decoded back
                                // from authorizeImagePath. That decoded bitmap is the one saved to the gallery.
                                bitmap?.compress(Bitmap.CompressFormat.JPEG, 40, out)
                                bitmap = BitmapFactory.decodeFile(authorizeImagePath)
                                out.close()

                                toast("下载成功")
                                cancelLoading()
                                // The gallery copy is made from the bitmap decoded from the
                                // re-encoded JPEG, after the success toast.
                                BaseUtil.saveImageToGallery(bitmap!!, this@EditSettlementManageActivity)

                                // Set only after a successful save, so a call that threw
                                // IOException does not block a later delivery from being
                                // processed.
                                isControlFirst = true
                            } catch (e: IOException) {
                                e.printStackTrace()
                                cancelLoading()
                                toast("下载失败")
                            }

                        }
                    }

                    // Ends the loading state that showLoading started in download.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        cancelLoading()
                        toast("下载失败")
                    }

                    // Nothing keeps a reference to the delivered file, so there is nothing to
                    // release when the target is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
    }

    /**
     * 选择开户行
     */
    internal fun showLocationDialog(locations: ArrayList<String>) {
        // Preselects the bank currently shown; choosing an item writes its text back to
        // bank_tv_name, which the submit check then reads.
        val dialog = SingleOptionDialog(this, locations, bank_tv_name.text.toString())
        dialog.setOpl { index, any -> bank_tv_name.text = any.toString() }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks or results without data leave the image fields unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only the first selected item is used; if the extra is missing, the matching field
            // becomes null and the submit check rejects it for type 0.
            val picList = data.getStringArrayListExtra("selectItems")

            when (requestCode) {
                123 -> {//授权书
                    authorization = picList?.get(0)
                    Glide.with(this)
                            .load(authorization)
                            .into(add_other_image)
                }
                124 -> {//正面
                    idCardFront = picList?.get(0)
                    Glide.with(this)
                            .load(idCardFront)
                            .into(front_carid)
                }

                125 -> {//反面
                    idCardBank = picList?.get(0)
                    Glide.with(this)
                            .load(idCardBank)
                            .into(negative)
                }
            }

        }

    }
}
