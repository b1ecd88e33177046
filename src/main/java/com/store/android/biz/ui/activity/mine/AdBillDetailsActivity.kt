/*
 * Shows the detail screen for one bill record: a points bill, a withdrawal, an income entry or a
 * coin purchase order, chosen by a page-type extra. setParams reads the page type, record id and
 * optional title from the intent and sets the layout, and init then calls pageType. pageType
 * reveals the matching section of one shared layout and starts exactly one request. Each request
 * sends App's params_2 with the id added and shows a loading state. Its callback fills the views
 * and calls cancelLoading on both success and error, and an error also shows the parse text as a
 * toast.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.view.View

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AdBillDetailDataModel
import com.store.android.biz.model.AdBillDetialModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse

import kotlinx.android.synthetic.main.activity_ad_bill_details.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 *  账单详情：点位、提现、收益、购币订单
 */
class AdBillDetailsActivity: BaseActivity() {
    /**
     * PAGE_TYPE is the intent key; the other four constants are the values it may carry, and
     * pageType compares against them with ==.
     */
    companion object {
        const val PAGE_TYPE="page_type"
        const val POINTS_BILL ="points_bill"      //点位账单
        const val WITHDRAW_BILL ="withdraw_bill"
        const val INCOME_BILL ="income_bill"
        const val BUY_ORDER ="buy_order"
    }
    /**
     * Starts as POINTS_BILL, but setParams replaces it with the intent extra, which is null when
     * that extra is absent; in that case no branch in pageType matches and no request is made.
     */
    var pageType: String? = POINTS_BILL //页面类型

    /**
     * Every request dereferences this with !!, so a missing id extra throws as soon as params_2 is
     * non-null and the put runs.
     */
    var id:String? = null

    /**
     * The call handler is attached even for BUY_ORDER, where pageType hides call_phone.
     */
    override fun init(savedInstanceState: Bundle?) {
        pageType()
        call_phone.onClick {
            BaseUtil.call_view(this@AdBillDetailsActivity)

        }
    }
    /**
     * Each branch only turns views visible or sets text; nothing is hidden again except
     * pay_bank_name and call_phone, so the layout's defaults decide what the other types show. The
     * income branch also replaces the title chosen in setParams.
     */
    fun pageType() {
        if (pageType==POINTS_BILL) {
            recharge_car.visibility= View.VISIBLE
            pay_bank_name.visibility= View.GONE
            businessOrderAdvertlsit()
        }else if (pageType== WITHDRAW_BILL) {
            withdraw_ll.visibility= View.VISIBLE
            businessWithdrawOrder()

        }else if (pageType== INCOME_BILL) {

            income_car.visibility=View.VISIBLE
            more_bills.visibility=View.VISIBLE
            more_bills_tips.text="查看更多收益记录"
            setTitle("收益详情")
            profitInfo_tv()

        }else if (pageType== BUY_ORDER) {
            purchase_order.visibility=View.VISIBLE
            hehuoren_car.visibility=View.VISIBLE
            more_bills.visibility=View.VISIBLE
            car_ad_dividedinto.visibility=View.VISIBLE
            call_phone.visibility=View.GONE
            more_bills_tips.text="查看该用户更多购币记录"
            agentOrderDetails()
        }
    }

    /**
     * The title falls back to the fixed bill-details text unless TITLE_KEY holds a non-empty
     * string.
     */
    override fun setParams() {
        pageType=intent.getStringExtra(PAGE_TYPE)
        id=intent.getStringExtra(IntentParams.BASE_ID_KEY)
        val titleExtra=intent.getStringExtra(IntentParams.TITLE_KEY)
        title="账单详情"
        if (!titleExtra.isNullOrEmpty()) {
            title=titleExtra
        }
        ContentLayoutId=R.layout.activity_ad_bill_details
    }


