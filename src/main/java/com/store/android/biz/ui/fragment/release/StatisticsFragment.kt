/*
 * Shows a statistics screen made of a summary panel, filled by one request, and a three-column
 * grid of counts that reloads whenever one of three period tabs is picked. setUpView puts the tab
 * views into tv in order, builds the grid adapter, wires the clicks, selects the first tab (which
 * sends the grid request) and then asks for the summary. The chosen tab sets type, which
 * getbusinessBill sends as a request parameter, and each successful reply replaces the adapter's
 * data. Event bus messages refresh notifyCount, which drives a capped badge on the message icon.
 */
package com.store.android.biz.ui.fragment.release

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.StatisticsModel
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.onClick

class StatisticsFragment : BaseFragment() {
    /**
     * Sent as the "type" parameter; selectTextview maps tab index 0 to 1, 1 to 0 and 2 to 2.
     */
    var type = 1
    /**
     * Tab views in index order; the click handlers pass indices that must match this order.
     */
    var tv = ArrayList<TextView>()
    private lateinit var adapter: BaseQuickAdapter<StatisticsModel, BaseViewHolder>
    /**
     * Unread count for the badge; it changes only in onEvent.
     */
    var notifyCount = 0
    override fun setParams(): Int {
        // Turns on registeredEvenBus alongside returning the layout; onEvent below handles the
        // count messages.
        registeredEvenBus = true
        return R.layout.layout_statistics
    }

    override fun setUpView() {
        // The order of these adds fixes the indices 0, 1 and 2 that selectTextview compares
        // against.
        tv.add(contentView.findViewById(R.id.tv_all))
        tv.add(contentView.findViewById(R.id.tv_yesterday))
        tv.add(contentView.findViewById(R.id.tv_seven_days))
        // The adapter must exist before selectTextview(0) below, because that call starts a
        // request whose reply calls adapter.setNewData.
        adapter = getDataStatisticsAdapter()
        contentView.findViewById<RecyclerView>(R.id.statistics_list_r).layoutManager = GridLayoutManager(activity, 3)
        contentView.findViewById<RecyclerView>(R.id.statistics_list_r).adapter = adapter
        contentView.findViewById<TextView>(R.id.tv_all).onClick {
            selectTextview(0)
        }
        contentView.findViewById<TextView>(R.id.tv_yesterday).onClick {
            selectTextview(1)
        }
        contentView.findViewById<TextView>(R.id.tv_seven_days).onClick {
            selectTextview(2)
        }
        // Initial state: highlights the first tab, sets type to 1 and sends the first grid
        // request.
        selectTextview(0)
        contentView.findViewById<Button>(R.id.Recharge_t).onClick {
            activity?.let {
                // Opens IncomeActivity with PAGE_INDED set to 1.
                AnkoInternals.internalStartActivity(it, IncomeActivity::class.java, arrayOf(Pair(IncomeActivity.PAGE_INDED, 1)))
            }
        }
        contentView.findViewById<ImageView>(R.id.iv_message).onClick {
            activity?.let {
                AnkoInternals.internalStartActivity(it, NotifyListActivity::class.java, arrayOf())
            }
        }
        // Casts the host to MainActivity and passes the toolbar height to showAccountPopWindow.
        contentView.findViewById<TextView>(R.id.tv_change).onClick {
            (activity as MainActivity).showAccountPopWindow(view?.findViewById<RelativeLayout>(R.id.rl_toolbar)!!.height, null)
        }
        // The summary request takes no tab type, so it runs once here and not on tab changes.
        planStatistic()
    }

