/*
 * Shows a paged, searchable device list from the server, lets the user tick devices, and reports
 * selection and list changes to the hosting ShebeiHomeMapActivity. The search key, the refresh and
 * load-more callbacks and EventBus messages all call getServerData. That method builds request
 * parameters from the cached location, param1 and the typed keyword. On a response it merges
 * records into list_device, re-applies ticks from list_select and rebinds the adapter. The
 * fragment must sit inside a ShebeiHomeMapActivity, because both parent callbacks cast to it.
 */
package com.store.android.biz.ui.fragment.plan

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.LocationInfo
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiHomeMapActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.sticker.inteface.AddTextWatcher
import core.library.com.widget.view.NoScrollViewPager
import kotlinx.android.synthetic.main.fragment_shebei_choose_search.view.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * A simple [Fragment] subclass.
 * Use the [ShebeiChooseSearchFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ShebeiChooseSearchFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Read from the cache on each request; when it is null, no coordinates are sent.
     */
    var location: LocationInfo? = null
    /**
     * Mode value: "1" and "2" pick queryType 0 and 2, and any other value picks 1. It also decides
     * which row views show and which tab shows map markers.
     */
    private var param1: String? = null
    var adapterDevice: BaseQuickAdapter<DeviceBean, BaseViewHolder>? = null
    /**
     * Backing list for the adapter; responses clear and refill it in place, so the adapter keeps
     * the same instance.
     */
    var list_device = arrayListOf<DeviceBean>()
    /**
     * Ticked devices, kept across reloads; add and remove use DeviceBean's equals and hashCode,
     * while reStoreDataSource matches by facilityId.
     */
    var list_select = hashSetOf<DeviceBean>()
    private val ARG_PARAM1 = "param1"
    /**
     * One-based page sent as "current"; it resets to 1 on refresh and is rolled back when a
     * request fails.
     */
    var page: Int = 1
    /**
     * Page size; a response with fewer records than this turns load-more off.
     */
    val pageSize: Int = 15
    /**
     * Follows the text box on every change, so a search sends whatever is typed when the search
     * key is pressed.
     */
    var keyWord: String = ""

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ShebeiChooseSearchFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            ShebeiChooseSearchFragment().apply {
                // Stores param1 so onCreate and setUpView can read it back after the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        // Registers for EventBus delivery, which EvenBusMessage relies on.
        registeredEvenBus = true
    }

    override fun initdata() {
        super.initdata()
        contentView.refreshLayout.autoRefresh()
    }

    override fun setParams(): Int {
        useEmpty = true
        registeredEvenBus = true
        return R.layout.fragment_shebei_choose_search
    }

    override fun setUpView() {
        contentView.rv_list.isNestedScrollingEnabled = false
        // Starts from a fresh empty list; bindAdapter later hands this instance to the adapter.
        list_device = arrayListOf()

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        initListener()
    }

    /**
     * Builds the adapter and list wiring once; later calls only signal a full data change, because
     * list_device is mutated in place.
     */
    fun bindAdapter() {
        if (adapterDevice == null) {
            adapterDevice = getDeviceAdapter()
            emptyView?.let { adapterDevice?.setEmptyView(it) }
            contentView.rv_list.layoutManager = LinearLayoutManager(activity)
            contentView.rv_list.adapter = adapterDevice
        } else {
            adapterDevice?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        contentView.refreshLayout.setOnRefreshListener(this)
        contentView.refreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh is off, while load-more stays enabled.
        contentView.refreshLayout.setEnableRefresh(false)
        contentView.et_search.addTextChangedListener(object : AddTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Only stores the text; no request is sent until the search action.
                keyWord = s.toString()
            }
        })
        contentView.et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a first-page query; returning true consumes every
                // editor action, including ones that do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getServerData(true)
                }
                return true
            }
        })
    }

    /**
     * Row adapter over list_device. Each tap on the check area flips that device's selection,
     * redraws the row and updates the parent's count.
     */
    fun getDeviceAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {
        return object :
            BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_shebei_choose, list_device) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                GlideLoaderUtils.loadImage(
                    context,
                    helper?.getView<ImageView>(R.id.iv_shebei),
                    item?.deviceImg
                )

                // isSelect must not be null here, or the !! throws.
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item?.isSelect!!
                helper?.setText(R.id.tv_address, item?.businessName + "-" + (item?.installPosition ?: ""))
                helper?.setText(R.id.tv_distance, item?.distance ?: "")
                // The device is added to or removed from list_select by its state before the flip;
                // then the flag is inverted.
                helper?.getView<LinearLayout>(R.id.ll_check)?.onClick {
                    if (!item?.isSelect!!) {
                        list_select.add(item!!)
                    } else {
                        list_select.remove(item!!)
                    }
                    data[helper.adapterPosition].isSelect = !item?.isSelect!!
                    notifyItemChanged(helper.adapterPosition)
                    changeParentChooseCount()
                }

                // Tapping the rest of the row opens the detail screen; facilityId and businessId
                // must not be null.
                helper?.itemView?.onClick {
                    mContext?.startActivity<ShebeiDetailActivity>(
                        IntentParams.BUNDLE_DEVICE_ID to item?.facilityId!!,
                        "business_id" to item?.businessId!!
                    )
                }
                helper?.setText(R.id.tv_date, item?.site ?: "")
                helper?.setText(R.id.tv_mode, item?.modelAndOritation)
                helper?.setText(R.id.tv_quan, item?.circle ?: "暂无商圈")
                helper?.setText(R.id.tv_hanye, item?.industry ?: "暂无行业")

                // A useStatus of 0 shows the online icon; any other value, including null, shows
                // the other icon.
                when (item?.useStatus) {
                    0 -> helper?.setBackgroundRes(R.id.iv_status, R.mipmap.icon_shebei_online)
                    else -> helper?.setBackgroundRes(R.id.iv_status, R.mipmap.icon_shebei_underline)
                }
                // Distance shows in every mode except "1"; the status icon shows only in mode "1".
                helper?.setVisible(R.id.tv_distance, param1 != "1")
                helper?.setVisible(R.id.iv_status, param1 == "1")
            }

        }
    }

    /**
     * Clears every flag, then sets it again for each loaded device whose facilityId matches a
     * selected one, so ticks survive reloads. With 3 selected and 30 loaded, that is 90
     * comparisons; on empty lists the ranges 0..-1 run no times.
     */
    fun reStoreDataSource() {
        for (i in 0..list_device.size - 1) {
            list_device.get(i).isSelect = false
        }

        for (j in 0..list_select.size - 1) {
            for (k in 0..list_device.size - 1) {
                if (list_select.elementAt(j).facilityId == list_device.get(k).facilityId) {
                    list_device.get(k).isSelect = true
                }
            }
        }
    }

    fun getServerData(isRefresh: Boolean) {
        val lastPage = page
        // Refresh asks for page 1, and load-more asks for the next page: from page 2, load-more
        // requests 3.
        page = if (isRefresh) 1 else page + 1
        // Parameters go into App.app?.params_2; if it is null, every put is skipped.
        val params_2 = App.app?.params_2
        location = Cacher.get(IntentParams.LOCATION_KEY_SYSTEM) as LocationInfo?
        if (location != null) {
            // When a location is cached, latitude and longitude must be non-null; in mode "3" the
            // locality must be too, or the !! throws.
            params_2?.put("latitude", location?.mLatitude!!)
            params_2?.put("longitude", location?.mLongitude!!)
            if (param1 == "3")
                params_2?.put("city", location?.mLocality!!)
        }

        when (param1) {
            "1" -> params_2?.put("queryType", 0)
            "2" -> params_2?.put("queryType", 2)
            else -> params_2?.put("queryType", 1)
        }
        params_2?.put("current", page)
        params_2?.put("size", pageSize)

        if (keyWord != null) {
            params_2?.put("search", keyWord)
        }
        HttpRequst.getInstall().go(
            HttpUrl.device_list,
            params_2,
            Method.POST,
            object : HttpResponse<BaseListModel<DeviceBean>?>() {
                override fun onResponse(response: BaseListModel<DeviceBean>?) {
                    super.onResponse(response)
                    // A refresh drops the old rows and re-enables load-more before the new records
                    // are appended.
                    if (isRefresh) {
                        list_device.clear()
                        contentView.refreshLayout.setEnableLoadMore(true)
                    }
                    response?.data?.records?.let {
                        // For example, 9 records against a page size of 15 means no further pages,
                        // so load-more is turned off.
                        if (it.size < pageSize)
                            contentView.refreshLayout.setEnableLoadMore(false)
                        list_device.addAll(it)
                    }
                    // Selection is re-applied before the adapter is notified, so rows draw the
                    // right ticks.
                    reStoreDataSource()
                    contentView.refreshLayout.finishRefresh()
                    contentView.refreshLayout.finishLoadMore()
                    bindAdapter()
                    // The map markers follow the updated list.
                    changeParentDeviceInMAP()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    // A failed refresh restores the page from before the call; a failed load-more
                    // steps back one page, so the next load-more asks for the same page again.
                    if (isRefresh) {
                        page = lastPage
                        contentView.refreshLayout.finishRefresh(false)
                    } else {
                        page--
                        contentView.refreshLayout.finishLoadMore(false)
                    }
                    toast(parse)
                    bindAdapter()
                }
            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        // In mode "2" only, this message reloads the list from page 1.
        if (result?.meskey == EventBusTag.DEVICE_COLLECT_CHANGE_KEY) {
            if (param1 == "2") getServerData(true)
        }
    }

    /**
     * Sets every loaded device's flag. Select-all adds all loaded devices to list_select; deselect
     * empties list_select, including devices not loaded now.
     */
    fun dealDataAllCheck(isAllCheck: Boolean) {
        for (i in 0..list_device.size - 1) {
            list_device.get(i).isSelect = isAllCheck
        }

        if (!isAllCheck) {
            list_select.clear()
        } else {
            list_select.addAll(list_device)
        }

        bindAdapter()
        changeParentChooseCount()
    }

    /**
     * Counts ticked devices among those loaded; a null isSelect throws.
     */
    private fun getChooseCount(): Int {
        var count: Int = 0
        for (i in 0..list_device.size - 1) {
            if (list_device.get(i).isSelect!!) {
                count++
            }
        }
        return count
    }

    fun changeParentChooseCount() {
        // Throws if the fragment is detached or hosted by another activity.
        var activity = activity as ShebeiHomeMapActivity
        activity.showCheckCount()
    }

    fun changeParentDeviceInMAP() {
        var activity = activity as ShebeiHomeMapActivity
        var curTabIndex = activity.findViewById<NoScrollViewPager>(R.id.page_view_tv).currentItem
        // Markers show only for the fragment whose param1 equals the current tab index plus one:
        // tab 0 matches "1", and tab 1 matches "2".
        if ((curTabIndex + 1).toString() == param1) activity.showMarker(list_device)
    }
}
