/*
 * Shows a two-column grid of poster templates loaded page by page from the listTemplate endpoint,
 * filtered by the category string given to newInstance. setUpView reads that argument, builds the
 * adapter, wires pull-to-refresh and load-more, then requests the first page. Both listeners
 * change the page counter index before calling agentOperationDetails. Its callbacks replace or
 * append adapter data and then stop both the refresh and the load-more animations. Tapping a tile
 * opens TemplateDetilsActivity with that template's id.
 */
package com.store.android.biz.ui.fragment.release.poster.fragment

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.TemplateTypeModel
import com.store.android.biz.ui.activity.release.poster.TemplateDetilsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.fragment_template_type.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class TemplateTypeFragment : BaseFragment() {


    /**
     * Assigned in initAdatper; until then the network callbacks' safe calls on it do nothing.
     */
    private var adapter: BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>? = null



    private var param1: String? = null
    /**
     * Bundle key shared by newInstance, which writes the category, and setUpView, which reads it
     * back.
     */
    private val ARG_PARAM1 = "type"

    companion object {
        @JvmStatic
        fun newInstance(param1: String): TemplateTypeFragment {
            val fragment = TemplateTypeFragment()
            val args = Bundle()
            args.putString(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Page number sent as "current": refresh resets it to 1, load-more increments it and a failed
     * request rolls the increment back.
     */
    var index : Int = 1
    override fun initdata() {
        // The flag is set before the base class's own initdata runs.
        useEmpty = true
        super.initdata()
    }

    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }

            // The adapter is built before the first request so the response has a list to fill.
            initAdatper()
        initSmart()
        agentOperationDetails()

    }

    private fun initSmart() {
        contentView.smart_template_ref.setOnRefreshListener {
            index = 1
            agentOperationDetails()
        }
        contentView.smart_template_ref.setOnLoadMoreListener {
            // The page is advanced before the request; onError undoes this, so the next load-more
            // asks for the same page again.
            index++
            agentOperationDetails()
        }
    }
    private fun initAdatper() {
        adapter = getImageAdapter()
        contentView.template_list.layoutManager =GridLayoutManager(activity,2)
        // 设置适配器.
        contentView.template_list.adapter = adapter
    }

    fun getImageAdapter(): BaseQuickAdapter<TemplateTypeModel, BaseViewHolder> {
        return object : BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>(R.layout.item_template_image) {
            override fun convert(helper: BaseViewHolder?, item: TemplateTypeModel?) {
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.cover_lab_v), item?.coverPath)
                helper?.let {
                    // A missing catNumber is shown as "0".
                    it.setText(R.id.cat_number_tv, (item?.catNumber ?: 0).toString())
                    it.setText(R.id.work_name, item?.name.toString())

                    it.itemView?.onClick {
                        mContext.startActivity<TemplateDetilsActivity>(IntentParams.BASE_ID_KEY to item?.id!!)
                    }
                }
            }

        }
    }
    fun agentOperationDetails() {
        val params = App.app?.params_2
        // For example, the third page sends current=3 together with PAGE_SIZE as size.
        params?.put("current", index)
        params?.put("size", IntentParams.PAGE_SIZE)

        // "1" adds isRecommend=1, "2" sends type=1, and any other value, including null when no
        // argument was passed, sends type=2.
        if (param1 == "1") {
            params?.put("isRecommend", "1")
        }else if(param1 == "2"){
             params?.put("type", "1")
        }else{
            params?.put("type", "2")
        }
        HttpRequst.getInstall().go(HttpUrl.listTemplate, params, Method.POST, object : HttpResponse<BaseListModel<TemplateTypeModel>>() {

            override fun onResponse(response: BaseListModel<TemplateTypeModel>?) {
                super.onResponse(response)
                if (response?.code== 0) {
                    // Page 1 replaces the list, while later pages append to it.
                    if (index == 1) {
                        adapter?.data?.clear()
                    }
                    adapter?.data?.addAll(response.data?.records!!)
                    adapter?.notifyDataSetChanged()
                    // The empty view is only attached when the list holds nothing after a
                    // successful reply.
                    if (adapter?.data?.size == 0) {
                        adapter?.emptyView = emptyView
                    }
                } else {
                    toast(response?.message)
                }
                // Both animations are stopped whichever gesture started the call, and this also
                // runs on an error code.
                finshRefash()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                // A failed page 3 sets index back to 2, so the next load-more requests page 3
                // again; page 1 is left as it is.
                if (index > 1) {
                    index--
                }
                adapter?.emptyView = emptyView
                finshRefash()
            }
        })
    }

    fun finshRefash() {
        contentView.smart_template_ref.finishRefresh()
        contentView.smart_template_ref.finishLoadMore()
    }

    override fun setParams(): Int {
        return R.layout.fragment_template_type
    }
}
