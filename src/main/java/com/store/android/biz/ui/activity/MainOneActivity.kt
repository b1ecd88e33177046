/*
 * Main screen: it mounts Main2Fragment, runs the startup requests and keeps an account-switch
 * popup. The startup requests cover an upgrade check, the unread notification count, the user's
 * accounts and the plan config. Server results are not returned to callers. They are stored in
 * Cacher, posted on EventBus or kept in listdata, which feeds the popup. Location comes from the
 * platform LocationManager. Each fix is reverse-geocoded on a new thread and cached as a
 * LocationInfo. The listener is removed again in onDestroy.
 */
package com.store.android.biz.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.ListByUidData
import com.store.android.biz.model.LocationInfo
import com.store.android.biz.model.PlanConfigModel
import com.store.android.biz.model.RegisterModel
import com.store.android.biz.model.VerionModel
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.market.commodity.CommodityActivity
import com.store.android.biz.ui.fragment.Main2Fragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import com.store.android.biz.utils.permissions.PermissionsUtils
import com.store.android.biz.widget.MaxHeightRecyclerView

import core.library.com.Utils.Cacher
import core.library.com.Utils.DevicesUtil
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import core.library.com.widget.player.util.WindowUtil
import core.library.com.widget.popwindow.CustomPopupWindow
import core.library.com.widget.toupload.model.UiConfig
import core.library.com.widget.toupload.model.UpdateConfig
import core.library.com.widget.toupload.update.UpdateAppUtils

import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * setParams only assigns BaseActivity fields and the layout id. init then starts the fragment and
 * each request, and each request handles its result in its own callback.
 */
class MainOneActivity : BaseActivity() {

    /**
     * Created with the activity and put into R.id.mainframelayout by addFragment.
     */
    private var adfragment: Main2Fragment = Main2Fragment()

    /**
     * Stays null until the first showAccountPopWindow call. After that the same popup is reused,
     * and getAccountByUid rebinds its content when it is non-null.
     */
    var accountPopWindow: CustomPopupWindow? = null
    var adapterAccount: BaseQuickAdapter<RegisterModel, BaseViewHolder>? = null
    /**
     * Holds the last successful, non-empty listByUid response. initPopInflateView removes the
     * current account from its data list in place.
     */
    var listdata: ListByUidData? = null
    private var mLocationClient: AMapLocationClient? = null //定位发起端
    private var mLocationOption: AMapLocationClientOption? = null// 定位参数
    /**
     * The requests do not wait for each other, so their callbacks can arrive in any order. The
     * account list may therefore land before or after the popup exists, which is why both paths
     * call initPopInflateView. The upgrade check is skipped once IntentParams.hasShowUpdate has
     * been set by an earlier dialog.
     */
    override fun init(savedInstanceState: Bundle?) {
        addFragment()
        if (!IntentParams.hasShowUpdate) {
            addTemplateUseNum()
        }
        getNotifyCount()
        getAccountByUid()
        getPlanConfig()
        reuqestLocationPermission()

    }

    /**
     * The layout set here must contain mainframelayout, radioGroup and tv_change, which other
     * methods look up by id.
     */
    override fun setParams() {
        statusBarBgColor = 0//设置背景色为透明
        hideTopView = true
        usePermission = true
        registeredEvenBus = true
        isExit = true

        ContentLayoutId = R.layout.activity_main2
    }

    /**
     * The single View parameter matches the signature a layout android:onClick handler needs. The
     * view itself is ignored.
     */
    fun testOnclic(v: View) {
        startActivity<CommodityActivity>()
    }

    var checkPage: Int = R.id.rb_msg

