/*
 * Shows a centered, cancelable dialog whose text field starts with teamName, with two buttons that
 * each pass the field's current text to the onset callback, save_1 with type 0 and save_2 with
 * type 1. The companion caches one instance for getInstance to hand out, and onDismiss clears that
 * cache so a later call builds a new dialog.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.store.android.biz.R
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import org.jetbrains.anko.onClick

class TemplateSubmitDialog(activity: Activity, var teamName: String, var onset: onSetOnditSaveSuccess) : BaseDialog(activity) {

    companion object {
        private var INSTANCE:TemplateSubmitDialog?=null
        fun getInstance(activity: Activity, teamName: String,onset: onSetOnditSaveSuccess): TemplateSubmitDialog
        {
            // When an instance is already cached, the activity, teamName and onset passed in are
            // ignored and the cached dialog is returned unchanged.
            if(INSTANCE==null)
            {
                INSTANCE= TemplateSubmitDialog(activity,teamName,onset)
            }
            return INSTANCE!!
        }
    }
    interface onSetOnditSaveSuccess
    {
        fun SetOnditSaveSuccess(dialog: BaseDialog, type:Int, teamName:String?)
    }
    override fun getDialogCofin(): DialogConfig {
        return  DialogConfig.Builder()
            .canceledOnTouchOutside()
            .cancelable()
            .gravity(Gravity.CENTER)
            .showSysTransparency(0f)
            .build()
    }

    override fun initView(contentView: View) {
        findViewById<EditText>(R.id.edit_v).setText(teamName)
        findViewById<Button>(R.id.save_1).onClick {
            // The text is read at click time, so edits made in the dialog reach the callback; this
            // handler does not dismiss the dialog itself.
            onset.SetOnditSaveSuccess(this@TemplateSubmitDialog,0,findViewById<EditText>(R.id.edit_v).text.toString())
        }
        findViewById<Button>(R.id.save_2).onClick {
            onset.SetOnditSaveSuccess(this@TemplateSubmitDialog,1,findViewById<EditText>(R.id.edit_v).text.toString())
        }

    }

    override fun setContentId(): Int {
        return R.layout.dialog_template_view
    }
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Without this reset, getInstance would keep returning the dismissed dialog with its old
        // arguments.
        INSTANCE=null
    }

}
