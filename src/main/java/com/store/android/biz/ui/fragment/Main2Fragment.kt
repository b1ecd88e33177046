/*
 * Home screen fragment that loads the agent's home data, their business info and a short knowledge
 * list, and binds them into its views. initdata wires click handlers, styles the notice line by
 * role, builds the category, knowledge and tag adapters, then starts the business-info and
 * home-data requests. The home-data response fills the counters and the category grid, marks the
 * first tag selected and calls getKownInfo, which refills list_kown. Pull-to-refresh repeats both
 * requests, and getBusinessInfo_2 stops the spinner. The message badge is updated from Cacher
 * whenever a NOTIFY_COUNT_ALL_CHANGE_KEY event arrives.
 */
package com.store.android.biz.ui.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.model.BusinessInfoModel
import com.store.android.biz.model.HomeCate
import com.store.android.biz.model.HomePageModel
import com.store.android.biz.ui.activity.CustomerOneActivity
import com.store.android.biz.ui.activity.DeviceManageOneActivity
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.MainOneActivity
import com.store.android.biz.ui.activity.MineOneActivity
import com.store.android.biz.ui.activity.main.notify.GongGaoListActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.mine.CommerceAcademyActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.ui.activity.mine.MineQrActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.TipsCenter2Dialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import kotlinx.android.synthetic.main.fragment_main2.*
import kotlinx.android.synthetic.main.fragment_main2.view.*