    fun showNotifyCount() {
        // For example, 0 hides the badge, 5 shows "5" and 150 shows "99+".
        contentView.findViewById<TextView>(R.id.tv_badge).visibility = if (notifyCount == 0) View.GONE else View.VISIBLE
        contentView.findViewById<TextView>(R.id.tv_badge).text = if (notifyCount > 99) "99+" else notifyCount.toString()
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        result?.apply {
            when (meskey) {
                EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY -> {
                    // The count is read from Cacher, with 0 as the default, not from the message
                    // itself.
                    notifyCount = Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0) as Int
                    showNotifyCount()
                }
            }
        }
    }

    fun selectTextview(tag: Int) {
        // Only the tab whose index equals tag is highlighted and sends a request, so a tag of 0 to
        // 2 gives exactly one request; every other tab gets the grey style.
        tv.forEachIndexed { index, textView ->
            if (tag == index) {
                // For example, tapping tv_yesterday passes tag 1, which sends type 0.
                type = when (tag) {
                    0 -> 1
                    1 -> 0
                    else -> 2
                }
                textView.setBackgroundResource(R.drawable.shape_orange_stroke)
                textView.setTextColor(Color.parseColor("#E72C14"))
                getbusinessBill()
            } else {
                textView.setBackgroundResource(R.drawable.shape_ash11_stroke)
                textView.setTextColor(Color.parseColor("#ff323232"))
            }
        }
    }

    fun getDataStatisticsAdapter(): BaseQuickAdapter<StatisticsModel, BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<StatisticsModel, BaseViewHolder>(R.layout.item_data_statistics) {
            override fun convert(helper: BaseViewHolder?, item: StatisticsModel?) {
                // Each cell shows the item's num above or beside its name, as laid out in
                // item_data_statistics.
                helper?.setText(R.id.count_number, item?.num)
                helper?.setText(R.id.name_view, item?.name)
            }
        }
        return adapter
    }

    fun getbusinessBill() {
        // Adds type to the map taken from App.app; if App.app or params_2 is null, null is passed
        // as params.
        var params = App.app?.params_2
        params?.put("type", type)
        HttpRequst.getInstall().go(
                HttpUrl.planStatisticCount,
                params, object : HttpResponse<BaseEntityModel<ArrayList<StatisticsModel>>>() {
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }

            override fun onResponse(response: BaseEntityModel<ArrayList<StatisticsModel>>?) {
                super.onResponse(response)
                // Code 0 means success; any other code toasts the server message.
                when (response?.code) {
                    0 -> {
                        // If data is null, the grid keeps its current items.
                        response?.data?.apply {
                            adapter.setNewData(this)
                        }
                    }
                    else -> toast(response?.message)
                }
            }
        }
        )
    }

    /**
     * Fills the summary fields from one StatisticsModel; unlike the grid call, no params are
     * passed.
     */
    fun planStatistic() {
        HttpRequst.getInstall().go(
                HttpUrl.planStatistic,
                object : HttpResponse<BaseEntityModel<StatisticsModel>>() {
                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                    }

                    override fun onResponse(response: BaseEntityModel<StatisticsModel>?) {
                        super.onResponse(response)
                        when (response?.code) {
                            0 -> {
                                contentView.findViewById<TextView>(R.id.tv_advertCoinAll).text =
                                        response?.data?.advertCoinAll.toString()
                                contentView.findViewById<TextView>(R.id.needCoin_tv).text =
                                        response?.data?.needCoin.toString()
                                // Compares the two values as floats: advertCoinAll 80 with
                                // needCoin 100 shows tips_v, while 100 with 100 hides it;
                                // INVISIBLE keeps its layout space.
                                if (response?.data?.advertCoinAll?.toFloat()!! < response?.data?.needCoin?.toFloat()!!) {
                                    contentView.findViewById<TextView>(R.id.tips_v).visibility = View.VISIBLE
                                } else {
                                    contentView.findViewById<TextView>(R.id.tips_v).visibility = View.INVISIBLE
                                }
                                contentView.findViewById<TextView>(R.id.tv_budgetShort).text =
                                        response?.data?.budgetShort.toString()
                                contentView.findViewById<TextView>(R.id.playing_tv).text =
                                        response?.data?.playing.toString()
                                contentView.findViewById<TextView>(R.id.tv_verifyFail).text =
                                        response?.data?.verifyFail.toString()
                                contentView.findViewById<TextView>(R.id.all_tv).text =
                                        response?.data?.all.toString()
                                contentView.findViewById<TextView>(R.id.waitPlay_tv).text =
                                        response?.data?.waitPlay.toString()
                            }
                            else -> toast(response?.message)
                        }
                    }
                })
    }

}
