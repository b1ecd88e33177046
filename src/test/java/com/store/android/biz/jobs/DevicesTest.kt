package com.store.android.biz.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.shebei.ShebeiHomeListActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.url.HttpUrl
import org.junit.Test

class DevicesTest : AppTest() {

    private fun rows(list: RecyclerView): Int {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 4000)
        return list.adapter!!.itemCount
    }

    private fun later(ms: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    @Test
    fun smoke() {
        val main = startAs("\"role\":2,\"part\":2")
        idle()
        val cats = main.findViewById<RecyclerView>(R.id.rv_category)
        println("cats=" + rows(cats))
        cats.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val list = follow(ShebeiHomeListActivity::class.java)
        later(1000)
        waitFor("devices") { stub.last(HttpUrl.device_list) != null }
        Thread.sleep(300); idle()
        println("TEXTS " + texts(list.window.decorView))
        println("REQ " + stub.last(HttpUrl.device_list).params)
    }
}
