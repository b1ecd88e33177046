/*
 * Drives the plan screens end to end under Robolectric. Each test sets canned server replies with
 * answer, starts the main screen or a plan screen for a login, and taps through the activities. It
 * then checks the views and the requests that stub recorded. Robolectric does not return a child
 * activity's result by itself, so returnTo hands it back to the parent after the child finishes.
 * Dialogs, refresh layouts and lists only fill in once the main looper runs, so dialog, rows and
 * settle step or wait on it before views are read. A reply must be set before the tap that fetches
 * it; answering the same path again changes what the next fetch gets.
 */
package com.store.android.biz.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.model.PlanModelListBean
import com.store.android.biz.ui.activity.main.event.EventChooseActivity
import com.store.android.biz.ui.activity.main.plan.AdvertChooseActivity
import com.store.android.biz.ui.activity.main.plan.PlanDetailActivity
import com.store.android.biz.ui.activity.main.plan.PlanHomeActivity
import com.store.android.biz.ui.activity.main.plan.PlanOverViewActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.main.plan.PlanWithShopActivity
import com.store.android.biz.ui.activity.main.plan.ShebeiChooseDelActivity
import com.store.android.biz.ui.activity.main.plan.ShebeiChooseMineActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.main.shebei.SheBeiChooseActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeShowiListActivity
import com.store.android.biz.ui.fragment.plan.ShebeiChooseFragment
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Creating an ad plan and publishing it to devices; managing plans and seeing their statistics. */
class PlanTest : AppTest() {

    /**
     * Code and message fragment spliced inside the braces of each success reply; the failure tests
     * write their own body with code 1 and a message.
     */
    private val ok = """"code":0,"message":"success""""
    /**
     * Login fields handed to startAs for the merchant tests; the agent tests pass role 1 and part
     * 1 instead.
     */
    private val merchant = "\"role\":2,\"part\":2"
    /**
     * Two devices, ids 12 and 15, with screenType 0 and 1. The publish tests rely on this pair:
     * checking all gives two devices, and one of them has screen type 1, which triggers the
     * missing-material warning.
     */
    private val devices = """{$ok,"data":{"total":2,"records":[
        {"facilityId":"12","screenType":0,"businessName":"Shop A","installPosition":"Door"},
        {"facilityId":"15","screenType":1,"businessName":"Shop B","installPosition":"Till"}]}}"""
    /**
     * Plan config used in the coin arithmetic: with two devices the page shows 2 × 100 = 200.0
     * plays and 2 × 2 = 4.0 coins.
     */
    private val config = """{$ok,"data":{"planAdvanceCoin":"2","planAdvanceCount":"100"}}"""
    /**
     * A single material with id 7 and showType 0. chooseMaterial taps the first row, so 7 is what
     * later appears as advertId.
     */
    private val material = """{$ok,"data":{"records":[{"id":7,"name":"Spring sale","coverPath":"","showType":0}]}}"""

    /**
     * Plan id 31 of business 8, with status, obj and extra varying. extra is appended inside the
     * object, so it must start with a comma. Id 31 and business 8 come back in the stop, delete
     * and agent-list request params.
     */
    private fun plan(status: Int, obj: Int = 1, extra: String = "") =
        """{"id":31,"name":"Spring plan","obj":$obj,"status":$status,"targetType":0,"type":0,"businessId":8,"screenCount":2,"playCount":40$extra}"""

    /** Like waitFor, but lets the main looper's clock run on (SmartRefresh's autoRefresh and dialogs wait for it). */
    /** The dialog shown last, once its window is attached (BaseDialog binds its views then). */
    private fun dialog(): Dialog {
        // Runs the main looper's clock 100 ms so the dialog opened by the last tap is attached and
        // its views are bound. getLatestDialog returns the newest dialog, so calling this before a
        // tap would return an older one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return ShadowDialog.getLatestDialog()
    }

