/*
 * Shows this store's devices in a paged, pull-to-refresh list where the user can pick several
 * devices, then returns the picks to the calling screen. getServerData fetches pages into
 * list_device, and bindAdapter creates or refreshes the list. Selection is kept in two places that
 * must stay in step: each DeviceBean's isSelect flag, which drives the check icons, and the
 * list_select set, which is counted and returned. After every page load, reStoreDataSource
 * rebuilds the flags from the set by facilityId. Pressing complete sends the selection back as
 * DeviceIdBean items under "device_ids".
 */
package com.store.android.biz.ui.activity.main.plan

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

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
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.activity_shebei_choose_mine.*

import org.jetbrains.anko.onClick

class ShebeiChooseMineActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    override fun init(savedInstanceState: Bundle?) {
        title = "本店设备"
        initListener()
        initData()
    }

    override fun setParams() {
        useEmpty = true
        ContentLayoutId = R.layout.activity_shebei_choose_mine
    }

    var adapterDevice: BaseQuickAdapter<DeviceBean, BaseViewHolder>? = null
    var checkState: Boolean = false
    /**
     * Keeps picks from every loaded page, so it can hold more items than are on screen; it
     * survives refreshes that replace list_device.
     */
    var list_select: HashSet<DeviceBean> = HashSet()

    var list_device: ArrayList<DeviceBean> = ArrayList()

    private fun initData() {
        getServerData(true)
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        ll_check_all.onClick {
            checkState = !checkState
            iv_check_all.isSelected = checkState

            dealDataAllCheck(checkState)
        }

        // Each selected device needs non-null screenType and facilityId, and facilityId must
        // convert to Int; the result is set with RESULT_OK before the screen closes.
        tv_complete.onClick {
            if (list_select.size == 0) {
                toast("您还没有选择任何设备")
            } else {
                val list: ArrayList<DeviceIdBean> = arrayListOf()

                for (i in 0 until list_select.size) {
                    val screenType = list_select.elementAt(i).screenType!!
                    val facilityId = list_select.elementAt(
                        i
                    ).facilityId!!.toInt()
                    list.add(DeviceIdBean(screenType, facilityId))
                }
                val intent = Intent()
                intent.putParcelableArrayListExtra("device_ids", list)
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Creates the adapter only once. Because it is built over the list_device instance itself,
     * later changes to that list show up through notifyDataSetChanged alone.
     */
    internal fun bindAdapter() {
        if (adapterDevice == null) {
            adapterDevice = getDeviceAdapter()
            emptyView?.run {
                adapterDevice?.setEmptyView(emptyView)
            }

            rv_list.layoutManager = LinearLayoutManager(this)
            rv_list.adapter = adapterDevice
        } else {
            adapterDevice?.notifyDataSetChanged()
        }
    }

    fun getDeviceAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {
        return object :
            BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_shebei_choose, list_device) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {

                GlideLoaderUtils.loadImage(
                    this@ShebeiChooseMineActivity,
                    helper?.getView<ImageView>(R.id.iv_img),
                    item?.deviceImg
                )

                // A null isSelect throws here, so every bound item needs the flag set;
                // reStoreDataSource sets it for every loaded device.
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected = item?.isSelect!!

                helper?.setText(R.id.tv_device_name, item?.businessName + "-" + (item?.installPosition ?: ""))

                helper?.setText(R.id.tv_device_gps, item?.distance ?: "")

                // The set is changed from the old flag value before the flag is flipped, so the
                // set and the icon stay in step.
                helper?.getView<LinearLayout>(R.id.ll_check)?.onClick {
                    if (!item?.isSelect!!) {
                        list_select.add(item!!)
                    } else {
                        list_select.remove(item!!)
                    }

                    data[helper!!.adapterPosition].isSelect = !(item?.isSelect!!)
                    notifyItemChanged(helper.adapterPosition)
                    showCheckAllCount()
                }

                helper?.setText(R.id.tv_device_address, item?.site ?: "")
                helper?.setText(R.id.tv_type, item?.modelAndOritation)
                helper?.setText(R.id.tv_quan, item?.circle ?: "暂无商圈")
                helper?.setText(R.id.tv_hangye, item?.industry ?: "暂无行业")
            }
        }
    }

    /**
     * Records from the server come back with new flags, so every flag is cleared first and then
     * set again for devices whose facilityId matches a picked device. Matching by id carries picks
     * across refreshes.
     */
    internal fun reStoreDataSource() {
        for (i in 0 until list_device.size) {
            list_device.get(i).isSelect = false
        }

        for (i in 0 until list_select.size) {
            for (j in 0 until list_device.size) {
                if (list_select.elementAt(i).facilityId == list_device.get(j).facilityId) {
                    list_device.get(j).isSelect = true
                }
            }
        }
    }

    var page: Int = 1
    val pageSize = 15
    /**
     * Moves page first and rolls it back on error. For example, at page 3 a load-more asks for
     * page 4 and a failure returns it to 3. A refresh asks for page 1 and a failure restores 3.
     */
    fun getServerData(isRefresh: Boolean) {
        val lastPage = page
        page = if (isRefresh) {
            1
        } else {
            page.plus(1)
        }

        // Writes the paging keys into App.app?.params_2 itself; if that is null, the request is
        // sent with null params.
        var params = App.app?.params_2
        params?.apply {
            put("queryType", 0)
            put("current", page)
            put("size", pageSize)
        }

        HttpRequst.getInstall().go(HttpUrl.device_list, params, Method.POST, object : HttpResponse<BaseListModel<DeviceBean>>() {
            override fun onResponse(response: BaseListModel<DeviceBean>?) {
                super.onResponse(response)

                if (isRefresh) {
                    list_device.clear()
                }

                if (response != null) {
                    // A page shorter than pageSize, for example 9 of 15, means there is no more
                    // data, so load-more is turned off until a full page arrives.
                    response.data?.records?.let { records ->
                        if (records.size < pageSize) {
                            refreshLayout.setEnableLoadMore(false)
                        } else {
                            refreshLayout.setEnableLoadMore(true)
                        }

                        list_device.addAll(records)
                    }
                }

                // Runs even when the response is null, so a refresh that cleared the list still
                // leaves consistent flags and a rebound list.
                reStoreDataSource()

                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                bindAdapter()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                if (isRefresh) {
                    page = lastPage
                    refreshLayout.finishRefresh(false)
                } else {
                    page--
                    refreshLayout.finishLoadMore(false)
                }

                toast(parse)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getServerData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getServerData(false)
    }

    /**
     * Selecting all adds only the devices loaded so far. Clearing empties the whole set, including
     * picks whose rows are no longer loaded.
     */
    fun dealDataAllCheck(isAllCheck: Boolean) {
        for (i in 0 until list_device.size) {
            list_device.get(i).isSelect = isAllCheck
        }

        if (!isAllCheck) {
            list_select.clear()
        } else {
            list_select.addAll(list_device)
        }

        adapterDevice?.notifyDataSetChanged()

        showCheckAllCount()
    }

    var allCheckCount: Int = 0
    /**
     * The count shown is the size of list_select, not just the number of checked rows on screen.
     */
    fun showCheckAllCount() {
        allCheckCount = 0
        allCheckCount = list_select.size
        tv_device_numb.text = getString(R.string.choose_device_with_numb, allCheckCount)
    }
}