    /**
     * replace rather than add, so running this again swaps the fragment instead of stacking a
     * second copy. commit is asynchronous.
     */
    private fun addFragment() = supportFragmentManager.beginTransaction().run {
        replace(R.id.mainframelayout, adfragment)
        commit()
    }


    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * the intrinsic size. The !! requires the resource to resolve.
     */
    private fun getDrawableIcon(res: Int): Drawable {
        val drawable = ContextCompat.getDrawable(baseContext, res)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    /**
     * 账户切换框*
     */
    fun showAccountPopWindow(defaultY: Int, view: TextView? = null) {
        // The popup is built once and then reused. Accounts loaded after the first build are bound
        // to it when they arrive.
        if (accountPopWindow == null) {
            // The popup is anchored to the activity's tv_change and spans the full screen width.
            // It is closed through view_mask or by a second call to this method.
            val customPopWindow: CustomPopupWindow = CustomPopupWindow.Builder().with(this)
                .isFocus(false)
                .isOutsideTouch(false)
                .backgroundAlpha(1.0f)  //背景不透明
                .contentView(R.layout.pop_account_choose)
                .isWrap(true)  //高度
                .width(WindowUtil.getScreenWidth(this))  //宽度
                .parentView(contentView.findViewById<TextView>(R.id.tv_change))
                .build()
            accountPopWindow = customPopWindow
            // This local refers to the popup's inflated layout. It shadows the activity's
            // contentView used in the builder just above.
            val contentView = customPopWindow.contentView
            initPopInflateView(contentView)
        }

        //解决退出清除
        accountPopWindow!!.setOnDismissListener {
            if (view != null) viewStateChange(view)

        }
        // Calling this method toggles the popup. After showTop, isShowing is true, so
        // viewStateChange switches to the up arrow.
        if (accountPopWindow!!.isShowing) {
            accountPopWindow?.dismiss()
        } else {
            accountPopWindow?.showTop(defaultY)
            if (view != null) {
                viewStateChange(view)
            }
        }
    }

    /**
     * The arrow is chosen from the popup's current visibility, not from a parameter. It must
     * therefore run after show or dismiss has taken effect.
     */
    fun viewStateChange(view: TextView) {
        if (accountPopWindow != null && accountPopWindow!!.isShowing)
            view.setCompoundDrawables(
                getDrawableIcon(R.mipmap.icon_qie_huan),
                null,
                getDrawableIcon(R.mipmap.icon_shang_la_jian_tou),
                null
            )
        else
            view.setCompoundDrawables(
                getDrawableIcon(R.mipmap.icon_qie_huan),
                null,
                getDrawableIcon(R.mipmap.icon_arrow_bottom_white),
                null
            )
    }

    /**
     * Requires a cached IndustryModel with a non-null role. It runs on first build and again after
     * each successful account fetch while the popup exists. Each run rebinds the click listeners
     * and installs a fresh adapter.
     */
    private fun initPopInflateView(view: View) {
        var model: IndustryModel? = Cacher.get<IndustryModel>(com.store.android.biz.utils.IntentParams.LOGIN_MODEL_DATA_KEY)
        GlideLoaderUtils.loadUserAvstarImage(this, view.findViewById<ImageView>(R.id.iv_header), model?.portrait ?: "")
        view.findViewById<TextView>(R.id.tv_account_name).text = model?.name
        view.findViewById<TextView>(R.id.tv_accout_type).text = BaseUtil.getrole(model?.role!!, model.part, model.level)
        view.findViewById<ImageView>(R.id.iv_set).onClick {
            toast("账户设置")
        }
        view.findViewById<TextView>(R.id.tv_add_account).onClick {
            startActivity<RegisterActivity>()
        }
        view.findViewById<TextView>(R.id.tv_notify).onClick {
            startActivity<NotifyListActivity>()
        }
        view.findViewById<View>(R.id.view_mask).onClick { accountPopWindow!!.dismiss() }
        val mRecyclerView = view.findViewById<MaxHeightRecyclerView>(R.id.rv_account)
        var maager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = maager

        adapterAccount = getAccountAdapter()

        view.findViewById<MaxHeightRecyclerView>(R.id.rv_account).adapter = adapterAccount
        // With no account data, the new adapter stays empty and the filtering is skipped.
        if (listdata?.data.isNullOrEmpty()) return
        // drop the currently logged-in account from the switch list
        for (index in 0..listdata?.data!!.size - 1) {
            if (listdata?.data!![index].id == model.id) {
                listdata?.data!!.removeAt(index)
                break
            }
        }
        adapterAccount?.setNewData(listdata?.data)
    }

    /**
     * Each row binds the avatar, the name and a status label. Status 0 and status 1 get fixed
     * texts. Any other status, including null, shows the role from BaseUtil.getrole, with part and
     * level defaulting to 0.
     */
    private fun getAccountAdapter(): BaseQuickAdapter<RegisterModel, BaseViewHolder>? {
        val listAdapter: BaseQuickAdapter<RegisterModel, BaseViewHolder> =
            object : BaseQuickAdapter<RegisterModel, BaseViewHolder>(R.layout.item_account_choose) {
                override fun convert(helper: BaseViewHolder?, item: RegisterModel?) {

                    helper?.getView<ImageView>(R.id.iv_header)
                        ?.let {
                            GlideLoaderUtils.loadUserAvstarImage(mContext, it, item?.portrait ?: "")
                        }
                    helper?.getView<TextView>(R.id.tv_name)?.text = item?.name

                    // A null status gives null from toInt, which equals neither 0 nor 1. A null
                    // status therefore takes the role branch, just as status 2 would.
                    if (item?.status?.toInt() != 0 && item?.status?.toInt() != 1) {
                        helper?.getView<TextView>(R.id.tv_type)?.text = BaseUtil.getrole(item?.role!!, item?.part ?: 0, item?.level ?: 0)
                    } else if (item?.status?.toInt() == 0) {
                        helper?.getView<TextView>(R.id.tv_type)?.text = "审核中"
                    } else if (item?.status?.toInt() == 1) {
                        helper?.getView<TextView>(R.id.tv_type)?.text = "审批失败"
                    }


                    // The frozen check (useStatus 1) runs before the dismiss, so the popup stays
                    // open in that case. Status 0 and status 1 open SubmitResultActivity with
                    // different result types. Only other statuses reach unifiedLogin with the
                    // row's id.
                    helper?.itemView?.onClick {
                        if (item?.useStatus?.toInt() == 1) {
                            toast("账号已被冻结不能使用")
                            return@onClick
                        }
                        if (accountPopWindow != null)
                            accountPopWindow!!.dismiss()


                        if (item?.status?.toInt() == 0) {
                            startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.AGENT_APPLICATION)
                            return@onClick
                        } else if (item?.status?.toInt() == 1) {
                            startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_ACCOUNT_ERROE)
                            return@onClick
                        }
                        PublicHttpUtil.unifiedLogin(item?.id!!)
                    }

                }

            }

