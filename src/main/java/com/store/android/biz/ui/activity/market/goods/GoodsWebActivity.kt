/*
 * Hosts a rich-text editor page in a WebView, lets the user edit goods content and returns the
 * edited HTML to the caller. setParams must run before the page loads, because it fills the fields
 * and layout id that the rest of the class reads. init builds the page URL with the cached login
 * token and loads it. When loading finishes, any earlier HTML that was passed in is pushed back
 * into the editor. Tapping the right title text asks the page for its content and finishes with
 * RESULT_OK. When the page asks for a file, the request goes through a system chooser, and a
 * pending callback field holds the page's callback until onActivityResult answers it.
 */
package com.store.android.biz.ui.activity.market.goods

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.store.android.biz.R
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.base.BaseActivity
import core.library.com.url.BaseUrl
import kotlinx.android.synthetic.main.activity_goods_web.*
import org.jetbrains.anko.onClick
import org.json.JSONObject

class GoodsWebActivity : BaseActivity() {
    private val TAG: String = "GoodsWebActivity"
    var identify: String? = null

    //商品id
    var goodsId: String? = null
    /**
     * Holds the single-Uri callback set by openFileChooser, while mUploadCallbackAboveL holds the
     * array callback from onShowFileChooser; uploadImage answers each pending one once and then
     * clears it.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    //商品需要设置的编辑之前的旧内容
    var htmlContent: String? = null

    var url: String = ""

    companion object {
        const val BUNDLE_IDENTITY = "identity"
        const val BUNDLE_GOODS_ID = "goods_id"
        const val BUNDLE_HTML_CONTENT = "html_content"

        const val FILE_CHOOSER_RESULT_CODE = 1000
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitle("编辑商品内容")
        setRightTvText("保存")
        baseright_tv.onClick {
            //获取内容 并返回Activity
            webView.post {
                // The result arrives JSON-encoded, so a string comes back wrapped in quotes.
                webView.evaluateJavascript("javascript:window.getcontent()") {
                    // The result is "null" when the function returns nothing, and "\"\"" when the
                    // editor is empty; both cases keep the screen open.
                    if(it==null || it=="null" || it=="\"\""){
                        toast("没有任何内容")
                        return@evaluateJavascript
                    }
                    val intent=Intent().apply {
                        // The extra holds the JSON-encoded text with its quotes and escapes, not
                        // raw HTML.
                        putExtra(BUNDLE_HTML_CONTENT,it)
                    }
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }

            }
        }
        initWebView()
        val token: String? = Cacher.get(IntentParams.LOGIN_MODEL_TOKEN_KEY) as String?
        url = "https://docs.example/tinymce/tinymce.html?baseUrl=${BaseUrl.getBaseUrl(HttpUrl.isDebug())}&token=${token}&identify=$identify"
        url = "https://docs.example/tinymce/tinymce.html?baseUrl=${BaseUrl.getBaseUrl(HttpUrl.isDebug())}&token=${token}"
        // Only the part of the URL before the token is logged, so the token itself never reaches
        // the log.
        Log.e(TAG, "init: ${url.substringBefore("&token=")}")
        webView.loadUrl(url)
    }

    override fun setParams() {
        identify = intent.getStringExtra(BUNDLE_IDENTITY)
        goodsId = intent.getStringExtra(BUNDLE_GOODS_ID)
        htmlContent = intent.getStringExtra(BUNDLE_HTML_CONTENT)
        ContentLayoutId = R.layout.activity_goods_web
    }

    fun initWebView() {
        val setting = webView.settings
        //是否显示缩放控件
        setting.displayZoomControls = false
        setting.defaultTextEncodingName = "utf-8"
        setting.domStorageEnabled = true
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        //设置是否允许与js交互
        setting.javaScriptEnabled = true
        setting.useWideViewPort = false
        setting.setSupportZoom(true)
        //查询是否支持多窗口，返回值未使用
        setting.supportMultipleWindows()
        //  是否可以访问Android系统文件
        setting.allowFileAccess = true
        // 当webview调用requestFocus时为webview设置节点
        setting.setNeedInitialFocus(true)
        //  允许js自动打开窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true)
        //    设置WebView是否使用预览模式加载界面
        // 当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
        setting.loadWithOverviewMode = true
        // 是否应该自动加载图片
        setting.loadsImagesAutomatically = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides only at exactly 100; any lower value shows it with that progress.
                if (newProgress == 100) {
                    progressBar1.visibility = View.GONE
                } else {
                    progressBar1.visibility = View.VISIBLE
                    progressBar1.progress = newProgress
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means this activity takes over the callback and must call
                // onReceiveValue on it; until then the WebView will not open another chooser.
                mUploadCallbackAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            // 隐藏API：选择文件
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                // Stores the single-Uri callback for the same chooser flow; onActivityResult
                // routes the result back through uploadImage.
                mUploadMessage = uploadMsg
                openImageChooserActivity()
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is loaded inside this WebView, and returning true cancels the
                // original request.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //当修改富文本时 页面加载完之后重新设置内容
                if(htmlContent!=null){
                    // This runs after every page finish, including later navigations, so the old
                    // content is reapplied each time.
                    restoreHtml()
                }
            }
        }
    }

    //调用js恢复富文本内容
    private fun restoreHtml() {
        Log.e(TAG, "restoreHtml: ${htmlContent}")
        // JSONObject.quote turns the HTML into a valid JS string literal, so a"b is passed as
        // "a\"b"; a null result callback ignores the return value.
        webView.evaluateJavascript("window.getOlContent(" + JSONObject.quote(htmlContent) + ")", null)
    }

    fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // Any MIME type may be picked, and only one item is read back from the result.
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Both branches call uploadImage, so a cancelled pick still answers the page with null.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            var result: Uri? = null
            if (resultCode == Activity.RESULT_OK) {
                result = intent?.data
                uploadImage(result)
            } else {
                uploadImage(result)
            }
        }
    }

    private fun uploadImage(result: Uri?) {
        if (mUploadMessage != null) {
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        }
        // The array callback gets null rather than an empty array when nothing was picked.
        if (mUploadCallbackAboveL != null) {
            if (result != null) {
                mUploadCallbackAboveL?.onReceiveValue(arrayOf(result))
            } else {
                mUploadCallbackAboveL?.onReceiveValue(null)
            }
            mUploadCallbackAboveL = null
        }
    }
}
