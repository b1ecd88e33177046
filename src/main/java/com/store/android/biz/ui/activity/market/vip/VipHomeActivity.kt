/*
 * Builds the member screen's tabs from the categories returned by vip_list_cate, with one
 * VipListFragment per category. Until the response arrives, the pager shows a single "今日" tab
 * backed by a fragment of type "-1". When the request succeeds, listStatus is stored and bindData
 * replaces fragments and titles together. Each title joins a category name with its count.
 */
package com.store.android.biz.ui.activity.market.vip

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.OrderStatusModel
import com.store.android.biz.ui.fragment.vip.VipListFragment
import com.store.android.biz.url.HttpUrl

import core.library.com.base.BaseViewPagerActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

class VipHomeActivity : BaseViewPagerActivity() {

    /**
     * Holds the categories from the last successful response; it stays empty until then.
     */
    var listStatus: java.util.ArrayList<OrderStatusModel> = ArrayList()
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("会员")
        getServerData()
    }

    override fun initTitles(): MutableList<String>? {
        return arrayListOf("今日")
    }

    override fun initFragments(): MutableList<Fragment> {
        // mFragmentList may still be null on the first call, so it is created here. The single
        // placeholder fragment pairs with the single title from initTitles.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
        }
        mFragmentList.add(VipListFragment.newInstance("-1"))
        return mFragmentList
    }

    fun bindData() {
        if (listStatus != null) {
            // Fragments and titles are rebuilt in the same loop so their indices line up. For
            // example, categories A with 3 and B with 5 give the titles "A 3" and "B 5".
            mFragmentList.clear()
            var listTitle = ArrayList<String>()
            for (i in 0..(listStatus.size - 1)) {
                listTitle.add(listStatus[i].name + " " + listStatus[i].number)
                mFragmentList.add(VipListFragment.newInstance(listStatus[i].type.toString()))
            }
            mTsvToolbar.notifyDataSetChanged(listTitle)
            tsViewPagerAdapter.bindData(mFragmentList, listTitle.toTypedArray())
            // A limit of size minus one keeps every tab's page alive; three tabs give a limit of
            // 2.
            mVpFragment.offscreenPageLimit = listTitle.size - 1
        }
    }

    fun getServerData() {
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.vip_list_cate, App.app?.params_2, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<OrderStatusModel>?>?>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<OrderStatusModel>?>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // bindData runs only after a success response; on failure the placeholder tab
                    // stays.
                    listStatus = response?.data!!
                    bindData()
                } else {
                    toast(response?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    override fun isUseIndicator(): Boolean {
        return false
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.dp_20)
    }


}
