/*
 * Loads the shop's videos from market_video_all into a two-column grid, lets the user tick some of
 * them, and posts the chosen ids to market_video_add. The base list activity drives loading
 * through getRequestUrl, getMethod, getClassType and getParams_2, and fills listDatas. The
 * adapter, bindData and the button handler all read that same list. Tapping a cell flips its
 * isSelect flag, and the button gathers the flagged ids. A successful add posts a refresh event on
 * EventBus and closes the screen. When the list is empty, the button instead launches another app
 * by its package name.
 */
package com.store.android.biz.ui.activity.market.shop

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.MarketVideoModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseListActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import core.library.com.model.BaseModel

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick

class ShopVideoManageActivity : BaseListActivity<MarketVideoModel>() {
    override fun setParams() {
        useEmpty = true
        ContentLayoutId = R.layout.activity_shop_video_manage
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("店铺视频")

        // The button has two roles: with no videos it opens the external publishing app, otherwise
        // it collects the ids of selected items. An empty selection only shows a toast and returns
        // before any request is made.
        doClick(findViewById<TextView>(R.id.tv_sure)).subscribe {
            if (listDatas.isNullOrEmpty()){
                BaseUtil.launchapp(baseContext!!, "com.shortvideo.whcd.meizhao")
            }else{
                val listSendData = ArrayList<Int>()
                for (i in 0..listDatas.size-1){
                    if (listDatas[i].isSelect){
                        listSendData.add(listDatas[i].id!!)
                    }
                }
                if (listSendData.isEmpty()){
                    toast("还没有选择视频")
                    return@subscribe
                }
                addVideos(listSendData)
            }
        }
    }

    override fun bindData() {
        super.bindData()
        // The label uses the same empty check as the click handler, so the text always matches
        // what a tap will do.
        findViewById<TextView>(R.id.tv_sure).text = if (listDatas.isNullOrEmpty()) "前往发布" else "确定添加"
    }

    override fun initdata() {
        getServerData(true)
    }

    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setTips("视频发布，请打开（没找APP）进行发布")
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    override fun getAdapter(): BaseQuickAdapter<MarketVideoModel, BaseViewHolder> {
        // The adapter is built on listDatas itself, so a flag written into listDatas is what
        // convert reads back when the cell is redrawn.
        return object : BaseQuickAdapter<MarketVideoModel, BaseViewHolder>(R.layout.item_shop_video_choose, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: MarketVideoModel?) {
                GlideLoaderUtils.loadImage(this@ShopVideoManageActivity, helper?.getView<ImageView>(R.id.iv_cover_image), item?.coverImage)
                // The delete icon is hidden and the check icon shown because this screen only
                // chooses videos; the icon's selected state mirrors isSelect.
                helper?.setVisible(R.id.iv_del, false)
                helper?.setVisible(R.id.iv_check, true)
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item?.isSelect!!
                helper?.setText(R.id.tv_video_name, item?.title)

                helper?.itemView?.onClick {
                    // The flag is written through the holder's current adapter position, then only
                    // that cell is refreshed so convert redraws its check icon.
                    listDatas[helper!!.adapterPosition].isSelect = !item?.isSelect!!
                    notifyItemChanged(helper!!.adapterPosition)

                }
            }
        }
    }

    private fun addVideos(videoIds:List<Int>){
        showLoading()
        // The id list's toString is flattened, for example [3, 7, 12] becomes "[3, 7, 12]" and is
        // sent as "3,7,12". apply adds that key to whatever map App.app?.params_2 returns.
        HttpRequst.getInstall().go(
            HttpUrl.market_video_add, App.app?.params_2?.apply {
                // ids as a comma-separated list without brackets or spaces
                put("videoIds", videoIds.toString().replace("[", "").replace("]", "").replace(" ", "").trim())
            },
            Method.POST, object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    // Only code 0 counts as success; any other code shows the server message and
                    // keeps the screen open.
                    if (response?.code == 0) {
                        toast("添加成功")
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.MARKET_VIDEO_REDRESH_key, ""))
                        finish()
                    } else {
                        toast(response?.message)
                    }
                    // Loading is cancelled on both the success and the error path, so the spinner
                    // never stays up after a reply.
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    override fun getRequestUrl(): String {
        return HttpUrl.market_video_all
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // TypeToken keeps the generic type at runtime so the parser can build a BaseListModel of
        // MarketVideoModel.
        return object : TypeToken<BaseListModel<MarketVideoModel?>?>() {}.type
    }

    override fun getParams_2(): java.util.HashMap<String, Any> {
        // The current and size entries carry the paging values held in the base class's page and
        // pageSize.
        val params: MutableMap<String, Any> = HashMap()
        params["current"] = page
        params["size"] = pageSize
        // The cast holds because Kotlin's HashMap() creates a java.util.HashMap.
        return params as HashMap<String, Any>
    }
}
