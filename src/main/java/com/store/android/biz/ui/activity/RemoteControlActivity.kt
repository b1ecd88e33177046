/*
 * Turns this screen into a remote control that sends key codes to a box, either over Bluetooth LE
 * or through a server request. The connect button opens a mode picker. Bluetooth mode checks
 * Bluetooth, location permission and GPS, runs a scan, lists the matches in BleDeviceFragment,
 * then connects and looks up the write characteristic. WLAN mode lists devices in
 * WlanDeviceFragment. Both fragments report the user's pick through bleCallBack, which fills
 * mDevice or mDeviceBean. After that, each button stores a code in the shared keyCode and calls
 * sendMessage, which uses isWlanMode and isConnect to choose between a BLE write, a server POST or
 * a toast.
 */
package com.store.android.biz.ui.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.google.gson.Gson
import com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS
import com.inuker.bluetooth.library.Constants.STATUS_CONNECTED
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleReadResponse
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.store.android.biz.R
import com.store.android.biz.dialog.PickerTwoDialog
import com.store.android.biz.model.BoxMsg
import com.store.android.biz.model.DetailItem
import com.store.android.biz.model.KeyCodeModel
import com.store.android.biz.model.WlanDevice
import com.store.android.biz.ui.fragment.mine.BleDeviceFragment
import com.store.android.biz.ui.fragment.mine.WlanDeviceFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.ClientManager
import com.store.android.biz.utils.UmengConfig
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.Utils.MapObjectTranslate
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

import kotlinx.android.synthetic.main.activity_remote_control.*
import org.jetbrains.anko.onClick

class RemoteControlActivity : BaseActivity() {
    private val TAG:String = RemoteControlActivity::class.java.simpleName
    var vibrator: Vibrator? = null
    private var detailItem: DetailItem? = null
    /**
     * Read by sendMessage, showTips and connectStateChange; it is set by the BLE connect result,
     * by the connect status listener and by picking a WLAN device.
     */
    var isConnect: Boolean = false
    /**
     * One instance is reused for every button: each click overwrites v and sends it, so only the
     * latest code travels.
     */
    var keyCode: KeyCodeModel? = null
    /**
     * Cleared when each scan starts and filled only with devices whose name contains "MZTV_"; the
     * same list is handed to BleDeviceFragment.
     */
    private var mDevices:ArrayList<SearchResult>? = null
    /**
     * Set from the picker's choice; it decides which transport sendMessage uses and which list
     * showDeviceFragment shows.
     */
    private var isWlanMode: Boolean = false

    /**
     * The BLE device picked in the list; its address keys the write, the status listener and the
     * disconnect in onDestroy.
     */
    private var mDevice: SearchResult? = null
    private var mConnected:Boolean = false
    private var mDeviceBean: WlanDevice? = null
    /**
     * Rebuilt on every WLAN send from the current key code and mDeviceBean.
     */
    var boxMsg: BoxMsg? = null
    private var transaction: FragmentTransaction? = null

    override fun setParams() {
        usePermission = true
        ContentLayoutId = R.layout.activity_remote_control
    }

    /**
     * mDevices must be created here before any scan, because onDeviceFounded dereferences it with
     * !!.
     */
    override fun init(savedInstanceState: Bundle?) {
        setTitle("蓝牙遥控器")
        initListener()
        connectStateChange()
        keyCode = KeyCodeModel()
        mDevices = arrayListOf<SearchResult>()
        showTips()
    }

