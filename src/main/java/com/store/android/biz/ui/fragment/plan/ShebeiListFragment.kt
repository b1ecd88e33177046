/*
 * Shows a paged device list loaded by POST and lets the user narrow it by model, status, industry,
 * business circle and placing merchant. Tapping a filter sets queryType, fetches that filter's
 * options with counts, stores them in the matching list field, then opens a single-choice dialog,
 * or for model a two-level popup of screen orientation and model names. A choice writes one of the
 * filter fields, and getServerData(true) rebuilds the request from them through getParams starting
 * at page 1. An installerId from the arguments fixes the merchant filter and hides the merchant
 * selector.
 */
package com.store.android.biz.ui.fragment.plan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.AgentFilterModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.TypeModel2
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import core.library.com.model.IndustryModel
import core.library.com.widget.player.util.WindowUtil
import core.library.com.widget.popwindow.CustomPopupWindow
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * Paging state (page, pageSize, listDatas, refreshLayout) comes from BaseListFragment and is
 * driven here by getServerData and getParams.
 */
class ShebeiListFragment : BaseListFragment<DeviceBean>() {
    //筛选类型，1：按在线/离线筛选，2：按行业筛选，3：按商圈筛选，4：按投放商筛选
    var queryType = 0//0：型号,1：状态2：行业3：商圈4：投放商
    /**
     * Option lists from the most recent fetch for each filter; showSingleDialog reads them by the
     * index the user picked, so they must match the order of the labels shown.
     */
    var list_status: ArrayList<AgentFilterModel> = arrayListOf()
    var list_model: ArrayList<AgentFilterModel> = arrayListOf()
    var list_industry: ArrayList<AgentFilterModel> = arrayListOf()
    var list_circle: ArrayList<AgentFilterModel> = arrayListOf()
    var list_install: ArrayList<AgentFilterModel> = arrayListOf()

    /*  param for post getserverdata*/
    var model: String? = null
    /**
     * Current filter values; a null value is left out of the request by getParams, which means no
     * filtering on that field.
     */
    var status: String? = null
    var industryLabel: String? = null
    var circle: String? = null
    var installerId: String? = null

    //投放商家id
    var installBusinessId: String? = null
    //屏幕方向：0横屏，1竖屏
    var screenType: Int? = null

    /**
     * Parents of the model popup ("全部", landscape, portrait); all three share one child list
     * object, so a model selection made under one parent is still set when another parent is
     * shown.
     */
    var list_type_model: ArrayList<TypeModel2> = arrayListOf()
    var modelPopWindow: CustomPopupWindow? = null
    var adapterTypeModelParent: BaseQuickAdapter<TypeModel2, BaseViewHolder>? = null
    var adapterTypeModelChild: BaseQuickAdapter<TypeModel2, BaseViewHolder>? = null
    var tagId: String? = null

    override fun setParams(): Int {
        return R.layout.fragment_shebei_list

    }


    /**
     * newInstance puts both ids into the arguments Bundle; initdata reads them back under the same
     * keys.
     */
    companion object {
        const val BUNDLE_TAG_ID = "tag_id"
        const val BUNDLE_INSTALLER_ID = "installer_id"

        @JvmStatic
        fun newInstance(tagId: String?, installerId: String?) =
                ShebeiListFragment().apply {
                    arguments = Bundle().apply {
                        putString(BUNDLE_TAG_ID, tagId)
                        putString(BUNDLE_INSTALLER_ID, installerId)
                    }
                }
    }

    /**
     * Arguments are read before initListener because the merchant row's visibility depends on
     * installerId.
     */
    override fun initdata() {
        useEmpty = true
        arguments?.let {
            tagId = it.getString(BUNDLE_TAG_ID)
            installerId = it.getString(BUNDLE_INSTALLER_ID)
        }
        initListener()
        super.initdata()
    }

