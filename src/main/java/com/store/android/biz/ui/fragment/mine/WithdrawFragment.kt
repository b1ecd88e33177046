/*
 * Shows a merchant's withdrawable balance and settlement account and submits withdrawal requests.
 * setUpView wires the click handlers, then calls businessProfitDetails_profit, which fills the
 * income text and balance and stores canWithdraw, account and accountId from the response. The
 * withdraw button checks those fields and the typed amount before calling withdraw, which posts
 * the request. onResume refetches on every resume after the first, so the balance and account
 * state are refreshed when the user returns from the screens opened here.
 */
package com.store.android.biz.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.WithdrawModel
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.mine.EditSettlementManageActivity
import com.store.android.biz.ui.activity.mine.SettlementManageActivity
import com.store.android.biz.ui.activity.mine.WithdrawBillActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * canWithdraw starts as "0" and accountId as "". The withdraw button stays blocked at its account
 * check until a profit response sets accountId.
 */
class WithdrawFragment : BaseFragment() {
    private var param1: String? = null
    private val ARG_PARAM1 = "param1"
    var canWithdraw: String? = "0"
    var accountId: String? = ""
    var account: WithdrawModel.AccountModel? = null
    override fun setUpView() {
        if (arguments != null) {
            // Reads back the value that newInstance stored in the arguments under the same key.
            param1 = arguments!!.getString(ARG_PARAM1)
        }
        contentView.findViewById<TextView>(R.id.withdraw_bill_tv).onClick {
            activity?.startActivity<WithdrawBillActivity>()
        }
        contentView.findViewById<TextView>(R.id.all_tv).onClick {
            // Copies the balance into the amount field only when its text is non-empty and parses
            // to more than zero. A balance of "0" leaves the field unchanged.
            if (!contentView.findViewById<TextView>(R.id.canWithdraw_tv).text.isNullOrEmpty()
                    && contentView.findViewById<TextView>(R.id.canWithdraw_tv).text.toString().toDouble() > 0) {
                contentView.findViewById<EditText>(R.id.money_edt).setText(contentView.findViewById<TextView>(R.id.canWithdraw_tv).text.toString())
            }
        }
        contentView.findViewById<Button>(R.id.withdraw_btn).onClick {
            // The checks run in order, and the first failing one shows its toast and stops. With
            // canWithdraw "250.5", typing "abc" fails the parse check, "300" exceeds the balance,
            // "80" is under 100, and "150" reaches withdraw().
            if (accountId.isNullOrEmpty()) {
                toast("结算账户未完成认证,认证后方可提现")
                return@onClick
            }
            if (canWithdraw.isNullOrEmpty()) {
                toast("没有可提现金额")
                return@onClick
            }
            if (contentView.findViewById<EditText>(R.id.money_edt).text.toString().isNullOrEmpty()) {
                toast("提现金额不能为空")
                return@onClick
            }
            if (contentView.findViewById<EditText>(R.id.money_edt).text.toString().toDoubleOrNull() == null) {
                toast("请输入正确的提现金额")
                return@onClick
            }
            // The non-null assertion holds here because the check above already returned on a null
            // or empty canWithdraw.
            if (contentView.findViewById<EditText>(R.id.money_edt).text.toString().toDouble() > canWithdraw!!.toDouble()) {
                toast("提现金额不能大于可提现金额")
                return@onClick
            }
            if (contentView.findViewById<EditText>(R.id.money_edt).text.toString().toDouble() < 100) {
                toast("提现金额必须大于等于100")
                return@onClick
            }
            withdraw()
        }
        businessProfitDetails_profit()
    }
    var resumedBefore = false
    override fun onResume() {
        super.onResume()
        // setUpView already fetched once, so the first resume only sets the flag. Each later
        // resume refetches.
        if (resumedBefore) {
            businessProfitDetails_profit()
        }
        resumedBefore = true
    }

