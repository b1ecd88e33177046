/*
 * Shows a paged list of devices for one of four modes (mine, all, favorites, shared) and lets the
 * user narrow it with industry, model, business-area and group filters. The mode string arrives in
 * the arguments and decides which header bar is visible, which empty view appears and how requests
 * are built. Every filter choice stores a value in a field and then calls getServerData(true),
 * which sends those fields with the page number to the device list endpoint. Per-item selection
 * lives both on each DeviceBean.isSelect and in list_select, and selection changes are reported to
 * whichever host activity is showing the fragment. Filter option lists are fetched when their tab
 * is tapped, and the two popups are built once and reused.
 */
package com.store.android.biz.ui.fragment.plan

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BusinessAreaModel
import com.store.android.biz.model.ColletCountModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceModel
import com.store.android.biz.model.LocationInfo
import com.store.android.biz.model.TypeModel2
import com.store.android.biz.ui.activity.main.shebei.SheBeiChooseActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiApplyActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiHomeListActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.Method
import core.library.com.model.BaseEntityModel
import core.library.com.model.IndustryModel
import core.library.com.widget.player.util.WindowUtil
import core.library.com.widget.popwindow.CustomPopupWindow
import core.library.com.widget.view.EmptyView
import core.library.com.widget.view.EmptyViewInstall

import kotlinx.android.synthetic.main.fragment_shebei_choose_list.view.*
import kotlinx.android.synthetic.main.pop_area_choose.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * Acts as its own refresh and load-more listener, so pull-to-refresh always restarts at page 1 and
 * load-more asks for the next page.
 */
class ShebeiChooseFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the mode code stored by newInstance; setUpView reads it again.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
         }
        // Set before the first event arrives so the base class delivers bus messages to
        // EvenBusMessage.
        registeredEvenBus = true
    }

    /**
     * autoRefresh fires onRefresh, so the first page is loaded through getServerData(true); this
     * depends on initListener having registered the listener in setUpView.
     */
    override fun initdata() {
        super.initdata()
        contentView.refreshLayout.autoRefresh()
    }

    /**
     * Instance field, but newInstance can still use it because the apply block runs with the new
     * fragment as receiver.
     */
    private val ARG_PARAM1 = "param1"
    var param1: String? = null
    var adapterArea: BaseQuickAdapter<BusinessAreaModel.CityList, BaseViewHolder>? = null
    var adapterCity: BaseQuickAdapter<BusinessAreaModel, BaseViewHolder>? = null
    var adapterTypeModelParent: BaseQuickAdapter<TypeModel2, BaseViewHolder>? = null
    var adapterTypeModelChild: BaseQuickAdapter<TypeModel2, BaseViewHolder>? = null
    var location: LocationInfo? = null
    var areaPopWindow: CustomPopupWindow? = null
    var modelPopWindow: CustomPopupWindow? = null
    /**
     * Page index starting at 1; getServerData resets it or advances it by one.
     */
    var page = 1
    val pageSize = 15
    var list_area = ArrayList<BusinessAreaModel>()
    var list_industry = ArrayList<IndustryModel>()
    var list_model = ArrayList<DeviceModel>()
    var list_group = ArrayList<ColletCountModel>()
    var list_device = ArrayList<DeviceBean>()
    var list_type_model = ArrayList<TypeModel2>()
    /**
     * Selected devices kept across page reloads; reStoreDataSource copies this set back onto the
     * isSelect flags of freshly loaded items.
     */
    var list_select = HashSet<DeviceBean>()

    override fun setParams(): Int {
      return R.layout.fragment_shebei_choose_list
    }

    var industryLabel: String? = null
    var circle: String? = null
    var screenType: Int? = null
    var model: String? = null
    var city: String? = null
    var groupName: String? = null
    var search: String? = null//模糊条件

    /**
     * Only one header bar is visible per mode: the group bar for favorites, the filter bar for all
     * or shared, and the install bar for mine.
     */
    override fun setUpView() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        contentView.ll_group.visibility = if (param1 == BUNDLE_TYPE_DEVICE_FAVORITE)View.VISIBLE else View.GONE
        contentView.ll_shaixuan.visibility = if (param1 == BUNDLE_TYPE_DEVICE_ALL || param1 == BUNDLE_TYPE_DEVICE_EXCEPT_MINE)View.VISIBLE else View.GONE
        contentView.ll_install.visibility = if (param1 == BUNDLE_TYPE_DEVICE_MINE)View.VISIBLE else View.GONE
        initListener()
    }



    /**
     * The first call creates the adapter over list_device and attaches it with a mode-specific
     * empty view; later calls only redraw, because the adapter holds the same list instance.
     */
    fun bindAdapter() {
        if (adapterDevice == null) {
            adapterDevice = getDeviceAdapter()
            if (param1 == BUNDLE_TYPE_DEVICE_MINE) {
                adapterDevice?.setEmptyView(initInstallEmpty())
            } else {
                adapterDevice?.setEmptyView(initDefaultEmpty())
            }
            contentView.rv_list.layoutManager = LinearLayoutManager(activity)
            contentView.rv_list.adapter = adapterDevice
        } else {
            adapterDevice?.notifyDataSetChanged()
        }
    }


    private fun initDefaultEmpty(): View {
        val view = EmptyView(mContext)
         // In favorites mode the tip says no devices have been collected; in every other mode it
         // says there is no device data.
         view.setTips(if (param1==BUNDLE_TYPE_DEVICE_FAVORITE) "您还没有收藏设备" else "暂无设备数据")
        view.setBtnText("")
        view.setImageRes(0)
        view.setOnClickListener {
            onEmptyViewClick()
        }
        return view
    }

    private fun initInstallEmpty(): View {
        val emptyView = EmptyViewInstall(mContext)
        emptyView.setTips("")
        emptyView.setBtnText("现在申请安装")
        emptyView.setImageRes(R.mipmap.icon_empty_mine_device)
        emptyView.setOnClickListener {
            // Applying for installation is blocked until the rules checkbox inside the empty view
            // is ticked.
            if (!emptyView.isChecked) {
                toast("请先勾选安装规则")
            } else
                context?.let {
                    it.startActivity<ShebeiApplyActivity>()
                }
        }
        return emptyView
    }

    var adapterDevice: BaseQuickAdapter<DeviceBean, BaseViewHolder>? = null

    private fun initListener() {
        contentView.refreshLayout.setOnRefreshListener(this)
        contentView.refreshLayout.setOnLoadMoreListener(this)
        contentView.tv_install.onClick {
            activity?.startActivity<ShebeiApplyActivity>()
        }
        // Industries are fetched on every tap; "全部" is put first so that dialog index 0 means no
        // industry filter and every other index is one past its list_industry position.
        contentView.tv_hangye.onClick {
            PublicHttpUtil.getCommonDataNoCache<IndustryModel>(object :
                    PublicHttpUtil.CommonDataCallBack<IndustryModel> {
                    override fun onCallBack(data: ArrayList<IndustryModel>) {
                        super.onCallBack(data)
                        this@ShebeiChooseFragment.list_industry = data
                        val listIndustry = ArrayList<String>()
                        listIndustry.add("全部")
                        for (item in data) {
                            listIndustry.add(item.title!!)
                        }
                        showSingleDialog(contentView.tv_hangye, listIndustry, 1)
                    }
                },
                IntentParams.INDUSTRY_KEY,
                 HttpUrl.industry, object : TypeToken<BaseEntityModel<ArrayList<IndustryModel>>>() {}.type
            )

        }
        // Once list_type_model has entries the popup opens straight away; otherwise the model list
        // is fetched and the result is handled by DeviceCallBack.
        contentView.tv_xinghao.onClick {
            if (list_type_model.isNotEmpty()) {
                showTypeModelPopWindow()
            } else
                PublicHttpUtil.getCommonDataNoCache<DeviceModel>(DeviceCallBack(this@ShebeiChooseFragment),
                    IntentParams.DEVICE_MODEL_KEY,
                     HttpUrl.device_model, object : TypeToken<BaseEntityModel<ArrayList<DeviceModel>>>() {}.type
                )

        }
        // Business areas are fetched on each tap, but the popup's adapters are filled from
        // list_area only when they are first created.
        contentView.tv_shangquan.onClick {
            PublicHttpUtil.getCommonDataNoCache<BusinessAreaModel>(object :
                    PublicHttpUtil.CommonDataCallBack<BusinessAreaModel> {
                    override fun onCallBack(data: ArrayList<BusinessAreaModel>) {
                        super.onCallBack(data)
                        this@ShebeiChooseFragment.list_area = data
                        showAreaPopWindow()
                    }
                },
                IntentParams.BUSINESS_CIRCLE_KEY,
                 HttpUrl.business_circle_new, object : TypeToken<BaseEntityModel<ArrayList<BusinessAreaModel>>>() {}.type
            )
        }

        // Group names are listed without a "全部" entry, so the dialog index maps directly onto
        // list_group.
        contentView.tv_group.onClick {
            PublicHttpUtil.getCommonDataNoCache<ColletCountModel>(object :
                    PublicHttpUtil.CommonDataCallBack<ColletCountModel> {
                    override fun onCallBack(data: ArrayList<ColletCountModel>) {
                        super.onCallBack(data)
                        this@ShebeiChooseFragment.list_group = data
                        val listGroup = ArrayList<String>()
                        for (item in data) {
                            listGroup.add(item.groupName!!)
                        }
                        showSingleDialog(contentView.tv_group, listGroup, 3)
                    }
                },
                IntentParams.COLLECT_DEVICE_COUNT_KEY,
                 HttpUrl.group_device_num, object : TypeToken<BaseEntityModel<ArrayList<ColletCountModel>>>() {}.type
            )

        }


    }

    /**
     * type selects which filter the picked index writes to: 1 is industry, 2 is model, anything
     * else is group. For example, in type 1 picking index 3 sets industryLabel to
     * list_industry[2].value, while picking index 0 clears it to null.
     */
    fun showSingleDialog(textView: TextView, list: ArrayList<String>, type: Int) {

        // The first option is preselected, so an empty list opens no dialog.
        if (list.isEmpty()) return
        val d = SingleOptionDialog(requireActivity(),  list, list[0])
        d.setOpl { i, any ->
            when (type) {
                1 -> {
                    industryLabel = if (i == 0) {
                        null
                    } else list_industry[i - 1].value
                    textView.text = any.toString()
                }
                2 -> {
                    model = if (i == 0) {
                        null
                    } else list_model[i - 1].model
                    textView.text = any.toString()
                }
                else -> {
                    // No offset here, because the group list has no leading "全部" option.
                    groupName = list_group[i].groupName
                    textView.text = groupName
                }
            }
            // Every choice reloads from page 1 with the updated filters.
            getServerData(true)

        }
        d.show()
    }
    /**
     * Stops both the load-more and the refresh animation, whichever one is running.
     */
    private fun initloadMore() {
        contentView.refreshLayout.finishLoadMore()
        contentView.refreshLayout.finishRefresh()
     }

    fun getDeviceAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {
         // The adapter is given list_device itself, so changes made to that list show up after
         // notifyDataSetChanged.
         return DeviceChooseAdapter(this@ShebeiChooseFragment, list_device)
     }

    /**
     * Clears every isSelect flag and then sets it again on each loaded device whose facilityId
     * matches one in list_select, comparing each selected item with each loaded item.
     */
    fun reStoreDataSource() {
        for (item1 in list_device) {
            item1.isSelect = false
        }

        for (item in list_select) {
            for (item1 in list_device) {
                if (item.facilityId == item1.facilityId) {
                    item1.isSelect = true
                }
            }
        }

    }

    /**
     * Only acts in mine mode; with 4 devices the text reads "已安装4台" and the install button shows,
     * and with none the button hides and the text invites an application.
     */
    fun showInstallTopView() {
        if (param1 == BUNDLE_TYPE_DEVICE_MINE) {
            contentView.ll_install.visibility = View.VISIBLE
            contentView.tv_install.visibility = if (list_device.isNotEmpty()) View.VISIBLE else View.GONE
            contentView.tv_install_device.text = if (list_device.isEmpty()) "您当前并无设备，是否申请安装设备。" else "已安装${list_device.size}台"
        }
    }

    /**
     * 获取我的设备列表、所有设备列表、开放设备列表
     */
    fun getServerData(isRefresh: Boolean) {

        // A refresh goes back to page 1; load-more moves on, for example from page 2 to page 3.
        page = if (isRefresh) 1 else page + 1
        // Uses the shared parameter map held by App, and each filter is added only when its field
        // is non-null.
        val params = App.app?.params_2
        city?.let { params?.put("city", it) }
        circle?.let { params?.put("circle", it) }
        groupName?.let { params?.put("groupName", it) }
        industryLabel?.let { params?.put("industryLabel", it) }
        screenType?.let { params?.put("screenType", it) }
        model?.let { params?.put("model", it) }
        search?.let { params?.put("search", it) }
        // Coordinates are sent only when a location is cached under LOCATION_KEY_SYSTEM.
        location = Cacher.get(IntentParams.LOCATION_KEY_SYSTEM) as LocationInfo?
        location?.let {
            params?.put("latitude", it.getmLatitude()!!)
            params?.put("longitude", it.getmLongitude()!!)
        }
        when (param1) {
            BUNDLE_TYPE_DEVICE_MINE -> params?.put("queryType", 0)
            BUNDLE_TYPE_DEVICE_ALL -> params?.put("queryType", 1)
            else -> params?.put("queryType", 2)
         }

        params?.put("queryType", param1!!)
        // current and size give the server the page index and a fixed page size of 15.
        params?.put("current", page)
        params?.put("size", pageSize)
        // DeviceListResponse receives isRefresh together with this fragment.
        HttpRequst.getInstall().go(
            HttpUrl.device_list,
            params, Method.POST, DeviceListResponse(isRefresh, this@ShebeiChooseFragment)
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    /**
     * Two bus keys are handled: the select-all key, whose content must be a Boolean, and the
     * collect-change key, which reloads the list only in favorites mode.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)

        if (result?.meskey == EventBusTag.DIVICE_ALL_SELECT_CHANGE_KEY) {//接受全选消息
             dealDataAllCheck(result?.content as Boolean)

        } else if (result?.meskey == EventBusTag.DEVICE_COLLECT_CHANGE_KEY && param1== BUNDLE_TYPE_DEVICE_FAVORITE) {//取消收藏
            getServerData(true)
        }
    }

    /**
     * Sets every loaded device to the given state; unchecking empties list_select completely,
     * while checking adds every device on the current list. It then redraws the list and updates
     * the host's count.
     */
    fun dealDataAllCheck(isAllCheck: Boolean) {
        for (item in list_device) {
            item.isSelect = isAllCheck
        }
        if (!isAllCheck) {
            list_select.clear()
        } else
            list_select.addAll(list_device)
         bindAdapter()
        changeParentChooseCount()
     }

    /**
     * Counts only devices on the loaded list whose isSelect is true, not the size of list_select.
     */
    private fun getChooseCount(): Int {
        var count=0
        for (item in list_device) {
            if (item.isSelect) {
                count++
            }
        }
        return count

    }

    /**
     * Tells the host activity to refresh its selection count; a host of any other type gets no
     * update.
     */
    fun changeParentChooseCount() {

        if (activity is SheBeiChooseActivity)
            (activity as SheBeiChooseActivity).showCheckAllCount()
        else if (activity is ShebeiHomeListActivity)
            (activity as ShebeiHomeListActivity).showCheckSingleCount()

    }

    /**
     * Built the first time it is needed and then reused; each call toggles between showing below
     * the tab and dismissing.
     */
    fun showAreaPopWindow() {
        if (areaPopWindow == null) {
            areaPopWindow = CustomPopupWindow.Builder()
                    .with(activity)
                    .isFocus(false)
                    .isOutsideTouch(true)
                    .backgroundAlpha(0.5f)
                    .contentView(R.layout.pop_area_choose)
                    .parentView(contentView.tv_shangquan)
                    .isWrap(true)
                    .width(WindowUtil.getScreenWidth(context))
                    .build()
            initPopInflateView(areaPopWindow!!.contentView!!)
        }
        if (areaPopWindow?.isShowing == true) {
            areaPopWindow?.dismiss()
        } else areaPopWindow?.showAtBottom()
    }

    private fun initPopInflateView(view: View) {
        view.tv_cancel.onClick {
            areaPopWindow!!.dismiss()
        }
        view.tv_sure.onClick {
            // Reads the area list back from the city adapter so that selection flags set in the
            // popup are the ones used.
            list_area = adapterCity?.data as ArrayList<BusinessAreaModel>
            val b = StringBuilder()
            // Collects the id of every selected sub-area across all areas, each followed by a
            // comma; with ids 5 and 9 selected, circle becomes "5,9,". With nothing selected
            // circle becomes an empty string, which is non-null and so is still sent.
            for (i in list_area.indices) {
                for (j in list_area[i].cityList!!.indices) {
                    if (list_area[i].cityList!![j].isSelect!!)
                        b.append(list_area[i].cityList!![j].id!!).append(',')

                }
            }
            circle = b.toString()
            getServerData(true)
            areaPopWindow!!.dismiss()

        }
        if (adapterCity == null) {
            view.rv_city.layoutManager = LinearLayoutManager(context)
            adapterCity = getCityAdapter()
            view.rv_city.adapter = adapterCity
            // The first area starts selected and its sub-areas fill the right-hand list, but only
            // if list_area already has data when the popup is built.
            if (list_area.isNotEmpty()) {
                list_area[0].isSelect = true
                adapterCity?.setNewData(list_area)
            }
        }
        if (adapterArea == null) {
            view.rv_area.layoutManager = LinearLayoutManager(context)
            adapterArea = getAreaAdapter()
            view.rv_area.adapter = adapterArea
            if (list_area.isNotEmpty())
                adapterArea?.setNewData(list_area[0].cityList)
         }
    }

    /**
     * The city and area adapters get this fragment, which the child-model adapter does not.
     */
    fun getCityAdapter(): BaseQuickAdapter<BusinessAreaModel, BaseViewHolder> {
         return CityChooseAdapter(this)
    }

    fun getAreaAdapter(): BaseQuickAdapter<BusinessAreaModel.CityList, BaseViewHolder>  {
        return AreaChooseAdapter(this)
    }

    fun getTypeModelChildAdapter(): BaseQuickAdapter<TypeModel2, BaseViewHolder>  {
        return TypeModelChildChooseAdapter()
    }

    fun getTypeModelParentAdapter(): BaseQuickAdapter<TypeModel2, BaseViewHolder>  {
        return TypeModelParentChooseAdapter(this)
    }

    /**
     * Uses the same popup layout as the area chooser, with parent types in rv_city and child
     * models in rv_area. It is anchored below the business-area tab.
     */
    fun showTypeModelPopWindow() {
        if (modelPopWindow == null) {
            modelPopWindow = CustomPopupWindow.Builder()
                    .with(activity)
                    .isFocus(false)
                    .isOutsideTouch(true)
                    .backgroundAlpha(0.5f)
                    .contentView(R.layout.pop_area_choose)
                    .parentView(contentView.tv_shangquan)
                    .isWrap(true)
                    .width(WindowUtil.getScreenWidth(context))
                    .build()
            initPopModelInflateView(modelPopWindow!!.contentView!!)
        }
        if (modelPopWindow?.isShowing == true) {
            modelPopWindow?.dismiss()
        } else modelPopWindow?.showAtBottom()
    }

    private fun initPopModelInflateView(view: View) {
        view.tv_cancel.onClick {
            modelPopWindow!!.dismiss()
        }
        // Applies the first selected parent type: an id of -1 clears screenType, and any other id
        // becomes the filter. The first selected entry in that parent's child list then sets
        // model. If no parent is selected, the child list stays empty and model keeps its old
        // value.
        view.tv_sure.onClick {
            var list_school = ArrayList<TypeModel2>()
            for (j in list_type_model.indices) {
                if (list_type_model[j].isSelect) {
                    screenType = if (list_type_model[j].id == -1) null else list_type_model[j].id
                    list_school = list_type_model[j].list!! as ArrayList<TypeModel2>
                    break
                }
            }
            for (i in list_school.indices) {
                if (list_school[i].isSelect) {
                    // 子集合中的“全部”表示不按型号筛选
                    model = if (list_school[i].name == "全部") {
                        null
                    } else list_school[i].name
                    break
                }
            }
            getServerData(true)
            modelPopWindow!!.dismiss()
        }
        if (adapterTypeModelParent == null) {
            view.rv_city.layoutManager = LinearLayoutManager(context)
            adapterTypeModelParent = getTypeModelParentAdapter()
            view.rv_city.adapter = adapterTypeModelParent
            if (list_type_model.isNotEmpty()) {

                adapterTypeModelParent?.setNewData(list_type_model)
            }
        }
        // The child list starts with the first parent type's models.
        if (adapterTypeModelChild == null) {
            view.rv_area.layoutManager = LinearLayoutManager(context)
            adapterTypeModelChild = getTypeModelChildAdapter()
            view.rv_area.adapter = adapterTypeModelChild
            adapterTypeModelChild?.setNewData(list_type_model[0].list )
         }
    }

    /**
     * Mode codes passed as the fragment argument: 0 is mine, 1 is all, 2 is favorites and 3 is
     * shared devices.
     */
    companion object {
        const val BUNDLE_TYPE_DEVICE_MINE = "0"
        const val BUNDLE_TYPE_DEVICE_ALL = "1"
        const val BUNDLE_TYPE_DEVICE_FAVORITE = "2"
        const val BUNDLE_TYPE_DEVICE_EXCEPT_MINE = "3"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * 0 我的设备 1 全部设备 2 我的收藏 3 共享设备
         */
        @JvmStatic
        fun newInstance(param1: String ) =
                ShebeiChooseFragment().apply {
                    // The mode is stored in arguments, and onCreate and setUpView read it back
                    // from there.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }
}
