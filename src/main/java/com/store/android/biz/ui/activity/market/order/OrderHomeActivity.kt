package com.store.android.biz.ui.activity.market.order

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.OrderStatusModel
import com.store.android.biz.ui.fragment.order.OrderListFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseViewPagerActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

/**
 * Starts with one placeholder "全部" tab, then swaps in a tab per server order category once it
 * loads.
 */
class OrderHomeActivity : BaseViewPagerActivity() {
    var listStatus = ArrayList<OrderStatusModel>()

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("订单")
        getServerData()
    }

    override fun setParams() {
        registeredEvenBus = true
        super.setParams()
    }

    override fun initTitles(): MutableList<String> {
        return arrayListOf("全部")
    }

    override fun initFragments(): MutableList<Fragment> {
        // Checked for null because this can run before the list exists.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
        }
        mFragmentList.add((OrderListFragment.newInstance("-1")) as Fragment)
        return mFragmentList
    }

    fun bindData() {
        listStatus?.let {
            // Drops the placeholder tab, so only the server categories remain as tabs.
            mFragmentList.clear()
            var titles = ArrayList<String>()
            for (i: Int in 0..it.size - 1) {
                // The tab label joins the category name and its count, e.g. "待付款 3".
                titles.add(it[i].name + " " + it[i].number)
                mFragmentList.add((OrderListFragment.newInstance(it.get(i).type.toString())) as Fragment)
            }
            mTsvToolbar.notifyDataSetChanged(titles)
            tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
            // Keeps every other page alive, e.g. 5 tabs give a limit of 4.
            mVpFragment.setOffscreenPageLimit(titles.size - 1)
        }

    }

    fun getServerData() {
        showLoading()
        val map = App.getApp()?.params_2

        HttpRequst.getInstall()
                .go(HttpUrl.order_list_cate, map, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<OrderStatusModel>>>() {
                    override fun onResponse(result: BaseEntityModel<ArrayList<OrderStatusModel>>?) {
                        super.onResponse(result)
                        when (result?.code) {
                            0 -> {
                                listStatus = result?.data!!
                                bindData()
                            }
                            else -> toast(result?.message)

                        }
                        // Runs on both success and error codes.
                        cancelLoading()

                    }

                    override fun onError(ex: Exception?, error: String?) {
                        super.onError(ex, error)
                        toast(error)
                        cancelLoading()
                    }

                })
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // A refresh event refetches the categories and rebuilds every tab. The match is
        // case-sensitive, and a null key never matches.
        if (result?.meskey.equals(EventBusTag.REFRESH_ORDER_LIST, false)) {
            getServerData()
        }
    }
    override fun isUseIndicator(): Boolean {
        return false
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.dp_10)
    }
}
