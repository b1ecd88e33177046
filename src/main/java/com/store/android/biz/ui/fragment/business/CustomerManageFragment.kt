/*
 * Shows a paged list of customers for one business id and lets the user filter it by type, by
 * account status and by team. setUpView picks the business id: either the constructor argument or
 * the logged-in user's id from Cacher. It then calls initSmart, which wires the refresh layout and
 * triggers the first refresh. Every refresh or load-more calls getBusinessAgent, which builds
 * request params from the two filter labels, the page index and businessId, and fills the adapter.
 * Each filter dialog rewrites its label and calls autoRefresh, so the label text is the filter
 * state read back on the next request.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.CustomerManageModel
import com.store.android.biz.model.MyteamModel
import com.store.android.biz.ui.activity.business.CustomerDetialActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.fragment_customer_manage.view.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * When non-empty, busi fixes the business whose customers are listed; it is saved to and restored
 * from the instance-state bundle under the key busi.
 */
class CustomerManageFragment(var busi:String? = null) : BaseFragment() {
    /**
     * Page number sent as current. A value of 1 means the first page and makes a successful
     * response replace the list rather than append to it.
     */
    var index = 1
    /**
     * Business id sent with each list request; set in setUpView and changed by a team choice in
     * showMyteam.
     */
    var businessId: String? = null
    /**
     * Team list cached after the first successful fetch; it stays null until then, so myTeam
     * requests it again on each tap until one succeeds.
     */
    var myteamData: ArrayList<MyteamModel>? = null

    override fun setParams(): Int {
        return R.layout.fragment_customer_manage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the system recreates the fragment through the no-argument constructor, busi starts
        // as null, so the saved value replaces it here.
        savedInstanceState?.let { busi = it.getString("busi") }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("busi", busi)
    }

    private var adapter: BaseQuickAdapter<CustomerManageModel, BaseViewHolder>? = null
    override fun setUpView() {
        adapter = getCustomerManageAdapter()
        contentView.customer_manager_list.layoutManager = LinearLayoutManager(activity)
        contentView.customer_manager_list.adapter = adapter
        // An empty busi means the fragment lists the logged-in user's own customers; otherwise
        // busi is used and the team selector keeps the visibility the layout gives it.
        if (busi.isNullOrEmpty()){
            val u: IndustryModel = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
            businessId = u.id
            // The team selector is hidden only for a login with role 0 and part 3; every other
            // login shows it.
            if (u.role == 0 && u.part == 3){
                contentView.my_team_ll.visibility = View.GONE
            }else  contentView.my_team_ll.visibility = View.VISIBLE

        }else {
            businessId = busi
        }
        // Called after businessId is set, because autoRefresh in initSmart starts a request that
        // reads businessId with !!.
        initSmart()

    }


    override fun initdata() {
        // Set before super.initdata so the base class already sees it when it runs.
        useEmpty = true
        super.initdata()
    }

    fun initSmart() {
        contentView.customer_smart_refash.setOnRefreshListener {
            // A refresh always restarts from page 1. A load-more advances the page, and a failed
            // request steps it back in getBusinessAgent.
            index = 1
            getBusinessAgent()

        }
        contentView.customer_smart_refash.setOnLoadMoreListener {
            index++
            getBusinessAgent()
        }
        contentView.customer_smart_refash.autoRefresh()

        contentView.all_status.onClick {
            allStatusDialog()
        }
        contentView.all_coustm.onClick {
            allCoustm()
        }
        contentView.my_team_ll.onClick {
            myTeam()
        }
    }

    fun allStatusDialog() {
        val datas = arrayListOf<String>("全部", "广告商", "联盟商", "设备商", "未认证")
        val current = contentView.all_status_tv.text.toString()
        // The dialog preselects the current label, except for the all-types label, which maps back
        // to the plain first option.
        val dialog = SingleOptionDialog(requireActivity(), datas, if (contentView.all_status_tv.text.toString() != "全部类型") current else "全部")
        dialog.setOpl { pos, s ->
            if (pos == 0) contentView.all_status_tv.text = "${s}类型" else contentView.all_status_tv.text = s.toString()
            contentView.customer_smart_refash.autoRefresh()
        }
        dialog.show()
    }

