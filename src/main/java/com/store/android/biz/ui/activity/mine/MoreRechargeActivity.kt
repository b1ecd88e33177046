/*
 * Shows a paged list of orders for one business, fetched from HttpUrl.businessOrder. setParams
 * reads the title, type and business id from the intent and sets the content layout. init attaches
 * the adapter to the list and starts a refresh. Pull-to-refresh resets the page index to 1, and
 * load-more increments it. Each response either replaces the list (page 1, which also updates the
 * totals line) or appends rows. Success and error both end the refresh and load-more animations.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AdOrderModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams.BASE_ID_KEY
import com.store.android.biz.utils.IntentParams.PAGE_INDEX
import com.store.android.biz.utils.IntentParams.PAGE_SIZE
import com.store.android.biz.utils.IntentParams.TITLE_KEY

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_more_benefits.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class MoreRechargeActivity : BaseActivity() {
    var type = 0
    var businessId: String? = null
    override fun init(savedInstanceState: Bundle?) {
        adapter = incomeBalanceAdapter
        more_list.setLayoutManager(LinearLayoutManager(this))
        more_list.setAdapter(adapter)

        // Refresh restarts from page 1, and load-more asks for the next page. For example, after
        // pages 1 and 2 are shown, index becomes 3.
        smart_more.setOnRefreshListener(OnRefreshListener { index = 1 ;getbusinessAdviserList() })
        smart_more.setOnLoadMoreListener(OnLoadMoreListener { index += 1;getbusinessAdviserList() })
        // autoRefresh fires the refresh listener, so the first page loads without the user
        // pulling.
        smart_more.autoRefresh()
    }

    override fun setParams() {
        useEmpty=true
        title = intent.getStringExtra(TITLE_KEY)
        type = intent.getIntExtra(PAGE_INDEX, -1)
        businessId = intent.getStringExtra(BASE_ID_KEY)
        ContentLayoutId = R.layout.activity_more_benefits
    }

    var index: Int = 1
    /**
     * Posts the current page index, PAGE_SIZE and businessId to the order endpoint, and handles
     * the reply on the adapter held in this activity.
     */
    fun getbusinessAdviserList() {
            val params = App.getApp()?.params_2
            params?.put("current", index)
            params?.put("size", PAGE_SIZE)
            // The intent must carry BASE_ID_KEY, otherwise this throws before the request is sent.
            params?.put("businessId", businessId!!)
            HttpRequst.getInstall().go(HttpUrl.businessOrder, params, Method.POST, object : HttpResponse<AdOrderModel?>() {
                override fun onResponse(boss: AdOrderModel?) {
                    super.onResponse(boss)
                    if (boss?.code == 0) {
                        // Only the first page rewrites the totals line and clears earlier rows.
                        // This makes a refresh replace the list while later pages append to it.
                        if (index == 1) {
                            count_v.text = "合计收入" + boss?.data?.countInfo?.allCount +  //项目数
                                    "笔   合计金额" + boss?.data?.countInfo?.money + " "
                            adapter.getData()?.clear()
                        }

                        //更新列表，无更多数据的处理
                        val list = boss?.data?.list
                        adapter.getData()?.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        // The empty view is set only when no rows are present after a successful
                        // load.
                        if (adapter.getData()?.size == 0) {
                            adapter.setEmptyView(emptyView)
                        }
                    } else {
                        toast(boss?.message)
                    }
                    finshsmart()
                }

                override fun onError(ex: Exception?, code: String?) {
                    super.onError(ex, code)
                    // Steps the page counter back so the next load-more asks for the failed page
                    // again. Page 1 stays at 1.
                    if (index > 1) index -= 1
                    adapter.setEmptyView(emptyView)
                    toast(code)
                    finshsmart()
                }
            })
        }
    /**
     * The getter builds a new adapter on every read, so init reads it once and keeps it in
     * adapter.
     */
    val incomeBalanceAdapter: BaseQuickAdapter<AdOrderModel.AdOrderList?, BaseViewHolder?>
        get() = object : BaseQuickAdapter<AdOrderModel.AdOrderList?, BaseViewHolder?>(R.layout.item_ad_order1) {
            protected override fun convert(helper: BaseViewHolder?, item: AdOrderModel.AdOrderList?) {
                helper?.setText(R.id.name_list, item?.name)
                helper?.setText(R.id.time_tv_t, item?.createTime)
                helper?.setText(R.id.money_tv_, "￥" + item?.money)
                helper?.setText(R.id.number_tv_t, "广告点数" + item?.amount)
                val headerImg = helper?.getView<ImageView>(R.id.heard_v_img)
                GlideLoaderUtils.loadCircleImage(mContext, headerImg, item?.portrait)
                // Tapping a row opens the order detail screen, passing the order id as a string
                // plus a fixed page type and title.
                helper?.itemView?.onClick { mContext.startActivity<AdBillDetailsActivity>(BASE_ID_KEY to item?.id.toString(), "page_type" to "buy_order", TITLE_KEY to "客户订单详情") }
            }
        }

    private lateinit var adapter: BaseQuickAdapter<AdOrderModel.AdOrderList?, BaseViewHolder?>
    /**
     * Ends both refresh and load-more, whichever is running, after every response or error.
     */
    fun finshsmart() {
        smart_more.finishRefresh()
        smart_more.finishLoadMore()
    }
}