    private fun initListener() {
        // Logins with role 0 and part 3 never see the merchant row; otherwise it is shown only
        // when the list is not already scoped to one installer.
        val loginModel = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel?
        if (loginModel?.role == 0 && loginModel.part == 3) {
            contentView.findViewById<LinearLayout>(R.id.ll_shop).visibility = View.GONE
        } else {
            contentView.findViewById<LinearLayout>(R.id.ll_shop).visibility = if (installerId == null) View.VISIBLE else View.GONE

        }
        contentView.findViewById<TextView>(R.id.tv_state).onClick {
            queryType = 1//0：型号,1：状态2：行业3：商圈4：投放商
            //获取状态数据
            getAndDealFilterData(contentView.findViewById(R.id.tv_state))
        }
        contentView.findViewById<TextView>(R.id.tv_hangye).onClick {
            queryType = 2
            //获取行业数据
            getAndDealFilterData(contentView.findViewById(R.id.tv_hangye))
        }
        contentView.findViewById<TextView>(R.id.tv_shangquan).onClick {
            queryType = 3
            //获取所在商圈类型数据
            getAndDealFilterData(contentView.findViewById(R.id.tv_shangquan))
        }
        contentView.findViewById<TextView>(R.id.tv_shop).onClick {
            queryType = 4
            //获取投放商类型数据
            getAndDealFilterData(contentView.findViewById(R.id.tv_shop))
        }
        contentView.findViewById<TextView>(R.id.tv_xinghao).onClick {
            queryType = 0
            //获取型号数据
            getAndDealFilterData(contentView.findViewById(R.id.tv_xinghao))
        }
    }

    /**
     * Maps queryType to the request key for that filter; any value outside 0..4 falls back to the
     * model key.
     */
    private fun getAndDealFilterData(textView: TextView) {

        //0：型号,1：状态2：行业3：商圈4：投放商
        val param =
                when (queryType) {
                    0 -> IntentParams.AGENT_MODEL_KEY
                    1 -> IntentParams.AGENT_STATUS_KEY
                    2 -> IntentParams.AGENT_INDUSTY_KEY
                    3 -> IntentParams.AGENT_CIRCLE_KEY
                    4 -> IntentParams.AGENT_INSTALL_BUSINESS_KEY
                    else -> IntentParams.AGENT_MODEL_KEY
                }
        // queryType is captured now and restored in the callback, so a late response is stored in
        // the list of the filter that asked for it even if another tab was tapped meanwhile.
        val type = queryType
        val localParam = hashMapOf<String, Any>("type" to type)
        // businessId is sent only when the fragment is scoped to an installer, limiting the counts
        // to that merchant.
        installerId?.let { localParam["businessId"] = it }
        PublicHttpUtil.getCommonDataNoCacheWithParam(object : PublicHttpUtil.CommonDataCallBack<AgentFilterModel> {
            override fun onCommonDataCallBack(dataList: List<AgentFilterModel>) {
                val list_str: ArrayList<String> = arrayListOf()
                queryType = type
                when (queryType) {
                    0 -> list_model = dataList as ArrayList<AgentFilterModel>
                    1 -> list_status = dataList as ArrayList<AgentFilterModel>
                    2 -> list_industry = dataList as ArrayList<AgentFilterModel>
                    3 -> list_circle = dataList as ArrayList<AgentFilterModel>
                    4 -> list_install = dataList as ArrayList<AgentFilterModel>
                }
                // Every filter except model becomes a flat list of labels of the form name(count),
                // e.g. typeName "A" with typeNumber 5 gives "A(5)".
                if (queryType != 0) {//非型号，取名字并拼接数字
                    if (queryType in 1..4) {
                        for (model in dataList) {
                            list_str.add("${model.typeName!!}(${model.typeNumber})")
                        }
                    }
                    showSingleDialog(textView, list_str)
                } else {//型号封装数据并显示二级列表
                    // Model data is shown in the two-level popup instead of the dialog.
                    dealTypeModelData()
                }
            }

        }, param, HttpUrl.device_type_num, object : TypeToken<BaseEntityModel<ArrayList<AgentFilterModel>>>() {}.type, localParam)
    }


