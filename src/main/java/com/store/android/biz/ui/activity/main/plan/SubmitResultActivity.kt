/*
 * Shows a result screen after a submission and decides where the user goes next. setParams reads
 * the result type and the needed coin count from the intent, and init depends on those values: it
 * fills in the title and texts, sets which sections are visible, wires the listeners and, for a
 * plan publish, shows the coin shortfall. The header back icon, the system back key and tv_back
 * all run the tv_back click handler. That handler's when branch on param1 chooses which activities
 * TTActivityManager closes and which screen opens next.
 */
package com.store.android.biz.ui.activity.main.plan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.dialog.PlayDialog
import com.store.android.biz.model.ListByUidData
import com.store.android.biz.ui.activity.IdentitySelectionActivity
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.main.display.DisplayDetailActivity
import com.store.android.biz.ui.activity.main.display.DisplayDeviceChooseActivity
import com.store.android.biz.ui.activity.main.event.EventCouponActivity
import com.store.android.biz.ui.activity.main.event.EventCouponDetailActivity
import com.store.android.biz.ui.activity.main.event.EventTypeActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.ui.activity.mine.InvoiceCenterActivity
import com.store.android.biz.ui.activity.mine.InvoicingActivity
import com.store.android.biz.ui.activity.mine.InvoicingHistoryActivity
import com.store.android.biz.ui.activity.mine.InvoicingSubActivity
import com.store.android.biz.ui.activity.mine.QualificAttestationActivity
import com.store.android.biz.ui.activity.release.poster.AdMaterialActivity
import com.store.android.biz.ui.activity.release.poster.CreateWorksActivity
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.model.IndustryModel

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 提交结果页
 * param1 为结果类型
 *
 */

class SubmitResultActivity : BaseActivity() {
    /**
     * Result type code from the companion object. The default 0 equals BUNDLE_RESULT_PLAN_PUBLISH,
     * so an intent without the extra shows the plan publish screen.
     */
    var param1: Int = 0
    var stateDesc: String? = null
    var state: String? = null
    var backStr: String? = null
    /**
     * Coins the published plan needs. showNeedCoins and the buy-coins click compare it with the
     * cached advertCoinAll.
     */
    var planNeedCoins: Float = 0.0F


