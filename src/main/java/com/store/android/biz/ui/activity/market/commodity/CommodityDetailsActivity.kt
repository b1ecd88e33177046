/*
 * Shows one store goods item chosen by the id in the launching intent: banner images, spec prices,
 * sales figures, an HTML description and action buttons picked by the item's review, stock and
 * shelf state. getGoodsInfo fetches the item, keeps it in goodsData, builds the banner and hands
 * it to setdata, which fills every view. Stock, price-difference, shelf and group actions each
 * lead back to getGoodsInfo, so the screen is redrawn from the server rather than patched locally.
 * Delete instead posts an EventBus refresh message and closes the screen.
 */
package com.store.android.biz.ui.activity.market.commodity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.InStockDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.GoodsModel
import com.store.android.biz.model.GuigeModel
import com.store.android.biz.ui.activity.market.goods.AddGoodsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import kotlinx.android.synthetic.main.activity_commodity_details.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

//商品详情
class CommodityDetailsActivity : BaseActivity() {
    /**
     * Ids of the item's classifies, rebuilt on each setdata and sent to ManageGroupActivity as its
     * starting selection.
     */
    var list_class_id = arrayListOf<Int>()
    private lateinit var mAdapter: BaseQuickAdapter<GuigeModel, BaseViewHolder>
    /**
     * Set from the intent in setParams, where a missing extra gives -1, so requests then send "-1"
     * as the goods id.
     */
    var id: Int? = null

    /**
     * Request code that onActivityResult matches to know the group screen has returned.
     */
    val REQUEST_CODE_GROUP = 1001

    /**
     * Reloads the item when a goods-group refresh message arrives; any other key is ignored.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        when (result?.meskey) {
            EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key -> getGoodsInfo()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initlister()
        //设置详情标题的文本颜色及内容
        tv_activity_name.text =
            Html.fromHtml("<font color = '#FF5249'>【类型】</font> <font color = '#333333'>活动名称</font>")
        rvGuiGeList.setHasFixedSize(true)
        rvGuiGeList.layoutManager = LinearLayoutManager(this)
        // The adapter must be assigned before getGoodsInfo, because setdata calls setNewData on
        // the lateinit field and would throw if it were unset.
        mAdapter=getGuiGeAdapter()
        rvGuiGeList.adapter=mAdapter
        mAdapter.notifyDataSetChanged()
        getGoodsInfo()

    }

    /**
     * 初始化监听
     */
    private fun initlister() {
        //删除操作
        del_tv.onClick {
            // The delete request runs only after the user confirms in the tips dialog.
            deleteShopStoreGoods(id.toString())
        }

        //商品补货
        in_stock_tv1.onClick {
            // Restock passes "0" as the dialog mode; the price-difference button passes "1" to the
            // same dialog.
            showInStockDialog(id.toString(),"0")
        }

        //分组
        grouping_tv.onClick {
            // The group screen receives the current classify ids and the goods id; its OK result
            // triggers a reload.
            startActivityForResult<ManageGroupActivity>(
                REQUEST_CODE_GROUP,
                IntentParams.BASE_DATA to list_class_id,
                IntentParams.BASE_ID_KEY to id.toString()
            )
        }

        //上架
        up_shelf_v.onClick {
            // showTips derives the new shelf status from this title string, so the title text also
            // selects the request value.
            showTips("上架","当前商品已下架，是否确定上架销售",id.toString())
        }

        //下架
        down_shelf_v.onClick {
            showTips("下架","当前商品售卖中，是否确定下架销售停止销售",id.toString())
        }

        //商品补差价
        goods_bu_upjia.onClick {
            showInStockDialog(id.toString(),"1")
        }

        goods_edit_tv.onClick {
            // goodsData stays null until the first successful load, so a tap before then does
            // nothing.
            goodsData?.let {
                startActivity<AddGoodsActivity>("goods_model" to it)
            }

        }

        //H5单列布局
        load_webview_h5.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //隐藏垂直滚动条
        load_webview_h5.isVerticalScrollBarEnabled = false
        //垂直滚动条不覆盖在内容上
        load_webview_h5.setVerticalScrollbarOverlay(false)
        //隐藏水平滚动条
        load_webview_h5.isHorizontalScrollBarEnabled = false
        //水平滚动条不覆盖在内容上
        load_webview_h5.setHorizontalScrollbarOverlay(false)


    }

