/*
 * Lets the user pick devices on the two pages of a ViewPager, each a ShebeiChooseFragment, and
 * returns the picks to the caller. Tapping a title or swiping keeps the pager and the bold title
 * in step. The select-all toggle goes out over EventBus for the fragments to act on.
 * showCheckAllCount merges the fragments' list_select sets into list_all_select and shows the
 * count, and Complete turns that merged set into DeviceIdBean items and finishes with RESULT_OK.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.ui.fragment.plan.ShebeiChooseFragment
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity

import kotlinx.android.synthetic.main.activity_shebei_choose.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick

import walawala.ai.adapter.MainPageAdapter

class SheBeiChooseActivity : BaseActivity() {
    /**
     * Start page index, read from the intent in setParams; it must be set before initfragment,
     * which moves the pager to it.
     */
    var page = 0
    var allCheckCount = 0
    var checkState = false
    //适配器
    private lateinit var mPagerAdapter: MainPageAdapter
    //fragment集合
    private var adfragment1: ShebeiChooseFragment = ShebeiChooseFragment.newInstance("2")
    private var adfragment2: ShebeiChooseFragment = ShebeiChooseFragment.newInstance("3")
    private val fragmentList = ArrayList<Fragment>()
    var tvlist = ArrayList<TextView>()
    /**
     * Union of both fragments' selections; as a HashSet it keeps a bean found in both lists only
     * once, judged by DeviceBean's equals and hashCode.
     */
    var list_all_select = HashSet<DeviceBean>()
    override fun init(savedInstanceState: Bundle?) {
        initfragment()
        showCheckAllCount()
    }

    private fun initfragment() {
        fragmentList.add(adfragment1)
        fragmentList.add(adfragment2)
        //适配器绑定
        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList)
        //通过适配器给viewpager关联数据
        page_view_tv.adapter = mPagerAdapter
        // 页面改变时的监听事件
        page_view_tv.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectTextView(position)
            }
        })
        tvlist.add(sel_1)
        tvlist.add(sel_2)
        page_view_tv.currentItem = page
        // Called directly because setting currentItem to the page the pager is already on, such as
        // 0 on a fresh pager, may not fire onPageSelected.
        selectTextView(page)
        //触发下面的点击事件监听器
        sel_1.onClick {
            page_view_tv.currentItem = 0// 点击标题时,显示不同的条目内容.
        }
        sel_2.onClick {
            page_view_tv.currentItem = 1// 点击标题时,显示不同的条目内容.
        }

        //全选
        ll_check_all.onClick {
            // Each tap flips the state, so the first tap posts true to the fragments and the next
            // posts false.
            checkState = !checkState
            iv_check_all.isSelected = checkState
            val message = MessageUtils.getInstance(EventBusTag.DIVICE_ALL_SELECT_CHANGE_KEY, checkState)
            EventBus.getDefault().post(message)
        }

        //完成
        tv_complete.onClick {
            if (list_all_select.size == 0) {
                toast("您还没有选择任何设备")
                return@onClick
            }
            var ids = ArrayList<DeviceIdBean>()
            // The set is walked by index, and HashSet order is undefined, so the ids need not come
            // out in on-screen order.
            for (i in 0..list_all_select.size - 1) {
                //获取屏幕类型
                var screenType = list_all_select.elementAt(i).screenType
                //获取设备id
                var sel_facilityId = list_all_select.elementAt(i).facilityId
                // A null screenType or facilityId throws NullPointerException, and a facilityId
                // that is not numeric text throws NumberFormatException, so no result is set.
                ids.add(DeviceIdBean(screenType!!, sel_facilityId!!.toInt()))
            }
            val eaIntent = Intent()
            eaIntent.putParcelableArrayListExtra("device_ids", ids)
            setResult(Activity.RESULT_OK, eaIntent)
            finish()
        }
    }

    /**
     * Rebuilds from scratch on each call, so items deselected in a fragment drop out of the count
     * too.
     */
    fun showCheckAllCount() {
        allCheckCount = 0
        list_all_select.clear()
        list_all_select.addAll(adfragment1.list_select)
        list_all_select.addAll(adfragment2.list_select)
        allCheckCount = list_all_select.size
        tv_device_numb.text = getString(R.string.choose_device_with_numb, allCheckCount)
    }

    override fun setParams() {
        page = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        title = "添加设备"
        ContentLayoutId = R.layout.activity_shebei_choose
        registeredEvenBus = true
    }

    // 设置当前选中项,使得当前项字体加粗,其余项恢复原状.
    fun selectTextView(tag: Int) {
        for ((i, tv_select) in tvlist.withIndex()) {
            if (i == tag) {// 说明该条目是需要加粗的选中项
                tv_select.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tv_select.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun EvenBusMessage(result: MessageUtils) {
        super.EvenBusMessage(result)
    }

}
