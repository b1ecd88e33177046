/*
 * Builds the store owner's market home screen: a header of counts and totals, a five-entry
 * shortcut grid, a two-entry operations grid and a three-item knowledge list, plus a panel that
 * switches between the store content and a verification prompt. initdata wires clicks, creates the
 * three adapters and then fires the home and license requests, so the adapters exist before any
 * response arrives. The home response is stored in homePageModel and bindData copies it into the
 * views and starts the knowledge-list request. The license response goes to qualificationModel and
 * bindLisence. A pull-to-refresh repeats both requests, and an event-bus message updates the
 * unread badge from the cache.
 */
package com.store.android.biz.ui.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.model.HomeCate
import com.store.android.biz.model.QualificationModel
import com.store.android.biz.model.StoreHomeModel
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.main.event.EventHomeActivity
import com.store.android.biz.ui.activity.main.notify.GongGaoListActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.market.commodity.CommodityActivity
import com.store.android.biz.ui.activity.market.order.OrderHomeActivity
import com.store.android.biz.ui.activity.market.reserved.ReservedHomeActivity
import com.store.android.biz.ui.activity.market.shop.ShopDetailActivity
import com.store.android.biz.ui.activity.market.vip.VipHomeActivity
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
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import core.library.com.model.IndustryModel

import org.jetbrains.anko.startActivity

class MarketFragment : BaseFragment(), OnRefreshListener {

