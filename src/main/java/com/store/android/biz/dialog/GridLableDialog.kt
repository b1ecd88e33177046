/*
 * Shows a bottom dialog with a grid of tappable text labels, a title and an optional remark field,
 * all driven by a GridLableConfig. When the view is set up, the title and hint are applied first,
 * then the grid is built and entries whose value appears in selectList are marked selected. Each
 * tap toggles selection flags on the SelectModel objects themselves, in single or multi mode, and
 * redraws the grid. Confirm gathers the flagged models in list order, passes them with the remark
 * text to the callback, then dismisses when isClickDimiss is set.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import java.io.Serializable
import kotlinx.android.synthetic.main.dialog_gridlable.*
import org.jetbrains.anko.onClick

class GridLableDialog(var activity: Activity, var config: GridLableConfig = GridLableConfig()) : BaseDialog(activity) {
    /**
     * Full-width dialog anchored at the bottom, with a 0.5 dimmed background, which closes on back
     * or on an outside touch.
     */
    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
            .canceledOnTouchOutside()
            .cancelable()
            .gravity(Gravity.BOTTOM)
            .widthIsFull()
            .showSysTransparency(0.5f)
            .build()
    }

    override fun setContentId(): Int {
        return R.layout.dialog_gridlable
    }

    override fun initView(contentView: View) {
        initviewCofig()
        initListGrd()
    }

    private fun initListGrd() {
        val adapter = getGridLableAdapter()
        // The column count comes from spanCount, so the default of 4 lays out 10 labels as rows of
        // 4, 4 and 2.
        item_list.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this.activity, config.spanCount)
        item_list.adapter = adapter

        // Preselection matches by value string: with values A, B, C and selectList [B], only B is
        // set true, while flags that are already true stay as they are.
        if (null != config.data) {
            config.data?.let {
                if (null != config.selectList) {
                    for (model in it) {
                        for (s in config.selectList!!) {
                            if (model.value == s) {
                                model.isselect = true
                            }
                        }
                    }
                }
                adapter.setNewData(it)
            }
        }

        // With isClickDimiss false, this close button does nothing.
        finish_v.onClick {
            if (config.isClickDimiss) {
                dismiss()
            }
        }
        // With no callback set, nothing is gathered, but the dialog still closes when
        // isClickDimiss is set.
        confirm_btn.onClick {
            if (null != config.gridlable) {
                var selected = ArrayList<SelectModel>()
                adapter.data.forEach {
                    if (it.isselect!!) {
                        selected.add(it)
                    }
                }
                config.gridlable?.onSuccessback(selected, remark_ed.text.toString())
            }
            if (config.isClickDimiss) {
                dismiss()
            }
        }
    }

    private fun initviewCofig() {
        tit_tv.text = config.title
        // When showEditext is false the field keeps whatever visibility the layout gives it, and
        // its text is still sent on confirm.
        if (config.showEditext) {
            remark_ed.visibility = View.VISIBLE
            remark_ed.hint = config.hint
        }
    }

    fun getGridLableAdapter(): BaseQuickAdapter<GridLableDialog.SelectModel, BaseViewHolder> {
        return object : BaseQuickAdapter<GridLableDialog.SelectModel, BaseViewHolder>(R.layout.item_gridlable) {
            override fun convert(helper: BaseViewHolder?, item: GridLableDialog.SelectModel?) {
                var item_content = helper?.getView<TextView>(R.id.item_content)
                item_content?.text = item?.value
                // Selected labels are drawn red with white text, and the rest grey with darker
                // grey text.
                if (item?.isselect!!) {
                    item_content?.setBackgroundColor(Color.parseColor("#E82D16"))
                    item_content?.setTextColor(Color.WHITE)
                } else {
                    item_content?.setBackgroundColor(Color.parseColor("#F1F1F1"))
                    item_content?.setTextColor(Color.parseColor("#666666"))
                }

                //item选中
                helper?.itemView?.apply {
                    onClick {
                        // Single mode, worked through: if B is selected, tapping B clears it, and
                        // tapping C clears every flag and then sets C. Multi mode flips only the
                        // tapped entry.
                        if (config.isSingleMode) {// 是否是单选
                            if (item.isselect!!) {// 选中 反选
                                data[helper.adapterPosition]?.isselect = !item.isselect!!
                            } else {//全部为false 针对当前条目true
                                data.forEach {
                                    it.isselect = false
                                }
                                data[helper.adapterPosition]?.isselect = true
                            }
                        } else {// 不是单选 当前项取反
                            for ((index, value) in data.withIndex()) {
                                if (helper.adapterPosition == index) {
                                    value.isselect = !value.isselect!!
                                }
                            }
                        }
                        // The whole grid is redrawn, because single mode can change several rows
                        // at once.
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }


    /**
     * The click handlers read isSingleMode, isClickDimiss and gridlable when a tap happens, not
     * when the dialog is built.
     */
    class GridLableConfig {
        var title: String = "客户类型"
        var showEditext: Boolean = false
        var isSingleMode: Boolean = false // 是否是单选模式
        var spanCount: Int = 4                // 显示的列数
        var isClickDimiss: Boolean = true     // 点击后是否关闭弹框
        var data: ArrayList<GridLableDialog.SelectModel>? = null // 全部数据源
        /**
         * Entries are compared with SelectModel.value, not id.
         */
        var selectList: List<String>? = null // 上次选中列表
        var hint: String? = "请输入内容"
        var gridlable: GridlableClbakc? = null
    }

    interface GridlableClbakc {
        fun onSuccessback(data: ArrayList<SelectModel>, reason: String)
    }

    /**
     * isselect is the only selection state, and it is changed in place on these shared objects.
     */
    class SelectModel : Serializable {
        var id: Int? = null
        var value: String? = null
        var isselect: Boolean? = false
    }

}
