/*
 * Shows the title, time and content of one NotifyModel passed in as an intent extra. setParams
 * reads the extra and sets the layout, and init relies on it having run first. If the extra is
 * missing, init leaves the title and all fields untouched.
 */
package com.store.android.biz.ui.activity.main.notify

import android.os.Bundle
import android.widget.TextView
import com.store.android.biz.R
import com.store.android.biz.model.NotifyModel
import core.library.com.base.BaseActivity

class NotifyDetailActivity : BaseActivity() {

    companion object {
        const val BUNDLE_NOTIFY = "notify"
    }

    var notifyModel : NotifyModel? = null

    override fun init(savedInstanceState: Bundle?) {
        notifyModel?.let {
            setTitle("消息详情")
            findViewById<TextView>(R.id.tv_title).text = it.title
            findViewById<TextView>(R.id.tv_time).text = it.createTime
            findViewById<TextView>(R.id.tv_content).text = it.content
        }
    }

    override fun setParams() {
        // The literal key matches BUNDLE_NOTIFY, which NotifyListActivity uses when it starts this
        // screen.
        notifyModel = intent.getSerializableExtra("notify") as NotifyModel?
        ContentLayoutId = R.layout.activity_notify_detail
    }
}
