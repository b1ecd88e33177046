/*
 * Builds the profile screen of this fragment. Each row opens an activity, the name and shareholder
 * row come from a cached login model, and two HTTP calls fill in the device deposit row and the
 * business figures. setUpView wires the listeners and starts both requests. onResume refetches
 * business info only after its first run, and it refreshes the notification badge on every run.
 * AgentMethod and MerchantMethod relabel the balance cards and bind their clicks the opposite way
 * round. Event bus messages either refresh the badge or refetch business info. imgheard is shared
 * between the business-info callback and the portrait click.
 */
package com.store.android.biz.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfoModel
import com.store.android.biz.model.CheckFacilityDepositModel
import com.store.android.biz.ui.activity.RegisterActivity
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.mine.AccountManageActivity
import com.store.android.biz.ui.activity.mine.AccountShareHolderActivity
import com.store.android.biz.ui.activity.mine.CommerceAcademyActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.ui.activity.mine.InvoiceCenterActivity
import com.store.android.biz.ui.activity.mine.MineQrActivity
import com.store.android.biz.ui.activity.mine.NoticeMessageActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.IndustryModel
import core.library.com.widget.imagepicker.activity.ImagePreActivity

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_mine.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 描述: 我的界面
 */
class MineFragment: BaseFragment(){
    /**
     * Stays false until the first onResume, so that resume skips getBusinessInfo, since setUpView
     * has already issued that request.
     */
    var iscontorl = false
    /**
     * Last badge count read from Cacher by showNotifyCount.
     */
    var notifyCount = 0
    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_mine
    }

    override fun setUpView() {
        this.contentView.rl_message.onClick {
            activity?.startActivity<NotifyListActivity>()
        }
        this.contentView.account_manage.onClick {
            activity?.startActivity<AccountManageActivity>()
        }
        this.contentView.account_rl.onClick {
            activity?.startActivity<AccountShareHolderActivity>()
        }
        this.contentView.device_cash_ledge.onClick {
            // RuleActivity serves three rows here, and only the load_url_type string differs: "3"
            // here, "0" for about-us and "1" for advice.
            activity?.startActivity<RuleActivity>("load_url_type" to "3")
        }
        this.contentView.invoice_center.onClick {
            activity?.startActivity<InvoiceCenterActivity>()
        }
        this.contentView.qualification_tv.onClick {
            activity?.startActivity<QualificationActivity>()
        }
        this.contentView.apply_for_service_provider.onClick {
            activity?.startActivity<RegisterActivity>()
        }
        this.contentView.mine_qr.onClick {
            activity?.startActivity<MineQrActivity>()
        }
        this.contentView.mine_school.onClick {
            activity?.startActivity<CommerceAcademyActivity>()
        }
        this.contentView.logout_btn.onClick {

        }

        this.contentView.iv_kefu.onClick {
            BaseUtil.call_view(this.requireActivity())
        }
        this.contentView.notice_msg.onClick {
            activity?.startActivity<NoticeMessageActivity>()
        }
        this.contentView.rl_about_us.onClick {
            activity?.startActivity<RuleActivity>("load_url_type" to "0")
        }
        this.contentView.rl_advice.onClick {
            activity?.startActivity<RuleActivity>("load_url_type" to "1")
        }

        this.contentView.portrait_img.onClick {
            // Sends imgheard, which holds at most one portrait URL and stays empty until a
            // business-info response brings a non-null portrait. Position 0 opens that first
            // entry.
            activity?.startActivity<ImagePreActivity>("other_calls_List" to imgheard,"imagePosition" to 0)
        }
        val loginEntityModel = Cacher.get<IndustryModel>(IntentParams.LOGIN_MODEL_DATA_KEY)

        // The shareholder row shows only when part equals 1. A null model also hides it, but the
        // next line then throws on the !! dereference.
        this.contentView.account_rl.visibility = if (loginEntityModel?.part == 1)  View.VISIBLE else View.GONE
        this.contentView.findViewById<TextView>(R.id.nike_view_name).text = loginEntityModel!!.name


        // The two requests are independent, and neither waits for the other.
        getCheckFacilityDeposit()
        getBusinessInfo()
    }
    var imgheard: ArrayList<String> = arrayListOf()

    /**
     * Agent layout: it hides the qualification, invoice and service-provider rows and shows the
     * academy row. shouyi_v opens IncomeActivity at PAGE_INDED 1, and balance_v opens it with no
     * extra.
     */
    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
        this.contentView.qualification_tv.visibility = View.GONE
        this.contentView.invoice_center.visibility = View.GONE
        this.contentView.mine_school.visibility = View.VISIBLE
        this.contentView.apply_for_service_provider.visibility = View.GONE
        this.contentView.account_balance_tv.text = "账户余额"
        this.contentView.income_tv.text = "可提现"
        this.contentView.wait_tv.text = "待结算"

        this.contentView.shouyi_v.onClick {
            activity?.startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 1)
        }
        this.contentView.balance_v.onClick {
            activity?.startActivity<IncomeActivity>()
        }
    }

    /**
     * Merchant layout: the click targets are swapped compared with AgentMethod, so balance_v opens
     * page 1 and shouyi_v opens the default page. wait_tv is blanked, and the row visibility is
     * left as it is.
     */
    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)

        this.contentView.account_balance_tv.text = "账户余额"

        this.contentView.income_tv.text = "收益"
        this.contentView.wait_tv.text = ""

        this.contentView.balance_v.onClick {
            activity?.startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 1)
        }
        this.contentView.shouyi_v.onClick {
            activity?.startActivity<IncomeActivity>()
        }
    }


    override fun onResume() {
        super.onResume()
        // On every resume after the first, business info is reloaded so the balances and portrait
        // stay current.
        if(iscontorl){
            getBusinessInfo()
        }
        iscontorl = true
        showNotifyCount()
    }

    fun showNotifyCount() {
        // Falls back to 0 when the key is absent, so the badge hides.
        this.notifyCount = Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0) as Int
        // Examples: a count of 0 hides the badge, 42 shows "42", and 150 shows "99+". The text is
        // still set while the badge is hidden.
        this.contentView.findViewById<TextView>(R.id.tv_badge).visibility = if (this.notifyCount == 0)  View.GONE else View.VISIBLE
        this.contentView.findViewById<TextView>(R.id.tv_badge).text = if (this.notifyCount > 99) "99+" else this.notifyCount.toString()
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // A null result matches neither key, so nothing happens.
        if (result?.meskey ==   EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY) {
            showNotifyCount()
        }else if(result?.meskey == EventBusTag.LOG_OUT_REDRESH_key){
            getBusinessInfo()
        }
    }
    private
    fun getCheckFacilityDeposit() {
        // params_2 is read through a safe call, so the request gets null if App.app is null.
        HttpRequst.getInstall().go(HttpUrl.check_facility_deposit,App.app?.params_2,object:
            HttpResponse<BaseEntityModel<CheckFacilityDepositModel>>(){
            override fun onResponse(response: BaseEntityModel<CheckFacilityDepositModel>?) {
                super.onResponse(response)
                // Code 0 is treated as success. Any other code, or a null response (code null),
                // falls through to a toast of the message.
                when(response?.code){
                    0 ->{
                        // The row shows only when isShow() returns the string "1". Null data or
                        // any other value hides it.
                        contentView.findViewById<RelativeLayout>(R.id.device_cash_ledge).visibility = if(response.data?.isShow() == "1") View.VISIBLE else View.GONE
                    }
                    else ->{
                        this@MineFragment.toast(response?.message)
                    }
                }

            }
            // Network or parse failures toast the parse string.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                this@MineFragment.toast(parse)
            }
        })
    }

    private
    fun getBusinessInfo() {
        HttpRequst.getInstall().go(HttpUrl.businessInfo,App.app?.params_2,object:
            HttpResponse<BaseEntityModel<BusinessInfoModel>>(){
            override fun onResponse(response: BaseEntityModel<BusinessInfoModel>?) {
                super.onResponse(response)
                when(response?.code){
                    0 ->{
                        // A code 0 response with null data throws here.
                        response.data!!.let {
                            // role_v is only ever made visible here, so a later response with a
                            // null role leaves the old text showing.
                            if (it.role != null) {
                                this@MineFragment.contentView.findViewById<TextView>(R.id.role_v).visibility = View.VISIBLE
                                this@MineFragment.contentView.findViewById<TextView>(R.id.role_v).text = BaseUtil.getrole(it.role!!, it.part!!)
                            }

                            // This reads the fragment's own role, not the response's role. Role 0
                            // shows settleMoney and canWithdraw. Any other role shows
                            // advertCoinAll and profitAll. Each value is force-unwrapped, so a
                            // missing figure throws.
                            if (this@MineFragment.role == 0) {
                                this@MineFragment.contentView.findViewById<TextView>(R.id.advertCoinAll_tv).text = response.data!!.profit?.settleMoney!!
                                this@MineFragment.contentView.findViewById<TextView>(R.id.profit_tv).text = response.data!!.profit?.canWithdraw!!
                            } else {
                                this@MineFragment.contentView.findViewById<TextView>(R.id.advertCoinAll_tv).text = response.data!!.advertCoinAll!!
                                this@MineFragment.contentView.findViewById<TextView>(R.id.profit_tv).text = response.data!!.profit?.profitAll!!
                            }

                            // The list is replaced only when a portrait is present. Otherwise the
                            // previous URL stays for the preview click.
                            if(response.data!!.portrait != null){
                                imgheard.clear()
                                imgheard.add(response.data!!.portrait!!)
                            }
                            // Skips the image load when the fragment has no activity, which avoids
                            // handing Glide a null context.
                            activity?.let { act ->
                                GlideLoaderUtils.loadUserAvstarImage(act,
                                    this@MineFragment.contentView.findViewById<ImageView>(R.id.portrait_img), response.data!!.portrait)
                            }
                            // The account-management row is revealed only after a successful
                            // business-info response.
                            this@MineFragment.mContentView.findViewById<RelativeLayout>(R.id.account_manage).visibility = View.VISIBLE
                        }
                    }
                    else ->{
                        this@MineFragment.toast(response?.message)
                    }
                }

            }

            // Same failure handling as the deposit request.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                this@MineFragment.toast(parse)
            }

        })
    }

}
