/*
 * Registration screen whose labels, picker and request fields depend on the account type read from
 * the intent in setParams, with merchant as the default. For merchants, tapping the industry field
 * loads industries through PublicHttpUtil.getIndustry, and RegisterNumIndustryCallBack writes the
 * pick back into industry_city. For other types, a city dialog stores province, city and county in
 * fields that register() later reads. register() posts the form and, on success, logs merchants in
 * or opens SubmitResultActivity for other types.
 */
package com.store.android.biz.ui.activity

import android.os.Bundle
import android.view.View
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.ListByUidData
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.base.BaseActivity
import core.library.com.dialog.CityAddressDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.AddressModel
import core.library.com.widget.wheelview.config.CityPickerConfig
import kotlinx.android.synthetic.main.activity_register_num.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import java.util.HashMap

class RegisterNumActivity : BaseActivity() {

    /**
     * This value picks the labels, the agreement link that stays visible, the picker type and the
     * fields sent in register().
     */
    var accountType = IntentParams.MERCHANT_ACCOUNT_LOGO
    /**
     * These stay null until the city dialog returns a pick; register() sends their names for
     * non-merchant accounts.
     */
    var province: AddressModel.ProvinceEntity? = null
    var city: AddressModel.CityEntity? = null
    var county: AddressModel.CountyEntity? = null

    override fun setParams() {
        title = "注册账户"
        accountType = intent.getIntExtra(IntentParams.ACCOUNT_TYPE_KEY, IntentParams.MERCHANT_ACCOUNT_LOGO)
        ContentLayoutId = R.layout.activity_register_num
    }

    override fun init(savedInstanceState: Bundle?) {
        // Each branch hides the agreement link that does not apply: merchants lose the agent link
        // and other roles lose the business link.
        if (accountType == IntentParams.MERCHANT_ACCOUNT_LOGO) {
            user_phone.hint = "可联系服务商获取"
            name_lable.text = "商家名称"
            name_tv_register.hint = "您的店铺简称"
            type_tv.text = "所在行业"
            industry_city.hint = "请选择所在行业"
            tv_daili.visibility = View.GONE
        } else {
            user_phone.hint = "可联系服务商获取"
            name_lable.text = "你的称呼"
            name_tv_register.hint = "请输入您的姓名"
            type_tv.text = "所在地区"
            industry_city.hint = "请选择合作区域"
            tv_yewu.visibility = View.GONE
        }

        industry_city.onClick {
            if (accountType == IntentParams.MERCHANT_ACCOUNT_LOGO) {
                PublicHttpUtil.getIndustry(RegisterNumIndustryCallBack(this@RegisterNumActivity))
            } else {
                val dialog = CityAddressDialog(this@RegisterNumActivity, 0, 0)
                // The previous selection is passed in so that reopening the dialog starts at the
                // last pick; on the first open all three are null.
                dialog.setDatePickerConfig(CityPickerConfig.Builder().setFirstModel(province).setSecondModel(city).setthirdModel(county).build())

                dialog.setOnDatimePickedListener { first, second, third ->
                    province = first
                    city = second
                    county = third
                    // The three names are joined with no separator, and this non-empty text is
                    // what the register check tests.
                    industry_city.text = "${first?.name}" + "${second?.name}${third?.name}"
                }
                dialog.show()
            }
        }

        register_btn.onClick {
            // Checks run in order (name, then industry or region, then the agreement box); the
            // first failure shows a role-specific toast and stops.
            if (name_tv_register.text.toString().length <= 0) {
                if (accountType == IntentParams.MERCHANT_ACCOUNT_LOGO) {
                    toast("商家名称不能为空")
                } else {
                    toast("你的称呼不能为空")
                }
                return@onClick
            }
            if (industry_city.text.toString().length <= 0) {
                if (accountType == IntentParams.MERCHANT_ACCOUNT_LOGO) {
                    toast("所在行业不能为空")
                } else {
                    toast("所在地区不能为空")
                }
                return@onClick
            }
            if (!checkbox_xy.isChecked) {
                toast("请勾选业务协议和隐私协议及代理协议")
                return@onClick
            }
            register()
        }

        tv_private.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_PRIVATE)
        }

        tv_daili.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_AGENT)
        }

        tv_yewu.onClick {
            startActivity<RuleActivity>("agreement_id" to IntentParams.RULE_BUSINESS)
        }

    }

    fun register() {
        showLoading()
        // The safe calls skip every put when App.app or params_2 is null.
        val params: HashMap<String, Any>? = App.app?.params_2
        if (accountType == IntentParams.MERCHANT_ACCOUNT_LOGO) {
            params?.put("industry", industry_city.text.toString())
        } else {
            params?.put("province", province?.name!!)
            params?.put("city", city?.name!!)
            params?.put("district", county?.name!!)
        }

        params?.put("name", name_tv_register.text.toString())
        params?.put("recommender", user_phone.text.toString())
        // The role is sent as the raw accountType integer from the intent.
        params?.put("role", accountType)
        HttpRequst.getInstall().go(HttpUrl.register, params, null, Method.POST, "json", object : HttpResponse<ListByUidData>() {
            override fun onResponse(response: ListByUidData?) {
                super.onResponse(response)
                // A code of 0 counts as success; any other code, or a null response, shows the
                // server message instead.
                if (response?.code == 0) {
                    if (accountType == IntentParams.MERCHANT_ACCOUNT_LOGO) {
                        // A merchant is logged in with the id of the first returned entry, and
                        // only when the list has entries.
                        if (response?.data?.size!! > 0) PublicHttpUtil.unifiedLogin(response?.data?.get(0)?.id!!)
                    } else {
                        // The whole response is handed to the result screen under BASE_DATA.
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.AGENT_APPLICATION, IntentParams.BASE_DATA to response)
                        finish()
                    }
                    finish()
                } else {
                    toast(response?.message)
                }
                // Loading is dismissed after both outcomes here, and also in onError.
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
