package com.store.android.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that stops intercepting touches after setNeedScroll(false), so the children
 * (lists, pagers) get the gestures.
 */
class JudgeNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var needScroll = true

    fun setNeedScroll(needScroll: Boolean) {
        this.needScroll = needScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return needScroll && super.onInterceptTouchEvent(ev)
    }
}
