/*
 * Shows profit detail rows in a paged list with pull-to-refresh and load-more. setParams reads the
 * title, the type and two source ids from the intent, and init wires the adapter and starts an
 * automatic refresh. Both gestures call getbusinessProfitDetails, which uses index as the page
 * number. A refresh resets index to 1, a load-more raises it first, and a failed request rolls it
 * back. Page 1 replaces the rows and updates the summary line, while later pages append.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.IncomeModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.Utils.GlideLoaderUtils
import kotlinx.android.synthetic.main.activity_more_benefits.*

/*
 * 查看更多
 */
class MoreBenefitsActivity : BaseActivity() {
    private lateinit var adapter: BaseQuickAdapter<IncomeModel.IncomeDataList, BaseViewHolder>

    var type = 0
    // The current page number, which starts at 1.
    var index = 1
    var fromBusinessId: String? = null
    var fromUserId: String? = null
    override fun init(savedInstanceState: Bundle?) {
        adapter = getIncomeBalanceAdapter()
        more_list.layoutManager = LinearLayoutManager(this)
        more_list.adapter = adapter
        smart_more.setOnRefreshListener { index = 1
            getbusinessProfitDetails() }
        // The increment comes before the request, and both failure paths undo it. For example, if
        // page 3 fails, index returns to 2, so the next load-more asks for page 3 again.
        smart_more.setOnLoadMoreListener { index++
            getbusinessProfitDetails() }
        smart_more.autoRefresh()
    }

    override fun setParams() {
        useEmpty = true
        title = intent.getStringExtra(IntentParams.TITLE_KEY)
        // The value -1 is used when the intent carries no page index; type is sent unchanged as
        // the request's type.
        type = intent.getIntExtra(IntentParams.PAGE_INDEX, -1)
        fromBusinessId = intent.getStringExtra("fromBusinessId")
        fromUserId = intent.getStringExtra("fromUserId")
        ContentLayoutId = R.layout.activity_more_benefits
    }

    fun getbusinessProfitDetails() {
        val params_2 = App.app?.params_2
        params_2?.put("type", type)
        params_2?.put("current", index)
        params_2?.put("size ", IntentParams.PAGE_SIZE)
        // Both ids must be in the intent, because !! throws here or on the next line when either
        // is null.
        params_2?.put("fromUserId", fromUserId!!)
        params_2?.put("fromBusinessId", fromBusinessId!!)
        HttpRequst.getInstall().go(
            HttpUrl.businessProfitDetails,
            params_2,
            object : HttpResponse<IncomeModel?>() {
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    // This rolls back a failed load-more; page 1 is never decremented, so a failed
                    // refresh leaves index at 1.
                    if (index > 1) index--
                    finshsmart()
                }

                override fun onResponse(response: IncomeModel?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                        toast(response?.message)
                        if (index > 1) index--
                    } else {
                        val profit =
                            response?.data?.profitCount
                        // The summary updates only with the first page. For example, a total of 12
                        // and a money value of 30.5 show as 共12条   合计金额30.5.
                        if (index == 1 && profit != null) {
                            count_v.text = ("共" + profit.total + "条" + "   合计金额" + profit.money)
                        }
                        // Clearing on page 1 makes a refresh replace the rows instead of appending
                        // to them.
                        if (index == 1) adapter.data.clear()
                        // list!! throws if a response with code 0 has no list.
                        adapter.data.addAll(response?.data?.list!!)
                        adapter.notifyDataSetChanged()
                        // The empty view is set only when no rows remain after the update.
                        if (adapter.data.size == 0) adapter.setEmptyView(emptyView)
                    }
                    finshsmart()
                }
            }
        )
    }

    fun getIncomeBalanceAdapter(): BaseQuickAdapter<IncomeModel.IncomeDataList, BaseViewHolder> {
        return object : BaseQuickAdapter<IncomeModel.IncomeDataList, BaseViewHolder>(
            R.layout.item_incom
        ) {
            /**
             * Each row binds a circular portrait, the name, the amount with a leading plus sign
             * and the creation time.
             */
            override fun convert(helper: BaseViewHolder?, item: IncomeModel.IncomeDataList?) {
                GlideLoaderUtils.loadCircleImage(
                    mContext,
                    helper?.getView<ImageView>(R.id.heard_v_portrait),
                    item?.portrait
                )
                helper?.setText(R.id.nike_name, item?.name)
                helper?.setText(R.id.monet, "+" + item?.money)
                helper?.setText(R.id.create_time_v, item?.createTime)
            }
        }
    }

    // Both the refresh and the load-more animations are finished, because a callback cannot tell
    // which gesture started the request.
    fun finshsmart() {
        smart_more.finishRefresh()
        smart_more.finishLoadMore()
    }
}
