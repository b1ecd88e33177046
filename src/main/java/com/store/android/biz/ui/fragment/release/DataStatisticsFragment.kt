/*
 * Shows one of four statistics dashboards (devices, profit, ads or customers), chosen by an int
 * argument, with three day tabs. setUpView wires the tabs, the grid list and pull-to-refresh, then
 * clicks the second tab in code. selectTab records the tab in `tag` and a date in `day`, then
 * calls setServer. setServer picks the endpoint and relabels the summary card for the fixed
 * `type`, and getServerfindByIds posts the request. The response is split into grid items and
 * summary-card numbers by item type and the current `tag`. `tv` must be filled and `day` set
 * before any request, because the request reads `day!!`.
 */
package com.store.android.biz.ui.fragment.release

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DataStatistics
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil

import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.onClick

class DataStatisticsFragment : BaseFragment() {

    private lateinit var adapter: BaseQuickAdapter<DataStatistics, BaseViewHolder>
    /**
     * Date string set only by selectTab; it is sent as "time" to the ad endpoint and as "day" to
     * the others.
     */
    var day: String? = null

    /**
     * Read from the fragment arguments in setParams; it stays null if the fragment has no
     * arguments.
     */
    private var type: Int? = null// 0 设备 1 收益 2 广告 3 客户
    /**
     * Instance property, so newInstance reads it through the new fragment, and setParams reads the
     * same key back.
     */
    private val ARG_PARAM1 = "type"

