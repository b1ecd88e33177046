/*
 * Runs the launch screen and decides when to leave it. If privacy consent was saved earlier, it
 * sets up analytics, sharing and crash reporting and queries an advert switch; otherwise it shows
 * a consent popup after two seconds. Every route ends in checkAndLogin, which logs in from cached
 * credentials or opens LoginActivity, and mLoginStarted lets that happen once. An eight-second
 * fallback timer and an error-retry timer are both disposed in onDestroy.
 */
package com.store.android.biz.ui

import android.os.Bundle
import android.widget.ImageView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import com.store.android.biz.utils.SPUtils
import com.store.android.biz.utils.UmengConfig
import com.store.android.biz.widget.ProtrolPopWindow
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import core.library.com.Utils.Cacher
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

/**
 * 引导界面
 */
class GuideActivity : BaseActivity() {

    var mProtrolPopWindow: ProtrolPopWindow? = null
    /**
     * True once the user has accepted the popup; read from and saved to preferences under
     * IS_NEED_SHOW_PROTROL.
     */
    var mNotNeedShowProtrolPop = false
    /**
     * Cleared in onPause and set at the end of each onResume, so it is still true only when
     * onResume runs again without a pause in between.
     */
    var canJump = false

    /**
     * The eight-second fallback timer; checkAndLogin disposes it once login begins.
     */
    var disposable: Disposable?=null

    /**
     * Two-second retry after the advert-switch request fails, kept so onDestroy can cancel it.
     */
    private var mErrorDisposable: Disposable? = null
    private var mLoginStarted = false

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        if(canJump) {
            advertCheckAndLogin()
        }
        canJump = true
    }

    override fun setParams() {
        statusBarBgColor = 0
        hideTopView = true
        ContentLayoutId = R.layout.activity_guide
    }

    override fun init(savedInstanceState: Bundle?) {
        mNotNeedShowProtrolPop = SPUtils.get(baseContext, IntentParams.IS_NEED_SHOW_PROTROL, false) as Boolean

        // The flag is read when the timer fires, so consent given later through the popup also
        // lets this fallback log in.
        Observable.timer(8000, TimeUnit.MILLISECONDS)
                .subscribe(object : Observer<Long>{
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        if (mNotNeedShowProtrolPop){
                            checkAndLogin()
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                })

        // 初始化各种平台的一些配置
        if (mNotNeedShowProtrolPop) {
            initPlatformConfig()
            getAdvertSwitch()
        } else {
            // Nothing is initialised before consent; posting to the guide image puts the popup on
            // the main thread.
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        findViewById<ImageView>(R.id.iv_guide).post {
                            showPrivateLimitPop()
                        }
                    }
        }
    }

    /**
     * 检查是否有被登录的用户, 如果有, 直接统一登录, 如果没有, 去 LoginActivity
     */
    fun checkAndLogin() {
        // Only the first caller proceeds; later callers return here.
        if (mLoginStarted) {
            return
        }
        mLoginStarted = true
        disposable?.dispose()
        // Both the token and the login data must be cached; the data is cast to IndustryModel and
        // its id passed to unifiedLogin.
        if (Cacher.get(IntentParams.LOGIN_MODEL_TOKEN_KEY, null) != null && Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null) != null) {
            val model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null) as IndustryModel
            PublicHttpUtil.unifiedLogin(model.id, true)
        } else {
            // No cached session: open LoginActivity and finish, so back does not return here.
            this.startActivity<LoginActivity>()
            this.finish()
        }
    }

    private fun advertCheckAndLogin() {
        if(canJump){
            checkAndLogin()
        }else{
            canJump = true
        }
    }

    private fun showPrivateLimitPop() {
        mProtrolPopWindow = ProtrolPopWindow.builder()
                .isFocus(false)
                .isOutsideTouch(false)
                .with(this@GuideActivity)
                .buildCenterPopWindowItem1ClickListener(object : ProtrolPopWindow.CenterPopWindowItemClickListener {
                    override fun onRightClicked() {
                        // Consent is persisted before the platforms are initialised, so the next
                        // launch skips the popup.
                        mProtrolPopWindow!!.dismiss()
                        mNotNeedShowProtrolPop = true
                        SPUtils.put(baseContext, IntentParams.IS_NEED_SHOW_PROTROL, mNotNeedShowProtrolPop)
                        //初始化友盟推送配置 和 分享的 appid
                        initPlatformConfig()
                        checkAndLogin()
                    }

                    override fun onLeftClicked() {
                        if (mProtrolPopWindow != null) {
                            mProtrolPopWindow!!.dismiss()
                        }
                        this@GuideActivity.finish()
                        System.exit(0)
                    }
                })
                .build()
        mProtrolPopWindow?.show()
    }

    /**
     * 初始化各种平台的一些配置
     * 1：初始化友盟统计
     * 2：初始化 bugly
     */
    fun initPlatformConfig() {
        initUmengConfig()
        initJpush()
        initBugly()
    }

    /**
     * 初始化友盟及各分享平台配置
     */
    fun initUmengConfig() {
        App.getApp()?.initUmengPreConfig()
        // The app's pre-configuration runs before the SDK init; each share platform then gets its
        // keys and the same file provider authority.
        UMConfigure.init(this@GuideActivity, UmengConfig.UMENG_APPKEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")

        // 微信
        PlatformConfig.setWeixin(UmengConfig.WEIXIN_APPID, UmengConfig.WEIXIN_SECRETKEY)
        PlatformConfig.setWXFileProvider("com.store.android.biz.fileprovider");
        // 新浪微博
        PlatformConfig.setSinaWeibo(UmengConfig.SINA_APPID, UmengConfig.SINA_SECRETKEY, UmengConfig.SINA_RESULT_RUL)
        PlatformConfig.setSinaFileProvider("com.store.android.biz.fileprovider")
        // qq
        PlatformConfig.setQQZone(UmengConfig.QQ_APPID, UmengConfig.QQ_SECRETKEY)
        PlatformConfig.setQQFileProvider("com.store.android.biz.fileprovider")
    }

    fun initJpush() {

    }

    /**
     * 初始化 Bugly
     */
    fun initBugly() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", HttpUrl.isDebug)
    }

    fun getAdvertSwitch() {
        val url = HttpUrl.advertSwtich
        val params = App.getApp()?.params_2
        params?.put("type", 2)
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseEntityModel<Int>>(){
            override fun onResponse(response: BaseEntityModel<Int>?) {
                super.onResponse(response)
                // A failed code, null data and either switch value all lead to checkAndLogin.
                if(response?.code == 0 && response?.data != null){
                    val data = response?.data
                    if(data != null && data == 1){
                        checkAndLogin()
                    }else{
                        checkAndLogin()
                    }

                }else{
                    checkAndLogin()
                }
            }

            override fun onError(ex: java.lang.Exception?, parse: String?) {
                super.onError(ex, parse)
                // After a network error, login is attempted 2 s later instead of at once.
                mErrorDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .subscribe { checkAndLogin() }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers so neither calls checkAndLogin after the activity is gone.
        if(disposable != null){
            disposable!!.dispose()
        }
        mErrorDisposable?.dispose()
    }

    companion object {
        const val TAG = "GuideActivity"
    }
}