    /** Hands the result [child] finished with back to [parent], as the system does. */
    private fun returnTo(parent: Activity, child: Activity) {
        // If the child did not finish, its complete button had no effect, and the test fails here.
        // receiveResult then replays the child's result code and intent into the parent, and idle
        // runs the work the parent posts in response.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** The rows of a list once it has some. */
    private fun rows(list: RecyclerView): List<View> {
        // Waits until the adapter has items and the first item's view type is below the fixed
        // bound, then lays the list out.
        settle("rows") { (list.adapter?.itemCount ?: 0) > 0 && list.adapter!!.getItemViewType(0) < 0x111 }
        // A 480×1600 layout gives holders only to rows inside that area. mapNotNull drops the
        // rest, so the result can be shorter than itemCount.
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Counts recorded requests to one path, so a step can be compared before and after, for
     * example to show that a refused publish sends no plan_save.
     */
    private fun count(path: String) = stub.requests().count { it.path == path }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Opens the date picker on the field and confirms its current choice, so start and end both
     * get the picker's default day.
     */
    private fun pickToday(field: TextView) {
        field.performClick()
        dialog().findViewById<View>(R.id.success_tv).performClick()
    }

    /**
     * Picks the first material in the chooser and hands it back to the publish page. It also
     * checks that the chooser asked for showType 0.
     */
    private fun chooseMaterial(publish: PlanPublish2Activity) {
        publish.findViewById<View>(R.id.card_v_w).performClick()
        val choose = follow(AdvertChooseActivity::class.java)
        rows(choose.findViewById(R.id.rv_list))[0].performClick()
        choose.findViewById<View>(R.id.tv_complete).performClick()
        returnTo(publish, choose)
        assertEquals("0", stub.last(HttpUrl.advertInfo).params["showType"])
    }

    /**
     * Opens a category tile on the main screen; index 2 is the tile these tests expect to open
     * PlanHomeActivity.
     */
    private fun openTile(main: Activity, index: Int) {
        rows(main.findViewById(R.id.rv_category))[index].performClick()
    }

    @Test
    fun merchantPublishesACustomPlanFromTheHomeCardAndSeesTheCoinsItNeeds() {
        // All four replies are set first because the flow fetches config, devices, materials and
        // save in that order.
        answer(HttpUrl.plan_config, config)
        answer(HttpUrl.device_list, devices)
        answer(HttpUrl.advertInfo, material)
        answer(HttpUrl.plan_save, """{$ok,"data":{"id":31}}""")
        val main = startAs(merchant)
        main.findViewById<View>(R.id.card_toufang).performClick()
        val publish = follow(PlanPublish2Activity::class.java)

        publish.findViewById<View>(R.id.tv_shebei_count).performClick()
        val choose = follow(SheBeiChooseActivity::class.java)
        // Called only to wait until the device page inside the pager has loaded rows before
        // check-all is tapped.
        rows(choose.findViewById<ViewPager>(R.id.page_view_tv).findViewById(R.id.rv_list))
        choose.findViewById<View>(R.id.ll_check_all).performClick()
        assertEquals("已选择2台设备", text(choose, R.id.tv_device_numb))
        choose.findViewById<View>(R.id.tv_complete).performClick()
        returnTo(publish, choose)
        assertEquals("已选2台设备", text(publish, R.id.tv_shebei_choosed))
        chooseMaterial(publish)
        publish.findViewById<View>(R.id.rl_display).performClick()
        pickToday(publish.findViewById(R.id.tv_start_time))
        pickToday(publish.findViewById(R.id.tv_end_time))
        // With both devices chosen and start equal to end, plays are 2 × 100 and coins are 2 × 2.
        assertEquals("200.0", text(publish, R.id.tv_show_count))
        assertEquals("4.0", text(publish, R.id.tv_need_coin))

        // Only one material was picked, so publishing warns that the one screen-type-1 device has
        // none. btnMain goes on and saves anyway.
        publish.findViewById<View>(R.id.tv_publish).performClick()
        val missing = dialog()
        assertTrue(missing.findViewById<TextView>(R.id.txtMessage).text.startsWith("您没有为1台竖屏设备设置添加素材"))
        missing.findViewById<View>(R.id.btnMain).performClick()
        val result = follow(SubmitResultActivity::class.java)
        val sent = JsonParser.parseString(stub.last(HttpUrl.plan_save).json).asJsonObject
        // After confirming, material 7 is sent as both advertId and verticalAdvertId; obj 1 and
        // targetType 0 mark the custom display plan.
        assertEquals(listOf(1, 0, 7, 7), listOf("obj", "targetType", "advertId", "verticalAdvertId").map { sent[it].asInt })
        assertEquals(listOf("12", "15"), sent["ids"].asJsonArray.map { it.asString }.sorted())
        assertEquals(4.0f, sent["needCoin"].asFloat)
        assertEquals("投放计划创建成功", text(result, R.id.tv_state))
        // The result page compares the 4.0 needed with the login's coins, which is 0 because the
        // merchant login carries no advertCoinAll.
        assertTrue(text(result, R.id.tv_not_enough_tips).startsWith("计划需要广告点数4.0点，您当前拥有0点"))
    }

    @Test
    fun theCustomPlanOpensAndSaysWhyWhenItsConfigCannotBeFetched() {
        // A non-zero code still lets the publish page open in custom mode; the server's message is
        // toasted.
        answer(HttpUrl.plan_config, """{"code":1,"message":"配置获取失败"}""")
        startAs(merchant).findViewById<View>(R.id.card_toufang).performClick()
        val publish = follow(PlanPublish2Activity::class.java)
        assertEquals("自定义广告计划", text(publish, R.id.basetitle_tv))
        assertEquals("配置获取失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aUserWithNoFavouriteGroupsTapsTheGroupFilterAndNoChoiceOpens() {
        answer(HttpUrl.plan_config, config)
        answer(HttpUrl.device_list, devices)
        // An empty group list. After the request returns, no new dialog and no new toast may
        // appear.
        answer(HttpUrl.group_device_num, """{$ok,"data":[]}""")
        startAs(merchant).findViewById<View>(R.id.card_toufang).performClick()
        follow(PlanPublish2Activity::class.java).findViewById<View>(R.id.tv_shebei_count).performClick()
        val choose = follow(SheBeiChooseActivity::class.java)
        // The pager holds several choose fragments; the one whose group row is visible is the
        // favourites page.
        val favourites = (choose as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShebeiChooseFragment>()
            .first { it.contentView.findViewById<View>(R.id.ll_group).visibility == View.VISIBLE }
        val group = favourites.contentView.findViewById<TextView>(R.id.tv_group)
        // The latest dialog and the toast count are recorded before the tap and compared after it.
        val shown = ShadowDialog.getLatestDialog()
        val toasts = ShadowToast.shownToastCount()
        group.performClick()
        waitFor("groups") { stub.last(HttpUrl.group_device_num) != null }
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun anOwnShopPlanWithAnEventIsFreeAndRefreshesThePlanLists() {
        answer(HttpUrl.plan_config, config)
        answer(HttpUrl.plan_list, """{$ok,"data":{"records":[]}}""")
        answer(HttpUrl.device_list, devices)
        answer(HttpUrl.advertInfo, material)
        answer(HttpUrl.event_list, """{$ok,"data":{"records":[{"id":5,"name":"Coffee voucher","type":0,"specialPrice":10,"condition":0,"status":2,"activityStatus":1}]}}""")
        val main = startAs(merchant)
        // Baseline count, since the main screen may already have fetched plan lists before the
        // tile is opened.
        val lists = count(HttpUrl.plan_list)
        openTile(main, 2)
        val home = follow(PlanHomeActivity::class.java)
        // Opening the plan home is expected to fetch plan_list at least twice.
        settle("plan lists") { count(HttpUrl.plan_list) >= lists + 2 }
        home.findViewById<View>(R.id.baseright_image).performClick()
        val publish = follow(PlanPublish2Activity::class.java)
        // Own-shop mode is free: it hides the coin box and lists the two devices, fetched with
        // queryType 0.
        publish.findViewById<View>(R.id.tv_own_shop).performClick()
        assertEquals("本店广告计划", text(publish, R.id.basetitle_tv))
        assertEquals(View.VISIBLE, publish.findViewById<View>(R.id.tv_free).visibility)
        assertEquals(View.GONE, publish.findViewById<View>(R.id.ll_need_coins).visibility)
        assertEquals(2, rows(publish.findViewById(R.id.rv_screen)).size)
        assertEquals("0", stub.last(HttpUrl.device_list).params["queryType"])
        publish.findViewById<View>(R.id.tv_shebei_count).performClick()
        val mine = follow(ShebeiChooseMineActivity::class.java)
        // Checks only the first device, so the save sends id 12 alone.
        rows(mine.findViewById(R.id.rv_list))[0].findViewById<View>(R.id.ll_check).performClick()
        mine.findViewById<View>(R.id.tv_complete).performClick()
        returnTo(publish, mine)
        assertEquals("已选1台设备", text(publish, R.id.tv_shebei_choosed))
        chooseMaterial(publish)
        publish.findViewById<View>(R.id.rl_yingxiao).performClick()
        publish.findViewById<View>(R.id.tv_add_event).performClick()
        val events = follow(EventChooseActivity::class.java)
        rows(events.findViewById(R.id.rv_list))[0].performClick()
        returnTo(publish, events)
        assertEquals("Coffee voucher", text(publish, R.id.tv_coupon_name))

        publish.findViewById<View>(R.id.tv_publish).performClick()
        follow(SubmitResultActivity::class.java)
        val sent = JsonParser.parseString(stub.last(HttpUrl.plan_save).json).asJsonObject
        // obj 0 is the own-shop plan, targetType 1 follows rl_yingxiao, and activityId is the
        // chosen event 5.
        assertEquals(listOf(0, 1, 5), listOf("obj", "targetType", "activityId").map { sent[it].asInt })
        assertEquals(listOf("12"), sent["ids"].asJsonArray.map { it.asString })
        // No dates were picked, so startTime is either absent or JSON null.
        assertFalse(sent.has("startTime") && !sent["startTime"].isJsonNull)
        // Publishing triggers at least two more plan_list fetches.
        settle("lists refreshed") { count(HttpUrl.plan_list) >= lists + 4 }
    }

    @Test
    fun devicesHandedInFromTheDeviceListForceACustomPlanButANamelessPlanIsRefused() {
        answer(HttpUrl.plan_config, config)
        answer(HttpUrl.device_info_by_ids, """{$ok,"data":[{"facilityId":"12","screenType":0,"businessName":"Shop A"},{"facilityId":"15","screenType":1,"businessName":"Shop B"}]}""")
        startAs(merchant)
        val ids = arrayListOf(DeviceIdBean(0, 12), DeviceIdBean(1, 15))
        // Devices handed in through device_ids skip the chooser; the page forces custom mode and
        // counts both ids.
        val publish = open(PlanPublish2Activity::class.java, Intent(app, PlanPublish2Activity::class.java)
            .putExtra("page_index_key", 0).putParcelableArrayListExtra("device_ids", ids))
        assertEquals("自定义广告计划", text(publish, R.id.basetitle_tv))
        assertEquals("已选2台设备", text(publish, R.id.tv_shebei_choosed))
        publish.findViewById<View>(R.id.tv_shebei_choosed).performClick()
        val chosen = follow(ShebeiChooseDelActivity::class.java)
        // The removal chooser looks the handed-in devices up with their ids joined by a comma.
        assertEquals("12,15", stub.last(HttpUrl.device_info_by_ids).params["ids"])
        // Tapping row 1 drops device 15, leaving one.
        rows(chosen.findViewById(R.id.rv_list))[1].performClick()
        chosen.findViewById<View>(R.id.tv_complete).performClick()
        returnTo(publish, chosen)
        assertEquals("已选1台设备", text(publish, R.id.tv_shebei_choosed))
        val saved = count(HttpUrl.plan_save)
        // A name of a single space is refused like an empty one: the page shows a toast and sends
        // no plan_save.
        publish.findViewById<EditText>(R.id.et_plan_name).setText(" ")
        publish.findViewById<View>(R.id.tv_publish).performClick()
        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast())
        assertEquals(saved, count(HttpUrl.plan_save))
    }

    @Test
    fun shortCoinsOnTheResultPageOpenThePayDialogAndThePaymentAnswersUnpaid() {
        answer(HttpUrl.businessOrderAdvert_add, """{$ok,"data":{"id":"A100"}}""")
        answer(HttpUrl.appPay, """{$ok,"data":{"appId":"wx0","partnerId":"p1","prepayId":"w1","nonceStr":"n","timeStamp":1700000000,"sign":"s"}}""")
        // The login holds 10 coins and the result page needs 24.0, so the shortfall box is shown.
        startAs("$merchant,\"advertCoinAll\":10")
        val result = open(SubmitResultActivity::class.java, Intent(app, SubmitResultActivity::class.java)
            .putExtra("result_type", 0).putExtra("plan_need_coins", 24.0f))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ll_not_enough).visibility)
        result.findViewById<View>(R.id.tv_buy_coins).performClick()
        val pay = dialog()
        pay.findViewById<View>(R.id.shoping_v_submit).performClick()
        // The payment step ends on this toast after the order and pay requests, so the wait is on
        // the toast.
        settle("payment") { ShadowToast.getTextOfLatestToast() == "未安装微信或微信版本过低" }
        val order = JsonParser.parseString(stub.last(HttpUrl.businessOrderAdvert_add).json).asJsonObject
        // The order is for the shortfall: 24 − 10 = 14 coins, with payType 1 and orderType 0.
        // appPay then gets the returned order id A100.
        assertEquals(listOf(1, 14, 0), listOf("payType", "money", "orderType").map { order[it].asInt })
        assertEquals("A100", stub.last(HttpUrl.appPay).params["orderId"])
        assertEquals("账户广告点数还差14点,广告将无法正常播放", pay.findViewById<TextView>(R.id.tips_name).text)
    }

    @Test
    fun merchantStopsARunningPlanFromThePlanList() {
        answer(HttpUrl.plan_list, """{$ok,"data":{"records":[${plan(3)}]}}""")
        // all 6 feeds tv_shop_num; the other counts are not asserted.
        answer(HttpUrl.plan_tongji, """{$ok,"data":{"all":"6","playing":"1","verifyFail":"2","waitPlay":"0","budgetShort":"3"}}""")
        answer(HttpUrl.plan_detail, """{$ok,"data":${plan(3)}}""")
        answer(HttpUrl.plan_stop, """{$ok}""")
        val main = startAs(merchant)
        openTile(main, 2)
        val home = follow(PlanHomeActivity::class.java)
        val row = rows(home.findViewById(R.id.rv_plan_list))[0]
        // The row shows the plan name, screenCount 2, playCount 40 and the labels for type 0 and
        // targetType 0.
        assertTrue(texts(row).containsAll(listOf("Spring plan", "2", "40", "普通投放", "形象展示")))
        assertEquals("6", text(home, R.id.tv_shop_num))
        row.performClick()
        val detail = follow(PlanDetailActivity::class.java)
        assertEquals("广告计划运行正常，如有问题请联系客服。", text(detail, R.id.tv_tips))
        val shown = texts(detail.window.decorView)  // a merchant's own running custom plan: its own bar, no agent's or shop's
        assertTrue(shown.containsAll(listOf("暂停计划", "购买广告点数")))
        assertFalse(shown.contains("联系客户") || shown.contains("删除计划"))

        // Re-answered before stopping, so the detail reload after the stop sees status 8. That
        // reload drives the paused tip and the continue button.
        answer(HttpUrl.plan_detail, """{$ok,"data":${plan(8)}}""")
        detail.findViewById<View>(R.id.tv_stop_plan).performClick()
        dialog().findViewById<View>(R.id.btnMain).performClick()
        settle("stopped") { text(detail, R.id.tv_tips) == "已经按照您得要求暂停，重启计划后将在隔日开始投放。" }
        // Only id and role are compared; the stop call sends role 1, and other params are ignored.
        assertEquals(mapOf("id" to "31", "role" to "1"), stub.last(HttpUrl.plan_stop).params.filterKeys { it == "id" || it == "role" })
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_continue_plan).visibility)
    }

