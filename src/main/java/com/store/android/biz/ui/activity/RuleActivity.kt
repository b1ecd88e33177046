/*
 * Shows an HTML page in the screen's web view, choosing it from two intent extras that setParams
 * reads. When the load-type code is present it picks one of several fixed web pages, some with the
 * cached login token appended; otherwise the agreement id picks a title and is appended to the
 * agreement page address. File-chooser requests from the page are stored as pending callbacks,
 * which onActivityResult answers through uploadImage and then clears. getRuleServer and bindData
 * are a separate path that fetches agreement content by POST and renders the returned HTML
 * directly.
 */
package com.store.android.biz.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AgreementModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.HtmlFormat
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import core.library.com.url.BaseUrl
import org.jetbrains.anko.onClick

/**
 * 协议
 */
class RuleActivity : BaseActivity() {
    /**
     * Set only by a getRuleServer response that carries data; bindData does nothing while it is
     * null.
     */
    var agreementModel: AgreementModel? = null
    var agreementId: String? = null
    /**
     * When non-null this wins over agreementId, which getUrlWithType then ignores; a code other
     * than 0, 1, 3 or 4 leaves the URL empty.
     */
    var loadUrlType //0 关于我们  1 意见反馈  3 设备押金管理  4 客服中心
            : String? = null
    /**
     * Pending callback from the openFileChooser path, while the next field holds the one from
     * onShowFileChooser; uploadImage answers each once and then nulls it.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Relies on setParams having already filled the extras; initWebView runs first so the settings
     * and clients apply to this first load.
     */
    override fun init(savedInstanceState: Bundle?) {
        initWebView()
        findViewById<WebView>(R.id.webView).loadUrl(getUrlWithType())
    }

    /**
     * Sets the screen title as a side effect, and for code 3 also a right-hand image whose click
     * calls BaseUtil.call_view.
     */
    private fun getUrlWithType(): String? {
        var url = ""
        if (loadUrlType != null) {
            when (loadUrlType) {
                "0" -> {
                    url = URL_ABOUT_US
                    setTitle("关于我们")
                }
                "1" -> {
                    // If no token is cached, Kotlin string concatenation appends the text "null"
                    // to the address.
                    val token = Cacher.get(
                            IntentParams.LOGIN_MODEL_TOKEN_KEY) as String?
                    url = URL_REPORT + token
                    setTitle("意见反馈")
                }
                "3" -> {
                    val token = Cacher.get(
                            IntentParams.LOGIN_MODEL_TOKEN_KEY) as String?
                    url = URL_UNTILCASH + token
                    setTitle("设备押金管理")
                    setRightImageBackground(R.mipmap.icon_ke_fu1)
                    baseright_image.onClick {
                        BaseUtil.call_view(this@RuleActivity)
                    }
                }
                "4" -> {
                    val token = Cacher.get(
                            IntentParams.LOGIN_MODEL_TOKEN_KEY) as String?
                    val dataIndustry = Cacher.get(
                            IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
                    // The string resource is formatted with the industry id and then the token,
                    // and the result is appended to the H5 base address.
                    val contactUs = getString(R.string.contact_us,dataIndustry.id,token)
                    url = BaseUrl.getH5BaseUrl(HttpUrl.isDebug()) + contactUs
                    setTitle("客服中心")
                }
            }
        } else {
            // The titles are labels only; every id builds the URL the same way, so id "2" gives
            // URL_PRIVATE + "2", and a null id gives "...?id=null".
            when (agreementId) {
                "1" -> setTitle("用户协议")
                "2" -> setTitle("隐私协议")
                "3" -> setTitle("业务协议")
                "4" -> setTitle("代理协议")
                "5" -> setTitle("设备安装协议")
                "6" -> setTitle("充值协议")
                "7" -> setTitle("广告签约协议")
                "8" -> setTitle("没找开店协议")
                "9" -> setTitle("活动发布细则")
                "15" -> setTitle("注销协议")
                else -> setTitle("协议内容")
            }
            url = URL_PRIVATE + agreementId
        }
        Log.e("RuleActivity", "getUrlWithType: $url")
        return url
    }

    /**
     * A missing extra stays null; the chosen layout must contain the webView and tv_title views
     * that the other methods look up.
     */
    override fun setParams() {
        agreementId = intent.getStringExtra(BUNDLE_AGREEMENT_ID)
        loadUrlType = intent.getStringExtra(BUNDLE_LOAD_URL_TYPE)
        ContentLayoutId = R.layout.activity_rule
    }

    fun bindData() {
        if (agreementModel != null) {
            when (agreementId) {
                "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                }
                else -> {
                }
            }
            val tv = findViewById<TextView>(R.id.tv_title)
            tv.text = "协议内容"
            val webView = findViewById<WebView>(R.id.webView)
            // The content is passed through HtmlFormat.getNewContent and loaded as a UTF-8 string
            // with no base URL, replacing whatever page the view showed.
            val data = HtmlFormat.getNewContent(agreementModel!!.content)
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8",
                    null)
        }
    }

