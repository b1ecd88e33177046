/*
 * Shows a two-column grid of templates for one type and tag, loaded page by page from the
 * listTemplate endpoint. setUpView reads the type and tag from the arguments that newInstance
 * packs, installs the adapter and wires the refresh layout. Pull-to-refresh resets the page
 * counter to 1 and load-more advances it, and both then call agentOperationDetails. A successful
 * response replaces the list on page 1 and appends on later pages, while a failure steps the
 * counter back. Tapping a cell opens the detail screen with that template's id.
 */
package com.store.android.biz.ui.fragment.release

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

import kotlinx.android.synthetic.main.fragment_classify_template.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 分类模板
 */
class ClassifyTemplateFragment : BaseFragment() {
    private var param1: String? = null
    private var tage: String? = null

    private val ARG_PARAM1 = "param1"
    private val TITLE = "title"
    /**
     * Current page, 1-based, shared by the refresh listeners and the response callbacks so each
     * request knows which page it asked for.
     */
    var index = 1
    private lateinit var  adapter: BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>

    override fun initdata() {
        useEmpty = true
        super.initdata()
    }

    override fun setParams(): Int = R.layout.fragment_classify_template

    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            tage = it.getString(TITLE)
        }
        // The materialCollectAdapter getter builds a new adapter on every read, so this one
        // instance must be kept and used. A later read would return an empty adapter that is not
        // attached to the list.
        adapter = materialCollectAdapter
        contentView.list_classify_templayte.layoutManager = GridLayoutManager(activity, 2)
        contentView.list_classify_templayte.adapter = adapter
        initSmartRefash()
    }

    private fun initSmartRefash() {
        contentView.smart_classif_tem.setOnRefreshListener {
            index = 1
            agentOperationDetails()
        }

        contentView.smart_classif_tem.setOnLoadMoreListener {
            index++
            agentOperationDetails()
        }
        // Fires the refresh listener once, so the first page loads as soon as the view is set up.
        contentView.smart_classif_tem.autoRefresh()
    }

    fun agentOperationDetails() {
        val map = App.app?.params_2
        map?.put("current", index)
        map?.put("size", IntentParams.PAGE_SIZE)
        // Both values come only from the arguments set by newInstance, and the !! throws if the
        // fragment was created without them.
        map?.put("type", param1!!)
        map?.put("tag", tage!!)
        HttpRequst.getInstall().go(HttpUrl.listTemplate, map, Method.POST,
                object : HttpResponse<BaseListModel<TemplateTypeModel>>() {

                    override fun onResponse(response: BaseListModel<TemplateTypeModel>?) {
                        super.onResponse(response)
                        if (response?.code != 0) {
                            toast(response?.message)
                            // Rolls the page back so the next load-more asks for the same page
                            // again: page 3 fails, index drops to 2, and the next load-more
                            // requests 3.
                            if (index > 1) index--

                        } else {
                            //如果第一页清空数据
                            if (index == 1) {
                                // Page 1 replaces the list, so a pull-to-refresh does not
                                // duplicate rows already shown.
                                adapter.data.clear()
                            }
                            // Records are appended after page 1, and a response with null records
                            // throws here.
                            adapter.data.addAll(response.data?.records!!)
                            adapter.notifyDataSetChanged()
                            if (adapter.data.size==0){
                                adapter.setEmptyView(emptyView)
                            }
                        }
                        // Stops both the refresh and load-more indicators, whichever of them
                        // started this request.
                        initloadMore()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        // Same rollback as a failed response, and the empty view appears only when
                        // nothing has loaded yet.
                        if (index > 1) index--
                        if (adapter.data.size ==0){
                            adapter.setEmptyView(emptyView)
                        }
                        initloadMore()
                    }
                })

    }

    val materialCollectAdapter: BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>
        get() = object : BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>(R.layout.item_classif_temp_frag) {
            override fun convert(helper: BaseViewHolder?, item: TemplateTypeModel?) {
                val view = helper?.getView<ImageView>(R.id.cover_v_img)
                GlideLoaderUtils.loadImage(mContext, view, item?.coverPath)

                // A null name shows as the text "null", because toString on a null value yields
                // that string.
                helper?.setText(R.id.name_classif, item?.name.toString())

                helper?.itemView?.onClick {
                    mContext.startActivity<TemplateDetilsActivity>(
                            IntentParams.BASE_ID_KEY to item?.id!!
                    )
                }
            }

        }

    private fun initloadMore() {
        contentView.smart_classif_tem.finishLoadMore()
        contentView.smart_classif_tem.finishRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, title: String) =
                ClassifyTemplateFragment().apply {
                    // Inside apply these keys resolve to the new fragment's own private fields, so
                    // they match the keys setUpView reads.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(TITLE, title)
                    }
                }
    }
}
