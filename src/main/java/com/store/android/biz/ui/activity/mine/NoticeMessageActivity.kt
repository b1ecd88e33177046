/*
 * Shows the notice message settings screen: setParams sets its title and layout, and init does
 * nothing more.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle

import com.store.android.biz.R

import core.library.com.base.BaseActivity

class NoticeMessageActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {

    }

    override fun setParams() {
        title = "消息通知设置"
        ContentLayoutId = R.layout.activity_notice_message
    }
}