    /**
     * A chain of if/else picks the texts for the screen. If param1 matches no branch, state,
     * stateDesc and backStr stay null and the TextViews show nothing. The account audit branches
     * do not set rightTv, so it keeps whatever value it already had.
     */
    override fun init(savedInstanceState: Bundle?) {

        if (param1 == BUNDLE_RESULT_PLAN_PUBLISH) {
            title = "投放计划"
            rightTv = "投放说明"
            state = "投放计划创建成功"
            stateDesc = ""
            backStr = ""
            // Only plan publish and account cancellation replace the iv_state background. Every
            // other type keeps the image from the layout.
            findViewById<ImageView>(R.id.iv_state)
                    .setBackgroundResource(R.mipmap.icon_account_cancell)

        } else if (param1 == BUNDLE_RESULT_INSTALL_DEVICE) {
            title = "设备申请"
            rightTv = ""
            state = "您的设备申请已成功提交"
            stateDesc = "工作人员会在12小时内与您联系"
            backStr = "返回首页"
        } else if (param1 == BUNDLE_RESULT_ADVISE_PUBLISH) {
            title = "视频审核"
            rightTv = ""
            state = "审核中"
            stateDesc = "作品正在审核中，请耐心等待"
            backStr = "返回我的广告"
        } else if (param1 == BUNDLE_RESULT_ACCOUNT_AUDIT) {
            title = "账号审核"
            state = "审核中"
            stateDesc = "您的账户信息已经提交成功\n工作人员会在3个工作日内完成审核"
            backStr = "返回"
        } else if (param1 == BUNDLE_RESULT_ACCOUNT_ERROE) {
            title = "账号审核"
            state = "审核失败"
            stateDesc = "您的账号审核失败,请重新提交"
            backStr = "返回"
        } else if (param1 == BUNDLE_RESULT_DISPLAY_TOUFANG) {//演示投放
            title = "投放演示"
            rightTv = ""
            state = "投放成功"
            stateDesc = ""
            backStr = "返回演示中心"
        } else if (param1 == BUNDLE_RESULT_EVENT_PUBLISH) {//优惠券发布
            title = "优惠券审核"
            rightTv = ""
            state = "审核中"
            stateDesc = "优惠券发布成功，等待审核"
            backStr = "返回活动中心"

        } else if (param1 == BUNDLE_RESULT_APPLY_DEVICE) {
            title = "设备申请"
            rightTv = ""
            state = ""
            stateDesc = "您的申请已成功提交\n工作人员会在12个小时内与您联系"
            backStr = "返回首页"
        } else if (param1 == UPLOAD_VIDWEO_REVIEW) {
            title = "视频审核"
            rightTv = ""
            state = "审核中"
            stateDesc = "作品正在审核中请耐心等待"
            backStr = "返回我的作品"
        } else if (param1 == AGENT_APPLICATION ||param1 == AGENT_AUDIT ) {
            title = "账号审核"
            rightTv = ""
            state = "审核中"
            stateDesc = "您的代理商申请我们已收到\n工作人员会尽快和您联系"
            backStr = "返回"
        } else if (param1 == TEMPLATE_AUDIT) {
        title = "作品审核"
        rightTv = ""
        state = "审核中"
        stateDesc = "作品正在审核中，请耐心等待"
        backStr = "返回我的广告"
        }else if (param1 == INVOIC_SUB_AUDIT ) {
            title = "开具发票"
            rightTv = ""
            state = "提交成功"
            stateDesc = "您得申请已经提交成功\n工作人员会在3个工作日内处理"
            backStr = "返回商家中心"
        }else if (param1 == WITHDRAWAL_APPLICATION ) {
            title = "提现"
            rightTv = ""
            state = "审核中"
            stateDesc = "您的提现申请已经提交成功\n工作人员会在3个工作日内处理"
            backStr = "返回首页"
        }else if (param1 == ACCOUNT_CANCELLATION ) {
            title = "申请注销账号"
            rightTv = ""
            state = "注销申请成功"
            stateDesc = "我们已经收到您的注销申请，工作人员将在7个工作日内完成注销"
            backStr = "返回"
            findViewById<ImageView>(R.id.iv_state)
                    .setBackgroundResource(R.mipmap.icon_account_cancell)

        }

        setTitle(title)
        setRightTvText(rightTv)
        findViewById<TextView>(R.id.tv_state).text = state
        findViewById<TextView>(R.id.tv_state_desc).text = stateDesc
        // The visibility rules below use these texts. tv_state_desc is hidden when blank, so plan
        // publish and display set it to "" and it collapses. tv_back is hidden for plan publish
        // and invoice submission; the invoice screen shows ll_invoic with its own two buttons
        // instead.
        findViewById<TextView>(R.id.tv_back).text = backStr
        //文字详情是否可见
        findViewById<TextView>(R.id.tv_state_desc).visibility =
                if (findViewById<TextView>(R.id.tv_state_desc).text.toString().isNotBlank()) View.VISIBLE else View.GONE
        //购买点数与广告点数
        findViewById<LinearLayout>(R.id.ll_coins).visibility =
                if (param1 == BUNDLE_RESULT_PLAN_PUBLISH) View.VISIBLE else View.GONE
        //返回首页
        findViewById<TextView>(R.id.tv_back).visibility =
                if (param1 == BUNDLE_RESULT_PLAN_PUBLISH||INVOIC_SUB_AUDIT==param1) View.GONE  else View.VISIBLE
        //开具发票
        findViewById<LinearLayout>(R.id.ll_invoic).visibility =
                if (INVOIC_SUB_AUDIT == param1) View.VISIBLE else View.GONE
        // Listeners are attached after the texts are set. Each handler reads param1 when it is
        // clicked, not when it is attached.
        initListener()

        // Only plan publish has the ll_coins section, so the shortfall check runs only here.
        if (param1 == BUNDLE_RESULT_PLAN_PUBLISH) { //投放计划
            showNeedCoins()
        }

    }

