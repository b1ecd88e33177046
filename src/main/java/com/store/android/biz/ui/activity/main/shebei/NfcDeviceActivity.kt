/*
 * Writes a device's NFC link onto a physical tag as part of device activation. On start it reads
 * the facility number from the launch intent, posts it to the server to fetch the device record,
 * and fills the header views once the record arrives. Pressing add checks the NFC adapter and
 * opens a dialog; while that dialog is showing, a tag delivered through foreground dispatch in
 * onNewIntent is read, logged and then overwritten with the record's nfcUrl. The dialog's button
 * label decides whether it only closes, opens the NFC settings, or leaves this screen together
 * with DeviceActivationActivity.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import com.google.gson.Gson
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.SendFacility
import com.store.android.biz.ui.activity.release.agent.DeviceActivationActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.NfcUtils

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import java.io.IOException

import kotlinx.android.synthetic.main.activity_nfc_device.*
import org.jetbrains.anko.onClick

class NfcDeviceActivity : BaseActivity() {

    var adapter: NfcAdapter? = null
    var mPendingIntent: PendingIntent? = null

    var mIntentFilter: Array<IntentFilter>? = null

    var nfcUtils: NfcUtils? = null
    var facilityNo: String? = null
    var deviceBean: DeviceBean? = null

    var sendFacility: SendFacility? = null
    var gson: Gson = Gson()
    var tipsDialog: TipsDialog? = null


    override fun init(savedInstanceState: Bundle?) {
        setTitle("激活设备")
        // Required: getDeviceInfo dereferences this with !!, so a launch without BUNDLE_DEVICE_ID
        // throws there.
        facilityNo = intent.getStringExtra(IntentParams.BUNDLE_DEVICE_ID)

        getDeviceInfo()

        nfcUtils = NfcUtils(this)
        adapter = NfcAdapter.getDefaultAdapter(this)
        PendingIntent.getActivity(
            this, 0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
        )

        // The NDEF filter plus the plain tag filter are the two filters passed to
        // enableForegroundDispatch in onResume.
        val ndefIntent = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        val tagIntent = IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        try {
            // The wildcard lets the NDEF filter match a tag of any MIME type; a malformed type is
            // only printed, and the filter is still used.
            ndefIntent.addDataType("*/*")
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            e.printStackTrace()
        }

        mIntentFilter = arrayOf(ndefIntent, tagIntent)

        initListener()
        // Does nothing while deviceBean is null; the server response handler calls showDeviceInfo
        // again once the record is stored.
        showDeviceInfo()
    }

    private fun showDeviceInfo() {
        if (deviceBean != null) {

            GlideLoaderUtils.loadImage(this, iv_shebei_img, deviceBean!!.portrait)
            // A null installPosition leaves a trailing dash, e.g. "Shop-".
            tv_shebei_name.text = deviceBean!!.businessName + "-" + (deviceBean!!.installPosition ?: "")
            install_number.text = deviceBean!!.site ?: ""

            tv_shebei_state.text = deviceBean!!.model ?: "暂无型号"
            tv_shebei_state2.text = deviceBean!!.circle ?: "暂无商圈"
            tv_shebei_state3.text = deviceBean!!.industry ?: "暂无行业"

            // Only a useStatus of exactly 0 shows the online icon; null or any other value shows
            // the offline one.
            iv_shebei_state.setBackgroundResource(
                if (deviceBean!!.useStatus != null && deviceBean!!.useStatus == 0) {
                    R.mipmap.icon_shebei_online
                } else {
                    R.mipmap.icon_shebei_underline
                }
            )
        }
    }


    override fun setParams() {
        ContentLayoutId = R.layout.activity_nfc_device
    }

    override fun onResume() {
        super.onResume()
        if (adapter != null)
            // Dispatch is registered with the pending intent kept on NfcUtils and is turned off
            // again in onPause, so tags reach onNewIntent only while this screen is in front.
            adapter?.enableForegroundDispatch(this, NfcUtils.mPendingIntent, mIntentFilter, null)
    }


    override fun onPause() {
        super.onPause()
        if (adapter != null)
            adapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A tag is handled only while a dialog is open; with no dialog ever shown, or with it
        // already closed, the intent is ignored.
        if (tipsDialog != null) {
            if (tipsDialog!!.isShowing) {
                if (tipsDialog!!.isShowing)
                    tipsDialog?.dismiss()
            } else return

            val str = NfcUtils.readNFCFromTag(intent)
            Log.e("TAG", "onNewIntent: $str")
            //写操作
            try {
                deviceBean?.apply {
                    // A null nfcUrl is written as an empty string. With deviceBean still null
                    // nothing is written, and no success dialog is shown.
                    NfcUtils.writeNFCToTag(this.nfcUrl ?: "", intent)
                } ?: return
            } catch (e: IOException) {
                // A failed write replaces the closed dialog with an error dialog whose button
                // leaves the screen.
                showTipsDialog("写入错误", "无法识别当前标签", "返回列表", false, null)
                return
            }
            showTipsDialog("写入成功", "当前标签已写入", "返回列表", false, null)
        }
    }


    private fun initListener() {
        tv_add.onClick {
            // A null adapter means the phone has no NFC; a disabled one offers a settings button,
            // and only the last branch opens the dialog that onNewIntent waits on.
            if (adapter == null) {
                toast("当前设备不支持nfc")
            } else if (!adapter!!.isEnabled) {
                showTipsDialog("未打开NFC功能", "请打开手机NFC功能后再试", "设置", true, null)
            } else {
                showTipsDialog("已准备好写入", "贴近没找交互标签", "取消", false, R.mipmap.icon_nfc)
            }
        }
    }


    fun showTipsDialog(
        title: String,
        desc: String,
        sureText: String,
        isNeedCancel: Boolean,
        pic: Int?
    ) {
        val config: TipsDialog.TipsCongfig = TipsDialog.TipsCongfig()
        config.tip = desc
        config.canceledOnTouchOutside = true
        config.title = title
        config.sureText = sureText
        config.showLeftbtn = isNeedCancel
        if (pic != null)
            config.pic = pic
        // Only callback code 1 is handled, and the branch is picked by comparing sureText with the
        // exact labels passed by the callers.
        config.tipsCallBack = fun(i: Int) {
            when (i) {
                1 -> {
                    if (sureText == "取消") {
                        tipsDialog?.dismiss()
                    } else if (sureText == "返回列表") {
                        tipsDialog?.dismiss()
                        finish()
                        // Also drops DeviceActivationActivity, so returning from here skips that
                        // screen too.
                        TTActivityManager.getInstance().removeActivity(DeviceActivationActivity::class.java)
                    } else if (sureText == "设置") {
                        tipsDialog?.dismiss()
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                }

            }
        }
        // Replaces the stored reference each time, so onNewIntent and the callback act on the
        // latest dialog.
        tipsDialog = TipsDialog.getInstance(this, config)
        tipsDialog?.show()
    }

    fun getDeviceInfo() {
        // Puts facilityNo into the params_2 map held on App.app; if App.app is null the request
        // goes out with null params.
        var params = App.app?.params_2
        params?.put("facilityNo", facilityNo!!)
        HttpRequst.getInstall().go(
            HttpUrl.scan_facilty_info,
            params,
            Method.POST,
            object : HttpResponse<BaseEntityModel<DeviceBean>>() {
                override fun onResponse(result: BaseEntityModel<DeviceBean>?) {
                    super.onResponse(result)
                    // Code 0 is success; any other code, or a null result, only shows a toast with
                    // the message.
                    when (result?.code) {
                        0 -> {
                            deviceBean = result.data
                            showDeviceInfo()
                        }
                        else -> {
                            toast(result?.message)
                        }
                    }
                }

                override fun onError(ex: Exception?, strResult: String?) {
                    super.onError(ex, strResult)
                    toast(strResult)
                }
            })
    }

    /**
     * Leaves in the same way as the "返回列表" button: DeviceActivationActivity is removed and this
     * screen finishes.
     */
    override fun onBackPressed() {
        TTActivityManager.getInstance().removeActivity(DeviceActivationActivity::class.java)
        finish()
    }

    /**
     * The title bar's back action goes through onBackPressed, so both exits behave the same.
     */
    override fun backAction() {
        onBackPressed()
    }


}
