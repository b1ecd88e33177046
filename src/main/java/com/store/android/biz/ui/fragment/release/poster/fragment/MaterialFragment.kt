/*
 * Shows a paged list of materials fetched from the server, and lets the user act on each row
 * according to its review status. setUpView builds the adapter and wires the SmartRefreshLayout.
 * Pull-to-refresh resets the shared page counter index to 1 and load-more increments it; both then
 * call advertInfo, which replaces or appends records and stops the refresh animations. Row buttons
 * call deleteTemplateCollection, againSubmit or revoke. The last two reload page 1 on success,
 * while a delete removes the row locally. An EventBus message tagged DELTE_TAB_REFASH also reloads
 * from page 1.
 */
package com.store.android.biz.ui.fragment.release.poster.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.MaterialFragmentModel
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.release.PosterEditorActivity
import com.store.android.biz.ui.activity.release.poster.AdDetialActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.BaseModel

import org.jetbrains.anko.startActivity

class MaterialFragment : BaseFragment() {

    /**
     * One-based page number sent as "current". It starts at 0, but the autoRefresh in
     * initSmartRefash sets it to 1 before the first request goes out.
     */
    var index = 0
    private var param1: String? = null
    private lateinit var adapter: BaseQuickAdapter<MaterialFragmentModel, BaseViewHolder>
    private val ARG_PARAM1 = "param1"