    /**
     * 展示（横屏与竖屏）型号弹框中的数据
     */
    private fun dealTypeModelData() {
        // The popup data is built only the first time; later model fetches update list_model but
        // reuse the existing parents and children.
        if (list_type_model.isNotEmpty()) {
            showTypeModelPopWindow()
        } else {
            if (list_type_model.isEmpty()) {
                //---------子数据
                val list_value: ArrayList<TypeModel2> = arrayListOf()
                for (i in 0..list_model.size - 1) {
                    // Child ids are positions in list_model and names are its typeName values.
                    list_value.add(TypeModel2(i, list_model[i].typeName, false))
                }
                // The "全部" parent starts selected and has id -1, which confirm turns into a null
                // screenType; ids 0 and 1 are sent as screenType for landscape and portrait.
                val model1 = TypeModel2(-1, "全部", true, list_value)
                val model2 = TypeModel2(0, "横屏", false, list_value)
                val model3 = TypeModel2(1, "竖屏", false, list_value)
                list_type_model.add(model1)
                list_type_model.add(model2)
                list_type_model.add(model3)
            }
            showTypeModelPopWindow()
        }
    }

    /**
     * 状态，行业，商圈，投放商展示单选弹框
     */
    private fun showSingleDialog(textView: TextView, list_str: ArrayList<String>) {
        // An empty option list opens no dialog.
        if (list_str.isEmpty()) return
        // The first label is passed as the initial choice.
        val dialog = SingleOptionDialog(requireActivity(), list_str, list_str[0])
        dialog.setOpl { i, s ->
            when (queryType) {
                // Index 0 clears the filter; any other index takes the param at the same position,
                // e.g. picking index 2 for status sets status to list_status[2].param.
                0 -> model = if (i == 0) null else list_model[i].param
                1 -> status = if (i == 0) null else list_status[i].param
                2 -> industryLabel = if (i == 0) null else list_industry[i].param
                3 -> circle = if (i == 0) null else list_circle[i].param
                // The merchant filter uses the picked entry's businessId as a string, not its
                // param.
                4 -> installBusinessId = if (i == 0) null else list_install[i].businessId.toString()
            }
            // Any choice reloads from page 1 with the new filter.
            getServerData(true)
        }
        dialog.show()
    }

    /**
     * 获取本地状态数据
     */
    private fun getLocalStatusInfo(): ArrayList<AgentFilterModel> {
        val list: ArrayList<AgentFilterModel> = arrayListOf()
        val model = AgentFilterModel()
        model.businessId = -1
        model.typeName = "全部"
        list.add(model)
        val model0 = AgentFilterModel()
        model0.businessId = 0
        model0.typeName = "在线"
        list.add(model0)
        val model1 = AgentFilterModel()
        model1.businessId = 1
        model1.typeName = "离线"
        list.add(model1)
        val model2 = AgentFilterModel()
        model2.businessId = 3
        model2.typeName = "停机"
        list.add(model2)
        return list
    }