        return listAdapter
    }


    /**
     * A non-zero code shows the server message. A null or empty list keeps the previous listdata.
     * Every response, including errors, ends with cancelLoading.
     */
    fun getAccountByUid() {
        //公用参数
        var params = App.getApp()?.params_2
        HttpRequst.getInstall().go(HttpUrl.listByUid, params, Method.POST,
            object : HttpResponse<ListByUidData>() {
                override fun onResponse(response: ListByUidData?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                        toast(response?.message ?: null)
                    } else {
                        // Elvis binds tighter than <=, so a null size counts as 0. A null list and
                        // an empty list therefore both take the no-account branch.
                        if (response.data == null || response?.data?.size ?: 0 <= 0) {
                            //无账号
                        } else {
                            listdata = response
                            accountPopWindow?.let { initPopInflateView(it.contentView) }
                        }
                    }
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    /**
     * The count itself goes only to Cacher, and the event carries 0. Because the event is sticky,
     * subscribers that register later still receive the latest one. This request never touches the
     * loading indicator.
     */
    fun getNotifyCount() {
        //公用参数
        var params = App.getApp()?.params_2
        HttpRequst.getInstall().go(HttpUrl.notify_unread_count, params, Method.POST,
            object : HttpResponse<BaseEntityModel<Int>>() {
                override fun onResponse(response: BaseEntityModel<Int>?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                        toast(response?.message ?: null)
                    } else {
                        Cacher.set(IntentParams.NOTIFY_COUNT_KEY, response?.data)
                        EventBus.getDefault().postSticky(MessageUtils.getInstance(com.store.android.biz.utils.EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY, 0))

                    }

                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            })
    }

    /**
     * Failures are silent, and the previously cached plan config is kept unless the code is 0.
     */
    fun getPlanConfig() {
        //公用参数
        var params = App.getApp()?.params_2
        HttpRequst.getInstall().go(HttpUrl.plan_config, params, Method.POST,
            object : HttpResponse<BaseEntityModel<PlanConfigModel>>() {
                override fun onResponse(response: BaseEntityModel<PlanConfigModel>?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                    } else {
                        Cacher.set(IntentParams.PLAN_CONFIG_KEY, response?.data)

                    }

                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                }
            })
    }


    /**
     * On grant, location is fetched only when the GPS provider is enabled; otherwise nothing
     * happens. Both failure callbacks show the same toast.
     */
    private fun reuqestLocationPermission() {
        PermissionsUtils.handleRequestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "位置授权将帮助你定位，方便快捷使用",
            "位置权限使用说明",
            supportFragmentManager, {
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    getLocation()
                }
            }, {
                toast("获取定位权限失败，请打开定位权限")
            }, {
                toast("获取定位权限失败，请打开定位权限")
            }
        )
    }

    //check vercon

    fun addTemplateUseNum() {

        // paramsnet goes in the extra map argument of go and carries the token, client,
        // versionCode and terminal fields. params2 carries type.
        var paramsnet = App.getApp()?.params_2
        paramsnet?.put("Authorization", Cacher.get<String>(IntentParams.LOGIN_MODEL_TOKEN_KEY))
        paramsnet?.put("client", 1)
        // The value is the version code, an underscore and the version name. For example, code 12
        // and name 1.2.0 give 12_1.2.0.
        paramsnet?.put("versionCode", DevicesUtil.getVerNameCode(this) + "_" + DevicesUtil.getVerName(this))
        Logger.e("verionCode:" + DevicesUtil.getVerNameCode(this) + "_" + DevicesUtil.getVerName(this))
        paramsnet?.put("terminal", "Android")
        var params2 = App.getApp()?.params_2
        params2?.put("type", "1")
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.checkUpgrade, params2, paramsnet, Method.POST,
            object : HttpResponse<BaseEntityModel<VerionModel>>() {
                override fun onResponse(response: BaseEntityModel<VerionModel>?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                        toast(response?.message ?: null)
                    } else {
                        // Only rule 0 (optional) and rule 1 (forced) show a dialog. Any other rule
                        // returns early, so cancelLoading is called here. hasShowUpdate then stays
                        // false, and the next init checks again.
                        if (response?.data?.rule != 1 && response?.data?.rule != 0) {
                            cancelLoading()
                            return
                        }
                        // All four fields must be non-null for the dialog to be shown.
                        toUploadDialog(response?.data?.rule!!, response.data?.upgradeUrl!!, response.data?.remark!!, response.data?.tips!!)
                        IntentParams.hasShowUpdate = true

                    }
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })

    }

    override fun onStop() {
        super.onStop()
        if (null != mLocationClient) {
            mLocationClient?.stopLocation()
        }
    }

    /**
     * removeUpdates runs even when getLocation never registered the listener. This stops platform
     * updates from reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            mLocationClient?.onDestroy()
        }
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
    }


    /**
     * Only HOME_PAGE_POS_KEY is handled here. It selects rb_home in the radio group, and every
     * other key is left to the superclass.
     */
    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        if (result?.meskey == EventBusTag.HOME_PAGE_POS_KEY) {
            findViewById<RadioGroup>(R.id.radioGroup).check(R.id.rb_home)

        }

    }


    /**
     * Geocoding blocks, so each update is handed to a new thread rather than handled in the
     * callback.
     */
    var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Thread { updateLocation(location) }.start()
        }
    }

    private val TAG = "MainOneActivity"

    /**
     * Rule 1 makes the update forced. The tips text becomes the dialog title and the remark its
     * body.
     */
    fun toUploadDialog(rule: Int, url: String, content: String, tips: String) {
        val updateConfig = UpdateConfig()
        updateConfig.force = rule == 1
        updateConfig.checkWifi = true
        updateConfig.needCheckMd5 = true
        updateConfig.showNotification = true
        updateConfig.notifyImgRes = R.mipmap.ic_launcher
        val uiConfig = UiConfig()
        uiConfig.uiType = "PLENTIFUL"

        UpdateAppUtils
            .getInstance()
            .apkUrl(url)
            .updateConfig(updateConfig)
            .uiConfig(uiConfig)
            .updateTitle(tips)
            .updateContent(content)
            .update()
    }

    /**
     * The criteria-chosen provider, restricted to enabled ones, is used only for the last known
     * fix. Continuous updates come from the GPS provider at most every 3000 ms, or after 1 m of
     * movement.
     */
    private fun getLocation() {
        //创建位置管理器
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW //低功耗

        //自动获取最合适的定位提供者
        val provider = locationManager.getBestProvider(criteria, true)

        // The method returns without fetching anything when neither fine nor coarse location is
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val lastKnown = locationManager.getLastKnownLocation(provider!!)
        // lastKnown can be null, in which case updateLocation only logs.
        Thread { updateLocation(lastKnown) }.start()
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 1.0f, locationListener)
    }

    /**
     * Up to 10 addresses are requested, but only the first is used, and its own coordinates are
     * cached rather than the raw fix. An IOException leaves the list empty, so the previously
     * cached LocationInfo is kept.
     */
    private fun updateLocation(location: Location?) {
        if (location != null) {
            var addresses: List<Address> = ArrayList()
            val geocoder = Geocoder(this)
            try {
                addresses = geocoder.getFromLocation(location.latitude, location.longitude, 10) ?: ArrayList()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (addresses.size > 0) {
                val mLocationInfo = LocationInfo()
                mLocationInfo.setmAdminArea(addresses[0].adminArea)
                mLocationInfo.setmLocality(addresses[0].locality)
                mLocationInfo.setmFeatureName(addresses[0].featureName)
                mLocationInfo.setmCountryCode(addresses[0].countryCode)
                mLocationInfo.setmCountryName(addresses[0].countryName)
                mLocationInfo.setmLatitude(addresses[0].latitude)
                mLocationInfo.setmLongitude(addresses[0].longitude)
                Cacher.set(IntentParams.LOCATION_KEY_SYSTEM, mLocationInfo)
            }
        } else {
            Log.e(TAG, "updateLocation: 无法获取到位置信息")
        }
    }

}
