/*
 * A bottom dialog that collects a reservation number and a required remark, with a toggle row that
 * lets the number be left out. checkState links three views. Clicking the row flips checkState and
 * clears the number field when it turns on. Every edit of the number field recomputes checkState
 * as "field is empty", so typing unselects the toggle and clearing re-selects it. On confirm, the
 * number is required only while checkState is false, the remark is always required, and both
 * strings go to installback before the dialog dismisses.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.store.android.biz.R
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

class ReservedDialog(
        var activity: Activity,
        var installback: ReservedCallBack,
        var config: ReservedDialogConfig = ReservedDialogConfig()
) : BaseDialog(activity) {

    override fun setContentId() = R.layout.dialog_reserved

    override fun getDialogCofin(): DialogConfig = DialogConfig.Builder().canceledOnTouchOutside().cancelable().gravity(Gravity.BOTTOM).widthIsFull().showSysTransparency(0.5f).build()

    interface ReservedCallBack {
        // The id argument can be an empty string when the toggle is selected.
        fun onReserved(id: String, conten: String)
    }

    class ReservedDialogConfig {
        var title: String = "预约成功"
        /**
         * Nullable, so a null hint leaves the remark field without a hint.
         */
        var hint: String? = "备注"
    }

    /**
     * Starts false even though the number field starts empty, because the watcher fires only on a
     * text change.
     */
    var checkState: Boolean = false

    override fun initView(contentView: View?) {
        findViewById<ImageView>(R.id.iv_check_all).isSelected = checkState
        findViewById<TextView>(R.id.tit_tv).text = config.title
        findViewById<EditText>(R.id.remark_ed_refuse).hint = config.hint
        findViewById<EditText>(R.id.et_no).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                stateChangdeView(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<Button>(R.id.sure_btn).onClick {
            // With the toggle selected, the number check is skipped entirely.
            if (!checkState) {
                if (findViewById<EditText>(R.id.et_no).text.toString().isEmpty()) {
                    activity.toast("请输入预约号")
                    return@onClick
                }
            }
            if (findViewById<EditText>(R.id.remark_ed_refuse).text.toString().isEmpty()) {
                activity.toast("请输入备注")
                return@onClick
            }
            installback.onReserved(findViewById<EditText>(R.id.et_no).text.toString(), findViewById<EditText>(R.id.remark_ed_refuse).text.toString())
            dismiss()
        }
        // Closes without calling installback.
        findViewById<TextView>(R.id.finish_v).onClick {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_check_all).onClick {
            checkState = !checkState
            findViewById<ImageView>(R.id.iv_check_all).isSelected = checkState
            if (checkState) {
                // setText("") fires the watcher, which recomputes checkState as true, so the flag
                // and the icon stay consistent.
                findViewById<EditText>(R.id.et_no).setText("")
            }
        }
    }

    private fun stateChangdeView(str: String) {
        // For example, "A1" gives false and clears the icon's selection, while an empty string
        // gives true.
        checkState = str.length <= 0
        findViewById<ImageView>(R.id.iv_check_all).isSelected = checkState
    }
}
