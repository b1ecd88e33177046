/*
 * Loads a store's details with a POST to HttpUrl.market_info and shows them: the cover image, the
 * name, the address, phone and hours, the activity, video and goods counts, and a horizontal tag
 * list. getMarketInfo stores the reply in marketModel, and bindData copies it into the views.
 * bindData fills list_tags in place, and bindAdapter then either creates the tag adapter or
 * refreshes it. Click handlers open related screens, and the edit and cover screens receive the
 * loaded marketModel. The request runs again in onResume, so returning from those screens shows
 * fresh data.
 */
package com.store.android.biz.ui.activity.market.shop

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.MarketModel
import com.store.android.biz.ui.activity.main.event.EventHomeActivity
import com.store.android.biz.ui.activity.market.commodity.CommodityActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_shop_manage.*

import org.jetbrains.anko.startActivity

/**
 * 店铺管理
 */
class ShopDetailActivity : BaseActivity() {
    override fun init(paramBundle: Bundle?) {
        title = "店铺管理"
        initListener()
        getMarketInfo()
    }

    /**
     * The id read from BASE_ID_KEY is kept in businessId, but getMarketInfo does not send it; the
     * request uses App's params_2 instead.
     */
    override fun setParams() {
        registeredEvenBus = true
        businessId = intent.getStringExtra(IntentParams.BASE_ID_KEY)
        ContentLayoutId = R.layout.activity_shop_manage
    }

    /**
     * Stays null until a response with code 0 arrives. Until then, the edit and change-cover
     * clicks do nothing.
     */
    var marketModel: MarketModel? = null
    var businessId: String? = null
    var adapterTags: BaseQuickAdapter<String, BaseViewHolder>? = null


    /**
     * Does nothing while marketModel is null. Missing counts show as 0; for example,
     * activitieNumber 3 with activitieInNumber null gives "共3个，活动中0个".
     */
    fun bindData() {
        marketModel?.run {
            this@ShopDetailActivity.iv_shop_cover.run {
                GlideLoaderUtils.loadImage(this@ShopDetailActivity, this, coverImg ?: "")
            }
            tv_shop_name.text = this.name
            tv_shop_content.text = "地址：" + this.site + "\n" + "电话：" + this.businessPhone + "\n" + "营业时间：" + this.businessTime
            tv_event.text = "共" + (this.activitieNumber ?: 0) + "个，活动中" + (this.activitieInNumber
                    ?: 0) + "个"
            tv_video.text = (this.videoNumber ?: 0).toString() + "个"
            tv_goods.text = (this.goodsNumber ?: 0).toString() + "个"
            // "a,b" becomes two tags and "a" becomes one. When tags is null or empty, list_tags
            // keeps whatever it held before.
            if ((this@run.tags?.length ?: 0) != 0) {
                if (this@run.tags!!.contains(",")) {
                    var list = this@run.tags!!.split(",") as ArrayList<String>
                    list_tags.clear()
                    list_tags.addAll(list)
                } else {
                    list_tags.clear()
                    list_tags.add(this@run.tags!!)
                }

            }
            // Runs even when tags were absent, so the adapter exists after the first bind.
            bindAdapter()
        }
    }

    fun initListener() {
        doClick(tv_event)?.subscribe {
            startActivity<EventHomeActivity>()
        }
        doClick(tv_video)?.subscribe {
            startActivity<ShopVideoListActivity>()
        }
        doClick(tv_goods)?.subscribe {
        }
        doClick(iv_edit)?.subscribe {
            marketModel?.let { startActivity<ShopEditActivity>(ShopEditActivity.BUNDLE_MARKET_INFO to it) }
        }
        doClick(tv_change_cover)?.subscribe {
            marketModel?.let { startActivity<ShopImgManageActivity>("market_info" to it) }
        }

        doClick(goods_ll)?.subscribe {
            startActivity<CommodityActivity>()
        }
        doClick(tv_goods)?.subscribe {
            startActivity<CommodityActivity>()
        }
    }

    /**
     * The first call builds the adapter and a horizontal layout manager. Later calls only notify,
     * which works because the adapter holds list_tags itself and bindData mutates that list
     * instead of replacing it.
     */
    fun bindAdapter() {
        adapterTags?.run {
            this.notifyDataSetChanged()
        } ?: run {
            adapterTags = getLabelAdapter()
            rv_tags_top.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
            rv_tags_top.adapter = adapterTags
        }
    }

    /**
     * Shared list backing the tag adapter; it must be the same instance for the whole life of the
     * screen.
     */
    var list_tags = ArrayList<String>();
    fun getLabelAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_tag, list_tags) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.run {
                    this.setText(R.id.labeled_v, item)
                }

            }
        }
    }

    /**
     * On code 0 the model is replaced; otherwise the message is toasted. bindData runs in both
     * cases, so a failed reply leaves the previous model on screen. onError only toasts and hides
     * the loading view.
     */
    fun getMarketInfo() {
        showLoading()
        var param = App.getApp()?.params_2
        HttpRequst.getInstall()
                .go(HttpUrl.market_info, param, Method.POST, object : HttpResponse<BaseEntityModel<MarketModel>>() {
                    override fun onResponse(data: BaseEntityModel<MarketModel>?) {
                        super.onResponse(data)
                        if (data?.code == 0) {
                            marketModel = data?.data
                        } else {
                            toast(data?.message)
                        }
                        bindData()
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                })
    }

    /**
     * Refetching here picks up edits made in ShopEditActivity or ShopImgManageActivity.
     */
    override fun onResume() {
        super.onResume()
        getMarketInfo()
    }
}
