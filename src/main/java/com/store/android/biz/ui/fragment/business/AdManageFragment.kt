/*
 * Shows a paged list of ad plans from the findAgentPlanList endpoint in a RecyclerView inside a
 * SmartRefreshLayout. The two strings given to newInstance select one of three modes. With no
 * business id, it shows the logged-in account's plans with status, customer and team filters. With
 * an id and a name, it shows that business's plans with status and customer filters, and with an
 * id alone it shows no filters. The picker TextViews hold the chosen labels, which each request
 * reads back and maps to codes. Every filter change, refresh or load-more sets index and calls
 * getfindAgentPlanList.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AgentFilterModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.PlanModelListBean
import com.store.android.biz.ui.activity.main.plan.PlanDetailActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 投放管理
 * A simple [Fragment] subclass.
 * Use the [AdManageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdManageFragment : BaseFragment() {
    /**
     * Business id from the arguments; null means the list is queried for the logged-in account or
     * the selected team.
     */
    var businessId: String? = null
    /**
     * Only matters when businessId is set: with a name the filters are shown and sent, without one
     * only businessId is sent.
     */
    var businessName: String? = null
    /**
     * Page number sent as "current"; 1 means the next successful response replaces the list
     * instead of appending to it.
     */
    var index: Int = 1
    /**
     * businessId of the team picked in the team dialog, or null when "全部团队" (all teams) is chosen.
     */
    var installBusinessId: String? = null
    /**
     * Teams from the last team fetch, in the same order as the dialog entries but shifted by one
     * because the dialog has an extra first entry.
     */
    var list_install: ArrayList<AgentFilterModel> = java.util.ArrayList()
    private var adapter: BaseQuickAdapter<PlanModelListBean.PlanModel, BaseViewHolder>? = null
    /**
     * Reads the id and name from the arguments before returning the layout, so both are set before
     * setUpView runs.
     */
    override fun setParams(): Int {
        arguments?.let {
            businessId = it.getString(BUNDLE_BUSINESS_ID)
            businessName = it.getString(BUNDLE_BUSINESS_NAME)
        }

        return R.layout.fragment_ad_manage
    }


    /**
     * Sets useEmpty before calling the base, so the flag is already true when the base
     * initialization runs.
     */
    override fun initdata() {
        useEmpty = true
        super.initdata()
    }

    override fun setUpView() {
        val mBusinessId = businessId
        // The filter row is hidden only in the id-without-name mode, and the team picker is shown
        // only when neither id nor name was passed.
        contentView.findViewById<LinearLayout>(R.id.ll_filter).visibility =
                if (mBusinessId != null && businessName == null) View.GONE else View.VISIBLE
        contentView.findViewById<LinearLayout>(R.id.all_ll_team).visibility =
                if (mBusinessId == null && businessName == null) View.VISIBLE else View.GONE

        adapter = getAdManageAdapter()
        contentView.findViewById<RecyclerView>(R.id.ad_manager_list).layoutManager = LinearLayoutManager(activity)

        if (emptyView != null) {
            adapter?.setEmptyView(emptyView as View)
        }
        contentView.findViewById<RecyclerView>(R.id.ad_manager_list).adapter = adapter
        // Registers the refresh listeners, which also starts the first load.
        initLister()
        contentView.findViewById<LinearLayout>(R.id.all_ll_status).onClick {
            // The labels must match the keys in getstatus, since the request maps the TextView
            // text back to a status code.
            val list = arrayListOf("全部状态", "欠费暂停", "违规暂停", "投放完成", "费用不足", "待投放", "审核中", "投放中", "审核失败")
            showSinglePicker(list, contentView.findViewById<TextView>(R.id.all_tv_statu))
        }
        contentView.findViewById<LinearLayout>(R.id.all_ll_status1).onClick {
            // The labels must match the keys in getcustomerType.
            val list = arrayListOf("全部客户", "运营中", "冻结", "未认证")
            showSinglePicker(list, contentView.findViewById<TextView>(R.id.all_tv_statu1))

        }

        contentView.findViewById<LinearLayout>(R.id.all_ll_team).onClick {
            getAndDealFilterData(contentView.findViewById(R.id.all_tv_team))
        }

    }

    /**
     * Fetches the team list for the logged-in account (type 0, that account's id) without cache,
     * then shows it in a picker. A null typeName in any entry throws.
     */
    private fun getAndDealFilterData(textView: TextView) {
        PublicHttpUtil.getCommonDataNoCacheWithParam(object :
                PublicHttpUtil.CommonDataCallBack<AgentFilterModel> {
            override fun onCommonDataCallBack(dataList: List<AgentFilterModel>) {
                val list = java.util.ArrayList<String>()
                list_install = dataList as java.util.ArrayList<AgentFilterModel>
                val typeModel = AgentFilterModel()
                typeModel.typeName = "全部团队"
                dataList.forEach {
                    list.add(it.typeName!!)
                }
                // The "全部团队" entry is put at index 0, which is why showSingleDialog reads
                // list_install at position - 1.
                list.add(0, "全部团队")
                showSingleDialog(textView, list)
            }

        }, IntentParams.AGENT_PLAN_CUSTOMER_KEY, HttpUrl.plan_customer, object :
                TypeToken<BaseEntityModel<ArrayList<AgentFilterModel>>>() {}.type, hashMapOf("type" to 0,
                "businessId" to (Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel).id))
    }

    /**
     * 显示团队选择框
     */
    private fun showSingleDialog(textView: TextView, list: java.util.ArrayList<String>) {
        // Always preselects the first entry, "全部团队", whatever team is currently shown.
        val dialog = SingleOptionDialog(requireActivity(), list, list[0])
        dialog.setOpl { position, option ->
            textView.text = option.toString()
            if (position == 0) {
                installBusinessId = null
            } else {
                // Example: choosing dialog position 2 takes list_install[1], the second team
                // returned by the fetch.
                installBusinessId = list_install[position - 1].businessId.toString()
            }
            // A new team filter restarts paging, so the reply replaces the current rows.
            index = 1
            getfindAgentPlanList()
        }
        dialog.show()
    }

    private fun showSinglePicker(list: java.util.ArrayList<String>, textView: TextView) {
        // Preselects the option matching the label already shown, so reopening the picker keeps
        // the current choice.
        val dialog = SingleOptionDialog(requireActivity(), list,
                textView.text.toString())
        dialog.setOpl { _, option ->
            textView.text = option.toString()
            index = 1
            getfindAgentPlanList()
        }
        dialog.show()
    }

    /**
     * Refresh resets index to 1 and load-more advances it; both then make the same request.
     */
    private fun initLister() {
        contentView.findViewById<SmartRefreshLayout>(R.id.smart_refash).setOnRefreshListener {
            index = 1
            getfindAgentPlanList()
        }
        contentView.findViewById<SmartRefreshLayout>(R.id.smart_refash).setOnLoadMoreListener {
            index++
            getfindAgentPlanList()

        }
        // Called after both listeners are set, so the automatic refresh runs the first page
        // request through the refresh listener.
        contentView.findViewById<SmartRefreshLayout>(R.id.smart_refash).autoRefresh()
    }

    /**
     * Builds the request body from the current page, the page size and the mode-dependent filters,
     * then posts it. The response replaces rows when index is 1 and appends them otherwise.
     */
    fun getfindAgentPlanList() {
        var parms = App.app?.params_2
        parms?.put("current", index)
        parms?.put("size", IntentParams.PAGE_SIZE)

        val mBusinessId = businessId
        if (mBusinessId == null) {
            // 未指定商家时，按所选团队或当前登录账号查询
            val model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
            val mInstallBusinessId = installBusinessId
            if (mInstallBusinessId == null) {
                // With no team chosen, both pid and businessId are the logged-in account's id.
                parms?.put("pid", model.id!!)
                parms?.put("businessId", model.id!!)
            } else {
                parms?.put("pid", mInstallBusinessId)
                parms?.put("businessId", installBusinessId!!)
            }
            // Status and customer type come from the labels currently shown in the picker
            // TextViews.
            parms?.put("status", getstatus(contentView.findViewById<TextView>(R.id.all_tv_statu).text.toString()))
            parms?.put("customerType",
                    getcustomerType(contentView.findViewById<TextView>(R.id.all_tv_statu1).text.toString()))
        } else {

            val model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
            if (businessName != null) {
                parms?.put("pid", mBusinessId)
                parms?.put("businessId", mBusinessId)
                parms?.put("status", getstatus(contentView.findViewById<TextView>(R.id.all_tv_statu).text.toString()))
                parms?.put("customerType",
                        getcustomerType(contentView.findViewById<TextView>(R.id.all_tv_statu1).text.toString()))
            } else {
                // Id-only mode sends just businessId besides paging, with no pid, status or
                // customer type.
                parms?.put("businessId", mBusinessId)
            }


        }
        HttpRequst.getInstall()
                .go(HttpUrl.findAgentPlanList, parms,
                        Method.POST,
                        object : HttpResponse<BaseListModel<PlanModelListBean.PlanModel>>() {
                            override fun onResponse(response: BaseListModel<PlanModelListBean.PlanModel>?) {
                                super.onResponse(response)
                                // A non-zero code is treated as failure: the message is shown and
                                // the list is left unchanged.
                                if (response?.code != 0) {
                                    toast(response?.message)
                                } else {
                                    if (index == 1) {
                                        adapter?.data?.clear()
                                    }
                                    // records must be non-null on success, or this throws.
                                    adapter?.data?.addAll(response?.data?.records!!)
                                    adapter?.notifyDataSetChanged()
                                    // An empty result after a refresh sets the empty view again.
                                    if (adapter?.data?.size == 0) {
                                        adapter?.setEmptyView(emptyView as View)
                                    }
                                }
                                finishRefresh()
                            }

                            override fun onError(ex: Exception?, parse: String?) {
                                super.onError(ex, parse)
                                adapter?.setEmptyView(emptyView as View)
                                // Undoes the increment made by load-more, so the next load-more
                                // asks for the same page again.
                                if (index > 1) {
                                    index--
                                }
                                toast(parse)
                                finishRefresh()
                            }
                        })
    }


    /**
     * Maps a status label to the code sent as "status". Example: "投放中" gives "3" and "全部状态" gives
     * "8".
     */
    fun getstatus(srt: String): String {
        return when (srt) {
            "全部状态" -> {
                "8"
            }
            "审核失败" -> {
                "1"
            }
            "审核中" -> {
                "0"
            }
            "待投放" -> {
                "2"
            }
            "投放中" -> {
                "3"
            }
            "费用不足" -> {
                "4"
            }
            "欠费暂停" -> {
                "5"
            }
            "违规暂停" -> {
                "6"
            }
            "投放完成" -> {
                "7"
            }

            else -> ""
        }
    }

    /**
     * Maps a customer label to the code sent as "customerType". Example: "冻结" gives "2" and "全部客户"
     * gives "0".
     */
    fun getcustomerType(srt: String): String {
        return when (srt) {
            "未认证" -> {
                "1"
            }
            "全部客户" -> {
                "0"
            }
            "运营中" -> {
                "3"
            }
            "冻结" -> {
                "2"
            }

            else -> ""
        }
    }


    /**
     * Binds one plan per row: counts, coins, business name, date, role badge, type labels, status
     * icon and cover image. Tapping a row opens PlanDetailActivity with the plan.
     */
    private fun getAdManageAdapter(): BaseQuickAdapter<PlanModelListBean.PlanModel, BaseViewHolder> {
        return object :
                BaseQuickAdapter<PlanModelListBean.PlanModel, BaseViewHolder>(R.layout.item_ad_manage) {
            override fun convert(helper: BaseViewHolder?, item: PlanModelListBean.PlanModel?) {
                helper?.setText(R.id.tvplan_name, item?.name)
                helper?.setText(R.id.screenCount_tv, item?.screenCount.toString())
                helper?.setText(R.id.playCount_tv, item?.playCount.toString())
                helper?.setText(R.id.needCoin_tv_t, item?.consumeCoin.toString())
                helper?.setText(R.id.buss_na_me, item?.businessName.toString())
                helper?.setText(R.id.tv_shebei_time, TimeUtils.getNormalTimeWithYMD(item?.createTime).toString())

                // role must be non-null, or this throws. The label from BaseUtil.getrole is kept
                // only for roles 4 to 6.
                helper?.setText(R.id.ttttt, BaseUtil.getrole(item?.role!!))
                var roleBadge = helper?.getView<TextView>(R.id.ttttt)
                roleBadge?.setTextColor(Color.parseColor("#ffffff"))
                // Roles 4, 5 and 6 get white text on their own colours. Any other role gets its
                // text replaced by "未认证", or by "未签约" for role 3, in grey on light grey.
                if (item?.role == 4 || item?.role == 5 || item?.role == 6) {
                    if (item?.role == 4) {
                        roleBadge?.setBackgroundColor(Color.parseColor("#F68526"))
                    } else if (item?.role == 5) {
                        roleBadge?.setBackgroundColor(Color.parseColor("#26C3F6"))
                    } else if (item?.role == 6) {
                        roleBadge?.setBackgroundColor(Color.parseColor("#55D3B0"))
                    }
                } else {
                    roleBadge?.text = "未认证"
                    if (item?.role == 3) {
                        roleBadge?.text = "未签约"
                    }
                    roleBadge?.setBackgroundColor(Color.parseColor("#F3F3F3"))
                    roleBadge?.setTextColor(Color.parseColor("#666666"))
                }
                helper?.setText(R.id.playCycle_advanceCount,
                        "投放周期:" + item?.playCycle + "\n预计展示：" + item?.advanceCount + "次")
                GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.cover_url_icon), item?.coverUrl)
                if (item?.type != null) {
                    // With true, setGone shows the label. Type 1 is "高爆投放" and any other non-null
                    // type is "普通投放".
                    helper?.setGone(R.id.tv_type, true)
                    if (item?.type == 1) {
                        helper?.setText(R.id.tv_type, "高爆投放")
                    } else {
                        helper?.setText(R.id.tv_type, "普通投放")
                    }
                } else {
                    helper?.setGone(R.id.tv_type, false)
                }
                if (item?.targetType != null) {
                    helper?.setGone(R.id.tv_type1, true)
                    // targetType 0 is "形象展示" and any other non-null value is "互动营销". A null value
                    // hides the label.
                    if (item?.targetType == 0) {
                        helper?.setText(R.id.tv_type1, "形象展示")
                    } else {
                        helper?.setText(R.id.tv_type1, "互动营销")
                    }
                } else {
                    helper?.setGone(R.id.tv_type1, false)
                }
                //0审核中，1审核失败，2待投放，3投放中，4费用不足，5欠费暂停，6违规暂停，7投放完成 8全部状态
                helper?.setBackgroundRes(R.id.adstatus, when (item?.status) {
                    0 -> R.mipmap.icon_plan_verify
                    1 -> R.mipmap.icon_plan_verify_fail
                    2 -> R.mipmap.icon_plan_wait
                    3 -> R.mipmap.icon_plan_toufangzhong
                    4 -> R.mipmap.icon_plan_feiyongbuzu
                    5 -> R.mipmap.icon_plan_qianfei
                    6 -> R.mipmap.icon_plan_stop
                    7 -> R.mipmap.icon_toufang_finish
                    8 -> R.mipmap.icon_plan_normal_stop
                    else -> R.mipmap.icon_plan_wait
                })
                helper?.itemView?.onClick {
                    activity?.startActivity<PlanDetailActivity>("plan_info" to item!!)
                }
            }
        }
    }

    /**
     * Stops both indicators, because the response handlers do not know whether a refresh or a
     * load-more started the request.
     */
    fun finishRefresh() {
        contentView.findViewById<SmartRefreshLayout>(R.id.smart_refash).finishRefresh()
        contentView.findViewById<SmartRefreshLayout>(R.id.smart_refash).finishLoadMore()
    }

    companion object {
        const val BUNDLE_BUSINESS_ID = "business_id"
        const val BUNDLE_BUSINESS_NAME = "business_name"
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
                AdManageFragment().apply {
                    arguments = Bundle().apply {
                        putString(BUNDLE_BUSINESS_ID, param1)
                        putString(BUNDLE_BUSINESS_NAME, param2)
                    }
                }
    }
}
