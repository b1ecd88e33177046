/*
 * Runs a phone-number check by SMS code in one of three modes, chosen from intent extras in
 * setParams: verifying the current number, entering a new number to bind, or confirming the
 * logged-in number before account cancellation. init then sets up the views and click handlers for
 * the chosen mode. The phone field keeps the phone property in sync. The code button calls
 * getServerCode, which starts the shared countdown timer on success. The submit button calls
 * either checkPhone, which moves on to the next screen, or bindPhone, which finishes the flow and
 * posts an EventBus message.
 */
package com.store.android.biz.ui.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.LoginVerifyModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CommonTextWatcher
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.activity_verify_current_phone.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class VerifyCurrentPhoneActivity : BaseActivity() {

    /**
     * Holds the real, unmasked number even while the field shows a masked one, because the text
     * watcher is added only after the masked text is set.
     */
    var phone:String? = null

    /**
     * When true, the screen is in cancellation mode: the number comes from the cached login model
     * and submitting always goes through checkPhone.
     */
    var isLogOutCheck:Boolean = false

    /**
     * Counts 60 seconds in 1-second ticks and drives the look and enabled state of the code
     * button; it is started only after the server accepts a code request.
     */
    var timer = object :CountDownTimer(60000,1000){
        override fun onFinish() {
            countdown_view.text = "重新获取"
            countdown_view.isEnabled = true
            countdown_view.setTextColor(Color.parseColor("#FF5249"))
            countdown_view.setBackgroundResource(R.drawable.shape_red_stroke)
        }

        // Shows whole seconds left, e.g. 59000 ms gives "59秒". The button stays disabled until
        // onFinish re-enables it.
        override fun onTick(millisUntilFinished: Long) {

            countdown_view.text = (millisUntilFinished/1000).toString()+"秒"
            countdown_view.isEnabled = false
            countdown_view.setTextColor(Color.parseColor("#ffffff"))
            countdown_view.setBackgroundResource(R.drawable.shape_coupon_select)
        }

    }

    /**
     * Expects phone and isLogOutCheck to already hold the values setParams read from the intent.
     */
    override fun init(savedInstanceState: Bundle?) {
        if (!isLogOutCheck){
            tv_tips.visibility = if ((intent.getStringExtra(IntentParams.TITLE_KEY) ?: "") == "账户设置") View.VISIBLE else View.GONE
            tv_tips.text =
                if (title.toString() == "输入新手机号") "请验证要更改的超级管理员手机号码" else "请先验证当前超级管理员手机号码"
        }else{
            tv_tips.visibility = View.GONE
            // In cancellation mode, the cached login phone overrides any phone extra. If no model
            // is cached, phone keeps the intent value.
            val model: IndustryModel? = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null)
            model?.run {
                this@VerifyCurrentPhoneActivity.phone = loginPhone
                phone_v.setText(loginPhone)
                phone_v.isEnabled = false
            }
            tv_phone_title.text = "当前账号"
        }
        // The code request validates phone itself, so an empty field only produces a toast.
        countdown_view.onClick {
            getServerCode()

        }
        // An empty phone means a new number is being entered. Its button text is not "验证", so
        // unless isLogOutCheck is set, the submit button routes to bindPhone.
        if (phone.isNullOrEmpty()){
            phone_v.hint = "请输入手机号"
            bund_btn.text = if (!isLogOutCheck) "绑定手机号" else "下一步"
        }else{
            // For example, "13812345678" becomes "138****5678". A number shorter than three
            // characters throws, the exception is caught, and the field is left as it was.
            try {
                // mask the middle four digits of the phone number
                var buffe = StringBuilder(phone!!)
                buffe = buffe.replace(3,7,"****")
                phone_v.setText(buffe.toString())
                phone_v.isEnabled = false
                bund_btn.text = if (!isLogOutCheck) "验证" else "下一步"

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Added after any masking, so only later user edits replace phone.
        phone_v.addTextChangedListener(object :CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                phone = s.toString()
            }
        })
        // The button text set above picks the action. In cancellation mode the action is always
        // checkPhone.
        bund_btn.onClick {
            if (bund_btn.text == "验证" || isLogOutCheck) {
                checkPhone()
            }else{
                bindPhone()
            }

        }
    }

    /**
     * Derives the mode from the intent extras. The title set here is what init later compares
     * against "输入新手机号".
     */
    override fun setParams() {
        phone = intent.getStringExtra(IntentParams.PHONE_NUMBER_KEY)
        isLogOutCheck  = intent.getBooleanExtra(IntentParams.IS_LOGOUT_KEY,false)
        if (!isLogOutCheck){
            title = if (phone.isNullOrEmpty()) "输入新手机号" else "验证当前手机号"
        }else{
            title = "手机号验证"
        }

        ContentLayoutId = R.layout.activity_verify_current_phone

    }

    /**
     * Cancels the countdown so its callbacks stop touching this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Requests an SMS code with a GET request. The loading indicator is cleared on both success
     * and error.
     */
    fun getServerCode(){

        if (phone.isNullOrEmpty()){
            toast("手机号不能为空")
            return
        }

        val params = App.getApp()?.params_2?.apply {
            put("phone",phone!!)
        }

        showLoading()

        HttpRequst.getInstall().go(HttpUrl.verify,params,Method.GET,object : HttpResponse<LoginVerifyModel>(){
            override fun onResponse(response: LoginVerifyModel?) {
                super.onResponse(response)
                // Only code 0 starts the countdown. Any other code shows the server message, and
                // the button stays enabled for a retry.
                if (response?.code == 0){
                    timer.start()
                }else{
                    toast(response?.message)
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
     * Requires both a phone and a code, then submits them to the bind endpoint.
     */
    fun bindPhone(){

        if (phone.isNullOrEmpty()){
            toast("手机号不能为空")
            return
        }

        if (code_edt.text.toString().isEmpty()){
            toast("验证码不能为空")
            return
        }

        showLoading()
        val params = App.getApp()?.params_2?.apply {
            put("phone",phone!!)
            put("code",code_edt.text.toString())
        }

        HttpRequst.getInstall().go(HttpUrl.bindPhone,params,object : HttpResponse<LoginVerifyModel>() {
            override fun onResponse(response: LoginVerifyModel?) {
                super.onResponse(response)
                if (response?.code == 0){
                    toast("绑定成功")
                    // Notifies EventBus subscribers of the account-manage tag before this screen
                    // closes.
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.ACCOUNT_MANAGE_LIST, 291))
                    finish()
                }else{
                    toast(response?.message)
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
     * Validates the same inputs as bindPhone, but sends them to the check endpoint and moves on
     * instead of binding.
     */
    fun checkPhone(){

        if (phone.isNullOrEmpty()){
            toast("手机号不能为空")
            return
        }

        if (code_edt.text.toString().isEmpty()){
            toast("验证码不能为空")
            return
        }

        showLoading()
        val params = App.getApp()?.params_2?.apply {
            put("phone",phone!!)
            put("code",code_edt.text.toString())
        }

        HttpRequst.getInstall().go(HttpUrl.checkPhone,params,object : HttpResponse<LoginVerifyModel>(){
            override fun onResponse(response: LoginVerifyModel?) {
                super.onResponse(response)
                when(response?.code){
                    0 ->{
                        // On success, a normal check restarts this activity with only the title
                        // extra. With no phone extra, the new instance opens in new-number mode
                        // and its button binds.
                        if (!isLogOutCheck){
                            val title = intent.getStringExtra(IntentParams.TITLE_KEY) ?: ""
                            startActivity<VerifyCurrentPhoneActivity>(IntentParams.TITLE_KEY to title)
                            finish()
                        }else{
                            // In cancellation mode, success continues to the cancellation screen
                            // and closes this one.
                            startActivity<AccountCancellationActivity>()
                            finish()
                        }

                    }
                    else ->{
                        toast(response?.message)
                    }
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
}