    override fun initdata() {
        useEmpty = true
        super.initdata()
    }

    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_material
    }

    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        // A null message gives a null meskey, which never equals the tag, so nothing reloads.
        if (result?.meskey == EventBusTag.DELTE_TAB_REFASH) {
            index = 1
            advertInfo()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            MaterialFragment().apply {
                arguments = Bundle().apply {
                    // newInstance runs inside apply on the new instance, so this is the same key
                    // that setUpView reads back into param1.
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        // The adapter must be assigned before initSmartRefash runs. autoRefresh there leads to
        // advertInfo, which touches the lateinit adapter and would throw if it were still unset.
        adapter = getMaterialAdapter()
        contentView.findViewById<RecyclerView>(R.id.material_list_rev).layoutManager = LinearLayoutManager(activity)
        contentView.findViewById<RecyclerView>(R.id.material_list_rev).adapter = adapter
        initSmartRefash()
    }

    private fun initSmartRefash() {
        contentView.findViewById<SmartRefreshLayout>(R.id.sma_mater).setOnRefreshListener {
            index = 1
            advertInfo()
        }
        contentView.findViewById<SmartRefreshLayout>(R.id.sma_mater).setOnLoadMoreListener {
            // The page is advanced before the request. If that request fails, onError steps it
            // back, so the next load-more asks for the same page again.
            index++
            advertInfo()
        }
        contentView.findViewById<SmartRefreshLayout>(R.id.sma_mater).autoRefresh()
    }

    /**
     *  * get ad Info
     *
     */

    fun advertInfo() {
        // If getApp returns null, both puts are skipped and the request is sent with a null map.
        val map = App.getApp()?.params_2
        map?.put("current", index)
        map?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst
            .getInstall()
            .go(HttpUrl.advertInfo, map, object : HttpResponse<BaseListModel<MaterialFragmentModel>>() {
                override fun onResponse(response: BaseListModel<MaterialFragmentModel>?) {
                    super.onResponse(response)
                    when (response?.code) {
                        0 -> {
                            // Page 1 means a fresh load, so the old rows are cleared and the
                            // result replaces them. Any later page is appended to what is already
                            // shown.
                            if (index == 1) {
                                adapter.data.clear()
                            }
                            adapter.data.addAll(response?.data?.records!!)
                            adapter.notifyDataSetChanged()
                            // The empty view is set only when the list is still empty after
                            // merging, for example when page 1 returns zero records.
                            if (adapter.data.size == 0) {
                                adapter.setEmptyView(emptyView)
                            }
                        }

                        else -> toast(response?.message)
                    }
                    // Runs for every response code, so the refresh or load-more spinner stops even
                    // when the server reports an error.
                    initloadMore()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    // Rolls back the increment from load-more. If page 3 fails, index returns to 2
                    // and the next pull requests 3 again. Page 1 is never lowered below 1.
                    if (index > 1) index--
                    initloadMore()
                }
            })
    }


    /**
     * get adapter
     */

    fun getMaterialAdapter(): BaseQuickAdapter<MaterialFragmentModel, BaseViewHolder> =
            object : BaseQuickAdapter<MaterialFragmentModel, BaseViewHolder>(R.layout.item_material_fragment) {
                override fun convert(helper: BaseViewHolder?, item: MaterialFragmentModel?) {
                    GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.cover_path_tv), item?.coverPath)
                    helper?.setText(R.id.name_tv_, item?.name)
                    helper?.setText(R.id.create_materia_time, "创作时间：${item?.createTime}")
                    // showType 0 picks the first label and any other value the second. type on the
                    // next line works the same way.
                    helper?.setText(R.id.animation_type_tv, "播放方式：${if (item?.showType == 0) "横屏" else "竖屏"}")
                    helper?.setText(R.id.type_tv_in, "类型：${if (item?.type == 0) "模板" else "视频"}")
                    val status_tv = helper?.getView<TextView>(R.id.status_tv_v)
                    // The status decides which buttons show. In this adapter library, setGone(id,
                    // true) makes a view visible and false hides it. Status 0 shows delete, edit
                    // and resubmit. Statuses 1 and 2 show only put_btn1, which revokes. Status 3
                    // shows delete and edit. Status 4 shows delete, edit and put_btn. Any other
                    // status matches no branch, so a recycled row keeps the label and visibility
                    // left by the item it last showed.
                    when (item?.status) {
                        0 -> {
                            status_tv?.text = "待审核";
                            status_tv?.setBackgroundColor(Color.parseColor("#26C3F6"))
                            helper?.setGone(R.id.delte_view, true)
                            helper?.setGone(R.id.edit_view_mat, true)
                            helper?.setGone(R.id.submit_btn, true)
                            helper?.setGone(R.id.put_btn, false)
                            helper?.setGone(R.id.put_btn1, false)
                        }

                        1, 2 -> {
                            status_tv?.text = "审核中";
                            status_tv?.setBackgroundColor(Color.parseColor("#F68526"))
                            helper?.setGone(R.id.delte_view, false)
                            helper?.setGone(R.id.edit_view_mat, false)
                            helper?.setGone(R.id.submit_btn, false)
                            helper?.setGone(R.id.put_btn, false)
                            helper?.setGone(R.id.put_btn1, true)
                        }

                        3 -> {
                            status_tv?.text = "审核失败";
                            status_tv?.setBackgroundColor(Color.parseColor("#E64444"))
                            helper?.setGone(R.id.delte_view, true)
                            helper?.setGone(R.id.edit_view_mat, true)
                            helper?.setGone(R.id.submit_btn, false)
                            helper?.setGone(R.id.put_btn, false)
                            helper?.setGone(R.id.put_btn1, false)
                        }

                        4 -> {
                            status_tv?.text = "审核通过";
                            status_tv?.setBackgroundColor(Color.parseColor("#31D474"))
                            helper?.setGone(R.id.delte_view, true)
                            helper?.setGone(R.id.edit_view_mat, true)
                            helper?.setGone(R.id.submit_btn, false)
                            helper?.setGone(R.id.put_btn, true)
                            helper?.setGone(R.id.put_btn1, false)
                        }
                    }

                    // This runs after the status block and overrides it. Items of type 1 never
                    // show edit or revoke, whatever their status.
                    if (item?.type == 1) {
                        helper?.setGone(R.id.edit_view_mat, false)
                        helper?.setGone(R.id.put_btn1, false)
                    }

                    helper?.getView<Button>(R.id.put_btn)?.setOnClickListener {
                            // Only id, coverPath and showType are copied into a fresh model. The
                            // extra key depends on showType: 0 sends it under "bundle_material_w",
                            // anything else under "bundle_material_h".
                            val v = MaterialFragmentModel()
                        v.id = item?.id
                        v.coverPath = item?.coverPath
                        v.showType = item?.showType
                        activity!!.startActivity<PlanPublish2Activity>(
                            (if (item?.showType == 0) "bundle_material_w" else "bundle_material_h") to v
                        )
                    }

                    helper?.getView<Button>(R.id.delte_view)?.setOnClickListener {
                        // A material with plans still counting against it is blocked here with a
                        // toast before any dialog opens. The edit button makes the same check.
                        if (item?.planCount!! > 0) {
                            toast("此素材有计划正在进行中")
                            return@setOnClickListener
                        }
                        val congfig = TipsDialog.TipsCongfig()
                        congfig.setTitle("确定删除？")
                        congfig.setTip("删除后，将不可恢复，请慎重操作.")
                        congfig.tipsCallBack = TipsDialog.TipsCallBack {
                            // Only callback value 1 starts the delete. Any other value closes the
                            // dialog and does nothing.
                            when (it) {
                                1 -> deleteTemplateCollection(item?.id!!)
                            }
                        }
                        TipsDialog.getInstance(mContext as Activity?, congfig).show()
                    }


                    helper?.getView<Button>(R.id.submit_btn)?.setOnClickListener {
                        againSubmit(item?.id!!)
                    }
                    helper?.getView<Button>(R.id.put_btn1)?.setOnClickListener {
                        revoke(item?.id!!)
                    }
                    helper?.getView<Button>(R.id.edit_view_mat)?.setOnClickListener {

                        if (item?.planCount!! > 0) {
                            toast("此素材有计划正在进行中")
                            return@setOnClickListener
                        }

                        // Opens the editor with the material id and the IS_EDITEXT_AD flag set to
                        // true.
                        activity!!.startActivity<PosterEditorActivity>(
                            IntentParams.BASE_ID_KEY to item?.id!!,
                            "IS_EDITEXT_AD" to true
                        )

                    }

                    helper?.itemView?.setOnClickListener {
                        // Sends planCount to the detail screen, using 0 when the item has none.
                        activity!!.startActivity<AdDetialActivity>(
                            IntentParams.BASE_ID_KEY to item?.id!!, "planCount" to (item.planCount ?: 0)
                        )

                    }
                }
            }

    // delete Template Collection
    fun deleteTemplateCollection(id: Int) {
        showLoading()
        val map = App.getApp()?.params_2
        map?.put("id ", id)
        HttpRequst.getInstall().go(HttpUrl.delete, map, object : HttpResponse<BaseModel>() {
            override fun onResponse(model: BaseModel?) {
                super.onResponse(model)
                when (model?.code) {
                    0 -> {
                        // This local variable shadows the paging field, so the page counter is
                        // untouched. It stays -1 when no row has the deleted id.
                        var index: Int = -1
                        adapter.data.forEachIndexed { i, materialFragmentModel ->
                            if (materialFragmentModel.id == id)
                                index = i
                        }
                        // An id that is not in the list has nothing to remove and gets the empty view instead.
                        if (index >= 0) {
                            // The row is removed from the local list without reloading, so later
                            // pages keep their current positions.
                            adapter.data.removeAt(index)
                        } else {
                            adapter.setEmptyView(emptyView)
                        }
                        adapter.notifyDataSetChanged()
                        toast("删除成功")
                    }
                    else -> toast(model?.message)
                }
                // The loading indicator is cancelled after either branch. onError below does the
                // same, so it never stays on screen.
                cancelLoading()
            }

            override fun onError(ex: java.lang.Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }


    // submit again
    fun againSubmit(id: Int) {
        showLoading()
        val map = App.getApp()?.params_2
        map?.put("id ", id)
        HttpRequst.getInstall().go(HttpUrl.againSubmit, map, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        toast("提交成功")
                        // Reloads from page 1 so the row shows the status the server now reports.
                        // The same reload happens after a successful revoke.
                        index = 1
                        advertInfo()
                    }
                    else -> toast(response?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: java.lang.Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    //  撤销
    fun revoke(id: Int) {
        showLoading()
        val map = App.getApp()?.params_2
        map?.put("id ", id)
        HttpRequst.getInstall().go(HttpUrl.revoke, map, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        toast("撤销成功")
                        index = 1
                        advertInfo()
                    }
                    else -> toast(response?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: java.lang.Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    /**
     * finish load more and refresh
     */

    private fun initloadMore() {
        // Both finish calls are made because the caller does not track whether a refresh or a
        // load-more started the request. The one that is not active has nothing to stop.
        contentView.findViewById<SmartRefreshLayout>(R.id.sma_mater).finishLoadMore()
        contentView.findViewById<SmartRefreshLayout>(R.id.sma_mater).finishRefresh()
    }

}
