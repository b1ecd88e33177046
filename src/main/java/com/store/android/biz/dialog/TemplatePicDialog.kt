/*
 * Bottom sheet listing the layers of a sticker editor as a horizontal strip of thumbnails. The
 * passed sticker list is loaded into a BaseQuickAdapter, and each row shows an image, a GIF or a
 * text icon depending on the sticker type. The row matching the view's current sticker gets a
 * distinct background. Tapping a row makes that sticker the handling sticker on the StickerView
 * and rebinds every row.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import core.library.com.widget.sticker.ecent.Sticker
import core.library.com.widget.sticker.ecent.StickerView

import org.jetbrains.anko.onClick

/**
 * 广告模版图层弹框
 */
class TemplatePicDialog(activity: Activity, mList: ArrayList<Sticker>, stick: StickerView) :
    BaseDialog(activity) {

    var activity: Activity = activity
    var stick = stick
    var mList = mList

    companion object {
        /**
         * Width shared by every instance through the companion and read when the dialog config is
         * built. It stays 0 unless assigned elsewhere.
         */
        var width = 0
    }

    override fun setContentId(): Int = R.layout.dialog_temlate_pic

    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
            .canceledOnTouchOutside()
            .cancelable()
            .gravity(Gravity.BOTTOM)
            .widthIsFull()
            .setDialogWidth(width)
            .build()
    }


    override fun initView(contentView: View?) {
        setListener()
        findViewById<RecyclerView>(R.id.rvList).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvList).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with its own empty list, and setNewData then replaces it with mList,
        // so the rows come from the caller's list.
        mAdapter = getAdapter()
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        mAdapter?.setNewData(mList)
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.ivExit).onClick {
            dismiss()
        }
    }

    /**
     * Built in initView and used by the row click handlers to refresh the whole strip.
     */
    private var mAdapter: BaseQuickAdapter<Sticker, BaseViewHolder>? = null
    private fun getAdapter(): BaseQuickAdapter<Sticker, BaseViewHolder> {
        val list: MutableList<Sticker> = mutableListOf()
        return object :
            BaseQuickAdapter<Sticker, BaseViewHolder>(R.layout.item_template_pic, list) {
            override fun convert(helper: BaseViewHolder, item: Sticker?) {
                val ivPic = helper.getView<View>(R.id.ivPic)
                val gif_img = helper.getView<View>(R.id.gif_img)
                val layoutPic = helper.getView<LinearLayout>(R.id.layoutPic)
                // The highlight compares each item with the view's current sticker, so only a
                // matching row gets the first background and all others get the second.
                if (stick.currentSticker == item) {
                    layoutPic.setBackgroundResource(R.drawable.shape_ff5249_f5f5f5_1_half)
                } else {
                    layoutPic.setBackgroundResource(R.drawable.shape_ff5249_f5f5f5_2_half)
                }
                // A null item still gets a background but no picture.
                item?.let {
                    // Each known type makes exactly one of the two image views visible. The text
                    // type shows a fixed icon instead of loading a URL, and any other type string
                    // leaves both views as they were.
                    if (item.type == "image") {
                        GlideLoaderUtils.loadImage(activity, ivPic as ImageView?, item.url)
                        ivPic.visibility = View.VISIBLE
                        gif_img.visibility = View.GONE
                    } else if (item.type == "gif") {
                        GlideLoaderUtils.loadGifImage(activity, gif_img as ImageView?, item.url)
                        ivPic.visibility = View.GONE
                        gif_img.visibility = View.VISIBLE
                    } else if (item.type == "text") {
                        ivPic.visibility = View.VISIBLE
                        (ivPic as ImageView).setImageResource(R.mipmap.icon_jia_wen_zi)
                        gif_img.visibility = View.GONE
                    }
                }

                //点击事件
                helper.itemView.onClick {
                    // The selection is stored on the StickerView. The full refresh then reruns
                    // convert for every row, so each background is recomputed.
                    stick.handlingSticker = item
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