    fun allCoustm() {
        val datas = arrayListOf<String>("全部", "正常", "冻结")
        val current = contentView.all_coustm_tv.text.toString()
        val dialog = SingleOptionDialog(requireActivity(), datas, if (contentView.all_coustm_tv.text.toString() != "全部状态") current else "全部")
        dialog.setOpl { pos, s ->
            if (pos == 0) contentView.all_coustm_tv.text = "${s}状态" else contentView.all_coustm_tv.text = s.toString()
            contentView.customer_smart_refash.autoRefresh()
        }
        dialog.show()
    }

    /**
     * Maps a status label to the useStatus code sent to the server. Any other label, including the
     * all-status one, yields an empty string, which getBusinessAgent treats as no filter. The code
     * 1 for the second label matches the lock icon the adapter shows for useStatus 1.
     */
    fun type(useStatus:String): String {
        var role =  ""
        when(useStatus){
            "正常" ->{
                role ="0"
            }
            "冻结" ->{
                role ="1"
            }
        }
        return  role
    }
    /**
     * Maps a type label to the role code sent as role; unmatched labels give an empty string.
     * Example: the fourth option in allStatusDialog gives 6, and the dialog's last option gives 2.
     */
    fun roleCodeOf(label:String): String {
        var role =  ""
        when(label){
            "代理商" ->{
                role ="0"
            }
            "合伙人" ->{
                role ="1"
            }
            "未认证" ->{
                role ="2"
            }
            "已认证" ->{
                role ="3"
            }
            "广告商" ->{
                role ="4"
            }
            "联盟商" ->{
                role ="5"
            }
            "设备商" ->{
                role ="6"
            }
        }
        return  role
    }

