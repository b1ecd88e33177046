/*
 * Bottom sheet for editing a list of service tags. An incoming comma-joined string is split into
 * listGroups, which the dialog shows as removable chips in a flow-laid grid and lets the user
 * extend from a text field up to 15 entries. The adapter holds the same list object, so every add
 * or delete changes listGroups and then refreshes the adapter. Confirming joins the list back with
 * commas and passes the result to the callback before dismissing.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.store.android.biz.R
import com.store.android.biz.widget.MaxHeightRecyclerView

import core.library.com.Utils.ConvertUtils
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

/**
 * 商家服务标签弹框
 */
class ShopTagDialog constructor(
        activity: Activity,
        collectCallBack: TagCallBack,
        tags: String) :
        BaseDialog(activity) {

    var activity = activity
    var collectCallBack = collectCallBack
    var tags = tags
    /**
     * Working tag list. The adapter displays this exact instance, so it has to be in its final
     * form before bindAdapter hands it over.
     */
    var listGroups = arrayListOf<String>()

    override fun setContentId(): Int = R.layout.pop_tag_choose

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
        findViewById<TextView>(R.id.tv_sure).onClick {
            var builder = StringBuilder()
            // Appends each tag followed by a comma. For example, [a, b] becomes "a,b," before the
            // trailing comma is trimmed.
            for (i in listGroups.indices) {
                builder.append(listGroups[i] + ",")
            }
            // Drop the trailing separator; an empty list yields an empty string
            val tag = if (builder.isEmpty()) "" else builder.toString().substring(0, builder.toString().length - 1)
            collectCallBack.returnTags(tag)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_add).onClick {
            // The field is read fresh on every click, and only an empty string is rejected here.
            if (findViewById<EditText>(R.id.et_new).text.toString().isEmpty()) {
                activity.toast("请输入服务名称")
                return@onClick
            }
            // The cap is checked before adding, so the list stops at 15 entries. A 16th attempt
            // shows a toast and leaves the typed text in place.
            if (listGroups.size >= 15) {
                activity.toast("最多添加15个服务标签")
                return@onClick
            }
            listGroups.add(findViewById<EditText>(R.id.et_new).text.toString())
            adapterGroups?.notifyDataSetChanged()
            // The field is cleared only after a successful add.
            findViewById<EditText>(R.id.et_new).setText("")
        }
        // This must run before bindAdapter because the adapter keeps the list reference it is
        // given. Skipping empty input keeps the initial empty list, since splitting "" would
        // produce one empty tag.
        if (tags.isNotEmpty()) {
            listGroups = ArrayList(tags.split(","))
        }
        bindAdapter()
    }

    //数据
    private fun bindAdapter() {
        // Decoration and layout manager are set up only on the first bind, and later calls just
        // refresh the rows.
        if (adapterGroups == null) {
            findViewById<MaxHeightRecyclerView>(R.id.rv_grid).addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(context, 3f)))
            findViewById<MaxHeightRecyclerView>(R.id.rv_grid).layoutManager = FlowLayoutManager()
            adapterGroups = getGroupAdapter()
            findViewById<MaxHeightRecyclerView>(R.id.rv_grid).adapter = adapterGroups
        } else {
            adapterGroups?.notifyDataSetChanged()
        }
    }


    var adapterGroups: BaseQuickAdapter<String, BaseViewHolder>? = null

    private fun getGroupAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_service_tag, listGroups) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.getView<ImageView>(R.id.iv_del)?.onClick {
                    // Removes the first tag equal to this one, so with duplicates the earliest
                    // copy goes.
                    listGroups.remove(item)
                    notifyDataSetChanged()
                }
                helper?.getView<TextView>(R.id.tv_kown_tag)?.text = item
            }

        }
    }

    interface TagCallBack {
        fun returnTags(tags: String)
    }

}
