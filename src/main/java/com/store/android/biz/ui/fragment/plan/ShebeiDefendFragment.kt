/*
 * Shows a paged list of devices that can be filtered by one of four state tabs. The base list
 * fragment drives loading and asks this class for the URL, HTTP method, request parameters and
 * response type. `getAdapter` binds each `DeviceBean` to a row. Tapping a tab stores its value in
 * `stateFilter`, re-highlights the tabs and calls `getServerData(true)`, so the next request
 * carries the new filter. Tapping a row opens the device detail activity.
 */
package com.store.android.biz.ui.fragment.plan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import java.lang.reflect.Type

/**
 * Use the [ShebeiDefendFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ShebeiDefendFragment : BaseListFragment<DeviceBean>() {

    companion object {
        const val BUNDLE_TAG_ID = "tag_id"
        @JvmStatic
        fun newInstance(tagId:String?) = ShebeiDefendFragment().apply {
            arguments = Bundle().apply{
                putString(BUNDLE_TAG_ID,tagId)
            }
        }
    }

    var tagId: String? = null
    /**
     * Holds "0" to "3". `getParams` sends it as "type", and `checkStateChange` compares it to pick
     * the highlighted tab.
     */
    var stateFilter = "0"

    override fun initdata() {
        useEmpty=true
        arguments?.run {
            tagId = getString(BUNDLE_TAG_ID,null)
        }
        // Resets the filter and highlights the first tab before `super.initdata`, so the state is
        // in place before the base class's own setup runs.
        stateFilter = "0"
        checkStateChange()
        super.initdata()
    }

    override fun setUpView() {
        super.setUpView()
        initListener()
    }

    private fun initListener(){
        // Each tab sets the filter before calling `getServerData`, because `getParams` reads
        // `stateFilter` when the request is built.
        contentView.findViewById<TextView>(R.id.tv_state_0).onClick {
            stateFilter = "0"
            checkStateChange()
            getServerData(true)
        }
        contentView.findViewById<TextView>(R.id.tv_state_1).onClick {
            stateFilter = "1"
            checkStateChange()
            getServerData(true)
        }
        contentView.findViewById<TextView>(R.id.tv_state_2).onClick {
            stateFilter = "2"
            checkStateChange()
            getServerData(true)
        }
        contentView.findViewById<TextView>(R.id.tv_state_3).onClick {
            stateFilter = "3"
            checkStateChange()
            getServerData(true)
        }
    }

    /**
     * Exactly one tab is selected when `stateFilter` is "0" to "3"; any other value leaves none
     * selected.
     */
    private fun checkStateChange(){
        contentView.findViewById<TextView>(R.id.tv_state_0).isSelected = stateFilter=="0"
        contentView.findViewById<TextView>(R.id.tv_state_1).isSelected = stateFilter=="1"
        contentView.findViewById<TextView>(R.id.tv_state_2).isSelected = stateFilter=="2"
        contentView.findViewById<TextView>(R.id.tv_state_3).isSelected = stateFilter=="3"
    }

    override fun getAdapter() = object : BaseQuickAdapter<DeviceBean,BaseViewHolder>(R.layout.item_shebei_defend,listDatas){
        override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
            // `facilityStatus` 0, 1 or 2 picks the dot drawable; any other value or null sets
            // nothing.
            when(item?.facilityStatus){
                0->{
                    helper?.setBackgroundRes(R.id.iv_dot,R.drawable.shape_message_badge)
                }
                1->{
                    helper?.setBackgroundRes(R.id.iv_dot,R.drawable.shape_message_badge_red)
                }
                2->{
                    helper?.setBackgroundRes(R.id.iv_dot,R.drawable.shape_message_badge_gray)
                }
            }
            helper?.setText(R.id.tv_repair_state,item?.maintainValue)

            // `useStatus` 0 shows the online icon; any other value, including null, shows the
            // other icon.
            when(item?.useStatus){
                0->{
                    helper?.setBackgroundRes(R.id.rv_online,R.mipmap.icon_shebei_online)
                }
                else->{
                    helper?.setBackgroundRes(R.id.rv_online,R.mipmap.icon_shebei_underline)
                }
            }

            GlideLoaderUtils.loadImage(context, helper?.getView<ImageView>(R.id.iv_cover),item?.deviceImg)
            helper?.setText(R.id.tv_shebei_number,item?.createTime)
            // For example, businessName "A" with a null `installPosition` gives "A-".
            helper?.setText(R.id.tv_shebei_name,"${item?.businessName}-${item?.installPosition ?: ""}")
            helper?.setText(R.id.tv_age,item?.site ?: "")
            helper?.setText(R.id.tv_pinpai,item?.modelAndOritation)
            helper?.setText(R.id.tv_shangquan,item?.circle ?: "暂无商圈")
            helper?.setText(R.id.tv_hangye,item?.industry ?: "暂无行业")
            GlideLoaderUtils.loadImage(context, helper?.getView<ImageView>(R.id.iv_cover),item?.deviceImg)
            helper?.itemView?.onClick {
                context?.apply {
                    // The non-null assertions throw a `NullPointerException` at tap time if
                    // `facilityId` or `businessId` is null.
                    startActivity<ShebeiDetailActivity>(IntentParams.BUNDLE_DEVICE_ID to item?.facilityId!!,"business_id" to item?.businessId!!)
                }
            }
            val rl_reason = helper?.getView<LinearLayout>(R.id.ll_reason)
            // Hides the reason row when `remark` is null or empty.
            rl_reason?.visibility = if(item?.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            helper?.setText(R.id.tv_reason,item?.remark)
        }
    }

    override fun getParams(): HashMap<String, Any> {
        val datas = HashMap<String, Any>()
        // `businessId` is fixed at 1; `current` and `size` come from the base class's paging
        // fields.
        datas["businessId"] = 1
        datas["type"] = stateFilter
        datas["current"] = page
        datas["size"] = pageSize
        return datas
    }

    override fun getRequestUrl(): String {
        return HttpUrl.device_manage_list
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // `TypeToken` keeps the generic type so Gson can parse the response into a `BaseListModel`
        // of `DeviceBean`.
        return object : TypeToken<BaseListModel<DeviceBean?>?>() {}.type
    }

    override fun setParams(): Int {
        return R.layout.fragment_shebei_defend
    }

}
