/*
 * Shows a paged list of plans in a RecyclerView, fetched by POST from the plan list endpoint, with
 * pull-to-refresh and load-more driven by the refresh layout. The argument param1 is sent as the
 * "obj" filter, and it also picks the row layout, whether the totals header is shown and fetched,
 * and which page index the empty view's button opens. Refresh and load-more both go through
 * getServerData, which fills the shared list_event and then calls bindAdapter, so the adapter is
 * built once and afterwards only notified. A publish message on the event bus reloads the first
 * page and the totals.
 */
package com.store.android.biz.ui.fragment.plan

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.PlanModelListBean
import com.store.android.biz.model.PlanModelListBean.PlanModel
import com.store.android.biz.model.PlanTotalModel
import com.store.android.biz.ui.activity.main.plan.PlanDetailActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.fragment_plan_list.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 计划列表
 */
class PlanListFragment : BaseFragment(), OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Value "1" selects the totals header, the item_plan_list layout and the detailed row text;
     * "0" selects the shop-style row text; null sends no "obj" filter.
     */
    var param1: String? = null
    private val ARG_PARAM1 = "param1"
    /**
     * Stays null until the first response arrives, because bindAdapter builds it lazily.
     */
    private var adapterEvent: BaseQuickAdapter<PlanModel, BaseViewHolder>? = null
    /**
     * The adapter holds this same list, so changes show up after notifyDataSetChanged. It must be
     * assigned in setUpView before any response or adapter build, since it is lateinit.
     */
    lateinit var list_event: ArrayList<PlanModel>
    private var planTotalModel: PlanTotalModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        useEmpty = true
    }

    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setTips("你还没有广告计划")
        emptyView.setBtnText("创建计划")
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        // "1" opens the publish screen at page index 1; any other value, null included, opens
        // index 0.
        when (param1) {
            "1" -> {
                activity?.startActivity<PlanPublish2Activity>( IntentParams.PAGE_INDEX to 1)
            }
            else -> {
                activity?.startActivity<PlanPublish2Activity>( IntentParams.PAGE_INDEX to 0)
            }

        }
    }

    override fun initdata() {
        super.initdata()
        // Totals are fetched only for "1", the same case in which setUpView makes the totals
        // header visible.
        if (param1 == "1") {
            getTongjiData()
        }
        // Triggers onRefresh, which loads page 1.
        contentView.refreshLayout.autoRefresh()
    }

    override fun setParams(): Int {
        // Turns on event bus registration so that onEvent can receive the publish message.
        registeredEvenBus = true
        return R.layout.fragment_plan_list
    }

    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        // The header is GONE for every value except "1".
        contentView.rl_total.visibility = if(param1=="1")View.VISIBLE else View.GONE
        initListener()
        list_event = ArrayList()

    }

    fun bindAdapter() {
        // On the first call this sets the empty view, layout manager and adapter; on later calls
        // the existing adapter only redraws list_event.
        if (adapterEvent == null) {
            adapterEvent = getAdapter()
            adapterEvent?.setEmptyView(emptyView)
            contentView.rv_plan_list.layoutManager = LinearLayoutManager(mContext)
            contentView.rv_plan_list.adapter = adapterEvent
        } else {
            adapterEvent?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        // The same fragment handles both callbacks, so pull and load-more share getServerData.
        contentView.refreshLayout.setOnRefreshListener(this)
        contentView.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    var page = 1
    val pageSize = 15
    private fun getAdapter(): BaseQuickAdapter<PlanModel, BaseViewHolder> {
        // The layout is chosen once, when the adapter is built, from the value of param1 at that
        // moment.
        val i = if (param1 == "1") R.layout.item_plan_list else R.layout.item_plan_list_shop
        return object : BaseQuickAdapter<PlanModel, BaseViewHolder>(i, list_event) {
            override fun convert(helper: BaseViewHolder?, item: PlanModel?) {
                if (item != null) {

                    helper?.setText(R.id.tv_plan_name, item.name)
                    GlideLoaderUtils.loadImage(context!!,helper?.getView<ImageView>(R.id.iv_plan),item.coverUrl?:"")

                    // Statuses 0 to 8 each get their own badge; any other value falls back to the
                    // badge used for status 2.
                    val i: Int = when (item.status) {
                        0 -> {
                            R.mipmap.icon_plan_verify
                        }
                        1 -> {
                            R.mipmap.icon_plan_verify_fail

                        }
                        2 -> {
                            R.mipmap.icon_plan_wait

                        }
                        3 -> {
                            R.mipmap.icon_plan_toufangzhong

                        }
                        4 -> {
                            R.mipmap.icon_plan_feiyongbuzu

                        }
                        5 -> {
                            R.mipmap.icon_plan_qianfei

                        }
                        6 -> {
                            R.mipmap.icon_plan_stop
                        }
                        7 -> {
                            R.mipmap.icon_toufang_finish
                        }
                        8 -> {
                            R.mipmap.icon_plan_normal_stop

                        }
                        else -> {
                            R.mipmap.icon_plan_wait
                        }
                    }
                    helper?.setBackgroundRes(R.id.tv_plan_type, i)
                    // Only "1" and "0" fill the extra fields; other values leave those views as
                    // the layout defines them.
                    if (param1 == "1") {

                        // Null counts print as 0. For example, a null playCycle and an
                        // advanceCount of 500 give "投放周期：0天" and "预计展示：500次".
                        helper?.setText(R.id.tv_desc, "投放周期：${item.playCycle?:0}天 \n预计展示：${item.advanceCount?:0}次")
                        helper?.setText(R.id.tv_num_screen, "${item.screenCount?:0}")
                        helper?.setText(R.id.tv_num_show, "${item.playCount?:0}")
                        helper?.setText(R.id.tv_num_hecheng, "${item.consumeCoin?:0}")
                        helper?.setText(R.id.tv_plan_way, if (item.type == 0) "普通投放" else "高爆投放")
                        helper?.setText(R.id.tv_plan_goal, if (item.targetType == 0) "形象展示" else "互动营销")
                        helper?.setText(R.id.tv_plan_time, TimeUtils.getNormalTimeWithYMD(item.createTime))


                    } else if (param1 == "0") {

                        helper?.setText(R.id.tv_desc, "投放目的： ${if (item.targetType == 0) "形象展示" else "互动营销"}")
                        helper?.setText(2131298212, "投放设备：${item.screenCount?:0}台")
                        helper?.setText(2131298194, "创建时间：" + TimeUtils.getNormalTimeWithYMD(item.createTime))
                    }
                }
                // A new click listener is set on each bind, so a recycled row opens the item it
                // currently shows.
                helper?.itemView?.onClick {


                    activity?.startActivity<PlanDetailActivity>("plan_info" to item!!)
                }
            }
        }
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // A publish message reloads page 1 and the totals, whatever param1 is.
        if (result?.meskey == EventBusTag.REFRESH_PLAN_HOME_AFTER_PUBLISH) {
            getServerData(true)
            getTongjiData()
        }

    }

    fun getServerData(isRefresh: Boolean) {
        // Kept so that a failed refresh can restore the page number it replaced.
        val lastPage = page
        // For example, from page 3 a refresh sets 1 and a load-more sets 4.
        page = if (isRefresh) 1 else page + 1
        val params = App.app?.getParams_2()
        params?.run {
            // The server pages by "current" (1-based here) and "size", at 15 rows per page.
            put("current", page)
            put("size", pageSize)
            if (null != param1) {
                put("obj", param1!!)
            }
        }
        var method = Method.POST
        HttpRequst.getInstall().go(HttpUrl.plan_list, params, method, object : HttpResponse<PlanModelListBean>() {
            override fun onResponse(response: PlanModelListBean?) {
                super.onResponse(response)
                // Only a successful refresh drops the old rows and re-enables load-more; a
                // load-more appends to them.
                if (isRefresh) {
                    list_event.clear()
                    contentView.refreshLayout.setEnableLoadMore(true)
                }
                response?.data?.records?.run {
                    // A short page means the end of the data. For example, 10 records is fewer
                    // than 15, so load-more is turned off. A null record list leaves the load-more
                    // setting as it was.
                    if (size < pageSize) contentView.refreshLayout.setEnableLoadMore(false)
                    list_event.addAll(this)
                }
                // Both are finished because the same callback serves a refresh and a load-more.
                contentView.refreshLayout.finishRefresh()
                contentView.refreshLayout.finishLoadMore()
                bindAdapter()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // A failed refresh keeps the old rows, so page goes back to the last page loaded.
                if (isRefresh) {
                    page = lastPage
                    contentView.refreshLayout.finishRefresh(false)
                } else {
                    // Undoes the increment. For example, a load-more from 3 to 4 that fails
                    // returns page to 3, so the next attempt asks for 4 again.
                    page--
                    contentView.refreshLayout.finishLoadMore(false)
                }
                toast(parse)
            }
        })

    }

    /**
     * Does nothing until a totals response has set planTotalModel; null fields show 0.
     */
    fun bindTotalData() {
        planTotalModel?.run {
            contentView.tv_shop_num.text = "${all ?: 0}"
            contentView.tv_circle_num.text = "${playing ?: 0}"
            contentView.tv_city_num.text = "${verifyFail ?: 0}"
            contentView.tv_people_num.text = "${waitPlay ?: 0}"
            contentView.tv_people_num1.text = "${budgetShort ?: 0}"
        }
    }

    //拿到统计数据
    fun getTongjiData() {
        // Sends only the base parameters, with no paging and no "obj" filter.
        val params = App.app?.getParams_2()
        HttpRequst.getInstall().go(HttpUrl.plan_tongji, params, Method.POST, object : HttpResponse<BaseEntityModel<PlanTotalModel>>() {
            override fun onResponse(response: BaseEntityModel<PlanTotalModel>?) {
                super.onResponse(response)
                // A null response body clears the model, so bindTotalData then leaves the header
                // text unchanged.
                planTotalModel = response?.data
                bindTotalData()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of PlanListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            PlanListFragment().apply {
                // The value is stored in the arguments, where both onCreate and setUpView read it
                // back into param1.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
