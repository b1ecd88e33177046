/*
 * Shows a full-width dialog at the bottom of the screen, over a half-transparent background, for
 * choosing which kind of prize to add. The coupon row starts EventSelectCouponActivity with
 * request code 123, and the prize-scene row starts EventAddprizeActivity with 124. Both start from
 * the host activity and then dismiss the dialog. The host's onActivityResult therefore receives
 * both results and has to tell them apart by these codes.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.event.EventAddprizeActivity
import com.store.android.biz.ui.activity.main.event.EventSelectCouponActivity

import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig

import org.jetbrains.anko.onClick
import org.jetbrains.anko.internals.AnkoInternals

class AddPrizeDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * The host Activity is kept so the click handlers can start activities for result from it
     * rather than from the dialog.
     */
    var activity   = activity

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

        findViewById<RelativeLayout>(R.id.coupon_rl).onClick {
            AnkoInternals.internalStartActivityForResult(activity, EventSelectCouponActivity::class.java, 123, emptyArray())
            // Dismissing right after the launch keeps the dialog from reappearing over the host
            // when the picked screen returns.
            dismiss()
        }

        findViewById<RelativeLayout>(R.id.commodity_rl).onClick {
        }

        findViewById<RelativeLayout>(R.id.prize_scene_rl).onClick {
            AnkoInternals.internalStartActivityForResult(activity, EventAddprizeActivity::class.java, 124, emptyArray())
            dismiss()
        }
    }

    override fun setContentId(): Int {
        return R.layout.activity_event_set_up_prizes
    }
}
