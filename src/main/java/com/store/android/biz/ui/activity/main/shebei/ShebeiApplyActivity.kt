/*
 * Lets a merchant apply to have devices installed. On init it fills the phone field from cached
 * login data and starts two requests: one for certification status and one for shop info. The
 * application form is shown only when both certification statuses equal 2; otherwise the status
 * rows are shown instead. The device quantity lives in count and is only echoed into et_numb.
 * Submitting needs the agreement box ticked, a phone and a code. Requesting a code starts a
 * 60-second countdown, which onDestroy cancels.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.klinker.android.link_builder.Link
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessShopModel
import com.store.android.biz.model.LoginVerifyModel
import com.store.android.biz.model.QualificationModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.ConvertUtils
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel

import kotlinx.android.synthetic.main.activity_shebei_apply.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class ShebeiApplyActivity :BaseActivity(){

    /**
     * Device quantity sent on submit; it starts at 1 and changes only through the add and delete
     * buttons, so text typed into et_numb is never read back.
     */
    var count =1
    /**
     * Agreement consent, flipped by iv_rule_check; tv_apply stops before any validation while it
     * is false.
     */
    var isChecked = false
    var qualificationModel: QualificationModel? = null
    var businessShopModel: BusinessShopModel? = null

    override fun init(savedInstanceState: Bundle?) {
        setTitle("申请安装设备")
        setRightTvText("")

        initListener()
        tv_rule.text = "我已阅读并同意《设备安装协议》"
        // Unchecked cast: it throws if the cache holds no IndustryModel under this key, so login
        // data must be cached before this screen opens.
        val baseUserModel =
            Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        et_phone.setText(baseUserModel.loginPhone.toString())
        // Links are matched against the text, so tv_rule.text must already hold the agreement
        // title when this runs.
        ConvertUtils.stringLinkConvert(tv_rule, setLiknks(tv_rule.text.toString()), false)
        // The two requests run independently, so their callbacks may arrive in either order.
        getVerifyInfo()
        getBusinessInfo()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_shebei_apply
    }

    private fun initListener() {
        baseright_tv.onClick {  }
        iv_device_add.onClick {
            count += 1
            et_numb.setText(count.toString())
        }
        iv_device_del.onClick {
            // Lower bound: at count 1 the tap is ignored, e.g. 2 → 1, and further taps leave it at
            // 1.
            when {
                count == 1 -> return@onClick
            }

            count -= 1
            et_numb.setText(count.toString())

        }

        iv_rule_check.onClick {
            isChecked = !isChecked
            iv_rule_check.isSelected = isChecked
        }

        tv_apply.onClick {
            if(!isChecked){
                toast("请勾选规则")
                return@onClick
            }
            checkInput()
        }

        tv_verify.onClick {
            //实名认证
            startActivity<QualificationActivity>()
        }

        verification_code.onClick {
            getServerCode()
        }

    }

    private fun checkInput() {

        // The buttons keep count at 1 or more, so this check only matters if count is set to 0
        // some other way.
        if (count == 0) {
            toast("请选择安装设备数目")
            return
        }
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            toast("手机号不能为空")
            return
        }

        if (TextUtils.isEmpty(et_code.text.toString())) {
            toast("验证码不能为空")
            return
        }
        // Sends the counter value rather than et_numb's text, together with the trimmed-free raw
        // phone and code strings.
        applyInstall(et_code.text.toString(),count,et_phone.text.toString())
    }

    //添加链接
    private fun setLiknks(content: String): List<Link> {
        var list: ArrayList<Link> = ArrayList()

        // Only an exact match of the bracketed title gets a link; otherwise an empty list is
        // returned and the text stays plain.
        if (content.contains("《设备安装协议》")) {
            val xiangyi = Link("《设备安装协议》")
                .setTextColor(ContextCompat.getColor(this, R.color.def_color))
                .setOnClickListener {
                    // The agreement screen is told which agreement to show by the device-install
                    // rule id.
                    startActivity<RuleActivity>(Pair("agreement_id", IntentParams.RULE_DEVICE_INSTALL))
                }
                .setUnderlined(false)
            list.add(xiangyi)
        }

        return list
    }

    fun getServerCode() {

        if (TextUtils.isEmpty(et_phone.text.toString())) {
            toast("手机号不能为空")
            return
        }
        val params = App.app?.params_2
        // The phone is checked first because the code is sent to the number typed, not necessarily
        // the cached login phone.
        params?.put("phone", et_phone.text.toString())
        showLoading()
        HttpRequst.getInstall()
            .go(HttpUrl.verify, params, Method.GET, object :
                HttpResponse<LoginVerifyModel?>() {

                override fun onResponse(response: LoginVerifyModel?) {
                    super.onResponse(response)
                    // The countdown starts only when the response code is 0. Any other code shows
                    // the server message instead, and loading is cancelled in both cases.
                    if (response?.code == 0) {
                        timer.start()
                    } else
                        toast(response?.message)
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    fun getVerifyInfo() {
        showLoading()
        val params = App.app?.params_2
        HttpRequst.getInstall()
            .go(HttpUrl.license_status, params, Method.POST, object :
                HttpResponse<BaseEntityModel<QualificationModel>>() {

                override fun onResponse(response: BaseEntityModel<QualificationModel>?) {
                    super.onResponse(response)
                    if (response?.code == 0) {
                        // The model is stored before showViewByStatus runs because that method
                        // reads qualificationModel rather than the response.
                        qualificationModel = response.data
                        showViewByStatus()
                    } else
                        toast(response?.message)
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    fun getBusinessInfo(){
        var params = App.app?.params_2
        HttpRequst.getInstall()
            .go(HttpUrl.scan_phone_businessinfo, params, Method.POST, object :
                HttpResponse<BaseEntityModel<BusinessShopModel>>() {

                override fun onResponse(response: BaseEntityModel<BusinessShopModel>?) {
                    super.onResponse(response)
                    if (response?.code == 0) {
                        // bindBusinessInfo reads this field, so it has to be assigned first.
                        businessShopModel = response.data
                        bindBusinessInfo()
                    } else
                        toast(response?.message)
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    fun applyInstall(code:String, facilityNumber:Int, phone:String ){
        showLoading("提交中")
        var params = App.app?.params_2
        params?.put("code",code)
        params?.put("facilityNumber",facilityNumber)
        params?.put("phone",phone)

        HttpRequst.getInstall()
            .go(HttpUrl.install_device_apply, params, Method.POST, object :
                HttpResponse<BaseEntityModel<QualificationModel>>() {

                override fun onResponse(response: BaseEntityModel<QualificationModel>?) {
                    super.onResponse(response)
                    if (response?.code == 0) {
                        // On success it opens the result screen with the apply-device result type;
                        // nothing here closes this activity.
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_APPLY_DEVICE)
                    } else
                        toast(response?.message)
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })


    }

    private fun showViewByStatus() {
        var isVerify = false
        // Verified only when both statuses equal 2. A null model or null status fails the
        // comparison and counts as unverified.
        if (qualificationModel?.licenseStatus == 2 && qualificationModel?.unionStatus == 2) {
            isVerify = true
        }
        ll_verify_state.visibility = if (isVerify) View.GONE else View.VISIBLE
        ll_apply.visibility = if (isVerify) View.VISIBLE else View.GONE
        if (isVerify) {
            // For a verified account this fetches shop info a second time, on top of the request
            // made in init.
            getBusinessInfo()
        } else {
            tv_tips.text = "完成下列认证，方可申请安装设备。"
            // Each row shows a pass icon only for status 2; any other value, or null, shows the
            // refuse icon.
            tv_state_1.setCompoundDrawables(
                null,
                null,
                getDrawableIcon(if (qualificationModel?.licenseStatus == 2)R.mipmap.icon_verify_pass else R.mipmap.icon_verify_refuse),
                null
            )
            tv_state_3.setCompoundDrawables(
                null,
                null,
                getDrawableIcon(if (qualificationModel?.unionStatus == 2)R.mipmap.icon_verify_pass else R.mipmap.icon_verify_refuse),
                null
            )
        }

    }

    private fun getDrawableIcon(res: Int): Drawable {
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to the
        // intrinsic size; without them the icon would not appear. The !! throws if the resource
        // cannot be loaded.
        var drawable = ContextCompat.getDrawable(this.baseContext, res)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    private fun bindBusinessInfo(){
        // The null check guards the whole block, so a success response without data leaves the
        // shop views unchanged.
        if (businessShopModel != null) {
            tv_shebei_name.text = businessShopModel?.name
            install_number.text = businessShopModel?.site.toString()+""
            tv_shebei_numb.text = "已安装"+businessShopModel!!.installNumber+"台"
            GlideLoaderUtils.loadImage(
                baseContext, iv_shebei_img,
                if (businessShopModel?.portrait == null) "" else businessShopModel?.portrait
            )
        }
    }

    /**
     * The countdown runs for 60000 ms with a tick every 1000 ms. The label shows whole seconds by
     * integer division, e.g. 59400 ms shows "59秒".
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            verification_code.text = "${millisUntilFinished / 1000}秒"
            // The button stays disabled while ticking, so no new code can be requested until
            // onFinish runs.
            verification_code.isEnabled = false
            verification_code.setTextColor(Color.parseColor("#999999"))
        }

        override fun onFinish() {
            // Re-enables the button and restores the darker text colour so a new code can be
            // requested.
            verification_code.text = "重新获取"
            verification_code.isEnabled = true
            verification_code.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun onDestroy() {
        // Cancelled before the activity goes away so pending ticks do not write to the views of a
        // destroyed screen.
        timer.cancel()
        super.onDestroy()
    }
}
