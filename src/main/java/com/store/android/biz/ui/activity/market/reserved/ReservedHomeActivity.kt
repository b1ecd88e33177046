/*
 * Shows a paged list of reservation records under four summary counters, built on
 * BaseListActivity, which calls getParams_2, getRequestUrl, getMethod and getClassType to load
 * each page into getAdapter's rows. The counters come from a separate totals request in
 * getTongjiData, which stores reservedAllModel and then calls bindTotalData. Tapping tv_state
 * fetches filter options and lists them below an "all" entry. Picking one sets itemId and reloads
 * the list. A refresh message on the event bus reloads both the totals and the list.
 */
package com.store.android.biz.ui.activity.market.reserved

import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.ReservedAllModel
import com.store.android.biz.model.ReservedFilterModel
import com.store.android.biz.model.ReservedModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseListActivity
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import java.lang.reflect.Type

import kotlinx.android.synthetic.main.activity_reserved_home.*
import kotlinx.android.synthetic.main.activity_reserved_home.view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 *    desc   : 预约排号
 */
class ReservedHomeActivity : BaseListActivity<ReservedModel>() {
    var status: Int? = null
    /**
     * Id of the chosen filter option; null means no filter, and getParams_2 then leaves it out of
     * the request.
     */
    var itemId: Int? = null
    /**
     * Besides feeding the counters, this supplies the count in the dialog's "全部" entry, which
     * reads null if the totals have not arrived yet.
     */
    var reservedAllModel: ReservedAllModel? = null
    /**
     * Options from the last filter fetch; dialog positions above 0 index into this list shifted
     * down by one.
     */
    var list_filter: ArrayList<ReservedFilterModel> = ArrayList()
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("预约排号")
        setRightImageBackground(R.mipmap.icon_shop_setting)
        initListener()
    }

    override fun initdata() {
        super.initdata()
        // Totals are requested apart from the list pages, so counters and rows may arrive in
        // either order.
        getTongjiData()
    }

    override fun setParams() {
        useEmpty = true
        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_reserved_home
    }

    fun initListener() {
        doClick(baseright_image).subscribe {
            startActivity<ReservedSetActivity>()
        }
        doClick(tv_state).subscribe {
            PublicHttpUtil.getCommonDataNoCache(
                object : PublicHttpUtil.CommonDataCallBack<ReservedFilterModel> {
                    override fun onCommonDataCallBack(dataList: List<ReservedFilterModel>) {
                        // Stored before the empty check so the dialog's position mapping uses
                        // exactly the options it displays.
                        list_filter = dataList as ArrayList<ReservedFilterModel>
                        if (dataList.isEmpty()) {
                            toast("暂无筛选条件")
                        } else {
                            val list = ArrayList<String>()
                            dataList.forEachIndexed { index, typeModel ->
                                list.add("${typeModel.name!!} (${typeModel.number})")
                            }
                            // Inserted at index 0 after the loop, pushing every option label up
                            // one place, so dialog position n maps to list_filter[n - 1].
                            list.add(0, "全部 (${reservedAllModel?.all})")
                            showSingleDialog(tv_state, list)
                        }
                    }
                },
                IntentParams.COLLECT_DEVICE_COUNT_KEY,
                HttpUrl.reserved_filter,
                object : TypeToken<BaseEntityModel<ArrayList<ReservedFilterModel>>>() {}.type
            )
        }
    }

    fun showSingleDialog(textView: TextView, list: ArrayList<String>) {
        // list[0], the "all" label, is passed as the preselected entry.
        val dialog = SingleOptionDialog(this, list, list[0])
        dialog.setOpl { position, listBean ->
            if (position == 0) {
                itemId = null
            } else {
                itemId = list_filter[position - 1]?.id
            }
            // Reloads the list so getParams_2 sends the new itemId.
            getServerData(true)
        }
        dialog.show()
    }

    override fun getAdapter(): BaseQuickAdapter<ReservedModel, BaseViewHolder> {
        return object :
            BaseQuickAdapter<ReservedModel, BaseViewHolder>(R.layout.item_reserved_list, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: ReservedModel?) {
                GlideLoaderUtils.loadUserAvstarImage(
                    this@ReservedHomeActivity, helper?.getView(R.id.iv_portrait), item?.portrait
                )
                helper?.setVisible(R.id.iv_vip, item?.isVip != 0)
                helper?.setText(R.id.tv_user_name, item?.nickName)
                helper?.setText(R.id.tv_time, item?.createTime)
                helper?.setText(R.id.tv_type_value, item?.serviceItemName)
                // Codes 0, 1 and 2 set the label and color; any other value, null included, keeps
                // "待处理" but in red, whereas code 0 shows it in orange.
                val value = item?.status
                var colorId = R.color.text_red
                var status = "待处理"
                when (value) {
                    0 -> {
                        status = "待处理"
                        colorId = R.color.text_orange
                    }
                    1 -> {
                        status = "预约失败"
                        colorId = R.color.text_red
                    }
                    2 -> {
                        status = "预约成功"
                        colorId = R.color.text_green
                    }
                }
                helper?.setText(R.id.tv_status, status)
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, colorId))
                // The listener is set again on every bind, so a recycled row opens the detail
                // screen for the item it currently shows, passing the id as a string.
                helper?.itemView?.onClick {
                    startActivity<ReservedDetailActivity>(
                        IntentParams.BASE_ID_KEY to item?.id!!.toString()
                    )
                }
            }
        }
    }

    override fun getParams_2(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // current and size come from the base class's paging state.
        params["current"] = page
        params["size"] = pageSize
        if (status != null) {
            params["status"] = status!!
        }
        // -1 is handled like null, so neither value sends itemId.
        if (itemId != null && itemId != -1) {
            params["itemId"] = itemId!!
        }
        return params
    }

    override fun getRequestUrl(): String {
        return HttpUrl.reserved_list
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        return object : TypeToken<BaseListModel<ReservedModel>>() {}.type

    }

    /**
     * Missing counts show as 0; when no totals are stored, e.g. before a response, the counters
     * keep their current text.
     */
    fun bindTotalData() {
        reservedAllModel?.let {
            contentView.tv_shop_num.text = (it.waitHandle ?: 0).toString()
            contentView.tv_circle_num.text = (it.success ?: 0).toString()
            contentView.tv_city_num.text = (it.fail ?: 0).toString()
            contentView.tv_people_num.text = (it.all ?: 0).toString()
        }
    }

    fun getTongjiData() {
        HttpRequst.getInstall().go(HttpUrl.reserved_total,
            App.getApp()?.getParams_2(),
            Method.POST,
            object : HttpResponse<BaseEntityModel<ReservedAllModel>>() {
                override fun onResponse(response: BaseEntityModel<ReservedAllModel>?) {
                    super.onResponse(response)
                    // If the response carries no data, this becomes null and bindTotalData leaves
                    // the counters unchanged.
                    reservedAllModel = response?.data
                    bindTotalData()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    // The error text is shown as a toast; earlier counter values stay on screen.
                    toast(parse)
                }
            })
    }

    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        // A null result gives a null key, which does not match, so nothing is reloaded.
        if (result?.meskey.equals(EventBusTag.MARKET_RESERVED_REFRESH_KEY)) {
            getTongjiData()
            getServerData(true)
        }
    }
}
