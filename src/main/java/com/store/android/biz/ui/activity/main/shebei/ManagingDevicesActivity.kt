/*
 * Hosts a two-tab pager for viewing device data and writing interaction data, and performs NFC
 * reads and writes for those tabs. A fragment starts an operation by calling onClickBtn with mode
 * 0 (write) or 1 (read) and passing itself. That call stores the mode and fragment references,
 * checks that NFC exists and is enabled, and shows a prompt dialog. While the activity is resumed,
 * foreground dispatch delivers tag intents to onNewIntent. That method acts only while the prompt
 * is still showing. It either parses the tag text and passes a field to getPartnerList on the
 * stored fragments, or writes the write fragment's facility number to the tag.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.fragment.shebel.CheckEquipmentFragment
import com.store.android.biz.ui.fragment.shebel.WriteInteractionFragment
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.NfcUtils

import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.widget.tabview.TabSelectConfig

import java.io.IOException

import kotlinx.android.synthetic.main.activity_managing_devices.*

import org.jetbrains.anko.startActivity

import walawala.ai.adapter.MainPageAdapter

//管理交互设备
class ManagingDevicesActivity : BaseActivity() {

    /**
     * The order of additions sets the page indexes: 0 is the check tab and 1 is the write tab,
     * matching the tab titles.
     */
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var mPagerAdapter: MainPageAdapter

    private var checkEquipmentFragment = CheckEquipmentFragment()
    /**
     * Set only by onClickBtn. It can be null, or a different object from the pager instance above.
     */
    var checkFragment: CheckEquipmentFragment?=null
    private var writeInteractionFragment = WriteInteractionFragment()
    var checkwrightFragment: WriteInteractionFragment?=null

    var adapter: NfcAdapter? = null
    var nfcUtils: NfcUtils? = null
    var mIntentFilter: Array<IntentFilter>? = null
    /**
     * 0 means write and 1 means read. onNewIntent treats null or any other non-zero value as read.
     */
    var readAndWrite: Int? = null
    /**
     * Holds the most recently shown dialog. onNewIntent ignores tags unless this dialog is
     * showing.
     */
    var tipsDialog: TipsDialog? = null
    override fun init(savedInstanceState: Bundle?) {

        nfcUtils = NfcUtils(this)
        adapter = NfcAdapter.getDefaultAdapter(this)
        val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        val tagDetected = IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        try {
            ndef.addDataType("*/*")
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            e.printStackTrace()
        }
        mIntentFilter = arrayOf(
            ndef, tagDetected
        )


        initTable()

        fragmentList.add(checkEquipmentFragment)
        fragmentList.add(writeInteractionFragment)
        mPagerAdapter =
            MainPageAdapter(
                supportFragmentManager,
                fragmentList
            )
        team_vieapage.adapter = mPagerAdapter
        // A limit of 3 exceeds the two pages, so both fragments stay alive when the user switches
        // tabs.
        team_vieapage.offscreenPageLimit = 3
        // pageIndex comes from the PAGE_INDEX extra read in setParams. The default 0 opens the
        // check tab.
        team_vieapage.currentItem=pageIndex
        doClick(baseright_tv).subscribe {
            startActivity<RuleActivity>("load_url_type" to "4") //如何使用
        }
    }

    //配置标签页
    private fun initTable() {
        setTableSelect(TabSelectConfig.Builder(findViewById(R.id.team_toolbar), findViewById(R.id.team_vieapage),
           arrayListOf("查看设备数据","写入交互数据")
        ).isUseIndicator(false).build())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the phone request code is forwarded, and only to the pager's write fragment.
        if(requestCode==WriteInteractionFragment.REQUEST_PHONE_CODE_V){
            writeInteractionFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
       //0代表写标签，1代表读标签
        if (tipsDialog == null) return
        if(tipsDialog!!.isShowing) {
            // Dismissing the prompt before handling the tag means each prompt consumes one tag.
            // Later taps are ignored until onClickBtn shows a new prompt.
            if (tipsDialog!!.isShowing) tipsDialog!!.dismiss()
            //读取标签
            if (readAndWrite == null || readAndWrite != 0) {
                var result = NfcUtils.readNFCFromTag(intent)
                // Removes this marker from the tag text before splitting.
                if(result.contains("\u0002zh")){
                    result=result.replace("\u0002zh","")
                }

                Log.e("TAG", "onNewIntent: $result", )
                try {
                    var s=""
                    // The value is the third "="-separated field. For example, "a=b=X" gives "X".
                    // Text with exactly one "=" throws on index 2, and the catch shows the toast.
                    // Text without "=" passes an empty string.
                    if(result.contains("="))
                    s = result.split("=")[2]
                    checkFragment?.getPartnerList(s)
                    checkwrightFragment?.getPartnerList(s)
                } catch (e: Exception) {
                    toast("此nfc内容不规范")
                    e.printStackTrace()
                }
            }  else { //写入标签
                try {
                   var facilityNo= checkwrightFragment?.getfacilityNo()
                   // With a null or empty facilityNo nothing is written and no success dialog
                   // shows.
                   if(facilityNo.isNullOrEmpty()) return
                    // The facility number comes from the fragment stored by onClickBtn. An
                    // IOException shows the error dialog and returns, so the success dialog
                    // appears only after the write returns normally.
                    NfcUtils.writeNFCToTag(facilityNo, intent)
                } catch (e: IOException) {
                    showTipsDialog("写入错误","无法识别当前标签","返回列表",false,null)
                    return
                }
                showTipsDialog("写入成功","当前标签已写入","返回列表",false,null)
            }
        }
    }
    var pageIndex: Int = 0
    override fun setParams() {
        title = "管理交互设备"
        rightTv="帮助"
        // Read here so that init can open the requested tab.
        pageIndex= intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        ContentLayoutId = R.layout.activity_managing_devices
    }

    /**
     * The fragment references are stored before the NFC checks, so they persist even when NFC is
     * unavailable. A mode other than 0 or 1 shows no dialog and only switches to the write tab.
     */
    fun onClickBtn(readAndWrite:Int,
                   checkFragment: CheckEquipmentFragment? =null ,checkwrightFragment:WriteInteractionFragment?=null){
        this.readAndWrite=readAndWrite

        this.checkFragment=checkFragment

        this.checkwrightFragment=checkwrightFragment


        if (adapter == null) {
            toast("当前设备不支持nfc")
            return
        }
        //判断手机NFC是否开启，跳转至开启界面
        if (!adapter!!.isEnabled) {
            // Passing true shows the left button. The "设置" text makes the callback open the NFC
            // settings screen.
            showTipsDialog("未打开NFC功能","请打开手机NFC功能后再试","设置",true,null)
            return
        }
        when(readAndWrite){
            0->{
                showTipsDialog("已准备好写入","贴近没找交互标签","取消",false,R.mipmap.icon_nfc)
            }
            1->{
                showTipsDialog("已准备好扫描","准备扫描，请将卡片贴近手机","取消",false,R.mipmap.icon_nfc)
            }
            else->{
                team_vieapage.currentItem=1
            }
        }
    }

    /**
     * sureText serves as both the button label and the action key. The callback matches on the
     * exact strings passed by callers, so changing a label changes the behaviour.
     */
    fun showTipsDialog(title:String,desc:String,sureText:String,isNeedCancel:Boolean,pic:Int?){
        val congfig= TipsDialog.TipsCongfig()
        congfig.setTip(desc)
        congfig.setCanceledOnTouchOutside(true)
        congfig.setTitle(title)
        congfig.setSureText(sureText)
        congfig.showLeftbtn= isNeedCancel
        if (pic != null) {
            congfig.pic=pic
        }
        congfig.tipsCallBack={
            if(it==1) {
                //dialog点击返回时刻
                when (sureText) {
                    "取消" -> {
                        if (tipsDialog != null) tipsDialog!!.dismiss()
                    }
                    "返回列表" -> {
                        if (tipsDialog != null) tipsDialog!!.dismiss()
                    }
                    "设置" -> {
                        if (tipsDialog != null) tipsDialog!!.dismiss()
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                }
            }
        }
        tipsDialog= TipsDialog.getInstance(this,congfig)

        tipsDialog?.show()
    }





    override fun onResume() {
        super.onResume()
        // Foreground dispatch gives this activity first claim on matching tags while it is
        // visible. The null tech list means no tech-based filtering.
        adapter?.enableForegroundDispatch(this, NfcUtils.mPendingIntent, mIntentFilter, null)
    }

    override fun onPause() {
        super.onPause()
        // Android requires foreground dispatch to be disabled in onPause, so it is paired here
        // with the enable in onResume.
        adapter?.disableForegroundDispatch(this)
    }



}
