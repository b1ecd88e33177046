/*
 * Rewrites the height spec before RecyclerView's own measure pass: an EXACTLY spec passes through
 * untouched, and any other mode becomes AT_MOST no larger than maxHeight.
 */
package com.store.android.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that grows with its rows up to maxHeight (px; 300dp unless set), then scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * A new value takes effect at the next measure pass, because the setter does not request a
     * layout.
     */
    var maxHeight: Int = (300 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = View.MeasureSpec.getSize(heightSpec)
        val capped = when (View.MeasureSpec.getMode(heightSpec)) {
            View.MeasureSpec.EXACTLY -> heightSpec
            // At density 2, maxHeight is 600px. A parent offering AT_MOST 800 then gives AT_MOST
            // 600, while one offering AT_MOST 400 keeps 400.
            View.MeasureSpec.AT_MOST -> View.MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), View.MeasureSpec.AT_MOST)
            else -> View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, capped)
    }
}