    private fun getCustomerManageAdapter(): BaseQuickAdapter<CustomerManageModel, BaseViewHolder> {
        return object : BaseQuickAdapter<CustomerManageModel, BaseViewHolder>(R.layout.item_customer_manage) {
            /**
             * Each row shows a portrait, a name, four counters, a role badge and a lock icon; the
             * badge text comes from BaseUtil.getrole and is replaced in the fallback branch.
             */
            override fun convert(helper: BaseViewHolder?, item: CustomerManageModel?) {
                GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.iv_plan), item?.portrait)
                helper?.setText(R.id.tv_name, item?.name)
                helper?.setText(R.id.consume_1, item?.consume!!.toString())
                helper?.setText(R.id.consume_2, item?.advertCoin!!)
                helper?.setText(R.id.consume_3, item?.plan!!.toString())
                helper?.setText(R.id.consume_4, item?.facility!!.toString())
                var lable_view = helper?.getView<TextView>(R.id.lable_view)
                lable_view?.setTextColor(Color.parseColor("#ffffff"))
                lable_view?.text = BaseUtil.getrole(item?.role!!)
                // Roles 4, 5 and 6 get a colored badge with white text. Any other role gets a gray
                // badge with dark text and one of two fixed labels, the second used only for role
                // 3.
                when (item?.role) {
                    4 -> {
                        lable_view?.setBackgroundColor(Color.parseColor("#F68526"))
                    }
                    5 -> {
                        lable_view?.setBackgroundColor(Color.parseColor("#26C3F6"))
                    }
                    6 -> {
                        lable_view?.setBackgroundColor(Color.parseColor("#55D3B0"))
                    }
                    else -> {
                        lable_view?.text = "未认证"
                        if (item?.role == 3) {
                            lable_view?.text = "未签约"
                        }
                        lable_view?.setBackgroundColor(Color.parseColor("#F3F3F3"))
                        lable_view?.setTextColor(Color.parseColor("#666666"))
                    }
                }
                var iv_lock_view = helper?.getView<RelativeLayout>(R.id.iv_lock_view)
                when (item?.useStatus) {
                    // The lock icon is visible only for useStatus 1, the code type sends for the
                    // second status option.
                    1 -> {
                        iv_lock_view?.visibility = View.VISIBLE
                    }
                    else -> {
                        iv_lock_view?.visibility = View.GONE
                    }
                }
                // Tapping a row opens CustomerDetialActivity with the row's id under
                // IntentParams.BASE_ID_KEY.
                helper?.itemView?.onClick {
                    mContext.startActivity<CustomerDetialActivity>(IntentParams.BASE_ID_KEY to item?.id!!)
                }
            }
        }
    }

    //合作商列表
    fun getBusinessAgent() {

        // Filters are read from the label texts at request time; role and useStatus are added only
        // when their labels map to a code.
        val params = App.getApp()?.params_2
        if (roleCodeOf(contentView.all_status_tv.text.toString()).isNotEmpty())
            params?.put("role", roleCodeOf(contentView.all_status_tv.text.toString()))
        params?.put("current",index)
        params?.put("businessId",businessId!!)
        params?.put("size",IntentParams.PAGE_SIZE)
        if (type(contentView.all_coustm_tv.text.toString()).isNotEmpty())
            params?.put("useStatus", type(contentView.all_coustm_tv.text.toString()))
        HttpRequst.getInstall().go(HttpUrl.businessAgent_list, params, null, Method.POST, object : HttpResponse<BaseListModel<CustomerManageModel>>() {
            override fun onResponse(response: BaseListModel<CustomerManageModel>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        // Page 1 replaces the rows, while later pages append. The empty view is
                        // set only when the list ends up with no rows.
                        if (index == 1) {
                            adapter?.data?.clear()
                        }
                        adapter?.data?.addAll(response!!.data?.records!!)
                        adapter?.notifyDataSetChanged()
                        if (adapter?.data?.size == 0) {
                            adapter?.setEmptyView(emptyView)
                        }
                    }
                    else -> {
                        // After a failed page, index points back at the last loaded page, so the
                        // next load-more asks for the failed page again; page 1 is never
                        // decremented.
                        if (index > 1) index--
                        toast(response?.message)
                    }
                }
                // Both the success and failure branches stop the refresh and load-more indicators
                // and end the loading state.
                finishRefresh()
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // The error path rolls back the page and stops the indicators the same way as a
                // failed response, and also shows the empty view.
                if (index > 1) index--
                adapter?.setEmptyView(emptyView)
                finishRefresh()
                this@CustomerManageFragment.toast(parse)
                cancelLoading()
            }
        })
    }

    /**
     * Both are finished because the same callback serves the refresh and load-more listeners.
     */
    fun finishRefresh() {
        contentView.customer_smart_refash.finishRefresh()
        contentView.customer_smart_refash.finishLoadMore()
    }


    fun myTeam() {
        // Only the first successful fetch hits the server; after that the cached list is shown
        // directly. The request always uses the logged-in user's id with type 1, even when busi is
        // set.
        if (myteamData == null) {
            val params = App.getApp()?.params_2
            val u: IndustryModel = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
            params?.put("businessId", u.id)
            params?.put("type", 1)
            HttpRequst.getInstall().go(HttpUrl.pageCustomerTeamInfo, params, null, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<MyteamModel>>>() {
                override fun onResponse(response: BaseEntityModel<ArrayList<MyteamModel>>?) {
                    super.onResponse(response)
                    val code: Int? = response?.code
                    val data: ArrayList<MyteamModel>? = response?.data
                    when (code) {
                        0 -> {
                            if (data != null) {
                                myteamData = data
                                // The cached list is shown immediately, so the first tap opens the
                                // dialog once the data arrives.
                                showMyteam(myteamData!!)
                            } else toast("当前没有可选团队")
                        }
                        else -> {
                            this@CustomerManageFragment.toast(response?.message)
                        }
                    }
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    this@CustomerManageFragment.toast(parse)
                }
            })
        } else {
            showMyteam(myteamData!!)
        }

    }

    fun showMyteam(lsit: ArrayList<MyteamModel>) {
        // The first entry stands for the default business; team names follow in list order, but a
        // choice is matched back by name, not position.
        val datas = arrayListOf<String>("我的团队")
        lsit.forEach {
            datas.add(it.name!!)
        }
        // The dialog preselects whatever the team label currently shows.
        val dialog = SingleOptionDialog(requireActivity(), datas, contentView.my_team_tv.text)
        dialog.setOpl { pos, s ->
            if (pos == 0) {
                // Choosing the first entry restores the business id that setUpView picked.
                if (busi.isNullOrEmpty()){
                    val u: IndustryModel = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
                    businessId = u.id
                }else {
                    businessId = busi
                }

            }else {
                // Matching is by name, so if two teams share a name, the last one in the list
                // wins.
                lsit.forEach { data ->
                    if (s == data.name) {
                        businessId = data.businessId
                    }

                }

            }
            contentView.my_team_tv.text = s.toString()
            // autoRefresh fires the refresh listener, which resets index to 1 and reloads with the
            // new businessId.
            contentView.customer_smart_refash.autoRefresh()
        }
        dialog.show()
    }
}