import org.jetbrains.anko.enabled
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class Main2Fragment: BaseFragment(),OnRefreshListener {
    override fun setParams(): Int {
        registeredEvenBus=true
        return R.layout.fragment_main2
    }
    var homePageModel: HomePageModel?=null
    var adapterCate: BaseQuickAdapter<HomeCate, BaseViewHolder>? = null
    var adapterKown: BaseQuickAdapter<BusinessInfo, BaseViewHolder>? = null
    var adapterTag: BaseQuickAdapter<HomePageModel.TagList, BaseViewHolder>?=null
    /**
     * Badge count shown on the message icon; it changes only when onEvent reads it back from
     * Cacher.
     */
    var notifyCount=0
    /**
     * Read once when the fragment is created and compared with BUNDLE_PAGE_TYPE_SHOP and
     * BUNDLE_PAGE_TYPE_AGENT; if App.app is null this stays null and the non-shop styling is used.
     */
    var pageType: Int? = App.app?.getRole()
    var businessInfo:BusinessInfoModel?=null

    /**
     * Adapters are created before the two requests start, so their responses have adapters to
     * fill; the bind methods use null-safe calls and would otherwise drop the data silently.
     */
    override fun initdata() {
        super.initdata()
        initListener()
        initViewByType()
        initAdapter()
        getBusinessInfo_2()
        getHomeData(0,true)
    }

    fun showNotifyCount(){
        // Zero hides the badge; for example notifyCount 150 shows "99+" and 7 shows "7".
        contentView.tv_badge.visibility= if(notifyCount==0) View.GONE else View.VISIBLE
        contentView.tv_badge.text=if(notifyCount>99) "99+".toString() else notifyCount.toString()
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        if(result?.meskey.equals(EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY)){
            // Falls back to 0 when nothing is cached under NOTIFY_COUNT_KEY.
            notifyCount=Cacher.get(IntentParams.NOTIFY_COUNT_KEY,0) as Int
            showNotifyCount()
            return
        }
    }

    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
    }

    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
    }

    /**
     * Builds five fixed entries whose ids 5 to 9 are matched by the click handler in
     * getCateAdapter. Badge numbers come from facilityStatistic and are 0 before homePageModel
     * loads; the account entry always has 0.
     */
    private fun initCateData():ArrayList<HomeCate>{
       val list= arrayListOf<HomeCate>()
        list.apply {
            add(HomeCate(5,"商家管理",R.mipmap.icon_customer_manage,"",homePageModel?.facilityStatistic?.installApply?:0))
            add(HomeCate(6,"设备管理",R.mipmap.icon_device_manage,"",homePageModel?.facilityStatistic?.advertConsult?:0))
            add(HomeCate(7,"收益数据",R.mipmap.icon_shouyi_data,"",homePageModel?.facilityStatistic?.facilityRepair?:0))
            add(HomeCate(8,"邀请用户",R.mipmap.icon_incite_user,"",homePageModel?.facilityStatistic?.facilityAbnormal?:0))
            add(HomeCate(9,"账号管理",R.mipmap.icon_account_manage,"",0))
        }
        return list
    }

    /**
     * The shop role gets the important text colour with a grey arrow; every other role gets red
     * text with a red arrow. The knowledge header text is chosen the same way.
     */
    private fun initViewByType(){
       if(pageType==IntentParams.BUNDLE_PAGE_TYPE_SHOP){
           contentView.tv_fliper_content.textColor=ContextCompat.getColor(requireContext(),R.color.text_important)
           contentView.tv_fliper_content.setCompoundDrawables(null,null,getDrawableIcon(R.mipmap.icon_arrow_right_gray),null)
       }else{
           contentView.tv_fliper_content.textColor=ContextCompat.getColor(requireContext(),R.color.text_red)
           contentView.tv_fliper_content.setCompoundDrawables(null,null,getDrawableIcon(R.mipmap.icon_arrow_right_red),null)
       }
       contentView.tv_kown.text=if(pageType==IntentParams.BUNDLE_PAGE_TYPE_SHOP) "没找课程" else "没找学院"
    }

    private fun bindBusinessInfo(){
        businessInfo?.let {
            contentView.tv_change.text=it.name
            // Total profit shows 0 when profit or profitAll is missing.
            contentView.tv_shouyi_num.text=(it.profit?.profitAll?:0).toString()
        }
    }

    /**
     * Runs after each home-data response. If homePageModel is null, only the category grid is
     * rebuilt, with all badge numbers at 0.
     */
    private fun bindData() {
        homePageModel?.let{
            contentView.tv_fliper_content.text=it.notice?.content
            adapterTag?.setNewData(it.tagList)
            // With a non-empty tag list, the first tag is marked selected and its knowledge items
            // are fetched, so the list below always matches the highlighted tag.
            if(!it.tagList.isNullOrEmpty()){
                val data=adapterTag?.data
                (if(adapterTag==null||data==null) null else data[0])?.isSelect=true
                adapterTag?.notifyDataSetChanged()
                // The first tag must have a non-null id here, because `!!` throws otherwise.
                getKownInfo((if(adapterTag==null) null else adapterTag?.data)?.get(0)?.id!!)
            }
            contentView.tv_invite_code.text="邀请码${it.businessInfo?.inviteCode}"
            // Each counter shows 0 when resHomePage or that field is null.
            contentView.tv_num_1.text=(it.resHomePage?.totalBusiness?:0).toString()
            contentView.tv_num_2.text=(it.resHomePage?.planBusiness?:0).toString()
            contentView.tv_num_3.text=(it.resHomePage?.unionBusiness?:0).toString()
            contentView.tv_num_4.text=(it.resHomePage?.facilityBusiness?:0).toString()
            contentView.tv_num_5.text=(it.resHomePage?.totalFacility?:0).toString()
            contentView.tv_num_6.text=(it.resHomePage?.normalFacility?:0).toString()
            contentView.tv_num_7.text=(it.resHomePage?.stopFacility?:0).toString()
            contentView.tv_num_8.text=(it.resHomePage?.planNum?:0).toString()
        }
        // The grid is rebuilt on every bind, so the badge numbers follow the latest
        // facilityStatistic.
        adapterCate?.setNewData(initCateData())
    }

    /**
     * Bounds are set to the intrinsic size because setCompoundDrawables draws a drawable only
     * within bounds that were already set; without them the arrow icons would not appear.
     */
    private fun getDrawableIcon(res:Int): Drawable {
       val drawable= ContextCompat.getDrawable(requireContext(),res)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth,
            drawable.intrinsicHeight);
        return drawable
    }
    /**
     * When the host is MainActivity and its accountPopWindow is showing, tv_change is disabled and
     * gets the up arrow. Otherwise it is re-enabled with the down arrow. Hosts of any other type
     * are left unchanged.
     */
    private fun viewStateChange(){
        if(getActivity() is MainActivity){
            val activity=getActivity() as MainActivity
            if(activity.accountPopWindow!=null && activity.accountPopWindow!!.isShowing()){
                tv_change.enabled=false
                tv_change.setCompoundDrawables(getDrawableIcon(R.mipmap.icon_qie_huan),null,getDrawableIcon(R.mipmap.icon_shang_la_jian_tou),null)
            }else{
                tv_change.enabled=true
                tv_change.setCompoundDrawables(getDrawableIcon(R.mipmap.icon_qie_huan),null,getDrawableIcon(R.mipmap.icon_arrow_bottom_white),null)
            }
        }
    }
    fun initListener() {
        // Only pull-to-refresh is active here; the knowledge list loads a single fixed page.
        contentView.refreshLayout.setEnableLoadMore(false)
        contentView.refreshLayout.setOnRefreshListener(this)

        // Opens the account popup only when the host is MainOneActivity, placed using the toolbar
        // height and anchored to tv_change.
        doClick(contentView.tv_change).subscribe {
            if(getActivity() is MainOneActivity){
              val activity=getActivity() as MainOneActivity
                activity.showAccountPopWindow(rl_toolbar.height,contentView.tv_change)
            }
        }
        doClick(contentView.tv_shouyi_num).subscribe {
            // PAGE_INDED selects the tab IncomeActivity opens on: 0 here, 1 for the withdraw
            // button below.
            context?.startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 0)
        }
        doClick(contentView.tv_tixian).subscribe {
            context?.startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 1)
        }
        doClick(contentView.tv_invite).subscribe {
            context?.startActivity<MineQrActivity>()
        }
        doClick(contentView.iv_message).subscribe {
            context?.startActivity<NotifyListActivity>()
        }
        doClick(contentView.iv_kefu).subscribe {
            BaseUtil.call_view(requireActivity())
        }
        doClick(contentView.iv_data_tips).subscribe {
            // dialog is declared before the callback so that the lambda can dismiss it once it has
            // been assigned further down. The callback dismisses only when status is 1.
            var dialog: TipsCenter2Dialog? = null
            val congfig = TipsCenter2Dialog.TipsCongfig().apply {
                tip = "数据概念显示你当前的业务数据合计\n总商家：截至当前时间你推荐的所有状态商家用户总数\n广告商：截至当前时间仅完成资质认证的商家用户数\n联盟商：截至当前时间完成联盟店铺认证的商家用户数\n设备商：截至当前时间安装了营销屏的商家用户数。\n设备：当前时间你推荐的商家安装设备总数量。\n正常：当前时间正常运营中的设备总数量。\n停机：当前时间停机中的设备总数量。\n广告计划：你推荐的商家创建的广告计划总数量。"
                title="数据概览说明"
                isShowLeftbtn=false
                sureText="我知道了"
            }
            congfig.tipsCallBack = { status ->
                if (status == 1 && dialog != null) {
                    dialog?.dismiss()
                }
            }
            dialog = TipsCenter2Dialog.getInstance(getActivity(), congfig)
            dialog!!.show()
        }
        doClick(contentView.ll_fliper).subscribe {
            context?.startActivity<GongGaoListActivity>()
        }
        // The four knowledge buttons below only change which one is selected; they send no
        // request.
        doClick(contentView.tv_kown_more).subscribe {
            activity?.startActivity<CommerceAcademyActivity>()
        }
        doClick(contentView.tv_kown_new).subscribe {
            onKownCheckChange(0)
        }
        doClick(contentView.tv_kown_case).subscribe {
            onKownCheckChange(1)
        }
        doClick(contentView.tv_kown_yunying).subscribe {
            onKownCheckChange(2)
        }
        doClick(contentView.tv_kown_analyse).subscribe {
            onKownCheckChange(3)
        }
        doClick(contentView.iv_shouyi_more).subscribe {
        }
    }

    /**
     * Exactly one of the four buttons is selected for pos 0 to 3; any other pos clears all four.
     */
    private fun onKownCheckChange(pos:Int){
        contentView.tv_kown_new.isSelected=pos==0
        contentView.tv_kown_case.isSelected=pos==1
        contentView.tv_kown_yunying.isSelected=pos==2
        contentView.tv_kown_analyse.isSelected=pos==3
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The grid has five columns, so the five category entries fill one row.
        contentView.rv_category.layoutManager=GridLayoutManager(mContext,5)
        adapterCate = getCateAdapter()
        contentView.rv_category.adapter=adapterCate
        contentView.rv_kown_list.layoutManager=LinearLayoutManager(mContext)
        adapterKown=getKownAdapter()
        // The empty view is created on first use and shown when the knowledge list has no items.
        if(emptyView==null) initEmptyView()
        adapterKown?.emptyView=emptyView
        contentView.rv_kown_list.adapter=adapterKown
        // Tags scroll horizontally.
        contentView.rv_tags.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        adapterTag=getTagAdapter()
        contentView.rv_tags.adapter=adapterTag
    }

    private fun getCateAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object :
            BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_home_cate) {
            override fun convert(helper: BaseViewHolder?, item: HomeCate?) {
                GlideLoaderUtils.loadImage(context,helper?.getView<ImageView>(R.id.content_view), item?.icon)
                // A badge is shown only for the agent role and a positive tipNum; `!!` requires
                // tipNum to be non-null.
                helper?.setVisible(R.id.tv_numb,pageType== IntentParams.BUNDLE_PAGE_TYPE_AGENT&&(item?.tipNum!!>0))
                helper?.setText(R.id.tv_numb,item?.tipNum.toString())
                helper?.getView<TextView>(R.id.tv_title)?.text=item?.cate
                // A click subscription is added on every bind, and it routes by the entry id set
                // in initCateData.
                doClick(helper?.itemView).subscribe {
                    when(item?.id){
                        5->{
                            context?.startActivity<CustomerOneActivity>()
                        }
                        6-> {
                           context?.startActivity<DeviceManageOneActivity>()
                        }
                        7->{
                            context?.startActivity<IncomeActivity>(IncomeActivity.PAGE_INDED to 0)
                        }
                        8->{
                            context?.startActivity<MineQrActivity>()
                        }
                        9->{ context?.startActivity<MineOneActivity>()}
                    }
                }
            }
        }
    }


    /**
     * Backing list given to the knowledge adapter. getKownInfo clears and refills this same
     * instance, then notifies, so the adapter shows the new items.
     */
    var list_kown= arrayListOf<BusinessInfo>()
    private fun getKownAdapter(): BaseQuickAdapter<BusinessInfo, BaseViewHolder> {
        return object :
            BaseQuickAdapter<BusinessInfo, BaseViewHolder>(R.layout.item_home_kown,list_kown) {
            override fun convert(helper: BaseViewHolder?, item: BusinessInfo?) {
                helper?.getView<ImageView>(R.id.content_view)?.let {
                    GlideLoaderUtils.loadImage(context,it, item?.coverUrl)
                }
                helper?.getView<TextView>(R.id.tv_title)?.text=item?.title
                helper?.getView<TextView>(R.id.tv_scan_num)?.text="${item?.studyCount}人学过"
                doClick(helper?.itemView).subscribe {
                    // The item id is passed as the "info" extra; `!!` requires it to be non-null.
                    context?.startActivity<BusinessDetailActivity>("info" to item?.id!!)
                }
            }
        }
    }

    private fun getTagAdapter(): BaseQuickAdapter<HomePageModel.TagList, BaseViewHolder> {
        return object :
            BaseQuickAdapter<HomePageModel.TagList, BaseViewHolder>(R.layout.item_kown_tag) {
            override fun convert(helper: BaseViewHolder?, item: HomePageModel.TagList?) {
                // Keeps a reference to the adapter so the click handler can reset selection across
                // all of its data.
                val adapter = this
                doClick(helper?.itemView).subscribe {
                    // Tapping the tag that is already selected does nothing, which avoids a repeat
                    // request.
                    if (item!!.isSelect) return@subscribe
                    // Single selection: with tags A, B and C and A selected, tapping C clears all
                    // three, sets C, redraws the row and fetches with C's id.
                    for (index in 0..adapter.data.size-1){
                       adapter.data[index].isSelect=false
                    }
                    adapter.data[helper?.adapterPosition!!].isSelect=true
                    adapter.notifyDataSetChanged()
                    getKownInfo(item.id!!)
                }
                // The selected state drives the tag's highlighted look.
                helper?.getView<TextView>(R.id.tv_kown_tag)?.isSelected=item!!.isSelect
                helper?.getView<TextView>(R.id.tv_kown_tag)?.text=item?.name
            }
        }
    }

    /**
     * The loading overlay is shown only when needLoading is true: on the first load, not on
     * refresh. Both callbacks cancel it. The response is stored even when its data is null, and
     * bindData then handles the null.
     */
    private fun getHomeData(type: Int, needLoading: Boolean) {
        if(needLoading) showLoading()
        val url = HttpUrl.agentHome
        HttpRequst.getInstall().go(
            url, App.app?.params_2, Method.POST,
            object : HttpResponse<BaseEntityModel<HomePageModel>>() {
                override fun onResponse(result: BaseEntityModel<HomePageModel>?) {
                    super.onResponse(result)
                    homePageModel=result?.data
                    bindData()
                    cancelLoading()
                }

                override fun onError(ex: Exception?, message: String) {
                    super.onError(ex, message)
                    toast(message)
                    cancelLoading()
                }
            }
        )
    }

    /**
     * Puts the business, paging and tag fields into params_2 and asks for page 1 with size 3. If
     * result.data is null, the current list stays as it is.
     */
    fun getKownInfo(tagId:Int) {
        val params=App.app?.params_2
        params?.put("businessId", 1)
        params?.put("current",1)
        params?.put("size",3)
        params?.put("tagId",tagId)
        HttpRequst.getInstall().go(HttpUrl.business_list, params, Method.POST,
            object : HttpResponse<BaseListModel<BusinessInfo>>() {
                override fun onResponse(result: BaseListModel<BusinessInfo>) {
                    super.onResponse(result)
                    if (result.data != null) {
                        list_kown.clear()
                        // Replaces the list contents instead of appending, so switching tags never
                        // mixes items from different tags.
                        list_kown.addAll(result.data.records)
                        adapterKown?.notifyDataSetChanged()
                    }
                }

                override fun onError(ex: Exception?, message: String) {
                    super.onError(ex, message)
                    toast(message)
                }
            })
    }

    override fun setUpView() {
    }

    /**
     * Both requests run again without the overlay; the spinner is stopped by the getBusinessInfo_2
     * callbacks.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getHomeData(0,false)
        getBusinessInfo_2()
    }
    /**
     * This call passes no Method argument, unlike the other requests. A code of 0 counts as
     * success; any other code shows the server message.
     */
    fun getBusinessInfo_2(){
        HttpRequst.getInstall().go(
            HttpUrl.businessInfo,App.app?.params_2,object:HttpResponse<BaseEntityModel<BusinessInfoModel>>(){
                override fun onResponse(result: BaseEntityModel<BusinessInfoModel>?) {
                    super.onResponse(result)
                    if(result?.code==0){
                        businessInfo=result.data
                        bindBusinessInfo()
                    }else{
                        toast(result?.message)
                    }
                    // The refresh spinner is stopped on every response, successful or not, so a
                    // refresh always ends even when the server rejects the request.
                    contentView.refreshLayout.finishRefresh()
                }

                override fun onError(ex: Exception?, message: String) {
                    super.onError(ex, message)
                    toast(message)
                    // The error path also stops the spinner, so a failed network call does not
                    // leave it running.
                    contentView.refreshLayout.finishRefresh()
                }
            }
        )
    }
}
