/*
 * Asks the user to top up advertising points and runs the payment in two requests. A tap on the
 * submit button creates an advert order for money. The returned order id goes to the pay endpoint
 * with a pay type taken from a checkbox. The payment data that comes back is turned into JSON and
 * handed to the WXPay SDK. A successful payment opens AdBillActivity on page index 1. The host
 * BaseActivity's loading indicator is shown when the order request starts and hidden when either
 * request fails or the pay response arrives.
 */
package com.store.android.biz.dialog

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.PayModel
import com.store.android.biz.model.PayWxModel
import com.store.android.biz.ui.activity.mine.AdBillActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.UmengConfig
import com.tsy.sdk.pay.weixin.WXPay
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import core.library.com.base.BaseActivity
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class PlayDialog(
        var content: BaseActivity,
        var money:Int) : BaseDialog(content) {

    var umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(share_media: SHARE_MEDIA) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
                .canceledOnTouchOutside()
                .cancelable()
                .gravity(Gravity.BOTTOM)
                .widthIsFull()
                .showSysTransparency(0.5f)
                .build()
    }

    /**
     * Posts the order as JSON with payType 1 and orderType 0. Any code other than 0, including a
     * null response, shows the server message and hides the loading indicator. Code 0 leaves the
     * indicator on and moves on to appPay.
     */
    fun businessOrderAdvert_add(money: Int){
        content.showLoading()
        // When App.app is null, every put is skipped and a null params_Header is passed to the
        // request.
        val params_Header = App.app?.params_2
        params_Header?.put("payType",1)
        params_Header?.put("money",money)
        params_Header?.put("orderType",0)
        HttpRequst.getInstall().go(HttpUrl.businessOrderAdvert_add, params_Header, null, Method.POST, "json",object : HttpResponse<BaseEntityModel<PayModel>>(){
            override fun onResponse(response: BaseEntityModel<PayModel>?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
                    content.cancelLoading()
                }else {
                    // This path needs both data and its id to be non-null; if either is null, the
                    // !! throws a NullPointerException inside the callback.
                    appPay(response.data?.id!!)
                }
            }

            override fun onError(ex: Exception, parse: String?) {
                super.onError(ex, parse)
                content.cancelLoading()
                Toast.makeText(context, parse, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun appPay(orderId: String){
        content.showLoading()
        val params_Header = App.app?.params_2
        params_Header?.put("orderId",orderId)
        // A checked look_check_box1 sends payType 0 and an unchecked one sends 1, while the order
        // request always sends 1.
        if (contentView.findViewById<CheckBox>(R.id.look_check_box1).isChecked)params_Header?.put("payType",0)
        else params_Header?.put("payType",1)
        HttpRequst.getInstall().go(HttpUrl.appPay, params_Header,object : HttpResponse<BaseEntityModel<PayWxModel>>() {
            override fun onResponse(response: BaseEntityModel<PayWxModel>?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
                }else {
                    // Gson turns the whole data object into the JSON string that doPay receives as
                    // its payment parameter.
                    val Json = Gson().toJson(response.data)
                    doWXPay(Json)
                }
                // The indicator is hidden once the pay response arrives, whatever its code.
                content.cancelLoading()
            }

            override fun onError(ex: Exception, parse: String?) {
                super.onError(ex, parse)
                content.cancelLoading()
                Toast.makeText(context, parse, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun doWXPay(payParam: String?) {
        // init is called with the WeChat app id before getInstance().doPay on every payment.
        WXPay.init(activity, UmengConfig.WEIXIN_APPID)
        WXPay.getInstance().doPay(payParam, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                jumpBillActivity()
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error_code: Int) {
                // Only codes 1, 2 and 3 show a toast; any other error code is ignored.
                when (error_code) {
                    1 -> Toast.makeText(context, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show()
                    2 -> Toast.makeText(context, "参数错误", Toast.LENGTH_SHORT).show()
                    3 -> Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun jumpBillActivity() {
        // Starts AdBillActivity only when activity is non-null, with PAGE_INDEX set to 1.
        if (null != activity) activity.startActivity<AdBillActivity>(IntentParams.PAGE_INDEX to 1)
    }

    override fun initView(contentView: View?) {
        findViewById<Button>(R.id.shoping_v_submit).onClick {
            // The tip text is rebuilt from money on each tap, just before the order request. For
            // example, money 30 puts 30 between the two fixed pieces of text.
            findViewById<TextView>(R.id.tips_name).text = "账户广告点数还差"+money+"点,广告将无法正常播放"
            businessOrderAdvert_add(money)
        }

        // tv_report and finish_v only close the dialog and send no request.
        findViewById<TextView>(R.id.tv_report).onClick {
            dismiss()
        }

        findViewById<ImageView>(R.id.finish_v).onClick {
            dismiss()
        }
    }

    private fun share() {

    }

    override fun setContentId(): Int {
        return R.layout.activity_play_dialog
    }

}