    override fun setParams() {
        // getIntExtra returns -1 when the extra is missing.
        id = intent.getIntExtra(IntentParams.BASE_ID_KEY, -1)
        title = "商品详情"
        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_commodity_details
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads; a cancelled group screen leaves the shown data as it was.
        if (requestCode == REQUEST_CODE_GROUP && resultCode == Activity.RESULT_OK) {
            getGoodsInfo()
        }
    }

    //构建轮播图
    fun setBanner(list: List<String>) {
        // Each banner page loads its URL with Glide; the holder is forced non-null, so a null
        // holder would throw.
        val imageAdapter = object : BannerImageAdapter<String>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String?,
                position: Int,
                size: Int
            ) {
                Glide.with(this@CommodityDetailsActivity)
                    .load(data).into(holder?.imageView!!)
            }
        }
        //BannerImageAdapter适配器的使用
        comm_bannner
            .addBannerLifecycleObserver(this)
            .setAdapter(imageAdapter)
            .setOnBannerListener { data, position -> }
            .setIndicator(CircleIndicator(this))

    }

    /**
     * 获取一个规格的适配器
     */
    private fun getGuiGeAdapter(): BaseQuickAdapter<GuigeModel, BaseViewHolder> {
        // Starts empty; rows arrive only through setNewData when the item has more than one spec.
        return object : BaseQuickAdapter<GuigeModel, BaseViewHolder>(
            R.layout.item_commodity_details_guige, java.util.ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, item: GuigeModel?) {
                helper.setText(R.id.name_view_item, item?.name)
                // Prints the spec money after a yuan sign; a null item or money shows as "null".
                helper.setText(R.id.money_tv, "￥ ${item?.money}")
            }

        }

    }

    /**
     * 获取商品详情
     */
    fun getGoodsInfo() {
        // The request map comes from the App's params_2 and gets the goods id added before
        // sending.
        val map = App.app?.params_2
        map?.put("goodsId ", id.toString())
        HttpRequst.getInstall().go(
            HttpUrl.getGoodsInfo,
            map,
            object : HttpResponse<BaseEntityModel<GoodsModel>>() {
                override fun onResponse(response: BaseEntityModel<GoodsModel>?) {
                    super.onResponse(response)
                    // Code 0 means success; any other code shows the server message as a toast.
                    if (response?.code == 0) {
                        goodsData = response.data
                        var list = arrayListOf<String>()
                        // The img field is a comma-separated list: "a.jpg,b.jpg" gives two banner
                        // pages, while a value with no comma, even an empty string, gives one.
                        if (response.data?.img!!.indexOf(",") == -1) {
                            list.add(response.data?.img!!)
                        } else {
                            list = response.data?.img!!.split(",") as ArrayList<String>
                        }
                        setBanner(list)
                        // The banner is set first, then setdata fills the remaining views from the
                        // same model.
                        setdata(response.data!!)
                    } else {
                        toast(response?.message)
                    }
                }

                // Network or parse errors show the parse text as a toast.
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            }
        )

    }

    /**
     * Last successfully loaded item, used by the edit button to open AddGoodsActivity.
     */
    var goodsData :GoodsModel? =null

    /**
     * Classify ids and names are collected together: classifies A (id 3) and B (id 7) give ids [3,
     * 7] and the name "A,B", with no trailing comma because the last index adds nothing. No
     * classifies give an empty name, which later counts as ungrouped.
     */
    fun setdata(goods: GoodsModel) {
        gods_name_tv.text=goods.name
        val listid = arrayListOf<Int>()
        var claname = ""
        goods.classifyDtos?.forEachIndexed { index, claDt ->
            listid.add(claDt.id!!)
            claname += claDt.name + if (index == goods.classifyDtos!!.size-1) "" else ","
        }
        list_class_id = listid

        //多规格判断
        if( goods.shopStoreGoodsSpecsInfoDtos!!.isNotEmpty()){
            if(goods.shopStoreGoodsSpecsInfoDtos!!.size==1){
                selling_price_tv.visibility=View.VISIBLE
                selling_price_tv.text="售价: ￥"+goods.shopStoreGoodsSpecsInfoDtos!![0].money
            }else{
                specification_tv.visibility=View.VISIBLE
                rvGuiGeList.visibility=View.VISIBLE
                mAdapter.setNewData(goods.shopStoreGoodsSpecsInfoDtos!!)
            }
        }


        //全部隐藏
        in_stock_tv1.visibility = View.GONE
        // Every action button is hidden first, so reloading after a status change does not leave
        // buttons from the previous state.
        up_shelf_v.visibility = View.GONE
        down_shelf_v.visibility = View.GONE
        goods_bu_upjia.visibility = View.GONE
        grouping_tv.visibility = View.GONE
        del_tv.visibility = View.GONE
        goods_edit_tv.visibility = View.GONE
        // Branch order decides the state: verifyStatus 0 or 1 wins first, then any value other
        // than 2, so only verifyStatus 2 reaches the stock and shelf checks. For example,
        // verifyStatus 2 with stock 0 and status 0 shows sold out, not on sale. A status outside
        // 0–2 with stock above 0 matches no branch and leaves all buttons hidden.
        when {
            goods.verifyStatus == 0 || goods.verifyStatus == 1 -> {
                status_tv_t.text = "状态：审核中"
                if (goods.verifyStatus == 1) {
                    status_tv_t.text = "状态：审核失败"
                }
                del_tv.visibility = View.VISIBLE
                // The group button appears only for ungrouped items; the check at the end of
                // setdata hides it again whenever a group name exists.
                if (claname.isNullOrEmpty()) {
                    grouping_tv.visibility = View.VISIBLE
                }
                goods_edit_tv.visibility = View.VISIBLE
            }
            goods.verifyStatus != 2 -> {
                status_tv_t.text = "状态：仓库中"
                del_tv.visibility = View.VISIBLE
                grouping_tv.visibility = View.VISIBLE
                goods_edit_tv.visibility = View.VISIBLE
            }
            // goodsStock is forced non-null here, so a null stock on a reviewed item would throw.
            goods.goodsStock!! <= 0 -> {
                status_tv_t.text = "状态：售罄"
                goods_bu_upjia.visibility = View.VISIBLE
                in_stock_tv1.visibility = View.VISIBLE
                if (claname.isNullOrEmpty()) {
                    grouping_tv.visibility = View.VISIBLE
                }
                goods_edit_tv.visibility = View.VISIBLE
            }
            goods.status == 1 || goods.status == 2 -> {
                status_tv_t.text = "状态：已下架"
                up_shelf_v.visibility = View.VISIBLE
                in_stock_tv1.visibility = View.VISIBLE
                if (claname.isNullOrEmpty()) {
                    grouping_tv.visibility = View.VISIBLE
                }
                goods_edit_tv.visibility = View.VISIBLE
            }

            goods.status == 0-> {
                status_tv_t.text = "状态：售卖中"
                down_shelf_v.visibility = View.VISIBLE
                in_stock_tv1.visibility = View.VISIBLE
                if (claname.isNullOrEmpty()) {
                    grouping_tv.visibility = View.VISIBLE
                }
                goods_edit_tv.visibility = View.VISIBLE
            }

        }

        // Both the order count and the total sales lines show the same total field.
        storehouse_tv.text = "库存：${goods.goodsStock}"  //库存
        monthCount_tv.text = "月售：${goods.monthCount}"
        place_an_order.text = "下单：${goods.total}"
        browse_tv.text = "浏览：${goods.browseCount}"
        totle_money_tv.text = "总销：${goods.total}"
        // The empty name from an item with no classifies reads as ungrouped; any name also hides
        // the group button, overriding the warehouse branch, which showed it unconditionally.
        if (claname.isNullOrEmpty()) {
            grouping_tv_view.text="分组：未分组"
        }else{
            grouping_tv_view.text="分组：${claname}"
            grouping_tv.visibility=View.GONE
        }
        // The remark is rendered as UTF-8 HTML with no base URL; a null remark throws on the
        // forced unwrap.
        load_webview_h5.loadDataWithBaseURL(null,goods.remark!!,"text/html","utf-8",null);
    }



    /**
     * 删除商品
     */
    fun deleteShopStoreGoods(goodsId:String) {
        // Callback value 1 is the confirm choice; any other value closes without a request.
        val congfig = TipsDialog.TipsCongfig()
        congfig.title = "删除"
        congfig.tip = "确认删除该商品"
        congfig.tipsCallBack = TipsDialog.TipsCallBack {
            when (it) {
                1 -> {
                    val map = App.app?.params_2
                    // Forcing the map non-null makes a missing App instance throw instead of
                    // silently skipping the delete.
                    map!!["goodsId"] = goodsId
                    HttpRequst.getInstall().go(
                        HttpUrl.deleteShopStoreGoods,
                        map,
                        Method.POST,
                        object : HttpResponse<BaseModel>() {
                            override fun onResponse(response: BaseModel?) {
                                super.onResponse(response)
                                if (response?.code == 0) {

                                    // Broadcasts the refresh key so screens listening for it
                                    // reload, then this screen closes, since the item no longer
                                    // exists.
                                    EventBus.getDefault().post(
                                        MessageUtils.getInstance(
                                            EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key,
                                            "REFASH_GOODS"
                                        )
                                    )
                                    this@CommodityDetailsActivity.finish()
                                } else {
                                    // A failed delete keeps the screen open and shows the server
                                    // message through the App toast.
                                    App.app?.toast(response?.message!!)
                                }
                            }
                        })
                }
            }
        }

        TipsDialog.getInstance(this, congfig).show()
    }

    /**
     * 显示修改库存弹框
     */
    fun showInStockDialog(godsid:String,statu:String) {
        // A successful stock or price change reloads the item so the stock figures and buttons
        // match the server.
        val dialog = InStockDialog(this,godsid, statu, object : InStockDialog.SuccessfullyModifiedCallback {
            override fun onSuccessfullyModified() {
                getGoodsInfo()
            }
        })
        dialog.show()
    }

    /**
     * 显示上下架确认弹框
     */
    fun showTips(titl:String,tips:String,goodsid: String){
        val congfig = TipsDialog.TipsCongfig()
        congfig.title = titl
        congfig.tip = tips
        congfig.tipsCallBack = TipsDialog.TipsCallBack {
            when (it) {
                1->{

                    // "上架" maps to status 0, the value setdata treats as on sale; any other title
                    // maps to 1, which setdata shows as off shelf.
                    val status = if (titl=="上架"){0}else{1}
                    PublicHttpUtil.updateGoodsStatus(goodsid,status.toString(), object :
                        PublicHttpUtil.UpdateGoodsStatus {
                        override fun onUpdateGoodsStatus() {
                            // Listeners are notified with the refresh key, then this screen
                            // reloads its own copy of the item.
                            EventBus.getDefault().post(
                                MessageUtils.getInstance(
                                    EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key,
                                    null
                                )
                            )
                            getGoodsInfo()
                        }

                    })
                }

            }
        }

        TipsDialog.getInstance(this, congfig).show()
    }

}
