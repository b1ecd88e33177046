/*
 * Builds the merchant home screen, whose sections, request URLs and category entries depend on the
 * role read from App when the fragment is constructed: the shop role (BUNDLE_PAGE_TYPE_SHOP) gets
 * one layout and any other role, including null, gets the other. initdata wires the click
 * handlers, sets section visibility, creates four list adapters and then sends the business-info
 * and home-data requests. The home-data response is stored in homePageModel, and bindData spreads
 * it over text views, the tag strip and the two category grids. Binding also selects the first
 * tag, which calls getKownInfo; that request refills list_kown, the list shared with adapterKown.
 * Pull-to-refresh sends the requests again without a loading dialog, and only the
 * getBusinessInfo_2 callbacks stop the refresh spinner.
 */
package com.store.android.biz.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.AuthorizeModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.model.BusinessInfoModel
import com.store.android.biz.model.HomeCate
import com.store.android.biz.model.HomePageModel
import com.store.android.biz.ui.activity.EventRecordListActivity
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.business.AdManageActivity
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.business.CustomerActivity
import com.store.android.biz.ui.activity.main.display.DisplayHomeActivity
import com.store.android.biz.ui.activity.main.event.EventHomeActivity
import com.store.android.biz.ui.activity.main.guwen.GuwenActivity
import com.store.android.biz.ui.activity.main.notify.GongGaoListActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.main.plan.PlanHomeActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.main.shebei.ShebeiHomeListActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiManageActivity
import com.store.android.biz.ui.activity.mine.CommerceAcademyActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.ui.activity.mine.MineQrActivity
import com.store.android.biz.ui.activity.release.poster.AdMaterialActivity
import com.store.android.biz.ui.activity.release.poster.TemplateCenterActivity
import com.store.android.biz.ui.activity.release.poster.UploadWorkActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.IntentParams.BUNDLE_PAGE_TYPE_AGENT
import com.store.android.biz.utils.IntentParams.BUNDLE_PAGE_TYPE_SHOP
import com.store.android.biz.utils.IntentParams.PAGE_INDEX

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import org.jetbrains.anko.enabled
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

/**
 * Implements OnRefreshListener so the refresh layout, wired in initListener, can call onRefresh on
 * this fragment directly.
 */
class MainFragment : BaseFragment(), OnRefreshListener {

    /**
     * Last business-info payload whose response code was 0; stays null until then, and
     * bindBusinessInfo does nothing while it is null.
     */
    var businessInfo: BusinessInfoModel? = null
    /**
     * Unread notice count taken from Cacher when the count-change event arrives; showNotifyCount
     * hides the badge at 0.
     */
    var notifyCount: Int = 0
    /**
     * Chooses which coverage figures bindData shows for a non-shop role: 0 reads facilityCover and
     * 1 reads facilityCoverAll. Set by the tv_agent_mine and tv_agent_all taps.
     */
    var meizhaoType: Int = 0//0,我的 1,所有
    /**
     * Role captured once, in init; every branch in this class compares it only against
     * BUNDLE_PAGE_TYPE_SHOP, except the category badge, which checks BUNDLE_PAGE_TYPE_AGENT.
     */
    var pageType: Int?

    init {
        pageType = App.getApp()?.getRole()
    }

