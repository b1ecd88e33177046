/*
 * Shows a paged list of bill entries, filtered by month and by one of four type tabs, with
 * pull-to-refresh and load-more. Tapping a tab, picking a month or refreshing resets index to 1
 * and calls businessOrderAdvertlsit. That method sends index, page size, orderType and the month
 * label text to HttpUrl.businessOrderAdvertlsit; load-more increments index before calling it.
 * When index is 1, the response replaces the rows and rewrites the summary line, and later pages
 * are appended. index and orderType are shared fields that each request reads at call time.
 */
package com.store.android.biz.ui.fragment.mine

import android.graphics.Color
import android.os.Bundle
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
import com.store.android.biz.ui.activity.mine.AdBillDetailsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseFragment
import core.library.com.dialog.DatePickerDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.wheelview.config.DatePickerConfig

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 账单
 */
@Suppress("DEPRECATION")
class BillFragment : BaseFragment() {

    companion object{
        @JvmStatic
        fun newInstance(param1: Int): BillFragment {
            val fragment = BillFragment()
            val args = Bundle()
            args.putInt(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    private val ARG_PARAM1 = "param1"
    /**
     * This is the tab to select first, from 0 to 3. Any other value matches no tab in
     * selectTextview1, so every tab gets the plain style and no request is sent.
     */
    private var pagetype: Int = 0
    private lateinit var adapter: BaseQuickAdapter<AdBillModel.AdBillData, BaseViewHolder>
    override fun setParams(): Int {
        return R.layout.fragment_ad_bill
    }
    override fun initdata() {
        // Enables the base class empty view, which businessOrderAdvertlsit shows when no rows are
        // loaded. It is set before super.initdata runs.
        useEmpty = true
        super.initdata()
    }

    override fun setUpView() {
        arguments?.let {
            pagetype= it.getInt(ARG_PARAM1, 0)
        }
        // The position in tv1 is the tab index used by selectTextview1: lab_1 is 0 and lab_4 is 3.
        tv1.add(contentView.findViewById(R.id.lab_1))
        tv1.add(contentView.findViewById(R.id.lab_2))
        tv1.add(contentView.findViewById(R.id.lab_3))
        tv1.add(contentView.findViewById(R.id.lab_4))
        adapter =getBillAdapter()
        contentView.findViewById<RecyclerView>(R.id.bill_list).layoutManager = LinearLayoutManager(activity)
        contentView.findViewById<RecyclerView>(R.id.bill_list).adapter = adapter
        // Starts on the current month. This label text is what every request sends as the month
        // parameter.
        contentView.findViewById<TextView>(R.id.moty_v_car).text = BaseUtil.getTime("yyyy-MM")
        contentView.findViewById<TextView>(R.id.moty_v_car).onClick {
            showDatePicker(contentView.findViewById(R.id.moty_v_car))
        }
        //刷新
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_det_smart).setOnRefreshListener {
            index = 1
            businessOrderAdvertlsit()
        }

        contentView.findViewById<SmartRefreshLayout>(R.id.ad_det_smart).setOnLoadMoreListener {
            // Moves to the next page. Because index is no longer 1, the response is appended
            // instead of replacing the list.
            index++
            businessOrderAdvertlsit()
        }
        contentView.findViewById<TextView>(R.id.lab_1).onClick {
            selectTextview1(0)
        }
        contentView.findViewById<TextView>(R.id.lab_2).onClick {
            selectTextview1(1)
        }
        contentView.findViewById<TextView>(R.id.lab_3).onClick {
            selectTextview1(2)
        }
        contentView.findViewById<TextView>(R.id.lab_4).onClick {
            selectTextview1(3)
        }
        // Selecting the initial tab also sends the first request, so no separate initial load is
        // made.
        selectTextview1(pagetype)
    }

    private fun showDatePicker(textView: TextView) {
        val dialog = DatePickerDialog(requireActivity())
        dialog.setDatePickerConfig(DatePickerConfig.Builder().setDateModel(1).setTimeModel(-1).build())
        // Only year and month are used. Choosing a new month restarts from page 1.
        dialog.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            textView.setText("$year-$month")
            index = 1
            businessOrderAdvertlsit()
        }
        dialog.show()
    }

    /**
     * This is the 1-based page number sent with each request. A value of 1 means the rows and the
     * summary are replaced.
     */
    var index:Int = 1
    /**
     * Empty means all types; otherwise selectTextview1 sets it to a digit string.
     */
    var orderType:String = ""
    fun getBillAdapter(): BaseQuickAdapter<AdBillModel.AdBillData, BaseViewHolder> {
        return object :BaseQuickAdapter<AdBillModel.AdBillData,BaseViewHolder>(R.layout.item_ad_bill){
            override fun convert(helper: BaseViewHolder?, item: AdBillModel.AdBillData?) {
                helper?.setText(R.id.title_t,item?.title)
                helper?.setText(R.id.time_t,item?.createTime)
                helper?.setText(R.id.money_d,"￥"+ item?.money)
                val view = helper?.getView<ImageView>(R.id.heard_v1)
                // Picks the row icon from the entry's orderType; the values 0 to 3 each have their
                // own image.
                when (item?.orderType) {
                    0 -> view?.setImageResource(R.mipmap.icon_chong_zhi)
                    1 -> view?.setImageResource(R.mipmap.icon_kou_fei)
                    2 -> view?.setImageResource(R.mipmap.icon_zeng_song)
                    3 -> view?.setImageResource(R.mipmap.icon_tui_hui)
                }
                helper?.itemView?.onClick{
                    // Opens the detail screen, passing the entry id under BASE_ID_KEY and
                    // page_type set to points_bill.
                    activity?.startActivity<AdBillDetailsActivity>(IntentParams.BASE_ID_KEY to item?.id!!, "page_type" to "points_bill")
                }
            }
        }
    }


    //广告账单列表
    fun businessOrderAdvertlsit(){
        showLoading()
        val map = App.app?.params_2
        map?.put("current ",index)
        map?.put("size",IntentParams.PAGE_SIZE)
        map?.put("orderType",orderType)
        // The month comes from the label text, so it is whatever the initial format or
        // showDatePicker last wrote there.
        map?.put("month",contentView.findViewById<TextView>(R.id.moty_v_car).text.toString())
        HttpRequst.getInstall().go(HttpUrl.businessOrderAdvertlsit,map,object :HttpResponse<AdBillModel>(){
            override fun onResponse(response: AdBillModel?) {
                super.onResponse(response)
                when( response?.code){
                    0->{
                        // On the first page, the summary is rebuilt from countInfo, with any
                        // missing count shown as 0, and the old rows are cleared. Later pages keep
                        // both.
                        if (index==1){
                            contentView.findViewById<TextView>(R.id.content_vt_v).text = "  合计:" + (response?.data?.countInfo?.allCount ?: 0) +
                                    "笔    充值+" + (response?.data?.countInfo?.recharge ?: 0) +
                                    "    使用-" + (response?.data?.countInfo?.useCount ?: 0) +
                                    "    退赠+" + (response?.data?.countInfo?.refund ?: 0)
                            adapter.data.clear()
                        }

                        adapter.data.addAll(response?.data?.list ?: ArrayList())
                        adapter.notifyDataSetChanged()
                        // The empty view is set only when no rows remain after the new ones are
                        // merged in.
                        if (adapter.data.size ==0){
                            adapter.setEmptyView(emptyView)
                        }
                    }
                    else->{
                        toast(response?.message)
                    }
                }
                // The loading and refresh indicators are closed both on success and on a non-zero
                // code.
                cancelLoading()
                finshsmart()
            }

            // Network or parse failures close the indicators the same way and show parse as a
            // toast.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                finshsmart()
                toast(parse)
            }

        })
    }

    var tv1 = ArrayList<TextView>()
    /**
     * Restyles every tab. The tab at tag gets the selected look, sets orderType to tag minus one
     * as a string (tag 0 gives the empty all filter, tag 2 gives "1"), and reloads from page 1.
     * Every other tab gets the plain look.
     */
    fun selectTextview1(tag: Int) {
        for (i in 0 until tv1.size) {
            if (tag == i){
                when(tag){
                    0->orderType=""//全部
                    1->orderType="0"
                    2->orderType="1"
                    3->orderType="2"
                }
                tv1[tag].setBackgroundResource(R.drawable.shape_orange_stroke)
                tv1[tag].setTextColor(Color.parseColor("#E72C14"))
                index = 1
                businessOrderAdvertlsit()
            }else{
                tv1[i].setBackgroundResource(R.drawable.shape_orange_stroke3)
                tv1[i].setTextColor(Color.parseColor("#ff323232"))
            }
        }
    }

   //关闭刷新
    fun finshsmart(){
        // Ends both the pull-to-refresh and the load-more animations, whichever one started the
        // request.
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_det_smart).finishRefresh()
        contentView.findViewById<SmartRefreshLayout>(R.id.ad_det_smart).finishLoadMore()
    }

}
