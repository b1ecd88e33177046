/*
 * Shows a paged list of VIP customers, where each row has an avatar, name, date, spend, visit
 * count and earnings. It fills in the hooks of BaseListFragment: the layout, the row adapter over
 * listDatas, and a POST request to HttpUrl.vip_list that is parsed as BaseListModel<VipListModel>.
 * tagId is assigned only in setParams, so getParams adds no type filter unless setParams has
 * already run.
 */
package com.store.android.biz.ui.fragment.vip

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.OrderStatusModel
import com.store.android.biz.model.VipListModel
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.model.BaseListModel
import java.lang.reflect.Type
import java.util.ArrayList

class VipListFragment : BaseListFragment<VipListModel>() {

    var tagId: String? = null
    var listStatus = ArrayList<OrderStatusModel>()

    companion object {
        // Bundle key that newInstance writes and setParams reads back.
        const val BUNDLE_TAG_ID = "tag_id"

        @JvmStatic
        fun newInstance(tagId: String?): VipListFragment {
            val fragment = VipListFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_TAG_ID, tagId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setParams(): Int {
        useEmpty = true
        // arguments is null when the fragment is built without newInstance, and tagId then stays
        // null.
        arguments?.let {
            tagId = it.getString(BUNDLE_TAG_ID)
        }
        return R.layout.activity_base_list
    }

    override fun getAdapter(): BaseQuickAdapter<VipListModel, BaseViewHolder> {
        return object : BaseQuickAdapter<VipListModel, BaseViewHolder>(R.layout.item_vip_list,listDatas) {
            override fun convert(helper: BaseViewHolder?, item: VipListModel?) {
                GlideLoaderUtils.loadUserAvstarImage(
                    context, helper?.getView(R.id.image_head),
                    item?.portrait
                )
                helper?.setText(R.id.tv_name, item?.nickName)
                helper?.setText(R.id.tv_date, item?.consumeTime)
                // A null field renders as "null" inside these string templates, for example
                // "￥null".
                helper?.setText(R.id.tv_prize, "￥${item?.consumeMoney}")
                helper?.setText(R.id.tv_count, "累计消费${item?.consumeCount}次")
                helper?.setText(R.id.tv_status, "￥${item?.earnMoney}")
            }
        }
    }

    override fun getParams(): HashMap<String, Any>? {
        val params = HashMap<String, Any>()
        // page and pageSize come from the base class and are sent as current and size.
        params["current"] = page
        params["size"] = pageSize
        // The type key is left out entirely when tagId is null, as with newInstance(null).
        tagId?.let {
            params["type"] = it
        }
        return params
    }

    override fun getRequestUrl(): String = HttpUrl.vip_list

    override fun getMethod(): core.library.com.http.Method = core.library.com.http.Method.POST

    override fun getClassType(): Type? {
        // The anonymous TypeToken subclass keeps the generic argument VipListModel, so the parser
        // receives the full nested type.
        return object : TypeToken<BaseListModel<VipListModel>>() {}.type
    }

}
