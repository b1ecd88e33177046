/*
 * Centered confirmation shown when leaving an editor. One button finishes the hosting activity,
 * and the other two only close the dialog. A companion cache hands out a single shared instance,
 * which is cleared on dismiss so the next request builds a new one.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.store.android.biz.R

import core.library.com.base.BaseActivity
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig

import org.jetbrains.anko.onClick

class TemplateExitDialog(activity: Activity) : BaseDialog(activity) {

    companion object {
        private var instance: TemplateExitDialog? = null

        /**
         * A dialog is created only when none is cached. Otherwise the existing one is returned as
         * is.
         */
        fun getInstance(activity: Activity): TemplateExitDialog {
            if (instance == null) {
                instance =
                    TemplateExitDialog(
                        activity
                    )
            }
            return instance!!
        }
    }

    override fun setContentId(): Int = R.layout.dialog_edit_exit

    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
            .gravity(Gravity.CENTER)
            .showSysTransparency(0f)
            .build()
    }

    override fun initView(contentView: View?) {
        findViewById<TextView>(R.id.dissm_view).onClick {
            dismiss()
        }

        findViewById<Button>(R.id.exit_view).onClick {
            // The activity must be a BaseActivity or the cast throws. The dialog is dismissed
            // before the activity finishes.
            val baseActivity = activity as BaseActivity
            dismiss()
            baseActivity.finish()
        }
        findViewById<Button>(R.id.continue_edit).onClick {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the cache here lets getInstance create a fresh dialog next time.
        instance = null
    }
}