    /**
     * Most buttons send an Android KeyEvent code. Reboot, upd_plan and device send -1, -2 and -3
     * instead, which are not KeyEvent constants and go out unchanged in the JSON.
     */
    private fun initListener() {
        tv_connect.onClick {
            showPickerModeDialog()
        }
        tv_turn_off.onClick {
            keyCode?.v = KeyEvent.KEYCODE_POWER
            sendMessage(keyCode)
        }
        tv_back.onClick {
            keyCode?.v = KeyEvent.KEYCODE_BACK
            sendMessage(keyCode)
        }
        tv_top.onClick {
            keyCode?.v = KeyEvent.KEYCODE_DPAD_UP
            sendMessage(keyCode)
        }
        tv_bottom.onClick {
            keyCode?.v = KeyEvent.KEYCODE_DPAD_DOWN
            sendMessage(keyCode)
        }
        tv_left.onClick {
            keyCode?.v = KeyEvent.KEYCODE_DPAD_LEFT
            sendMessage(keyCode)
        }
        tv_right.onClick {
            keyCode?.v = KeyEvent.KEYCODE_DPAD_RIGHT
            sendMessage(keyCode)
        }
        tv_ok.onClick {
            keyCode?.v = KeyEvent.KEYCODE_DPAD_CENTER
            sendMessage(keyCode)
        }
        iv_yl_reduce.onClick {
            keyCode?.v = KeyEvent.KEYCODE_VOLUME_DOWN
            sendMessage(keyCode)
        }
        iv_yl_add.onClick {
            keyCode?.v = KeyEvent.KEYCODE_VOLUME_UP
            sendMessage(keyCode)
        }
        tv_reboot.onClick {
            keyCode?.v = -1
            sendMessage(keyCode)
        }
        tv_menu.onClick {
            keyCode?.v = KeyEvent.KEYCODE_MENU
            sendMessage(keyCode)
        }
        tv_upd_plan.onClick {
            keyCode?.v = -2
            sendMessage(keyCode)
        }
        tv_device.onClick {
            keyCode?.v = -3
            sendMessage(keyCode)
        }
        tv_home.onClick {
            keyCode?.v = KeyEvent.KEYCODE_HOME
            sendMessage(keyCode)
        }
        // Only the direction and volume buttons get the touch listener, which swaps the
        // pressed-state background of their shared container.
        tv_top.setOnTouchListener(pressOnTouchListener)
        tv_bottom.setOnTouchListener(pressOnTouchListener)
        tv_left.setOnTouchListener(pressOnTouchListener)
        tv_right.setOnTouchListener(pressOnTouchListener)
        iv_yl_reduce.setOnTouchListener(pressOnTouchListener)
        iv_yl_add.setOnTouchListener(pressOnTouchListener)
    }
    /**
     * ACTION_DOWN picks a highlighted background from the view id and ACTION_UP restores it with
     * code 0. For example, pressing tv_left calls directUIChange(3), which shows icon_center_zuo,
     * and releasing it calls directUIChange(0).
     */
    var pressOnTouchListener:View.OnTouchListener = View.OnTouchListener { v, event ->
        when(event.action){
            MotionEvent.ACTION_DOWN->{
                when(v.id) {
                    R.id.iv_yl_add->{//增加音量
                        voiceUIChange(2)
                    }
                    R.id.iv_yl_reduce->{//减少音量
                        voiceUIChange(1)
                    }
                    R.id.tv_top->{//上
                        directUIChange(1)
                    }
                    R.id.tv_bottom->{//下
                        directUIChange(2)
                    }
                    R.id.tv_left->{//左
                        directUIChange(3)
                    }
                    R.id.tv_right->{//右
                        directUIChange(4)
                    }
                }
            }
            MotionEvent.ACTION_UP->{
                when(v.id) {
                    R.id.iv_yl_add->{//取消增加音量
                        voiceUIChange(0)
                    }
                    R.id.iv_yl_reduce->{//取消减少音量
                        voiceUIChange(0)
                    }
                    R.id.tv_top, R.id.tv_bottom, R.id.tv_left,R.id.tv_right->{
                        directUIChange(0)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's click handler still runs and
        // sends the key.
        false
    }

    /**
     * The label depends first on isConnect and then on the mode. In WLAN mode it shows name and
     * position, and a null position gives an empty suffix, so a device named "A" with no position
     * shows "A-". It ends by refreshing the connect button.
     */
    private fun showTips() {
        if(!isConnect){
            tv_tips.text = "暂无设备，请连接设备"
        }else{
            if(isWlanMode){
                if(mDeviceBean != null){
                    tv_tips.text = "${mDeviceBean?.name}-${mDeviceBean?.position?:""}"
                }else{
                    tv_tips.text = "暂无设备，请连接设备"
                }
            }else{
                if(mDevice != null){
                    tv_tips.text = "${mDevice?.name}"
                }else{
                    tv_tips.text = "暂无设备，请连接设备"
                }
            }
        }
        connectStateChange()
    }

    /**
     * Connected shows the icon_qh background with no text. Otherwise the text label is shown, and
     * resource 0 clears the background.
     */
    fun connectStateChange() {
        if (isConnect) {
            tv_connect.text = ""
            tv_connect.setBackgroundResource(R.mipmap.icon_qh)
        } else {
            tv_connect.text = "连接设备"
            tv_connect.setBackgroundResource(0)
        }

    }


    /**
     * The dialog passes a selected index: 0 chooses Bluetooth and any other value chooses WLAN.
     */
    private fun showPickerModeDialog() {
        PickerTwoDialog(this as Activity){
            this.isWlanMode = it != 0
            if(!isWlanMode){
                // If Bluetooth is off, nothing is scanned and the system Bluetooth settings screen
                // is opened instead.
                if(bluetoothAdapter.isEnabled){
                    PermissionsUtils.handleRequestPermissions(this,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            "位置授权将帮助你定位用于主页数据展示，方便快捷使用",
                            "位置权限使用说明",
                            supportFragmentManager,
                            {
                                // The scan starts only after the location permission is granted
                                // and the GPS provider is enabled. The three lambdas handle grant,
                                // denial and a further denied case, each with its own toast.
                                if((getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)){
                                    if((getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER))
                                        searchDevice()
                                    else
                                        toast("请打开GPRS定位")
                                }else{
                                    toast("使用蓝牙遥控器需要开启定位权限")
                                }
                            }, {
                        toast("使用蓝牙遥控器需要开启定位权限")
                    }, {
                        toast("使用蓝牙遥控器需要开启定位权限，请打开定位权限")
                    })
                }else{
                    toast("请开启蓝牙")
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }else{
                showDeviceFragment()
            }
        }.show()
    }


    /**
     * Codes 0 to 4 map to normal, up, down, left and right backgrounds; any other value leaves the
     * background unchanged.
     */
    fun directUIChange(direct: Int) {
        when (direct) {
            0->{
                ll_center.setBackgroundResource(R.mipmap.icon_center_normal)
            }
            1->{
                ll_center.setBackgroundResource(R.mipmap.icon_center_shang)
            }
            2->{
                ll_center.setBackgroundResource(R.mipmap.icon_center_xia)
            }
            3->{
                ll_center.setBackgroundResource(R.mipmap.icon_center_zuo)
            }
            4->{
                ll_center.setBackgroundResource(R.mipmap.icon_center_you)
            }
        }
    }

    /**
     * 0 is normal, 1 is volume down and 2 is volume up; other values change nothing.
     */
    fun voiceUIChange(direct: Int) {
        when (direct) {
            0->{
                ll_yl_content.setBackgroundResource(R.mipmap.icon_bg_normal)
            }
            1->{
                ll_yl_content.setBackgroundResource(R.mipmap.icon_bg_reduce)
            }
            2->{
                ll_yl_content.setBackgroundResource(R.mipmap.icon_bg_add)
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Vibrates before any check, so a tap gives feedback even when nothing is sent. In BLE mode
     * the model is serialized with Gson and written as UTF-8 bytes to the service and
     * characteristic held in detailItem. detailItem is set only when connectDevice found the write
     * characteristic. In WLAN mode the model is wrapped in a BoxMsg and posted.
     */
    private fun sendMessage(keyCodeModel: KeyCodeModel?) {
        vibrateBriefly()
        if(isConnect){
            if(!isWlanMode){
                if(mDevice == null){
                    this.toast("您还没有连接蓝牙设备")
                    return
                }
                ClientManager.getClient().write(mDevice?.device?.address,
                        detailItem?.service,
                        detailItem?.uuid,
                        string2Bytes(Gson().toJson(keyCodeModel)),
                        mWriteRsp)
            }else{
                if(mDeviceBean == null){
                    this.toast("您还没有选择要连接的wlan设备")
                    return
                }
                boxMsg = BoxMsg(keyCodeModel,mDeviceBean?.macNo,-1)
                sendBoxMessage(boxMsg)
            }
        }else{
            this.toast("没有连接设备")
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * On API 26 and later this is a 50 ms one-shot at amplitude 10 on the 1–255 scale. Older
     * versions use the plain 50 ms vibrate call.
     */
    private fun vibrateBriefly() {
        if (Build.VERSION.SDK_INT >= 26) {
            (this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(50, 10))
        } else {
            (this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
        }

    }

    /**
     * Taken when the activity is constructed; in the shown code it is only used for the isEnabled
     * check in the picker.
     */
    var bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()


    /**
     * Runs a single 5000 ms BLE scan pass whose results arrive at mSearchResponse. The loading
     * dialog stays up until onSearchStopped cancels it.
     */
    fun searchDevice(){
        val request = SearchRequest.Builder().searchBluetoothLeDevice(5000,1).build()
        ClientManager.getClient().search(request,mSearchResponse)
        showLoading("蓝牙搜索中")
    }

    /**
     * Makes the container visible and replaces its contents with the list for the current mode.
     * Both lists get bleCallBack, and its methods hide the container again.
     */
    private fun showDeviceFragment() {
        fl_content.visibility = View.VISIBLE
        transaction = supportFragmentManager.beginTransaction()
        if (!isWlanMode){
            transaction?.replace(R.id.fl_content,BleDeviceFragment.newInstance(mDevices,bleCallBack))
            transaction?.commit()
        }else{
            transaction?.replace(R.id.fl_content,WlanDeviceFragment.newInstance(mDeviceBean,bleCallBack))
            transaction?.commit()
        }
    }

    private val mSearchResponse: SearchResponse = object : SearchResponse {
        override fun onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted")
            mDevices?.clear()
        }

        override fun onDeviceFounded(device: SearchResult) {
            BluetoothLog.w("MainActivity.onDeviceFounded " + device.device.address)
                // Duplicates are filtered through SearchResult equality, and a device is kept only
                // if its name contains the "MZTV_" substring.
                if (!mDevices!!.contains(device)) {
                    if(device.name.contains("MZTV_")){
                        mDevices?.add(device)
                    }
                }
        }

        // An empty result list only shows a toast; otherwise the Bluetooth list fragment opens
        // with the collected devices.
        override fun onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped")
            cancelLoading()
            if(mDevices == null || mDevices!!.isEmpty()){
                toast("没有找到蓝牙设备")
            }else{
                showDeviceFragment()
            }
        }

        override fun onSearchCanceled() {
            BluetoothLog.w("MainActivity.onSearchCanceled")
        }
    }

    /**
     * Tracks the selected device's link. Every change rewrites isConnect, and a change to not
     * connected calls connectDeviceIfNeeded, which starts a new connect for as long as mDevice is
     * set.
     */
    private val mConnectStatusListener: BleConnectStatusListener = object : BleConnectStatusListener() {
        override fun onConnectStatusChanged(mac: String, status: Int) {
            BluetoothLog.v(String.format("DeviceDetailActivity onConnectStatusChanged %d in %s",
                    status, Thread.currentThread().name))
            isConnect = status == STATUS_CONNECTED
            if(!isConnect){
                connectDeviceIfNeeded();
            }
        }
    }

    /**
     * Declared as WlanDeviceFragment.BleCallBack but given to both fragments; the Bluetooth list
     * reports through getDeviceBle and the WLAN list through getDeviceWlan.
     */
    var bleCallBack:WlanDeviceFragment.BleCallBack = object : WlanDeviceFragment.BleCallBack {
        override fun getDeviceBle(device: SearchResult) {
            showLoading("蓝牙连接中")
            // The listener moves from the old device to the new one before connecting, so status
            // events from the previous device no longer change isConnect.
            mDevice?.let { ClientManager.getClient().unregisterConnectStatusListener(it.device?.address, mConnectStatusListener) }
            mDevice = device
            ClientManager.getClient().registerConnectStatusListener(mDevice?.device?.address, mConnectStatusListener)
            connectDeviceIfNeeded()
            fl_content.visibility = View.GONE
        }

        // No network check happens here: choosing a WLAN device marks the screen connected at
        // once, and sends then go through the server.
        override fun getDeviceWlan(device: WlanDevice?) {
            mDeviceBean = device
            fl_content.visibility = View.GONE
            isConnect = true
            showTips()
            toast("连接成功")
        }

        // Refreshes the label and hides the list without changing any device or connection state.
        override fun closePage() {
            showTips()
            fl_content.visibility = View.GONE
        }

    }

    private val mReadRsp: BleReadResponse = BleReadResponse { code, data ->
        if (code == REQUEST_SUCCESS) {
            toast("success")
        } else {
            toast("failed")
        }
    }


    /**
     * Success is silent; only a non-success code shows a toast.
     */
    private val mWriteRsp: BleWriteResponse = BleWriteResponse { code ->
        if (code != REQUEST_SUCCESS) {
            toast("failed")
        }
    }


    /**
     * Converts the BoxMsg to a map and posts it as JSON. A response whose code is not 0 shows the
     * server's message. The loading dialog is dismissed in onResponse.
     */
    private fun sendBoxMessage(boxMsg: BoxMsg?) {
        val params  = MapObjectTranslate.objectToMap(boxMsg)
        HttpRequst.getInstall()
                .go(HttpUrl.sendBoxMessage,params,null,Method.POST,"json", object : HttpResponse<BaseModel>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        if (response?.code != 0) {
                            toast(response?.message)
                        }
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                    }
                })
    }


    /**
     * Connects with up to 3 retries and a 20 s timeout, then discovers services with up to 3
     * retries and a 10 s timeout. On success it looks in the UUID_SERVER service for the
     * UUID_CHAR_WRITE characteristic.
     */
    private fun connectDevice() {
        val options: BleConnectOptions = BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(20000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(10000)
                .build()
        ClientManager.getClient().connect(mDevice!!.device?.address, options) { code, profile ->
            BluetoothLog.v(String.format("profile:\n%s", profile))
            if (code == REQUEST_SUCCESS) {
                // only the first service matching UUID_SERVER is inspected
                for (service in profile.services){
                    if(service.uuid == UUID.fromString(UmengConfig.UUID_SERVER)){
                        for (character in service.characters){
                            Log.e(TAG, "connectDevice: ${character.uuid}" )
                            if(character.uuid == UUID.fromString(UmengConfig.UUID_CHAR_WRITE)){
                                // The characteristic UUID goes in the second position and the
                                // service UUID in the third; sendMessage reads them back as
                                // detailItem.uuid and detailItem.service.
                                detailItem = DetailItem(1,character.uuid,service.uuid)
                                break
                            }
                        }
                        break
                    }
                }
                // Success marks the screen connected and refreshes the label. A failure only
                // refreshes the label and leaves isConnect as it was.
                isConnect = true
                cancelLoading()
                toast("遥控器连接成功")
                showTips()
            } else {
                cancelLoading()
                toast("遥控器连接失败")
                showTips()
            }
        }
    }

    /**
     * Does nothing until a device has been picked, since connectDevice dereferences mDevice with
     * !!.
     */
    private fun connectDeviceIfNeeded() {
        if (mDevice != null && !mConnected) {
            connectDevice()
        }
    }

    /**
     * Produces the UTF-8 bytes of the JSON key message for the BLE write.
     */
    fun string2Bytes(text:String):ByteArray? {
        var ret: ByteArray? = null
        try {
            ret = text.toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * Disconnects the picked device and removes its status listener before the base class is torn
     * down.
     */
    override fun onDestroy() {
        if (mDevice != null) {
            ClientManager.getClient().disconnect(mDevice?.device?.address)
            ClientManager.getClient().unregisterConnectStatusListener(mDevice?.device?.address, mConnectStatusListener)
        }
        super.onDestroy()
    }

    /**
     * Stops any scan still running when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        ClientManager.getClient().stopSearch()
    }
}
