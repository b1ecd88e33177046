package com.store.android.biz.ui.fragment.release.poster.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.DisplayBean
import com.store.android.biz.ui.activity.main.display.DisplayDetailActivity
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import java.lang.reflect.Type

/**
 * Shows display items in a paged list: each page is requested with the page number, page size,
 * category id and optional title, and tapping an item opens its detail screen.
 */
class DisplayDeviceListFragment : BaseListFragment<DisplayBean>() {
    /**
     * Bundle key under which newInstance stores the category id and initdata reads it back.
     */
    private val ARG_PARAM1 = "type"
    var categoryId: String? = null
    var title: String? = null

    override fun initdata() {
        useEmpty = true
        // Read the category id before super.initdata() so it is already set when the base class
        // does its own setup.
        arguments?.let {
            categoryId = it.getString(ARG_PARAM1)

        }
        super.initdata()
    }

    override fun getAdapter(): BaseQuickAdapter<DisplayBean, BaseViewHolder> {
        return object : BaseQuickAdapter<DisplayBean, BaseViewHolder>(R.layout.item_display_image, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: DisplayBean?) {
                helper?.itemView?.onClick {
                    // The bean is passed under the key "dispaly", spelled as shown, so the detail
                    // activity must read that exact key.
                    mContext.startActivity<DisplayDetailActivity>("dispaly" to item!!)
                }
                helper?.setText(R.id.tv_title, item?.title)
                GlideLoaderUtils.loadImage(context, helper?.getView<ImageView>(R.id.iv_img), item?.coverUrl)
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager
        = GridLayoutManager(context, 2)

    /**
     * Optional filters are added only when non-null; for example, with categoryId "5" and no
     * title, the map holds current, size and categoryId only.
     */
    override fun getParams(): HashMap<String, Any>
        {
            val map = HashMap<String, Any>()
            map["current"] = page
            map["size"] = pageSize
            categoryId?.let {
                map["categoryId"] = it
            }
            title?.let {
                map["title"] = it
            }
            return map
        }

    override fun getRequestUrl(): String
        = HttpUrl.display_with_tag
    override fun getMethod(): Method
        = Method.POST
    override fun getClassType(): Type
        = object : TypeToken<BaseListModel<DisplayBean?>?>() {}.type


    companion object {

        @JvmStatic
        fun newInstance(param1: String): DisplayDeviceListFragment {
            val fragment = DisplayDeviceListFragment()
            val bundle = Bundle()
            bundle.putString(fragment.ARG_PARAM1, param1)
            fragment.arguments = bundle
            return fragment
        }
    }
}
