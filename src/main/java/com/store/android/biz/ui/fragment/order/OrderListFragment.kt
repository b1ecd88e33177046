/*
 * Shows a paged list of orders fetched by POST, filtered by an optional status tag from the
 * fragment arguments and by an order type the user can pick. The overrides give the base list
 * fragment its request URL, method, paging parameters and response type, and bindData shows the
 * loaded listDatas. Tapping the state label loads filter options, shows them in a single-choice
 * dialog, stores the chosen type in orderType and reloads the list. MultyBusinessAdapter draws
 * each order with one of two layouts chosen by its item type.
 */
package com.store.android.biz.ui.fragment.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.OrderModel
import com.store.android.biz.model.OrderStatusModel
import com.store.android.biz.ui.activity.business.OrderDetailsActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import com.store.android.biz.widget.NoTouchRecyclerView

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import java.lang.reflect.Type

import kotlinx.android.synthetic.main.fragment_order_list.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class OrderListFragment : BaseListFragment<OrderModel>(){
    /**
     * Status filter read from the arguments; when it is null or "-1", getParams sends no status.
     */
    var tagId:String? = null
    /**
     * Null until an option is picked in the filter dialog; after that it is sent as orderType on
     * every request.
     */
    var orderType:String? = null
    var multyBusinessAdapter: MultyBusinessAdapter? = null
    /**
     * Options from the last filter fetch, in the same order as the dialog labels, so a picked
     * position maps back to its type.
     */
    var listStatus: ArrayList<OrderStatusModel> = arrayListOf()

    companion object {

        const val BUNDLE_TAG_ID = "tag_id"

        @JvmStatic
        fun newInstance(tagId:String?)=OrderListFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_TAG_ID,tagId)
            }

        }
    }

    /**
     * Turns on the empty view, reads the status tag and returns the layout to inflate.
     */
    override fun setParams(): Int {
        useEmpty = true
        arguments?.let {
            tagId= it.getString(BUNDLE_TAG_ID)

        }
        return R.layout.fragment_order_list
    }

    override fun initdata() {
        initListener()
        super.initdata()

    }
    override fun bindData() {
        // The adapter is built only once over listDatas and gets the empty view then; later calls
        // only notify it that the data changed.
        if(multyBusinessAdapter == null) {
            multyBusinessAdapter = MultyBusinessAdapter(listDatas)
            if (useEmpty) multyBusinessAdapter!!.emptyView = emptyView
            rv_list.adapter = multyBusinessAdapter
        }else{
            multyBusinessAdapter!!.notifyDataSetChanged()
        }
    }

    fun initListener() {
        contentView.tv_state.onClick{
            // The current tag is written into the shared app params as status before the filter
            // options are requested.
            App.app!!.params_2!!["status"] = tagId!!
            PublicHttpUtil.getCommonDataNoCacheWithParam(object : PublicHttpUtil.CommonDataCallBack<OrderStatusModel>{
                override fun onCommonDataCallBack(dataList: List<OrderStatusModel>) {
                    listStatus = dataList as ArrayList<OrderStatusModel>
                    var list = arrayListOf<String>()
                    dataList.forEach {
                        // Each label joins the option name and its count, so name "Paid" with
                        // number 3 becomes "Paid (3)".
                        list.add("${it.name!!} (${it.number})")
                    }
                    showSingleDialog(contentView.tv_state,list)
                }
            },IntentParams.INDUSTRY_KEY,
                    HttpUrl.order_list_filter,
                    object : TypeToken<BaseEntityModel<ArrayList<OrderStatusModel>>>(){}.type,
                    params)
        }
    }

    fun showSingleDialog(textView: TextView, list: ArrayList<String>) {
        // The first label is preselected.
        val dialog = SingleOptionDialog(requireActivity(),list,list[0])
        dialog.setOpl{ i, s ->
            orderType= listStatus[i].type.toString()
            getServerData(true)
        }
        dialog.show()
    }

    override fun getAdapter(): BaseQuickAdapter<OrderModel, BaseViewHolder> {
        return adapter!!
    }
    fun getImageAdapter(): BaseQuickAdapter<OrderModel.GoodsDTO, BaseViewHolder> {
        // A new adapter is made on each call, so each order row gets its own image list.
        return object:BaseQuickAdapter<OrderModel.GoodsDTO, BaseViewHolder>(R.layout.item_order_image){
            override fun convert(helper: BaseViewHolder?, item: OrderModel.GoodsDTO?) {
                helper?.setText(R.id.tv_title,item?.name)
                GlideLoaderUtils.loadImage(context,helper?.getView<ImageView>(R.id.iv_image),item?.cover)
            }
        }
    }
    override fun getParams(): HashMap<String,Any>{
        val map = HashMap<String,Any>()
        map["current"] = page
        map["size"] = pageSize
        if(orderType!=null){
            map["orderType"] = orderType!!
        }
        // With tagId "2" the request carries status=2; with "-1" it carries only the paging and
        // order type fields.
        if(tagId!=null&&tagId!="-1"){
            map["status"] = tagId!!
        }
        return map
    }
    override fun getRequestUrl(): String {
        return HttpUrl.order_list
    }

    override fun getMethod(): Method {
        return Method.POST
    }
    override fun getClassType(): Type {
        return object : TypeToken<BaseListModel<OrderModel>>() {}.type
    }

    inner class MultyBusinessAdapter(data: List<OrderModel>) :
        BaseMultiItemQuickAdapter<OrderModel, BaseViewHolder>(data) {

        init {
            // Type 4 rows use the coupon layout and type 1 rows use the goods image layout;
            // convert picks its branch by the same numbers.
            addItemType(4, R.layout.item_order_coupon_list)
            addItemType(1, R.layout.item_order_coupon_list2)
        }

        @SuppressLint("SetTextI18n")

        override fun convert(helper: BaseViewHolder?, item: OrderModel?) {
            item?.apply {
                GlideLoaderUtils.loadUserAvstarImage(this@OrderListFragment.mContext,helper?.getView<ImageView>(R.id.iv_user_icon),userInfo?.portrait?:"")
                helper?.setText(R.id.tv_user_name,userInfo?.nickName)
                //0：待结账；1：待发货；2：已发货；3：已完成；4：退换售后；5：已取消
                var status ="待结账"
                // Codes 0 to 5 map to status labels, and any other code shows the same label as 0.
                status = when(this.status){
                    0->"待结账"
                    1->"待发货"
                    2->"已发货"
                    3->"已完成"
                    4->"退换售后"
                    5->"已取消"
                    else -> "待结账"
                }
                helper?.setText(R.id.tv_status,status)
//            0：VIP； 1: 门店购物；2: 商城 ；1: 团购；
                var orderType ="优惠付款"
                orderType = when(this.orderType){

                    0->"VIP"
                    1->"门店购物"
                    2->"商城"
                    1->"团购"
                    else -> "优惠付款"
                }
                //0：微信支付 1：支付宝 2：Aple支付
                var payType ="微信支付"
                // Unknown pay codes show the same label as code 0.
                payType = when(this.payType){
                    0->"微信支付"
                    1->"支付宝支付"
                    2->"Apple支付"
                    else -> "微信支付"
                }
                helper?.setText(R.id.tv_order_time,"下单时间：${this.createTime}")
                helper?.setText(R.id.tv_poduct_price,"￥"+this.money)
                helper?.setText(R.id.tv_refoud_time,"退款申请："+this.refundTime)
                // The refund time and its divider line show only for status 4, the return and
                // after-sale state.
                helper?.getView<TextView>(R.id.tv_refoud_time)?.visibility = if(this.status==4) View.VISIBLE else View.GONE
                helper?.getView<View>(R.id.view_line)?.visibility = if(this.status==4) View.VISIBLE else View.GONE

                helper?.itemView?.onClick {
                    // Here this.orderType is the order's own numeric type, not the label built
                    // above; the type, id and order number go to the details screen.
                    mContext?.startActivity<OrderDetailsActivity>("order_type" to this.orderType!!,"order_id" to this.id!!,"order_no" to this.orderNo!!)
                }
                when (helper?.itemViewType) {

                    1 ->{// item count and at most three goods images

                        // The count shows every item; for example, 5 goods give "共5件" while the
                        // image strip below shows only 3.
                        helper?.setText(R.id.tv_goods_num,"共${goods?.size}件")
                        val recyclerView = helper?.getView<NoTouchRecyclerView>(R.id.rv_images)

                        recyclerView?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                        val adapter = getImageAdapter()
                        recyclerView?.adapter = adapter
                        // Only the first three goods are shown, so an order with 5 goods shows
                        // items 0 to 2.
                        if(this.goods!!.size>3){
                            adapter.setNewData(this.goods!!.subList(0,3))
                        }else{
                            adapter.setNewData(this.goods!!)
                        }

                    }
                    else -> {
                        // A null discount is shown as ￥0.
                        helper?.setText(R.id.tv_coupon_money,"优惠券："+"￥"+(discountMoney?:0))
                        helper?.setText(R.id.tv_pay_money,payType+"："+"￥"+this.realMoney)
                        helper?.setText(R.id.tv_type,orderType)
                    }
                }
            }

        }
    }
}
