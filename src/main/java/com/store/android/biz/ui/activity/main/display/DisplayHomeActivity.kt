/*
 * Builds the demo-center home screen: a banner of featured items plus a tabbed pager of device
 * lists, with cards that open the choose and manage screens. On init it starts a POST request for
 * the home data, and the response is passed to bindData. bindData fills the banner from the show
 * list and replaces the pager's fragments and titles with one tab per tag. Until that happens,
 * initTitles and initFragments supply a single placeholder tab for id "1".
 */
package com.store.android.biz.ui.activity.main.display

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DisplayBean
import com.store.android.biz.model.DisplayHome
import com.store.android.biz.ui.fragment.release.poster.fragment.DisplayDeviceListFragment
import com.store.android.biz.url.HttpUrl
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import core.library.com.base.BaseViewPagerActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 演示中心首页
 */
class DisplayHomeActivity : BaseViewPagerActivity() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        findViewById<TextView>(R.id.title_tv).text = "演示中心"
        findViewById<ImageView>(R.id.back_img).onClick { finish() }
        // The request is asynchronous, so the card listeners are attached right after it, before
        // any data has arrived.
        getServerData()
        initListener()
    }

    override fun setParams() {
        hideTopView = true
        ContentLayoutId = R.layout.fragment_display_home
    }

    private fun bindData(displayHome: DisplayHome?) {
        if (displayHome != null) {
            val showList = displayHome.showList
            if (showList != null) {
                // The banner is only built when the server sends a show list; a null list leaves
                // the banner as it was.
                useBanner(showList as ArrayList<DisplayBean>)
            }
            // Clearing first means the tag fragments replace the placeholder tab rather than being
            // appended after it.
            mFragmentList.clear()

            val mTitles = arrayListOf<String>()
            val tags = displayHome.tags
            if (tags != null) {
                // Fragments and titles are added in the same loop so their indexes stay aligned;
                // each tag must carry a non-null value, because value!! throws otherwise.
                for (indexZl in 0..tags.size - 1) {
                    mFragmentList.add(DisplayDeviceListFragment.newInstance(tags[indexZl].id.toString()))
                    mTitles.add(tags[indexZl].value!!)
                }
                mTsvToolbar.notifyDataSetChanged(mTitles)
                tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())
                // Keeping size minus one pages offscreen holds every tab in memory, e.g. 4 tags
                // give a limit of 3.
                mVpFragment.offscreenPageLimit = mTitles.size - 1
            }
        }
    }

    private fun initListener() {
        //投放
        findViewById<CardView>(R.id.card_toufang).onClick {
            startActivity<DisplayDeviceChooseActivity>()
        }

        //管理
        findViewById<CardView>(R.id.card_display).onClick {
            startActivity<DisplayDeviceManageActivity>()
        }
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
    }

    override fun initTitles(): List<String> {
        return arrayListOf("热门")
    }

    override fun initFragments(): List<Fragment> {
        // Creates the list on first use, then adds the default fragment for id "1", matching the
        // single title from initTitles.
        if (mFragmentList == null) {
            mFragmentList = ArrayList<Fragment>()
        }
        mFragmentList.add(DisplayDeviceListFragment.newInstance("1"))
        return mFragmentList
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.dp_10)
    }

    //初始化 banner
    fun useBanner(mlist: ArrayList<DisplayBean>) {
        val mAdapter = object : BannerImageAdapter<DisplayBean>(mlist) {
            override fun onBindView(holder: BannerImageHolder?, data: DisplayBean?, position: Int, size: Int) {
                // Every banner item needs a coverUrl and every holder an imageView, since both are
                // forced with !!.
                Glide.with(this@DisplayHomeActivity).load(data?.coverUrl!!).into(holder?.imageView!!)
            }
        }
        findViewById<Banner<DisplayBean, BannerImageAdapter<DisplayBean>>>(R.id.banner_view)
            .addBannerLifecycleObserver(this)
            .setAdapter(mAdapter)
            .setOnBannerListener { data, position ->
                startActivity<DisplayDetailActivity>("dispaly" to mlist[position])
            }
            .setIndicator(CircleIndicator(this))
    }

    //获取服务端数据
    fun getServerData() {
        var params = App.app?.params_2
        // businessId is always 1; if App.app or params_2 is null the put is skipped.
        params?.put("businessId", 1)
        HttpRequst.getInstall().go(
            HttpUrl.display_center_home, params,
            Method.POST, object : HttpResponse<BaseEntityModel<DisplayHome>>() {
                override fun onResponse(response: BaseEntityModel<DisplayHome>?) {
                    super.onResponse(response)
                    // Null data is passed on unchanged, and bindData then does nothing.
                    bindData(response?.data)
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    // On failure only the parse text is shown, and the placeholder tab stays in
                    // place.
                    toast(parse)
                }
            })
    }

}
