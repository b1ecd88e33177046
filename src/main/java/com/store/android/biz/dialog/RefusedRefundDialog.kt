/*
 * A bottom-anchored, full-width dialog that requires a non-empty reason and passes it to a
 * caller-supplied listener. initView wires two things to the same EditText. A text watcher keeps a
 * character counter current. The confirm button validates the text, hands it to onClickListener,
 * then dismisses. The config allows cancelling by back or by an outside touch, and dims the
 * background by 0.5.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.store.android.biz.R
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import org.jetbrains.anko.onClick

class RefusedRefundDialog(mActivity: Activity, onClickListener: RefusedRefundDialog.OnClickListener) : BaseDialog(mActivity) {
    /**
     * A var, so callers can replace the listener after construction; the confirm button reads it
     * at click time.
     */
    var onClickListener: RefusedRefundDialog.OnClickListener = onClickListener

    override fun setContentId() = R.layout.dialog_refused_refund

    override fun getDialogCofin(): DialogConfig = DialogConfig.Builder().canceledOnTouchOutside().cancelable().gravity(Gravity.BOTTOM).widthIsFull().showSysTransparency(0.5f).build()

    override fun initView(contentView: View?) {
        findViewById<TextView>(R.id.sure_btn).onClick {
            // Only a zero-length text is rejected, so whitespace-only input passes the check.
            if (findViewById<EditText>(R.id.et_content).text.toString().isEmpty()) {
                Toast.makeText(context, "请输入拒绝原因", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The listener runs before dismiss(), while the dialog is still showing.
            onClickListener.onClick(findViewById<EditText>(R.id.et_content).text.toString())
            dismiss()
        }
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Typing 12 characters shows "12/60". The counter changes only after an edit, so
                // until then it shows whatever the layout set.
                findViewById<TextView>(R.id.tv_number_words).text = findViewById<EditText>(R.id.et_content).text.length.toString() + "/60"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    interface OnClickListener {
        fun onClick(causeText: String)
    }
}