    /**
     * Binds one device per row; the whole row opens the device detail screen.
     */
    override fun getAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {
        return object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_shebei_list, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                GlideLoaderUtils.loadImage(context, helper?.getView<ImageView>(R.id.ivPhoto), item?.deviceImg)
                // Shown as businessName-installPosition, with an empty position when
                // installPosition is null.
                helper?.setText(R.id.tv_place, "${item?.businessName}-${item?.installPosition ?: ""}")
                val tv_num = helper?.getView<TextView>(R.id.tv_num)
                tv_num?.visibility = View.GONE
                helper?.itemView?.onClick {
                    context?.run {
                        // Passes the facility id and business id to the detail screen; both are
                        // force-unwrapped, so a row without them throws on click.
                        startActivity<ShebeiDetailActivity>(IntentParams.BUNDLE_DEVICE_ID to item!!.facilityId!!,
                                "business_id" to item.businessId!!
                        )
                    }
                }
                helper?.setText(R.id.tv, item?.site ?: "")
                helper?.setText(R.id.tv_num1, item?.modelAndOritation)
                helper?.setText(R.id.tv_num2, item?.circle ?: "暂无商圈")
                helper?.setText(R.id.tv_num3, item?.industry ?: "暂无行业")
                val useStatus = item?.useStatus
                // Only useStatus 0 gets the online background; null or any other value gets the
                // other one.
                if (useStatus == null || useStatus != 0) {
                    helper?.setBackgroundRes(R.id.rl_state, R.mipmap.icon_shebei_underline)
                } else {
                    helper?.setBackgroundRes(R.id.rl_state, R.mipmap.icon_shebei_online)
                }
            }
        }
    }

    /**
     * Builds the request body from the filter fields plus paging.
     */
    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // A fixed installerId takes precedence over any merchant picked in the dialog.
        if (installerId != null) {
            params["installBusinessId"] = installerId!!
        } else {
            if (installBusinessId != null) params["installBusinessId"] = installBusinessId!!
        }
        if (circle != null) params["circle"] = circle!!
        if (industryLabel != null) params["industry"] = industryLabel!!
        if (screenType != null) params["screenType"] = screenType!!
        if (model != null) params["model"] = model!!
        if (status != null) params["status"] = status!!
        // current and size come from the base class paging state.
        params["current"] = page
        params["size"] = pageSize
        return params
    }

    override fun getRequestUrl(): String {
        return HttpUrl.device_list_agent
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        return object : TypeToken<BaseListModel<DeviceBean>>() {}.type
    }


    /**
     * Loads one page; refresh restarts at page 1, otherwise the next page is appended.
     */
    override fun getServerData(isRefresh: Boolean) {
        // Saved so a failed refresh can put page back.
        val lastPage = page
        // e.g. page 3 becomes 1 on refresh, 4 on load more.
        page = if (isRefresh) 1 else page + 1
        HttpRequst.getInstall()
                .go(getRequestUrl(), getParams(), null, getMethod(), "json", object : HttpResponse<BaseListModel<DeviceBean>>() {
                    override fun onResponse(result: BaseListModel<DeviceBean>?) {
                        super.onResponse(result)
                        // Only a refresh clears the old rows and re-enables load more; load more
                        // keeps them and appends.
                        if (isRefresh) {
                            listDatas.clear()
                            refreshLayout.setEnableLoadMore(true)
                        }
                        val records = result?.data?.records!!
                        // A short page marks the end, e.g. pageSize 10 and 7 records turns load
                        // more off.
                        if (records.size < pageSize) {
                            refreshLayout.setEnableLoadMore(false)
                        }
                        listDatas.addAll(result?.data?.records!!)

                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        bindData()
                    }

                    override fun onError(ex: Exception, parseException: String) {
                        super.onError(ex, parseException)
                        // On failure the page counter is rolled back: refresh restores the saved
                        // value, load more undoes its increment.
                        if (isRefresh) {
                            page = lastPage
                            refreshLayout.finishRefresh(false)
                        } else {
                            page--
                            refreshLayout.finishLoadMore(false)
                        }
                        // Toasts only while the fragment is attached to an activity.
                        if (activity != null) {
                            toast(parseException)
                        }
                        bindData()
                    }
                })
    }

    /**
     * Single selection for model names: tapping an unselected item clears every item then selects
     * the tapped one; tapping the selected item does nothing.
     */
    fun getTypeModelChildAdapter(): BaseQuickAdapter<TypeModel2, BaseViewHolder> {
        return object : BaseQuickAdapter<TypeModel2, BaseViewHolder>(R.layout.item_area_choose_pop) {
            override fun convert(helper: BaseViewHolder?, item: TypeModel2?) {
                helper?.getView<TextView>(R.id.tv_item)?.isSelected = item?.isSelect!!
                helper?.setText(R.id.tv_item, item?.name)
                helper?.itemView?.onClick {
                    if (!item!!.isSelect) {
                        for (t in data) {
                            t.isSelect = false
                        }
                        data.get(helper.adapterPosition)?.isSelect = true
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Orientation list: selecting a parent also selects its first child and hands its children to
     * the child adapter.
     */
    fun getTypeModelParentAdapter(): BaseQuickAdapter<TypeModel2, BaseViewHolder> {
        return object : BaseQuickAdapter<TypeModel2, BaseViewHolder>(R.layout.item_model_choose_pop) {
            override fun convert(helper: BaseViewHolder?, item: TypeModel2?) {
                helper?.getView<TextView>(R.id.tv_item)?.isSelected = item?.isSelect!!
                helper?.setText(R.id.tv_item, item?.name)
                helper?.itemView?.onClick {
                    if (!item!!.isSelect) {
                        for (t in data) {
                            t.isSelect = false
                        }
                        data.get(helper.adapterPosition)?.isSelect = true
                        val list = data.get(helper.adapterPosition)?.list
                        for (i in 0..list!!.size - 1) {
                            // Resets the shared child list so exactly its first entry is selected.
                            list[i].isSelect = if (i == 0) true else false
                        }
                        adapterTypeModelChild?.setNewData(data.get(helper.adapterPosition)?.list)
                        notifyDataSetChanged()
                    }
                }
                // The divider is hidden under the last row.
                helper?.setVisible(R.id.view_line, helper.adapterPosition < data!!.size - 1)
            }
        }
    }

    /**
     * The popup is built once, anchored to the circle tab, and a second call while showing closes
     * it.
     */
    private fun showTypeModelPopWindow() {
        if (modelPopWindow == null) {
            modelPopWindow = CustomPopupWindow.Builder()
                    .with(activity)
                    .isFocus(false)
                    .isOutsideTouch(true)
                    .backgroundAlpha(0.5f)
                    .contentView(R.layout.pop_area_choose)
                    .parentView(contentView.findViewById<TextView>(R.id.tv_shangquan))
                    .isWrap(true)
                    .width(WindowUtil.getScreenWidth(context))
                    .build()
            // Buttons and lists are wired only when the popup is first built, since its content
            // view persists.
            initPopModelInflateView(modelPopWindow!!.contentView)
        }
        if (modelPopWindow!!.isShowing) {
            modelPopWindow!!.dismiss()
        } else {
            modelPopWindow!!.showAtBottom()
        }
    }

    private fun initPopModelInflateView(contentView: View) {
        contentView.findViewById<TextView>(R.id.tv_cancel).onClick {
            modelPopWindow!!.dismiss()
        }
        // Confirm reads the first selected parent for screenType (-1 becomes null), then the first
        // selected child in that parent's list for model.
        contentView.findViewById<TextView>(R.id.tv_sure).onClick {
            //赋值
            var childlist: ArrayList<TypeModel2> = arrayListOf()
            for (i in 0..list_type_model.size - 1) {
                if (list_type_model[i].isSelect) {
                    screenType = if (list_type_model[i].id == -1) {
                        null
                    } else {
                        list_type_model[i].id
                    }
                    childlist = list_type_model[i].list as ArrayList<TypeModel2>
                    break
                }
            }
            for (j in 0..childlist.size - 1) {
                if (childlist[j].isSelect) {
                    // Only a child named exactly "全部" clears the model filter; any other name is
                    // sent as model.
                    model = if (childlist[j].name == "全部") {
                        null
                    } else {
                        childlist[j].name
                    }
                    break
                }
            }

            // Reloads from page 1 with the new model and orientation before closing.
            getServerData(true)
            modelPopWindow!!.dismiss()
        }

        //----左边recyclerView
        if (adapterTypeModelParent == null) {
            // Each list and adapter is set up once; later opens keep the same adapter and its
            // selections.
            contentView.findViewById<RecyclerView>(R.id.rv_city).layoutManager = LinearLayoutManager(context)
            adapterTypeModelParent = getTypeModelParentAdapter()
            contentView.findViewById<RecyclerView>(R.id.rv_city).adapter = adapterTypeModelParent
            if (list_type_model.isNotEmpty()) {
                adapterTypeModelParent?.setNewData(list_type_model)
            }
        }
        //----右边recyclerView
        if (adapterTypeModelChild == null) {
            contentView.findViewById<RecyclerView>(R.id.rv_area).layoutManager = LinearLayoutManager(context)
            adapterTypeModelChild = getTypeModelChildAdapter()
            contentView.findViewById<RecyclerView>(R.id.rv_area).adapter = adapterTypeModelChild
            // The child list starts with the children of the first parent, the preselected "全部".
            adapterTypeModelChild?.setNewData(list_type_model.get(0)?.list)
        }
    }
}
