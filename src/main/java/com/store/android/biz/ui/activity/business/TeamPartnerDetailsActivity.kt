/*
 * Shows one partner's team details and links to the screens for that partner's members,
 * recommendations, customers, ad plans, profit and devices. init reads the business id from the
 * intent, sends it to the team info endpoint and wires the click listeners. The response fills the
 * header, contact and referrer rows and six count labels. Every linked screen receives the same
 * business id, and some also receive the displayed partner name.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.TeamInfoModel
import com.store.android.biz.ui.activity.main.plan.PlanWithShopActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiShowFilterActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import kotlinx.android.synthetic.main.activity_team_partner_details.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class TeamPartnerDetailsActivity : BaseActivity() {
    /**
     * Stays 0 when the intent has no id, and 0 is then sent to the server and passed on to every
     * linked screen.
     */
    private var businessId = 0
    override fun setParams() {
        title = "团队详情"
        rightTv = "我的团队"
        ContentLayoutId = R.layout.activity_team_partner_details
    }

    override fun init(savedInstanceState: Bundle?) {
        businessId = intent.getIntExtra(IntentParams.BUSINESSID_KEY, 0)
        getPartnerList()
        setListener()
    }

    private fun setListener() {
        layout_team.onClick {
            //团队
            startActivity<TeamMemberListActivity>(IntentParams.BUSINESSID_KEY to businessId)
        }
        layout_recommend.onClick {
            //推荐
            startActivity<TeamRecommendListActivity>(IntentParams.BUSINESSID_KEY to businessId)
        }
        layout_client.onClick {
            //客户
            startActivity<CustomerActivity>(
                IntentParams.BUSINESSID_KEY to businessId,
                IntentParams.TITLE_KEY to partner_name.text.toString()
            )
        }
        layout_order.onClick {
            //广告方案
            startActivity<PlanWithShopActivity>("business_id" to businessId.toString(), "business_name" to partner_name.text.toString())
        }
        layout_businessProfit.onClick {
            //合作商收益
            startActivity<TotalOrderActivity>(
                IntentParams.BUSINESSID_KEY to businessId,
                IntentParams.TITLE_KEY to partner_name.text.toString()
            )
        }
        layout_facility.onClick {
            //设备
            startActivity<ShebeiShowFilterActivity>("installer_id" to businessId.toString(), "partners_name" to partner_name.text.toString())
        }
        // When the caller passed isFinish=true, the right text just closes this screen, which
        // returns to the previous one; otherwise it opens TeamActivity at page index 1.
        doClick(baseright_tv).subscribe {
            if (intent.getBooleanExtra("isFinish", false))
                finish()
            else
                startActivity<TeamActivity>(IntentParams.PAGE_INDEX to 1)
        }
    }

    fun getPartnerList() {
        val params = App.getApp()?.params_2
        // Nothing is added when App or params_2 is null, and the request is still sent with null
        // params.
        params?.put("businessId", businessId)
        HttpRequst.getInstall().go(
            HttpUrl.team_info,
            params,
            Method.POST,
            object : HttpResponse<TeamInfoModel>() {
                override fun onResponse(response: TeamInfoModel?) {
                    super.onResponse(response)
                    val data = response?.data
                    // The views are filled only when data is non-null; otherwise they keep their
                    // layout values.
                    data?.let {
                        //头像
                        GlideLoaderUtils.loadRoundCornerImage(this@TeamPartnerDetailsActivity, iv_shehuo_img1, it.portrait, 3)
                        //昵称
                        partner_name.text = it.name
                        //等级
                        region_tv.text = "账户等级：" + it.levelName
                        //地区 行业
                        phone_lianxi.text = if (it.industry != null) {
                            "地区：" + it.city + "\t\t\t\t\t\t" + "行业：" + it.industry
                        } else "地区：" + it.city
                        //联系人 电话
                        tv_username.text = "联系人：" + (it.userName ?: it.name)
                        tv_phone.text = if (it.phone != null) "电话：" + it.phone else "电话："
                        //推荐人
                        GlideLoaderUtils.loadCircleImage(this@TeamPartnerDetailsActivity, ivPic, it?.recommender?.portrait)
                        tvRecommender.text = it?.recommender?.name
                        // The referrer row is shown only when the name is non-null and non-empty.
                        // For example, a null name or "" gives GONE.
                        layout_referrer.visibility = if (it?.recommender?.name != null && (it?.recommender?.name ?: "").isNotEmpty()) View.VISIBLE else View.GONE

                        //合作商收益
                        tvbusinessProfit.text = it.businessProfit ?: "0"
                        //团队
                        tvteamCount.text = it.teamCount ?: "0"
                        //设备
                        tvfacilityCount.text = it.facilityCount ?: "0"
                        //推荐
                        tvrecommendCount.text = it.recommendCount ?: "0"
                        //客户
                        tvcustomCount.text = it.customCount ?: "0"
                        //广告方案
                        ivadvertPlanCount.text = it.advertPlanCount ?: "0"
                    }
                }

                // The error is shown as a toast of the parse text, and the views keep their
                // current values.
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            })
    }
}
