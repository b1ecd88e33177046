/*
 * Shows an account cancellation screen where the user either gives up, which closes every tracked
 * activity except MainActivity, or confirms, which posts a log-off request. A loading indicator
 * stays up until the request answers. Code 0 opens SubmitResultActivity with the cancellation
 * result type; any other code, or a failed request, shows a toast.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class AccountCancellationActivity : BaseActivity(){
    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.give_up).onClick {
            TTActivityManager.getInstance().finishExceptMyActivity(MainActivity::class.java)
        }
        findViewById<TextView>(R.id.confrom_lgoout).onClick {
            checkLogOut()
        }
    }

    override fun setParams() {
        title = "账号注销"
        ContentLayoutId = R.layout.activity_phonenumber
    }

    private fun checkLogOut() {
        showLoading()
        HttpRequst.getInstall().go(
            HttpUrl.logOff,
            Method.POST,
            object : HttpResponse<BaseModel>() {
                // The response callback runs only once the request is done, so cancelLoading here
                // matches the showLoading call made before sending.
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    cancelLoading()
                    // A null response gives a null code and takes the else branch.
                    when (response?.code) {
                        0 -> {
                            // This activity is not finished here, so it stays on the back stack
                            // below the result screen.
                            startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.ACCOUNT_CANCELLATION)
                        }
                        else -> {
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


}
