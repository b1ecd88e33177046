/*
 * Shows a paged list of withdrawal records for one month, filtered by one of four status tabs.
 * Every reload path (tab click, pull-to-refresh, month pick) sets index to 1 and calls
 * businessOrderAdvertlsit, while load-more increments index before making the same call. That
 * method reads the month from the moty_v_car_1 label and the status from orderType, so both must
 * be set before it runs. A page-1 response replaces the adapter data and refreshes the summary
 * line, later pages append to it, and the refresh layout is closed after every success or error.
 */
package com.store.android.biz.ui.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AdBillModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.wheelview.config.DatePickerConfig

import java.util.ArrayList

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class WithdrawBillActivity:BaseActivity() {

    /**
     * Status tabs in the order lab_t_1 to lab_t_4; their positions here are the tag values passed
     * to selectTextview1.
     */
    var tv1=ArrayList<TextView>()
    /**
     * Page number sent with each request; 1 means a fresh load that replaces the list.
     */
    var index=1
    /**
     * Status filter sent with each request and set only by selectTextview1; it is empty for the
     * first tab.
     */
    var orderType: String = ""
    private lateinit var adapter: BaseQuickAdapter<AdBillModel.AdBillData, BaseViewHolder>

    override fun setParams() {
        title = "提现账单"
        useEmpty=true
        ContentLayoutId = R.layout.activity_withdraw_bill
    }
    override fun init(savedInstanceState: Bundle?) {
        tv1.add( findViewById<TextView>(R.id.lab_t_1))
        tv1.add( findViewById<TextView>(R.id.lab_t_2))
        tv1.add( findViewById<TextView>(R.id.lab_t_3))
        tv1.add( findViewById<TextView>(R.id.lab_t_4))
        // The month label also supplies the month request parameter, so it must hold a value
        // before the first load at the end of init.
        findViewById<TextView>(R.id.moty_v_car_1).text=BaseUtil.getTime("yyyy-MM")

        // billAdapter builds a new adapter on every read, so it is read once here and kept in
        // adapter.
        adapter = billAdapter
        contentView.findViewById<RecyclerView>(R.id.bill_list).layoutManager = LinearLayoutManager(this)
        contentView.findViewById<RecyclerView>(R.id.bill_list).adapter = adapter

        findViewById<TextView>(R.id.moty_v_car_1).onClick {
            showDatePicker(findViewById<TextView>(R.id.moty_v_car_1))
        }

        findViewById<TextView>(R.id.lab_t_1).onClick {
            selectTextview1(0)
        }

        findViewById<TextView>(R.id.lab_t_2).onClick {
            selectTextview1(1)
        }

        findViewById<TextView>(R.id.lab_t_3).onClick {
            selectTextview1(2)
        }

        findViewById<TextView>(R.id.lab_t_4).onClick {
            selectTextview1(3)
        }
        findViewById<SmartRefreshLayout>(R.id.ad_det_smart_w).setOnRefreshListener {
            index=1
            businessOrderAdvertlsit()
        }
        findViewById<SmartRefreshLayout>(R.id.ad_det_smart_w).setOnLoadMoreListener {
            index++
            businessOrderAdvertlsit()
        }

        // Selects the first tab, which clears the status filter and performs the initial page-1
        // load.
        selectTextview1(0)
    }



    private fun showDatePicker(tv: TextView) {
        val dialog = DatePickerDialog(this)
        dialog.setDatePickerConfig(DatePickerConfig.Builder()
                .setDateModel(1)
                .setTimeModel(-1)
                .build())
        // Only year and month are used; the label is updated first because the request reads the
        // month from it.
        dialog.setOnDatimePickedListener { year, month, _, _, _, _ ->
            tv.text = "$year-$month"
            index=1
            businessOrderAdvertlsit()
        }
        dialog.show()
    }

    fun businessOrderAdvertlsit(){
        showLoading()
        // Request fields are written into the App parameter map; if App.app is null, no fields are
        // put.
        var params = App.app?.params_2
        params?.put("current ", index)
        params?.put("size", IntentParams.PAGE_SIZE)
        params?.put("status", orderType)
        params?.put("month",findViewById<TextView>(R.id.moty_v_car_1).text.toString())
        HttpRequst.getInstall().go(HttpUrl.businessWithdrawOrder_list, params, object : HttpResponse<AdBillModel>() {
            override fun onResponse(response: AdBillModel?) {
                super.onResponse(response)
                if (response?.code==0) {
                    // Page 1 replaces the list and updates the summary count and total; later
                    // pages only append.
                    if (index == 1){
                        contentView.findViewById<TextView>(R.id.content_vt_v).text="  提现:${response?.data?.countInfo?.count?:0}笔    提现金额+${response?.data?.countInfo?.money?:0}"
                        adapter.data.clear()
                    }
                    adapter.data.addAll(response?.data?.list?: ArrayList())
                    adapter.notifyDataSetChanged()
                    // The empty view is attached only when the list has no rows after this
                    // response.
                    if (adapter.data.size==0) adapter.setEmptyView(emptyView)
                }else{
                    toast(response?.message)
                }
                cancelLoading()
                finshsmart()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (index > 1) index--
                cancelLoading()
                finshsmart()
                toast(parse)
            }
        })
    }

    /**
     * Each row shows the name, the time, the amount prefixed with the currency sign and the bank
     * icon; tapping a row opens AdBillDetailsActivity with the row id and page_type withdraw_bill.
     */
    val billAdapter: BaseQuickAdapter<AdBillModel.AdBillData, BaseViewHolder> get() {
        return object : BaseQuickAdapter<AdBillModel.AdBillData, BaseViewHolder>(R.layout.item_ad_bill) {
            override fun convert(helper: BaseViewHolder?, item: AdBillModel.AdBillData?) {
                helper?.setText(R.id.title_t, item?.name)
                helper?.setText(R.id.time_t, item?.createTime)
                helper?.setText(R.id.money_d,"￥"+item?.money)
                GlideLoaderUtils.loadImage(mContext,helper?.getView<ImageView>(R.id.heard_v1),item?.bankIcon)

                helper?.itemView?.onClick {
                    startActivity<AdBillDetailsActivity>(IntentParams.BASE_ID_KEY to item?.id!!,"page_type" to "withdraw_bill")
                }

            }
        }
    }

    /**
     * Highlights the tab at tag and dims the others. For the matching tab, tags 0..3 map orderType
     * to "", "2", "0" and "1" and reload page 1; for example, tag 2 sends status "0". A tag
     * outside 0..3 matches no view, so all tabs are dimmed and no request is made.
     */
    fun selectTextview1(tag:Int){
        tv1.forEachIndexed { index, view ->
            if (tag==index) {
                when(tag){
                    0->{orderType = "" }
                    1->{orderType = "2" }
                    2->{orderType = "0" }
                    3->{orderType = "1" }
                }
                view.setBackgroundResource(R.drawable.shape_orange_stroke)
                view.setTextColor(Color.parseColor("#E72C14"))
                this.index=1
                businessOrderAdvertlsit()

            }else{
                view.setBackgroundResource(R.drawable.shape_orange_stroke3)
                view.setTextColor(Color.parseColor("#ff323232"))
            }
        }
    }

    /**
     * Both finish calls are made because the callback does not track whether a refresh or a
     * load-more started the request.
     */
    fun finshsmart(){
        findViewById<SmartRefreshLayout>(R.id.ad_det_smart_w).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.ad_det_smart_w).finishLoadMore()
    }
}
