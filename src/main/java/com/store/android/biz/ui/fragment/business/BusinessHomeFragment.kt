/*
 * Builds a business home screen on a view pager: it posts to the business home endpoint, then
 * bindData turns the reply into a banner of recommended entries, one BusinessListFragment tab per
 * tag, and a four-column grid of at most four themes. Until a reply is bound, the pager shows one
 * "热门" tab backed by a DisplayDeviceListFragment, which bindData clears and replaces. The pager
 * fragments, list_cate and adapterCate are fragment state shared across these steps. The message
 * icon, search box, banner pages and theme cells each open another activity.
 */
package com.store.android.biz.ui.fragment.business

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.adapter.BannerDataAdapter
import com.store.android.biz.app.App
import com.store.android.biz.model.BannerModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessHome
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.business.BusinessSearchActivity
import com.store.android.biz.ui.activity.business.BusinessThemeActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.fragment.release.poster.fragment.DisplayDeviceListFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.widget.JudgeNestedScrollView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import core.library.com.base.BaseViewPagerFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.startActivity

class BusinessHomeFragment : BaseViewPagerFragment() {

    override fun setUpView() {
        super.setUpView()
        mContentView.findViewById<JudgeNestedScrollView>(R.id.scroll_view).setNeedScroll(false)
        initListener()
    }

    private fun initListener() {
        // context is null once the fragment is detached, so the safe call then skips navigation
        // instead of crashing.
        doClick(getContentView().findViewById<ImageView>(R.id.iv_msg)).subscribe {
            context?.startActivity<NotifyListActivity>()
        }
        doClick(getContentView().findViewById<TextView>(R.id.tv_search)).subscribe {
            context?.startActivity<BusinessSearchActivity>()
        }
    }

    override fun setParams(): Int {
        return R.layout.fragment_business_home
    }

    override fun isUseIndicator(): Boolean {
        return false
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.dp_10)
    }

    override fun initTitles(): MutableList<String> {
        // This single title pairs with the single fragment added in initFragments; titles and
        // fragments must stay the same length.
        return arrayListOf("热门")
    }

    override fun initFragments(): MutableList<Fragment> {
        // The list is created only when absent, so each call appends another
        // DisplayDeviceListFragment with argument "1" to whatever it already holds.
        if (mFragmentList == null) mFragmentList = arrayListOf()
        mFragmentList.add(DisplayDeviceListFragment.newInstance("1"))
        return mFragmentList
    }

    private fun bindData(data: BusinessHome?) {
        if (data != null) {
            val recs = data.recs
            if (recs != null) {
                // The cast expects recs to be an ArrayList at runtime.
                useBanner(recs as ArrayList<BusinessInfo>)
            }
            // Emptying the list first drops the placeholder tab; the loop below then adds each
            // fragment and its title at the same index so they stay paired.
            mFragmentList.clear()
            val names = arrayListOf<String>()
            val tags = data.tags
            if (tags != null) {
                for (index in 0 until tags.size) {
                    mFragmentList.add(BusinessListFragment.newInstance(tags[index].id.toString(), null))
                    // A tag with a null name throws here.
                    names.add(tags[index].name!!)
                }
                mTsvToolbar.notifyDataSetChanged(names)
                tsViewPagerAdapter.bindData(mFragmentList, names.toTypedArray())
                // Keeps every other tab alive off screen; for example, five tags give a limit of
                // 4.
                mVpFragment.setOffscreenPageLimit(names.size - 1)
            }
            if (data.themes != null) {
                // show at most four themes
                var list_data: List<BusinessHome.ThemesBean>?
                if (data.themes!!.size > 4) {
                    // Takes indices 0 to 3 as a view of themes, so six themes yield the first
                    // four.
                    list_data = data.themes!!.subList(0, 4)
                } else {
                    list_data = data.themes
                }
                list_cate = arrayListOf<BusinessHome.ThemesBean>()
                list_cate?.addAll(list_data!!)
                // The grid layout manager and adapter are set up only on the first bind; later
                // binds only notify the existing adapter.
                if (adapterCate == null) {
                    getContentView().findViewById<RecyclerView>(R.id.rv_themes).layoutManager =
                        GridLayoutManager(context, 4)
                    adapterCate = getCateAdapter()
                    getContentView().findViewById<RecyclerView>(R.id.rv_themes).adapter = adapterCate
                } else {
                    adapterCate?.notifyDataSetChanged()
                }
            }
        }
    }

    var list_cate: ArrayList<BusinessHome.ThemesBean>? = null

    var adapterCate: BaseQuickAdapter<BusinessHome.ThemesBean, BaseViewHolder>? = null

    private fun getCateAdapter(): BaseQuickAdapter<BusinessHome.ThemesBean, BaseViewHolder>? {
        return object :
            BaseQuickAdapter<BusinessHome.ThemesBean, BaseViewHolder>(R.layout.item_business_cate, list_cate) {
            override fun convert(helper: BaseViewHolder?, item: BusinessHome.ThemesBean?) {
                // Glide is tied to this fragment's lifecycle, and the item layout must contain
                // iv_icon or the non-null assertion throws.
                Glide.with(this@BusinessHomeFragment).load(item?.coverUrl).into(helper?.getView<ImageView>(R.id.iv_icon)!!)
                helper?.setText(R.id.tv_title, item?.name.toString())
                doClick(helper?.itemView!!).subscribe {
                    // The bound theme is passed to BusinessThemeActivity under the key "theme".
                    context?.startActivity<BusinessThemeActivity>("theme" to item!!)
                }
            }
        }
    }

    override fun initdata() {
        getServerData()
    }

    /**
     * An empty list returns early and leaves the banner untouched; otherwise each BusinessInfo
     * becomes a BannerModel whose description is its studyCount followed by "人学习", so a count of
     * 12 reads "12人学习".
     */
    fun useBanner(list: ArrayList<BusinessInfo>) {
        if (list.isEmpty()) {
            return
        }
        val arrayList = arrayListOf<BannerModel>()
        for (index in 0 until list.size) {
            val bannerModel = BannerModel()
            bannerModel.title = list[index].title
            bannerModel.desc = "${list[index].studyCount}人学习"
            bannerModel.url = list[index].coverUrl
            arrayList.add(bannerModel)
        }
        var adapter = BannerDataAdapter(arrayList)
        getContentView().findViewById<Banner<*, *>>(R.id.banner_view).addBannerLifecycleObserver(this).setAdapter(adapter)
            .setOnBannerListener { data, position ->
            }.setIndicator(CircleIndicator(context))
        // This listener replaces the empty one set above; the page position indexes list, and that
        // entry's id goes to BusinessDetailActivity under "info".
        getContentView().findViewById<Banner<*, *>>(R.id.banner_view).setOnBannerListener { data, position ->
            context?.startActivity<BusinessDetailActivity>("info" to list[position].id!!)
        }
    }

    fun getServerData() {
        // When App.app is null, params is null and neither key is added before the request is
        // sent.
        val params = App.app?.params_2
        params?.put("businessId", 1)
        params?.put("role", role)
        val httpRequst = HttpRequst.getInstall()
        httpRequst.go(
            HttpUrl.business_home,
            params,
            Method.POST,
            object : HttpResponse<BaseEntityModel<BusinessHome>?>() {
                override fun onResponse(response: BaseEntityModel<BusinessHome>?) {
                    super.onResponse(response)
                    // A reply without data makes bindData do nothing, so the placeholder tab
                    // stays.
                    bindData(response?.data)
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    // Shows the error text that the callback passes in as parse.
                    toast(parse)
                }
            })
    }
}
