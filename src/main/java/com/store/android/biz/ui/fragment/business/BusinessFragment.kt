/*
 * Runs a business dashboard screen inside a fragment. setUpView styles the notice bar by role,
 * wires click handlers, attaches a five-column category grid and a vertical article list, then
 * requests the homepage summary. A successful summary fills counter TextViews for customers,
 * facilities, ad plans and devices, and inflates one tag view per returned tag. Selecting a tag
 * marks only that view selected and loads up to five articles for its tag id into adapterKown, so
 * adapters must exist before any tag is selected. A bus message refreshes the notification badge
 * from the cache.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.model.BusinessModel
import com.store.android.biz.model.HomeCate
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.business.AdManageActivity
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.business.CustomerActivity
import com.store.android.biz.ui.activity.business.TeamActivity
import com.store.android.biz.ui.activity.main.notify.GongGaoListActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiManageActivity
import com.store.android.biz.ui.activity.mine.CommerceAcademyActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.BaseListModel
import core.library.com.model.IndustryModel
import core.library.com.widget.popwindow.CustomPopupWindow
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * 业务中台
 */
class BusinessFragment : BaseFragment() {

    /**
     * The role is read once when the fragment is constructed; initViewByType and the category
     * adapter compare it against the shop and agent constants.
     */
    var pageType = App.app?.getRole()
    /**
     * Both adapters are assigned in initAdapter; getListData's response writes into adapterKown,
     * so that assignment must happen before any list request can return.
     */
    lateinit var adapterCate: BaseQuickAdapter<HomeCate, BaseViewHolder>
    lateinit var adapterKown: BaseQuickAdapter<BusinessInfo, BaseViewHolder>


    override fun setParams(): Int {
        // registeredEvenBus is switched on here, next to the layout id; onEvent below is the
        // handler that reacts to the notification count message.
        registeredEvenBus = true
        return R.layout.fragment_business
    }

    override fun initdata() {
        super.initdata()
        // list_cate is lateinit and getCateAdapter reads it, so this must have run before
        // initAdapter, or the property access throws.
        list_cate = initCateData()
        // With nothing cached the default is null, the let block is skipped, and the header name
        // keeps its layout text.
        var isModel = Cacher.get<IndustryModel>(IntentParams.LOGIN_MODEL_DATA_KEY, null)
        isModel?.let {
            contentView?.findViewById<TextView>(R.id.tv_change_bus_name)?.text = it.name
        }
    }

    /**
     * The ids 0 to 4 given here are the values the click handler in getCateAdapter switches on to
     * pick the screen to open.
     */
    private fun initCateData(): ArrayList<HomeCate> {
        var list = ArrayList<HomeCate>()

        list.add(HomeCate(0, "广告", R.mipmap.icon_busi_gg))
        list.add(HomeCate(1, "客户", R.mipmap.icon_busi_kh))
        list.add(HomeCate(2, "收益", R.mipmap.icon_busi_sy))
        list.add(HomeCate(3, "设备", R.mipmap.icon_busi_sb))
        list.add(HomeCate(4, "团队", R.mipmap.icon_busi_td))
        return list
    }

    override fun setUpView() {
        initViewByType()
        initListener()
        initAdapter()

        // The summary request comes last because its tag list triggers onKownCheckChange(0), whose
        // response needs adapterKown already built.
        getHomepageServer()
    }

    /**
     * 显示通知数量
     */
    fun showNotifyCount() {
        // Any count other than 0 shows the badge, including a negative value.
        contentView?.findViewById<TextView>(R.id.tv_badge)?.visibility =
                if (notifyCount != 0) View.VISIBLE else View.GONE
        // Counts above 99 collapse to a fixed label: 120 shows "99+", 42 shows "42".
        contentView?.findViewById<TextView>(R.id.tv_badge)?.text =
                if (notifyCount > 99) "99+" else notifyCount.toString()
    }

