package com.store.android.biz.jobs

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.RemoteControlActivity
import com.store.android.biz.ui.activity.main.display.DisplayDetailActivity
import com.store.android.biz.ui.activity.main.display.DisplayDeviceChooseActivity
import com.store.android.biz.ui.activity.main.display.DisplayHomeActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.fragment.mine.WlanDeviceFragment
import com.store.android.biz.ui.fragment.release.poster.fragment.DisplayDeviceListFragment
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

/** J15 (the demo centre: demo videos bound to demo devices) and J16 (remote control of a box, interactive devices). */
class DisplayTest : AppTest() {

    private val agent = "\"role\":1,\"part\":1"
    private val video = """{"id":7,"title":"Spring menu","content":"<p>New dishes</p>","coverUrl":"http://files.example.com/c.png",
        "videoUrl":"http://files.example.com/v.mp4"}"""
    private val screen = """{"id":3,"facilityName":"Lobby screen","useStatus":0}"""
    private val box = """{"name":"Box A","position":"Hall","region":"1 Main St","macNo":"AA:BB:CC:00:11:22","useStatus":0}"""

    private fun ok(data: String = "null") = """{"code":0,"message":"success","data":$data}"""
    private fun list(vararg items: String) = ok("""{"records":[${items.joinToString(",")}],"total":${items.size}}""")
    private fun json(path: String) = JsonParser.parseString(stub.last(path).json).asJsonObject

    /** Waits as [waitFor] does, letting the main looper's clock run too (the refresh layout starts late). */
    private fun wait(what: String, done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 480, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun dialog(): android.app.Dialog {
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun toasted(text: String) = wait("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    private fun displayHome(): DisplayHomeActivity {
        answer(HttpUrl.display_center_home, ok("""{"showList":[$video],"tags":[{"id":2,"value":"Food"}]}"""))
        answer(HttpUrl.display_with_tag, list(video))
        val main = startAs(agent)
        main.findViewById<View>(R.id.card_yanshi).performClick()
        return follow(DisplayHomeActivity::class.java)
    }

    @Test
    fun agentPushesADemoVideoToADemoScreen() {
        answer(HttpUrl.business_device, ok("[$screen]"))
        answer(HttpUrl.display_bind, ok())
        val home = displayHome()
        var videos: RecyclerView? = null
        wait("demo videos") {
            videos = home.supportFragmentManager.fragments.filterIsInstance<DisplayDeviceListFragment>()
                .firstOrNull { it.categoryId == "2" }?.view?.findViewById(R.id.rv_list)
            (videos?.adapter?.itemCount ?: 0) >= 1
        }
        assertEquals("2", stub.last(HttpUrl.display_with_tag).params["categoryId"])
        val row = rows(videos!!).first { texts(it).contains("Spring menu") }
        row.performClick()
        val detail = follow(DisplayDetailActivity::class.java)
        assertEquals("Spring menu", detail.findViewById<android.widget.TextView>(R.id.tv_display_title).text.toString())
        detail.findViewById<View>(R.id.tv_toufang).performClick()
        val choose = follow(DisplayDeviceChooseActivity::class.java)
        val devices = choose.findViewById<RecyclerView>(R.id.rv_list)
        wait("demo screens") { devices.adapter?.itemCount == 1 && choose.list_shop_device.size == 1 }
        val screenRow = rows(devices)[0]
        assertTrue(texts(screenRow).containsAll(listOf("Lobby screen", "在线")))
        screenRow.performClick()
        choose.findViewById<View>(R.id.tv_toufang).performClick()
        wait("bind") { stub.last(HttpUrl.display_bind) != null }
        assertEquals("3", stub.last(HttpUrl.display_bind).params["ids"])
        assertEquals("7", stub.last(HttpUrl.display_bind).params["showId"])
        val result = follow(SubmitResultActivity::class.java)
        assertEquals(5, result.intent.getIntExtra("result_type", 0))
    }

    @Test
    fun agentPicksAWlanBoxAndSendsKeyPresses() {
        answer(HttpUrl.wifiFacility_List, list(box))
        answer(HttpUrl.sendBoxMessage, ok())
        val main = startAs(agent)
        main.findViewById<View>(R.id.release_img).performClick()
        idle()
        main.findViewById<View>(R.id.remote_control).performClick()
        val remote = follow(RemoteControlActivity::class.java)
        remote.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("没有连接设备", ShadowToast.getTextOfLatestToast())
        remote.findViewById<View>(R.id.tv_connect).performClick()
        dialog().findViewById<View>(R.id.item_two).performClick()
        idle()
        val fragment = (remote as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WlanDeviceFragment>().first()
        val boxes = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        wait("boxes") { boxes.adapter?.itemCount == 1 }
        rows(boxes)[0].performClick()
        fragment.requireView().findViewById<View>(R.id.tv_sumbit).performClick()
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        assertEquals("Box A-Hall", remote.findViewById<android.widget.TextView>(R.id.tv_tips).text.toString())
        remote.findViewById<View>(R.id.tv_ok).performClick()
        wait("key press") { stub.last(HttpUrl.sendBoxMessage) != null }
        val sent = json(HttpUrl.sendBoxMessage)
        assertTrue(sent.toString(), sent.toString().contains("AA:BB:CC:00:11:22"))
        assertTrue(sent.toString(), sent.toString().contains("23"))
    }
}
