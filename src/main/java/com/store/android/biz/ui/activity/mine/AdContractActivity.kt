/*
 * Shows the ad contract page in a WebView, with a button that opens SignTheContractActivity.
 * setParams reads two boolean extras before init uses them. The first shows a dialog that cannot
 * be dismissed by touching outside it, whose button closes the activity. The second hides the
 * submit button row. initWebView sets up the WebView settings before the contract URL is loaded.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout

import com.store.android.biz.R
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class AdContractActivity : BaseActivity() {
    var whether_to_sign = false
    var examination_passed = false
    override fun init(savedInstanceState: Bundle?) {
        initWebView()

        find<Button>(R.id.jump_btn_b).onClick {
            startActivity<SignTheContractActivity>()
        }
        if (whether_to_sign){
            //        显示弹窗
            val congfig= TipsDialog.TipsCongfig()
            congfig.setTip("您的签约申请已提交\n工作人员会尽快与您联系")
            congfig.setTitle("")
            // Only the right button is shown, and canceledOnTouchOutside is false, so that button
            // is the only way out of the dialog.
            congfig.showLeftbtn=false
            congfig.RightbtnText= "返回"
            congfig.canceledOnTouchOutside=false
            // The activity finishes when the callback gets 1; any other value leaves it open.
            congfig.tipsCallBack={a->
                when (a){
                    1-> finish()
                }
            }
            TipsDialog.getInstance(this,congfig).show()
        }
        //        如果审核通过 去掉提交按钮
        if (examination_passed){
            find<RelativeLayout>(R.id.jump_btn_b_rl).visibility=View.GONE
        }

            // The URL is RuleActivity.URL_PRIVATE with "7" appended as text.
            find<WebView>(R.id.webView_ad).loadUrl(RuleActivity.URL_PRIVATE+"7")


    }

    override fun setParams() {
        title = "广告合约"
        whether_to_sign = intent.getBooleanExtra(IntentParams.WHETHER_TO_SIGN, false)
        // The key is WHETHER_TO_SIGN with "1" appended, so callers must put the flag under that
        // combined key; if it is missing, the button stays visible.
        examination_passed = intent.getBooleanExtra(IntentParams.WHETHER_TO_SIGN + "1", false)
        ContentLayoutId = R.layout.activity_ad_contract
    }

    fun initWebView() {
        // Called at the start of init so these settings are in place before loadUrl runs.
        with(find<WebView>(R.id.webView_ad)) {
            settings.apply {
                setDisplayZoomControls(false)
                defaultTextEncodingName = "utf-8"
                setUseWideViewPort(true) //将图片调整到适合webview的大小
                setLoadWithOverviewMode(true)
                // JavaScript is on, and scripts may open windows without a user gesture.
                javaScriptEnabled = true
                setUseWideViewPort(false)
                setSupportZoom(true)
                supportMultipleWindows()
                setCacheMode(1)
                setAllowFileAccess(true)
                setNeedInitialFocus(true)
                javaScriptCanOpenWindowsAutomatically = true
                setLoadWithOverviewMode(true)
                setLoadsImagesAutomatically(true)
            }
        }

    }


}
