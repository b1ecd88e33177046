/*
 * Shows the devices whose ids arrive in the BUNDLE_CHOOSED_IDS extra, lets the user tick rows one
 * by one or all at once, and returns the ticked devices to the caller. setParams stores the ids,
 * and init starts one POST that fills list_device and then binds the adapter. list_device is the
 * adapter's own data list, and list_select holds the ticked beans; each bean's isSelect flag is
 * kept in step with its membership in list_select. Confirming converts list_select into
 * DeviceIdBean items, sets RESULT_OK and finishes.
 */
package com.store.android.biz.ui.activity.main.plan

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.url.HttpUrl

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.onClick

class ShebeiChooseDelActivity : BaseActivity(),OnRefreshListener,OnLoadMoreListener {

    /**广告机集合 */
    var list_device = ArrayList<DeviceBean>()
    /**选中广告机的集合*/
    var list_select = HashSet<DeviceBean>()
    var adapterDevice: BaseQuickAdapter<DeviceBean, BaseViewHolder>?=null
    /**
     * Recomputed from list_select.size in showCheckAllCount and shown in tv_device_numb.
     */
    var allCheckCount=0//选中机器台数

    var chooseIds:String?=null
    /**
     * Toggled only by the select-all row, so ticking single rows never changes it or the
     * iv_check_all icon.
     */
    var checkState=false
    override fun init(savedInstanceState: Bundle?) {
        title = "已选设备"
        findViewById<TextView>(R.id.tv_complete).text="确定删除"
        initListener()
        initData()

    }
    companion object {
        const val BUNDLE_CHOOSED_IDS = "choosed_ids"
    }
    override fun setParams() {
        useEmpty = true
        // Must be non-null by the time getServerData runs, because that call asserts it with !!.
        chooseIds=intent.getStringExtra(BUNDLE_CHOOSED_IDS)
        ContentLayoutId = R.layout.activity_shebei_choose_mine
    }

    private fun initData() {
        getServerData(true)
    }

    private fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // Pull-to-refresh and load-more are both switched off, so the list is loaded only once,
        // from initData.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)

        findViewById<LinearLayout>(R.id.ll_check_all).onClick {
            checkState=!checkState
            findViewById<ImageView>(R.id.iv_check_all).isSelected=checkState
            dealDataAllCheck(checkState)
        }
        findViewById<TextView>(R.id.tv_complete).onClick {
           // An empty selection only shows a toast; the result is not set and the activity stays
           // open.
           if(list_select.size == 0){
               toast("您还没有选择任何设备")
                return@onClick
            }
            //先转换成deviceId
            val data: ArrayList<DeviceIdBean> = arrayListOf()
            list_select.forEachIndexed { _, it ->
                val id=DeviceIdBean(it.screenType!!,it.facilityId!!.toInt() )
                data.add(id)
            }
            val intent= Intent()
            intent.putParcelableArrayListExtra("device_ids", data)
            setResult(RESULT_OK, intent)
            finish()

        }
    }


    private fun bindAdapter() {
        // The adapter is built on the first response with list_device as its data list, so later
        // calls only notify it of changes.
        if (adapterDevice == null) {
            adapterDevice = getDeviceAdapter()
            if( emptyView !=null){
                adapterDevice?.setEmptyView( emptyView !!)
            }
            findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapterDevice

        }else {
            adapterDevice?.notifyDataSetChanged()
        }

    }

    /*设置设备adapter*/
    fun getDeviceAdapter(): BaseQuickAdapter<DeviceBean, BaseViewHolder> {
        return object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device_del_choose,list_device) {
            override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
                // The check icon's selected state mirrors the bean's isSelect flag, which is
                // asserted non-null.
                helper?.getView<ImageView>(R.id.iv_check)?.isSelected=item?.isSelect!!
                helper?.setText(R.id.tv_device_name,item?.businessName+" - "+(item?.installPosition?:""))
                // A screenType of 0 shows the landscape label, and every other value, null
                // included, shows the portrait label.
                helper?.setText(R.id.tv_device_pos,if(item?.screenType==0) "横屏" else "竖屏")
                helper?.itemView?.onClick {
                    // The set is updated from the old flag before the flag is flipped. An unticked
                    // row is added to list_select, then marked selected and redrawn.
                    if(!item!!.isSelect!!){
                        list_select.add(item)
                    }else{
                        list_select.remove(item)
                    }
                    data[helper.adapterPosition].isSelect =!item.isSelect!!
                    notifyItemChanged(helper.adapterPosition)
                    showCheckAllCount()
                }

            }
        }
    }


    //获取广告机列表
    fun getServerData(isRefresh: Boolean) {
        val params = App.app?.params_2
        // The stored id string is sent as the "ids" field of the shared App.app params object.
        params?.put("ids",chooseIds!!)
        HttpRequst.getInstall().go(HttpUrl.device_info_by_ids, params, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<DeviceBean>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<DeviceBean>>?) {
                super.onResponse(response)
                // The response is appended to the existing list rather than replacing it, and a
                // null data field throws here.
                list_device.addAll(response?.data!!)
                bindAdapter()
            }
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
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
     * Every bean takes the same flag, then the set is emptied or filled to match. For example,
     * selecting all of 3 devices leaves 3 beans in list_select and shows a count of 3.
     */
    fun dealDataAllCheck(isAllCheck: Boolean) {
        list_device.forEachIndexed { i, _ ->
            list_device[i].isSelect=isAllCheck
        }
        if(!isAllCheck){
            list_select.clear()
        }else{
            list_select.addAll(list_device)
        }
        adapterDevice?.notifyDataSetChanged()
        showCheckAllCount()
    }

    fun showCheckAllCount() {
        allCheckCount=0
        // The shown count is the size of the selection set, not the number of rows on screen.
        allCheckCount=list_select.size
        findViewById<TextView>(R.id.tv_device_numb).text=getString(R.string.choose_device_with_numb,allCheckCount)
    }



}
