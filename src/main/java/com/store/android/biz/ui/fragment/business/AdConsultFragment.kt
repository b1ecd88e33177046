/*
 * Shows a two-tab, paged list of ad consultations backed by a POST request. setUpView gathers the
 * two tab labels, builds the adapter and wires pull-to-refresh and load-more to
 * getbusinessAdviserList, then selects tab 0 to trigger the first load. The fields index (page)
 * and type (tab) are shared state that every request reads. Each response replaces the list on
 * page 1 and appends on later pages, and finishRefresh then stops both loading indicators.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.Color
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
import com.store.android.biz.model.AdConsultModel
import com.store.android.biz.ui.activity.business.CustomerDetialActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class AdConsultFragment : BaseFragment() {
    var adapter: BaseQuickAdapter<AdConsultModel, BaseViewHolder>? = null
    /**
     * Holds the selected tab position, 0 or 1, which the request translates into its own type
     * value.
     */
    var type: Int = 0
    /**
     * Page number starting at 1: refresh and tab switches reset it to 1, and load-more adds one.
     */
    var index = 1;
    override fun setParams(): Int = R.layout.fragment_ad_consult
    override fun initdata() {
        useEmpty = true
        super.initdata()
    }

    var tv = ArrayList<TextView>()
    override fun setUpView() {
        tv.add(getContentView().findViewById<TextView>(R.id.nowadays_tv))
        tv.add(getContentView().findViewById<TextView>(R.id.nowadays_tv1))
        adapter = getAdConsultAdapter()
        getContentView().findViewById<RecyclerView>(R.id.adconsult_manager_list).layoutManager = LinearLayoutManager(activity)
        getContentView().findViewById<RecyclerView>(R.id.adconsult_manager_list).adapter = adapter
        getContentView().findViewById<SmartRefreshLayout>(R.id.smart_refash_adconsult)
                .setOnRefreshListener {
                    index = 1
                    getbusinessAdviserList()
                }
        getContentView().findViewById<SmartRefreshLayout>(R.id.smart_refash_adconsult)
                .setOnLoadMoreListener {
                    index = index + 1
                    getbusinessAdviserList()
                }
        getContentView().findViewById<LinearLayout>(R.id.nowadays_ll).onClick {
            SelectTv(0)
        }
        getContentView().findViewById<LinearLayout>(R.id.nowadays_ll1).onClick {
            SelectTv(1)
        }
        // The first load happens here, because selecting a tab also sends the request.
        SelectTv(0)
    }

    fun SelectTv(tag: Int) {
        // The lambda's index parameter shadows the page field, so the field is written as
        // this.index below.
        tv.forEachIndexed { index, ev ->
            if (tag == index) {
                type = tag
                ev.setTextColor(Color.parseColor("#F84553"))
                // a new tab starts again from the first page
                this.index = 1
                getbusinessAdviserList()
            } else {
                ev.setTextColor(Color.parseColor("#666666"))
            }
        }
    }

    private fun getAdConsultAdapter(): BaseQuickAdapter<AdConsultModel, BaseViewHolder> {
        return object : BaseQuickAdapter<AdConsultModel, BaseViewHolder>(R.layout.item_ad_consult) {
            override fun convert(helper: BaseViewHolder?, item: AdConsultModel?) {
                // Each !! throws if that field of the item is null, so every row needs budget,
                // region, industry, time and name.
                helper?.setText(R.id.budget_tv, "预投费用：" + item?.budget!!)
                helper?.setText(R.id.playregion_number, "预投区域：" + item?.playRegion!!)
                helper?.setText(R.id.playindustry_number, "预投行业：" + item?.playIndustry!!)
                helper?.setText(R.id.create_time_tv, item?.createTime!!)
                helper?.setText(R.id.comy_name_tv, item?.name!!)
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.avatar_iv), item?.portrait)
                helper?.itemView?.onClick {
                    // Opens the detail screen with the item's businessId and a flag set to true.
                    mContext.startActivity<CustomerDetialActivity>(
                            IntentParams.BASE_ID_KEY to item?.businessId!!,
                            IntentParams.SHOW_CUSTOMER_BTN to true
                    )
                }
            }

        };
    }

    /**
     * 商务顾问列表
     */
    fun getbusinessAdviserList() {
        // If App.app or params_2 is null, params stays null and the puts are skipped, but the
        // request is still sent.
        var params: HashMap<String, Any>? = App.app?.params_2
        params?.put("current", index)
        params?.put("size", IntentParams.PAGE_SIZE)
        // The mapping is inverted: tab 0 sends type 1 and tab 1 sends type 0.
        params?.put("type", if (this.type == 0) 1 else 0)
        HttpRequst.getInstall().go(HttpUrl.businessAdviser_list,
                params,
                Method.POST, object : HttpResponse<BaseListModel<AdConsultModel>>() {
            override fun onResponse(response: BaseListModel<AdConsultModel>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // Page 1 replaces the list and later pages append. For example, load-more from
                    // page 1 sets index to 2, and its records are added after the existing rows.
                    if (index == 1) {
                        adapter?.data?.clear()
                    }
                    // Throws if a success response has no data.
                    adapter?.data?.addAll(response?.data!!.records)
                    adapter?.notifyDataSetChanged()
                    // The empty view is set only when no rows remain after the merge.
                    if (adapter?.data?.size == 0){
                        adapter?.setEmptyView(emptyView)
                    }
                }else{
                    toast(response?.message)
                }
                // Called on both the success and error paths so the indicator never stays
                // spinning.
                finishRefresh()
            }
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                adapter?.setEmptyView(emptyView)
                toast(parse)
                finishRefresh()
            }
        });
    }

    /**
     * 重置刷新界面
     */
    fun finishRefresh() {
        // Ends both the refresh and load-more animations, whichever gesture started the request.
        getContentView().findViewById<SmartRefreshLayout>(R.id.smart_refash_adconsult).finishRefresh()
        getContentView().findViewById<SmartRefreshLayout>(R.id.smart_refash_adconsult).finishLoadMore()
    }
}
