/*
 * Shows one business entry. The id from the launch intent is posted to the details endpoint, and a
 * successful reply is stored in businessInfo and drawn by bindData. bindData fills the header
 * texts, starts the video player unless the entry is of type 0, and loads the entry's HTML body
 * into the WebView set up by initWebView. The share button builds a ShareInfo from the same
 * businessInfo, so it does nothing until the request has succeeded. The player and the share SDK
 * are released in onDestroy, and share results are forwarded from onActivityResult.
 */
package com.store.android.biz.ui.activity.business

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.ShareDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.model.ShareInfo
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.UmengConfig
import com.store.android.biz.widget.StandardVideoController
import com.umeng.socialize.UMShareAPI

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.ImmersionUtils.StatusBarCompat
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.IndustryModel
import core.library.com.widget.player.IjkVideoView
import core.library.com.widget.player.PlayerConfig

import org.jetbrains.anko.onClick

class BusinessDetailActivity : BaseActivity() {


    /**
     * Loading is shown before the request starts and dismissed in either callback of baseDetails.
     * The share click checks businessInfo because the button can be tapped while the request is
     * still pending.
     */
    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_share_black)
        initListener()
        showLoading()
        baseDetails()
        baseright_image.onClick {
            if (businessInfo != null) {
                val info = packageShareInfo()
                ShareDialog(this, info).show()
            }
        }
    }

    /**
     * Runs only from the success branch of baseDetails, after businessInfo has been assigned.
     */
    private fun bindData() {
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = businessInfo?.title
        findViewById<TextView>(R.id.tv_time).text = if ((businessInfo?.createTime.isNullOrBlank())) "" else businessInfo?.publishTime
        findViewById<TextView>(R.id.tv_learn).text = "${businessInfo?.studyCount}人学过"
        // Type 0 entries have no video, so the player is hidden. Any other type, including a null
        // businessInfo, shows the player and plays url, or an empty string when url is null.
        if (businessInfo?.type == 0) {
            findViewById<IjkVideoView>(R.id.ijk_video_view).visibility = View.GONE
        } else {
            findViewById<IjkVideoView>(R.id.ijk_video_view).visibility = View.VISIBLE
            var s = businessInfo?.url ?: ""
            playVideo(s)
        }
        // The client must be installed before loadUrl so that the error flag and link blocking
        // apply to this first load.
        initWebView()
        findViewById<WebView>(R.id.webView).loadUrl("http://doc.example/business/business.html?baseId=${businessInfo?.id}")
    }


    override fun setParams() {
        fitSystemWindows = true
        // Falls back to 0 when the intent has no BUNDLE_INFO extra, so baseId is non-null once
        // this has run, which the baseId!! in baseDetails relies on.
        baseId = intent.getIntExtra(BUNDLE_INFO, 0)
        this.ContentLayoutId = R.layout.activity_business_detils
    }

    /**
     * The status bar colour is reapplied whenever the new orientation is anything other than
     * landscape, for example on returning from landscape to portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarCompat.setStatusBarColor(this, statusBarBgColor)
        }
    }

    private var baseId: Int? = null

    private fun initListener() {

    }

    /**
     * Set by onReceivedError, then read and cleared in onPageFinished. Each failed page load
     * therefore produces one toast, and the next load starts with the flag cleared.
     */
    private var isError: Boolean = false
    fun initWebView() {
        val webSetting = findViewById<WebView>(R.id.webView).settings
        webSetting!!.displayZoomControls = false
        webSetting!!.javaScriptEnabled = true
        webSetting!!.useWideViewPort = true
        webSetting!!.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webView).setWebViewClient(object : WebViewClient() {


            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (isError) {
                    toast("系统故障")
                }
                isError = false
            }

            // Returning true means the WebView never follows links tapped inside the page, so it
            // stays on the URL passed to loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                isError = true
            }
        })


    }

    private var businessInfo: BusinessInfo? = null

    /**
     * Gives the player caching and hardware decoding, then attaches a StandardVideoController
     * whose thumbnail shows the entry's cover image, and finally hands the player the URL.
     */
    fun playVideo(urlmp4: String) {
        val controller = StandardVideoController(this)
        GlideLoaderUtils.loadImage(this, controller.thumb, businessInfo?.coverUrl)
        findViewById<IjkVideoView>(R.id.ijk_video_view)?.setPlayerConfig(PlayerConfig.Builder()
                .enableCache()
                .enableMediaCodec()//启用硬解码
                .build())

        controller.visibility = View.VISIBLE
        findViewById<IjkVideoView>(R.id.ijk_video_view)?.setScreenScale(0)
        findViewById<IjkVideoView>(R.id.ijk_video_view)?.setVideoController(controller)//设置控制器
        findViewById<IjkVideoView>(R.id.ijk_video_view)?.setUrl(urlmp4.replace("https", "http"))

    }

    /**
     * Frees the player and the share SDK instance tied to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<IjkVideoView>(R.id.ijk_video_view).release()
        UMShareAPI.get(this).release()
    }

    /**
     * The share link is UmengConfig.article_url with the entry id appended, e.g. id 42 adds "42"
     * to the end. The message text embeds the name of the logged-in user cached under
     * LOGIN_MODEL_DATA_KEY.
     */
    private fun packageShareInfo(): ShareInfo {
        var user = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null as? IndustryModel)
        return ShareInfo(businessInfo?.title, UmengConfig.article_url + businessInfo?.id, businessInfo?.coverUrl,
                null, "${user?.name}@了你，快来看看吧！", null, null)
    }

    /**
     * Passed on to UMShareAPI so that a share flow started from this screen receives its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Adds baseId to the shared App params map and posts it to HttpUrl.baseDetails. If App.app is
     * null, the put is skipped and null params go to the request.
     */
    fun baseDetails() {
        val params_2 = App.app?.params_2
        params_2?.put("baseId", baseId!!)
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.baseDetails, params_2, core.library.com.http.Method.POST, object : HttpResponse<BaseEntityModel<BusinessInfo>>() {
            override fun onResponse(response: BaseEntityModel<BusinessInfo>?) {
                super.onResponse(response)
                // Code 0 is the only success case: the data is stored and bound. Any other code
                // toasts the server message. cancelLoading runs after either branch.
                when (response?.code) {
                    0 -> {
                        businessInfo = response?.data
                        bindData()
                    }
                    else -> {
                        toast(response?.message)
                    }
                }
                cancelLoading()
            }

            // On failure the parse text is toasted and loading is dismissed. businessInfo stays
            // null, so the share click does nothing.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })


    }


    companion object {
        const val BUNDLE_INFO = "info"
    }


}
