/*
 * Sends the app's POST requests for industry lists, generic lists, login and goods status changes,
 * and turns each reply into a callback or a screen change. The list fetchers that use a key first
 * check Cacher under that key and answer from it when a list is found. Otherwise they send the
 * request and, for the cached variants, store the parsed list before calling back. The generic
 * fetchers parse the raw JSON themselves in onGetJson with the caller's Type, and report parse
 * failures and non-zero codes as a toast on the activity that TTActivityManager reports as
 * current. CommonDataCallBack chains its default methods so an implementer can override any one of
 * three levels.
 */
package com.store.android.biz.utils

import com.google.gson.Gson
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.ui.LoginActivity
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.MainOneActivity
import core.library.com.Utils.Cacher
import core.library.com.Utils.TTActivityManager
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import com.store.android.biz.url.HttpUrl

object PublicHttpUtil {

    private const val TAG = "PublicHttpUtil"
    /**
     * 获取行业
     */
    fun getIndustry(industry: PublicHttpUtil.IndustryCallBack) {
        // Any cached industry list, even an empty one, is returned without a request.
        val data = Cacher.get<ArrayList<IndustryModel>>(IntentParams.INDUSTRY_KEY, null)
        if (data != null) {
            industry.onIndustryCallBack(data)
            return
        }
        // A reply whose code is not 0 produces neither a callback nor a toast.
        HttpRequst.getInstall().go(HttpUrl.industry, App.app?.params_2, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<IndustryModel>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<IndustryModel>>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // Only code 0 data is stored, so a later call reads it from Cacher instead of
                    // the network.
                    Cacher.set(IntentParams.INDUSTRY_KEY, response.data!!)
                    industry.onIndustryCallBack(response.data!!)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // parse is the error text passed in by HttpResponse and is asserted non-null here.
                TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)
            }
        })
    }

    fun <T> getCommonData(callback: PublicHttpUtil.CommonDataCallBack<T>, key: String, url: String, type: Type) {
        val cacheData = Cacher.get<List<T>>(key, null)
        // Unlike getIndustry, an empty cached list counts as a miss: a cached [] sends a request,
        // while a cached [a] calls back with [a] at once.
        if (cacheData != null && cacheData.isNotEmpty()) {
            callback.onCommonDataCallBack(cacheData)
            return
        }
        val params = App.app?.params_2
        // Adds type = 1 to the map returned by params_2; if App.app is null, params stays null and
        // is passed to go as it is.
        params?.put("type", 1)
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseEntityModel<*>>() {
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)

            }

            // The reply is parsed here with the caller's Type, since this HttpResponse is typed
            // only as BaseEntityModel<*> and onResponse below does nothing beyond its super call.
            override fun onGetJson(json: String?) {
                super.onGetJson(json)

                val baseModel: BaseEntityModel<*>?
                try {
                    // The Type must describe a BaseEntityModel whose data is a list, because the
                    // data is later cast to ArrayList.
                    baseModel = Gson().fromJson<BaseEntityModel<*>>(json, type)
                } catch (e: Exception) {
                    // A Gson failure goes through this object's onError, so the user sees the
                    // fixed parse-error text as a toast.
                    onError(Exception("Type exception"), "数据解析异常")
                    return
                }
                if (baseModel!!.code != 0) {
                    // A non-zero code shows the server's message, and nothing is cached or called
                    // back.
                    onError(Exception("Server exception"), baseModel.message)
                    return
                }
                // The list is stored under the same key the cache check reads, so the next call
                // with this key skips the network.
                val data = baseModel.data as ArrayList<*>?
                Cacher.set(key, data!!)
                // The cast to ArrayList<T> is unchecked; element types depend only on the Type
                // given by the caller.
                callback.onCommonDataCallBack(baseModel.data as ArrayList<T>? ?: ArrayList<T>())
            }

            override fun onResponse(response: BaseEntityModel<*>?) {
                super.onResponse(response)

            }

        })
    }

    /**
     * Works like getCommonData, but it sends the caller's params map instead of params_2 with type
     * added.
     */
    fun <T> getCommonDataWithParam(callback: PublicHttpUtil.CommonDataCallBack<T>, key: String, url: String, type: Type, params:HashMap<String,Any>) {
        val cacheData = Cacher.get<List<T>>(key, null)
        if (cacheData != null && cacheData.isNotEmpty()) {
            callback.onCommonDataCallBack(cacheData)
            return
        }
        val map = HashMap<String, Any>()
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseEntityModel<*>>() {
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)
            }

            override fun onGetJson(json: String?) {
                super.onGetJson(json)

                val baseModel: BaseEntityModel<*>?
                try {
                    baseModel = Gson().fromJson<BaseEntityModel<*>>(json, type)
                } catch (e: Exception) {
                    onError(Exception("Type exception"), "数据解析异常")
                    return
                }
                if (baseModel!!.code != 0) {
                    onError(Exception("Server exception"), baseModel.message)
                    return
                }
                val data = baseModel.data as ArrayList<*>?
                Cacher.set(key, data!!)
                callback.onCommonDataCallBack(baseModel.data as ArrayList<T>? ?: ArrayList<T>())
            }

            override fun onResponse(response: BaseEntityModel<*>?) {
                super.onResponse(response)

            }

        })
    }

    /**
     * Always sends a request with an empty parameter map and never reads or writes Cacher.
     */
    fun <T> getCommonDataNoCache(callback: PublicHttpUtil.CommonDataCallBack<T>, key: String, url: String, type: Type) {
        val params = HashMap<String, Any>()
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseEntityModel<*>>() {
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)
            }

            override fun onGetJson(json: String?) {
                super.onGetJson(json)

                val baseModel: BaseEntityModel<*>?
                try {
                    baseModel = Gson().fromJson<BaseEntityModel<*>>(json, type)
                } catch (e: Exception) {
                    onError(Exception("Type exception"), "数据解析异常")
                    return
                }
                if (baseModel!!.code != 0) {
                    onError(Exception("Server exception"), baseModel.message)
                    return
                }
                // Null data becomes an empty list, so the callback always receives a list.
                val data = baseModel.data as ArrayList<T>?
                callback.onCommonDataCallBack(data ?: ArrayList<T>())
            }

            override fun onResponse(response: BaseEntityModel<*>?) {
                super.onResponse(response)

            }

        })
    }

    /**
     * Works like getCommonDataNoCache, but it sends the caller's params.
     */
    fun <T> getCommonDataNoCacheWithParam(callback: PublicHttpUtil.CommonDataCallBack<T>, key: String, url: String, type: Type,params: HashMap<String, Any>) {
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseEntityModel<*>>() {
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)
            }

            override fun onGetJson(json: String?) {
                super.onGetJson(json)
                val baseModel: BaseEntityModel<*>?
                try {
                    baseModel = Gson().fromJson<BaseEntityModel<*>>(json, type)
                } catch (e: Exception) {
                    onError(Exception("Type exception"), "数据解析异常")
                    return
                }
                if (baseModel!!.code != 0) {
                    onError(Exception("Server exception"), baseModel.message)
                    return
                }
                val data = baseModel.data as ArrayList<T>?

                callback.onCommonDataCallBack(data ?: ArrayList<T>())
            }

            override fun onResponse(response: BaseEntityModel<*>?) {
                super.onResponse(response)

            }

        })
    }



    /**
     * 统一登录
     */
    fun unifiedLogin(id:String, isLaucher:Boolean = false, newUSer:Boolean = false) {
        val params = App.app?.params_2
        // A new user is sent loginType = 1 and the id is ignored; otherwise only the id is added.
        // The !! throws if App.app or params_2 is null.
        if (newUSer) {
            params!!["loginType"] = 1
        }else{
            params!!["id"] = id
        }
        HttpRequst.getInstall().go(HttpUrl.login, params, Method.POST, object : HttpResponse<BaseEntityModel<IndustryModel>>() {
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // At launch, a failure opens LoginActivity and then, 500 ms later, calls
                // finishExceptTop; in any other context it only shows a toast.
                if (isLaucher) {
                    TTActivityManager.getInstance().getmCurrentActivity().startActivity<LoginActivity>()
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribe { TTActivityManager.getInstance().finishExceptTop() }
                }else {
                    TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)
                }
            }

            override fun onResponse(response: BaseEntityModel<IndustryModel>?) {
                super.onResponse(response)
                // A null response also takes this branch, because null is not equal to 0.
                if (response?.code != 0) {
                    if (isLaucher) {
                        TTActivityManager.getInstance().getmCurrentActivity().startActivity<LoginActivity>()
                        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe { TTActivityManager.getInstance().finishExceptTop() }
                    }else {
                        TTActivityManager.getInstance().getmCurrentActivity().toast(response?.message!!)
                    }
                }else {
                    // The login data is cached before navigation, so the screen that opens next
                    // can read it from Cacher.
                    Cacher.set(IntentParams.LOGIN_MODEL_DATA_KEY, response?.data)
                    // Role 0 with part 3 opens MainOneActivity. Role 0 with any other part, any
                    // other role, or null data opens MainActivity. For example, role=0 and part=3
                    // give MainOneActivity, while role=1 and part=3 give MainActivity.
                    if (response?.data?.role == 0) {
                        if (response?.data?.part == 3) {
                            TTActivityManager.getInstance().getmCurrentActivity().startActivity<MainOneActivity>()
                        }else{
                            TTActivityManager.getInstance().getmCurrentActivity().startActivity<MainActivity>()
                        }
                    }else{
                        TTActivityManager.getInstance().getmCurrentActivity().startActivity<MainActivity>()
                    }
                    // Runs after either main screen is started, on every successful login, whether
                    // or not it came from the launcher.
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribe { TTActivityManager.getInstance().finishExceptTop() }
                }
            }
        })
    }

    /**
     * 修改商品上下架状态
     */
    fun updateGoodsStatus (goodsId:String, status:String, up:PublicHttpUtil.UpdateGoodsStatus) {
        // Throws a NullPointerException if App.app or params_2 is null; goodsId and status are
        // written into that map.
        val params = App.app?.params_2!!
        params["goodsId"] = goodsId
        params["status"] = status
        // There is no onError override, so a transport failure gets only HttpResponse's default
        // handling and the caller is not notified.
        HttpRequst.getInstall().go(HttpUrl.updateGoodsStatus, params, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    up.onUpdateGoodsStatus()
                }else {
                    // Non-zero codes are shown as a toast on the application, not on the current
                    // activity.
                    App.app?.toast(response?.message!!)
                }
            }
        })
    }

    interface IndustryCallBack {
        fun onIndustryCallBack(data: ArrayList<IndustryModel>)
    }
    /**
     * By default, onCommonDataCallBack copies the list into a new ArrayList and calls onCallBack,
     * which calls onDataBack, which does nothing. Overriding a higher method cuts off the lower
     * ones.
     */
    interface CommonDataCallBack<T> {
        fun onCommonDataCallBack(data: List<T>) = onCallBack(ArrayList(data))
        fun onCallBack(data: ArrayList<T>) = onDataBack(data)
        fun onDataBack(data: ArrayList<T>) {}
    }
    /**
     * Called only when the status update returns code 0.
     */
    interface UpdateGoodsStatus {
        fun onUpdateGoodsStatus()
    }
}
