/*
 * A full-screen popup with a transparent background, inflated from the protocol layout, whose two
 * buttons report to a listener. Builder gathers the activity, focus, outside-touch flag and
 * listener, and build() hands the Builder itself to the private constructor. The init block reads
 * focus and outside-touch once. The listener is read from the Builder at each click and the
 * activity at show(), so later changes to those two still take effect. show() centres the window
 * on the activity's decor view.
 */
package com.store.android.biz.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.store.android.biz.databinding.PpwForUserProtrolBinding

/**
 * 描述: 首次启动的用户协议与隐私政策弹窗, 左键不同意、右键同意
 */
class ProtrolPopWindow private constructor(private val builder: Builder) :
        PopupWindow(builder.activity) {

    init {
        val binding = PpwForUserProtrolBinding.inflate(LayoutInflater.from(builder.activity))
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = builder.focus
        isOutsideTouchable = builder.outsideTouch
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A null listener makes both buttons do nothing, because the safe call skips the callback.
        binding.ppwCenterItemLeft.setOnClickListener { builder.listener?.onLeftClicked() }
        binding.ppwCenterItemRight.setOnClickListener { builder.listener?.onRightClicked() }
    }

    fun show() {
        // The activity must have been set with with(), since the !! throws on null.
        showAtLocation(builder.activity!!.window.decorView, Gravity.CENTER, 0, 0)
    }

    interface CenterPopWindowItemClickListener {
        fun onRightClicked()
        fun onLeftClicked()
    }

    /**
     * Each setter returns the same Builder for chaining; focus and outsideTouch start as true.
     */
    class Builder {
        var activity: Activity? = null
        var focus = true
        var outsideTouch = true
        var listener: CenterPopWindowItemClickListener? = null

        fun with(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun isFocus(isFocus: Boolean): Builder {
            this.focus = isFocus
            return this
        }

        fun isOutsideTouch(isOutsideTouch: Boolean): Builder {
            this.outsideTouch = isOutsideTouch
            return this
        }

        fun buildCenterPopWindowItem1ClickListener(listener: CenterPopWindowItemClickListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): ProtrolPopWindow {
            return ProtrolPopWindow(this)
        }
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }
}