    /**
     * Wires all clicks. The header back icon calls performClick on tv_back, and onBackPressed does
     * the same, so every way of leaving the screen goes through the one per-type branch below.
     */
    private fun initListener() {
        baseback_img.onClick {
            findViewById<TextView>(R.id.tv_back).performClick()
        }

        findViewById<TextView>(R.id.tv_back).onClick {

            when (param1) {
                // tv_back is hidden for plan publish, but this branch still runs from the back
                // icon or the back key. It closes this screen and the publish form.
                BUNDLE_RESULT_PLAN_PUBLISH -> TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java,
                                                                PlanPublish2Activity::class.java)

                BUNDLE_RESULT_INSTALL_DEVICE -> {
                    finish()
                    // finish is called first, then every tracked activity except MainActivity is
                    // closed, so the user lands on the home screen.
                    TTActivityManager.getInstance().finishExceptMyActivity(MainActivity::class.java)
                }
                BUNDLE_RESULT_ADVISE_PUBLISH -> TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java,
                                                                PlanHomeActivity::class.java)

                BUNDLE_RESULT_ACCOUNT_AUDIT, BUNDLE_RESULT_ACCOUNT_ERROE -> {
                    // finish returns Unit, so also simply runs the removal of the attestation
                    // screen right after finishing.
                    finish().also { TTActivityManager.getInstance().removeActivity(QualificAttestationActivity::class.java) }

                }
                BUNDLE_RESULT_DISPLAY_TOUFANG -> TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java,
                                                            DisplayDetailActivity::class.java,
                                                            DisplayDeviceChooseActivity::class.java)
                BUNDLE_RESULT_EVENT_PUBLISH -> TTActivityManager.getInstance()
                        .removeActivity(SubmitResultActivity::class.java, EventCouponActivity::class.java,
                                        EventCouponDetailActivity::class.java, EventTypeActivity::class.java)
                BUNDLE_RESULT_APPLY_DEVICE -> {
                    finish()
                    TTActivityManager.getInstance().finishExceptMyActivity(MainActivity::class.java)
                }
                UPLOAD_VIDWEO_REVIEW -> {
                    finish()
                    TTActivityManager.getInstance().removeActivity(CreateWorksActivity::class.java)
                    TTActivityManager.getInstance().removeActivity(AdMaterialActivity::class.java)
                    // The old AdMaterialActivity is removed and a fresh one is started, so the
                    // list is rebuilt with the new work.
                    startActivity<AdMaterialActivity>()
                }
                INVOIC_SUB_AUDIT -> TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java,
                                                        InvoicingSubActivity::class.java, InvoicingActivity::class.java)
                AGENT_APPLICATION -> {
                    // Needs a serializable BASE_DATA extra. If it is missing, the screen just
                    // closes. If it is present but is not a ListByUidData, the cast throws.
                    val data = intent.getSerializableExtra(IntentParams.BASE_DATA)
                    if (data==null) {
                        finish()
                        return@onClick
                    }
                    startActivity<IdentitySelectionActivity>(IntentParams.QUERY_BUSINESS_LIST_KEY to data as ListByUidData)
                    // The new activity is started before finishAllActivity runs, then this screen
                    // finishes itself.
                    TTActivityManager.getInstance().finishAllActivity()
                    finish()
                }
                AGENT_AUDIT -> {
                    finish()
                }
                TEMPLATE_AUDIT -> {
                    finish()
                    TTActivityManager.getInstance().finishExceptMyActivity(MainActivity::class.java)
                    startActivity<AdMaterialActivity>()
                }
                WITHDRAWAL_APPLICATION ->{
                    finish()
                    TTActivityManager.getInstance().finishExceptMyActivity(MainActivity::class.java)
                }
                ACCOUNT_CANCELLATION->{
                    // This branch does not call finish itself. It closes everything except
                    // MainActivity, then posts the log-out event on the default EventBus with an
                    // empty payload.
                    TTActivityManager.getInstance().finishExceptMyActivity(MainActivity::class.java)
                    EventBus.getDefault()
                            .post(MessageUtils.getInstance(EventBusTag.LOG_OUT_REDRESH_key, ""))
                }
            }


        }

        // Opens the invoice history, then closes this screen and both invoicing forms.
        findViewById<TextView>(R.id.tv_invoic_his).onClick {
            startActivity<InvoicingHistoryActivity>()
            TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java,
                                            InvoicingSubActivity::class.java, InvoicingActivity::class.java)
        }

        // Closes this screen, both invoicing forms and the invoice center in one call.
        findViewById<TextView>(R.id.tv_back_2).onClick {

            TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java,
                                            InvoicingSubActivity::class.java,
                                            InvoicingActivity::class.java, InvoiceCenterActivity::class.java)

        }

        // Top-up button. For a plan publish, the shortfall is truncated toward zero. For example,
        // 120.5 needed with 100 owned gives 20.5, which becomes 20 and opens PlayDialog for 20.
        // 100.5 needed with 100 owned gives 0, which opens IncomeActivity on page 1 instead.
        findViewById<TextView>(R.id.tv_buy_coins).onClick {
            if (param1 == BUNDLE_RESULT_PLAN_PUBLISH) {
                // This cast is unchecked: it throws if the cached login model is missing or is not
                // an IndustryModel.
                val cache = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
                val need = (planNeedCoins - cache.advertCoinAll).toInt()
                if (need > 0) {
                    PlayDialog(this, need).show()
                } else {
                    startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 1)
                }
            } else {
                startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 1)
            }

        }

        // Goes to the plan list and drops this screen and the publish form, so back from the list
        // does not return here.
        findViewById<TextView>(R.id.tv_my_plan).onClick {
            startActivity<PlanHomeActivity>()
            TTActivityManager.getInstance().removeActivity(SubmitResultActivity::class.java, PlanPublish2Activity::class.java)
        }
        // The right header text only does something for plan publish, the one type that sets
        // rightTv to a label.
        baseright_tv.onClick {
            when (param1) {
                BUNDLE_RESULT_PLAN_PUBLISH -> {
                    startActivity<BusinessDetailActivity>("info" to 61)
                }
            }

        }

    }


    /**
     * Missing extras fall back to 0 and 0F, so the screen defaults to plan publish with no coins
     * needed. This method also sets the layout used by every findViewById above.
     */
    override fun setParams() {
        param1 = intent.getIntExtra(BUNDLE_RESULT_TYPE, 0)
        planNeedCoins = intent.getFloatExtra(BUNDLE_PLAN_NEED_COINS, 0F)
        ContentLayoutId = R.layout.activity_plan_result
    }


    /**
     * The message is always filled in, but the warning row is shown only when the owned coins are
     * strictly below the need. For example, 150 needed with 100 owned shows the row; 100 needed
     * with 100 owned hides it.
     */
    fun showNeedCoins() {
        val cache = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        findViewById<TextView>(R.id.tv_not_enough_tips).text = "计划需要广告点数" + planNeedCoins + "点，您当前拥有" + cache.advertCoinAll + "点，点数不足将无法足额投放，请及时充值"
        findViewById<LinearLayout>(R.id.ll_not_enough).visibility = if (cache.advertCoinAll >= planNeedCoins) View.GONE else View.VISIBLE
    }

    /**
     * Intent keys and result type codes. The codes must stay distinct because init and the tv_back
     * when branch on them. Plan publish is 0, which is also the value used when the extra is
     * missing.
     */
    companion object {
        const val BUNDLE_RESULT_TYPE: String = "result_type"
        const val BUNDLE_PLAN_NEED_COINS: String = "plan_need_coins"
        const val BUNDLE_RESULT_INSTALL_DEVICE: Int = 1
        const val BUNDLE_RESULT_ADVISE_PUBLISH: Int = 2
        const val BUNDLE_RESULT_ACCOUNT_AUDIT: Int = 3
        const val BUNDLE_RESULT_ACCOUNT_ERROE: Int = 4
        const val BUNDLE_RESULT_DISPLAY_TOUFANG: Int = 5
        const val BUNDLE_RESULT_EVENT_PUBLISH: Int = 6
        const val BUNDLE_RESULT_APPLY_DEVICE: Int = 7
        const val BUNDLE_RESULT_PLAN_PUBLISH: Int = 0
        const val UPLOAD_VIDWEO_REVIEW: Int = 8
        const val AGENT_APPLICATION: Int = 9//代理商申请
        const val TEMPLATE_AUDIT: Int = 10//作品审核
        const val AGENT_AUDIT: Int = 11//代理商审核
        const val INVOIC_SUB_AUDIT: Int = 12//开具发票

        const val WITHDRAWAL_APPLICATION: Int = 13//提现申请
        const val ACCOUNT_CANCELLATION: Int = 14//申请注销账号
    }


    /**
     * super is not called, so the default back behavior never runs. performClick still calls
     * tv_back's listener even when tv_back is GONE, so back works for every type.
     */
    override fun onBackPressed() {
        findViewById<TextView>(R.id.tv_back).performClick()
    }

}
