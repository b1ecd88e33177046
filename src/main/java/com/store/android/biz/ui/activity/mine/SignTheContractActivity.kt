/*
 * Collects a merchant's contract details from a form, checks them and posts them to the
 * contract-save endpoint. The submit handler checks each required field in order and stops at the
 * first empty one with a toast; the agreement checkbox is checked last, and only then is
 * businessContract_save called. That method sends the form text as a JSON POST. On code 0 it opens
 * the result screen and closes itself; on any other code or on an error it shows the server text,
 * and both the response and error paths call cancelLoading.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_sign_the_contract.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.onClick

class SignTheContractActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        revise_btn_sub.onClick {
            // 公司名称
            val companyName = company_name.text.toString()
            // Only a zero-length string fails here, so a field holding only spaces passes. The
            // same rule applies to the checks below.
            if (companyName.isEmpty()) {
                toast("公司名称不能为空")
                return@onClick
            }
            // 公司地址
            val companyAddress = company_address.text.toString()
            if (companyAddress.isEmpty()) {
                toast("公司地址不能为空")
                return@onClick
            }
            // 联系人
            val userName = userName_tv.text.toString()
            if (userName.isEmpty()) {
                toast("联系人不能为空")
                return@onClick
            }
            // 联系人电话
            val userPhine = user_phine_tv.text.toString()
            if (userPhine.isEmpty()) {
                toast("联系人电话不能为空")
                return@onClick
            }
            // 邮箱
            val email = email_tv.text.toString()
            if (email.isEmpty()) {
                toast("邮箱不能为空")
                return@onClick
            }
            // This runs after all text checks, so an unticked box is reported only once every
            // required field is filled.
            if (!check_view.isChecked) {
                toast("请勾选没找商家协议")
                return@onClick
            }
            businessContract_save()
        }
        tv_rule.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_SHOP)
        }
    }

    override fun setParams() {
        title = "签约合约"
        ContentLayoutId = R.layout.activity_sign_the_contract
    }

    fun businessContract_save() {
        // The !! throws if App.getApp() or params_2 is null. The same map object gets these keys
        // written into it.
        val params = App.getApp()?.params_2!!
        params["name"] = company_name.text.toString()
        params["region"] = company_address.text.toString()
        params["userName"] = userName_tv.text.toString()
        params["phone"] = user_phine_tv.text.toString()
        params["email"] = email_tv.text.toString()
        // The remark is sent but never checked, so an empty remark is allowed.
        params["remark"] = remark_tv.text.toString()

        HttpRequst.getInstall().go(HttpUrl.businessContract_save, params, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_ACCOUNT_AUDIT)
                        // AdContractActivity is dropped from TTActivityManager before this screen
                        // finishes.
                        TTActivityManager.getInstance().removeActivity(AdContractActivity::class.java)
                        finish()
                    }
                    else -> {
                        toast(response?.message)
                    }
                }
                // This runs after either branch, so loading is cleared on success and on failure
                // codes alike.
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }
}
