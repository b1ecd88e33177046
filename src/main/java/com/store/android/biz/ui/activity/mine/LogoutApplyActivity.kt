/*
 * Shows the cached logged-in user's masked phone number and asks them to accept the account-logout
 * agreement before posting a logout eligibility check. When the check returns an empty list, the
 * user goes to phone verification with the logout flag set. When the list has items, the user goes
 * to a screen that shows those items. Either way this screen finishes.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.LogoutCheckModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.activity_logout_apply.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class LogoutApplyActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        // If no login model is cached, tv_state keeps whatever text the layout gives it.
        var model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null as IndustryModel?)
        model?.apply {
            tv_state.text = "将${hidePhoneNo(phone)}所绑定的账号注销"
        }
        setTitle("申请注销账号")
        initListener()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_logout_apply
    }

    private fun initListener() {
        tv_private.onClick {
            // Opens the rule screen with the logout agreement's id so the user can read what they
            // are agreeing to.
            startActivity<RuleActivity>(Pair("agreement_id", IntentParams.RULE_LOGOUT))
        }
        tv_next.onClick {
            // The box must be ticked before any network call is made; otherwise a toast is shown
            // and nothing else happens.
            if (!look_check_box.isChecked) {
                toast("请勾选没找账号注销协议")
                return@onClick
            }
            checkLogOut()

        }
    }

    /** Masks every character except the first three and the last four. */
    fun hidePhoneNo(phoneNo: String): String {
        var len = phoneNo.length
        var buffer: StringBuffer = StringBuffer()
        if (len > 0) {
            for (i in 0 until len) {
                // Only indices 3 to len-5 are starred, so "12345678901" becomes "123****8901";
                // input of seven or fewer characters comes back unchanged, and empty input gives
                // "".
                if (i >= 3 && i < len - 4) {
                    buffer.append("*")
                } else {
                    buffer.append(phoneNo.get(i))
                }
            }
        }
        return buffer.toString()
    }

    private fun checkLogOut() {
        showLoading()
        // The request body is App's params_2 as it stands; nothing specific to this screen is
        // added.
        val params = App.getApp()?.params_2
        HttpRequst.getInstall().go(HttpUrl.logOffCheck, params, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<LogoutCheckModel>>?>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<LogoutCheckModel>>?) {
                super.onResponse(response)
                cancelLoading()
                // A missing data field shows the server message and stops; the loading indicator
                // was already cancelled above.
                val data = response?.data ?: run { toast(response?.message); return }
                // An empty list means nothing blocks the logout; a non-empty list is passed on
                // whole.
                if (data.isEmpty()) {
                    startActivity<VerifyCurrentPhoneActivity>(Pair(IntentParams.IS_LOGOUT_KEY, true))
                    finish()
                } else {
                    startActivity<ApplyForLogoutActivity>(Pair(IntentParams.LOGOUT_FAIL_LIST_KEY, response?.data!!))
                    finish()
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                toast(parse)
            }
        })
    }
}