    companion object {/**
     * 0 设备
     * 1 收益
     * 2 广告
     * 3 客户
     */
        val DEVICES: Int = 0
        /**
         * setServer and the response callback compare `type` against these values, so callers of
         * newInstance must pass one of them.
         */
        val PROFIT: Int = 1
        val AD: Int = 2
        val CUSTOMER: Int = 3

        /**
         * @param par1 统计类型
         * @return A new instance of fragment DataStatisticsFragment.
         */
        @JvmStatic
        fun newInstance(par1: Int): DataStatisticsFragment {
            // Stores the type in the arguments Bundle rather than a field, so setParams can read
            // it back when the view is set up.
            val fragment = DataStatisticsFragment()
            val args = Bundle()
            args.putInt(fragment.ARG_PARAM1, par1)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initdata() {
        // Set before calling the base initdata so the flag is already in place during that call.
        useEmpty = true
        super.initdata()
    }

    override fun setParams(): Int {
        // getInt returns 0 for a missing key, which selects DEVICES; if there are no arguments,
        // `type` stays null and setServer matches no branch, so no request is sent.
        type = arguments?.getInt(ARG_PARAM1)
        return R.layout.fragment_data_statistics
    }

    override fun setUpView() {
        // The order of adds fixes the tab index that selectTab compares against: 0, 1, 2.
        tv.add(contentView.findViewById<TextView>(R.id.sel_tab_1))
        tv.add(contentView.findViewById<TextView>(R.id.sel_tab_2))
        tv.add(contentView.findViewById<TextView>(R.id.sel_tab_3))
        adapter = getDataStatisticsAdapter()
        // Grid items are laid out in three columns.
        contentView.findViewById<RecyclerView>(R.id.statistics_list)
                .setLayoutManager(
                        GridLayoutManager(activity, 3)
                )
        contentView.findViewById<RecyclerView>(R.id.statistics_list).setAdapter(adapter)
        // Only pull-to-refresh is enabled; a refresh reuses the current `day` and `tag` rather
        // than recomputing them.
        contentView.findViewById<SmartRefreshLayout>(R.id.statis_smart).setEnableLoadMore(false)
        contentView.findViewById<SmartRefreshLayout>(R.id.statis_smart).setOnRefreshListener {
            setServer()
        }
        contentView.findViewById<TextView>(R.id.sel_tab_1).onClick {
             selectTab(0)
        }
        contentView.findViewById<TextView>(R.id.sel_tab_2).onClick {
            selectTab(1)
        }
        contentView.findViewById<TextView>(R.id.sel_tab_3).onClick {
            selectTab(2)
        }
        // Runs selectTab(1) as the first load, which uses yesterday's date; it must come after
        // `tv` and `adapter` are set.
        contentView.findViewById<TextView>(R.id.sel_tab_2).performClick()


    }
    /**
     * Index of the selected tab, default 1; the response callback reads it when the reply arrives,
     * not when the request is sent.
     */
    var tag = 1
    /**
     * The request is started first, and the labels are set after it in the same call.
     */
    fun setServer() {
        if (type == DEVICES) {// 0 设备 1 收益 2 广告 3 客户
            getServerfindByIds(HttpUrl.dataFacilityCount)
            contentView.findViewById<ImageView>(R.id.iv_unit).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.overall_title).setText("总安装")
            contentView.findViewById<TextView>(R.id.lable_tv_1).setText("新增")
            contentView.findViewById<TextView>(R.id.lable_tv_2).setText("开机")
            contentView.findViewById<TextView>(R.id.lable_tv_3).setText("未开机")
            contentView.findViewById<TextView>(R.id.lable_tv_4).setText("维修")
            contentView.findViewById<TextView>(R.id.lable_tv_5).setText("停机")
        } else if (type == PROFIT) {
            getServerfindByIds(HttpUrl.businessProfitCount)
            contentView.findViewById<ImageView>(R.id.iv_unit).visibility = View.VISIBLE
            contentView.findViewById<TextView>(R.id.overall_title).setText("总收益")
            contentView.findViewById<TextView>(R.id.lable_tv_1).setText("广告收益")
            contentView.findViewById<TextView>(R.id.lable_tv_2).setText("设备收益")
            contentView.findViewById<TextView>(R.id.lable_tv_3).setText("联盟收益")
            // `type` does not change after setParams, so these cells stay hidden for the profit
            // screen; no other branch makes them visible again.
            contentView.findViewById<View>(R.id.liner_view1).visibility = View.GONE
            contentView.findViewById<View>(R.id.liner_view2).visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.layout_view_4).visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.layout_view_5).visibility = View.GONE
        } else if (type == AD) {
            // This endpoint is the one for which getServerfindByIds sends the date under "time"
            // instead of "day".
            getServerfindByIds(HttpUrl.agent_tongji_details)
            contentView.findViewById<ImageView>(R.id.iv_unit).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.overall_title).setText("投放消耗广告点数")
            contentView.findViewById<TextView>(R.id.lable_tv_1).setText("投放广告")
            contentView.findViewById<TextView>(R.id.lable_tv_2).setText("普通")
            contentView.findViewById<TextView>(R.id.lable_tv_3).setText("高爆")
            contentView.findViewById<TextView>(R.id.lable_tv_4).setText("展示次数")
            contentView.findViewById<TextView>(R.id.lable_tv_5).setText("预计消耗")
        } else if (type == CUSTOMER) {
            getServerfindByIds(HttpUrl.dataCustomerCount)
            contentView.findViewById<ImageView>(R.id.iv_unit).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.overall_title).setText("总客户")
            contentView.findViewById<TextView>(R.id.lable_tv_1).setText("新增")
            contentView.findViewById<TextView>(R.id.lable_tv_2).setText("设备商家")
            contentView.findViewById<TextView>(R.id.lable_tv_3).setText("广告商家")
            contentView.findViewById<TextView>(R.id.lable_tv_4).setText("联盟商家")
            contentView.findViewById<TextView>(R.id.lable_tv_5).setText("未认证")
        }
    }

    /**
     * Restyles every tab and reloads once, for the tab whose index matches; an index outside 0..2
     * leaves all tabs unselected and sends nothing.
     */
    fun selectTab(index: Int) {
        tag = index
        for (i in tv.indices) {
            val bt: TextView = tv[i]
            if (index == i) {
                bt.setBackgroundResource(R.drawable.shape_orange_stroke2)
                bt.setTextColor(Color.parseColor("#E72C14"))

                if (i == 0) {
                    // Tab 0 uses today, while tabs 1 and 2 both use yesterday; those two differ
                    // only in which item types the response filter keeps.
                    day = BaseUtil.getCurrentTime()
                } else if (i == 1 || i == 2) {
                    day = BaseUtil.getYesterDayTime(BaseUtil.getCurrentTime())
                }
                setServer()
            } else {
                bt.setBackgroundResource(R.drawable.shape_ash11_stroke2)
                bt.setTextColor(Color.parseColor("#ff323232"))

            }
        }
    }

    /**
     * Filled in tab order by setUpView; selectTab relies on the index of each entry.
     */
    var tv: ArrayList<TextView> = ArrayList<TextView>();

    fun getServerfindByIds(url: String) {
        // 请求方式：POST
        // 参数：agent_tongji_details 传 time，其他接口传 day

        val map: HashMap<String, Any>? = App.app?.getParams_2()
        if (url == HttpUrl.agent_tongji_details) {
            // Throws if `day` is still null, which is why a tab must be selected before any
            // request.
            map?.put("time", day!!)
        } else {
            map?.put("day", day!!)
        }

        HttpRequst.getInstall().go(url, map, Method.POST,
                object : HttpResponse<BaseEntityModel<ArrayList<DataStatistics>>>() {
                    override fun onResponse(response: BaseEntityModel<ArrayList<DataStatistics>>?) {
                        super.onResponse(response)
                        // Code 0 is treated as success; any other code shows the server message as
                        // a toast.
                        when (response?.code) {
                            0 -> {
                                var listCard= ArrayList<DataStatistics>()
                                var listDate= ArrayList<DataStatistics>()
                                response?.data?.forEach {
                                    // With tag 0 or 1, items of type 1 go to the grid and type 3
                                    // to the card; with tag 2, types 2 and 4 are used instead.
                                    // Items of any other type are dropped.
                                    if (tag == 0 || tag == 1){
                                        if (it.type == 1){
                                            listDate.add(it)
                                        } else if (it.type == 3) {
                                            listCard.add(it)
                                        }
                                    } else if (tag == 2) {
                                        if (it.type == 2){
                                            listDate.add(it)
                                        } else if (it.type == 4) {
                                            listCard.add(it)
                                        }
                                    }
                                }
                                // Replaces the grid contents; the empty view is attached only when
                                // no grid items were kept.
                                adapter.setNewData(listDate)
                                if (listDate.size == 0) {
                                    adapter.setEmptyView(emptyView)
                                }
                                // listCard[0] fills the total, and each next entry fills the next
                                // label in order. Profit needs at least 4 entries, and the 5th is
                                // optional. The other types need 6. Example: a customer reply with
                                // 3 card items sets all_count, lable_tv_1_num and lable_tv_2_num;
                                // listCard[3] then throws and is caught, so the remaining numbers
                                // keep their old text.
                                try {
                                    if (type == PROFIT) {// 收益
                                        contentView.findViewById<TextView>(R.id.all_count).text = listCard[0]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_1_num).text = listCard[1]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_2_num).text = listCard[2]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_3_num).text = listCard[3]?.num
                                        if (listCard.size > 4)
                                            contentView.findViewById<TextView>(R.id.lable_tv_4_num).text = listCard[4]?.num
                                    } else if (type == DEVICES || type == AD || type == CUSTOMER) {// 设备/广告/客户
                                        contentView.findViewById<TextView>(R.id.all_count).text = listCard[0]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_1_num).text = listCard[1]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_2_num).text = listCard[2]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_3_num).text = listCard[3]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_4_num).text = listCard[4]?.num
                                        contentView.findViewById<TextView>(R.id.lable_tv_5_num).text = listCard[5]?.num
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            else -> toast(response?.message)
                        }
                        // Ends the refresh animation after both success and error codes; onError
                        // does the same below.
                        contentView.findViewById<SmartRefreshLayout>(R.id.statis_smart).finishRefresh()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        contentView.findViewById<SmartRefreshLayout>(R.id.statis_smart).finishRefresh()
                    }
                })
    }

    /**
     * Each cell shows the item name and its num; a null item or a null num shows as the text
     * "null", because of Kotlin's toString on nullable values.
     */
    fun getDataStatisticsAdapter():BaseQuickAdapter<DataStatistics, BaseViewHolder>{
        return object : BaseQuickAdapter<DataStatistics, BaseViewHolder>(
            R.layout.item_data_statistics) {
            override fun convert(helper: BaseViewHolder?, item: DataStatistics?) {
                helper?.setText(R.id.name_view, item?.name)
                helper?.setText(R.id.count_number, item?.num.toString())
            }
        }
    }






}
