/*
 * Shows a paged list of past invoicing requests, each row giving a time, a total amount and one
 * added line per bill entry. Pull-to-refresh sets the page counter to 1 and load-more raises it by
 * one; both then call getbusinessBill, which sends the page number and page size to the server. A
 * successful reply replaces the list on page 1 or appends to it on later pages. A failed reply
 * moves the counter back so that the same page is asked for again next time. Every reply path ends
 * by stopping both the refresh and the load-more indicators.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.InvoicingHistoryModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse

import org.jetbrains.anko.onClick

class InvoicingHistoryActivity : BaseActivity() {
    /**
     * Page number sent as "current". The refresh and load-more listeners change it before each
     * request, and the response callbacks read it and lower it again on failure.
     */
    var current=1
    private lateinit var adapter:BaseQuickAdapter<InvoicingHistoryModel,BaseViewHolder>
    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_ke_fu1)
        baseright_image.onClick {
            BaseUtil.call_view(this@InvoicingHistoryActivity)
        }
        // The adapter is assigned before autoRefresh fires the first request, because the response
        // handler reads this lateinit field.
        adapter=getInvHistoryAdapter()
        findViewById<RecyclerView>(R.id.content_invo_list).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.content_invo_list).adapter=adapter
        findViewById<SmartRefreshLayout>(R.id.history_smart).setOnRefreshListener {
            current=1
            getbusinessBill()
        }
        findViewById<SmartRefreshLayout>(R.id.history_smart).setOnLoadMoreListener {
            // The counter moves before the request is sent, for example from 2 to 3; a failed
            // reply brings it back to 2.
            current++
            getbusinessBill()
        }
        //列表刷新
        findViewById<SmartRefreshLayout>(R.id.history_smart).autoRefresh()
    }

    override fun setParams() {
        title="开票历史"
        useEmpty=true
        ContentLayoutId=R.layout.activity_invoicing_history
    }

    fun getInvHistoryAdapter():BaseQuickAdapter<InvoicingHistoryModel,BaseViewHolder>{
        return object :BaseQuickAdapter<InvoicingHistoryModel,BaseViewHolder>(R.layout.item_invo_history){
            override fun convert(helper: BaseViewHolder?, item: InvoicingHistoryModel?) {
                helper?.setText(R.id.his_in_list_time,item?.createTime)
                helper?.setText(R.id.his_in_list_money,"${item?.money}元")
                //动态加载中间控点
                val  llAddView = helper?.getView<LinearLayout>(R.id.add_view_ll)
                // Row views are reused, so the bill lines added for an earlier item are removed
                // first; otherwise lines would pile up each time the row is bound.
                llAddView?.removeAllViews()
                // A null item or null bills gives null, and the elvis turns that into false, so no
                // lines are added.
                if (item?.bills?.isNotEmpty() ?:false){
                    for( i in item?.bills!!.indices){
                        val cView = layoutInflater.inflate(R.layout.item_item_invo_histtory, null )
                        val tvMoneys :TextView = cView .findViewById(R.id.tv_money )
                        // Each line reads as the remark, two spaces, the money and the yuan sign,
                        // for example "fee  50元".
                        tvMoneys .text =item?.bills!![i].remark+"  "+item?.bills!![i].money+"元"
                        llAddView?.addView(cView )
                    }
                }
                helper?.itemView?.onClick {
                }
            }
        }
    }
    /**
     * 获取开票历史
     */
    fun getbusinessBill(){
        // The page keys are put into the map returned by params_2; map is null when App.app or
        // params_2 is null.
        val map = App.app?.params_2?.apply {
            this.put("current",current)
            this.put("size", IntentParams.PAGE_SIZE)
        }
        HttpRequst.getInstall().go(HttpUrl.businessBillApply,map,
                object :HttpResponse<BaseListModel<InvoicingHistoryModel>>(){
                    override fun onResponse(response: BaseListModel<InvoicingHistoryModel>?) {
                        super.onResponse(response)
                        when(response?.code){
                            0->{
                                // On page 1 the old rows are cleared first, so a refresh replaces
                                // the list instead of adding to it.
                                if (current==1){
                                    adapter.data.clear()
                                }
                                adapter.data.addAll(response.data?.records!!)
                                adapter.notifyDataSetChanged()
                                // The empty view is set only when the combined list has no rows,
                                // which happens when the first page comes back empty.
                                if (adapter.data.size==0){
                                    adapter.setEmptyView(emptyView)
                                }
                            }
                            else->{
                                toast(response?.message)
                                // Undoes the load-more increment so the next load-more asks for
                                // the same page; page 1 is never lowered.
                                if (current>1) current--
                            }
                        }
                        finshRefash()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        if (current>1) current--
                        finshRefash()
                    }
                })
    }

    /**
     * Called from both the success path and the error path, so whichever indicator is running
     * stops.
     */
    fun finshRefash(){
        findViewById<SmartRefreshLayout>(R.id.history_smart).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.history_smart).finishRefresh()
    }
}
