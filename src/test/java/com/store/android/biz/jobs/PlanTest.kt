package com.store.android.biz.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.plan.AdvertChooseActivity
import com.store.android.biz.ui.activity.main.plan.PlanDetailActivity
import com.store.android.biz.ui.activity.main.plan.PlanHomeActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.main.shebei.SheBeiChooseActivity
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J9 (publish an ad plan) and J10 (manage plans and their statistics). */
class PlanTest : AppTest() {

    private val ok = """"code":0,"message":"success""""
    private val devices = """{$ok,"data":{"total":2,"records":[
        {"facilityId":"12","screenType":0,"businessName":"Shop A","installPosition":"Door"},
        {"facilityId":"15","screenType":1,"businessName":"Shop B","installPosition":"Till"}]}}"""

    /** Hands the result [child] finished with back to [parent], as the system does. */
    private fun returnTo(parent: Activity, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Like waitFor, but lets the main looper's clock run on, for delayed posts such as SmartRefresh's autoRefresh. */
    private fun await(what: String, done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun pickToday(field: TextView) {
        field.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_tv).performClick()
    }

    @Test
    fun merchantPublishesACustomPlanFromTheHomeCard() {
        answer(HttpUrl.plan_config, """{$ok,"data":{"planAdvanceCoin":"2","planAdvanceCount":"100"}}""")
        answer(HttpUrl.device_list, devices)
        answer(HttpUrl.advertInfo, """{$ok,"data":{"records":[{"id":7,"name":"Spring sale","coverPath":"","showType":0}]}}""")
        answer(HttpUrl.plan_save, """{$ok,"data":{"id":31}}""")
        val main = startAs("\"role\":2,\"part\":2")
        waitFor("plan config") { stub.last(HttpUrl.plan_config) != null }
        main.findViewById<View>(R.id.card_toufang).performClick()
        val publish = follow(PlanPublish2Activity::class.java)

        publish.findViewById<View>(R.id.tv_shebei_count).performClick()
        val choose = follow(SheBeiChooseActivity::class.java)
        await("devices") { choose.findViewById<RecyclerView>(R.id.rv_list).adapter != null }
        choose.findViewById<View>(R.id.ll_check_all).performClick()
        choose.findViewById<View>(R.id.tv_complete).performClick()
        returnTo(publish, choose)
        assertEquals("已选2台设备", publish.findViewById<TextView>(R.id.tv_shebei_choosed).text.toString())

        publish.findViewById<View>(R.id.card_v_w).performClick()
        val material = follow(AdvertChooseActivity::class.java)
        await("materials") { (material.findViewById<RecyclerView>(R.id.rv_list).adapter?.itemCount ?: 0) > 0 }
        rows(material.findViewById(R.id.rv_list))[0].performClick()
        material.findViewById<View>(R.id.tv_complete).performClick()
        returnTo(publish, material)

        publish.findViewById<View>(R.id.rl_display).performClick()
        pickToday(publish.findViewById(R.id.tv_start_time))
        pickToday(publish.findViewById(R.id.tv_end_time))
        assertEquals("4.0", publish.findViewById<TextView>(R.id.tv_need_coin).text.toString())
        publish.findViewById<View>(R.id.tv_publish).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMain).performClick()
        val result = follow(SubmitResultActivity::class.java)

        val sent = JsonParser.parseString(stub.last(HttpUrl.plan_save).json).asJsonObject
        assertEquals(7, sent["advertId"].asInt)
        assertEquals(7, sent["verticalAdvertId"].asInt)
        assertEquals(1, sent["obj"].asInt)
        assertEquals(listOf("12", "15"), sent["ids"].asJsonArray.map { it.asString }.sorted())
        assertEquals("投放计划创建成功", result.findViewById<TextView>(R.id.tv_state).text.toString())
        assertTrue(texts(result.findViewById(R.id.tv_not_enough_tips)).first().startsWith("计划需要广告点数4.0点"))
    }

    @Test
    fun merchantStopsARunningPlanFromThePlanList() {
        val plan = """{"id":31,"name":"Spring plan","obj":1,"status":3,"targetType":0,"type":0,"screenCount":2,"playCount":40}"""
        answer(HttpUrl.plan_list, """{$ok,"data":{"records":[$plan]}}""")
        answer(HttpUrl.plan_tongji, """{$ok,"data":{"all":"1","playing":"1","verifyFail":"0","waitPlay":"0","budgetShort":"0"}}""")
        answer(HttpUrl.plan_detail, """{$ok,"data":$plan}""")
        answer(HttpUrl.plan_stop, """{$ok}""")
        startAs("\"role\":2,\"part\":2")
        val home = open(PlanHomeActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rv_plan_list)
        await("plans") { list.adapter != null }
        val row = rows(list)[0]
        assertTrue(texts(row).contains("Spring plan"))
        row.performClick()
        val detail = follow(PlanDetailActivity::class.java)
        detail.findViewById<View>(R.id.tv_stop_plan).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMain).performClick()
        waitFor("stop") { stub.last(HttpUrl.plan_stop) != null }
        Thread.sleep(300); idle()
        assertEquals("31", stub.last(HttpUrl.plan_stop).params["id"])
        assertEquals("1", stub.last(HttpUrl.plan_stop).params["role"])
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }
}
