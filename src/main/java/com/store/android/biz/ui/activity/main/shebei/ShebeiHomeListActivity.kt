/*
 * Hosts three ShebeiChooseFragment pages, created with "0", "1" and "2", in a tabbed pager, with a
 * shared bottom bar that acts on whichever page is showing. Page changes call
 * showCheckSingleCount, which rebuilds the bar from that fragment's list_device and list_select.
 * The select-all toggle keeps one flag per page. The first action collects or uncollects the
 * current page's selection through operateDeviceCollect, which posts DEVICE_COLLECT_CHANGE_KEY on
 * success. The second action merges selections from all pages and opens PlanPublish2Activity.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.CollectDeviceDialog
import com.store.android.biz.model.ColletCountModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.fragment.plan.ShebeiChooseFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseViewPagerActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.widget.popwindow.CustomPopupWindow

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_shebei_home_list.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class ShebeiHomeListActivity : BaseViewPagerActivity() {

    override fun setParams() {
        // Defaults to 1, the second tab, when the caller sends no extra; initViewPager applies it.
        pageIndex = intent.getIntExtra(BUNDLE_PAGE_INDEX, 1)
        fitSystemWindows = true
        ContentLayoutId = R.layout.activity_shebei_home_list
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("设备")
        initListener()
    }

    override fun isUseIndicator(): Boolean {
        return false
    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        // ViewPager clamps an index outside the page count to the nearest valid page.
        vp_fragment.currentItem = pageIndex
    }

    override fun initTitles(): List<String> {
        // This order must match initFragments, since every handler maps currentItem 0, 1 and 2 to
        // adfragment1, adfragment2 and adfragment3.
        return arrayListOf<String>("我的设备", "全部设备", "我的收藏")
    }

    /**
     * Created with the activity so the listeners and showCheckSingleCount can read each fragment's
     * list_select and list_device directly.
     */
    private val adfragment1 = ShebeiChooseFragment.newInstance("0")
    private val adfragment2 = ShebeiChooseFragment.newInstance("1")
    private val adfragment3 = ShebeiChooseFragment.newInstance("2")

    override fun initFragments(): List<Fragment> {
        return arrayListOf<Fragment>(adfragment1, adfragment2, adfragment3)
    }


    private fun initListener() {

        // Only onPageSelected does work, refreshing the bottom bar for the newly shown tab.
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                showCheckSingleCount()
            }
        })
        // throttleFirst passes the first tap and drops the rest within 300 ms, so a double tap
        // cannot fire twice; every click binding here uses it.
        RxView.clicks(baseright_image).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe({
            finish()
        })

        // Each tab flips its own flag, so switching tabs keeps that tab's select-all state, and
        // the new value goes to both the icon and the fragment.
        RxView.clicks(ll_check_all).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe({
            if (vp_fragment.currentItem == 0) {
                checkState1 = !checkState1
                iv_check_all.isSelected = checkState1
                adfragment1.dealDataAllCheck(checkState1)
            } else if (vp_fragment.currentItem == 1) {
                checkState2 = !checkState2
                iv_check_all.isSelected = checkState2
                adfragment2.dealDataAllCheck(checkState2)
            } else if (vp_fragment.currentItem == 2) {
                checkState3 = !checkState3
                iv_check_all.isSelected = checkState3
                adfragment3.dealDataAllCheck(checkState3)
            }
        })

        // The ids field is overwritten on every tap. Tabs 0 and 1 add to favourites through the
        // group dialog. Tab 2 removes them with type 1 after a confirmation.
        RxView.clicks(tv_action_1).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe({
            if (vp_fragment.currentItem == 0) {
                ids = getDeviceIds(adfragment1.list_select)
                // getDeviceIds returns an empty string for an empty set, so this check is what
                // catches "nothing selected".
                if (ids.isNullOrEmpty()) {
                    toast("您还没有选择要收藏的设备")
                    return@subscribe
                }
                showCollectDialog(ids!!)
            } else if (vp_fragment.currentItem == 1) {
                ids = getDeviceIds(adfragment2.list_select)
                if (ids.isNullOrEmpty()) {
                    toast("您还没有选择要收藏的设备")
                    return@subscribe
                }
                showCollectDialog(ids!!)
            } else if (vp_fragment.currentItem == 2) {
                ids = getDeviceIds(adfragment3.list_select)
                if (ids.isNullOrEmpty()) {
                    toast("您还没有选择要取消收藏的设备")
                    return@subscribe
                }
                var configD = TipsDialog.TipsCongfig()
                configD.tip = "取消收藏"
                configD.title = "确定取消收藏吗？"
                // Only a type of 1 from the dialog sends the request; the id string is read from
                // the field when the dialog closes, not when it opened.
                configD.tipsCallBack = { type: Int ->
                    if (type == 1) {
                        operateDeviceCollect(1, ids!!, null)
                    }
                }
                var dialog = TipsDialog.getInstance(this, configD)
                dialog.show()
            }
        })

        // Unlike the first action, this one does not depend on the current tab. Selections from
        // all three fragments are merged, so devices ticked on other tabs are included.
        RxView.clicks(tv_action_2).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe({
            var deviceList:HashSet<DeviceBean>

            if (vp_fragment.currentItem == 0) {
                deviceList=adfragment1.list_select
            } else if (vp_fragment.currentItem == 1) {
                deviceList=adfragment2.list_select
            } else if (vp_fragment.currentItem == 2) {
                deviceList=adfragment3.list_select
            }
            val listAll=ArrayList<DeviceBean>()
            listAll.run {
                addAll(adfragment1.list_select)
                addAll(adfragment2.list_select)
                addAll(adfragment3.list_select)
            }
            if (listAll.isNullOrEmpty()) {
                toast("您还没有选择要投放的设备")
                return@subscribe
            }

            var ids = HashSet<DeviceIdBean>()
            // Each device needs a non-null screenType and a facilityId that parses as Int;
            // otherwise !! or toInt throws inside the click handler.
            for(deviceBean in listAll){
                ids.add(DeviceIdBean(deviceBean.screenType!!,deviceBean.facilityId!!.toInt()))
            }

            //跳转到计划投放
            startActivity<PlanPublish2Activity>("device_ids" to ids)
        })
    }

    /**
     * Last comma-joined id string built by the first action, shared with the removal confirmation
     * callback.
     */
    var ids: String? = null

    /**
     * The group name entered in the dialog goes with type 0, which means add.
     */
    private fun showCollectDialog(ids: String) {
        val dialog = CollectDeviceDialog(this, object : CollectDeviceDialog.CollectCallBack {
            override fun doCollect(group: String) {
                operateDeviceCollect(0, ids, group)
            }
        })
        dialog.show()
    }

    /**
     * One select-all flag per tab, in tab order, toggled only by ll_check_all.
     */
    var checkState1: Boolean = false
    var checkState2: Boolean = false
    var checkState3: Boolean = false
    var allCheckCount = 0

    /**
     * The bar is hidden when the tab has no devices. The count comes from the tab's selection. The
     * first action is hidden on tab 0, labelled "add to favourites" on tab 1 and "remove" on tab
     * 2. Any index other than 0 or 1 takes the last branch.
     */
    fun showCheckSingleCount() {
        allCheckCount = 0

        if (vp_fragment.currentItem == 0) {
            ll_bottom_1.visibility = if (adfragment1.list_device.size > 0) android.view.View.VISIBLE else android.view.View.GONE
            allCheckCount = adfragment1.list_select.size
            tv_action_1.text = "加入收藏"
            tv_action_1.visibility = android.view.View.GONE
            tv_action_2.text = "投放"
            iv_check_all.isSelected = checkState1
        } else if (vp_fragment.currentItem == 1) {
            ll_bottom_1.visibility = if (adfragment2.list_device.size > 0) android.view.View.VISIBLE else android.view.View.GONE
            allCheckCount = adfragment2.list_select.size
            tv_action_1.text = "加入收藏"
            tv_action_2.text = "投放"
            tv_action_1.visibility = android.view.View.VISIBLE
            iv_check_all.isSelected = checkState2
        } else {
            ll_bottom_1.visibility = if (adfragment3.list_device.size > 0) android.view.View.VISIBLE else android.view.View.GONE
            allCheckCount = adfragment3.list_select.size
            tv_action_1.text = "取消收藏"
            tv_action_1.visibility = android.view.View.VISIBLE
            tv_action_2.text = "投放"
            iv_check_all.isSelected = checkState3
        }
        // The selected count fills the placeholder in the choose_device_with_numb string resource.
        tv_device_numb.text = getString(R.string.choose_device_with_numb, allCheckCount)
    }



    var pageIndex = 1

    companion object {
        const val BUNDLE_PAGE_INDEX = "page_index"
    }

    /**
     *获取所有选中的设备id  多个设备id中间,隔开
     * @return String
     */
    private fun getDeviceIds(list:HashSet<DeviceBean>): String {
        // Example: facilityIds "12" and "7" give "12,7,", and the trailing comma is trimmed to
        // "12,7". An empty set returns an empty string. Order follows HashSet iteration.
        var sb = StringBuilder()
        for (i in 0..(list.size - 1)) {
            sb.append(list.elementAt(i).facilityId + ",")
        }
        return if (sb.length != 0) sb.toString().substring(0, sb.toString().length - 1) else sb.toString()
    }

    var adapterGroups: BaseQuickAdapter<ColletCountModel, BaseViewHolder>? = null
    var listGroups: ArrayList<ColletCountModel> = ArrayList<ColletCountModel>()
    var areaPopWindow: CustomPopupWindow? = null

    // 操作类型：1取消收藏 0添加收藏
    private fun operateDeviceCollect( type: Int,ids: String,group: String?) {
        showLoading("操作中")
        var url = HttpUrl.device_collect_many
        // If App.app is null, params stays null, the safe-call puts are skipped, and the request
        // is sent with null params.
        var params = App.app?.getParams_2()
        params?.put("facilityIds", ids)
        params?.put("type ", type)
        if(group!=null){
            params?.put("groupName  ", group)
        }
        HttpRequst.getInstall().go(
                url,
                params,
                Method.POST,
                object : HttpResponse<BaseModel>() {

                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        if (response?.code == 0) {
                            toast("操作成功")
                            EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DEVICE_COLLECT_CHANGE_KEY,""))
                        }else{
                            toast(response?.message)
                        }
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                }
        )
    }
}
