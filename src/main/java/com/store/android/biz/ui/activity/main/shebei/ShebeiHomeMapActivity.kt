/*
 * Displays devices on an AMap map beneath a bottom sheet. The sheet holds three device-list
 * fragments in a pager, switched by four text tabs. Once location permission is granted, one
 * high-accuracy fix is requested; it is cached, shown as the city on the third tab, and used to
 * centre the camera. Each fragment's selection drives a bottom bar with a count and two actions.
 * One action adds or removes the selected devices from a collection group through a POST, then
 * posts an EventBus change notice. The other opens the publish screen with the selections from all
 * three fragments. Collection groups are fetched at startup for a popup grid. The activity
 * forwards its lifecycle callbacks to the MapView.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.ColletCountModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.fragment.plan.ShebeiChooseSearchFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.permissions.PermissionsUtils
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.widget.imagepicker.utils.Utils
import core.library.com.widget.player.util.WindowUtil
import core.library.com.widget.popwindow.CustomPopupWindow
import core.library.com.widget.view.NoScrollViewPager
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import walawala.ai.adapter.MainPageAdapter

class ShebeiHomeMapActivity : BaseActivity() {
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Set only by the location listener on a successful fix, and read back there to move the
     * camera.
     */
    private var lat: Double? = null
    private var lon: Double? = null
    private var aMap: AMap? = null
    /**
     * Overwritten with the fix's city on each successful location callback.
     */
    var city: String? = null
    var areaPopWindow: CustomPopupWindow? = null
    /**
     * Built on the first showing of the group popup and reused afterwards; later showings only
     * call notifyDataSetChanged on it.
     */
    var adapterGroups:BaseQuickAdapter<ColletCountModel,BaseViewHolder>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView has to receive onCreate with the saved state before its map is used; the
        // pause, resume, save and destroy callbacks below forward the rest of its lifecycle.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    /**
     * Order matters: initfragment sets the pager adapter and registers the tab labels before
     * showCheckCount reads the pager's current item. getGroups starts early so listGroups is
     * usually filled before the popup first opens. The map itself is set up only if the permission
     * is granted.
     */
    override fun init(savedInstanceState: Bundle?) {
        title = "广告屏"
        setRightImageBackground(R.mipmap.icon_shaixuantiaojian)
        reuqestLocationPermission()
        initBehavior()
        initfragment()
        showCheckCount()
        getGroups()
    }

    /**
     * The first callback runs initMapView when the permission is granted; the other two callbacks
     * both show the same failure toast, so the map and location client stay uninitialised in those
     * cases.
     */
    private fun reuqestLocationPermission() {
        PermissionsUtils.handleRequestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), "位置授权将帮助你定位，方便快捷使用", "位置权限使用说明",
                supportFragmentManager, { initMapView() }, {
            toast("获取定位权限失败，请打开定位权限")
        }, {
            toast("获取定位权限失败，请打开定位权限")
        })
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_shebei_home_map
        usePermission=true
    }


    /**
     * Falls back to a fixed city name when no location is cached. sel_3 is also the third tab
     * label, so that tab shows the city.
     */
    fun setTextLocationInfo() {
        val location = Cacher.get(IntentParams.LOCATION_KEY) as AMapLocation?
        if (location == null) {
            findViewById<TextView>(R.id.sel_3).text = "成都市"
        } else {
            findViewById<TextView>(R.id.sel_3).text = location.city
        }
    }


    private var mPagerAdapter: MainPageAdapter? = null
    /**
     * The fragments are created once, with arguments "1", "2" and "3". Their order in fragmentList
     * fixes pager indices 0, 1 and 2, which every page check below relies on.
     */
    private var adfragment1: ShebeiChooseSearchFragment = ShebeiChooseSearchFragment.newInstance("1");
    private var adfragment2: ShebeiChooseSearchFragment = ShebeiChooseSearchFragment.newInstance("2");
    private var adfragment3: ShebeiChooseSearchFragment = ShebeiChooseSearchFragment.newInstance("3");
    private val fragmentList: ArrayList<Fragment> = ArrayList();


    /**
     * Holds the four tab labels; indices 0 to 2 match the pager pages. sel_4 has no page and opens
     * the list screen instead.
     */
    var tvlist = ArrayList<TextView>()
    /**
     * The selected-device count of the current page only, recomputed from scratch by
     * showCheckCount.
     */
    var allCheckCount = 0
    private fun initfragment() {
        fragmentList.add(adfragment1);
        fragmentList.add(adfragment2);
        fragmentList.add(adfragment3);

        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList);
        findViewById<NoScrollViewPager>(R.id.page_view_tv).setScanScroll(false)
        findViewById<NoScrollViewPager>(R.id.page_view_tv).setAdapter(mPagerAdapter as PagerAdapter);
        findViewById<NoScrollViewPager>(R.id.page_view_tv).addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires on tab-driven setCurrentItem calls that change the page, keeping the bold tab
            // and the bottom bar in step with the visible fragment.
            override fun onPageSelected(position: Int) {
                selectTextView(position)
                showCheckCount()
            }
        })
        // With only three pages, a limit of 3 keeps every fragment alive, so list_device and
        // list_select stay readable for pages that are not visible.
        findViewById<NoScrollViewPager>(R.id.page_view_tv).offscreenPageLimit = 3;


        tvlist.add(findViewById<TextView>(R.id.sel_1));
        tvlist.add(findViewById<TextView>(R.id.sel_2));
        tvlist.add(findViewById<TextView>(R.id.sel_3));
        tvlist.add(findViewById<TextView>(R.id.sel_4));

        // Setting item 0 on a pager already at 0 does not trigger onPageSelected, so the first tab
        // is bolded explicitly.
        findViewById<NoScrollViewPager>(R.id.page_view_tv).currentItem = 0
        selectTextView(0);
        // The right toolbar image and the fourth tab both open ShebeiHomeListActivity.
        baseright_image.onClick {
            startActivity<ShebeiHomeListActivity>()
        }
        // The tab handlers redraw the map from the chosen fragment's list_device. showCheckCount
        // also runs through onPageSelected when the page actually changes, so it may run twice.
        findViewById<TextView>(R.id.sel_1).onClick {
            findViewById<NoScrollViewPager>(R.id.page_view_tv).setCurrentItem(0);
            showCheckCount()
            showMarker(adfragment1.list_device)
        }
        findViewById<TextView>(R.id.sel_2).onClick {
            findViewById<NoScrollViewPager>(R.id.page_view_tv).setCurrentItem(1);
            showCheckCount()
            showMarker(adfragment2.list_device)
        }
        findViewById<TextView>(R.id.sel_3).onClick {
            findViewById<NoScrollViewPager>(R.id.page_view_tv).setCurrentItem(2);
            showCheckCount()
            showMarker(adfragment3.list_device)
        }
        findViewById<TextView>(R.id.sel_4).onClick {
            startActivity<ShebeiHomeListActivity>()
        }
        findViewById<TextView>(R.id.tv_close).onClick {
            bottomSheetBehavior?.state=BottomSheetBehavior.STATE_COLLAPSED
        }

        // Each page keeps its own select-all flag. The single iv_check_all icon is updated only
        // here, to the flag of the page that was toggled.
        findViewById<LinearLayout>(R.id.ll_check_all).onClick {
            if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==0) {
                checkState1=!checkState1
                findViewById<ImageView>(R.id.iv_check_all).isSelected=checkState1
                adfragment1.dealDataAllCheck(checkState1)
            }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==1) {
                checkState2=!checkState2
                findViewById<ImageView>(R.id.iv_check_all).isSelected=checkState2
                adfragment2.dealDataAllCheck(checkState2)
            }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==2) {
                checkState3=!checkState3
                findViewById<ImageView>(R.id.iv_check_all).isSelected=checkState3
                adfragment3.dealDataAllCheck(checkState3)
            }
        }
        // The comma-joined ids go into the ids field rather than a local, because the group grid's
        // click handler reads that field after the popup opens. Page 1 removes devices after a
        // confirmation dialog; page 2 adds them through the group popup. showCheckCount hides this
        // button on page 0.
        findViewById<TextView>(R.id.tv_action_1).onClick {
            if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==0) {
                ids=getDeviceIds(adfragment1.list_select)
                if(ids.isNullOrEmpty()){
                    toast("您还没有选择要收藏的设备")
                    return@onClick
                }
                showAreaPopWindow(ids!!)
            }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==1) {
                ids=getDeviceIds(adfragment2.list_select)
                if(ids.isNullOrEmpty()){
                    toast("您还没有选择要取消收藏的设备")
                    return@onClick
                }
               var tipsCongfig = TipsDialog.TipsCongfig()
                tipsCongfig.setTip("取消收藏")
                tipsCongfig.setTitle("确定取消收藏吗？")
                // The request is sent only when the dialog reports 1; type 1 with no group name is
                // the removal path of operateDeviceCollect.
                tipsCongfig.tipsCallBack = TipsDialog.TipsCallBack {
                    if(it==1){
                        operateDeviceCollect(1,ids!!,null)
                    }
                }
                TipsDialog.getInstance(this@ShebeiHomeMapActivity, tipsCongfig).show()
            }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==2) {
                ids=getDeviceIds(adfragment3.list_select)
                if(ids.isNullOrEmpty()){
                    toast("您还没有选择要收藏的设备")
                    return@onClick
                }
                showAreaPopWindow(ids!!)
            }
        }

        findViewById<TextView>(R.id.tv_action_2).onClick {
            if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==0) {
                adfragment1.list_select
            }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==1) {
                adfragment2.list_select
            }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==2) {
                adfragment3.list_select
            }
            // Unlike the count shown in the bottom bar, publishing gathers the selections from all
            // three fragments, whichever page is visible.
            var selectedDevices = arrayListOf<DeviceBean>()
            selectedDevices.addAll(adfragment1.list_select)
            selectedDevices.addAll(adfragment2.list_select)
            selectedDevices.addAll(adfragment3.list_select)
            if(selectedDevices.isNullOrEmpty()){
                toast("您还没有选择要投放的设备")
                return@onClick
            }

            var ids = HashSet<DeviceIdBean>()
            selectedDevices.forEach {
                // Both fields are force-unwrapped and converted to Int, so a device with a null
                // screenType or facilityId throws here.
                ids.add(DeviceIdBean(it.screenType!!.toInt(),it.facilityId!!.toInt()))
            }
            // The set travels as the "device_ids" extra to PlanPublish2Activity.
            startActivity<PlanPublish2Activity>("device_ids" to ids)
        }
    }


    private fun initMapView() {
        // The privacy consent flags are set before the location client is constructed, as the AMap
        // SDK requires.
        MapsInitializer.updatePrivacyShow(baseContext, true, true);
        MapsInitializer.updatePrivacyAgree(baseContext, true);

        mLocationClient = AMapLocationClient(this.applicationContext)

        // 设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        // aMap is only assigned here, after location permission is granted; the location
        // listener dereferences it with !!, so it requires initMapView to have run.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
        }

        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为 AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption?.isNeedAddress = true
        //设置是否只定位一次
        mLocationOption?.isOnceLocation = true
        // Mock locations are refused. isOnceLocation is true, so the 2000 ms interval on the next
        // line does not lead to repeated fixes.
        mLocationOption?.isMockEnable = false

        mLocationOption?.interval = 2000

        mLocationClient?.setLocationOption(mLocationOption)
        // The result arrives asynchronously in mLocationListener; onStop stops the client, and
        // nothing else in this class starts it again.
        mLocationClient!!.startLocation()
    }


    /**
     * Clears every overlay first, so markers from the previously shown tab disappear. Devices
     * missing either coordinate are skipped. The camera follows the first device only. For
     * example, if the first of three devices has no latitude, two markers are drawn and the camera
     * stays where it was.
     */
    fun showMarker(list: MutableList<DeviceBean>) {
        clearMap()
        if (list.size == 0) {
            return
        }
        for (i in list.indices) {
            if (list[i].latitude != null && list[i].longitude != null) {
                val options = MarkerOptions()
                options.position(LatLng(list[i].latitude!!, list[i].longitude!!))
                options.title("当前位置")
                options.visible(true)
                // The marker bitmap is decoded again for each device.
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources, R.mipmap.icon_mark)))
                aMap?.addMarker(options)
            }
        }
        if (list.size > 0) {
            if (list[0].latitude != null && list[0].longitude != null) {
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(list[0].latitude!!, list[0].longitude!!), 18f))
            }
        }
    }

    private fun clearMap() {
        aMap?.clear()
    }

    var checkState1=false
    var checkState2=false
    var checkState3=false
    /**
     * Picks the action labels per page: page 0 hides the first action, page 1 offers removal, and
     * any other index is treated as page 2 and offers adding. The bar is shown only when the
     * current page has a selection. For example, two devices selected on page 1 show the bar with
     * count 2 and the removal label.
     */
    fun showCheckCount() {
        allCheckCount = 0

        if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==0) {
            allCheckCount=adfragment1.list_select.size
            findViewById<TextView>(R.id.tv_action_1).text="加入收藏"
            findViewById<TextView>(R.id.tv_action_1).visibility=View.GONE
            findViewById<TextView>(R.id.tv_action_2).text="投放"
        }else if (findViewById<NoScrollViewPager>(R.id.page_view_tv).getCurrentItem()==1) {
            allCheckCount=adfragment2.list_select.size
            findViewById<TextView>(R.id.tv_action_1).text="取消收藏"
            findViewById<TextView>(R.id.tv_action_2).text="投放"
            findViewById<TextView>(R.id.tv_action_1).visibility=View.VISIBLE
        }else{
            allCheckCount=adfragment3.list_select.size
            findViewById<TextView>(R.id.tv_action_1).text="加入收藏"
            findViewById<TextView>(R.id.tv_action_2).text="投放"
            findViewById<TextView>(R.id.tv_action_1).visibility=View.VISIBLE
        }


        findViewById<LinearLayout>(R.id.ll_bottom).visibility = if (allCheckCount != 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_device_numb).text = getString(R.string.choose_device_with_numb, allCheckCount)
    }

    /**
     * Bolds the label whose index equals tag and sets all the others to normal.
     */
    fun selectTextView(tag: Int) {
        for ((index) in tvlist.withIndex()) {
            if (index == tag) {
                tvlist[index].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvlist[index].typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    private var peekHeight = 0
    private var screenHeight = 0
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * peekHeight is half the height reported by Utils.getScreenSize, while screenHeight comes from
     * displayMetrics. The behavior is configured inside post so that it runs after bottom_sheet
     * has been laid out.
     */
    private fun initBehavior() {
        val dm = this.resources.displayMetrics
        screenHeight = dm.heightPixels
        peekHeight = Utils.getScreenSize(this)[1] / 2
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet))

        bottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback())
        findViewById<LinearLayout>(R.id.bottom_sheet).post {
            val params = findViewById<LinearLayout>(R.id.bottom_sheet).layoutParams
            // The sheet is stretched to full screen height so it can be dragged up to
            // expandedOffset.
            params.height = screenHeight
            findViewById<LinearLayout>(R.id.bottom_sheet).layoutParams = params
            // isFitToContents false enables the half-expanded state at halfExpandedRatio 0.5, and
            // expandedOffset keeps 64 px uncovered at the top when fully expanded.
            bottomSheetBehavior?.isFitToContents = false
            bottomSheetBehavior?.expandedOffset = 64
            bottomSheetBehavior?.halfExpandedRatio = 0.5f
            // Hideable is switched on only while the peek height and the half-expanded state are
            // applied, then switched off so the user cannot drag the sheet away.
            bottomSheetBehavior?.isHideable = true
            bottomSheetBehavior?.setPeekHeight(peekHeight, true)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            bottomSheetBehavior?.isHideable = false
        }
    }


    /**
     * Logs readable state names; STATE_HALF_EXPANDED is not among them and is logged as "null".
     */
    private fun bottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                var sta = "null"
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> sta = "STATE_DRAGGING"
                    BottomSheetBehavior.STATE_COLLAPSED -> sta = "STATE_COLLAPSED"
                    BottomSheetBehavior.STATE_EXPANDED -> sta = "STATE_EXPANDED"
                    BottomSheetBehavior.STATE_HIDDEN -> sta = "STATE_HIDDEN"
                    BottomSheetBehavior.STATE_SETTLING -> sta = "STATE_SETTLING"
                }
                Log.e("test", "onStateChanged: $sta")
                // When the sheet collapses, its content scroll is reset to the top.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    findViewById<LinearLayout>(R.id.bottom_sheet).setScrollY(0)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                var y = 0f
                y = if (slideOffset > 0) {
                    val h = bottomSheet.height.toFloat()
                    val fraction = slideOffset * h
                    val half = bottomSheetBehavior!!.halfExpandedRatio * h
                    fraction.compareTo(half)
                    fraction
                } else {
                    slideOffset * bottomSheetBehavior?.peekHeight!!
                }

                if (y < 0) {
                    y = 0f
                } else if (y > peekHeight) {
                    y = peekHeight.toFloat()
                }
            }
        }
    }

    /**
     * 声明定位回调监听器
     */
    var mLocationListener = AMapLocationListener { location ->
        if (null != location) {
            // errorCode 0 marks a successful fix; any other code is only logged.
            if (location.errorCode == 0) {
                lat = location.latitude
                lon = location.longitude
                Log.v("pcw", "lat : $lat lon : $lon")
                // The fix has to be cached first, because setTextLocationInfo reads the city back
                // from Cacher rather than taking it as an argument.
                Cacher.set(IntentParams.LOCATION_KEY, location)
                setTextLocationInfo()
                city=location.city
                // This zoom of 19 is closer than the 18 used by showMarker.
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat!!, lon!!), 19f));
            } else {
                //定位失败:
                Log.e("AmapError", "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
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
        // Location updates stop whenever the activity is no longer visible.
        mLocationClient?.stopLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
        // Both the MapView and the location client release their resources here.
        mLocationClient?.onDestroy()
    }

    /**
     * Joins facilityIds with commas in the set's iteration order and strips the trailing comma.
     * For example, ids 5 and 9 give "5,9," and then "5,9"; an empty set gives an empty string.
     */
    private fun getDeviceIds(list: HashSet<DeviceBean>): String {
        var ids = StringBuilder()
        list.forEachIndexed { index, deviceBean ->
            ids.append(list.elementAt(index).facilityId)
            ids.append(",")
        }

        if (ids.isNotEmpty()) {
            return ids.substring(0, ids.toString().length - 1)
        }
        return ids.toString()
    }

    /**
     * The last id list built by the first action button, shared with the group grid's click
     * handler.
     */
    var ids:String?=null
    /**
     * 设备收藏
     */
     fun operateDeviceCollect(type:Int,ids:String,group:String?) {
        showLoading("操作中")
        var url = HttpUrl.device_collect_many
        var params = App.getApp()?.getParams_2()
        params?.put("facilityIds",ids)
        params?.put("type ",type)
        if(group!=null){
            params?.put("groupName  ",group)
        }

        HttpRequst.getInstall().go(url,params, Method.POST,object :
                HttpResponse<BaseModel>() {
            override fun onResponse(info: BaseModel?) {
                super.onResponse(info)
                when(info?.code){
                    0->{
                        toast("操作成功")

                        // On success an EventBus message with an empty payload is posted, so
                        // subscribers to DEVICE_COLLECT_CHANGE_KEY can reload.
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DEVICE_COLLECT_CHANGE_KEY,""));
                    }
                    else->{
                        toast(info?.message)
                    }
                }
                // The loading indicator is cleared on both the success and error paths.
                cancelLoading()
            }
            override fun onError(exception: java.lang.Exception?, parse: String?) {
                super.onError(exception, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    /**
     * 设备收藏分组
     */
    private fun getGroups() {
        var url = HttpUrl.group_device_collect
        var params = App.getApp()?.getParams_2()
        HttpRequst.getInstall().go(url,params, Method.POST,object :
                HttpResponse<BaseEntityModel<ArrayList<ColletCountModel>>>() {
            override fun onResponse(info: BaseEntityModel<ArrayList<ColletCountModel>>?) {
                super.onResponse(info)
                when(info?.code){
                    0->{
                        // Replaces listGroups with a new list; the popup adapter takes listGroups
                        // only when it is first created.
                        listGroups=info?.data!!
                    }
                    else->{
                        toast(info?.message)
                    }
                }
            }
            override fun onError(exception: java.lang.Exception?, parse: String?) {
                super.onError(exception, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }


    var listGroups=ArrayList<ColletCountModel>()
    /**
     * The popup is built once. Its content is rebound on every call, so the click handlers capture
     * the latest ids. Calling it while the popup is open dismisses it.
     */
    private fun showAreaPopWindow(ids:String) {
        if (areaPopWindow == null) {
            areaPopWindow = CustomPopupWindow.Builder()
                    .with(this)
                    .isFocus(true)
                    .isOutsideTouch(true)
                    .backgroundAlpha(0.5f)
                    .contentView(R.layout.pop_collect_choose)
                    .parentView(findViewById<TextView>(R.id.tv_action_1))
                    .isWrap(true)
                    .width(WindowUtil.getScreenWidth(this))
                    .build()
        }
        val view = areaPopWindow!!.getContentView()
        //绑定界面view
        initPopInflateView(view,ids)
        if (areaPopWindow!!.isShowing()){
            areaPopWindow!!.dismiss()
        }else{
            areaPopWindow!!.showAtBottom()
        }

    }

    /**
     * 绑定界面数据
     */
    private fun initPopInflateView(view: View, ids: String) {
        // Each showing replaces these click listeners. A blank new-group name is rejected before
        // any request is sent.
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        tv_sure.onClick {
            if(view.findViewById<EditText>(R.id.et_new).text.isNullOrBlank()){
                toast("请输入收藏夹名称")
                return@onClick
            }
            operateDeviceCollect(0,ids,view.findViewById<EditText>(R.id.et_new).text.toString())
            areaPopWindow!!.dismiss()
        }
        val tv_add_new = view.findViewById<TextView>(R.id.tv_add_new)
        // The name input and confirm button become visible only after the add-new button is
        // tapped.
        tv_add_new.onClick {
            view.findViewById<TextView>(R.id.tv_sure).visibility=View.VISIBLE
            view.findViewById<EditText>(R.id.et_new).visibility=View.VISIBLE
        }

        if(adapterGroups==null){
            // Two-column grid; the adapter is attached once and receives listGroups only if the
            // list is already non-empty at that point.
            view.findViewById<RecyclerView>(R.id.rv_grid).layoutManager=GridLayoutManager(this,2)
            adapterGroups= getGroupAdapter()
            view.findViewById<RecyclerView>(R.id.rv_grid).adapter=adapterGroups
            if(listGroups.isNotEmpty()){
                adapterGroups?.setNewData(listGroups)
            }
        }else{
            adapterGroups?.notifyDataSetChanged()
        }
    }



    private fun getGroupAdapter(): BaseQuickAdapter<ColletCountModel, BaseViewHolder> {
        return object :
                BaseQuickAdapter<ColletCountModel, BaseViewHolder>(
                        R.layout.item_group_tag
                ) {


            /**
             * Tapping a selected group deselects it; tapping any other group clears every flag and
             * selects that one. In both cases the collect request is then sent with that group's
             * name and the shared ids, and the popup is closed.
             */
            override fun convert(helper: BaseViewHolder?, item: ColletCountModel?) {
                helper?.itemView?.run {
                    onClick {
                        if (item?.isSelect == true) {
                            val position = helper.adapterPosition
                            val oldSelectModel: ColletCountModel? = getData().get(position)
                            oldSelectModel?.isSelect = !item?.isSelect!!
                        } else {

                            for (dataBean in getData()) {
                                dataBean.isSelect = false
                            }
                            getData().get(helper.adapterPosition).isSelect = true

                        }
                        notifyDataSetChanged()
                        operateDeviceCollect(0,ids!!,item?.groupName)
                        areaPopWindow!!.dismiss()
                    }
                }
                helper?.getView<TextView>(R.id.tv_kown_tag)?.setText(item?.groupName)
            }
        }
    }

}
