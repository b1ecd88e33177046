/*
 * Renders a ViewGroup's full content onto a white ARGB_8888 bitmap and passes bitmaps to
 * BaseUtil.saveImageToGallery.
 */
package com.store.android.biz.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup

/**
 * 描述: 截取整个滚动内容为图片并保存到相册
 */
object ViewUtils {

    /**
     * 高度取所有子 View 之和(滚动控件的完整内容); 尚未布局时返回 null
     */
    fun getBitmapByView(view: ViewGroup): Bitmap? {
        // For example, a scroll view whose one child is 3000 pixels tall yields a 3000-pixel image
        // even if only 1200 show on screen.
        var height = 0
        for (i in 0 until view.childCount) {
            height += view.getChildAt(i).height
        }
        // Zero width or zero summed height means layout has not run yet, so no bitmap is made.
        if (view.width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    fun savePic(context: Context, bitmap: Bitmap) {
        BaseUtil.saveImageToGallery(bitmap, context)
    }
}