    @Test
    fun deletingAStoppedShopPlanClosesItsPage() {
        startAs(merchant)
        // The intent carries a PlanModel parsed from the same JSON that the detail reply returns.
        // obj 0 selects the shop bar with its delete button.
        val model = com.google.gson.Gson().fromJson(plan(8, obj = 0), PlanModelListBean.PlanModel::class.java)
        answer(HttpUrl.plan_detail, """{$ok,"data":${plan(8, obj = 0)}}""")
        answer(HttpUrl.plan_del, """{$ok}""")
        val detail = open(PlanDetailActivity::class.java, Intent(app, PlanDetailActivity::class.java).putExtra("plan_info", model))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_bottom_shop).visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_del_plan_1).visibility)
        detail.findViewById<View>(R.id.tv_del_plan_1).performClick()
        dialog().findViewById<View>(R.id.btnMain).performClick()
        // The detail page finishes once the delete reply arrives.
        settle("deleted") { detail.isFinishing }
        assertEquals("31", stub.last(HttpUrl.plan_del).params["id"])
    }

    @Test
    fun aRefusedRestartShowsTheServerMessageAndKeepsThePlan() {
        startAs(merchant)
        val model = com.google.gson.Gson().fromJson(plan(5), PlanModelListBean.PlanModel::class.java)
        answer(HttpUrl.plan_detail, """{$ok,"data":${plan(5)}}""")
        answer(HttpUrl.plan_start, """{"code":1,"message":"广告点数不足"}""")
        // Opening the page fetches the detail once; the refused start must not fetch it again.
        val asked = count(HttpUrl.plan_detail) + 1
        val detail = open(PlanDetailActivity::class.java, Intent(app, PlanDetailActivity::class.java).putExtra("plan_info", model))
        settle("detail") { count(HttpUrl.plan_detail) == asked }
        detail.findViewById<View>(R.id.tv_continue_plan).performClick()
        settle("refused") { ShadowToast.getTextOfLatestToast() == "广告点数不足" }
        assertEquals(asked, count(HttpUrl.plan_detail))
        assertFalse(detail.isFinishing)
    }

    @Test
    fun anAgentAsksToStopACustomersPlanWithAReason() {
        // isInstaller and businessPlanDto switch the detail to the agent bar and fill in the shop
        // name.
        val agentPlan = plan(3, extra = ""","isInstaller":1,"businessPlanDto":{"businessName":"Shop 8","role":2,"useMoney":5,"advertCoinAll":7,"planNum":2,"facilityNum":3}""")
        answer(HttpUrl.plan_detail, """{$ok,"data":$agentPlan}""")
        answer(HttpUrl.agent_stop_plan, """{$ok}""")
        startAs("\"role\":1,\"part\":1")
        val model = com.google.gson.Gson().fromJson(agentPlan, PlanModelListBean.PlanModel::class.java)
        val detail = open(PlanDetailActivity::class.java, Intent(app, PlanDetailActivity::class.java).putExtra("plan_info", model))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_bottom_agent).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_bottom_zidingyi).visibility)
        assertEquals("Shop 8", text(detail, R.id.tv_shop_name))

        detail.findViewById<View>(R.id.tv_agent_stop).performClick()
        val reasons = dialog()
        // Row 1 of the reasons list is sent as applyReason 1, together with the remark and plan id
        // 31.
        rows(reasons.findViewById(R.id.item_list))[1].performClick()
        reasons.findViewById<EditText>(R.id.remark_ed).setText("Misleading prices")
        reasons.findViewById<View>(R.id.confirm_btn).performClick()
        settle("stop asked") { ShadowToast.getTextOfLatestToast() == "申请成功" }
        val sent = stub.last(HttpUrl.agent_stop_plan).params
        assertEquals(listOf("1", "Misleading prices", "31"), listOf(sent["applyReason"], sent["applyRemark"], sent["id"]))

        // The shop's other plans are fetched by businessId 8, taken from the plan's businessId.
        answer(HttpUrl.findAgentPlanList, """{$ok,"data":{"records":[${plan(3, extra = ""","role":4""")}]}}""")
        detail.findViewById<View>(R.id.tv_toufang_more).performClick()
        val shopPlans = follow(PlanWithShopActivity::class.java)
        assertEquals(1, rows(shopPlans.findViewById(R.id.ad_manager_list)).size)
        assertEquals("8", stub.last(HttpUrl.findAgentPlanList).params["businessId"])
    }

    @Test
    fun anAgentTapsContactOnAPlanWhoseShopHasNoPhoneAndStaysOnIt() {
        // businessPlanDto has no phone field, so tapping contact opens no dialog and the page
        // stays open.
        val agentPlan = plan(3, extra = ""","isInstaller":1,"businessPlanDto":{"businessName":"Shop 8","role":2}""")
        answer(HttpUrl.plan_detail, """{$ok,"data":$agentPlan}""")
        startAs("\"role\":1,\"part\":1")
        val model = com.google.gson.Gson().fromJson(agentPlan, PlanModelListBean.PlanModel::class.java)
        val detail = open(PlanDetailActivity::class.java, Intent(app, PlanDetailActivity::class.java).putExtra("plan_info", model))
        val shown = ShadowDialog.getLatestDialog()
        detail.findViewById<View>(R.id.tv_agent_contact).performClick()
        idle()
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertFalse(detail.isFinishing)
    }

    @Test
    fun planDetailOpensItsOverviewAndItsDevices() {
        // Two day records: the first is complete with status 1, and the second has only status 3.
        // The overview labels them as normal and as stopped by the customer.
        val days = ""","advertStatisticDays":[{"day":"2026-12-15","planFacilityCount":"2","relFacilityCount":"2","advertCoin":"4","playCount":40,"status":1},{"day":"2026-12-16","status":3}]"""
        // facilityTags holds two ids, which is the device count the detail shows.
        val json = plan(3, extra = """$days,"facilityTags":[12,15]""")
        answer(HttpUrl.plan_detail, """{$ok,"data":$json}""")
        answer(HttpUrl.device_info_by_plan, devices)
        startAs(merchant)
        val model = com.google.gson.Gson().fromJson(json, PlanModelListBean.PlanModel::class.java)
        val detail = open(PlanDetailActivity::class.java, Intent(app, PlanDetailActivity::class.java).putExtra("plan_info", model))
        assertEquals("2台设备", text(detail, R.id.tv_shebei_count))

        detail.findViewById<View>(R.id.tv_overview_detail).performClick()
        val overview = follow(PlanOverViewActivity::class.java)
        assertTrue(texts(rows(overview.findViewById(R.id.rv_list))[0]).containsAll(listOf("2026-12-15", "4", "40", "正常")))
        assertTrue(texts(rows(overview.findViewById(R.id.rv_list))[1]).containsAll(listOf("2026-12-16", "客户停投")))

        detail.findViewById<View>(R.id.tv_shebei_count).performClick()
        val list = follow(ShebeShowiListActivity::class.java)
        assertEquals(2, rows(list.findViewById(R.id.rv_list)).size)
        assertEquals("31", stub.last(HttpUrl.device_info_by_plan).params["planId"])
    }

    @Test
    fun theReleaseTabShowsPlanStatisticsAndSwitchesTheirRange() {
        // 50 coins against 100 needed; the statistics page shows tips_v in this case.
        answer(HttpUrl.planStatistic, """{$ok,"data":{"advertCoinAll":"50","needCoin":"100","all":"6","playing":"3","verifyFail":"1","waitPlay":"2","budgetShort":"0"}}""")
        answer(HttpUrl.planStatisticCount, """{$ok,"data":[{"name":"曝光次数","num":"1200"},{"name":"投放设备","num":"8"}]}""")
        val main = startAs(merchant)
        main.findViewById<View>(R.id.release_img).performClick()
        main.findViewById<View>(R.id.select_1).performClick()
        val stats = main.findViewById<RecyclerView>(R.id.statistics_list_r)
        val page = stats.parent as View
        assertEquals(listOf("1200", "曝光次数"), texts(rows(stats)[0]))
        settle("totals") { page.findViewById<TextView>(R.id.all_tv).text.toString() == "6" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tips_v).visibility)
        // The first load asks for type 1, and tapping yesterday switches the request to type 0.
        assertEquals("1", stub.last(HttpUrl.planStatisticCount).params["type"])
        page.findViewById<View>(R.id.tv_yesterday).performClick()
        settle("yesterday") { stub.last(HttpUrl.planStatisticCount).params["type"] == "0" }
    }
}
