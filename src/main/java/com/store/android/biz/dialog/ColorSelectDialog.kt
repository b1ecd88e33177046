/*
 * Shows a bottom dialog with a ten-column grid of fixed hex color swatches next to a
 * ColorSelectView. Both controls report picks to the same OnBaseDialogListener. initView attaches
 * the adapter, makes the finish button dismiss the dialog, hands the listener to ColorSelectView,
 * and loads the swatch list last. The companion getInstance keeps one cached dialog and replaces
 * it whenever the activity or listener differs.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import core.library.com.widget.colorpalette.ColorSelectView
import core.library.com.widget.colorpalette.OnBaseDialogListener
import org.jetbrains.anko.onClick

class ColorSelectDialog(var activity: Activity, var colorPickerListener: OnBaseDialogListener) : BaseDialog(activity) {


    override fun getDialogCofin(): DialogConfig {

        return DialogConfig.Builder().gravity(Gravity.BOTTOM).build()
    }

    override fun setContentId(): Int {
        return R.layout.dialog_color_select
    }

    override fun initView(view: View?) {

        val adapter = getAdapter()

        // With ten columns, the 40 entries below fill exactly four rows.
        findViewById<RecyclerView>(R.id.color_list).layoutManager = GridLayoutManager(context, 10)
        findViewById<RecyclerView>(R.id.color_list).adapter = adapter
        findViewById<TextView>(R.id.finish_view).onClick {
            dismiss()
        }
        if (colorPickerListener != null) {
            findViewById<ColorSelectView>(R.id.colorselect_view).setmListener(colorPickerListener)
        }
        // Each entry is a #RRGGBB string that convert passes to Color.parseColor, which throws on
        // a string it cannot parse.
        var list = arrayListOf(
                "#979797",
                "#FCF4D3",
                "#FAA522",
                "#F2AFAF",
                "#EF8B8B",
                "#C0A8F7",
                "#9B95FA",
                "#7582F4",
                "#8AD5FD",
                "#A5F1B5",
                "#C8C8C8",
                "#FFDE4B",
                "#E48C29",

                "#D39A9A",
                "#C77AA2",
                "#A64DC9",
                "#3B46E0",
                "#1186E2",
                "#2DC5B9",
                "#56E074",
                "#717171",
                "#D5B233",
                "#BC5400",
                "#BB1717",
                "#DA3363",
                "#8230D7",
                "#2A1EDB",
                "#4255F1",
                "#4AACDF",
                "#27AA42",
                "#333333",
                "#333333",
                "#9A5A12",

                "#820F0F",
                "#8A1954",
                "#631382",
                "#0E167B",
                "#105184",

                "#045650",
                "#01761A")
        // The data is set only after the adapter is attached, so the grid binds as soon as the
        // list arrives.
        adapter.setNewData(list)
    }

    fun getAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_color_box) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                var view = helper?.getView<ImageView>(R.id.content_view)
                view?.setBackgroundColor(Color.parseColor(item))
                // The tag keeps the parsed int so the click handler can read it back with an Int
                // cast instead of parsing the string again.
                view?.setTag(Color.parseColor(item))
                helper?.itemView?.onClick {
                    if (colorPickerListener != null) {
                        // The first argument is always null here; only the color int carries the
                        // pick.
                        colorPickerListener?.onColorChange(null, helper?.getView<ImageView>(R.id.content_view)?.tag as Int)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * getInstance builds the dialog once per activity and listener. Later calls with the same
         * activity and listener get that same dialog.
         */
        private var instance: ColorSelectDialog? = null

        fun getInstance(activity: Activity, list: OnBaseDialogListener): ColorSelectDialog {
            // Uses reference identity (!==), so a distinct but equal listener still builds a new
            // dialog. Only one instance is cached, so alternating between two activities rebuilds
            // the dialog each time.
            if (null == instance || instance?.activity !== activity || instance?.colorPickerListener !== list) {
                instance = ColorSelectDialog(activity, list)
            }
            return instance!!
        }

    }
}
