/*
 * Shows a paged list of ad orders filtered by three tabs, reloaded by pull-to-refresh, load-more,
 * tab taps and a month picker. setUpView wires the views, then calls selectTable(0), which
 * triggers the first load. getbusinessAdviserList posts the current page, size and type, plus
 * either businessId or month, and its callback replaces or appends adapter data. The index and
 * type fields are shared by every request, so each trigger sets them before calling the loader.
 * After each response or error, finishRefresh stops both refresh indicators.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AdOrderModel
import com.store.android.biz.ui.activity.mine.AdBillDetailsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.DatePickerDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.wheelview.config.DatePickerConfig
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * A businessid of -1 selects the businessOrder request filtered by month; 0 or more selects
 * achievementList filtered by that id.
 */
class AdOrderFragment(var businessid  : Int = -1 ) : BaseFragment() {

    /**
     * Page number sent as "current"; 1 means the next response replaces the list instead of
     * appending.
     */
    var index = 1
    /**
     * Type filter set by selectTable: "" for tab 0, "0" for tab 1, "1" for tab 2.
     */
    var type  = ""
    /**
     * Tab views in tab order, so a tab's position here matches the tag passed to selectTable.
     */
    var text = ArrayList<TextView>()
    private lateinit var adapter: BaseQuickAdapter<AdOrderModel.AdOrderList, BaseViewHolder>