    fun businessProfitDetails_profit() {
        // The "type" entry is put into whatever map params_2 returns. If App.app is null, the map
        // is null and the request is sent without it.
        val map = App.app?.params_2
        map?.put("type", 2)
        HttpRequst.getInstall().go(HttpUrl.businessProfitDetails_profit, map, object : HttpResponse<BaseEntityModel<WithdrawModel>>() {
            override fun onResponse(response: BaseEntityModel<WithdrawModel>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // role decides which breakdown is shown. A non-zero role shows settle,
                    // platform and business amounts, and zero shows advert, facility and union
                    // amounts. A missing amount prints as an empty string.
                    if (role != 0) {
                        contentView.findViewById<TextView>(R.id.all_income).text = "待结算：${response!!.data?.settleMoney ?: ""}  联盟：${response!!.data?.platformProfit ?: ""}  营业:${response!!.data?.businessProfit ?: ""}"
                    } else {
                        contentView.findViewById<TextView>(R.id.all_income).text = "广告收益：${response!!.data?.advertProfit ?: ""}  设备收益：${response!!.data?.facilityProfit
                                ?: ""}  联盟收益:${response!!.data?.unionProfit ?: ""}"
                    }
                    canWithdraw = response!!.data?.canWithdraw
                    contentView.findViewById<TextView>(R.id.canWithdraw_tv).text = response!!.data?.canWithdraw
                    contentView.findViewById<TextView>(R.id.canWithdraw_tv1).text = "可提现余额：${response!!.data?.canWithdraw}"
                    if (response!!.data?.account != null) {
                        // Together with the next condition, the bank row is shown only when status
                        // is null or any value other than 0 and 1.
                        if (response!!.data?.account!!.status == null || response!!.data?.account!!.status!! != 0) {
                            if (response!!.data?.account!!.status == null || response!!.data?.account!!.status!! != 1) {
                                contentView.findViewById<LinearLayout>(R.id.yinhang_number).visibility = View.VISIBLE
                                var bankNo = response!!.data?.account!!.bankNo
                                if (!bankNo.isNullOrEmpty()) {
                                    // Keeps the last four characters of the card number. For
                                    // example, "6222021234" becomes "1234" and the label reads
                                    // "bankName(****  1234)". A number of four characters or fewer
                                    // is shown as blank.
                                    if (bankNo!!.length > 4) {
                                        bankNo = bankNo.substring(bankNo.length - 4, bankNo.length)
                                    } else {
                                        bankNo = ""
                                    }
                                } else {
                                    bankNo = ""
                                }
                                contentView.findViewById<TextView>(R.id.back_name).text = "${response!!.data?.account!!.bankName}(****  ${bankNo})"
                            } else {
                                contentView.findViewById<TextView>(R.id.go_to_certification).text = "您的结算账户认证失败 请重新认证"
                            }
                        } else {
                            contentView.findViewById<TextView>(R.id.go_to_certification).text = "您的结算账户正在审核..."
                        }
                        // These listeners are set for every status, and each refresh replaces the
                        // listener from the previous response.
                        contentView.findViewById<LinearLayout>(R.id.yinhang_number).onClick {
                            activity?.startActivity<SettlementManageActivity>(IntentParams.BASE_DATA to response.data?.account!!)
                        }

                        contentView.findViewById<TextView>(R.id.go_to_certification).onClick {
                            // Status 0 opens the account-audit result screen and status 1 opens
                            // account editing. Any other status makes this text do nothing.
                            if (response.data?.account?.status == 0) {
                                activity!!.startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.BUNDLE_RESULT_ACCOUNT_AUDIT)
                            } else {
                                if (response.data?.account?.status == 1) {
                                    activity?.startActivity<EditSettlementManageActivity>()
                                }
                            }
                        }
                        account = response!!.data?.account!!
                        if (account != null) {
                            GlideLoaderUtils.loadImage(activity, contentView.findViewById<ImageView>(R.id.bank_icon_img), response!!.data?.account!!.bankIcon)
                            // accountId is filled only for an account that is neither under review
                            // (0) nor failed (1). Otherwise it stays "" and the withdraw button
                            // stops at its first check.
                            if (account!!.status != 0 && account!!.status != 1) accountId = response!!.data?.account?.id.toString()
                        }
                    } else {
                        // With no account in the response, the certification text opens account
                        // editing. No accountId is set, so withdrawal stays blocked.
                        contentView.findViewById<TextView>(R.id.go_to_certification).onClick {
                            activity?.startActivity<EditSettlementManageActivity>()
                        }
                    }
                } else {
                    // A non-zero code, or a null response, shows the server message as a toast.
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
     * Call this only after the button checks. The assertions on accountId and account depend on a
     * profit response having set them.
     */
    fun withdraw() {
        val map = App.app?.params_2
        // The amount is sent exactly as typed, as a string, not as the parsed number.
        map?.put("money", contentView.findViewById<EditText>(R.id.money_edt).text.toString())
        map?.put("accountId", accountId!!)
        map?.put("account", account!!)
        // The request is posted with a "json" type and no extra argument in the third position.
        // The callback reports a success or failure toast.
        HttpRequst.getInstall().go(HttpUrl.businessWithdrawOrder_save, map, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // If the fragment is no longer attached to an activity, a successful response
                    // is dropped without a toast or navigation.
                    val host = activity ?: return
                    toast("提现成功")
                    // The host activity is finished before the result screen with type 13 is
                    // started from the host activity.
                    host.finish()
                    host.startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.WITHDRAWAL_APPLICATION)
                } else {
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
     * Returns the layout resource used for this fragment's content view.
     */
    override fun setParams(): Int {
        return R.layout.fragment_withdraw
    }

    companion object {
        /**
         * Stores param1 in the arguments Bundle, which setUpView reads back when it starts.
         */
        @JvmStatic
        fun newInstance(param1: String) =
                WithdrawFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }
}
