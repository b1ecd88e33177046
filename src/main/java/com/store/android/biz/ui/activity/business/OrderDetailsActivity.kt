/*
 * Shows one order's details to the merchant and lets the merchant act on a refund request. The
 * screen loads the order using the id, number and type passed in the intent, plus any cached
 * location. It then shows or hides sections according to the order status and, for refunds, the
 * status of the refund application. Refusing a refund, refunding directly and saving a merchant
 * remark each send a POST request. On success each posts a REFRESH_ORDER_LIST event, which this
 * activity receives itself and answers by reloading the details. orderDetailsBean holds the last
 * loaded order, which the phone buttons and changeStatus read, while reason and businessRemark are
 * filled in by dialogs just before their requests.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.MerchantRemarkDialog
import com.store.android.biz.dialog.RefusedRefundDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.LocationInfo
import com.store.android.biz.model.OrderDetailsDataDTO
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.TimeUtils
import com.store.android.biz.utils.ViewUtils
import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.imagepicker.activity.ImagePreActivity
import kotlinx.android.synthetic.main.activity_order_details.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class OrderDetailsActivity  : BaseActivity() {
    /**
     * Filled by the refuse dialog and cleared before a direct refund; changeStatus sends it only
     * when it is non-empty.
     */
    var reason = ""
    /**
     * Text returned by the remark dialog; addRemark sends it as the remark field.
     */
    var businessRemark = ""
    /**
     * Intent extra keys: getOrderDetails reads all three, addRemark reads ORDER_ID and ORDER_TYPE,
     * and a missing int extra is read as 0.
     */
    companion object{
        const val ORDER_ID = "order_id"
        const val ORDER_NO = "order_no"
        const val ORDER_TYPE = "order_type"
    }
    /**
     * Sets registeredEvenBus to true so the base activity delivers EvenBusMessage; without it the
     * refresh after an action would never arrive.
     */
    override fun setParams() {
        title="订单详情"

        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_order_details
    }

    /**
     * Reloads on REFRESH_ORDER_LIST, including the events this screen posts after changeStatus or
     * addRemark succeed, so the shown state always comes from the server.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        if (result?.meskey == EventBusTag.REFRESH_ORDER_LIST){
            getOrderDetails()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Starts the details request before the adapters and listeners below are assigned; the
        // response handler writes into mRefundAdapter and mCommAdapter.
        getOrderDetails()
        rv_refund_list.setHasFixedSize(true)
        // Refund evidence images are shown as a horizontal strip of thumbnails.
        rv_refund_list.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mRefundAdapter = getRefundAdapter()
        // Copies every image URL into an ArrayList and opens the previewer at the tapped position,
        // so the user can page through the whole set.
        mRefundAdapter.setOnItemClickListener { adapter, view, position ->
            val arrayList = arrayListOf<String>()
            for ( item in mRefundAdapter.data) {
                arrayList.add(item)
            }
            startActivity<ImagePreActivity>("other_calls_List" to arrayList,"imagePosition" to position)
        }
        rv_refund_list.adapter = mRefundAdapter
        rvCommodity.setHasFixedSize(true)
        rvCommodity.layoutManager = LinearLayoutManager(this)
        mCommAdapter = getCommodityAdapter()
        rvCommodity.adapter = mCommAdapter
        setListener()
    }

    private fun setListener() {
        // tv_copy shows the order number set in getOrderDetails, so the displayed number is what
        // gets copied.
        tv_copy.onClick {
            BaseUtil.copyToClipboard(this,tv_copy.text.toString())
            toast("订单号复制成功")
        }
        view_phone.onClick {
            // Falls back to an empty number when no order has loaded yet or the user has no phone.
            BaseUtil.CallPhone(this,orderDetailsBean?.userInfo?.phone?: "")
        }
        tv_refuse.onClick {
            // Refusing sends status 2, the same code that the details screen later shows as a
            // refused refund, together with the reason typed in the dialog.
            RefusedRefundDialog(this,object : RefusedRefundDialog.OnClickListener{
                override fun onClick(causeText: String) {
                    reason = causeText
                    changeStatus(2)
                }
            }).show()
        }
        tv_contact_clients.onClick {
            BaseUtil.CallPhone(this,orderDetailsBean?.userInfo?.phone?: "")
        }
        tv_direct_refund.onClick {
            val dialog = TipsDialog.TipsCongfig().apply {
                title = "确定退款"
                tip = "确定后，钱款将直接退回至账户"
                sureText = "确定"
                // Acts only when the callback value is 1. It clears reason so no stale refusal
                // text is sent, then requests status 14, which the details screen shows as a
                // refund in progress.
                tipsCallBack = {
                    if (it == 1){
                        reason = ""
                        changeStatus(14)
                    }
                }
            }
            TipsDialog.getInstance(this,dialog).show()
        }
        buttom_remark.onClick {
            // Opens the remark dialog prefilled with the merchant remark currently shown.
            val bremark = tv_merchant_remark.text.toString()
            MerchantRemarkDialog(this,bremark,object : MerchantRemarkDialog.OnClickListener{
                override fun onClick(causeText: String) {
                    businessRemark = causeText
                    addRemark()
                }

            }).show()
        }
        buttom_pledge_pic.onClick {

            // Captures the whole scroll view as a bitmap and saves it; nothing is saved when the
            // capture returns null.
            ViewUtils.getBitmapByView(scroll_view)?.let { it1 -> ViewUtils.savePic(this,it1)}

        }



    }


    /**
     * Both adapters are created in init and later filled from the details response.
     */
    private lateinit var mRefundAdapter : BaseQuickAdapter<String,BaseViewHolder>
    private lateinit var mCommAdapter : BaseQuickAdapter<OrderDetailsDataDTO.GoodsDTO,BaseViewHolder>
    /**
     * One row per goods item; getOrderDetails shows this list only for orderType 1.
     */
    private fun getCommodityAdapter(): BaseQuickAdapter<OrderDetailsDataDTO.GoodsDTO, BaseViewHolder> {
        return object :BaseQuickAdapter<OrderDetailsDataDTO.GoodsDTO,BaseViewHolder>(R.layout.item_order_willcall_time_list,
            ArrayList()
        ){
            override fun convert(helper: BaseViewHolder, item: OrderDetailsDataDTO.GoodsDTO?) {
                GlideLoaderUtils.loadImage(this@OrderDetailsActivity,  helper.getView(R.id.ivCover),item?.cover)
                helper.setText(R.id.tvSelf,item?.name)
                    .setText(R.id.tvMoney,"规格："+item?.specsName)
                    .setText(R.id.tvCount,"数量："+item?.count)
                    .setText(R.id.tvallMoney,"￥"+item?.allMoney)
            }

        }
    }
    /**
     * Each item is an image URL taken from the refund application's applyImg field.
     */
    private fun getRefundAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_order_refund_list_item,
            ArrayList()
        ){
            override fun convert(helper: BaseViewHolder, item: String?) {
                GlideLoaderUtils.loadImage(this@OrderDetailsActivity,  helper.getView(R.id.ivCover),item)

            }

        }
    }
    /**
     * Null until the first successful details response; the actions above read it through safe
     * calls.
     */
    private var orderDetailsBean : OrderDetailsDataDTO?=null
    /**
     * Changes the status of the refund application, using serviceApplyInfo.id, or "0" when there
     * is none. For example, refusing with the reason "sold out" sends the id, reason=sold out and
     * status=2. Success (code 0) posts the refresh event, which leads to getOrderDetails; any
     * other code shows the server message, and an error shows the parse text.
     */
    fun changeStatus(type : Int) {
        val params = App.app?.params_2
        params?.put("id",orderDetailsBean?.serviceApplyInfo?.id?:"0")
        // An empty reason, as set before a direct refund, leaves the reason key out of the
        // request.
        if (reason.length > 0)
            params?.put("reason",reason)
        params?.put("status",type)
        HttpRequst.getInstall().go(HttpUrl.businessOrderChangeStatus, params, null, core.library.com.http.Method.POST, object : HttpResponse<OrderDetailsDataDTO>() {
            override fun onResponse(response: OrderDetailsDataDTO?) {
                super.onResponse(response)
                // Only code 0 counts as success; a null response or a null code takes the failure
                // branch.
                if(null!=response && null!=response.code && response.code==0){
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.REFRESH_ORDER_LIST,291))
                }else{
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }
    /**
     * Uses the order id and type from the intent rather than orderDetailsBean, so it does not
     * depend on a loaded order. On success it triggers the same reload as changeStatus.
     */
    fun addRemark() {
        val params = App.app?.params_2
        params?.put("id",intent.getIntExtra(ORDER_ID,0))
        params?.put("remark",businessRemark)
        params?.put("orderType",intent.getIntExtra(ORDER_TYPE,0))
        HttpRequst.getInstall().go(HttpUrl.businessOrderAddRemark, params, null, core.library.com.http.Method.POST, object : HttpResponse<OrderDetailsDataDTO>() {
            override fun onResponse(response: OrderDetailsDataDTO?) {
                super.onResponse(response)
                if(null!=response && null!=response.code && response.code==0){
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.REFRESH_ORDER_LIST,291))
                }else{
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }


    private fun getOrderDetails() {
        // Location is optional: lat and lng are sent only when a LocationInfo is cached.
        val entity = Cacher.get(IntentParams.LOCATION_KEY_SYSTEM) as LocationInfo?
        val params = App.app?.params_2
        params?.put("id",intent.getIntExtra(ORDER_ID,0))
        if (null!=entity) {
            params?.put("lat",entity.getmLatitude())
            params?.put("lng",entity.getmLongitude())
        }
        // A missing order number extra is sent as an empty string.
        params?.put("orderNo",intent.getStringExtra(ORDER_NO)?:"")
        params?.put("orderType",intent.getIntExtra(ORDER_TYPE,0))
        HttpRequst.getInstall().go(HttpUrl.businessOrderDetails, params, null, core.library.com.http.Method.POST, object : HttpResponse<BaseEntityModel<OrderDetailsDataDTO>>() {
            override fun onResponse(response: BaseEntityModel<OrderDetailsDataDTO>?) {
                super.onResponse(response)
                if(null!=response && null!=response.code && response.code==0){
                    // Kept for the phone buttons and changeStatus.
                    orderDetailsBean = response.data
                    // Order status 0, 3, 5 and 4 each adjust the top section; any other value
                    // skips this block but still fills the user, goods and payment parts below.
                    when (response.data?.status) {
                        0 ->{ //待付款
                            setTitle("订单待付款")
                            order_pricesum.visibility = View.GONE
                          order_service.visibility = View.GONE
                            tv_order_sum.text = "订单总额￥${response.data?.money}"
                            tv_pay_type.text = "用户还未付款，超时将自动取消"

                        }
                        3 ->{ //订单已完成
                            setTitle("订单已完成")
                            // orderType 1 gets the in-store shopping label; every other type gets
                            // the on-site discount payment label.
                            tv_order_sum.text =if(response.data?.orderType == 1) "门店购物" else "现场优惠买单"
                            tv_pay_type.text = "温馨提示：如对该笔交易有异议，请及时联系客户。"
                        }

                        5 ->{//已取消
                            setTitle("订单已取消")
                            order_pricesum.visibility = View.GONE
                            order_service.visibility = View.GONE
                            tv_order_sum.text = "订单总额￥${response.data?.money}"
                            tv_pay_type.text = "${response.data?.reason?:""}"
                        }
                        // A refund hides the user order info, the bottom bar and the merchant
                        // remark. Refund details appear only when serviceApplyInfo is present, and
                        // the merchant remark visibility is set again later from businessRemark.
                        4 ->{//退款
                            layuot_user_order_info.visibility = View.GONE
                            layoutBottom.visibility = View.GONE
                            merchant_remark.visibility = View.GONE
                            response.data?.serviceApplyInfo?.let {

                                order_state.visibility = View.VISIBLE
                                // This is the status of the refund application, not the order; its
                                // codes 0, 1, 2, 3 and 14 match those listed for
                                // tv_applyfor_status below.
                                when (it.status) {
                                    14 ->{
                                        setTitle("订单退款中")
                                        tv_refund_status.text = "订单退款中"
                                        tv_refund_time.visibility = View.VISIBLE
                                        // Shows the time left from now until autoRefundTime, with
                                        // both parsed in the given date pattern.
                                        tv_refund_time.text = "退款剩余时间：" + TimeUtils.dateDiff(TimeUtils.nowDateTime,it.autoRefundTime,"yyyy-MM-dd HH:mm:ss")
                                        tv_refund_tips.visibility = View.GONE
                                        tv_time_type.text = "退款时间："
                                        tv_apply_refund_time.text = "${it.operateTime ?: ""}"
                                        tv_refund_money.text = "￥${it.applyMoney}"
                                        layout_cause.visibility = View.GONE
                                        layout_refund_operation.visibility = View.GONE
                                    }
                                    2 ->{//拒绝
                                        setTitle("订单拒绝退款")
                                        tv_refund_status.text = "商家拒绝退款"
                                        tv_refund_tips.text = "你拒绝了退款，平台将有可能进行核查，烦请配合。"
                                        tv_refund_time.visibility = View.GONE
                                        tv_time_type.text = "拒绝时间："
                                        tv_apply_refund_time.text = "${it.operateTime ?: ""}"
                                        layout_refund_money.visibility = View.GONE
                                        tv_refuse_cause.text = it.reason
                                        layout_refund_operation.visibility = View.GONE
                                    }
                                    0 ->{//申请

                                        setTitle("订单申请退款")
                                        tv_refund_time.visibility = View.VISIBLE
                                        // With no automatic refund time the line stays blank
                                        // instead of calling dateDiff.
                                        if (it.autoRefundTime == null){
                                            tv_refund_time.text = ""
                                        }else{
                                            tv_refund_time.text = "退款剩余时间：" + TimeUtils.dateDiff(TimeUtils.nowDateTime,it.autoRefundTime,"yyyy-MM-dd HH:mm:ss")
                                        }
                                        layout_autoRefundTime.visibility = View.GONE
                                        layout_refund_money.visibility = View.GONE
                                        layout_cause.visibility = View.GONE
                                        // The refuse and direct-refund buttons are visible only
                                        // while the application is in state 0.
                                        layout_refund_operation.visibility = View.VISIBLE
                                    }
                                    1 ->{//取消

                                        setTitle("订单取消退款")
                                        tv_refund_status.text = "客户取消"
                                        tv_refund_tips.text = "取消时间：" + (it.operateTime ?: "")
                                        tv_refund_time.visibility = View.GONE
                                        tv_time_type.text = "取消时间："
                                        tv_apply_refund_time.text = "${it.operateTime ?: ""}"
                                        layout_refund_money.visibility = View.GONE
                                        layout_cause.visibility = View.GONE
                                        layout_refund_operation.visibility = View.GONE
                                    }
                                    3 ->{//已退款
                                        setTitle("订单已退款")
                                        tv_refund_status.text = "退款金额：￥" + it.applyMoney
                                        // refundType 1 is a merchant refund, 2 a platform refund,
                                        // and any other value, including null, shows the expiry
                                        // refund label.
                                        tv_refund_tips.text = when (it.refundType) {
                                            1 ->
                                                "商家退款"
                                            2 ->
                                                "平台退款"
                                            else ->"到期退款"
                                        }
                                        tv_refund_time.visibility = View.GONE
                                        tv_time_type.text = "退款时间："
                                        tv_apply_refund_time.text = "${it.operateTime ?: ""}"
                                        tv_refund_money.text = "￥${it.applyMoney}"
                                        layout_cause.visibility = View.GONE
                                        layout_refund_operation.visibility = View.GONE
                                    }
                                }
                                order_refund_list.visibility = View.VISIBLE

                                // Unknown application codes leave the status text empty.
                                tv_applyfor_status.text = when (it.status) {
                                    0 -> "申请中"
                                    1 -> "取消退款"
                                    2 -> "拒绝退款"
                                    3 -> "已退款"
                                    14 -> "退款中"
                                    else -> ""
                                }
                                tv_applyfor_time.text = it.createTime
                                tv_applyfor_money.text = "￥${it.applyMoney}"
                                tv_applyfor_cause.text = it.applyReason
                                tv_applyfor_leave.text = "${it.applyDesc?:""}"
                                var refundPic : MutableList<String> = ArrayList()
                                // applyImg holds one URL or a comma-separated list. For example,
                                // "a.jpg,b.jpg" gives two thumbnails and "a.jpg" gives one. A null
                                // or empty value leaves the refund adapter unchanged.
                                if(!it.applyImg.isNullOrEmpty()){
                                    if(it.applyImg!!.contains(",")){
                                        refundPic = (it.applyImg?.split(",") as MutableList<String>?)!!
                                    }else{
                                        refundPic.add(it.applyImg!!)
                                    }
                                    mRefundAdapter.setNewData(refundPic)
                                    mRefundAdapter.notifyDataSetChanged()
                                }

                            }
                        }
                    }
                    //用户信息
                    response.data?.userInfo?.let {
                        // Avatar and nickname are filled only when userInfo is present.
                        GlideLoaderUtils.loadImage(this@OrderDetailsActivity,iv_user_pic,it.portrait)
                        tv_user_name.text = it.nickName
                    }
                   // The goods list appears only for orderType 1; for other types the list is
                   // hidden and its adapter is not touched.
                   if(response.data?.orderType ==1){
                       rvCommodity.visibility = View.VISIBLE
                       mCommAdapter.setNewData(response.data?.goods)
                       mCommAdapter.notifyDataSetChanged()
                   }else{
                       rvCommodity.visibility = View.GONE
                   }
                    response.data?.let {
                        tv_copy.text = it.orderNo
                        tvcreateTime.text = it.createTime
                        // payType 0 and 1 have their own labels; any other value, including null,
                        // shows the Apple payment label.
                        tvpayType.text = when (it.payType) {
                            0 -> "微信支付"
                            1 -> "支付宝支付"
                            else -> "Apple支付"
                        }
                        tv_pay_time.text = it.payTime
                        //待付款或已取消时隐藏支付信息
                        layout_pay_type.visibility = if (response.data?.status == 0 || response.data?.status == 5) View.GONE else View.VISIBLE
                        layout_pay_time.visibility =  if (response.data?.status == 0 || response.data?.status == 5 ) View.GONE else View.VISIBLE
                        view_item.visibility = if (response.data?.status == 0 || response.data?.status == 5) View.GONE else View.VISIBLE
                        tv_order_rental.text = "￥${it.money}"
                        tv_order_coupon.text = "-￥${it.discountMoney}"
                        // The coupon row is hidden only when discountMoney is null; a value of 0
                        // still shows as "-￥0".
                        layout_order_coupon.visibility = if(it.discountMoney == null)  View.GONE else View.VISIBLE
                        tv_practical_money.text = "￥${it.realMoney}"
                        tv_remark.text = it.remark
                        order_remark.visibility = if(!it.remark.isNullOrEmpty())View.VISIBLE else View.GONE
                        tv_merchant_remark.text = it.businessRemark
                        // Runs after the refund branch, so a non-empty merchant remark is shown
                        // again even for a refund order.
                        merchant_remark.visibility = if(!it.businessRemark.isNullOrEmpty())View.VISIBLE else View.GONE
                        tv_order_practicalSum.text = "￥${it.realMoney}"
                        tv_service_money.text = "￥${it.serverMoney}"
                        //结算明细
                         //0 待付款 3：订单完成 4:退款 5:取消
                        val servicemoney = if(it.serverMoney == null || it.serverMoney == "0") View.GONE else View.VISIBLE
                        // Only order status 3 and 4 set order_service here; status 0 and 5 already
                        // hid it in the status switch above.
                        when (it.status) {
                            4 ->{
                                order_service.visibility = servicemoney
                            }
                            3 ->{
                                order_service.visibility = servicemoney
                            }
                        }
                    }
                }else{
                    // A non-zero code or a null response shows the server message and keeps the
                    // earlier screen state and orderDetailsBean.
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

}
