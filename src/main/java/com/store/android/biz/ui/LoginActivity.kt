/*
 * Runs the phone login screen: on start, if both a cached token and a cached IndustryModel exist,
 * it calls unifiedLogin with that model's id. Requesting a code calls verify and, on code 0,
 * starts a 60-second countdown that locks the code button. Submitting posts phone and code to
 * registerOrLoginByPhone, caches the returned token, then calls listByUid. The listByUid result
 * decides between unifiedLogin for a single account and the IdentitySelectionActivity picker. The
 * loading indicator opened before the register request stays up on success and is closed in
 * listByUid's callbacks.
 */
package com.store.android.biz.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.ListByUidData
import com.store.android.biz.model.LoginModel
import com.store.android.biz.model.LoginVerifyModel
import com.store.android.biz.ui.activity.IdentitySelectionActivity
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.business.TeamActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.Utils.Cacher
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import java.util.HashMap

class LoginActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        // Both keys must return non-null for the auto login to run. Even when it runs, the
        // listeners below are still wired.
        if (Cacher.get(IntentParams.LOGIN_MODEL_TOKEN_KEY, null) != null && Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null) != null) {
            val model: IndustryModel = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null)
            PublicHttpUtil.unifiedLogin(model.id)
        }
        tv_private.onClick { startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_PRIVATE) }
        tv_acting.onClick { startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_AGENT) }
        tv_user_rule.onClick { startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_USER_REGISTER) }
        // The checks run in order: phone, then code, then the agreement checkbox. The first one
        // that fails shows a toast and stops the handler.
        jump_btn.onClick {
            if (TextUtils.isEmpty(user_phone.text.toString())) {
                toast("手机号不能为空")
                return@onClick
            }
            if (TextUtils.isEmpty(password.text.toString())) {
                toast("验证码不能为空")
                return@onClick
            }
            if (!look_check_box.isChecked) {
                toast("请勾选用户协议")
                return@onClick
            }
            registerOrLoginByPhone()
        }
        verification_code.onClick { getServerCode() }
        // Both fields get a numeric keyboard.
        user_phone.inputType = InputType.TYPE_CLASS_NUMBER
        password.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setParams() {
        hideTopView = true
        ContentLayoutId = R.layout.activity_login
    }

    /**
     * The single View parameter matches the signature Android expects for a layout onClick
     * handler.
     */
    fun testonClic(V: View) {
        startActivity<TeamActivity>()
    }

    /**
     * 获取验证码
     */
    fun getServerCode() {
        if (TextUtils.isEmpty(user_phone.text.toString())) {
            toast("手机号不能为空")
            return
        }
        // If getApp() or params_2 is null, the safe calls skip the put and null params reach go().
        val params: HashMap<String, Any>? = App.getApp()?.params_2
        params?.put("phone", user_phone.text.toString())
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.verify, params, Method.GET, object : HttpResponse<LoginVerifyModel>() {
            override fun onResponse(response: LoginVerifyModel?) {
                super.onResponse(response)
                // A null response also counts as a failure, because null != 0. It then toasts a
                // null message.
                if (response?.code != 0) {
                    toast(response?.message)
                } else {
                    // The countdown starts only after the server accepts the request, so a failed
                    // request leaves the button enabled.
                    timer.start()
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        }
        )

    }

    /**
     * 注册/登录
     */
    fun registerOrLoginByPhone() {
        // On success this loading indicator is not closed here. It is closed by listByUid's
        // callbacks.
        showLoading()
        val params: HashMap<String, Any>? = App.getApp()?.params_2
        params?.put("phone", user_phone.text.toString())
        params?.put("code", password.text.toString())
        HttpRequst.getInstall().go(HttpUrl.registerOrLoginByPhone, params, Method.POST, object : HttpResponse<LoginModel>() {
            override fun onResponse(response: LoginModel?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                    cancelLoading()
                } else {
                    // The token is passed as-is, so it is null when data or token is missing.
                    Cacher.set(IntentParams.LOGIN_MODEL_TOKEN_KEY, response?.data?.token)
                    listByUid()
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    /**
     * 单个非零角色直接登录，否则进入身份选择
     */
    fun listByUid() {
        val params: HashMap<String, Any>? = App.getApp()?.params_2
        // Only the params_2 contents are sent here. No phone or code is added.
        HttpRequst.getInstall().go(HttpUrl.listByUid, params, Method.POST, object : HttpResponse<ListByUidData>() {
            override fun onResponse(response: ListByUidData?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                } else if (response.data != null) {
                    if (response.data?.size!! > 0) {

                        // Examples: one entry with role 2 calls unifiedLogin(id); one entry with
                        // role 0 goes to the picker; three entries go to the picker.
                        if (response.data?.size!! == 1 && response.data?.get(0)?.role != 0) {
                            // The !! throws if the single entry's id is null.
                            PublicHttpUtil.unifiedLogin(response.data?.get(0)?.id!!)
                            cancelLoading()
                            return
                        }
                        // The whole response is handed to the picker. Loading is closed at the end
                        // of onResponse.
                        startActivity<IdentitySelectionActivity>(IntentParams.QUERY_BUSINESS_LIST_KEY to response)
                    } else {
                        // An empty list takes the same path as null data: unifiedLogin("", false,
                        // true).
                        PublicHttpUtil.unifiedLogin("", false, true)
                        cancelLoading()
                    }
                } else {
                    PublicHttpUtil.unifiedLogin("", false, true)
                    cancelLoading()
                }
                // This closes loading for the error-toast branch and for the picker branch.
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
     * 设置倒计时
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The remaining time is divided as integers, so 45,300 ms left shows "45秒".
            verification_code.text = "${millisUntilFinished / 1000}秒"
            // The button is disabled again on every tick, so clicks are blocked for the whole
            // countdown.
            verification_code.isEnabled = false
            verification_code.setTextColor(Color.parseColor("#999999"))
        }

        override fun onFinish() {
            verification_code.text = "重新获取"
            // Enabling the button again allows a new code request.
            verification_code.isEnabled = true
            verification_code.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun onDestroy() {
        // Cancelling stops ticks from updating the button views after the activity is gone.
        timer.cancel()
        super.onDestroy()
    }

}