    var notifyCount = 0
    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // Only the all-notifications count change key is handled; every other message goes no
        // further than the base handler.
        if (result?.meskey.equals(EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY)) {
            // The fresh count comes from the cache, defaulting to 0, rather than from the message
            // itself.
            notifyCount = Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0) as Int
            showNotifyCount()
        }
    }

    fun getHomepageServer() {
        HttpRequst.getInstall()
            .go(HttpUrl.agentWorkHomePage,
                object : HttpResponse<BaseEntityModel<BusinessModel>>() {

                    override fun onResponse(response: BaseEntityModel<BusinessModel>?) {
                        super.onResponse(response)
                        // Code 0 means success; any other code, including a null response, only
                        // shows the server message.
                        when (response?.code) {
                            0 -> {
                                // The platform notice text goes into the flipper bar that
                                // initViewByType colored earlier.
                                contentView?.findViewById<TextView>(R.id.tv_fliper_content)?.text = response!!.data?.notice?.content
                                // Each section helper renders one group of counters; the tag list
                                // is rendered last so the first tag's article request starts after
                                // the counters are set.
                                customInfo(response!!.data?.customInfo!!)
                                facilityStatistic(response!!.data?.facilityStatistic!!)
                                advertPlanInfo(response!!.data?.advertPlanInfo!!)
                                deviceInfo(response!!.data?.facilityInfo!!)
                                addTagList(response!!.data?.tagList!!)
                            }
                            else -> {
                                toast(response?.message)
                            }
                        }
                        // Loading is dismissed after success and non-zero codes alike, and onError
                        // also dismisses it, so every path ends the spinner.
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                })
    }

    fun customInfo(customInfo:BusinessModel.CustomInfo){
        // Each count is turned into text with toString, so a value of 0 shows as "0" rather than
        // hiding the field.
        contentView?.findViewById<TextView>(R.id.allCount_tv)?.text = customInfo.allCount!!.toString()
        contentView?.findViewById<TextView>(R.id.facility_tv)?.text = customInfo.facility!!.toString()
        contentView?.findViewById<TextView>(R.id.union_tv)?.text = customInfo.union!!.toString()
        contentView?.findViewById<TextView>(R.id.advert_tv)?.text = customInfo.advert!!.toString()
        contentView?.findViewById<TextView>(R.id.noAuth_tv)?.text = customInfo.noAuth!!.toString()
    }

    fun facilityStatistic(facilityStatistic:BusinessModel.FacilityStatistic){
        contentView?.findViewById<TextView>(R.id.installApply_tv)?.text = facilityStatistic.installApply!!.toString()
        contentView?.findViewById<TextView>(R.id.advertConsult_tv)?.text = facilityStatistic.advertConsult!!.toString()
        contentView?.findViewById<TextView>(R.id.facilityRepair_tv)?.text = facilityStatistic.facilityRepair!!.toString()
        contentView?.findViewById<TextView>(R.id.facilityAbnormal_tv)?.text = facilityStatistic.facilityAbnormal!!.toString()

    }
    fun advertPlanInfo(advertPlanInfo:BusinessModel.AdvertPlanInfo){

        contentView?.findViewById<TextView>(R.id.planCount_tv)?.text = advertPlanInfo.planCount!!.toString()
        contentView?.findViewById<TextView>(R.id.runCount_tv)?.text = advertPlanInfo.runCount!!.toString()
        contentView?.findViewById<TextView>(R.id.platformPause_tv)?.text = advertPlanInfo.platformPause!!.toString()
        contentView?.findViewById<TextView>(R.id.budgetShort_tv)?.text = advertPlanInfo.budgetShort!!.toString()
        contentView?.findViewById<TextView>(R.id.waitCount_tv)?.text = advertPlanInfo.waitCount!!.toString()

    }

    fun deviceInfo(facilityInfo:BusinessModel.FacilityInfo){

        contentView?.findViewById<TextView>(R.id.installed_tv)?.text = facilityInfo.installed!!.toString()
        contentView?.findViewById<TextView>(R.id.online_tv)?.text = facilityInfo.online!!.toString()
        contentView?.findViewById<TextView>(R.id.online_tv)?.text = facilityInfo.online!!.toString()
        contentView?.findViewById<TextView>(R.id.outline_tv)?.text = facilityInfo.outline!!.toString()
        contentView?.findViewById<TextView>(R.id.repair_tv)?.text = facilityInfo.repair!!.toString()
        contentView?.findViewById<TextView>(R.id.show_tv)?.text = facilityInfo.show!!.toString()

    }
    /**
     * For every tag one item_business_v view is inflated, its text set to the tag name and its
     * view tag set to the tag id, which onKownCheckChange later casts to Int.
     */
    fun addTagList(tagList: ArrayList<BusinessModel.Businessnotice>){
        tagList.forEachIndexed { index, it ->
            var itemView = layoutInflater.inflate(R.layout.item_business_v, null)
            itemView.findViewById<TextView>(R.id.tv_kown_new_v)?.text = it.name
            itemView.findViewById<TextView>(R.id.tv_kown_new_v)?.tag = it.id

            // The click passes the loop index, not the tag id, because viewList is filled in the
            // same order as tagList.
            doClick(itemView.findViewById<TextView>(R.id.tv_kown_new_v)).subscribe {
                onKownCheckChange(index)
            }
            // Views are appended, so calling this again adds a second set after the first.
            contentView?.findViewById<LinearLayout>(R.id.tag_list_ll)?.addView(itemView)
            // viewList position equals tagList position, which is what makes the index from the
            // click handler line up with the right view.
            viewList.add(itemView.findViewById<TextView>(R.id.tv_kown_new_v))
        }
        // The first tag is selected automatically; with an empty list no view matches index 0, so
        // nothing is selected and no article request is sent.
        onKownCheckChange(0)

    }

    private fun initViewByType() {
        // The shop role gets the important-text color with a gray arrow; any other role, including
        // null, gets red text and a red arrow.
        if (pageType == IntentParams.BUNDLE_PAGE_TYPE_SHOP) {
            contentView?.findViewById<TextView>(R.id.tv_fliper_content)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_important))
            contentView?.findViewById<TextView>(R.id.tv_fliper_content)
                ?.setCompoundDrawables(
                    null, null,
                    getDrawableIcon(R.mipmap.icon_arrow_right_gray), null
                )
        } else {
            contentView?.findViewById<TextView>(R.id.tv_fliper_content)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
            contentView?.findViewById<TextView>(R.id.tv_fliper_content)
                ?.setCompoundDrawables(
                    null, null,
                    getDrawableIcon(R.mipmap.icon_arrow_right_red), null
                )
        }
    }

    /**
     * @param res  资源文件id
     * 将资源文件设置为按钮图标
     */
    private fun getDrawableIcon(res: Int): Drawable {
        val drawable = ContextCompat.getDrawable(requireContext(), res)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic size here; without this the icon would have empty bounds.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    lateinit var list_cate: ArrayList<HomeCate>
    private fun initListener() {
        // The account popup is shown only when the host is MainActivity, offset by the toolbar
        // height and anchored to the business name view.
        doClick(contentView?.findViewById<TextView>(R.id.tv_change_bus_name))?.subscribe {
            if (activity is MainActivity) {
                (activity as MainActivity).showAccountPopWindow(
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).height,
                    contentView!!.findViewById<TextView>(R.id.tv_change_bus_name)
                )
            }
        }

        //跳转到消息列表
        doClick(contentView?.findViewById<FrameLayout>(R.id.rl_message))?.subscribe {
            activity?.startActivity<NotifyListActivity>()
        }
        doClick(contentView?.findViewById<ImageView>(R.id.iv_kefu))?.subscribe {
            BaseUtil.call_view(requireActivity())
        }

        //平台公告
        doClick(contentView?.findViewById<LinearLayout>(R.id.ll_fliper))?.subscribe {
            context?.startActivity<GongGaoListActivity>()
        }

        //商业学苑
        doClick(contentView?.findViewById<TextView>(R.id.tv_kown_more))?.subscribe {
            context?.startActivity<CommerceAcademyActivity>()
        }
        //广告管理
        contentView?.findViewById<TextView>(R.id.see_more_1)?.onClick {
            context?.startActivity<AdManageActivity>()

        }
        //客户
        contentView?.findViewById<TextView>(R.id.see_more_2)?.onClick {
            context?.startActivity<CustomerActivity>()
        }
        //设备管理
        contentView?.findViewById<TextView>(R.id.see_more_3)?.onClick {
            context?.startActivity<ShebeiManageActivity>()
        }
    }

    /**
     * Holds the tag TextViews in tag order; onKownCheckChange walks it to set the selection.
     */
    var viewList = ArrayList<TextView>()
    /**
     * The fragment never builds this popup itself; it only stores whatever is passed to
     * setAccountPopWindow and returns it from the getter.
     */
    private var accountPopWindow: CustomPopupWindow? = null
    fun getAccountPopWindow(): CustomPopupWindow? {
        return accountPopWindow
    }

    fun setAccountPopWindow(custom: CustomPopupWindow?) {
        this.accountPopWindow = custom
    }

    private fun getAccountAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object :
            BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_account_choose) {
            override fun convert(helper: BaseViewHolder?, item: HomeCate?) {
                helper?.getView<ImageView>(R.id.iv_icon)?.let {
                    Glide.with(mContext)
                        .load("")
                        .placeholder(R.mipmap.icon_defaule)
                        .into(it)
                }
                helper?.getView<TextView>(R.id.tv_title)?.let {
                    it.text = "没找APP使用宝典"
                }
                helper?.getView<TextView>(R.id.tv_type)?.let {
                    it.text = "343433"
                }
            }
        }
    }

    /**
     * With three tags and pos 1, views 0 and 2 become unselected, view 1 selected, and only view
     * 1's tag id is requested; a pos outside the list unselects all and sends nothing.
     */
    private fun onKownCheckChange(pos: Int) {
        viewList.forEachIndexed { index, textView ->
            textView.isSelected = index == pos
            if (index == pos) {
                getListData(textView.tag as Int)
            }
        }
    }

    fun getListData(tag: Int) {
        // The request asks for page 1 with 5 items, filtered by the selected tag id.
        var params = App.app?.params_2!!
        params.put("current", 1)
        params.put("size", 5)
        params.put("tagId", tag)

        HttpRequst.getInstall()
            .go(HttpUrl.business_list, params, object : HttpResponse<BaseListModel<BusinessInfo>>() {
                override fun onResponse(response: BaseListModel<BusinessInfo>?) {
                    super.onResponse(response)
                    when (response?.code) {
                        0 -> {
                            // On code 0 the list is replaced by the returned records; other codes
                            // and errors leave the current articles in place.
                            adapterKown.setNewData(response?.data!!.records )

                        }
                    }
                }

                override fun onError(ex: Exception, parse: String) {
                    super.onError(ex, parse)
                }
            })
    }

    private fun initAdapter() {

        // Five columns match the five categories built in initCateData, so they fill one row.
        contentView?.findViewById<RecyclerView>(R.id.rv_category)?.layoutManager =
            GridLayoutManager(getMContext(), 5)
        contentView?.findViewById<RecyclerView>(R.id.rv_kown_list)?.layoutManager =
            LinearLayoutManager(getMContext())
        adapterCate = getCateAdapter()
        contentView?.findViewById<RecyclerView>(R.id.rv_category)?.adapter = adapterCate

        adapterKown = getKownAdapter()
        contentView?.findViewById<RecyclerView>(R.id.rv_kown_list)?.adapter = adapterKown
    }

    private fun getCateAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object : BaseQuickAdapter<HomeCate, BaseViewHolder>(
            R.layout.item_home_cate,
            list_cate
        ) {
            override fun convert(
                helper: BaseViewHolder?,
                item: HomeCate?
            ) {

                helper?.getView<ImageView>(R.id.content_view)?.let {
                    Glide.with(mContext)
                        .load(item?.icon)
                        .into(it)
                }
                // The count badge shows only for the agent role with tipNum above 0: an agent item
                // with tipNum 3 shows it, while a shop item hides it whatever the number.
                helper?.setVisible(
                    R.id.tv_numb,
                    if (pageType != null && pageType == IntentParams.BUNDLE_PAGE_TYPE_AGENT)
                        item?.tipNum!! > 0 else false
                )
                // The text is set even when the badge is hidden, so it is current if visibility
                // changes on a later bind.
                helper?.setText(R.id.tv_numb, item?.tipNum.toString())

                helper?.getView<TextView>(R.id.tv_title)?.let {
                    it.text = item?.cate
                }

                // Ids 0 to 3 open ad, customer, income and device screens, and 4 opens the team
                // screen with PAGE_INDEX 1; any other id does nothing.
                doClick(helper?.itemView)?.subscribe {
                    //						广告0,客户1,收益2,设备3,团队4
                    when(item?.id){
                        0->context?.startActivity<AdManageActivity>()
                        1->context?.startActivity<CustomerActivity>()
                        2->context?.startActivity<IncomeActivity>()
                        3->context?.startActivity<ShebeiManageActivity>()
                        4-> context?.startActivity<TeamActivity>(IntentParams.PAGE_INDEX to 1)


                    }
                }
            }
        }
    }

    private fun getKownAdapter(): BaseQuickAdapter<BusinessInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<BusinessInfo, BaseViewHolder>(R.layout.item_business_kown) {
            override fun convert(helper: BaseViewHolder?, item: BusinessInfo?) {
                helper?.getView<ImageView>(R.id.content_view)?.let {
                    Glide.with(mContext)
                        .load(item?.url)
                        .into(it)
                }
                helper?.getView<TextView>(R.id.tv_title)?.let {
                    it.text = item?.title
                }
                helper?.getView<TextView>(R.id.tv_studyCount)?.let {
                    // The study count is shown with a fixed suffix; a null count renders as the
                    // text "null".
                    it.text = "${item?.studyCount}人学过"
                }
                doClick(helper?.itemView)?.subscribe {
                    // The detail screen receives the article id under the "info" key.
                    context?.startActivity<BusinessDetailActivity>("info" to item?.id!!)
                }
            }

        }
    }

}
