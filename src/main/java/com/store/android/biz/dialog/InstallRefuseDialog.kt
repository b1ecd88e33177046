/*
 * A bottom-sheet text-input dialog whose title, hint, starting text, order field and empty-input
 * message come from InputDialogConfig. The confirm button refuses an empty remark with
 * config.toast; otherwise it hands the remark and the order field's text to the callback. It
 * closes itself only when the order field is hidden, so when the order field is shown the caller
 * decides when to dismiss. The cancel button just dismisses.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.store.android.biz.R

import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

/**
 * When no config is given, the defaults of a new InputDialogConfig are used.
 */
public class InstallRefuseDialog(activity: Activity,installback:InstallRefuseCallBack,config: InputDialogConfig=InputDialogConfig()) : BaseDialog(activity) {

    public var installback: InstallRefuseCallBack = installback
    public var activity: Activity = activity
    var config = config

    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
            .canceledOnTouchOutside()
            .cancelable()
            .gravity(Gravity.BOTTOM)
            .widthIsFull()
            .showSysTransparency(0.5f)
            .build()
    }

    override fun setContentId(): Int {
        return R.layout.dialog_install_refuse
    }

    override fun initView(contentView: View?) {

        // When hidden, the order field still holds config.orderNum, and its text is passed on
        // confirm; by default that is "0".
        findViewById<EditText>(R.id.ed_order).visibility = if (config.isShowOrder) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.ed_order).setText(config.orderNum)
        findViewById<TextView>(R.id.tit_tv).setText(config.title)
        findViewById<EditText>(R.id.remark_ed_refuse).hint=config.hint
        findViewById<EditText>(R.id.remark_ed_refuse).setText(config.content)

        findViewById<Button>(R.id.sure_btn).onClick {
            // Only an empty string is rejected, so a remark of spaces passes.
            if(findViewById<EditText>(R.id.remark_ed_refuse).text.toString().isEmpty()){
                activity.toast(config.toast)
                return@onClick
            }

            installback.onInstallRefuse(findViewById<EditText>(R.id.remark_ed_refuse).text.toString(),findViewById<EditText>(R.id.ed_order).text.toString())

            // With the order field shown, the dialog stays open after the callback.
            if(!config.isShowOrder){
                dismiss()
            }
        }

        findViewById<Button>(R.id.diss_btn).onClick {
            dismiss()
        }
    }

    public interface InstallRefuseCallBack {
        /**
         * orderNum defaults to null, but this dialog always passes the order field's text.
         */
        fun onInstallRefuse(conten: String, orderNum: String? = null)
    }

    /**
     * A mutable holder read once in initView, so changes must be made before the dialog is shown.
     */
    public class InputDialogConfig {
        var isShowOrder = false
        var orderNum = "0"
        var title = "客户类型"
        var hint: String? = "请输入内容"
        var content: String? = ""
        var toast = "请输入拒绝原因"
    }

}