    /**
     *  点位 账单
     */
    fun businessOrderAdvertlsit() {
        // Points bills and purchase orders both call HttpUrl.agentOrderDetails and parse the same
        // model; they differ only in which views are filled.
        showLoading()
        val jsonParams=App.app?.params_2
        jsonParams?.put("id", id!!)
        HttpRequst.getInstall().go(HttpUrl.agentOrderDetails,jsonParams, object : HttpResponse<BaseEntityModel<AdBillDetialModel>>() {
            override fun onResponse(response: BaseEntityModel<AdBillDetialModel>?) {
                super.onResponse(response)
                // A non-zero code fills nothing and shows no message; only the loading state is
                // cleared.
                if (response?.code == 0) {
                    // Picks icon, sign and status text by orderType: 0 recharge gets "+" and the
                    // pay-time row, 1 deduction gets "-" and the plan name, and 2 gift and 3
                    // return get "+" and the project name. Any other value leaves the header as
                    // laid out.
                    when(response.data?.orderType) {
                        0 -> {
                            heard_chongzhi?.setImageResource(R.mipmap.icon_chong_zhi)
                            monbey_tv.text ="+"+response.data?.money
                            tips_V.text = "充值成功"
                            pat_time_rl.visibility= View.VISIBLE
                            pay_time.text=response.data?.payTime

                        }
                        1 -> {
                            heard_chongzhi?.setImageResource(R.mipmap.icon_kou_fei)
                            monbey_tv.text = "-"+response.data?.money
                            tips_V.text = "投放扣费"
                            tips_1.text = "计划名称"
                            payType_tv.text=response.data?.projectName
                        }
                        2 ->{
                            heard_chongzhi?.setImageResource(R.mipmap.icon_zeng_song)
                            monbey_tv.text ="+"+ response.data?.money
                            tips_V.text = "赠送成功"
                            tips_1.text = "项目名"
                            payType_tv.text=response.data?.projectName

                        }
                        3 -> {
                            heard_chongzhi?.setImageResource(R.mipmap.icon_tui_hui)
                            monbey_tv.text ="+"+ response.data?.money
                            tips_V.text = "退回成功"
                            tips_1.text = "项目名"
                            payType_tv.text=response.data?.projectName

                        }
                    }

                    when {
                        // The payment-method label is applied only when payType is non-null and
                        // orderType is below 2, and it overwrites payType_tv. For example,
                        // orderType 1 with payType 1 first writes the plan name and then replaces
                        // it with the Alipay label. If payType is set but orderType is null, the
                        // !! throws.
                        response.data?.payType==null -> {}
                        response.data?.orderType!! <2 -> {
                            when {
                                response.data?.payType==0 -> payType_tv.text="微信"
                                response.data?.payType==1 -> payType_tv.text="支付宝"
                                response.data?.payType==2 -> payType_tv.text="apple"
                                else ->payType_tv.text="后台充值"
                            }
                        }
                    }
                    // These three fields are written for every successful response, whatever the
                    // orderType.
                    remark_tv.text=response.data?.remark
                    create_time.text=response.data?.createTime
                    order_id.text=response.data?.orderNo
                }
                cancelLoading()
            }
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                toast(parse)
            }
        })
    }


    /**
     *  提现 账单
     */
    fun businessWithdrawOrder() {
        showLoading()
        val jsonParams=App.app?.params_2
        jsonParams?.put("id", id!!)
        HttpRequst.getInstall().go(HttpUrl.businessWithdrawOrder,jsonParams, object : HttpResponse<BaseEntityModel<AdBillDetailDataModel>>() {
            override fun onResponse(response: BaseEntityModel<AdBillDetailDataModel>?) {
                super.onResponse(response)
                // Unlike the other requests, this one also requires non-null data before touching
                // any view.
                if (response?.code == 0 && response.data != null) {

                    // The bank details, create time and the optional time rows are filled only
                    // when an account object is present; without one, only money, status and order
                    // number are shown.
                    if (response.data?.account != null) {
                        val model= response.data?.account
                        pay_bank_name.text=model?.bankName

                        GlideLoaderUtils.loadImage(this@AdBillDetailsActivity,heard_chongzhi,model?.bankIcon)
                        // Only type 1 is shown as a corporate account; any other value, including
                        // null, is shown as a personal account.
                        if (model?.type != 1) {
                            car_type.text="对私账户"
                        }else{
                            car_type.text="对公账户"
                        }
                        car_name.text=model?.name
                        open_car_name.text=model?.bankName
                        money_car_number.text=model?.bankNo
                        reason_tv_v.text=model?.reason
                        carete_time.text=response.data?.createTime



                        // The verify-time and pay-time rows stay at their layout visibility unless
                        // the response carries a non-empty value.
                        if (!response.data?.verifyTime.isNullOrEmpty()) {
                            verifyTime_rl.visibility=View.VISIBLE
                            verifyTime_tv.text=response.data?.verifyTime

                        }
                        if (!response.data?.payTime.isNullOrEmpty()) {

                            pay_time_rl.visibility=View.VISIBLE
                            pay_time_tv.text=response.data?.payTime
                        }


                    }

                    // The !! throws if money is null, before any status text is set.
                    monbey_tv.text=response.data?.money!!
                    // Status 0 means processing and 1 means failed; any other value is shown as
                    // success.
                    when(response.data!!.status) {
                        0 -> {
                            tips_V.text="处理中"
                        }
                        1 -> {
                            tips_V.text="失败"
                        }
                        else -> {
                            tips_V.text="成功"
                        }
                    }

                    order_number_tv.text=response.data?.orderNo


                }
                cancelLoading()
            }
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                toast(parse)
            }
        })
    }

    /**
     *  收益 详情 账单
     */
    fun profitInfo_tv() {
        showLoading()
        val jsonParams=App.app?.params_2
        jsonParams?.put("id", id!!)
        HttpRequst.getInstall().go(HttpUrl.profitInfo,jsonParams, object : HttpResponse<BaseEntityModel<AdBillDetialModel>>() {
            override fun onResponse(response: BaseEntityModel<AdBillDetialModel>?) {
                super.onResponse(response)
                if (response?.code == 0) {

                    pay_bank_name.text =response.data?.name
                    // Any status other than 0, including a null status or null data, is shown as
                    // settled.
                    statu_v.text = if (response.data?.status!=0) "已结算" else "未结算"
                    mark_v_tv.text =response.data?.remark

                    // Types 0 to 5 write the same label into both tyoe_money and tips_V; any other
                    // type leaves both unchanged.
                    when(response.data?.type){
                        0 -> {
                            tyoe_money.text="广告"
                            tips_V.text="广告"
                        }
                        1 -> {
                            tyoe_money.text="设备"
                            tips_V.text="设备"
                        }
                        2 -> {
                            tyoe_money.text="联盟分成"
                            tips_V.text="联盟分成"
                        }
                        3 -> {
                            tyoe_money.text="营业收益"
                            tips_V.text="营业收益"
                        }
                        4 -> {
                            tyoe_money.text="平台奖励"
                            tips_V.text="平台奖励"

                        }
                        5 -> {
                            tyoe_money.text="退款"
                            tips_V.text="退款"
                        }
                    }
                    create_t.text=response.data?.createTime
                    order_id_tv.text=response.data?.orderNo
                    monbey_tv.text="+${response.data?.money}"
                    // The portrait is loaded as a circle here, while the withdrawal screen loads
                    // the bank icon into the same view.
                    GlideLoaderUtils.loadCircleImage(this@AdBillDetailsActivity,heard_chongzhi,response.data?.portrait)
                    // more_bills is made visible in pageType, but its click handler is attached
                    // only after a successful response. The name!! is evaluated at click time, and
                    // missing source ids are passed as empty strings with PAGE_INDEX 0.
                    more_bills.onClick {
                        startActivity<MoreBenefitsActivity>(IntentParams.TITLE_KEY to response.data?.name!!,
                                "fromBusinessId" to (response.data?.fromBusinessId ?:""),
                                "fromUserId" to (response.data?.fromUserId ?:""),
                                IntentParams.PAGE_INDEX to 0)

                    }



                }
                cancelLoading()
            }
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                toast(parse)
            }
        })
    }

    /**
     * 购币订单详情
     */
    fun agentOrderDetails() {
        showLoading()
        val jsonParams=App.app?.params_2
        jsonParams?.put("id", id!!)
        // Uses the same endpoint as the points bill, but fills the purchase-order section of the
        // layout.
        HttpRequst.getInstall().go(HttpUrl.agentOrderDetails,jsonParams, object : HttpResponse<BaseEntityModel<AdBillDetialModel>>() {
            override fun onResponse(response: BaseEntityModel<AdBillDetialModel>?) {
                super.onResponse(response)
               if (response?.code == 0) {

                   pay_bank_name.text =response.data?.name
                   GlideLoaderUtils.loadUserAvstarImage(this@AdBillDetailsActivity,heard_chongzhi,response.data?.portrait)

                   // All four orderTypes show the amount with the same currency prefix and differ
                   // only in the status text; any other orderType leaves both views unchanged.
                   when(response.data?.orderType){
                       0 -> {
                           monbey_tv.text="￥"+response.data?.money
                           tips_V.text="充值成功"
                       }
                       1 -> {
                           monbey_tv.text="￥"+response.data?.money
                           tips_V.text="投放扣费"
                       }
                       2 -> {
                           monbey_tv.text="￥"+response.data?.money
                           tips_V.text="赠送成功"
                       }
                       3 -> {
                           monbey_tv.text="￥"+response.data?.money
                           tips_V.text="退回成功"
                       }
                   }

                   // A null payType leaves pay_type untouched, while any number other than 0, 1 or
                   // 2 is labelled as a back-office recharge.
                   when(response.data?.payType){
                       null -> {}
                       0 -> {
                           pay_type.text="微信"
                       }
                       1 -> {
                           pay_type.text="支付宝"

                       }
                       2 -> {
                           pay_type.text="apple"
                       }else ->{
                        pay_type.text="后台充值"
                        }
                   }

                   shop_remock.text=response.data?.remark
                   shopping_time.text=response.data?.createTime
                   ord_no.text=response.data?.orderNo
                   // The !! throws when ratioMoney is null, even when the next check would replace
                   // the text. A ratioStatus of 0 then overwrites the amount with the
                   // not-yet-shared label.
                   ratioMoney_t.text=response.data?.ratioMoney!!

                   if (response.data?.ratioStatus==0) {
                       ratioMoney_t.text="未分润"
                   }


                   // This is left empty if there is no recommender or it has no name.
                   coument_tv.text=response.data?.recommender?.name ?: ""
                    // businessId is passed through toString, so a null id reaches
                    // MoreRechargeActivity as the text "null". PAGE_INDEX is 1 here, whereas the
                    // income screen passes 0.
                    more_bills.onClick {
                        startActivity<MoreRechargeActivity>(
                                IntentParams.TITLE_KEY to response.data?.name!!,
                                IntentParams.BASE_ID_KEY to response.data?.businessId.toString(),
                                IntentParams.PAGE_INDEX to 1)
                    }


                }
                cancelLoading()
            }
            // Every request handles errors the same way: the loading state is cleared and the
            // parse text is shown as a toast, while the views keep their layout defaults.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                toast(parse)
            }
        })
    }

}
