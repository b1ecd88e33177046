/*
 * Shows the shop's videos as a two-column grid of covers and titles. They are loaded page by page
 * through the list base class, using a POST request that carries the current page and page size.
 * The add icon opens ShopVideoManageActivity, and a MARKET_VIDEO_REDRESH_key event reloads the
 * list, so changes made there show up here. Each card's delete icon asks for confirmation, then
 * deletes the video on the server and removes that row locally without reloading.
 */
package com.store.android.biz.ui.activity.market.shop

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.MarketVideoModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseListActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.BaseListModel

import java.lang.reflect.Type

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class ShopVideoListActivity : BaseListActivity<MarketVideoModel>() {
    override fun setParams() {
        registeredEvenBus = true
        useEmpty = true
        super.setParams()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        this.setTitle("店铺视频")
        setRightImageBackground(R.mipmap.icon_account_add)
        initListener()
    }

    fun initListener() {
        doClick(baseright_image).subscribe {
            startActivity<ShopVideoManageActivity>()
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    /**
     * This is the same reload call onEvent makes after a refresh message.
     */
    override fun initdata() = getServerData(true)

    override fun getAdapter(): BaseQuickAdapter<MarketVideoModel, BaseViewHolder> {
        return object :
            BaseQuickAdapter<MarketVideoModel, BaseViewHolder>(
                R.layout.item_shop_video_choose,
                listDatas
            ) {
            override fun convert(helper: BaseViewHolder?, item: MarketVideoModel?) {
                GlideLoaderUtils.loadImage(
                    this@ShopVideoListActivity,
                    helper?.getView(R.id.iv_video_cover),
                    item?.videoCover
                )

                helper?.setText(R.id.tv_video_name, item?.title)
                // adapterPosition is read when the icon is tapped, not when the row is bound, so
                // the index matches the row's current place; videoId must be non-null or the click
                // throws.
                helper?.getView<ImageView>(R.id.iv_del)?.onClick {
                    delDialog(item?.videoId!!, helper.adapterPosition)
                }
            }

        }
    }

    fun delDialog(videoId: Int, pos: Int) {
        val tipsDialog = TipsDialog.TipsCongfig()
        tipsDialog.title = "确定删除"
        tipsDialog.tip = "删除后，该视频将不会在店铺展出，是否确 定删除？"
        // The dialog reports a choice code; only 1 starts the deletion, and any other value closes
        // the dialog without action.
        tipsDialog.tipsCallBack = {
            if (it == 1) delVideo(videoId, pos)
        }
        TipsDialog.getInstance(this, tipsDialog).show()
    }

    private fun delVideo(videoId: Int, pos: Int) {
        showLoading()
        HttpRequst.getInstall().go(
            HttpUrl.market_video_del,
            App.app?.params_2?.apply { put("videoId", videoId) },
            Method.POST,
            object : HttpResponse<BaseModel>() {
                override fun onResponse(model: BaseModel?) {
                    super.onResponse(model)
                    if (model?.code == 0) {
                        toast("删除成功")
                        // Removes the row by the position captured at tap time instead of
                        // reloading; e.g. deleting the third card removes listDatas[2].
                        listDatas.removeAt(pos)
                        adapter.notifyDataSetChanged()
                    } else {
                        toast(model?.message)
                    }

                    cancelLoading()
                }

                override fun onError(ex: Exception?, jsonStr: String?) {
                    super.onError(ex, jsonStr)
                    toast(jsonStr)
                    cancelLoading()
                }

            })
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // equals on a nullable string is false when result or its key is null, so only the
        // matching key triggers a reload.
        if (result?.meskey.equals(EventBusTag.MARKET_VIDEO_REDRESH_key)) {
            getServerData(true)
        }
    }

    override fun getRequestUrl(): String =
        HttpUrl.market_video_recommend

    override fun getMethod(): Method = Method.POST

    /**
     * The TypeToken keeps the generic argument so the response can be parsed as a list of
     * MarketVideoModel.
     */
    override fun getClassType(): Type = object : TypeToken<BaseListModel<MarketVideoModel>>() {}.type
    //视频管理请求数据

    override fun getParams_2(): HashMap<String, Any>? {
        // A fresh map is built for each request, holding the base class's current page and page
        // size.
        val params = HashMap<String, Any>()
        params["current"] = page
        params["size"] = pageSize
        return params
    }


}
