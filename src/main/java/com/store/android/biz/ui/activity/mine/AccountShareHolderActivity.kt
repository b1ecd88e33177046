/*
 * Shows the logged-in shareholder's business profile and lets a picked image replace the avatar.
 * setParams reads the cached login model, and getBusinessInfo sends its shareholderId to the
 * business detail endpoint, then fills the name, status, role and avatar views. getBusinessInfo
 * runs once from init and again on every later resume, with control keeping the first resume from
 * loading twice. When the image picker returns, the first selected file is uploaded through
 * BaseUtil.uploadFile, and its success callback hands the new URL to ReviseInfo, which posts it as
 * the portrait. Each request shows the loading indicator and cancels it in both the response and
 * error callbacks.
 */
package com.store.android.biz.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfoModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class AccountShareHolderActivity : BaseActivity() {
    var control = false
    /**
     * 登录用户信息
     */
    var loginUser: IndustryModel? = null
    override fun init(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.open_view).onClick {
        }

        findViewById<RelativeLayout>(R.id.account_question).onClick {
            // Opens RuleActivity with load_url_type set to "4".
            startActivity<RuleActivity>("load_url_type" to "4")
        }
        getBusinessInfo()
    }

    override fun onResume() {
        super.onResume()
        // Skip the first resume, init() already loaded the info
        if (control) {
            getBusinessInfo()
        }
        control = true
    }

    override fun setParams() {
        //登录
        loginUser = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel?
        title ="个人信息"
        ContentLayoutId = R.layout.activity_account_shareholder
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                123 -> {
                    data?.run {
                        // Only the first path in selectItems is used; a null or empty list throws
                        // at get(0) or the !! before any upload starts.
                        val list = this.getStringArrayListExtra("selectItems")
                        // This loading indicator is cancelled only inside ReviseInfo's callbacks,
                        // after the upload has succeeded.
                        showLoading()
                        BaseUtil.uploadFile(list?.get(0)!!, object : BaseUtil.UploadStatus {
                            override fun Uploadsuccess(url: String) {
                                ReviseInfo(url)
                            }
                        })
                    }
                }
            }
        }
    }

    fun ReviseInfo(url: String) {
        val params = App.app?.params_2
        // Adds portrait to the map from App.app.params_2, and that map is then sent as the request
        // body.
        params?.put("portrait", url)
        // Posts as "json" to businessInfoConfig; code 0 counts as success, and any other code
        // shows the server message.
        HttpRequst.getInstall().go(HttpUrl.businessInfoConfig, params, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(t: BaseModel?) {
                super.onResponse(t)
                when (t?.code) {
                    0 -> {
                        toast("修改成功")
                        // The avatar is redrawn straight from the uploaded URL, without fetching
                        // the profile again.
                        GlideLoaderUtils.loadCircleImage(this@AccountShareHolderActivity, find<ImageView>(R.id.heard_view), url)
                    }
                    else -> toast(t?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: java.lang.Exception?, msg: String?) {
                super.onError(ex, msg)
                toast(msg)
                cancelLoading()
            }
        })

    }

    fun getBusinessInfo() {
        showLoading()
        // The id entry is written into the params_2 map through apply, and that same map is passed
        // as the request parameters.
        HttpRequst.getInstall().go(HttpUrl.businessDetail, App.app?.params_2?.apply {
            this["id"] = loginUser?.shareholderId!!
        }, object : HttpResponse<BaseEntityModel<BusinessInfoModel>>() {
            override fun onResponse(t: BaseEntityModel<BusinessInfoModel>?) {
                super.onResponse(t)

                when (t?.code) {
                    0 -> {
                        // A code of 0 with null data leaves every view as it was and only clears
                        // the loading indicator.
                        if (t.data != null) {
                            find<TextView>(R.id.user_nik_name).text = t.data?.name
                            // A useStatus of 1 shows the frozen label; any other value, such as 0,
                            // shows the normal label.
                            when (t.data!!.useStatus) {
                                1 -> find<TextView>(R.id.use_status_tv).text = "冻结"
                                else -> find<TextView>(R.id.use_status_tv).text = "正常"
                            }
                            find<TextView>(R.id.role_tv_v).text = t.data?.adminName
                            GlideLoaderUtils.loadUserAvstarImage(this@AccountShareHolderActivity, find<ImageView>(R.id.heard_view), t.data!!.portrait)
                        }
                    }
                    else -> toast(t?.message)
                }
                // Runs for success and for non-zero codes alike, so the indicator never stays up
                // after a response.
                cancelLoading()
            }

            override fun onError(ex: java.lang.Exception?, msg: String?) {
                super.onError(ex, msg)
                toast(msg)
                cancelLoading()
            }
        })
    }


}
