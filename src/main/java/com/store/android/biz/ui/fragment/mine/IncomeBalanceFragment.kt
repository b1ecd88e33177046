/*
 * Shows a paged income list for a chosen month, with summary totals and filter tabs whose set
 * depends on whether MerchantMethod or AgentMethod runs. Tab clicks, the month picker,
 * pull-to-refresh and load-more each change the shared index and type fields, then call
 * getbusinessProfitDetails. That method sends those fields, the month text and role to the
 * businessProfitDetails endpoint. Its callback fills the summary views and replaces or extends the
 * adapter's rows depending on whether index is 1, and each callback ends by calling finshsmart.
 */
package com.store.android.biz.ui.fragment.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.IncomeModel
import com.store.android.biz.ui.activity.mine.AdBillDetailsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.DatePickerDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.wheelview.config.DatePickerConfig

import kotlinx.android.synthetic.main.fragment_income_balance.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class IncomeBalanceFragment : BaseFragment() {
    /**
     * Sets the tip on the empty view that the response handler attaches when the list ends up with
     * no rows.
     */
    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setTips("暂无收益")
    }

    override fun initdata() {
        // Set before calling super.initdata() so the flag is already true while the base
        // initialisation runs.
        useEmpty = true
        super.initdata()
    }

    private var param1: String? = null
    private val ARG_PARAM1 = "param1"
    /**
     * Page number sent as current. A response for page 1 replaces the list instead of appending to
     * it.
     */
    var index = 1
    /**
     * Filter code sent under the type key; an empty string is the first tab, and other values are
     * set by selectTextView or selectTextview1.
     */
    var type = ""
    /**
     * Merchant tab views, in the position order that selectTextView matches against its tag.
     */
    var tv: ArrayList<TextView> = ArrayList()
    /**
     * Agent tab views, in the position order that selectTextview1 matches against its tag.
     */
    var tv1: ArrayList<TextView> = ArrayList()
    private lateinit var adapter: BaseQuickAdapter<IncomeModel.IncomeDataList, BaseViewHolder>
    override fun setParams(): Int {
        return R.layout.fragment_income_balance
    }

    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }

        adapter = getIncomeBalanceAdapter()
        contentView.detail_list.layoutManager = LinearLayoutManager(activity)
        contentView.detail_list.adapter = adapter
        // This text is read back as the day request parameter, so it also decides the month of the
        // first query.
        contentView.time_select_tv.text = BaseUtil.getTime("yyyy-MM")
        contentView.balance_smart_ll.setOnRefreshListener {
            index = 1
            getbusinessProfitDetails()
        }

        contentView.balance_smart_ll.setOnLoadMoreListener {
            // Because index is no longer 1 here, the response is appended to the existing rows.
            index++
            getbusinessProfitDetails()
        }
        contentView.time_select_tv.onClick {
            showDatePicker(contentView.time_select_tv)
        }
    }

    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
        contentView.tab_1.visibility = View.VISIBLE
        contentView.tab_2.visibility = View.VISIBLE
        contentView.tab_2.text = "营业"
        contentView.tab_4.visibility = View.VISIBLE
        contentView.merchant_lin.visibility=View.VISIBLE
        contentView.merchant_ll_1.visibility=View.VISIBLE
        // The add order fixes the positions: tab_1 is 0, tab_2 is 1 and tab_4 is 2, while tab_3 is
        // left out of this layout.
        tv.add(contentView.tab_1)
        tv.add(contentView.tab_2)
        tv.add(contentView.tab_4)
        contentView.tab_1.onClick { selectTextView(0) }
        contentView.tab_2.onClick { selectTextView(1) }
        contentView.tab_4.onClick { selectTextView(2) }
        // The simulated click selects position 0, which clears type and issues the first request.
        contentView.tab_1.performClick()
    }

    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
        contentView.tab_1.visibility = View.VISIBLE
        contentView.tab_2.visibility = View.VISIBLE
        contentView.tab_3.visibility = View.VISIBLE
        contentView.tab_4.visibility = View.VISIBLE
        // The add order gives tab_1 through tab_4 the positions 0 to 3 used by selectTextview1.
        tv1.add(contentView.tab_1)
        tv1.add(contentView.tab_2)
        tv1.add(contentView.tab_3)
        tv1.add(contentView.tab_4)
        contentView.leb_1.text = "广告收益"
        contentView.leb_2.text = "设备收益"
        contentView.leb_3.text = "联盟收益"
        contentView.tab_1.onClick { selectTextview1(0) }
        contentView.tab_2.onClick { selectTextview1(1) }
        contentView.tab_3.onClick { selectTextview1(2) }
        contentView.tab_4.onClick { selectTextview1(3) }
        contentView.tab_1.performClick()
    }


    /**
     * Highlights the tab at position tag, greys the others, and maps the position to a filter
     * code: 0 gives empty, 1 gives 3 and 2 gives 4. For example, tapping tab_2 passes 1, so type
     * becomes 3, index goes back to 1 and a fresh first page is requested. A tag outside the list
     * highlights nothing and sends no request.
     */
    fun selectTextView(tag: Int) {
        for ((i, v) in tv.withIndex()) {
            if (tag == i) {
                when (tag) {
                    0 -> {
                        type = ""

                    }
                    1 -> {
                        type = "3"
                    }
                    2 -> {
                        type = "4"

                    }
                }
                v.setBackgroundResource(R.drawable.shape_orange_stroke)
                v.setTextColor(Color.parseColor("#E72C14"))
                index=1
                getbusinessProfitDetails()
            } else {
                v.setBackgroundResource(R.drawable.shape_orange_stroke3)
                v.setTextColor(Color.parseColor("#ff323232"))

            }

        }
    }

    /**
     * Same flow over tv1, where positions 0 to 3 map to empty, 0, 1 and 2. For example, tapping
     * tab_3 passes 2 and requests type 1.
     */
    fun selectTextview1(tag: Int) {
        for ((i, v) in tv1.withIndex()) {
            if (tag == i) {
                when (tag) {
                    0 -> {
                        type = ""
                    }
                    1 -> {
                        type = "0"
                    }
                    2 -> {
                        type = "1"
                    }
                    3 -> {
                        type = "2"
                    }
                }

                v.setBackgroundResource(R.drawable.shape_orange_stroke)
                v.setTextColor(Color.parseColor("#E72C14"))
                index=1
                getbusinessProfitDetails()
            } else {
                v.setBackgroundResource(R.drawable.shape_orange_stroke3)
                v.setTextColor(Color.parseColor("#ff323232"))
            }
        }

    }


    /**
     * Writes only the picked year and month into textView, ignoring the day and time values, then
     * reloads page 1 for that month.
     */
    private fun showDatePicker(textView: TextView) {
        val dialog = DatePickerDialog(requireActivity())
        val config = DatePickerConfig.Builder()
                .setDateModel(1)
                .setTimeModel(-1)
                .build()
        dialog.setDatePickerConfig(config)
        dialog.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            textView.text = "$year-$month"
            index = 1
            getbusinessProfitDetails()
        }
        dialog.show()
    }

    /**
     * Each row shows portrait, name, money with a plus prefix, and creation time. A tap opens
     * AdBillDetailsActivity with the item's id and the income_bill page type. The id is forced
     * non-null only when the row is tapped, so a null id throws at that point.
     */
    fun getIncomeBalanceAdapter(): BaseQuickAdapter<IncomeModel.IncomeDataList, BaseViewHolder> {
        return object : BaseQuickAdapter<IncomeModel.IncomeDataList, BaseViewHolder>(R.layout.item_incom) {
            override fun convert(helper: BaseViewHolder?, item: IncomeModel.IncomeDataList?) {
                GlideLoaderUtils.loadCircleImage(mContext, helper?.getView<ImageView>(R.id.heard_v_portrait), item?.portrait)
                helper?.setText(R.id.nike_name, item?.name)
                helper?.setText(R.id.monet, "+" + item?.money)
                helper?.setText(R.id.create_time_v, item?.createTime)
                helper?.itemView?.onClick {
                    mContext.startActivity<AdBillDetailsActivity>(
                            IntentParams.BASE_ID_KEY to item?.id!!,
                            "page_type" to "income_bill"
                    )
                }
            }
        }
    }

    fun getbusinessProfitDetails() {
        // The parameters are put on the object shared through App.app, so these keys remain on it
        // after the call. If App.app or params_2 is null, the request is still sent with null
        // params.
        val params = App.app?.params_2
        params?.put("type", 0)
        params?.put("current", index)
        params?.put("size ", IntentParams.PAGE_SIZE)
        params?.put("role", role)
        params?.put("day", contentView.time_select_tv.text.toString())
        params?.put("type", type)


        HttpRequst.getInstall().go(HttpUrl.businessProfitDetails, params, object : HttpResponse<IncomeModel>() {
            override fun onResponse(response: IncomeModel?) {
                super.onResponse(response)
                // Only code 0 is handled as success; any other code, including a null response,
                // shows the response message as a toast.
                when (response?.code) {
                    0 -> {

                        response?.data?.profit?.let {
                            // Each profit field is forced non-null, so a missing field throws
                            // before the list is updated.
                            contentView.total_revenue_tv.text = it.profitAll!!
                            // role 0 shows advert and facility income instead of business and union income
                            if (role != 0) {
                                contentView.businessProfit_tv.text = "￥" + it.businessProfit!!
                                contentView.unionProfit_tv.text = "￥" + it.unionProfit!!
                                contentView.beWithdraw_tv.text = "￥" + it.beWithdraw!!
                                contentView.settleMoney_tv.text = "￥" + it.settleMoney!!
                            } else {
                                contentView.businessProfit_tv.text = "￥" + it.advertProfit!!
                                contentView.unionProfit_tv.text = "￥" + it.facilityProfit!!
                                contentView.beWithdraw_tv.text = "￥" + it.beWithdraw!!
                            }
                        }
                        response.data?.profitCount?.let {
                            // For example, total 3 and money 12.5 put 3 into the count text and
                            // 12.5 into totle_tv_v.
                            contentView.total_tgv.text = "共收入" + it.total + "笔，合计"
                            contentView.totle_tv_v.text = it.money.toString()
                        }

                        // Tab changes, date picks and refresh all reset index to 1 before
                        // requesting, so rows from another filter or month are dropped here.
                        if (index == 1) {
                            adapter.data.clear()

                        }
                        adapter.data.addAll(response.data?.list!!)
                        adapter.notifyDataSetChanged()
                        // The empty view is attached only when no rows remain after this update.
                        if (adapter.data.size == 0) {
                            adapter.setEmptyView(emptyView)
                        }
                    }
                    else -> {
                        toast(response?.message)
                    }
                }
                // Stopping both indicators ends whichever of refresh or load-more started this
                // request.
                finshsmart()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                finshsmart()
            }
        })
    }

    /**
     * Both finish calls are made because no field records whether a refresh or a load-more started
     * the request.
     */
    fun finshsmart() {
        contentView.balance_smart_ll.finishRefresh()
        contentView.balance_smart_ll.finishLoadMore()
    }


    companion object {
        /**
         * Stores param1 in the arguments bundle under ARG_PARAM1, and setUpView reads it back into
         * the param1 field.
         */
        @JvmStatic
        fun newInstance(param1: String) =
                IncomeBalanceFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }
}