    fun initWebView() {
        val localSettings = findViewById<WebView>(R.id.webView).settings
        localSettings.setDisplayZoomControls(false)
        localSettings.defaultTextEncodingName = "utf-8"
        localSettings.useWideViewPort = true
        localSettings.loadWithOverviewMode = true
        localSettings.javaScriptEnabled = true
        localSettings.javaScriptEnabled = true
        localSettings.useWideViewPort = false
        localSettings.setSupportZoom(true)
        localSettings.supportMultipleWindows()
        // With LOAD_NO_CACHE every load goes to the network rather than the web view cache.
        localSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        localSettings.allowFileAccess = true
        localSettings.setNeedInitialFocus(true)
        localSettings.javaScriptCanOpenWindowsAutomatically = true
        localSettings.loadWithOverviewMode = true
        localSettings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            // Returning true tells the web view that this code will call filePathCallback, which
            // uploadImage does once the chooser returns.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                mUploadCallbackAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            // An override of a hidden API; older WebView versions look this method up by name, so its
            // name and parameters must stay as they are.
            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                mUploadMessage = valueCallback
                openImageChooserActivity()
            }
        }
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // Keeps every navigation inside this same web view instead of handing it to another
            // app; returning true marks the request as handled here.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
    }

    fun getRuleServer() {
        showLoading()
        // The id is added only when both it and the map exist, while type is always set to 1 on
        // whatever map was obtained.
        val params = App.getApp()?.params_2
        if (agreementId != null && params != null) {
            params["id"] = agreementId!!
        }
        params?.put("type", 1)
        HttpRequst.getInstall().go(HttpUrl.agreement_url, params, Method.POST,
                object : HttpResponse<BaseEntityModel<AgreementModel>?>() {
                    public override fun onResponse(response: BaseEntityModel<AgreementModel>?) {
                        super.onResponse(response)
                        // The loading indicator is cancelled whether or not data arrived; bindData
                        // runs only on non-null data.
                        if (response?.data != null) {
                            agreementModel = response?.data
                            bindData()
                        }
                        cancelLoading()
                    }

                    public override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        // The parse text from the failed response is shown as a toast before
                        // loading is cancelled.
                        toast(parse)
                        cancelLoading()
                    }
                }
        )
    }

    //web自定义选择器
    fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Any non-OK result passes null on, so the page's pending callback is still answered
            // rather than left waiting.
            if (resultCode == RESULT_OK) {
                val uri = data?.data
                uploadImage(uri)
            } else {
                uploadImage(null)
            }
        }
    }

    /**
     * Answers whichever callbacks are pending, wrapping a single Uri in a one-element array for
     * the array-based callback, then clears both so a later result cannot reach them again.
     */
    private fun uploadImage(uri: Uri?) {
        if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(uri)
            mUploadMessage = null
        }
        if (mUploadCallbackAboveL != null) {
            if (uri != null) {
                mUploadCallbackAboveL!!.onReceiveValue(arrayOf(uri))
            } else {
                mUploadCallbackAboveL!!.onReceiveValue(null)
            }
            mUploadCallbackAboveL = null
        }
    }

    /**
     * The URL values are built once, when the class is initialised, from the base address chosen
     * by HttpUrl.isDebug().
     */
    companion object {
        const val BUNDLE_AGREEMENT_ID = "agreement_id"
        const val BUNDLE_AGREEMENT_NAME = "agreement_name"
        const val BUNDLE_LOAD_URL_TYPE = "load_url_type"
        var URL_ABOUT_US = BaseUrl.getH5BaseUrl(HttpUrl.isDebug()) + "/aboutus.html"
        var URL_REPORT = BaseUrl.getH5BaseUrl(HttpUrl.isDebug()) + "/ideaback.html?token="
        var URL_PRIVATE = BaseUrl.getH5BaseUrl(HttpUrl.isDebug()) + "/agreement.html?id="
        var URL_UNTILCASH = BaseUrl.getH5BaseUrl(HttpUrl.isDebug()) + "/mz-shop-untilcash.html?userToken="
        var URL_CONTACT_US = BaseUrl.getH5BaseUrl(HttpUrl.isDebug()) + "/mz-user-help.html"
        /**
         * Request code that onActivityResult matches to recognise the chooser's result.
         */
        const val FILE_CHOOSER_RESULT_CODE = 1008
    }
}
