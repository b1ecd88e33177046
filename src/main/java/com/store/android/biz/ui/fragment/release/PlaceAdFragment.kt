/*
 * Shows a grid of action cards whose click targets depend on the user's role: when getRole(false)
 * equals the shop page type, the four main cards lead to marketing screens; any other value sends
 * them to the device activation, change, stop and dismantle screens. setUpView wires every click
 * listener once from the inflated layout. The AgentMethod and MerchantMethod overrides relabel the
 * cards and show or hide them. The coupon and lead cards share one gate: a cached login
 * IndustryModel with role 4 or above opens the coupon screen on a given tab, and a lower role gets
 * a dialog that offers the qualification screen.
 */
package com.store.android.biz.ui.fragment.release

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.store.android.biz.R
import com.store.android.biz.ui.activity.RemoteControlActivity
import com.store.android.biz.ui.activity.main.display.DisplayDeviceAddActivity
import com.store.android.biz.ui.activity.main.event.EventCouponActivity
import com.store.android.biz.ui.activity.main.event.EventLargeTurntableActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.main.shebei.ManagingDevicesActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.ui.activity.release.agent.DeviceActivationActivity
import com.store.android.biz.ui.activity.release.agent.DeviceChangeActivity
import com.store.android.biz.ui.activity.release.agent.DeviceDismantleActivity
import com.store.android.biz.ui.activity.release.agent.DeviceStopActivity
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.base.BaseFragment
import core.library.com.dialog.TipsDialog
import core.library.com.model.IndustryModel

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class PlaceAdFragment : BaseFragment() {
    override fun setUpView() {
        initListener()
    }

    override fun setParams(): Int {
        return R.layout.activity_place_ad
    }

    /**
     * Each lambda calls getRole at click time rather than at setup, so the destination follows
     * whatever role is current when the card is tapped.
     */
    fun initListener() {
        contentView.findViewById<CardView>(R.id.card_advise).onClick {
            // With the shop role the first card opens plan publishing; any other role opens device
            // activation.
            if (getRole(false) == IntentParams.BUNDLE_PAGE_TYPE_SHOP) {
                context?.startActivity<PlanPublish2Activity>()
            } else {
                activity?.startActivity<DeviceActivationActivity>()
            }
        }
        contentView.findViewById<CardView>(R.id.card_youhui).onClick {
            if (getRole(false) == IntentParams.BUNDLE_PAGE_TYPE_SHOP) {
                // Expects an IndustryModel to be cached under the login key when the card is
                // tapped, because the cast is unchecked.
                val model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
                // A role of 4 or more opens the coupon screen on tab 0; for example, role 3 falls
                // through to the dialog below.
                if (model.role >= 4) {
                    context?.startActivity<EventCouponActivity>(IntentParams.PAGE_INDEX to 0)
                } else {
                    val config = TipsDialog.TipsCongfig()
                    config.title = "未开通活动营销"
                    config.tip = "您还未开通联盟店铺,开通联盟店铺后方可发布活动信息。"
                    config.sureText = "去申请"
                    // The dialog reports the pressed button as an Int, and only 1 opens the
                    // qualification screen; any other value does nothing here.
                    config.tipsCallBack = {
                        if (it == 1) {
                            context?.startActivity<QualificationActivity>()
                        }
                    }
                    TipsDialog.getInstance(activity, config).show()
                }

            } else {
                activity?.startActivity<DeviceChangeActivity>()
            }
        }
        contentView.findViewById<CardView>(R.id.card_suoke).onClick {
            if (getRole(false) == IntentParams.BUNDLE_PAGE_TYPE_SHOP) {
                val model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
                if (model.role >= 4) {
                    // Same gate as the coupon card, but with PAGE_INDEX 1, so both cards open the
                    // same activity on different tabs.
                    context?.startActivity<EventCouponActivity>(IntentParams.PAGE_INDEX to 1)
                } else {
                    val config = TipsDialog.TipsCongfig()
                    config.title = "未开通活动营销"
                    config.tip = "您还未开通联盟店铺,开通联盟店铺后方可发布活动信息。"
                    config.sureText = "去申请"
                    config.tipsCallBack = {
                        if (it == 1) {
                            context?.startActivity<QualificationActivity>()
                        }
                    }
                    TipsDialog.getInstance(activity, config).show()
                }
            } else {
                activity?.startActivity<DeviceStopActivity>()
            }
        }

        contentView.findViewById<CardView>(R.id.card_content).onClick {
            if (getRole(false) == IntentParams.BUNDLE_PAGE_TYPE_SHOP) {
                // With the shop role this card launches another installed app by its package name
                // through BaseUtil; other roles open device dismantling.
                BaseUtil.launchapp(requireContext(),"com.shortvideo.whcd.meizhao");
            } else {
                activity?.startActivity<DeviceDismantleActivity>()
            }
        }

        // 设备演示
        contentView.findViewById<CardView>(R.id.demonstration_carview).onClick {

            // This card and the three below it do not check the role; their visibility comes from
            // the layout and the role overrides.
            activity?.startActivity<DisplayDeviceAddActivity>()
        }

        // 设备互动
        contentView.findViewById<CardView>(R.id.interaction_manage).onClick {

            activity?.startActivity<ManagingDevicesActivity>()
        }

        // 遥控
        contentView.findViewById<CardView>(R.id.remote_control).onClick {
            activity?.startActivity<RemoteControlActivity>()
        }

        // 大转盘
        contentView.findViewById<CardView>(R.id.large_turntable1).onClick {
            activity?.startActivity<EventLargeTurntableActivity>()
        }
    }

    /**
     * Calls super first, then hides the large turntable card. It rewrites the four card labels,
     * tips and icons so they match the device destinations chosen in initListener, and shows the
     * demonstration, interaction and remote control cards.
     */
    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
        contentView.findViewById<CardView>(R.id.large_turntable1).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.lable_one).text="激活"
        contentView.findViewById<TextView>(R.id.lable_one_tip).text="安装激活一台新设备"
        contentView.findViewById<ImageView>(R.id.icon_tabel_v1).setImageResource(R.mipmap.icon_jihuo_t)
        contentView.findViewById<TextView>(R.id.lable_two).text="换机"
        contentView.findViewById<TextView>(R.id.lable_two_tip).text="更换有问题的设备"
        contentView.findViewById<ImageView>(R.id.icon_tabel_v2).setImageResource(R.mipmap.icon_huanji_t)
        contentView.findViewById<TextView>(R.id.lable_three).text="停/开机"
        contentView.findViewById<TextView>(R.id.lable_three_tip).text="让设备运行或停止广告播放"
        contentView.findViewById<ImageView>(R.id.icon_tabel_v3).setImageResource(R.mipmap.icon_stop_devices)
        contentView.findViewById<TextView>(R.id.lable_four).text="拆机"
        contentView.findViewById<TextView>(R.id.lable_four_tip).text="把已激活的设备变为未激活"
        contentView.findViewById<ImageView>(R.id.icon_tabel_v4).setImageResource(R.mipmap.icon_c_deices)
        contentView.findViewById<CardView>(R.id.demonstration_carview).visibility = View.VISIBLE
        contentView.findViewById<ImageView>(R.id.icon_tabel_v5).setImageResource(R.mipmap.icon_yanshi_v)
        contentView.findViewById<TextView>(R.id.tips_tv).text="HI，对您的设备进行管理吧"
        contentView.findViewById<TextView>(R.id.tips_tv_one).text="选择你需要对广告屏的操作"
        contentView.findViewById<CardView>(R.id.interaction_manage).visibility = View.VISIBLE
        contentView.findViewById<CardView>(R.id.remote_control).visibility = View.VISIBLE
    }

    /**
     * Calls super, then changes only the header texts and hides the remote control card; the four
     * card labels and icons are left as they are.
     */
    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
        contentView.findViewById<TextView>(R.id.tips_tv).text="HI，开始创建营销活动吧"
        contentView.findViewById<TextView>(R.id.tips_tv_one).text="轻松愉快的推广你的店铺"
        contentView.findViewById<CardView>(R.id.remote_control).visibility = View.GONE
    }
}
