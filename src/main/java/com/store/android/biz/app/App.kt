/*
 * Sets up the application. setCofig stores the instance for global access, installs MultiDex and
 * registers default SmartRefresh header and footer factories. It then points HttpRequst at the
 * base URL that HttpUrl.isDebug selects and initializes the update and Bluetooth helpers. getRole
 * turns the cached login model's role into the value callers use, and the params properties hand
 * out request maps.
 */
package com.store.android.biz.app

import androidx.multidex.MultiDex

import com.inuker.bluetooth.library.BluetoothContext
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.UmengConfig
import com.umeng.commonsdk.UMConfigure

import core.library.com.Utils.Cacher
import core.library.com.base.BaseAppliction
import core.library.com.http.HttpRequst
import core.library.com.model.IndustryModel
import core.library.com.url.BaseUrl
import core.library.com.widget.toupload.update.UpdateAppUtils

class App : BaseAppliction() {


    companion object {
        /**
         * This stays null until setCofig runs, so getApp returns null to anyone who calls it
         * earlier.
         */
        @JvmField var app: App? = null
        fun getApp() = app
    }

    override fun setCofig() {
        app=this
        MultiDex.install(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
         }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
         }
        initHttpRequst()
        UpdateAppUtils.init(this)
        BluetoothContext.set(this)
    }

    override fun setLogDebug(): Boolean? {
        return HttpUrl.isLogDebug()
    }

    fun initHttpRequst() {
        HttpRequst.getInstall().Init(this, BaseUrl.getBaseUrl(HttpUrl.isDebug()))
    }
    fun getParams_2(): HashMap<String,Any> {
        return HashMap()
    }
    /**
     * Both properties call getParams_2, so each read gives a new empty HashMap. The JvmName avoids
     * a JVM signature clash between this getter and the explicit getParams_2 method.
     */
    val params_2 @JvmName("newParams_2") get() = getParams_2()
    val params get() = getParams_2()


    /**
     * indentity true 为超级管理员
     */
    fun getRole(indentity:Boolean?=false): Int {
        // If the cache holds null or some other type under the login key, this cast throws.
        val model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        // With indentity false, role 1 returns 0, role 3 returns 1, and role 0 comes back
        // unchanged. With true the raw role is returned. A null argument throws at the !! here.
        if(!indentity!!) { 
            if (model.role == 1) {
                return 0
            }
        }
        if (indentity == false) {
            if (model.role > 1){
                return 1
            }
        }
        return model.role
    }




    /**
     * 初始化
     */

     fun initUmengPreConfig() {
        // This is kept apart from setCofig, so the Umeng pre-init happens only when a caller
        // invokes this method.
        UMConfigure.preInit(this, UmengConfig.UMENG_APPKEY, "umeng")
    }
}
