/*
 * Shows the advertising-point balance and a grid of gift bags, then turns a chosen bag or a typed
 * amount into an order and a WeChat or Alipay payment. setUpView wires the views and ends by
 * calling profit, which fills the balance labels and hands the gift bags to the grid adapter. The
 * purchase button checks the rule switch and the selection, then calls businessOrderAdvert_add. A
 * success code there passes the returned order id to appPay, whose reply goes to doWXPay or
 * doAlipay depending on which check box is ticked. A bag selection and a typed amount exclude each
 * other, and a successful payment opens the bill screen.
 */
package com.store.android.biz.ui.fragment.mine

import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.PayModel
import com.store.android.biz.model.PayWxModel
import com.store.android.biz.model.VirtualCurrencyModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.mine.AdBillActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CommonTextWatcher
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.UmengConfig
import com.tsy.sdk.pay.alipay.Alipay
import com.tsy.sdk.pay.weixin.WXPay

import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class VirtualCurrencyFragment : BaseFragment() {
    /**
     * Toggled by the iv_switch image; the purchase button refuses to go on while it is false.
     */
    var isReadRule = false
    var payType = "" //0 微信 1 支付宝
    /**
     * Created in initListView, which setUpView calls first, so every later listener can use it;
     * its items' isselect flags are the selection state read by the button, isEditMoney and
     * businessOrderAdvert_add.
     */
    private lateinit var adapter: BaseQuickAdapter<VirtualCurrencyModel.GiftBagsModel, BaseViewHolder>

    override fun setUpView() {
        // Must run before the text watcher and click listeners below, since they all touch
        // adapter.
        initListView()
        contentView.findViewById<TextView>(R.id.bill_tv).onClick { activity?.startActivity<AdBillActivity>() }
        contentView.findViewById<EditText>(R.id.money_edit).addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(p0: Editable?) {
                super.afterTextChanged(p0)
                // Any non-empty text clears every gift-bag selection, so a typed amount and a
                // chosen bag never both apply; the button label then shows the typed text, e.g.
                // typing 50 appends 50 to the label.
                when (p0.toString().isNullOrEmpty()) {
                    true -> contentView.findViewById<Button>(R.id.shoping_v).text = "确认购买"
                    else -> {
                        contentView.findViewById<Button>(R.id.shoping_v).text = "确认购买${p0.toString()}"
                        adapter.data.forEachIndexed { index, giftBagsModel ->
                            giftBagsModel.isselect = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
        //切换微信和支付宝
        contentView.findViewById<CheckBox>(R.id.look_check_box1).onClick {
            // The two check boxes act as a radio pair: clicking either one ticks it and unticks
            // the other.
            contentView.findViewById<CheckBox>(R.id.look_check_box1).isChecked = true
            contentView.findViewById<CheckBox>(R.id.look_check_box2).isChecked = false
        }
        contentView.findViewById<CheckBox>(R.id.look_check_box2).onClick {
            contentView.findViewById<CheckBox>(R.id.look_check_box1).isChecked = false
            contentView.findViewById<CheckBox>(R.id.look_check_box2).isChecked = true
        }
        // The simulated click makes box 1 the default, which the order and payment calls read as
        // payType 0 and as the WeChat path.
        contentView.findViewById<CheckBox>(R.id.look_check_box1).performClick()
        //已读规则
        contentView.findViewById<TextView>(R.id.tv_rule).onClick { context?.startActivity<RuleActivity>(Pair("agreement_id", IntentParams.RULE_RECHARGE)) }
        contentView.findViewById<ImageView>(R.id.iv_switch).onClick {
            // The image's selected state mirrors the flag so the switch shows whether the rule has
            // been accepted.
            isReadRule = !isReadRule
            contentView.findViewById<ImageView>(R.id.iv_switch).isSelected = isReadRule
        }//已阅读未阅读
        //确认购买
        contentView.findViewById<Button>(R.id.shoping_v).onClick {
            if (!isReadRule) {
                toast("请阅读并勾选《广告点数充值协议》")
                return@onClick
            }
            // A purchase goes ahead if a gift bag is selected or the typed amount parses to more
            // than zero; typed text that does not parse as a number counts as zero here.
            if (adapter.data.firstOrNull { it.isselect } == null && (contentView.findViewById<EditText>(R.id.money_edit).text.toString().isNullOrEmpty() || (contentView.findViewById<EditText>(R.id.money_edit).text.toString().toDoubleOrNull() ?: 0.0) <= 0)) {
                // Only reached when no bag is selected; empty text gets the first message, while a
                // non-positive or unparsable amount such as 0 or abc gets the second.
                when (contentView.findViewById<EditText>(R.id.money_edit).text.toString().isNullOrEmpty()) {
                    true -> toast("投放包不能为空")
                    else -> toast("投放包不能小于1")
                }
                return@onClick
            }
            businessOrderAdvert_add()
        }
        // Loads the balance and gift bags once the views are wired; until it returns the grid has
        // no items.
        profit()
    }

    private fun initListView() {
        adapter = getVirtualCurrencyAdapter()
        // Three-column grid of gift bags.
        contentView.findViewById<RecyclerView>(R.id.gift_list).layoutManager = GridLayoutManager(activity, 3)
        contentView.findViewById<RecyclerView>(R.id.gift_list)!!.adapter = adapter
    }

    private fun getVirtualCurrencyAdapter(): BaseQuickAdapter<VirtualCurrencyModel.GiftBagsModel, BaseViewHolder> {
        return object : BaseQuickAdapter<VirtualCurrencyModel.GiftBagsModel, BaseViewHolder>(R.layout.item_virtual_currency) {
            /**
             * Binds one gift bag: its point count, its price (the literal text null when money is
             * missing) and a selected or unselected background chosen from isselect.
             */
            override fun convert(helper: BaseViewHolder?, item: VirtualCurrencyModel.GiftBagsModel?) {
                helper?.setText(R.id.count_tv_number, "${item?.worth}广告点数")
                helper?.setText(R.id.money_v, "￥${item?.money ?: "null"}")
                val layout = helper?.getView<LinearLayout>(R.id.select_vv_ll)
                when (item?.isselect!!) {
                    true -> {
                        layout?.setBackgroundResource(R.mipmap.icon_shoping_sele)
                    }
                    else -> layout?.setBackgroundResource(R.mipmap.icon_shoping_nosele)
                }
                // The handler reads adapterPosition at click time, so the tapped item toggles and
                // every other item is cleared, leaving at most one bag selected; tapping a
                // selected bag deselects it.
                helper?.itemView?.onClick {
                    data.forEachIndexed { index, giftBagsModel ->
                        when (index == helper.adapterPosition) {
                            true -> giftBagsModel.isselect = !giftBagsModel.isselect
                            else -> giftBagsModel.isselect = false
                        }
                    }
                    // Runs before notifyDataSetChanged so the amount field and button label change
                    // together with the redrawn backgrounds.
                    isEditMoney()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Syncs the amount field and button label with the grid selection. With a bag selected it
     * empties the typed amount and appends that bag's money to the label; with none it resets the
     * label. Emptying the field fires the text watcher's empty branch first, which sets the plain
     * label, and this method then overwrites it with the bag's price.
     */
    fun isEditMoney() {
        var isEdit = false
        var s: String? = ""
        adapter.data.forEachIndexed { index, giftBagsModel ->
            if (giftBagsModel.isselect) {
                isEdit = true
                // If several were selected the last one would win, though the click handler keeps
                // at most one.
                s = giftBagsModel.money
            }
        }
        when (isEdit) {
            true -> {
                this@VirtualCurrencyFragment.view!!.findViewById<EditText>(R.id.money_edit).setText("")
                contentView.findViewById<Button>(R.id.shoping_v).text = "确认购买$s"
            }
            else -> {
                contentView.findViewById<Button>(R.id.shoping_v).text = "确认购买"
            }
        }
    }

    /**
     * Requests the balance with type 1. On code 0 it fills the gifted, non-gifted and total point
     * labels, shows the status label when status is 1 and the needed-count label when needCount is
     * above zero, and reveals the gift-bag card only for a non-empty list. Any other code shows
     * the server message. The loading indicator is hidden on every outcome.
     */
    fun profit() {
        showLoading()
        var params: HashMap<String, Any>? = App.app?.params_2
        params?.put("type", 1)
        HttpRequst.getInstall().go(HttpUrl.profit, params, object : HttpResponse<BaseEntityModel<VirtualCurrencyModel?>>() {
            override fun onResponse(response: BaseEntityModel<VirtualCurrencyModel?>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        val model = response?.data?.advertCoinInfo
                        contentView.findViewById<TextView>(R.id.tv_free).text = "赠送${model?.giveAdvertCoin ?: 0}"
                        contentView.findViewById<TextView>(R.id.tv_not_free).text = "非赠送${model?.advertCoin ?: 0}"
                        contentView.findViewById<TextView>(R.id.advertCoinAll_Tv1).text = "${model?.advertCoinAll!!}"
                        if (model!!.status == 1) {
                            contentView.findViewById<TextView>(R.id.status_money).visibility = View.VISIBLE
                        }
                        if (model.needCount > 0) {
                            contentView.findViewById<TextView>(R.id.need_tv_needCount).visibility = View.VISIBLE
                            contentView.findViewById<TextView>(R.id.need_tv_needCount).text = "投放计划需要${model.needCount}"
                        }
                        // With no gift bags the card stays hidden and the adapter keeps its
                        // current data.
                        if (response?.data?.giftBags != null && response?.data?.giftBags?.size!! > 0) {
                            contentView.findViewById<CardView>(R.id.new_comer_car).visibility = View.VISIBLE
                            adapter.setNewData(response?.data?.giftBags)
                        }
                    }
                    else -> toast(response?.message)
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
     * Builds the order: payType 0 for box 1 and 1 otherwise, orderType 0, and money from the typed
     * text when present. A selected bag then adds giftBagId and overwrites money with the bag's
     * price, so the bag wins over any typed amount. Sent as a JSON POST; on code 0 the loading
     * indicator stays up while appPay takes over, and any other reply hides it here.
     */
    fun businessOrderAdvert_add() {
        showLoading()
        var params: HashMap<String, Any>? = App.app?.params_2
        when (contentView.findViewById<CheckBox>(R.id.look_check_box1).isChecked) {
            true -> params?.put("payType", 0)
            else -> params?.put("payType", 1)
        }
        if (!contentView.findViewById<EditText>(R.id.money_edit).text.toString().isNullOrEmpty()) {
            params?.put("money", contentView.findViewById<EditText>(R.id.money_edit).text.toString())
        }
        params?.put("orderType", 0)
        adapter.data.forEachIndexed { index, giftBagsModel ->
            if (giftBagsModel.isselect) {
                params?.put("giftBagId", giftBagsModel.id!!)
                params?.put("money", giftBagsModel.money!!)
            }
        }
        var json = HttpRequst.getInstall()
        json.go(HttpUrl.businessOrderAdvert_add, params, null, Method.POST, "json", object : HttpResponse<BaseEntityModel<PayModel?>>() {
            override fun onResponse(response: BaseEntityModel<PayModel?>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> appPay(response?.data?.id!!)
                    else -> {
                        toast(response?.message)
                        cancelLoading()
                    }
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                cancelLoading()
                toast(parse)
            }
        })
    }

    /**
     * Asks the server for payment parameters for orderId, using the same payType rule as the
     * order. Loading is hidden after any reply.
     */
    fun appPay(orderId: String) {
        showLoading()
        var params: HashMap<String, Any>? = App.app?.params_2
        params?.put("orderId", orderId)
        when (contentView.findViewById<CheckBox>(R.id.look_check_box1).isChecked) {
            true -> {
                params?.put("payType", 0)
            }
            else -> {
                params?.put("payType", 1)
            }
        }
        HttpRequst.getInstall().go(HttpUrl.appPay, params, object : HttpResponse<BaseEntityModel<PayWxModel?>>() {
            override fun onResponse(response: BaseEntityModel<PayWxModel?>?) {
                super.onResponse(response)
                when (response?.code) {
                    // The check box is read again when the reply arrives: for WeChat the whole
                    // reply data is re-serialised to JSON with Gson, for Alipay only its sign
                    // string is passed on.
                    0 -> when (contentView.findViewById<CheckBox>(R.id.look_check_box1).isChecked) {
                        true -> doWXPay(Gson().toJson(response?.data))
                        else -> doAlipay(response?.data?.sign!!)
                    }
                    else -> toast(response?.message)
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

    private fun doWXPay(pay_param: String) {
        // The WeChat wrapper is initialised with the app id before each payment; success opens the
        // bill screen, the three known error codes each get their own message, and any other code
        // shows nothing.
        WXPay.init(activity, UmengConfig.WEIXIN_APPID)
        WXPay.getInstance().doPay(pay_param, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                jumpBillActivity()
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error_code: Int) {
                when (error_code) {
                    1 -> toast("未安装微信或微信版本过低")
                    2 -> toast("参数错误")
                    3 -> toast("支付失败")
                }
            }

            override fun onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun doAlipay(pay_param: String) {
        // The callback object is handed to Alipay and doPay starts the payment; only onSuccess
        // moves on to the bill screen, the other outcomes just show a toast, with unknown error
        // codes falling to a generic message.
        Alipay(activity, pay_param, object : Alipay.AlipayResultCallBack {
            override fun onSuccess() {
                toast("支付成功")
                jumpBillActivity()
            }

            override fun onDealing() {
                toast("支付处理中...")
            }

            override fun onError(error_code: Int) {
                when (error_code) {
                    1 -> toast("支付失败:支付结果解析错误")
                    2 -> toast("支付错误:支付码支付失败")
                    3 -> toast("支付失败:网络连接错误")
                    else -> toast("支付错误")
                }
            }

            override fun onCancel() {
                toast("支付取消")
            }
        }).doPay()
    }

    /**
     * Opens the bill screen with PAGE_INDEX 1; both payment success paths call this.
     */
    fun jumpBillActivity() {
        activity?.startActivity<AdBillActivity>(Pair(IntentParams.PAGE_INDEX, 1))
    }

    /**
     * Returns the layout resource for this fragment's content.
     */
    override fun setParams(): Int {
        return R.layout.fragment_virtual_currency
    }
}
