/*
 * Shows a device's paged run-data records and a summary total, with pull-to-refresh, load-more and
 * a day/month switch. initdata reads the three Bundle arguments set by newInstance and asks for
 * page 1. getServerData posts getParams to the run-data URL, then on success resets or extends
 * listDatas and calls bindData, which redraws the total and fills the list. The type argument ("0"
 * to "3") picks the title row, the total's wording and which of two row layouts the adapter uses;
 * timeType and page are the state kept between requests.
 */
package com.store.android.biz.ui.fragment.plan

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.model.DeviceRunDataModel
import com.store.android.biz.ui.activity.main.shebei.ShebeRunDataDetailActivity
import com.store.android.biz.url.HttpUrl
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import kotlinx.android.synthetic.main.fragment_shebei_rundata.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class ShebeiRunDataFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    //BUNDLE_FACILITY_NO
    var facilityNo: String? = null
    //BUNDLE_TAG_ID
    var tagId: String? = null
    //BUNDLE_TYPE
    var type: String? = null
    //时间 1 为月 2 为日
    var timeType: String? = "2"
    /**
     * Built once, on the first bindData call; later calls only notify it of changes.
     */
    var multyBusinessAdapter: MultyBusinessAdapter? = null
    protected var runDataModel: DeviceRunDataModel? = null
    /**
     * Holds every page loaded since the last refresh; a refresh clears it and each successful
     * load-more appends to it.
     */
    protected var listDatas = arrayListOf<DeviceRunDataModel.RunDataBean>()
    protected var page: Int = 1
    protected var pageSize: Int = 15

    /**
     * useEmpty is set here and read later in bindData to decide whether the adapter gets the base
     * class's emptyView.
     */
    override fun initdata() {
        useEmpty = true
        super.initdata()
        arguments?.let {
            tagId = it.getString(BUNDLE_TAG_ID)
            type = it.getString(BUNDLE_TYPE)
            facilityNo = it.getString(BUNDLE_FACILITY_NO)
        }
        getServerData(true)
    }

    /**
     * type must be a numeric string here, since it is unwrapped and parsed; a null or non-numeric
     * type throws.
     */
    override fun setUpView() {
        contentView.findViewById<TextView>(R.id.tv_day).isSelected = true
        initListener()
        // The column title row shows only for types "0" and "1", the two that use the four-column
        // row layout.
        contentView.findViewById<LinearLayout>(R.id.ll_title).visibility =
            if (type!!.toInt() <= 1) View.VISIBLE else View.GONE
        if (type!!.toInt() <= 1) {
            contentView.findViewById<TextView>(R.id.tv_1).text =
                if (type.equals("0")) "日期" else "日期"
            // Type "0" titles the columns for power-on time, power-off time and duration; type "1"
            // titles them for ad count, total plays and details.
            contentView.findViewById<TextView>(R.id.tv_2).text =
                if (type.equals("0")) "开机时间" else "广告条数"
            contentView.findViewById<TextView>(R.id.tv_3).text =
                if (type.equals("0")) "关机时间" else "累积播放"
            contentView.findViewById<TextView>(R.id.tv_4).text = if (type.equals("0")) "时长" else "详情"
        }
    }

    private fun initListener() {
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(this)
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(this)
        contentView.findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(context)
        // Tapping the chip that is already selected does nothing; otherwise the range switches and
        // the list reloads from page 1.
        contentView.findViewById<TextView>(R.id.tv_day).onClick {
            if (contentView.findViewById<TextView>(R.id.tv_day).isSelected) {
                return@onClick
            }
            timeType = "2"
            contentView.findViewById<TextView>(R.id.tv_day).isSelected = true
            contentView.findViewById<TextView>(R.id.tv_month).isSelected = false
            getServerData(true)
        }
        contentView.findViewById<TextView>(R.id.tv_month).onClick {
            if (contentView.findViewById<TextView>(R.id.tv_month).isSelected) {
                return@onClick
            }
            // "1" asks the server for monthly ranges and "2" for daily ones, and it is sent as the
            // range parameter.
            timeType = "1"
            contentView.findViewById<TextView>(R.id.tv_month).isSelected = true
            contentView.findViewById<TextView>(R.id.tv_day).isSelected = false
            getServerData(true)
        }
    }

    /**
     * The total line has a different format for each of types "0" to "3"; for any other type the
     * text is left as it was.
     */
    private fun showTotalInfo() {
        if (runDataModel == null) {
            return
        }
        when (type) {
            "0" -> {
                tv_total.text = "合计  ${runDataModel?.data?.total}"
            }
            "1" -> {
                tv_total.text =
                    "合计  ${runDataModel?.data?.advertNumber}条  ${runDataModel?.data?.playNumber}次播放"
            }
            "2" -> {
                tv_total.text = "合计  ${runDataModel?.data?.total}人次"
            }
            "3" -> {
                tv_total.text = "合计  ￥${runDataModel?.data?.total}"
            }
        }
    }

    /**
     * Runs after both success and failure, so the list and the empty view match whatever listDatas
     * holds at that point.
     */
    fun bindData() {
        showTotalInfo()
        (0..listDatas.size - 1).forEach {
            // Sets each record's view type: 0 for types "0" and "1" (four-column row), otherwise 1
            // (two-column row). For example, type "2" gives every record view type 1.
            listDatas[it].type = if (type.equals("0") || type.equals("1")) 0 else 1
        }
        run {
            if (multyBusinessAdapter == null) {
                multyBusinessAdapter = MultyBusinessAdapter(listDatas)
                if (useEmpty) {
                    multyBusinessAdapter!!.emptyView = emptyView
                }
                contentView.findViewById<RecyclerView>(R.id.rv_list).adapter =
                    multyBusinessAdapter
            } else {
                multyBusinessAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun getParams(): HashMap<String, Any> {
        val p = HashMap<String, Any>()
        p["current"] = page
        p["size"] = pageSize
        // tagId, timeType and type are unwrapped, so a missing argument throws here before any
        // request is sent.
        p["facilityId"] = tagId!!
        p["range"] = timeType!!
        p["type"] = type!!
        return p
    }

    fun getRequestUrl(): String {
        return HttpUrl.device_run_data_list
    }

    fun getMethod(): Method {
        return Method.POST
    }

    /**
     * page moves before the request goes out, and the old value is kept so a failure can undo it.
     */
    fun getServerData(isRefresh: Boolean) {
        val lastPage = page
        // Example: when on page 3, a load-more asks for page 4 and a refresh asks for page 1.
        page = if (isRefresh) 1 else page + 1
        HttpRequst.getInstall().go(
            getRequestUrl(),
            getParams(),
            getMethod(),
            object : HttpResponse<DeviceRunDataModel>() {
                override fun onResponse(model: DeviceRunDataModel?) {
                    super.onResponse(model)
                    // Any non-zero code is treated as a failure. A null model also takes this
                    // branch.
                    if (model?.code != 0) {
                        onError(Exception("Server exception"), model?.message ?: "Server exception")
                        return
                    }
                    runDataModel = model
                    // A refresh drops the old rows and re-enables load-more, which an earlier
                    // short page may have turned off.
                    if (isRefresh) {
                        listDatas.clear()
                        contentView.findViewById<SmartRefreshLayout>(
                            R.id.refreshLayout
                        ).setEnableLoadMore(true)
                    }
                    // A page shorter than pageSize is taken as the last one. With pageSize 15, a
                    // reply of 12 records turns load-more off. A null records list throws here.
                    if (runDataModel?.data?.info?.records!!.size < pageSize) {
                        contentView.findViewById<SmartRefreshLayout>(
                            R.id.refreshLayout
                        ).setEnableLoadMore(false)
                    }
                    listDatas.addAll(runDataModel?.data?.info?.records!!)
                    // Both the refresh and the load-more indicators are finished, whichever one
                    // started the request.
                    contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    bindData()
                }

                override fun onError(ex: Exception, parse: String) {
                    super.onError(ex, parse)
                    // Failure undoes the page change. A refresh goes back to the page number held
                    // before it, and a load-more steps back one, so 4 returns to 3.
                    if (isRefresh) {
                        page = lastPage
                        contentView.findViewById<SmartRefreshLayout>(
                            R.id.refreshLayout
                        ).finishRefresh(false)
                    } else {
                        page--
                        contentView.findViewById<SmartRefreshLayout>(
                            R.id.refreshLayout
                        ).finishLoadMore(false)
                    }
                    // The toast is only shown while the fragment still has an activity.
                    if (activity != null) {
                        toast(parse)
                    }
                    bindData()
                }
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    protected override fun setParams(): Int {
        return R.layout.fragment_shebei_rundata
    }

    /**
     * Maps item view type 0 to the four-column layout and type 1 to the two-column layout; the
     * view type comes from bindData.
     */
    inner class MultyBusinessAdapter(data: List<DeviceRunDataModel.RunDataBean>) :
        BaseMultiItemQuickAdapter<DeviceRunDataModel.RunDataBean, BaseViewHolder>(data) {

        init {
            addItemType(0, R.layout.item_device_rundata_4)
            addItemType(1, R.layout.item_device_rundata_2)
        }

        override fun convert(helper: BaseViewHolder?, item: DeviceRunDataModel.RunDataBean?) {
            when (helper?.itemViewType) {
                0 -> {
                    // Column 1 is always the day. The next three columns show start time, end time
                    // and duration for type "0", and ad count, play count and a fixed details
                    // label otherwise.
                    helper!!.setText(R.id.tv_data_1, item?.day)
                    helper!!.setText(
                        R.id.tv_data_2,
                        if (type.equals("0")) {
                            item?.startTime
                        } else {
                            "${item?.advertNumber}"
                        }
                    )
                    helper!!.setText(
                        R.id.tv_data_3,
                        if (type.equals("0")) {
                            item?.endTime
                        } else {
                            "${item?.countPlayNumber}"
                        }
                    )
                    helper!!.setText(
                        R.id.tv_data_4,
                        if (type.equals("0")) {
                            item?.duration
                        } else {
                            "明细"
                        }
                    )
                    // The last column opens the detail screen only for type "1". It passes the
                    // facility number, tagId as the facility id and the row's day, all of which
                    // must be non-null.
                    helper!!.getView<View>(R.id.tv_data_4).onClick {
                        if (!type.equals("1")) {
                            return@onClick
                        }
                        context?.let {
                            it.startActivity<ShebeRunDataDetailActivity>(
                                BUNDLE_FACILITY_NO to facilityNo!!,
                                "facility_id" to tagId!!,
                                "date" to item?.day!!
                            )
                        }
                    }
                }
                1 -> {
                    // Two-column rows show person-times for type "2" and an amount of money for
                    // any other type, which here is type "3".
                    helper!!.setText(R.id.tv_data_1, item?.day)
                    helper!!.setText(
                        R.id.tv_data_2,
                        if (type.equals("2")) {
                            "${item?.personTime}人次"
                        } else {
                            "￥ ${item?.money}"
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val BUNDLE_TAG_ID = "tag_id"
        const val BUNDLE_TYPE = "type"
        const val BUNDLE_FACILITY_NO = "facility_no"
        /**
         * Puts the three values in the Bundle under the keys that initdata reads back.
         */
        @JvmStatic
        fun newInstance(facilityNO:String?, tagId: String?, type: String?) =
                ShebeiRunDataFragment().apply {
                    arguments = Bundle().apply {
                        putString(BUNDLE_FACILITY_NO, facilityNO)
                        putString(BUNDLE_TAG_ID, tagId)
                        putString(BUNDLE_TYPE, type)
                    }
                }
    }
}
