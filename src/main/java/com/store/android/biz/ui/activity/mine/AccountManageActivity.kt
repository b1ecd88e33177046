/*
 * Shows and edits the signed-in business account. init wires the row click handlers and the push
 * switch, then loads the account with getBusinessInfo, whose response fills the text views and the
 * avatar. An image picked for the avatar returns through onActivityResult, is uploaded, and its
 * URL is posted by ReviseInfo. The control flag is shared by onResume and getBusinessInfo and
 * decides whether a load shows the loading indicator and whether a resume reloads. AgentMethod and
 * MerchantMethod override base-class hooks that enable or show rows by role.
 */
package com.store.android.biz.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfoModel
import com.store.android.biz.ui.LoginActivity
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.main.account.ManageSetActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel

import kotlinx.android.synthetic.main.activity_account_manage.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class AccountManageActivity : BaseActivity() {
    /**
     * Read once in init; AgentMethod takes role from a fresh cache lookup but part, id and
     * shareholderId from this field.
     */
    var loginUser: IndustryModel? = null
    override fun init(savedInstanceState: Bundle?) {
        // The nullable cast lets a missing entry leave this null, so the ?. checks in AgentMethod
        // yield null instead of throwing.
        loginUser = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel?
        account_question.onClick {
            startActivity<RuleActivity>("load_url_type" to "4")

        }
        account_manage.onClick {
            startActivity<ManageSetActivity>()
        }
        open_view.onClick {
            // 123: request code of the avatar picker, handled in onActivityResult
            BaseUtil.showSelectCameraOrPickerDialog(this, 123)
        }
        phone_bind.onClick {
            // Passes whatever phone_tv shows, which is empty when getBusinessInfo found no phone
            // and only set the hint.
            startActivity<VerifyCurrentPhoneActivity>(IntentParams.PHONE_NUMBER_KEY to phone_tv.text.toString())
        }
        log_out.onClick {
            val congfig = TipsDialog.TipsCongfig()
            congfig.setTip("确定退出登录")
            // Only position 1 is acted on; any other position leaves the user signed in.
            congfig.setTipsCallBack { position ->
                when (position) {
                    1 -> {
                        // Clears the cache this screen reads from, then closes every tracked
                        // activity before LoginActivity starts, so the login screen opens without
                        // the stored login model.
                        Cacher.clear()
                        finish()
                        TTActivityManager.getInstance().finishAllActivity()
                        startActivity<LoginActivity>()
                    }
                }
            }
            TipsDialog.getInstance(this, congfig).show()
        }
        account_cancel.onClick {
            startActivity<LogoutApplyActivity>()
        }
        getBusinessInfo()
        switchRewardMoney.setOnCheckedChangeListener { buttonView, isChecked ->
            Cacher.set(IntentParams.OPENPUSH, isChecked)
            if (isChecked) {
                JPushInterface.resumePush(this)
            } else {
                JPushInterface.stopPush(this)
            }
        }
        // Defaults to true when nothing is stored, so push counts as on until the user switches it
        // off.
        switchRewardMoney.isChecked = Cacher.get(IntentParams.OPENPUSH, true) as Boolean
    }

    /**
     * Example: init calls getBusinessInfo while this is false, so the loading indicator shows; the
     * first onResume skips a reload and sets it true; every later resume reloads silently.
     */
    var control = false
    override fun onResume() {
        super.onResume()
        if (control) {
            getBusinessInfo()
        }
        control = true
    }

    override fun setParams() {
        title = "账号管理"
        ContentLayoutId = R.layout.activity_account_manage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 123 with RESULT_OK and non-null data; the first path in
        // selectItems is uploaded, and a null list throws at the !!.
        if (resultCode == Activity.RESULT_OK && requestCode == 123 && null != data) {
            val stringArrayListExtra = data.getStringArrayListExtra("selectItems")
            // The indicator stays up until ReviseInfo's callback cancels it.
            showLoading()
            BaseUtil.uploadFile(stringArrayListExtra?.get(0)!!, object : BaseUtil.UploadStatus {
                override fun Uploadsuccess(url: String) {
                    ReviseInfo(url)
                }
            })

        }

    }

    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
        // Non-null cast, so a missing login model throws here.
        val loginUser = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        account_status1.visibility = View.VISIBLE
        account_status2.visibility = View.VISIBLE
        account_area.visibility = View.VISIBLE
        // Only role 0 changes the enabled state; for any other role the rows keep their layout
        // state.
        when (loginUser.role) {
            0 -> {
                // Part 0 or 3 enables all four rows without the shareholder check.
                if (this.loginUser?.part == 0 || this.loginUser?.part == 3) {
                    account_manage.isEnabled = true
                    open_view.isEnabled = true
                    phone_bind.isEnabled = true
                    account_status3.isEnabled = true
                } else {
                    // Only the shareholder with part 1 may manage the account
                    account_manage.visibility = if (this.loginUser?.id?.toInt() == this.loginUser?.shareholderId
                            && this.loginUser?.part != null
                            && this.loginUser?.part == 1)
                        View.VISIBLE
                    else
                        View.GONE
                    // Same test as the visibility above. Example: id 12, shareholderId 12 and part
                    // 1 enables all four rows; with part 2, account_manage is hidden and all four
                    // rows are disabled.
                    if (this.loginUser?.id?.toInt() == this.loginUser?.shareholderId && this.loginUser?.part != null &&
                            this.loginUser?.part == 1) {
                        account_manage.isEnabled = true
                        open_view.isEnabled = true
                        phone_bind.isEnabled = true
                        account_status3.isEnabled = true
                    } else {
                        account_manage.isEnabled = false
                        open_view.isEnabled = false
                        phone_bind.isEnabled = false
                        account_status3.isEnabled = false
                    }
                }
            }
        }
    }

    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
        // Unlike AgentMethod, nothing is disabled here.
        ll_infos.isEnabled = true
        account_status3.visibility = View.VISIBLE
    }

    fun ReviseInfo(url: String) {
        // apply puts portrait into the object params_2 returns and sends that same object, so the
        // key stays in it for anything else that reuses it.
        val params_2 = App.app?.params_2?.apply {
            put("portrait", url)
        }
        HttpRequst.getInstall().go(HttpUrl.businessInfoConfig,
                params_2, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(model: BaseModel?) {
                super.onResponse(model)
                // A null model also makes code != 0 true through ?., so it toasts a null message;
                // only code 0 counts as success.
                if (model?.code != 0) {
                    toast(model?.message)
                } else {
                    toast("修改成功")
                    // The avatar is redrawn from the uploaded URL locally, not reloaded from the
                    // server.
                    GlideLoaderUtils.loadCircleImage(this@AccountManageActivity, heard_view, url)
                }
                // Runs in both branches and in onError, closing the indicator opened in
                // onActivityResult.
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })

    }

    fun getBusinessInfo() {
        // Only the load from init, before the first onResume, shows the indicator.
        if (!control)
            showLoading()
        HttpRequst.getInstall().go(HttpUrl.businessInfo, App.app?.params_2, object : core.library.com.http.HttpResponse<BaseEntityModel<BusinessInfoModel>>() {
            override fun onResponse(response: BaseEntityModel<BusinessInfoModel>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        if (response?.data != null) {
                            user_nik_name.text = response?.data?.name
                            businessNo_tv.text = response?.data!!.businessNo
                            // With no phone only the hint is set, so any text already in phone_tv
                            // stays.
                            if (response?.data!!.phone.isNullOrEmpty()) {
                                phone_tv.hint = "绑定手机号"
                            } else {
                                phone_tv.text = response?.data!!.phone
                            }
                            // useStatus 1 picks the first label; every other value, null included,
                            // picks the second.
                            when (response?.data!!.useStatus) {
                                1 -> {
                                    use_status_tv.text = "冻结"
                                }
                                else -> {
                                    use_status_tv.text = "正常"
                                }
                            }
                            // licenseStatus 0 also attaches the QualificationActivity click to
                            // account_status3; other values do not remove a handler attached by an
                            // earlier load.
                            when (response?.data!!.licenseStatus) {
                                0 -> {
                                    account_status.text = "未认证"
                                    account_status3.onClick {
                                        startActivity<QualificationActivity>()
                                    }
                                }
                                else -> {
                                    account_status.text = "已认证"
                                }
                            }
                            GlideLoaderUtils.loadUserAvstarImage(this@AccountManageActivity, heard_view, response?.data!!.portrait)
                            role_tv_v.text = response?.data?.levelName
                            // A null adminCount shows "0".
                            tv_manage.text = (response?.data?.adminCount ?: "0").toString()
                            // ?: binds looser than +, so a non-null region is shown; otherwise
                            // province, city and district are joined with spaces, and a null part
                            // prints as "null".
                            tv_area.text = response?.data?.region ?: response?.data?.province + " " + response?.data?.city + " " + response?.data?.district
                        }
                    }
                    else -> {
                        // A null response or any non-zero code toasts the message, and the
                        // indicator still closes below.
                        toast(response?.message)
                    }
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // On a failed request the parse text is toasted and the indicator is closed.
                toast(parse)
                cancelLoading()
            }
        })

    }
}
