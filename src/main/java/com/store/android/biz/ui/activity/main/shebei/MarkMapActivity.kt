/*
 * Shows a map that either pins coordinates passed in through the launching intent or centres on
 * the device's own location. init reads the lat/lon extras and asks for fine-location permission.
 * Only when permission is granted does initMapView bind the map and start a single location
 * request. After that, showMarker pins the passed coordinates if both are positive. The location
 * listener moves the camera to the device fix only when no such coordinates were given, and it
 * writes that fix back into the same lat/lon fields. The MapView lifecycle is forwarded by hand
 * from each activity callback, and the location client is stopped and destroyed on the way out.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.store.android.biz.R
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.base.BaseActivity

/**
 * 地图
 */
class MarkMapActivity : BaseActivity() {
    /**
     * Hold the target point; they stay null until init runs, and every later `!!` on them relies
     * on that order.
     */
    private var lat: Double? = null
    private var lon: Double? = null

    // AMap
    private var aMap: AMap? = null


    //声明AMapLocationClient对象
    private var mLocationClient: AMapLocationClient? = null

    //声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitle("地图")
        // A missing extra yields 0.0; for example, a launch without extras gives 0.0/0.0, which
        // fails the `> 0` checks below, so the device fix is used instead.
        lat = intent.getDoubleExtra(MarkMapActivity.BUNDLE_LAT, 0.toDouble())
        lon = intent.getDoubleExtra(MarkMapActivity.BUNDLE_LON, 0.toDouble())
        reuqestLocationPermission()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_mark_map
        usePermission = true
    }

    /**
     * 声明AMapLocationListener接口
     */
    var mLocationListener = AMapLocationListener { location: AMapLocation? ->
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.errorCode == 0) {
                // 已有传入的坐标时不移动镜头
                if (lat!! > 0 && lon!! > 0) {
                    // Passed coordinates take priority, so the fix is ignored and the marker view
                    // set by showMarker at zoom 15 stays.
                    return@AMapLocationListener
                }
                // Storing the fix overwrites the target fields, so a later showMarker call would
                // pin the device position.
                lat = location.latitude
                lon = location.longitude
                // No marker is added here; the camera only centres on the device at the closer
                // zoom 19.
                aMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lat!!,
                            lon!!
                        ), 19f
                    )
                )
            } else {
                // A failed fix only logs, and the map stays at its default view.
                Log.e(
                    "AmapError", "location Error, ErrCode:"
                            + location.errorCode + ", errInfo:"
                            + location.errorInfo
                )
            }
        }
    }

    private fun reuqestLocationPermission() {
        PermissionsUtils.handleRequestPermissions(
            this,
            arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
            "位置授权将帮助你定位，方便快捷使用",
            "位置权限使用说明",
            supportFragmentManager,
            {
                // Runs on grant; initMapView must come first because showMarker dereferences aMap.
                initMapView()
                // Both values must be strictly positive, so a coordinate with a zero or negative
                // latitude or longitude is handled as if none was passed.
                if (lat!! > 0 && lon!! > 0) {
                    showMarker()
                }
            },
            {
                // Both denial callbacks show the same toast, and the map is never initialised in
                // either case.
                toast("获取定位权限失败，请打开定位权限")
            },
            {
                toast("获取定位权限失败，请打开定位权限")
            }
        )
    }

    private fun initMapView() {
        // Privacy display and consent are set before the location client is constructed, which is
        // the order the AMap SDK's privacy checks expect.
        MapsInitializer.updatePrivacyShow(baseContext, true, true)
        MapsInitializer.updatePrivacyAgree(baseContext, true)
        mLocationClient = AMapLocationClient(applicationContext)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        // aMap is assigned before startLocation so the listener's `aMap!!` has a value when the
        // fix arrives.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
        }
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption?.isNeedAddress = true
        //获取一次定位结果
        mLocationOption?.isOnceLocation = true
        //设置是否允许模拟位置
        mLocationOption?.isMockEnable = false
        //定位间隔，单位是毫秒
        mLocationOption?.interval = 2000
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    fun showMarker() {
        // Clearing first keeps at most one marker on the map.
        clearMap()
        val options = MarkerOptions()
        options.position(LatLng(lat!!, lon!!))
        options.title("当前位置")
        options.visible(true)
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_mark
                )
            )
        )
        aMap!!.addMarker(options)
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat!!,
                    lon!!
                ), 15f
            )
        )
    }

    private fun clearMap() {
        if (aMap != null) {
            aMap!!.clear()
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
        // Stopping here ends any pending request while the screen is hidden, but the client itself
        // is released only in onDestroy.
        mLocationClient?.stopLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy()
        }
    }

    companion object {
        const val BUNDLE_LAT = "lat"
        const val BUNDLE_LON = "lon"
    }
}
