/*
 * Shows the user's collected templates in a two-column grid. The grid loads page by page from the
 * server, refreshes on pull-down and loads more on pull-up. setUpView builds the adapter and wires
 * the refresh layout, whose automatic refresh makes the first listTemplateByBusinessId call. The
 * shared index field tracks which page to request. Tapping an item opens its detail screen. Its
 * delete control asks for confirmation before deleteTemplateCollection removes the collection on
 * the server and then drops the row locally. Both list callbacks end with initloadMore, which
 * closes the refresh layout's loading states.
 */
package com.store.android.biz.ui.fragment.release.poster.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.TemplateTypeModel
import com.store.android.biz.ui.activity.release.poster.TemplateDetilsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.BaseModel
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 素材收藏
 */
class MaterialCollectFragment : BaseFragment() {
    private lateinit var adapter: BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>
    private var param1: String? = null
    private val ARG_PARAM1 = "param1"
    /**
     * Page number sent as current. Page 1 replaces the list instead of appending to it.
     */
    var index: Int? = 1
    override fun initdata() {
        useEmpty=true
        super.initdata()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            MaterialCollectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        // The adapter is created before initSmartRefash runs, because the request that autoRefresh
        // starts writes its results into adapter.data.
        adapter = getMaterialCollectAdapter()
        contentView.findViewById<RecyclerView>(R.id.collect_list).layoutManager =
            GridLayoutManager(activity, 2)
        contentView.findViewById<RecyclerView>(R.id.collect_list).adapter = adapter
        initSmartRefash()

    }

    private fun initSmartRefash() {
        contentView.findViewById<SmartRefreshLayout>(R.id.material_smart_v)
            .setOnRefreshListener {
                // Pull-down resets to page 1 so the response clears the old rows.
                index = 1
                listTemplateByBusinessId()

            }
        contentView.findViewById<SmartRefreshLayout>(R.id.material_smart_v)
            .setOnLoadMoreListener {
                // Pull-up asks for the next page. If that request fails, the callbacks step index
                // back, for example 2 becomes 3 and returns to 2.
                index = index?.plus(1)
                listTemplateByBusinessId()
            }
        // Starts the first load through the refresh listener above.
        contentView.findViewById<SmartRefreshLayout>(R.id.material_smart_v).autoRefresh()

    }

    /**
     * 获取adapter
     */
    fun getMaterialCollectAdapter(): BaseQuickAdapter<TemplateTypeModel, BaseViewHolder> {
        return object :
            BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>(R.layout.item_material_collect_fragment) {
            override fun convert(helper: BaseViewHolder?, item: TemplateTypeModel?) {
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.cover_v_colll), item?.coverPath)
                helper?.setText(R.id.coll_name, item?.name)
                //删除收藏
                helper?.getView<TextView>(R.id.delte_view)?.onClick {
                    val congfig = TipsDialog.TipsCongfig()
                    congfig.title = "取消收藏？"
                    congfig.tip = "确认删除该收藏吗？"
                    congfig.tipsCallBack = TipsDialog.TipsCallBack {
                        // Only the callback value 1 deletes the item. Any other value leaves the
                        // list unchanged.
                        if (it == 1) {
                            val templateId = item?.id
                            deleteTemplateCollection(templateId!!)
                        }
                    }
                    TipsDialog.getInstance(activity!!, congfig).show()
                }
                //详情
                helper?.itemView?.onClick {
                    val templateId = item?.id!!
                    mContext.startActivity<TemplateDetilsActivity>(IntentParams.BASE_ID_KEY to templateId)
                }

            }

        }
    }

    /**
     * 取消收藏
     */
    fun deleteTemplateCollection(templateId: Int) {
        showLoading()
        val params = App.getApp()?.params_2
        params?.put("templateId", templateId)
        HttpRequst.getInstall()
            .go(HttpUrl.deleteTemplateCollection, params, object : HttpResponse<BaseModel>() {
                override fun onResponse(model: BaseModel?) {
                    super.onResponse(model)
                    if (model?.code == 0) {
                        // Removes only the first row whose id matches, then stops. Rows with a
                        // null id are skipped.
                        for ((index, item) in adapter.data.withIndex()) {
                            if (item.id != null && item.id == templateId) {
                                adapter.data.removeAt(index)
                                break
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // Shows the empty view once the last row has been removed.
                        if (adapter.data.size == 0) {
                            adapter.setEmptyView(emptyView)
                        }
                        toast("删除成功")
                    } else {
                        toast(model?.message)
                    }
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    /**
     * 素材库收藏列表
     */
    fun listTemplateByBusinessId() {
        val params = App.getApp()?.params_2
        params?.put("current", index!!)
        params?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst.getInstall().go(HttpUrl.listTemplateByBusinessId, params, object : HttpResponse<BaseListModel<TemplateTypeModel>>() {
            override fun onResponse(response: BaseListModel<TemplateTypeModel>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // Only page 1 clears the list. Later pages are appended after the existing
                    // rows.
                    if (index == 1) adapter.data.clear()
                    adapter.data.addAll(response.data?.records!!)
                    adapter.notifyDataSetChanged()
                    if (adapter.data.size==0){
                        adapter.setEmptyView(emptyView)
                    }
                } else {
                    toast(response?.message)
                    // Undoes the page step so the next pull-up asks for the same page again. For
                    // example, a failed page 3 leaves index at 2. Page 1 is never lowered.
                    if (index!! > 1) index = index?.minus(1)
                }
                // Runs after both success and a failure code so the refresh layout stops its
                // indicator in either case.
                initloadMore()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                // Same step-back as for a failure code, applied when the request itself errors.
                if (index!! > 1) index = index?.minus(1)
                initloadMore()
            }
        })
    }

    /**
     * 关闭加载
     */
    private fun initloadMore() {
        // Finishes both states because the caller does not track whether a refresh or a load-more
        // started the request.
        contentView.findViewById<SmartRefreshLayout>(R.id.material_smart_v).finishLoadMore()
        contentView.findViewById<SmartRefreshLayout>(R.id.material_smart_v).finishRefresh()
    }

    override fun setParams(): Int {
        return R.layout.fragment_material_collect
    }
}
