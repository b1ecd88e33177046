/*
 * Lets the user choose between two account types and forwards the choice to RegisterNumActivity.
 */
package com.store.android.biz.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.store.android.biz.R
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class RegisterActivity : BaseActivity() {
    /**
     * Defaults to the merchant type, so pressing next without touching either row sends the
     * merchant value.
     */
    var accountType= IntentParams.MERCHANT_ACCOUNT_LOGO
    override fun init(savedInstanceState: Bundle?) {

        // Each row sets accountType and swaps the two icons, so only the chosen row shows the
        // selected image.
        findViewById<RelativeLayout>(R.id.resgister_select1).onClick {
            accountType=IntentParams.MERCHANT_ACCOUNT_LOGO
            findViewById<ImageView>(R.id.resgister_img1).setBackgroundResource(R.mipmap.icon_xuan_zhong)
            findViewById<ImageView>(R.id.resgister_img2).setBackgroundResource(R.mipmap.icon_wei_xuan_zhong)
        }
        findViewById<RelativeLayout>(R.id.resgister_select2).onClick {
            accountType=IntentParams.AGENT_ACCOUNT_LOGO
            findViewById<ImageView>(R.id.resgister_img1).setBackgroundResource(R.mipmap.icon_wei_xuan_zhong)
            findViewById<ImageView>(R.id.resgister_img2).setBackgroundResource(R.mipmap.icon_xuan_zhong)
        }
        findViewById<Button>(R.id.next_btn_view).onClick {
           // accountType is passed under ACCOUNT_TYPE_KEY; this activity is not finished, so back
           // returns to the choice.
           startActivity<RegisterNumActivity>(
               IntentParams.ACCOUNT_TYPE_KEY to accountType,
           )
        }
    }

    override fun setParams() {
        hideTopView=false
        ContentLayoutId= R.layout.activity_register
    }
}