    /**
     * Turns on registeredEvenBus and returns the layout resource this fragment uses.
     */
    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_market
    }


    override fun setUpView() {

    }

    /**
     * Order matters: initAdapter must run before getHomeData, because bindData and getKownInfo
     * reach the adapters through safe calls and would silently skip filling the grids and list if
     * the adapters were still null.
     */
    override fun initdata() {
        super.initdata()

        initListener()

        initViewByType()
        initAdapter()

        getHomeData(0, true)

        getLisenceInfo()
    }

    /**
     * Unread notification total shown on tv_badge; it is only updated from the cache when onEvent
     * receives the count-change message.
     */
    var notifyCount = 0

    /**
     * Hides the badge when the count is 0 and caps the text, so 5 shows "5" and 150 shows "99+".
     */
    fun showNotifyCount() {
        getContentView().findViewById<TextView>(R.id.tv_badge).visibility = if (notifyCount != 0) View.VISIBLE else View.GONE

        getContentView().findViewById<TextView>(R.id.tv_badge).text = if (notifyCount > 99) "99+" else notifyCount.toString()
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)

        // Reacts only to the all-notifications count change; it re-reads the cached count with a
        // default of 0 and redraws the badge.
        if (result?.meskey.equals(EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY)) {
            notifyCount = Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0) as Int
            showNotifyCount()
        }
    }

    /**
     * Last successful responses; bindLisence and bindData read them, and they are replaced
     * wholesale on each refresh.
     */
    var qualificationModel: QualificationModel? = null
    var homePageModel: StoreHomeModel? = null

    /**
     * Shortcut entries for the five-column category grid; the first constructor argument is the id
     * the click handler in getCateAdapter switches on, so ids 0 to 4 must stay in step with that
     * when block.
     */
    private fun initCateData(): ArrayList<HomeCate> {
        val arrayList = ArrayList<HomeCate>()
        arrayList.add(HomeCate(0, "商铺", R.mipmap.icon_sp_shangpu))
        arrayList.add(HomeCate(1, "商品", R.mipmap.icon_sp_shangping))
        arrayList.add(HomeCate(2, "会员", R.mipmap.icon_sp_vip))
        arrayList.add(HomeCate(3, "订单", R.mipmap.icon_sp_dingdan))
        arrayList.add(HomeCate(4, "预约", R.mipmap.icon_sp_yuyue))

        return arrayList

    }

    /**
     * Entries for the two-column operations grid; ids 0 and 1 are matched by the click handler in
     * getYingXiaoAdapter.
     */
    private fun initYunyingData(): ArrayList<HomeCate> {
        val arrayList = ArrayList<HomeCate>()
        arrayList.add(HomeCate(0, "营销工具助力", R.mipmap.icon_market_yingxiao, "", R.mipmap.icon_hot))
        arrayList.add(HomeCate(1, "联盟抱团经营", R.mipmap.icon_market_lianmeng, "", R.mipmap.icon_new))
        return arrayList

    }

    /**
     * Gives the scrolling notice text its colour and a right arrow; getDrawableIcon sets the
     * bounds that setCompoundDrawables needs.
     */
    private fun initViewByType() {
        getContentView().findViewById<TextView>(R.id.tv_fliper_content).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_important))
        getContentView().findViewById<TextView>(R.id.tv_fliper_content).setCompoundDrawables(null, null, getDrawableIcon(R.mipmap.icon_arrow_right_gray), null)

    }

    /**
     * Called after every home response, even when its data is null; the header views are filled
     * only when homePageModel is set, but both grids are always reset to their fixed entries.
     */
    private fun bindData() {

        if (homePageModel != null) {

            // The account shown in the header comes from the login data cached under
            // LOGIN_MODEL_DATA_KEY, not from the home response.
            val entity = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
            getContentView().findViewById<TextView>(R.id.tv_change).text = entity?.name
            getContentView().findViewById<TextView>(R.id.tv_fliper_content).text = homePageModel?.notice?.content
            GlideLoaderUtils.loadUserAvstarImage(context, getContentView().findViewById(R.id.portrait_img), entity?.portrait)

            //广告
            if (homePageModel?.advertImg.isNullOrEmpty()) {
                // A null or empty advertImg hides the banner so no blank image area is left.
                getContentView().findViewById<ImageView>(R.id.iv_advise).visibility = View.GONE
            } else {
                getContentView().findViewById<ImageView>(R.id.iv_advise).visibility = View.VISIBLE
                GlideLoaderUtils.loadImage(context, getContentView().findViewById(R.id.iv_advise), homePageModel?.advertImg)
            }

            // The knowledge list is loaded only from here, so it refreshes each time home data
            // binds with a non-null model.
            getKownInfo(0)

            //首页数据
            getContentView().findViewById<TextView>(R.id.tv_head_num_1).text = (homePageModel?.waitPayCount ?: 0).toString()
            // Every count falls back to 0 when the response or the field is missing, so a partial
            // response shows "0" instead of leaving an old value.
            getContentView().findViewById<TextView>(R.id.tv_head_num_2).text = (homePageModel?.newSubscribe
                    ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_head_num_3).text = (homePageModel?.newConsult ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_head_num_4).text = (homePageModel?.newDiscount ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_head_num_5).text = (homePageModel?.newVip ?: 0).toString()

            // The eight store totals come from the nested store object; a null store makes all
            // eight show 0.
            getContentView().findViewById<TextView>(R.id.tv_num_1).text = (homePageModel?.store?.allMoney ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_2).text = (homePageModel?.store?.leagueMoney ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_3).text = (homePageModel?.store?.subscribe ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_4).text = (homePageModel?.store?.allOrder ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_5).text = (homePageModel?.store?.discountCount ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_6).text = (homePageModel?.store?.joinDiscount ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_7).text = (homePageModel?.store?.newVip ?: 0).toString()
            getContentView().findViewById<TextView>(R.id.tv_num_8).text = (homePageModel?.store?.vipAll ?: 0).toString()


        }

        // Replaces the grid data each time, so repeated binds never duplicate entries.
        adapterCate?.setNewData(initCateData())
        adapterYunying?.setNewData(initYunyingData())

    }

    /**
     * Does nothing until a license response with code 0 has set qualificationModel.
     */
    private fun bindLisence() {
        qualificationModel?.run {

            // Only unionStatus 2 shows the store content; null or any other value hides it and
            // shows the verification panel.
            if (unionStatus == null || unionStatus != 2) {
                getContentView().findViewById<LinearLayout>(R.id.ll_content).visibility = View.GONE
                getContentView().findViewById<LinearLayout>(R.id.ll_verify).visibility = View.VISIBLE

                // Inside this branch the step is enabled for status 0; null and every other non-2
                // value leave it disabled.
                getView()!!.findViewById<TextView>(R.id.iv_step2).isEnabled = unionStatus == 0 || unionStatus == 2

            } else {
                getContentView().findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                getContentView().findViewById<LinearLayout>(R.id.ll_verify).visibility = View.GONE
            }


        }
    }

    /**
     * Compound drawables are drawn using their bounds, so the bounds are set to the intrinsic size
     * here; without them the icon would not appear.
     */
    private fun getDrawableIcon(res: Int): Drawable {
        val drawable = ContextCompat.getDrawable(requireContext(), res)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    /**
     * Mirrors the account popup state on tv_change: while the popup shows, the switch is disabled
     * and shows an up arrow, otherwise it is enabled with a down arrow.
     */
    private fun viewStateChange() {
        if (activity is MainActivity) {
            val popWindow = (activity as MainActivity).accountPopWindow
            if (popWindow != null && popWindow!!.isShowing) {
                view!!.findViewById<TextView>(R.id.tv_change).isEnabled = false
                view!!.findViewById<TextView>(R.id.tv_change).setCompoundDrawables(getDrawableIcon(R.mipmap.icon_qie_huan)
                        , null, getDrawableIcon(R.mipmap.icon_shang_la_jian_tou), null)

            } else {
                view!!.findViewById<TextView>(R.id.tv_change).isEnabled = true
                view!!.findViewById<TextView>(R.id.tv_change).setCompoundDrawables(getDrawableIcon(R.mipmap.icon_qie_huan)
                        , null, getDrawableIcon(R.mipmap.icon_arrow_bottom_white), null)
            }
        }
    }

    /**
     * Adapters are assigned in initAdapter and stay null before it runs, which is why every use
     * goes through a safe call.
     */
    var adapterCate: BaseQuickAdapter<HomeCate, BaseViewHolder>? = null
    var adapterYunying: BaseQuickAdapter<HomeCate, BaseViewHolder>? = null
    var adapterKown: BaseQuickAdapter<BusinessInfo, BaseViewHolder>? = null
    /**
     * Backing list handed to the knowledge adapter's constructor; getKownInfo edits it in place
     * and then notifies the adapter.
     */
    var list_kown: ArrayList<BusinessInfo> = ArrayList()

    fun initListener() {
        // Only pull-to-refresh is used; load-more stays off because the knowledge list is fixed at
        // one page.
        getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

        getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)


        // The submit button in the verification panel opens the qualification screen.
        doClick(getContentView().findViewById<Button>(R.id.btn_sumbit)).subscribe {
            activity?.apply {
                startActivity<QualificationActivity>()
            }
        }


        // Opens the host activity's account popup, passing the toolbar's measured height; nothing
        // happens when hosted by another activity.
        doClick(getContentView().findViewById<RelativeLayout>(R.id.ll_change)).subscribe {
            if (activity is MainActivity) {
                (activity as MainActivity).showAccountPopWindow(view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).height, null)
            }

        }

        doClick(getContentView().findViewById<ImageView>(R.id.iv_message)).subscribe {
            context?.apply {
                startActivity<NotifyListActivity>()
            }
        }

        //客服
        doClick(getContentView().findViewById<ImageView>(R.id.iv_kefu)).subscribe {
            // The customer-service icon hands off to BaseUtil.call_view with the host activity.
            BaseUtil.call_view(requireActivity())
        }

        //滚动公告
        doClick(getContentView().findViewById<LinearLayout>(R.id.ll_fliper)).subscribe {
            context?.apply {
                startActivity<GongGaoListActivity>()
            }
        }

        //我的知识经验
        doClick(getContentView().findViewById<TextView>(R.id.tv_kown_more)).subscribe {
            // "More" does not open a screen here; it checks the rb_kown button in the host
            // activity's radioGroup.
            if (activity is MainActivity) {

                (activity as MainActivity).findViewById<RadioGroup>(R.id.radioGroup).check(R.id.rb_kown)
            }
        }

    }

    /**
     * Layout managers are set before adapters; the 5 and 2 column counts match the five category
     * and two operations entries, so each grid fills one row.
     */
    private fun initAdapter() {

        getContentView().findViewById<RecyclerView>(R.id.rv_category).layoutManager = GridLayoutManager(mContext, 5)
        adapterCate = getCateAdapter()
        getContentView().findViewById<RecyclerView>(R.id.rv_category).adapter = adapterCate

        getContentView().findViewById<RecyclerView>(R.id.rv_yingxiao).layoutManager = GridLayoutManager(mContext, 2)
        adapterYunying = getYingXiaoAdapter()
        getContentView().findViewById<RecyclerView>(R.id.rv_yingxiao).adapter = adapterYunying

        getContentView().findViewById<RecyclerView>(R.id.rv_kown_list).layoutManager = LinearLayoutManager(mContext)
        adapterKown = getKownAdapter()
        // The empty view is created only once and attached before the adapter, so an empty
        // knowledge list shows it instead of a blank area.
        if (emptyView == null) initEmptyView()
        adapterKown?.emptyView = emptyView
        getContentView().findViewById<RecyclerView>(R.id.rv_kown_list).adapter = adapterKown

    }

    /**
     * Binds each shortcut entry's icon, badge and label, and maps its id to the screen it opens.
     */
    private fun getCateAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object : BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_home_cate) {
            override fun convert(helper: BaseViewHolder?, item: HomeCate?) {

                GlideLoaderUtils.loadImage(context, helper?.getView<ImageView>(R.id.content_view), item?.icon)



                // The badge is visible only when tipNum is above 0; its text is set either way.
                helper?.setVisible(R.id.tv_numb, item?.tipNum!! > 0)
                helper?.setText(R.id.tv_numb, "${item?.tipNum}")

                helper?.getView<TextView>(R.id.tv_content)?.text = item?.cate

                // The click subscription is made inside convert, so it is set up again each time a
                // holder is bound.
                doClick(helper?.itemView).subscribe {

                    // Ids outside 0 to 4 fall through and do nothing.
                    when (item?.id) {
                        0 -> {  //商铺
                            context?.apply {
                                startActivity<ShopDetailActivity>()
                            }
                        }
                        1 -> { //商品
                            context?.apply {
                                startActivity<CommodityActivity>()
                            }
                        }
                        2 -> { //会员
                            context?.apply {
                                startActivity<VipHomeActivity>()
                            }
                        }
                        3 -> {  //订单
                            context?.apply {
                                startActivity<OrderHomeActivity>()
                            }
                        }
                        4 -> {  //预约
                            context?.apply {
                                startActivity<ReservedHomeActivity>()
                            }
                        }

                    }
                }
            }

        }

    }

    /**
     * Binds the two operations entries; both images are loaded directly with Glide into the
     * holder's views.
     */
    private fun getYingXiaoAdapter(): BaseQuickAdapter<HomeCate, BaseViewHolder> {
        return object : BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_market_yunying) {
            override fun convert(helper: BaseViewHolder?, item: HomeCate?) {
                //ImageView
                helper?.getView<ImageView>(R.id.content_view)?.apply {
                    Glide.with(mContext)
                            .load(item?.icon)
                            .into(this)
                }

                // 标识
                helper?.getView<ImageView>(R.id.iv_status)?.apply {

                    // The status badge image is loaded from tipNum, so for these entries tipNum
                    // must hold an image source rather than a count.
                    Glide.with(mContext)
                            .load(item?.tipNum)
                            .into(this)
                }

                helper?.getView<TextView>(R.id.tv_content)?.apply {
                    text = item?.cate

                }

                doClick(helper?.itemView).subscribe {

                    when (item?.id) {

                        0 -> {  //营销工具助力

                            // The first entry reuses the activity's release_img click instead of
                            // starting a screen itself, and works only inside MainActivity.
                            if (activity is MainActivity) {
                                (activity as MainActivity).findViewById<ImageView>(R.id.release_img).performClick()

                            }
                        }
                        1 -> { //联盟抱团经营
                            context?.apply {
                                startActivity<EventHomeActivity>()
                            }
                        }

                    }
                }
            }

        }

    }

    private fun getKownAdapter(): BaseQuickAdapter<BusinessInfo, BaseViewHolder> {
        // Built over list_kown itself, so changes to that list show after notifyDataSetChanged.
        return object : BaseQuickAdapter<BusinessInfo, BaseViewHolder>(R.layout.item_home_kown, list_kown) {
            override fun convert(helper: BaseViewHolder?, item: BusinessInfo?) {
                //ImageView
                helper?.getView<ImageView>(R.id.content_view)?.apply {
                    GlideLoaderUtils.loadImage(this@MarketFragment.context, this, item?.coverUrl)
                }


                helper?.getView<TextView>(R.id.tv_content)?.apply {
                    text = item?.title

                }

                helper?.getView<TextView>(R.id.tv_data)?.apply {
                    text = "${item?.studyCount}人学过"
                }

                doClick(helper?.itemView).subscribe {

                    context?.apply {
                        // Passes the item's id under the "info" extra to the detail screen.
                        startActivity<BusinessDetailActivity>("info" to item?.id!!)
                    }
                }
            }

        }
    }


    /**
     * needLoading shows the blocking loader only on first load; a pull-to-refresh passes false and
     * relies on the refresh header instead, while cancelLoading runs in both callbacks either way.
     */
    private fun getHomeData(type: Int, needLoading: Boolean) {
        if (needLoading) showLoading()

        HttpRequst.getInstall().go(HttpUrl.market_home, App.getApp()?.params_2, Method.POST, object : HttpResponse<BaseEntityModel<StoreHomeModel>>() {
            override fun onResponse(response: BaseEntityModel<StoreHomeModel>?) {
                super.onResponse(response)
                // A null data field is stored as well, so bindData skips the header but still
                // resets the grids.
                homePageModel = response?.data
                bindData()
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }

        })
    }

    /**
     * Always asks for page 1 with size 3 and role 2; tagId is accepted but not added to the
     * request.
     */
    fun getKownInfo(tagId: Int) {

        val req = App.getApp()?.params_2

        req?.put("current", 1)
        req?.put("size", 3)
        req?.put("role", 2)
        HttpRequst.getInstall().go(HttpUrl.business_list, req, Method.POST, object : HttpResponse<BaseListModel<BusinessInfo>>() {
            override fun onResponse(response: BaseListModel<BusinessInfo>) {
                super.onResponse(response)
                response.apply {

                    // The list is replaced only when data arrives, so an empty response or an
                    // error keeps the items already shown.
                    if (response.data != null) {
                        list_kown.clear()
                        list_kown.addAll(response.data.records)

                        adapterKown?.notifyDataSetChanged()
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
     * Reruns both the home and license requests; the refresh header is closed by the license
     * callbacks only.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getHomeData(0, false)


        getLisenceInfo()
    }

    /**
     * Fetches the verification status; code 0 stores and binds the model, while any other code
     * shows the server message and leaves the panel as it was.
     */
    fun getLisenceInfo() {
        val param = App.getApp()?.params_2

        HttpRequst.getInstall().go(HttpUrl.license_status, param, Method.POST, object : HttpResponse<BaseEntityModel<QualificationModel>>() {
            override fun onResponse(response: BaseEntityModel<QualificationModel>?) {
                super.onResponse(response)

                when (response?.code) {
                    0 -> {

                        qualificationModel = response?.data
                        bindLisence()
                    }
                    else -> toast(response?.message)
                }

                // Closing the refresh in both callbacks makes sure a pull always ends, whether the
                // request succeeds or fails.
                getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                getContentView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        })

    }


}
