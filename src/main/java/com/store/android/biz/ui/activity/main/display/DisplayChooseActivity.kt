/*
 * Shows a paged, two-column grid of demo items and returns the one the user picks to the calling
 * screen. The overrides give the base list screen the POST endpoint, the paging parameters and the
 * Gson type used to parse each page into DisplayBean items. Each item click changes the isSelect
 * flags held in the adapter's data, so at most one item is selected at a time. The complete button
 * reads those flags and either shows a toast or finishes with RESULT_OK and the chosen bean.
 */
package com.store.android.biz.ui.activity.main.display

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.DisplayBean
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListActivity
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_material_choose_list.*

import org.jetbrains.anko.onClick

class DisplayChooseActivity : BaseListActivity<DisplayBean>() {

    companion object {
        /**
         * Holds the same string as the literal result key put on the intent in the complete
         * handler, so callers can read the chosen bean with this constant.
         */
        const val BUNDLE_TYPE_DISPALY = "display"

    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("选择演示视频")
        initListener()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_material_choose_list
    }

    private fun initListener() {
        tv_complete.onClick {
            // first selected item, if any
            var bean: DisplayBean? = null
            // The scan stops at the first selected item, which is the only one because item clicks
            // keep at most one selected; with empty data the range 0..-1 is empty and bean stays
            // null.
            for (i in 0..(adapter!!.data!!.size - 1)) {
                if ((adapter!!.data!![i] as DisplayBean).isSelect) {
                    bean = (adapter!!.data!![i] as DisplayBean)
                    break
                }
            }
            if (bean == null) {
                toast("您还没有选择要演示的内容")
            } else {
                var intent = Intent()
                intent.putExtra("display", bean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<DisplayBean, BaseViewHolder> {
        return object : BaseQuickAdapter<DisplayBean, BaseViewHolder>(R.layout.item_material_choose, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: DisplayBean) {
                GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.cover_img), item.coverUrl)
                helper?.getView<TextView>(R.id.tv_material_name)?.text = item.title
                helper?.getView<ImageView>(R.id.iv_check)?.setSelected(item.isSelect)
                if (helper != null) {
                    // The listener is set again on every bind and reads adapterPosition when
                    // clicked, so it acts on the row's position at click time rather than at bind
                    // time.
                    helper.itemView?.onClick {
                        if (item.isSelect) {
                            // Tapping the selected item clears its flag, which leaves nothing
                            // selected.
                            data[helper.adapterPosition]?.isSelect = !item.isSelect
                        } else {
                            (0..(data.size - 1)).forEach {
                                (data[it] as DisplayBean).isSelect = false
                            }
                            data[helper.adapterPosition]?.isSelect = true
                        }
                        // The whole list is refreshed so that both the old and the new row redraw
                        // their check icons.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    override fun getParams_2(): HashMap<String, Any?> {
        var map = HashMap<String, Any?>()
        // The page counters kept by the base class are sent to the server as current and size.
        map["current"] = page
        map["size"] = pageSize

        return map
    }

    override fun getRequestUrl(): String {
        return HttpUrl.display_list
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // The TypeToken keeps the generic argument, so each response parses as
        // BaseListModel<DisplayBean>.
        return object : TypeToken<BaseListModel<DisplayBean>>() {}.type
    }
}
