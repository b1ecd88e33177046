/*
 * Scans a QR code on the capture screen and returns the decoded text to the calling screen as an
 * activity result under BUNDLE_SCAN_RESULT. The screen registers itself with TTActivityManager
 * when its layout is requested and removes itself in onDestroy.
 */
package com.store.android.biz.ui.activity.release.agent

import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.store.android.biz.R
import core.library.com.Utils.TTActivityManager
import kotlinx.android.synthetic.main.activity_scan_qr.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

class ScanQrActivity : CaptureActivity() {

    companion object{

        const  val BUNDLE_SCAN_RESULT = "scan_result"
    }


    override fun getLayoutId(): Int {
        TTActivityManager.getInstance().setCurrentActivity(this)
        return R.layout.activity_scan_qr
    }

    override fun initUI() {
        super.initUI()
        //全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        toolbar_back.onClick {
            finish()
        }

    }

    override fun onScanResultCallback(result: Result?): Boolean {

        val text = result?.text
        if(!TextUtils.isEmpty(text)){
            val codeResult =  if(text != null && text.startsWith("http") && text.contains("?code=")){
                val startIndex = text.indexOf("?code=")+"?code=".length
               text.substring(startIndex,text.length)
            }else{
                text
            }
            // setIntent also calls finish, so a non-empty scan closes the screen at once. Empty or
            // null text sets no result.
            setIntent(codeResult)
            toast("扫描成功")
        }

        return super.onScanResultCallback(result)
    }


    override fun onDestroy() {
        super.onDestroy()
        TTActivityManager.getInstance().removeActivity(this)
    }


    /**
     * 保存返回数据
     * @param result String
     */
    private fun setIntent(result:String?){
        val intent = Intent()
        intent.putExtra(BUNDLE_SCAN_RESULT ,result)
        setResult(RESULT_OK,intent)
        finish()
    }


}
