/*
 * Shows one tab of a store's goods management screen, with a left list of goods groups and a
 * right, paged list of goods filtered by the tab's code. getserver loads the groups and marks one
 * of them selected. Binding that selected row in the left adapter sets classifyId, resets current
 * to 1 and calls getgoodsNumInGroup, so the goods list is driven by the group adapter's binding
 * rather than by a direct call. Pull-to-refresh reloads the groups and asks the host
 * CommodityActivity for counts, while load-more fetches the next page for the same group. Per-item
 * buttons open dialogs or send requests, and their success paths trigger the same refresh, either
 * directly or through an EventBus message this fragment handles.
 */
package com.store.android.biz.ui.activity.market.commodity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.InStockDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.CommodityModel
import com.store.android.biz.model.GoodsModel
import com.store.android.biz.ui.activity.market.goods.AddGoodsActivity
import com.store.android.biz.ui.activity.market.goods.GoodsGroupActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class CommodityFragment : BaseFragment() {
    var commodityAdapter: BaseQuickAdapter<GoodsModel, BaseViewHolder>? = null
    var pageId: Int? = null
    var pageindex: Int? =0
    /**
     * Tab code from the arguments. getserver sends it unchanged as status, while
     * getgoodsNumInGroup and the goods adapter map values 1 to 4 to their own filters and buttons.
     */
    var typeIndex: Int? = 0
    companion object{
        @JvmStatic
        fun newInstance(pageIndex:Int,type:Int): CommodityFragment {
            val fragment= CommodityFragment()
            val bundle= Bundle()
            bundle.putInt(fragment.PAGEINDEX,pageIndex)
            bundle.putInt(fragment.TYPE_KEY,type)
            fragment.arguments=bundle
            return fragment
        } }
    /**
     * One-based page number of the goods list. Page 1 replaces the adapter data, and higher pages
     * append to it.
     */
    var current: Int? = 1                      //请求商品的页数
    val PAGEINDEX="page_index"
    val TYPE_KEY="type"


    override fun initdata() {
        useEmpty = true
        super.initdata()
    }
    /**
     * getInt yields 0 for a missing key, so after this typeIndex holds a number even without
     * arguments. EventBus registration is switched on here, before the layout is returned.
     */
    override fun setParams(): Int {
        arguments?.let {
            pageindex=it.getInt(PAGEINDEX)
            typeIndex=it.getInt(TYPE_KEY)
        }

        registeredEvenBus = true
        return R.layout.fragment_commodity
    }

    /**
     * With non-null content this runs autoRefresh, which goes through the refresh listener (page
     * reset, group reload and host counts). With null content only the groups are reloaded, and
     * the goods list follows when the selected group row is rebound.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        if (EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key == result?.meskey) {    //刷新
            if(result?.content!=null){
                mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).autoRefresh()
            }else{
                getserver()
            }
        }
    }

    /**
     * initChild already starts the group request, and goods are fetched only after that response
     * binds a selected row.
     */
    override fun setUpView() {
        initChild()
        initCommodity()

        mContentView.findViewById<TextView>(R.id.manager_grouping).onClick {
            activity?.let { it1 -> it1.startActivity<GoodsGroupActivity>() }
        }

        //商品管理 下拉刷新
        mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).setOnRefreshListener() {
            // Resetting current to 1 makes the next goods response replace the list instead of
            // appending. The goods request itself starts when the reloaded groups bind their
            // selected row.
            current = 1
            getserver()    //请求商品 左侧分组
            (activity as CommodityActivity).getserver(true)   // 请求分组 上下架数量
        }
        //商品管理  上拉加载
        mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).setOnLoadMoreListener() {
            // Loads the next page for the group already in classifyId. The response appends
            // because current is above 1, and finshRefash then stops the spinner.
            current = current?.plus(1)                  //翻页
            getgoodsNumInGroup()                     //请求右侧商品列表
        }
    }

    /** 初始化商品大分类组件 */
    var childAdapter: BaseQuickAdapter<CommodityModel, BaseViewHolder>? = null
    fun initChild() {
        childAdapter = getAdapterChild()
        mContentView.findViewById<RecyclerView>(R.id.rv_cate_small).setLayoutManager(LinearLayoutManager(activity))
        mContentView.findViewById<RecyclerView>(R.id.rv_cate_small).adapter = childAdapter

        getserver()      // 请求商品 左侧分组
    }
    /** 初始化商品组件 */
    fun initCommodity() {
        commodityAdapter = getAdapterCommodity()
        contentView.findViewById<RecyclerView>(R.id.rc_list_commodity).setLayoutManager(LinearLayoutManager(activity))
        contentView.findViewById<RecyclerView>(R.id.rc_list_commodity).adapter = commodityAdapter

        emptyView?.let { commodityAdapter?.setEmptyView(it) }

    }

    /**请求商品 左侧分组*/
    var classifyId: Int = -1        //子分类id
    var lastid: Int = -1
    fun getserver() {
        var map: HashMap<String, Any>? = App.getApp()?.getParams_2()
        // Requires the login model in Cacher; the non-null cast throws if nothing is cached under
        // that key.
        var model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        map?.put("businessId", model.id)
        map?.put("status",typeIndex!!)    // 跟当前选项卡对应的状态传过去
        map?.put("type", 1)
        HttpRequst.getInstall().go(HttpUrl.showShopStoreClassifyByBid, map, object : HttpResponse<BaseEntityModel<ArrayList<CommodityModel>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<CommodityModel>>?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                    return
                }
                // Keeps the previously chosen group selected across reloads. For example, with
                // classifyId 12 and group ids [5, 12, 30], id 12 is marked; if 12 is no longer
                // returned, index 0 (id 5) is marked instead.
                var open=false
                //数据源中包含大分类的id 则 展示对应的面板
                response.data?.let {
                    for ((index,data) in it.withIndex()) {
                        if(data.id?.toInt()==classifyId){
                            data.select=true
                            open=true
                        }
                    }
                }
                //没有则  选中第一个
                if(open==false){
                    //选中第一个
                    response.data?.let {
                        for ((index,data) in it.withIndex()) {
                            if(index==0){
                                data.select=true
                            }
                        }
                    }
                }

                //当前的商品列表为空时 顺位请求 上架数 下架数
                if( response?.data?.size==0 ) {
                    current = 1
                    getgoodsNumInGroup()
                    (activity as CommodityActivity).getserver(true)   // 请求分组 上下架数量
                }
                // Replacing the data rebinds the rows, and the selected row's convert starts the
                // goods request.
                childAdapter!!.setNewData(response.data)

            }
        })
    }

    /**请求商品 */
    fun getgoodsNumInGroup() {
        // Builds the paged goods query from the group, business, page number and page size, plus
        // at most one tab filter.
        var map: HashMap<String, Any>? = App.getApp()?.getParams_2()
        map?.put("classifyId ", classifyId)
        var model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        map?.put("businessId", model.id)
        map?.put("current", current!!)       //页数
        map?.put("size", IntentParams.PAGE_SIZE) //每页数量

        //跟这4个选项卡有关
        if(typeIndex==3) map?.put("soldOut", 1)                    //售罄中的数据
        if(typeIndex==1) map?.put("status", 2)                    //已上架
        if(typeIndex==4) map?.put("verifyStatus", 1)                    //审核失败
        if(typeIndex==2) map?.put("status", 0)

        HttpRequst.getInstall().go(HttpUrl.showGoodsInfoPage, map, object : HttpResponse<BaseListModel<GoodsModel>>() {
            override fun onResponse(response: BaseListModel<GoodsModel>?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                } else {
                    // Page 1 clears the old rows first, so a refresh or group switch never mixes
                    // lists. records must be non-null or the !! throws.
                    if (current == 1) commodityAdapter?.data?.clear()
                    commodityAdapter?.data?.addAll(response.data?.records!!)
                    // After appending, an empty list shows emptyView again.
                    if (commodityAdapter?.data?.size == 0) commodityAdapter?.setEmptyView(emptyView)
                    commodityAdapter?.notifyDataSetChanged()
                }
                // Runs on both a success and a failure code, and onError calls it too, so the
                // refresh and load-more spinners stop in every outcome.
                finshRefash()
            }

            override fun onError(ex: java.lang.Exception?, parse: String?) {
                super.onError(ex, parse)
                finshRefash()
            }
        })
    }
    //完成下来刷新与上拉加载
    fun finshRefash(){
        // Both are finished because this one method serves pull-to-refresh and load-more alike.
        mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).finishRefresh()
        mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).finishLoadMore()
    }
    /** 点击左侧的item 回调值 */
    fun getAdapterChild(): BaseQuickAdapter<CommodityModel, BaseViewHolder> {
        return object : BaseQuickAdapter<CommodityModel, BaseViewHolder>(R.layout.item_cate_child) {
            /**
             * Binding has a side effect: each time a selected row is bound, it sets classifyId,
             * resets to page 1 and requests goods. Any rebind of that row therefore reloads the
             * right list.
             */
            override fun convert(helper: BaseViewHolder?, item: CommodityModel?) {
                var tv = helper?.getView<TextView>(R.id.tv_cate)
                item?.let {
                    tv?.text = "${it.name}\n${it.goodsNum}"
                    if (it.select) {
                        tv?.setBackgroundResource(R.drawable.shape_gray_no_corner)
                        tv?.setTextColor(Color.parseColor("#FF5249"))
                        classifyId = it.id?.toInt()!!
                        current = 1
                        getgoodsNumInGroup()

                        lastid = it.id?.toInt()!!
                    } else {
                        tv?.setBackgroundResource(0)
                        tv?.setTextColor(Color.parseColor("#999999"))
                    }
                }
                // A click marks only the clicked position as selected and rebinds all rows. The
                // newly selected row then loads its goods through convert.
                helper?.itemView?.onClick {
                    //只选中被点击的分组
                    data.forEachIndexed { index, commodityModel ->
                        commodityModel.select = index == helper.adapterPosition
                    }
                    notifyDataSetChanged()
                }
            }
        }

    }

    /** 商品信息组件 */
    fun getAdapterCommodity(): BaseQuickAdapter<GoodsModel, BaseViewHolder> {
        return object : BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_commodity) {
            override fun convert(helper: BaseViewHolder?, item: GoodsModel?) {
                val guoqi_tv = helper?.getView<TextView>(R.id.guoqi_tv)
                // Strikes through the second price. specsMinMoney is shown as the price and money
                // as the crossed-out one.
                guoqi_tv?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                helper?.setText(R.id.tvSelf_name, item?.name)
                helper?.setText(R.id.tvMoney_count, "月售 ${item?.monthCount}")
                helper?.setText(R.id.tvCount_goodsStock, "库存 ${item?.goodsStock}")
                helper?.setText(R.id.tv_all_money, "￥ ${item?.specsMinMoney}")
                helper?.setText(R.id.guoqi_tv, "￥ ${item?.money}")
                val status_view_rl = helper?.getView<RelativeLayout>(R.id.status_view_rl)
                val status_view_tv = helper?.getView<TextView>(R.id.status_view_tv)
                GlideLoaderUtils.loadImage(this.mContext, helper?.getView<ImageView>(R.id.ivCover), item?.cover)

                //点击商品item进入商品详情
                helper?.itemView?.onClick {
                    // Opens the details screen with the goods id; the !! throws if the id is null.
                    activity!!.startActivity<CommodityDetailsActivity>(IntentParams.BASE_ID_KEY to item?.id!!)
                }

                /** - - 底部状态按钮  - - */
                //入库
                val in_stock_tv = helper?.getView<TextView>(R.id.in_stock_tv)
                in_stock_tv?.onClick {
                    // The in-stock and promotion buttons open the same InStockDialog, passing "0"
                    // here and "1" for promotion.
                    showInStockDialog(item?.id.toString(),"0")
                }
                //上架
                val on_the_shelf_tv = helper?.getView<TextView>(R.id.on_the_shelf_tv)
                on_the_shelf_tv?.onClick {
                    showTips("上架","当前商品已下架，是否确定上架销售",item?.id.toString())
                }
                //下架
                val take_down_tv = helper?.getView<TextView>(R.id.take_down_tv)
                take_down_tv?.onClick {
                    showTips("下架","当前商品售卖中，是否确定下架销售停止销售",item?.id.toString())
                }
                //促销
                val promotion_tv = helper?.getView<TextView>(R.id.promotion_tv)
                promotion_tv?.onClick {
                    showInStockDialog(item?.id.toString(),"1")
                }
                //删除
                val del_tv_img = helper?.getView<TextView>(R.id.del_tv_img)
                del_tv_img?.onClick {
                    deleteShopStoreGoods(item?.id.toString())
                }
                //编辑
                val edit_tv = helper?.getView<TextView>(R.id.edit_tv)
                edit_tv?.onClick {
                    // Passes the whole item to the add-goods screen for editing; item must be
                    // non-null.
                    mContext.startActivity<AddGoodsActivity>("goods_model" to item!!)}

                //刷新保证状态对
                on_the_shelf_tv?.visibility=View.GONE
                take_down_tv?.visibility=View.GONE
                promotion_tv?.visibility=View.GONE
                del_tv_img?.visibility=View.GONE
                edit_tv?.visibility=View.GONE
                status_view_rl?.visibility=View.GONE
                in_stock_tv?.visibility=View.GONE

                // The in-stock button is on by default and is hidden again only for tab 1 items
                // whose verifyStatus is -1.
                in_stock_tv?.visibility=View.VISIBLE
                //审核中 审核拒绝 下架中 都共同展示的
                if (item?.verifyStatus==0){   //审核中
                    status_view_rl?.visibility=View.VISIBLE
                    status_view_tv?.text="审核中"
                }else if(item?.verifyStatus==1){  // 审核失败
                    status_view_rl?.visibility=View.VISIBLE
                    status_view_tv?.text="审核驳回"
                }else if(item?.verifyStatus==-1){
                    status_view_rl?.visibility=View.VISIBLE
                    status_view_tv?.text="仓库中"
                }else if( item?.status==1||item?.status==2){
                    status_view_rl?.visibility=View.VISIBLE
                    status_view_tv?.text="已下架"
                }

                //这是单一状态下的展示
                if (typeIndex==1){ //已上架
                    //当前商品
                    when(item?.verifyStatus){
                        0->{
                            del_tv_img?.visibility=View.VISIBLE
                        }
                        -1->{
                            del_tv_img?.visibility=View.VISIBLE
                            edit_tv?.visibility=View.VISIBLE
                            in_stock_tv?.visibility=View.GONE
                        }
                        else ->{
                            on_the_shelf_tv?.visibility=View.VISIBLE
                        }
                    }

                }
                else if(typeIndex==2) take_down_tv?.visibility=View.VISIBLE //下架
                else if(typeIndex==3){ //售罄
                    status_view_rl?.visibility=View.VISIBLE
                    status_view_tv?.text="售罄"
                    promotion_tv?.visibility=View.VISIBLE
                }
                else {   //全部
                del_tv_img?.visibility=View.VISIBLE
                edit_tv?.visibility=View.VISIBLE
                }
            }
        }
    }

    /**下架 上架 */
    fun showTips(titl:String,tips:String,goodsid:String){
        var congfig= TipsDialog.TipsCongfig()
        congfig?.setTitle(titl)
        congfig?.setTip(tips)
        // Only callback value 1 counts as confirmation; any other value leaves the goods
        // unchanged.
        congfig?.tipsCallBack={
            if (it==1){
                // Sends "0" when the title equals the on-shelf title and "1" otherwise, so the
                // title string also selects the action. On success it posts the group refresh
                // event handled in EvenBusMessage.
                PublicHttpUtil.updateGoodsStatus(goodsid,if(titl=="上架"){"0"}else{"1"},object :PublicHttpUtil.UpdateGoodsStatus{       //上架还是下架
                    override fun onUpdateGoodsStatus() {
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key,""))    //刷新
                    }
                })
            }
        }
        TipsDialog.getInstance(activity,congfig).show()
    }

    //入库
    fun showInStockDialog(godsid:String,statu:String) {
        InStockDialog(requireActivity(), godsid,statu, object : InStockDialog.SuccessfullyModifiedCallback {
            override fun onSuccessfullyModified() {
                // On a successful change the list reloads through autoRefresh, which runs the same
                // pull-to-refresh path.
                mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).autoRefresh()
            }
        }).show()
    }

    //删除
    fun deleteShopStoreGoods(goodsId:String){
         var congfig= TipsDialog.TipsCongfig()
         congfig?.setTitle("删除")
         congfig?.setTip("确认删除该商品")
         // Only callback value 1 sends the delete request.
         congfig.tipsCallBack = {
             if (it==1){
                 var map: HashMap<String, Any>? = App.getApp()?.getParams_2()
                 // getParams_2 must return a map here; the !! throws otherwise.
                 map!!.put("goodsId",goodsId)
                 HttpRequst.getInstall().go(HttpUrl.deleteShopStoreGoods, map,
                     Method.POST, object : HttpResponse<BaseModel>() {
                         override fun onResponse(response: BaseModel?) {
                             super.onResponse(response)
                             if (response?.code != 0) {
                                 // The toast goes through the App instance rather than the
                                 // fragment.
                                 App.getApp()?.toast(response?.message ?: "")
                             } else {
                                // Success runs autoRefresh, whose listener already calls
                                // getserver, and then calls getserver directly as well, so the
                                // groups can be requested twice.
                                mContentView.findViewById<SmartRefreshLayout>(R.id.rc_list_commodity_smart).autoRefresh()   //先刷新页面
                                 getserver()

                             }
                         }                   })
             }
         }

        TipsDialog.getInstance(activity,congfig).show()
    }
}
