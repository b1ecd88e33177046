/*
 * Fragment that only supplies the fragment_ad layout and sets up no views.
 */
package com.store.android.biz.ui.fragment

import com.store.android.biz.R

import core.library.com.base.BaseFragment

class AdFragment : BaseFragment() {

    override fun setUpView() {

    }

    override fun setParams(): Int {
       return R.layout.fragment_ad
    }

}
