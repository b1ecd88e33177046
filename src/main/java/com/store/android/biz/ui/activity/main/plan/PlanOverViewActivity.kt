/*
 * Shows one plan's summary figures and a per-day statistics list, all read from a
 * PlanModelListBean.PlanModel passed in the intent. setParams reads the plan, and init fills the
 * header and then binds the day list. The adapter is built over list_overview, so that field must
 * hold the plan's days before bindAdapter first runs. If no plan arrives, the header stays as laid
 * out and the list is empty.
 */
package com.store.android.biz.ui.activity.main.plan

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.AdvertStatisticDaysBean
import com.store.android.biz.model.PlanModelListBean
import core.library.com.Utils.TimeUtils
import core.library.com.base.BaseActivity

class PlanOverViewActivity : BaseActivity() {

    var planModel: PlanModelListBean.PlanModel? = null
    var list_overview = ArrayList<AdvertStatisticDaysBean>()
    var adapterOverView: BaseQuickAdapter<AdvertStatisticDaysBean, BaseViewHolder>? = null


    override fun init(savedInstanceState: Bundle?) {
        setTitle("计划概览")

        // planModel is set only in setParams; when it is null, this whole block is skipped.
        planModel?.let {
            // The day list replaces list_overview here, before bindAdapter, because the adapter
            // keeps the list object it is given when it is built.
            it.advertStatisticDays?.let { planDays ->
                list_overview = planDays as ArrayList<AdvertStatisticDaysBean>
            }
            //刷新界面数据
            findViewById<TextView>(R.id.tv_plan_during).text = "投放时间：" +
                    TimeUtils.getNormalTimeWithYMD(it.startTime) +
                    " - " +
                    TimeUtils.getNormalTimeWithYMD(it.endTime)

            // Each header figure falls back to 0 when its value is null.
            findViewById<TextView>(R.id.tv_plan_1).text = "${it.playCycle ?: 0}"

            findViewById<TextView>(R.id.tv_plan_2).text = "${it.screenCount ?: 0}"

            findViewById<TextView>(R.id.tv_plan_3).text = "${it.playingDay ?: 0}"

            findViewById<TextView>(R.id.tv_plan_4).text = "${it.consumeCoin ?: 0}"

            findViewById<TextView>(R.id.tv_plan_5).text = "${it.playCount ?: 0}"
        }

        bindAdapter()
    }

    override fun setParams() {
        // A missing extra leaves planModel null; an extra of another type makes the cast throw.
        planModel = intent.getSerializableExtra(BUNDLE_PLAN) as PlanModelListBean.PlanModel?

        ContentLayoutId = R.layout.activity_plan_overview
    }

    /**
     * The first call sets up the RecyclerView and adapter, and later calls only notify. Because of
     * this, the adapter keeps showing the list object it was built with, so a reassigned
     * list_overview would not appear.
     */
    private fun bindAdapter() {
        if (adapterOverView == null) {
            findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this@PlanOverViewActivity)
            adapterOverView = getOverViewAdapter()
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapterOverView
        } else {
            adapterOverView?.notifyDataSetChanged()
        }
    }

    private fun getOverViewAdapter(): BaseQuickAdapter<AdvertStatisticDaysBean, BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<AdvertStatisticDaysBean, BaseViewHolder>(
                R.layout.item_plan_overview,
                list_overview
        ) {
            override fun convert(helper: BaseViewHolder?, item: AdvertStatisticDaysBean?) {
                item?.let {
                    helper?.setText(R.id.tv_date, it.day)
                    helper?.setText(R.id.tv_plan_count, "${it.planFacilityCount ?: 0}")
                    helper?.setText(R.id.tv_real_count, "${it.relFacilityCount ?: 0}")
                    helper?.setText(R.id.tv_coins, "${it.advertCoin ?: 0}")
                    helper?.setText(R.id.tv_plays, "${it.playCount ?: 0}")

                    // These defaults apply to status 1 and to any value the when below does not
                    // list, including null.
                    var colorId = R.color.text_green
                    var statusDesc = "正常"
                    // Status codes map as follows: 0 is partial delivery (orange), 2 is low
                    // balance (red), 3 is stopped by the customer (blue) and 4 is stopped by the
                    // system (grey).
                    when (it.status) {
                        0 -> {
                            colorId = R.color.text_orange
                            statusDesc = "部分投放"
                        }
                        2 -> {
                            colorId = R.color.text_red
                            statusDesc = "余额不足"
                        }
                        3 -> {
                            colorId = R.color.text_blue
                            statusDesc = "客户停投"
                        }
                        4 -> {
                            colorId = R.color.text_w2
                            statusDesc = "系统停投"
                        }
                    }
                    helper?.setText(R.id.tv_status, statusDesc)
                    helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, colorId))
                }
            }
        }
        return adapter
    }

    companion object {
        /**
         * Intent key under which the caller passes the Serializable plan.
         */
        const val BUNDLE_PLAN = "bundle_plan"
    }
}
