/*
 * Shows a paged list of the logged-in business's team partners, with the user's own agent card and
 * a location label above it. setUpView wires the row adapter and the pull-to-refresh control, and
 * initsmart then starts a refresh that calls getPartnerList for page 1. The shared page counter
 * `index` decides whether a response replaces the rows (page 1) or appends to them. Both the
 * success and error callbacks call smartRefash so the refresh and load-more indicators stop, and a
 * failed load-more steps `index` back.
 */
package com.store.android.biz.ui.fragment.business

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.LocationInfo
import com.store.android.biz.model.PartnerMember
import com.store.android.biz.model.PartnerModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.ui.activity.business.TeamPartnerDetailsActivity
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.IndustryModel

import kotlinx.android.synthetic.main.fragment_team_partner.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 团队合伙人fragment
 */
class TeamPartnerFragment : BaseFragment() {

    /**
     * Assigned in setUpView, so getPartnerList must not run before the view is set up.
     */
    private lateinit var adapter: BaseQuickAdapter<PartnerMember, BaseViewHolder>
    override fun initdata() {
        // Assigned before super.initdata() is called.
        useEmpty = true
        super.initdata()
    }

    override fun setParams(): Int = R.layout.fragment_team_partner

    /**
     * One-based page number shared by refresh, load-more and the error path, and sent to the
     * server as "current".
     */
    var index = 1
    override fun setUpView() {
        adapter = getTeamPartnerAdapter()
        getContentView().team_partner.layoutManager = LinearLayoutManager(activity)
        getContentView().team_partner.adapter = adapter
        initsmart()
        // The cached location may be missing, and then a fixed province and city label is shown
        // instead.
        val mLocationInfo: LocationInfo? = Cacher.get(IntentParams.LOCATION_KEY_SYSTEM) as LocationInfo?
        if (mLocationInfo == null){
            getContentView().location_ll.text = "四川省成都市"
        }else{
            // A null admin area becomes an empty string, so only the locality is shown.
            getContentView().location_ll.text = (mLocationInfo.mAdminArea?:"")+mLocationInfo.mLocality
        }
    }


    private fun initsmart() {
        getContentView().partner_smart.setOnRefreshListener {
            // Resetting to page 1 makes the response handler clear the old rows instead of
            // appending to them.
            index = 1
            getPartnerList()
        }
        getContentView().partner_smart.setOnLoadMoreListener {
            // The page number is advanced before the request, and onError undoes this if the
            // request fails.
            index++
            getPartnerList()
        }
        getContentView().partner_smart.autoRefresh()
    }


    /**
     * 获取我的合伙人列表
     */
    fun getPartnerList() {

        val map = App?.app?.params_2
        // Assumes the cached login entry is an IndustryModel and sends its id as the business to
        // list.
        map?.put("businessId", (Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel).id)
        map?.put("current", index)
        map?.put("size", IntentParams.PAGE_SIZE)

        HttpRequst.getInstall().go(HttpUrl.partnerList, map, Method.POST, object : HttpResponse<PartnerModel>() {
            override fun onResponse(response: PartnerModel?) {
                super.onResponse(response)
                // The indicators are stopped before the code is checked, so a non-zero code also
                // ends the spinner.
                smartRefash()
                when (response?.code) {
                    0 -> {
                        view?.tvTeamSum?.text = response?.data?.total.toString() + "人"
                        // The group section is shown only when the server reports at least one
                        // partner.
                        getContentView().layout_my_group.visibility =
                            if (response?.data?.total == 0) View.GONE else View.VISIBLE
                        if (response?.data?.agent != null) {
                            //当前自己的信息
                            getContentView().arger_v.visibility = View.VISIBLE
                            GlideLoaderUtils.loadRoundCornerImage(
                                activity,
                                view?.iv_shehuo_img1,
                                response?.data?.agent?.portrait,
                                3
                            )
                            getContentView().partner_name.text = response?.data?.agent?.name
                            getContentView().region_tv.text = "等级：" + response?.data?.agent?.levelName
                            getContentView().phone_lianxi.text = "联系方式：" + response?.data?.agent?.phone
                        }
                        // When the total is zero, a first-page load clears the rows and shows
                        // the empty state.
                        if (response?.data?.total!! > 0) {
                            // A refresh after three loaded pages clears all rows before adding
                            // page 1, while pages 2 and later append.
                            if (index == 1) {
                                adapter?.data?.clear()
                            }
                            adapter?.data?.addAll(response?.data?.list!!)
                            //当有我自己信息的时候才不显示空值界面
                            if (adapter?.data?.size == 0 ) {
                                if (response?.data?.agent == null) {
                                    adapter?.setEmptyView(emptyView)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        } else if (index == 1) {
                            adapter?.data?.clear()
                            if (response?.data?.agent == null) {
                                adapter?.setEmptyView(emptyView)
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        toast(response?.message)
                    }
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                // If a load-more advanced `index` to 3 and then failed, it returns to 2 so the
                // next load-more asks for page 3 again. A refresh stays at 1.
                if (index > 1) index--
                smartRefash()
                // Any failed request sets the empty view, whichever page was being loaded.
                adapter?.setEmptyView(emptyView)
            }
        })
    }

    /**
     * Both states are finished because the caller does not track whether a refresh or a load-more
     * started the request.
     */
    fun smartRefash() {
        getContentView().partner_smart.finishRefresh()
        getContentView().partner_smart.finishLoadMore()

    }


    private fun getTeamPartnerAdapter() =
        object : BaseQuickAdapter<PartnerMember, BaseViewHolder>(R.layout.item_team_partner_install) {
            override fun convert(helper: BaseViewHolder?, item: PartnerMember?) {
                // Fills one partner row. Missing counts show as the text "null", a missing profit
                // shows as ￥0, and the team_fws view depends on useStatus == 1.
                helper?.setText(R.id.recommender_tv, item?.name)

                    ?.setText(R.id.recommender_group, "等级：" + item?.levelName)
                    ?.setText(R.id.install_numberphone, "联系方式：" + item?.phone)
                    ?.setText(R.id.tvTeamCount,item?.teamCount.toString())
                    ?.setText(R.id.tvCustomCount,item?.customCount.toString())
                    ?.setText(R.id.tvFacility,item?.facility.toString())
                    ?.setText(R.id.tvBusinessProfit,"￥${item?.businessProfit?:0}")
                    ?.setGone(R.id.team_fws,item?.useStatus == 1)

                GlideLoaderUtils.loadRoundCornerImage(
                    mContext,
                    helper?.getView(R.id.iv_shehuo_icon),
                    item?.portrait,
                    3
                )

                // Tapping a row opens the details screen with the partner id, or 0 if the item is
                // null, and isFinish set to true.
                helper?.itemView?.onClick {
                    mContext.startActivity<TeamPartnerDetailsActivity>(
                        "businessId" to (item?.id ?: 0),
                        "isFinish" to true
                    )

                }

            }


        }

}
