/*
 * Shows two pager tabs, device management and device maintenance, and opens on the tab the caller
 * names in PAGE_INDEX. The right image posts HOME_PAGE_POS_KEY with value 2 on the EventBus before
 * closing. The right text simply closes the screen.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.plan.ShebeiDefendFragment
import com.store.android.biz.ui.fragment.plan.ShebeiListFragment
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseViewPagerActivity

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick

class ShebeiManageActivity : BaseViewPagerActivity() {

    var page = 0
    override fun setParams() {
        // Defaults to 0, the management tab; init applies it after super.init.
        page = intent.getIntExtra(IntentParams.PAGE_INDEX, 0)
        ContentLayoutId = R.layout.activity_shebei_manage
    }

    /**
     * Gap between tab titles, read from a dimension resource in pixels.
     */
    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.dp_40)
    }

    override fun isUseIndicator(): Boolean {
        return false
    }

    override fun initTitles(): List<String> {
        return arrayListOf<String>("设备管理", "设备维护")
    }

    private val deviceListFragment = ShebeiListFragment.newInstance("0", null)
    private val maintainFragment = ShebeiDefendFragment.newInstance("0")

    override fun initFragments(): List<Fragment> {
        return arrayListOf<Fragment>(deviceListFragment, maintainFragment)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("设备")
        setRightImageBackground(R.mipmap.icon_device_shuju)
        initListener()

        // The index follows initFragments order: 0 is the device list and 1 is maintenance.
        mVpFragment.currentItem = page
        baseright_image.onClick {
            // 通知首页切换页签后关闭
            EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.HOME_PAGE_POS_KEY,2))
            finish()
        }
    }


    private fun initListener() {
        // This closes the screen without posting any EventBus message, unlike the right image
        // handler.
        baseright_tv.onClick {
            finish()
        }
    }

}
