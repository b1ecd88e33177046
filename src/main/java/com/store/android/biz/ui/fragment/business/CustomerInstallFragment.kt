/*
 * Shows a paged list of install applications with three tabs whose labels carry counts fetched
 * from the server. setUpView fills the tab label list and attaches the adapter before initSmart,
 * because initSmart selects the first tab, which immediately loads page 1 into that adapter. The
 * fields status and index are shared by every request: the selected tab decides the status filter
 * and index is the page number sent as "current". Pull-to-refresh, load-more, tab clicks and the
 * approval event bus message all reload the list through getagentApplyList, and all but tab clicks
 * also reload the counts.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.CustomerModel
import com.store.android.biz.model.InstallCounModel
import com.store.android.biz.ui.activity.business.ApplyInstallActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class CustomerInstallFragment : BaseFragment() {

    /**
     * Turns on event bus registration so EvenBusMessage receives posted messages, then returns the
     * layout to inflate.
     */
    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_customer_install
    }

    /**
     * On the install-approval message the counts are refetched and the list restarts from page 1
     * with the currently selected status filter.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        if (result?.meskey.equals(EventBusTag.DEVICES_APPRIVE_INSTALL)){
            agentApplyCount()
            index=1
            getagentApplyList()
        }
    }

    override fun initdata() {
        // Set before the base initialisation runs, so the base class sees it when it sets itself
        // up.
        useEmpty=true
        super.initdata()
    }

    /**
     * Wires refresh, load-more and tab clicks, then selects tab 0 (which loads page 1) and fetches
     * the tab counts.
     */
    fun initSmart() {
        contentView.findViewById<SmartRefreshLayout>(R.id.customer_install_refash).setOnRefreshListener {
            index = 1
            agentApplyCount()
            getagentApplyList()
        }
        contentView.findViewById<SmartRefreshLayout>(R.id.customer_install_refash).setOnLoadMoreListener {
            // Moves to the next page before requesting it; a failed request steps index back so
            // the same page is asked for again next time.
            index++
            agentApplyCount()
            getagentApplyList()
        }
        contentView.findViewById<LinearLayout>(R.id.install_ll_1).onClick {
            selectTextView(0)
        }
        contentView.findViewById<LinearLayout>(R.id.install_ll_2).onClick {
            selectTextView(1)
        }
        contentView.findViewById<LinearLayout>(R.id.install_ll_3).onClick {
            selectTextView(2)
        }
        selectTextView(0)
        agentApplyCount()
    }

    override fun setUpView() {
        tvlist.add(contentView.findViewById<TextView>(R.id.install_lab_1))
        tvlist.add(contentView.findViewById<TextView>(R.id.install_lab_2))
        tvlist.add(contentView.findViewById<TextView>(R.id.install_lab_3))
        adapter=getCustomerManageAdapter()
        contentView.findViewById<RecyclerView>(R.id.customer_install_list).layoutManager=LinearLayoutManager(activity)
        contentView.findViewById<RecyclerView>(R.id.customer_install_list).adapter=adapter
        initSmart()
    }

    /**
     * Created in setUpView; the list requests append to or clear its data directly.
     */
    private var adapter: BaseQuickAdapter<CustomerModel, BaseViewHolder>? = null

    private fun getCustomerManageAdapter(): BaseQuickAdapter<CustomerModel, BaseViewHolder> {
        return object : BaseQuickAdapter<CustomerModel, BaseViewHolder>(R.layout.item_customer_install) {
            override fun convert(helper: BaseViewHolder?, item: CustomerModel?) {
                helper?.setText(R.id.name_id_tv, item?.name)
                helper?.setText(R.id.item_install_count_tv, "安装数量:${item?.count}")
                helper?.setText(R.id.addree_tv_v, "${item?.city} ${item?.site}")
                helper?.setText(R.id.install_date_tv, item?.createTime)
                // setGone(id, true) makes the view visible and false hides it, so the image shows
                // only for status 1.
                if (item?.status == 1) {
                    helper?.setGone(R.id.show_img_appre,true)
                }else{
                    helper?.setGone(R.id.show_img_appre,false)
                }
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.item_install_iv), item?.portrait)
                helper?.itemView?.onClick {
                    // The item id is converted to Int and must be non-null here, since the !!
                    // throws when it is null.
                    mContext.startActivity<ApplyInstallActivity>(IntentParams.BASE_ID_KEY to item?.id?.toInt()!!)
                }

            }

        }
    }

     /**
      * The selected tab position, sent as the status filter: 0 and 1 are sent as-is, 2 sends none.
      */
     var status = 0
    /**
     * Fetches the pending, failed and total counts and writes them into the three tab labels; on
     * an error code or exception it shows the message instead, and either way it dismisses the
     * loading indicator.
     */
    fun agentApplyCount() {
        showLoading()
        HttpRequst.getInstall()
                .go(HttpUrl.agentApplyCount,object :HttpResponse<BaseEntityModel<InstallCounModel>>(){
                    override fun onResponse(response: BaseEntityModel<InstallCounModel>?) {
                        super.onResponse(response)
                        if (response?.code==0){
                            contentView.findViewById<TextView>(R.id.install_lab_1).text="待处理(${response?.data?.waitCount})"
                            contentView.findViewById<TextView>(R.id.install_lab_2).text="失败(${response?.data?.failCount})"
                            contentView.findViewById<TextView>(R.id.install_lab_3).text="全部(${response?.data?.allCount})"
                        }else{
                            toast(response?.message)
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
     * One-based page number sent as "current"; reset to 1 whenever the filter changes or a refresh
     * starts.
     */
    var index = 1
    /**
     * Builds the request from the shared App params map, adding the page number, the page size
     * and, except on the all tab, the status. Page 1 replaces the adapter data while later pages
     * append to it.
     */
    fun getagentApplyList() {
        showLoading()
        var parms = App.app?.params_2
        // status 2 is the "all" tab, so no status filter is sent
        if (status != 2) {
            parms?.put("status", status)
        }
        parms?.put("current", index)
        parms?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst.getInstall()
                .go(HttpUrl.agentApplyList, parms, null, Method.POST,object : HttpResponse<BaseListModel<CustomerModel>>(){
            override fun onResponse(response: BaseListModel<CustomerModel>?) {
                super.onResponse(response)
                if (response?.code==0){
                    if (index==1){
                        adapter?.data?.clear()
                    }
                    // Assumes records is non-null when code is 0; the !! throws otherwise.
                    adapter?.data?.addAll(response?.data?.records!!)
                    adapter?.notifyDataSetChanged()
                    // The empty view is only set when nothing was loaded at all, so a short later
                    // page leaves the existing rows in place.
                    if (adapter?.data?.size==0){
                        adapter?.setEmptyView(emptyView)
                    }
                }else{
                    // Rolls back the page advance from load-more, e.g. index 3 after a failed load
                    // becomes 2, so the next load-more asks for page 3 again.
                    if (index > 1) index--
                    toast(response?.message)
                }
                finishRefresh()
                cancelLoading()

            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                if (index > 1) index--
                adapter?.setEmptyView(emptyView)
                finishRefresh()
                toast(parse)
                cancelLoading()
            }

                })
    }

    /**
     * Stops both the refresh and load-more indicators, since the same request path serves both
     * gestures.
     */
    fun finishRefresh(){
        contentView.findViewById<SmartRefreshLayout>(R.id.customer_install_refash).finishRefresh()
        contentView.findViewById<SmartRefreshLayout>(R.id.customer_install_refash).finishLoadMore()
    }

    /**
     * Tab labels in tab order, so a label's position equals the status value selectTextView
     * stores.
     */
    var tvlist = ArrayList<TextView>()
    /**
     * Highlights the chosen label in bold red, resets the others to normal grey, and reloads page
     * 1 once for the chosen tab.
     */
    fun selectTextView(tag: Int) {
        status = tag
        tvlist.forEachIndexed { index, textView ->
            if (index == tag) {
                textView.typeface = Typeface.defaultFromStyle(
                        Typeface.BOLD)
                textView.setTextColor(Color.parseColor("#FF5249"))
                this.index = 1
                this.getagentApplyList()
            } else {
                textView.typeface = Typeface.defaultFromStyle(
                        Typeface.NORMAL)
                textView.setTextColor(Color.parseColor("#666666"))
            }
        }

    }


}
