/*
 * Shows the event-type menu and sends each card to its screen. init sets up the title bar and
 * wires the click listeners in initListener. The coupon and advise cards first read the cached
 * login model. They open EventCouponActivity, on page 0 or 1, only when its role is at least 4.
 * Lower roles get a TipsDialog whose confirm action leads to QualificationActivity. The other two
 * cards and the tutorial button open their screens with no check.
 */
package com.store.android.biz.ui.activity.main.event

import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.ui.activity.release.poster.TemplateCenterActivity
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.activity_event_type.*
import org.jetbrains.anko.startActivity

class EventTypeActivity:BaseActivity(){

    override fun init(savedInstanceState: Bundle?) {
        // The right-hand title text acts as the tutorial entry, and its click handler is set in
        // initListener.
        setRightTvText("教程")
        setTitle("活动")
        initListener()
    }

    override fun setParams() {
        ContentLayoutId= R.layout.activity_event_type
    }

    fun initListener(){
        baseright_tv.setOnClickListener {
            startActivity<BusinessDetailActivity>(
                    "info" to 62
            )
        }

        card_youhui.setOnClickListener {
            // The cached login model must be present, because the non-null cast fails otherwise;
            // role 4 or higher unlocks coupon events, so a role of 3 falls to the dialog branch.
            if((Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel).role >= 4) {
                startActivity<EventCouponActivity>(
                        IntentParams.PAGE_INDEX to 0
                )
            }else{
                var congfig=TipsDialog.TipsCongfig()
                congfig.setTitle("未开通活动营销")
                congfig.setTip("您还未开通联盟店铺,开通联盟店铺后方可发布活动信息。")
                congfig.setSureText("去申请")
                // 1 means the user chose to apply
                congfig.tipsCallBack = TipsDialog.TipsCallBack {
                    if (it==1){
                        startActivity<QualificationActivity>()
                    }

                }

                var tipsDialog=TipsDialog.getInstance(this,congfig)
                tipsDialog.show()
            }
        }

        card_advise.setOnClickListener {
            // This is the same role gate as the coupon card, but it opens EventCouponActivity on
            // page 1 instead of 0.
            if((Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel).role >= 4) {
                startActivity<EventCouponActivity>(
                        IntentParams.PAGE_INDEX to 1
                )
            }else{
                var congfig=TipsDialog.TipsCongfig()
                congfig.setTitle("未开通活动营销")
                congfig.setTip("您还未开通联盟店铺,开通联盟店铺后方可发布活动信息。")
                congfig.setSureText("去申请")
                congfig.tipsCallBack = TipsDialog.TipsCallBack {
                    if (it==1){
                        startActivity<QualificationActivity>()
                    }

                }

                var tipsDialog=TipsDialog.getInstance(this,congfig)
                tipsDialog.show()
            }
        }

        card_suoke.setOnClickListener {
            startActivity<TemplateCenterActivity>()
        }

        large_turntable.setOnClickListener {
            startActivity<EventLargeTurntableActivity>()
        }
    }

    companion object {
        /**
         * The first two values match the PAGE_INDEX numbers that the coupon and advise cards pass.
         */
        const val EVENT_TYPE_COUPON=0
        const val EVENT_TYPE_ADVISE=1
        const val EVENT_TYPE_SUOKE=2
        const val EVENT_TYPE_YINGXIAO=3
    }
}
