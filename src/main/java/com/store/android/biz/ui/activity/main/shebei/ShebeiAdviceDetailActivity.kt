/*
 * Shows one device, passed in as a serialized DeviceBean extra, in a four-tab pager. Each tab is
 * the same run-data fragment built with the device's facilityNo and facilityId and a type code "0"
 * to "3". The codes follow the title order: run time, ads, interaction and earnings. setParams
 * must create the fragments before initFragments runs, because initFragments unwraps them with !!.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.ui.fragment.plan.ShebeiRunDataFragment

import core.library.com.base.BaseViewPagerActivity

import org.jetbrains.anko.onClick

class ShebeiAdviceDetailActivity : BaseViewPagerActivity() {

    private var adfragment1: ShebeiRunDataFragment? = null
    private var adfragment2: ShebeiRunDataFragment? = null
    private var adfragment3: ShebeiRunDataFragment? = null
    private var adfragment4: ShebeiRunDataFragment? = null
    private var device: DeviceBean? = null

    override fun initTitles(): MutableList<String> {
        return arrayListOf("运行时长", "广告", "互动", "收益")
    }

    override fun initFragments(): MutableList<Fragment> {
        // Throws if setParams has not created the fragments yet; the list order must match
        // initTitles.
        return arrayListOf(adfragment1!!, adfragment2!!, adfragment3!!, adfragment4!!)
    }

    private fun initListener() {
        baseright_tv.onClick {
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Becomes null when no device extra was passed.
        title = device?.facilityNo
        initListener()
    }

    companion object {
        const val BUNDLE_DEVICE_INFO = "device_info"

    }

    override fun setParams() {
        // A missing extra yields null, and the fragments then receive null number and id.
        device = intent.getSerializableExtra(BUNDLE_DEVICE_INFO) as DeviceBean?
        ContentLayoutId = R.layout.activity_shebei_manage
        adfragment1 = ShebeiRunDataFragment.newInstance(device?.facilityNo,device?.facilityId,"0")
        adfragment2 = ShebeiRunDataFragment.newInstance(device?.facilityNo,device?.facilityId,"1")
        adfragment3 = ShebeiRunDataFragment.newInstance(device?.facilityNo,device?.facilityId,"2")
        adfragment4 = ShebeiRunDataFragment.newInstance(device?.facilityNo,device?.facilityId,"3")
    }

    override fun isUseIndicator(): Boolean {
        return false
    }
}
