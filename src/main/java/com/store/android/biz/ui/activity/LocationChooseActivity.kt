/*
 * Lets the user pick a place on a map and returns its coordinates and address as the activity
 * result. Map setup starts only after the permission flow answers. That setup creates a one-shot
 * location client, a camera listener and a reverse geocoder, then starts locating. A location fix
 * moves the camera and builds an address from its parts. Each finished camera move replaces point,
 * clears address and sends an asynchronous reverse-geocode query, whose callback writes address
 * back. point and address are the shared state read by the complete button.
 */
package com.store.android.biz.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.store.android.biz.R
import com.store.android.biz.utils.permissions.PermissionsUtils
import core.library.com.base.BaseActivity
import org.jetbrains.anko.onClick

/// 地址选择
class LocationChooseActivity : BaseActivity(), AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    companion object {
        const val BUNDLE_LAT = "lat"
        const val BUNDLE_LON = "lon"
    }

    /**
     * Created in initMapView, so it stays null until the permission flow finishes; onStop and
     * onDestroy use safe calls for that reason.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Taken once from the MapView and reused if initMapView runs again.
     */
    private var aMap: AMap? = null

    //坐标
    private var point: LatLonPoint? = null
    //地址
    private var address: String? = null
    /**
     * Its results arrive in onRegeocodeSearched, which owns updating address after a camera move.
     */
    private var geocoderSearch: GeocodeSearch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs its own lifecycle calls; this one must run after super.onCreate so the
        // layout from setParams is already in place.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitle("选择地址")
        // The map is not set up here but from the permission callbacks, so the map and client may
        // not exist yet when init returns.
        reuqestLocationPermission()
        initListener()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_location_choose
        usePermission = true
    }

    fun initListener() {
        // address may still be null here if a geocode query is pending or failed; only a null
        // point blocks the result.
        findViewById<TextView>(R.id.tv_complete).onClick {
            if (point == null) {
                toast("没有获取到当前位置")
                return@onClick
            }
            Intent().apply {
                putExtra("lat_lon", point)
                putExtra("address", address)
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
    }

    /**
     * 权限检查
     */
    private fun reuqestLocationPermission() {
        // Each of the three callbacks ends in initMapView, so the map is shown even when
        // permission is refused; the last two also show a toast.
        PermissionsUtils.handleRequestPermissions(this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                "位置授权将帮助你定位用于主页数据展示，方便快捷使用",
                "位置权限使用说明",
                supportFragmentManager,
                {
                    //地图初始化
                    initMapView()
                },
                {
                    toast("获取定位权限失败，请打开定位权限")
                    initMapView()
                }, {
            toast("获取定位权限失败，请打开定位权限")
            initMapView()
        })

    }

    private fun initMapView() {
        // The privacy flags are set before any client is constructed below.
        MapsInitializer.updatePrivacyShow(this.baseContext, true, true)
        MapsInitializer.updatePrivacyAgree(this.baseContext, true)
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient!!.setLocationListener(mLocationListener)
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
        }
        mLocationOption = AMapLocationClientOption().apply {
            //高精度模式
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //获取地址信息
            isNeedAddress = true;
            //只定位一次。
            isOnceLocation = true;
            //不允许模拟位置
            isMockEnable = false;
            //设置发送定位请求的时间间隔
            interval = 2000;
        }

        // The option must be attached before startLocation, or the single high-accuracy request
        // would use default settings.
        mLocationClient?.setLocationOption(mLocationOption)
        //监听地图移动
        aMap?.setOnCameraChangeListener(this)
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(this)
        // Started last, so the listener, option, camera listener and geocoder are all in place
        // when the first fix arrives.
        mLocationClient!!.startLocation()
    }


    private fun showAddress() {
        // A null address clears the label, which is how a pending lookup is shown.
        findViewById<TextView>(R.id.tv_address).text = address
    }

    /**逆地理编码查询*/
    private fun queryAddress() {
        // latLonType ： 地理坐标类型
        val query = RegeocodeQuery(point, 50f, GeocodeSearch.AMAP)
        // Searches within 50 metres of point; the reply comes back later through
        // onRegeocodeSearched.
        geocoderSearch?.getFromLocationAsyn(query)
    }

    /**
     * Only errorCode 0 counts as a fix; other codes are logged and leave point and address
     * unchanged.
     */
    var mLocationListener = AMapLocationListener { p0 ->
        if (p0 != null) {
            if (p0.errorCode == 0) {
                var latitude = p0!!.latitude//获取纬度
                var longitude = p0!!.longitude//获取经度
                point = LatLonPoint(latitude, longitude)
                // Zoom 18 centres the map closely on the fix.
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(p0!!.latitude,p0!!.longitude),18f))
                // The parts are joined with no separators.
                address = p0!!.province + p0!!.city + p0!!.district + p0!!.street + p0!!.streetNum
                showAddress()
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + p0.errorCode + ", errInfo:"
                        + p0.errorInfo);
            }
        }
    }


    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onStop() {
        super.onStop()
        // The client is not restarted in onResume, so returning to the screen relies on camera
        // moves for new points.
        mLocationClient?.stopLocation() // 停止定位
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
        mLocationClient?.onDestroy() //销毁定位客户端。
    }

    //停止移动地图
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // 新的坐标点，获取地址
        val target = cameraPosition?.target!!
        // The camera target, not the device location, becomes the chosen point.
        point = LatLonPoint(target.latitude, target.longitude)
        // Cleared first so the label never shows the previous place's address while the new lookup
        // runs.
        address = null
        showAddress()
        queryAddress()
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
        TODO("Not yet implemented")
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, i: Int) {
        // On failure or a missing formatAddress, address stays null for the point the map moved
        // to.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Both regeocodeAddress and formatAddress are checked before the address is replaced;
            // otherwise the cleared value from the camera move stays.
            if (result?.regeocodeAddress != null && result?.regeocodeAddress!!.formatAddress != null) {
               address = result?.regeocodeAddress!!.formatAddress!!
                showAddress()
            } else {
                toast("无法解析地址")
            }
        } else {
            toast("无法解析地址")
        }
    }
}
