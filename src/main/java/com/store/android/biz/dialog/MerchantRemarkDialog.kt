/*
 * Shows a bottom-anchored, full-width dialog whose text field starts out holding the given remark.
 * Confirming passes the field's current text to the listener and then closes the dialog.
 * Cancelling closes it without calling the listener.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.store.android.biz.R
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import org.jetbrains.anko.onClick

class MerchantRemarkDialog(mActivity: Activity,var merchant_remark:String,var onClickListener:OnClickListener) : BaseDialog(mActivity) {

    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
                .canceledOnTouchOutside()
                .cancelable()
                .gravity(Gravity.BOTTOM)
                .widthIsFull()
                .showSysTransparency(0.5f)
                .build()
    }

    override fun initView(contentView: View?) {

        findViewById<EditText>(R.id.et_content).setText(merchant_remark)
        findViewById<View>(R.id.sure_btn).onClick {
            // The field is read again when the button is clicked, so the listener gets whatever
            // the user typed, not the original merchant_remark. The listener runs before
            // dismiss().
            onClickListener.onClick(findViewById<EditText>(R.id.et_content).text.toString())
            dismiss()
        }
        findViewById<View>(R.id.cancal_btn).onClick {
            dismiss()
        }
    }

    override fun setContentId(): Int {
        return R.layout.dialog_merchant_remark
    }

    interface OnClickListener{
        fun onClick(causeText:String)
    }
}