    override fun initdata() {
        // Set before super.initdata() so the base class sees it during its own setup.
        useEmpty = true
        super.initdata()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the id saved in onSaveInstanceState; without a saved state, the constructor
        // value is kept.
        savedInstanceState?.let { businessid = it.getInt("businessid", businessid) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("businessid", businessid)
    }

    override fun setParams(): Int = R.layout.fragment_ad_order

    override fun setUpView() {
        // The all_rl_ container is only made visible when no business id was given.
        if(businessid== -1){
            contentView.findViewById<RelativeLayout>(R.id.all_rl_).visibility = View.VISIBLE
        }
        text.add(contentView.findViewById(R.id.tab_tv1))
        text.add(contentView.findViewById(R.id.tab_tv2))
        text.add(contentView.findViewById(R.id.tab_tv3))
        contentView.findViewById<TextView>(R.id.tv_time_view).text =  BaseUtil.getTime("yyyy-MM")
        adapter = getAdOrderAdapter()
        contentView.findViewById<RecyclerView>(R.id.bill_list_order).layoutManager = LinearLayoutManager(activity)
        contentView.findViewById<RecyclerView>(R.id.bill_list_order).adapter = adapter
        // A refresh restarts at page 1; load-more asks for the next page, and onError steps the
        // page back if that load fails.
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_order_smart).setOnRefreshListener { index = 1;getbusinessAdviserList() }
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_order_smart).setOnLoadMoreListener { index += 1;getbusinessAdviserList() }
        contentView.findViewById<CardView>(R.id.car_time).onClick { showDatePicker(contentView.findViewById(R.id.tv_time_view)) }
        // Called after the adapter is attached, because it loads immediately and the callback
        // writes into adapter.
        selectTable(0)
        contentView.findViewById<TextView>(R.id.tab_tv1).onClick { selectTable(0) }
        contentView.findViewById<TextView>(R.id.tab_tv2).onClick { selectTable(1) }
        contentView.findViewById<TextView>(R.id.tab_tv3).onClick { selectTable(2) }
    }

    fun selectTable(tag : Int){
        // Only the matching tab sets type, resets the page and loads, so each call makes one
        // request; the other tabs get the unselected style.
        text.forEachIndexed { index, view ->
            if(tag == index){
                when(tag){
                    0 -> this.type = ""
                    1 -> this.type = "0"
                    2 -> this.type = "1"
                }
                this.index = 1
                getbusinessAdviserList()
                view.setBackgroundResource(R.drawable.shape_orange_stroke)
                view.setTextColor(Color.parseColor("#E72C14"))
            }else{
                view.setBackgroundResource(R.drawable.shape_orange_stroke3)
                view.setTextColor(Color.parseColor("#ff323232"))
            }
        }
    }

    private fun showDatePicker(textView: TextView) {
        var dialog = DatePickerDialog(requireActivity())
        // date model 1: year and month only; time model -1: no time columns
        var config = DatePickerConfig.Builder()
            .setDateModel(1)
            .setTimeModel(-1)
            .build()
        dialog.datePickerConfig = config
        // Only year and month are used. The page resets to 1 so the result replaces the list for
        // the new month.
        dialog.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            textView.text = "${year}-${month}"
            index = 1
            getbusinessAdviserList()
        }
        dialog.show()
    }


    fun getAdOrderAdapter() : BaseQuickAdapter<AdOrderModel.AdOrderList, BaseViewHolder> {
        var adapter_ = object : BaseQuickAdapter<AdOrderModel.AdOrderList, BaseViewHolder>(R.layout.item_ad_order){
            // Each row binds through the nullable helper and item, so a null item leaves the text
            // fields filled from nulls.
            override fun convert(helper: BaseViewHolder?, item: AdOrderModel.AdOrderList?) {
                var imgView = helper?.getView<ImageView>(R.id.team_img)
                // A null belong hides the badge; 0 shows one icon, and any other value shows the
                // team icon.
                if(item?.belong != null){
                    imgView?.visibility = View.VISIBLE
                    if(item?.belong == 0){
                        imgView?.setBackgroundResource(R.mipmap.icon_zhi_shu_biao_ji)
                    }else{
                        imgView?.setBackgroundResource(R.mipmap.icon_team)
                    }
                }else{
                    imgView?.visibility = View.GONE
                }
                helper?.setText(R.id.name_list, item?.name)
                helper?.setText(R.id.time_tv_, item?.createTime)
                helper?.setText(R.id.money_tv_, "￥"+item?.money)
                helper?.setText(R.id.number_tv_t, "+广告点数"+item?.amount)
                val imgView1 =  helper?.getView<ImageView>(R.id.heard_v_img)
                GlideLoaderUtils.loadCircleImage(mContext,imgView1, item?.portrait)

                helper?.itemView?.onClick {
                    // Opens the details screen with the item id as a string; a null id becomes the
                    // text "null".
                    mContext.startActivity<AdBillDetailsActivity>(IntentParams.BASE_ID_KEY to item?.id.toString(), "page_type" to "buy_order", IntentParams.TITLE_KEY to "客户订单详情")
                }

            }

        }
        return adapter_
    }


    fun getbusinessAdviserList(){
        // Entries are put into this map; if params_2 is null, every put is skipped and null is
        // passed to the request.
        val map = App.app?.params_2
        map?.put("current", index)
        map?.put("size", IntentParams.PAGE_SIZE)
        var uri = HttpUrl.businessOrder
        // Month is sent only without a business id, read from the label set in setUpView or by the
        // picker.
        if(businessid >= 0){
            uri =  HttpUrl.achievementList
            map?.put("businessId", businessid)
        }else{
            map?.put("month", contentView.findViewById<TextView>(R.id.tv_time_view).text.toString())
        }
        map?.put("type", type)
        HttpRequst.getInstall().go(
            uri, map, Method.POST,
            object : HttpResponse<AdOrderModel>() {
                override fun onResponse(response: AdOrderModel?) {
                    super.onResponse(response)
                    when (response?.code) {
                        0 -> {
                            // Only page 1 updates the totals line and clears old rows, so later
                            // pages append.
                            if (index == 1) {
                                contentView.findViewById<TextView>(R.id.count_tv_).text = "共收入${response?.data?.countInfo?.allCount}笔，合计 ￥${response?.data?.countInfo?.money} 广告点数${response?.data?.countInfo?.coinCount}"
                                adapter.data?.clear()
                            }
                            adapter.data?.addAll(response?.data?.list!!)
                            adapter.notifyDataSetChanged()
                            // The empty view is set only when no rows remain after the update.
                            if(adapter.data?.size == 0) adapter.setEmptyView(emptyView)
                        }
                        else -> {
                            // A non-zero code keeps the current rows and only shows the server
                            // message.
                            toast(response?.message)
                        }
                    }
                    finishRefresh()
                }

                override fun onError(ex: Exception?, error: String?) {
                    super.onError(ex, error)
                    // Rolls back a failed load-more. For example, if page 3 fails, index returns
                    // to 2 and the next load-more asks for 3 again. Page 1 is left as is.
                    if (index > 1) index -= 1
                    adapter.setEmptyView(emptyView)
                    toast(error)
                    finishRefresh()
                }
            }
        )
    }

    /**
     * Ends both header and footer animations, whichever one started the request.
     */
    fun finishRefresh(){
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_order_smart).finishRefresh()// 头部刷新完成
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_order_smart).finishLoadMore()// 尾部刷新完成
    }

}
