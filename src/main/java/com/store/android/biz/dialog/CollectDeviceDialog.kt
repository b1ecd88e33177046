/*
 * Shows a bottom sheet where the user picks a device collection group or types a new group name.
 * Either way the dialog ends by passing that name to CollectCallBack.doCollect and then dismissing
 * itself. initView wires the two buttons and asks PublicHttpUtil for the group list. That
 * request's callback replaces listGroups and calls bindAdapter, which builds or refreshes a
 * two-column grid whose item clicks feed the same callback.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.ColletCountModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

class CollectDeviceDialog(
        var activity: Activity,
        var collectCallBack: CollectCallBack
) : BaseDialog(activity) {
    /**
     * Replaced wholesale by the network callback; bindAdapter only reads it, and it stays empty
     * until a response arrives.
     */
    var listGroups = arrayListOf<ColletCountModel>()
    protected override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder().canceledOnTouchOutside().cancelable().
                gravity(Gravity.BOTTOM).widthIsFull().showSysTransparency(0.5f).build()
    }

    override fun setContentId(): Int {
        return R.layout.pop_collect_choose
    }

    override fun initView(contentView: View?) {
        findViewById<TextView>(R.id.tv_sure).onClick {
            // Null, empty or whitespace-only input shows a toast and returns early, so doCollect
            // from this path always receives nonblank text.
            if (findViewById<EditText>(R.id.et_new).text.isNullOrBlank()) {
                activity.toast("请输入收藏夹名称")
                return@onClick
            }
            collectCallBack.doCollect(findViewById<EditText>(R.id.et_new).text.toString())
            dismiss()
        }
        // Only makes the input field and confirm button visible; nothing is reported until tv_sure
        // is tapped.
        findViewById<TextView>(R.id.tv_add_new).onClick {
            findViewById<TextView>(R.id.tv_sure).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_new).visibility = View.VISIBLE
        }
        // The TypeToken tells the utility to parse the response as BaseEntityModel wrapping an
        // ArrayList<ColletCountModel>, and the callback receives that list.
        PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<ColletCountModel> {
            override fun onCommonDataCallBack(dataList: List<ColletCountModel>) {
                listGroups = dataList as ArrayList<ColletCountModel>
                bindAdapter()
            }
        }, IntentParams.COLLECT_DEVICE_COUNT_KEY, HttpUrl.group_device_collect,
                object : TypeToken<BaseEntityModel<ArrayList<ColletCountModel>>>() {}.type)

    }

    var adapterGroups: BaseQuickAdapter<ColletCountModel, BaseViewHolder>? = null

    /**
     * The first call sets a two-column GridLayoutManager and attaches a fresh adapter; later calls
     * notify first. An empty list never reaches setNewData, so the adapter keeps whatever data it
     * already had.
     */
    private fun bindAdapter() {
        if (adapterGroups == null) {
            findViewById<RecyclerView>(R.id.rv_grid).layoutManager = GridLayoutManager(context, 2)
            adapterGroups = getGroupAdapter()
            findViewById<RecyclerView>(R.id.rv_grid).adapter = adapterGroups
        } else {
            adapterGroups?.notifyDataSetChanged()
        }
        if (listGroups.isNotEmpty()) {
            adapterGroups?.setNewData(listGroups)
        }
    }

    private fun getGroupAdapter(): BaseQuickAdapter<ColletCountModel, BaseViewHolder> {
        return object : BaseQuickAdapter<ColletCountModel, BaseViewHolder>(R.layout.item_group_tag) {
            override fun convert(helper: BaseViewHolder?, item: ColletCountModel?) {
                // Keeps at most one item selected: with A selected, tapping B clears every flag
                // and then selects B, while tapping A again just unselects it. Both branches then
                // report the tapped group name and dismiss.
                helper?.itemView?.onClick {
                    if (item?.isSelect == true) {
                        data[helper.adapterPosition].isSelect = !item?.isSelect!!
                    } else {
                        data.forEach {
                            it.isSelect = false
                        }
                        data[helper.adapterPosition].isSelect = true
                    }
                    notifyDataSetChanged()
                    collectCallBack.doCollect(item?.groupName!!)
                    dismiss()
                }
                helper?.getView<TextView>(R.id.tv_kown_tag)?.text = item?.groupName
            }
        }
    }


    /**
     * Implemented by the caller; receives either a tapped group's name or the typed new name.
     */
    interface CollectCallBack {
        fun doCollect(group: String)
    }
}