    /**
     * Supplies the layout id to the base fragment and turns on registeredEvenBus, the flag that
     * onEvent below depends on to receive messages.
     */
    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_main
    }

    /**
     * Backing list handed by reference to adapterKown in getKownAdapter. getKownInfo clears and
     * refills this same object and then notifies the adapter, so it must never be replaced by a
     * new list.
     */
    var list_kown= java.util.ArrayList<BusinessInfo>()
    /**
     * The views must be wired and the adapters created before the two requests, because the
     * response callbacks push data into the adapters. Every adapter access uses safe calls, so
     * data arriving while an adapter is still null would simply be dropped.
     */
    override fun initdata() {
        super.initdata()
        initListener()
        initViewByType()
        initAdapter()
        getBusinessInfo_2()
        getHomeData(0, true)
    }

    /**
     * Example: a count of 0 hides the badge, 42 shows "42" and 150 shows "99+".
     */
    fun showNotifyCount() {
        getContentView().findViewById<TextView>(R.id.tv_badge).visibility =
            if (notifyCount == 0) View.GONE else View.VISIBLE
        getContentView().findViewById<TextView>(R.id.tv_badge).text =
            if (notifyCount > 99) "99+" else notifyCount.toString()
    }

    /**
     * Only NOTIFY_COUNT_ALL_CHANGE_KEY messages are handled. A null message gives a null key, the
     * nullable equals returns false, and the message is ignored. The count is re-read from Cacher
     * with 0 as the default.
     */
    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        if (result?.meskey.equals(EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY)) {
            notifyCount = Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0) as Int
            showNotifyCount()
        }
    }

    /**
     * Role hook from the base fragment; the agent variant only sets the income label text.
     */
    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
        getContentView().findViewById<TextView>(R.id.tv_shouyi).text = "总收益"

    }

    /**
     * The merchant variant sets its own income label and also asks the server whether the
     * marketing block should be shown.
     */
    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
        getContentView().findViewById<TextView>(R.id.tv_shouyi).text = "累计收益"
        getMarketing()
    }


    /**
     * Latest home-page payload, null until the first response. initCateData reads the agent badge
     * counts from it and falls back to 0 for any missing part.
     */
    var homePageModel: HomePageModel? = null
    /**
     * Non-shop roles get ids 5 to 9, with badge counts from facilityStatistic; the invite entry
     * always has count 0. The shop role gets ids 0 to 4 through the shorter constructor.
     * getCateAdapter's click switch dispatches on these ids, so the ids and that switch must
     * change together.
     */
    private fun initCateData(): ArrayList<HomeCate> {
        val cateList = ArrayList<HomeCate>()
        if (pageType != BUNDLE_PAGE_TYPE_SHOP) {//代理商
            cateList.add(HomeCate(5, "安装申请", R.mipmap.icon_busi_azsq, "", homePageModel?.facilityStatistic?.installApply ?: 0))
            cateList.add(HomeCate(6, "广告资讯", R.mipmap.icon_busi_ggzx, "", homePageModel?.facilityStatistic?.advertConsult ?: 0))
            cateList.add(HomeCate(7, "设备维护", R.mipmap.icon_busi_sbwh, "", homePageModel?.facilityStatistic?.facilityRepair ?: 0))
            cateList.add(HomeCate(8, "设备异常", R.mipmap.icon__busi_sbyc, "", homePageModel?.facilityStatistic?.facilityAbnormal ?: 0))
            cateList.add(HomeCate(9, "邀请客户", R.mipmap.icon_busi_yqkh, "", 0))
        } else {
            cateList.add(HomeCate(0, "广告创意", R.mipmap.icon_ggcy))
            cateList.add(HomeCate(1, "广告点位", R.mipmap.icon_ggdw))
            cateList.add(HomeCate(2, "投放计划", R.mipmap.icon_tfjh))
            cateList.add(HomeCate(3, "营销活动", R.mipmap.icon_yxhd))
            cateList.add(HomeCate(4, "本店投放", R.mipmap.icon_wdsb))
        }

        return cateList
    }

    /**
     * Two fixed marketing entries. Here the fifth argument is a drawable resource, not a count:
     * getYingXiaoAdapter loads tipNum through Glide into iv_status as a status icon.
     */
    private fun initYunyingData(): ArrayList<HomeCate> {
        val cateList = ArrayList<HomeCate>()
        cateList.add(HomeCate(0, "自定义广告投放", R.mipmap.icon_market_yingxiao, "", R.mipmap.icon_hot))
        cateList.add(HomeCate(1, "广告投放包", R.mipmap.icon_market_lianmeng, "", R.mipmap.icon_new))
        return cateList
    }


    /**
     * Sets visibility once per view creation from pageType. The shop role shows the data card, the
     * new marketing card, the coin figures and the consultant row. Other roles show the cover
     * card, the income arrow, the demo card and the mine/all tabs. ll_yingxiao is hidden for both.
     */
    private fun initViewByType() {
        getContentView().findViewById<CardView>(R.id.card_data).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
        getContentView().findViewById<CardView>(R.id.card_yingxiao_new).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
        getContentView().findViewById<CardView>(R.id.card_cover).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
        getContentView().findViewById<ImageView>(R.id.iv_shouyi_more).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
        getContentView().findViewById<TextView>(R.id.tv_vacancy).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
        getContentView().findViewById<TextView>(R.id.tv_vacancy_num).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
        getContentView().findViewById<CardView>(R.id.card_yanshi).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
        getContentView().findViewById<LinearLayout>(R.id.ll_yingxiao).visibility = View.GONE
        getContentView().findViewById<RelativeLayout>(R.id.rl_consultant).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
        // setCompoundDrawables draws only drawables that already have bounds, so the icons go
        // through getDrawableIcon, which sets them.
        if (pageType != BUNDLE_PAGE_TYPE_SHOP) {
            getContentView().findViewById<TextView>(R.id.tv_fliper_content).textColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_red
                )
            getContentView().findViewById<TextView>(R.id.tv_fliper_content).setCompoundDrawables(
                null,
                null,
                getDrawableIcon(R.mipmap.icon_arrow_right_red),
                null
            )
        } else {
            getContentView().findViewById<TextView>(R.id.tv_fliper_content).textColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_important
                )
            getContentView().findViewById<TextView>(R.id.tv_fliper_content).setCompoundDrawables(
                null,
                null,
                getDrawableIcon(R.mipmap.icon_arrow_right_gray),
                null
            )
        }
        getContentView().findViewById<TextView>(R.id.tv_agent_mine).visibility =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
        // Written with == instead of !=, but the result matches tv_agent_mine: both tabs appear
        // only for non-shop roles.
        getContentView().findViewById<TextView>(R.id.tv_agent_all).visibility =
            if (pageType == BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
        // Starts with the mine tab highlighted to match the initial meizhaoType of 0.
        getContentView().findViewById<TextView>(R.id.tv_agent_mine).isSelected = true
        getContentView().findViewById<TextView>(R.id.tv_kown).text =
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) "没找学院" else "没找课程"
    }

    /**
     * Fills the header from businessInfo: the name, the total profit and the coin total. A missing
     * profit or coin value is shown as "0".
     */
    private fun bindBusinessInfo() {
        if (null != businessInfo) {
            getContentView().findViewById<TextView>(R.id.tv_change).text = businessInfo?.name
            getContentView().findViewById<TextView>(R.id.tv_shouyi_num).text = "${businessInfo?.profit?.profitAll ?: 0}"
            getContentView().findViewById<TextView>(R.id.tv_vacancy_num).text =
                "${businessInfo?.advertCoinAll ?: 0}"
        }
    }

    /**
     * Runs after each home response and after every mine/all tab tap. Each run therefore resets
     * the tag strip to the server's list, marks the first tag and sends a new knowledge-list
     * request.
     */
    private fun bindData() {
        homePageModel?.let {
            getContentView().findViewById<TextView>(R.id.tv_fliper_content).text =
                it.notice?.content
            // Selection lives in each tag's isSelect field, so marking index 0 changes the model
            // object itself. notifyDataSetChanged then redraws the highlight.
            adapterTag?.setNewData(it.tagList)
            if (!it.tagList.isNullOrEmpty()) {
                adapterTag?.data?.get(0)?.isSelect = true
                adapterTag?.notifyDataSetChanged()
                getKownInfo(adapterTag?.data?.get(0)?.id!!)
            }

            // Non-shop example: with meizhaoType 1 and facilityCoverAll.shop equal to 12, tv_num_2
            // shows "12". If facilityCoverAll is absent, it shows "0".
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) {
                //广告投放数据
                getContentView().findViewById<TextView>(R.id.tv_num_1).text =
                    "${(if (meizhaoType == 0) it.facilityCover?.advertScreen else it.facilityCoverAll?.advertScreen) ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_2).text =
                    "${(if (meizhaoType == 0) it.facilityCover?.shop else it.facilityCoverAll?.shop) ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_3).text =
                    "${(if (meizhaoType == 0) it.facilityCover?.circle else it.facilityCoverAll?.circle) ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_4).text =
                    "${(if (meizhaoType == 0) it.facilityCover?.district else it.facilityCoverAll?.district) ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_5).text =
                    "${(if (meizhaoType == 0) it.facilityCover?.crowd else it.facilityCoverAll?.crowd) ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_name_1).text = "广告屏"
                getContentView().findViewById<TextView>(R.id.tv_name_2).text = "商铺"
                getContentView().findViewById<TextView>(R.id.tv_name_3).text = "商圈"
                getContentView().findViewById<TextView>(R.id.tv_name_4).text = "区县"
                getContentView().findViewById<TextView>(R.id.tv_name_5).text = "人群"
                getView()!!.findViewById<LinearLayout>(R.id.ll_num_5).visibility = View.VISIBLE

            } else {
                //营销活动数据
                getContentView().findViewById<TextView>(R.id.tv_num_11).text =
                    "${it.businessDataAll?.startPlan ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_12).text =
                    "${it.businessDataAll?.questionPlan ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_13).text =
                    "${it.businessDataAll?.expectFacility ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_14).text =
                    "${it.businessDataAll?.realFacility ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_15).text =
                    "${it.businessDataAll?.useCoin ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_16).text =
                    "${it.businessDataAll?.advanceCount ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_17).text =
                    "${it.businessDataAll?.interactCount ?: 0}"
                getContentView().findViewById<TextView>(R.id.tv_num_18).text =
                    "${it.businessDataAll?.coverage ?: 0}"
            }
        }
        // Runs even when homePageModel is null, so both grids are always rebuilt. For non-shop
        // roles the badge counts then fall back to 0.
        adapterCate?.setNewData(initCateData())
        adapterYunying?.setNewData(initYunyingData())
    }

    /**
     * Loads the resource and sets its bounds to the intrinsic size. Without bounds, the
     * setCompoundDrawables calls in this class would draw nothing.
     */
    private fun getDrawableIcon(res: Int): Drawable {
        val drawable = ContextCompat.getDrawable(requireContext(), res)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    /**
     * Mirrors the host's account popup on tv_change: while the popup is showing, the view is
     * disabled with an up arrow; otherwise it is enabled with a down arrow. Only applies when
     * hosted by MainActivity.
     */
    private fun viewStateChange() {
        if (activity is MainActivity) {
            val ma = activity as MainActivity
            if (ma.getAccountPopWindow() != null && ma.getAccountPopWindow()!!.isShowing) {
                getView()!!.findViewById<TextView>(R.id.tv_change).enabled = false
                getView()!!.findViewById<TextView>(R.id.tv_change)
                    .setCompoundDrawables(
                        getDrawableIcon(R.mipmap.icon_qie_huan),
                        null,
                        getDrawableIcon(R.mipmap.icon_shang_la_jian_tou),
                        null
                    )
            } else {
                getView()!!.findViewById<TextView>(R.id.tv_change).enabled = true
                getView()!!.findViewById<TextView>(R.id.tv_change)
                    .setCompoundDrawables(
                        getDrawableIcon(R.mipmap.icon_qie_huan),
                        null,
                        getDrawableIcon(R.mipmap.icon_arrow_bottom_white),
                        null
                    )
            }
        }
    }

    /**
     * The subscriptions returned by subscribe are not kept, which the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    fun initListener() {
        // Load-more is turned off, so the only gesture is pull-down refresh, which goes to
        // onRefresh.
        getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        // Selects page 0 of the host's place/data fragment, then moves the host pager to item 2.
        // Does nothing outside MainActivity.
        doClick(getContentView().findViewById(R.id.tv_data_all)).subscribe {
            if (activity is MainActivity) {
                val ma = activity as MainActivity
                ma.getPlaceOrDataFragment().changeSelectPage(0)
                ma.findViewById<ViewPager>(R.id.viewPager_v).currentItem = 2
            }
        }
        doClick(getContentView().findViewById(R.id.card_toufang)).subscribe {
            context?.startActivity<PlanPublish2Activity>()
        }
        doClick(getContentView().findViewById(R.id.card_1)).subscribe {
            context?.startActivity<PlanPublish2Activity>()
        }
        doClick(getContentView().findViewById(R.id.card_2)).subscribe {
            context?.startActivity<TemplateCenterActivity>()
        }
        doClick(getContentView().findViewById(R.id.card_3)).subscribe {
            context?.startActivity<UploadWorkActivity>()
        }
        // Passes the toolbar height and the tv_change view to the host's account popup.
        doClick(getContentView().findViewById(R.id.tv_change)).subscribe {
            if (activity is MainActivity) {
                val ma = activity as MainActivity
                ma.showAccountPopWindow(getView()!!.findViewById<RelativeLayout>(R.id.rl_toolbar).height, getContentView().findViewById<TextView>(R.id.tv_change))
            }
        }
        doClick(getContentView().findViewById(R.id.tv_shouyi_num)).subscribe {
            context?.startActivity<IncomeActivity>(
                IncomeActivity.PAGE_INDED to 0
            )
        }
        doClick(getContentView().findViewById(R.id.tv_vacancy_num)).subscribe {
            context?.startActivity<IncomeActivity>(
                IncomeActivity.PAGE_INDED to 1
            )
        }
        doClick(getContentView().findViewById(R.id.iv_message)).subscribe {
            context?.startActivity<NotifyListActivity>()
        }
        doClick(getContentView().findViewById(R.id.iv_kefu)).subscribe {
            BaseUtil.call_view(requireActivity())
        }
         doClick(getContentView().findViewById(R.id.ll_fliper)).subscribe {
             context?.startActivity<GongGaoListActivity>()
         }
        doClick(getContentView().findViewById(R.id.rl_consultant)).subscribe {
            context?.startActivity<GuwenActivity>()
        }
        doClick(getContentView().findViewById(R.id.linqu_tv)).subscribe {
            context?.startActivity<EventRecordListActivity>()
        }
        // Switching tabs changes meizhaoType and rebinds. Because bindData also resets the tags,
        // every tab tap also sends a business_list request for the first tag.
        doClick(getContentView().findViewById(R.id.tv_agent_mine)).subscribe {
            getContentView().findViewById<TextView>(R.id.tv_agent_mine).isSelected = true
            getContentView().findViewById<TextView>(R.id.tv_agent_all).isSelected = false
            meizhaoType = 0
            bindData()
        }
        doClick(getContentView().findViewById(R.id.tv_agent_all)).subscribe {
            getContentView().findViewById<TextView>(R.id.tv_agent_mine).isSelected = false
            getContentView().findViewById<TextView>(R.id.tv_agent_all).isSelected = true
            meizhaoType = 1
            bindData()
        }
        // Non-shop roles open the academy screen. The shop role instead checks rb_gugnneg in the
        // host's radio group.
        doClick(getContentView().findViewById(R.id.tv_kown_more)).subscribe {
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) {
                context?.startActivity<CommerceAcademyActivity>()
            } else {
                if (activity is MainActivity) {
                    val ma = activity as MainActivity
                    ma.findViewById<RadioGroup>(R.id.radioGroup).check(R.id.rb_gugnneg)
                }
            }
        }
        // These four tabs only change which one is highlighted, through onKownCheckChange; they
        // send no request.
        doClick(getContentView().findViewById(R.id.tv_kown_new)).subscribe {
            onKownCheckChange(0)
        }
        doClick(getContentView().findViewById(R.id.tv_kown_case)).subscribe {
            onKownCheckChange(1)
        }
        doClick(getContentView().findViewById(R.id.tv_kown_yunying)).subscribe {
            onKownCheckChange(2)
        }
        doClick(getContentView().findViewById(R.id.tv_kown_analyse)).subscribe {
            onKownCheckChange(3)
        }
        doClick(getContentView().findViewById(R.id.card_yanshi)).subscribe {
            context?.startActivity<DisplayHomeActivity>()
        }
        doClick(getContentView().findViewById(R.id.iv_shouyi_more))
            .subscribe {
            }
    }

    /**
     * Exactly one of the four tabs is selected for pos 0 to 3. Any other pos clears all four.
     */
    private fun onKownCheckChange(pos: Int) {
        getContentView().findViewById<TextView>(R.id.tv_kown_new).isSelected = pos == 0
        getContentView().findViewById<TextView>(R.id.tv_kown_case).isSelected = pos == 1
        getContentView().findViewById<TextView>(R.id.tv_kown_yunying).isSelected = pos == 2
        getContentView().findViewById<TextView>(R.id.tv_kown_analyse).isSelected = pos == 3
    }

    /**
     * The four list adapters stay null until initAdapter; every later use goes through safe calls.
     */
    var adapterCate: BaseQuickAdapter<HomeCate, BaseViewHolder>? = null
    var adapterYunying: BaseQuickAdapter<HomeCate, BaseViewHolder>? = null
    var adapterKown: BaseQuickAdapter<BusinessInfo, BaseViewHolder>? = null
    var adapterTag: BaseQuickAdapter<HomePageModel.TagList, BaseViewHolder>? = null
    private fun initAdapter() {
        // Five columns, so the five category entries of either role fit one row.
        getContentView().findViewById<RecyclerView>(R.id.rv_category).layoutManager = GridLayoutManager(mContext, 5)
        adapterCate = getCateAdapter()
        getContentView().findViewById<RecyclerView>(R.id.rv_category).adapter = adapterCate

        getContentView().findViewById<RecyclerView>(R.id.rv_yingxiao).layoutManager = GridLayoutManager(mContext, 2)
        adapterYunying = getYingXiaoAdapter()
        getContentView().findViewById<RecyclerView>(R.id.rv_yingxiao).adapter = adapterYunying

        getContentView().findViewById<RecyclerView>(R.id.rv_kown_list).layoutManager = LinearLayoutManager(mContext)
        adapterKown = getKownAdapter()
        // The empty view comes from the base fragment and is built lazily. The knowledge list
        // shows it whenever list_kown is empty.
        if (emptyView == null)
            initEmptyView()
        adapterKown?.setEmptyView(emptyView)
        getContentView().findViewById<RecyclerView>(R.id.rv_kown_list).adapter = adapterKown

        // The tags scroll as a single horizontal strip.
        getContentView().findViewById<RecyclerView>(R.id.rv_tags).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapterTag = getTagAdapter()
        getContentView().findViewById<RecyclerView>(R.id.rv_tags).adapter = adapterTag

    }

    /**
     * Binds one category cell: the icon, an optional count badge, the title, and a click that
     * routes by item id.
     */
    private fun getCateAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object : BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_home_cate) {
            override fun convert(helper: BaseViewHolder?, item: HomeCate?) {
                GlideLoaderUtils.loadImage(
                    context,
                    helper?.getView<ImageView>(R.id.content_view),
                    item?.icon
                )
                // The badge shows only for BUNDLE_PAGE_TYPE_AGENT with a positive count, for
                // example installApply 3 shows "3" and 0 hides it. Because && short-circuits,
                // tipNum is read only for that role.
                helper?.setVisible(
                    R.id.tv_numb,
                    pageType == BUNDLE_PAGE_TYPE_AGENT && item?.tipNum!! > 0
                )
                helper?.setText(R.id.tv_numb, "${item?.tipNum}")
                helper?.getView<TextView>(R.id.title)?.text = item?.cate
                doClick(helper?.itemView).subscribe {
                    // Ids come from initCateData, and an id not listed here does nothing. Entries
                    // 5 to 7 pass PAGE_INDEX 1; entry 1 uses the literal key "page_index".
                    when (item?.id) {
                        0 -> {//广告素材
                            context?.startActivity<AdMaterialActivity>()
                        }
                        1 -> {//广告点位
                            context?.startActivity<ShebeiHomeListActivity>(
                                "page_index" to 1
                            )
                        }
                        2 -> {//投放计划
                            context?.startActivity<PlanHomeActivity>()
                        }
                        3 -> {//营销活动
                            context?.startActivity<EventHomeActivity>()
                        }
                        4 -> {//本店投放
                            context?.startActivity<PlanPublish2Activity>(
                                PAGE_INDEX to 0
                            )
                        }
                        5 -> {//安装申请
                            context?.startActivity<CustomerActivity>(
                                PAGE_INDEX to 1

                            )
                        }
                        6 -> {//广告资讯
                            context?.startActivity<AdManageActivity>(
                                PAGE_INDEX to 1
                            )
                        }
                        7 -> {//设备维护
                            context?.startActivity<ShebeiManageActivity>(
                                PAGE_INDEX to 1
                            )
                        }
                        8 -> {//设备异常
                            context?.startActivity<ShebeiManageActivity>()
                        }
                        9 -> {//邀请客户
                            context?.startActivity<MineQrActivity>()
                        }
                    }
                }
            }
        }
    }

    /**
     * Two-column marketing grid. tipNum holds a drawable id (hot or new) that Glide loads into
     * iv_status.
     */
    private fun getYingXiaoAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object : BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_market_yunying) {
            override fun convert(helper: BaseViewHolder?, item: HomeCate?) {
                helper?.getView<ImageView>(R.id.content_view)?.let {
                    Glide.with(mContext).load(item?.icon).into(it)
                }
                helper?.getView<ImageView>(R.id.iv_status)?.let {
                    Glide.with(mContext).load(item?.tipNum).into(it)
                }
                helper?.getView<TextView>(R.id.title)?.let {
                    it.text = item?.cate
                }
                doClick(helper?.itemView).subscribe {
                    when (item?.id) {
                        0 -> {//自定义广告投放
                            context?.startActivity<PlanPublish2Activity>()
                        }
                        1 -> {//广告投放包
                            context?.startActivity<IncomeActivity>(
                                IncomeActivity.PAGE_INDED to 0
                            )
                        }

                    }
                }
            }
        }
    }

    private fun getKownAdapter(): BaseQuickAdapter<BusinessInfo, BaseViewHolder> {
        // Built on list_kown, so the adapter shows whatever getKownInfo last put into that list.
        return object : BaseQuickAdapter<BusinessInfo, BaseViewHolder>(R.layout.item_home_kown, list_kown) {
            override fun convert(helper: BaseViewHolder?, item: BusinessInfo?) {
                helper?.getView<ImageView>(R.id.content_view)?.let {
                    GlideLoaderUtils.loadImage(
                        context,
                        it,
                        item?.coverUrl
                    )
                }
                helper?.getView<TextView>(R.id.title)?.let {
                    it.text = item?.title
                }
                helper?.getView<TextView>(R.id.sub_title)?.let {
                    it.text = "${item?.studyCount}人学过"
                }
                doClick(helper?.itemView)
                    .subscribe {
                        // Opens the detail screen with the item's id under the "info" key.
                        context?.startActivity<BusinessDetailActivity>(
                            "info" to item?.id!!
                        )
                    }
            }
        }
    }

    /**
     * Tag strip. Tapping the already-selected tag does nothing. Any other tap clears every flag,
     * marks the tapped position, redraws and loads that tag's list.
     */
    private fun getTagAdapter(): BaseQuickAdapter<HomePageModel.TagList, BaseViewHolder> {
        return object : BaseQuickAdapter<HomePageModel.TagList, BaseViewHolder>(R.layout.item_kown_tag) {
            override fun convert(helper: BaseViewHolder?, item: HomePageModel.TagList?) {
                doClick(helper?.itemView)
                    .subscribe {
                        if (item!!.isSelect)
                            return@subscribe

                        for (i in 0..data.size - 1) {
                            data[i].isSelect = false
                        }
                        // Marks the entry at the holder's current adapter position, which in
                        // normal use is the same object as the bound item.
                        data[helper!!.adapterPosition].isSelect = true
                        notifyDataSetChanged()
                        getKownInfo(item.id!!)
                    }
                helper?.getView<TextView>(R.id.tv_kown_tag)?.isSelected = item?.isSelect!!
                helper?.getView<TextView>(R.id.tv_kown_tag)?.text = item?.name
            }
        }
    }

    /**
     * The role picks agentHome or shopHome. needLoading is true only for the first load; refresh
     * passes false. This request never stops the refresh spinner.
     */
    private fun getHomeData(type: Int, needLoading: Boolean) {
        if (needLoading)
            showLoading()
        HttpRequst.getInstall().go(
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) HttpUrl.agentHome else HttpUrl.shopHome,
            App.getApp()?.getParams_2(),
            Method.POST,
            object : HttpResponse<BaseEntityModel<HomePageModel>>() {
                override fun onResponse(response: BaseEntityModel<HomePageModel>?) {
                    super.onResponse(response)
                    // Stores the payload even when it is null. bindData then skips the
                    // model-dependent views but still rebuilds both grids.
                    homePageModel = response?.data
                    bindData()
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            }
        )
    }

   /**
    * Requests the first page of three items for the tag, with businessId fixed at 1, on top of the
    * shared parameters from getParams_2.
    */
   fun getKownInfo(tagId: Int) {
        val params: HashMap<String, Any>? = App.getApp()?.getParams_2()

        params?.put("businessId", 1)
        params?.put("current", 1)
        params?.put("size", 3)
        params?.put("tagId", tagId)

        HttpRequst.getInstall().go(
            HttpUrl.business_list,
            params,
            Method.POST,
            object : HttpResponse<BaseListModel<BusinessInfo>>() {
                override fun onResponse(response: BaseListModel<BusinessInfo>) {
                    super.onResponse(response)
                    // Replaces the shared list's contents in place. A response without data leaves
                    // the previous items on screen.
                    if (null != response.data) {
                        list_kown.clear()
                        list_kown.addAll(response.data.records)
                        adapterKown?.notifyDataSetChanged()
                    }
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            }
        )
    }

    /**
     * Refresh reloads the home data without a dialog and reloads the business info, whose
     * callbacks end the spinner. When getRole() returns 0 the marketing request is skipped; null
     * or any other value sends it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getHomeData(0, false)
        getBusinessInfo_2()
        if (getRole() != null && getRole() == 0) {
        } else {
            getMarketing()
        }

    }

    /**
     * A response code of 0 counts as success; a null or non-zero code only shows the server
     * message. finishRefresh runs on every path, so the spinner always stops.
     */
    fun getBusinessInfo_2() {
        HttpRequst.getInstall().go(
            HttpUrl.businessInfo, App.getApp()?.getParams_2(),
            object : HttpResponse<BaseEntityModel<BusinessInfoModel>>() {
                override fun onResponse(response: BaseEntityModel<BusinessInfoModel>?) {
                    super.onResponse(response)
                    if (response?.code == null || response?.code != 0) {
                        toast(response?.message)
                    } else {
                        businessInfo = response?.data
                        bindBusinessInfo()
                    }
                    getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            })
    }

    /**
     * marketing_rl becomes visible only when the code is 0 and data is exactly "1"; any other data
     * with code 0 hides it. A non-zero or null code leaves the view as it was.
     */
    fun getMarketing() {

        HttpRequst.getInstall().go(
            HttpUrl.switchStatus,
            App.getApp()?.getParams_2(),
            object : HttpResponse<AuthorizeModel>() {
                override fun onResponse(response: AuthorizeModel?) {
                    super.onResponse(response)
                    if (response?.code != null && response?.code == 0) {
                        if (response?.data == "1") {
                            getView()!!.findViewById<RelativeLayout>(R.id.marketing_rl).visibility =
                                View.VISIBLE
                        } else {
                            getView()!!.findViewById<RelativeLayout>(R.id.marketing_rl).visibility =
                                View.GONE
                        }
                    }
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            })
    }

    /**
     * No extra view setup is done here; all setup runs from initdata.
     */
    override fun setUpView() {}

}
