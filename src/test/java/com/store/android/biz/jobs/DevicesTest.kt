/*
 * Drives the device screens for merchant (role 2) and agent (role 1) logins under Robolectric. It
 * covers the device home with its three tabs, list filters, collecting into groups, shop and agent
 * device detail, run data, the QR screen, restarting, editing, the power schedule and repair
 * requests. A login comes from startAs or loginAs, which writes a token and an IndustryModel into
 * Cacher, and canned replies are registered with answer before the action that sends the request.
 * Delayed work runs by advancing the main looper's clock with later. Rows are read through row,
 * which forces a layout, and each test checks the texts and the params or JSON body recorded by
 * stub.
 */
package com.store.android.biz.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.shebei.DeviceQrActivity
import com.store.android.biz.ui.activity.main.shebei.SetOpenDeviceTimeActivity
import com.store.android.biz.ui.activity.main.shebei.SheBeiBaseEditActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeRunDataDetailActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiAdviceDetailActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiHomeListActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiManageActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiShowFilterActivity
import com.store.android.biz.ui.fragment.plan.ShebeiChooseFragment
import com.store.android.biz.ui.fragment.plan.ShebeiDefendFragment
import com.store.android.biz.ui.fragment.plan.ShebeiListFragment
import com.store.android.biz.ui.fragment.plan.ShebeiRunDataFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.model.IndustryModel
import core.library.com.widget.imagepicker.activity.ImagePickerActivity
import core.library.com.widget.selgridView.SelectImgGridView
import core.library.com.widget.wheelview.widget.WheelView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Browsing and inspecting devices, favourites, and maintaining a device. */
class DevicesTest : AppTest() {
    /**
     * Role and part fields for startAs; the roles match the ones loginAs stores, 2 for a merchant
     * and 1 for an agent.
     */
    private val merchant = "\"role\":2,\"part\":2"
    private val agent = "\"role\":1,\"part\":1"

    /**
     * businessId is 1 followed by id, so device("101") has businessId 1101 and facilityNo FN0101,
     * both asserted later. extra is appended raw after distance and must begin with a comma.
     */
    private fun device(id: String, name: String, extra: String = "") =
        """{"facilityId":"$id","facilityNo":"FN0$id","businessId":1$id,"businessName":"$name","installPosition":"收银台",
            "site":"Road $id","model":"43寸","screenType":0,"useStatus":0,"distance":"120m"$extra}"""

    /**
     * Paged envelope with code 0 whose total is always the number of rows given.
     */
    private fun page(vararg rows: String) = """{"code":0,"message":"success","data":{"total":${rows.size},"records":[${rows.joinToString(",")}]}}"""
    private fun data(json: String) = """{"code":0,"message":"success","data":$json}"""

    /**
     * Advances the main looper's clock by ms, 1000 by default, running every task that falls due
     * within that time.
     */
    private fun later(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Turns the wheel on by one item with a finger, slowly: two short moves with a frame drawn after each, then lets go. */
    private fun turnOneItem(wheel: WheelView) {
        // Treats the wheel as five items tall. With a height of 500, item is 100 and the finger
        // goes down at y 300, moves to 260 and 220 at 400 ms steps, and lifts at 1200 ms: 0.8 item
        // in all. computeScroll after each move draws a frame, and ten 50 ms steps let the scroll
        // settle.
        val item = wheel.height / 5f
        fun touch(action: Int, y: Float, at: Long) = wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, at, action, 10f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 3 * item, 0)
        touch(android.view.MotionEvent.ACTION_MOVE, 2.6f * item, 400)
        wheel.computeScroll()
        touch(android.view.MotionEvent.ACTION_MOVE, 2.2f * item, 800)
        wheel.computeScroll()
        touch(android.view.MotionEvent.ACTION_UP, 2.2f * item, 1200)
        repeat(10) { later(50); wheel.computeScroll() }
    }
    /**
     * Compares against path with any leading '/' removed, so a constant written with a slash still
     * matches the recorded path.
     */
    private fun count(path: String) = stub.requests().count { it.path == path.trimStart('/') }
    /**
     * Wraps a failed wait with the last toast and the last four requests' paths, params and
     * bodies, to show what happened instead.
     */
    private fun toasted(text: String) = try { waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text } } catch (e: AssertionError) {
        throw AssertionError("${e.message}; last toast ${ShadowToast.getTextOfLatestToast()}; requests ${stub.requests().takeLast(4).map { it.path + it.params + it.json }}")
    }

    private fun row(list: RecyclerView, i: Int): View {
        // Unlike rows in AgentTest, the height is AT_MOST 4000. The !! throws if position i is
        // still unbound after the layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun loginAs(role: Int) {
        // Cacher.init comes before any set. A token and a model with id 1001 and the given role go
        // under the login keys, for tests that open screens directly instead of through startAs.
        Cacher.init(app)
        Cacher.set(IntentParams.LOGIN_MODEL_TOKEN_KEY, "demo-token-0001")
        Cacher.set(IntentParams.LOGIN_MODEL_DATA_KEY, IndustryModel().apply { id = "1001"; this.role = role })
    }

    private fun tile(main: Activity, name: String): View {
        // Lays out every tile and returns the first one whose texts contain name.
        val tiles = main.findViewById<RecyclerView>(R.id.rv_category)
        return (0 until tiles.adapter!!.itemCount).map { row(tiles, it) }.first { texts(it).contains(name) }
    }

    /** The page [index] of the device screen (0 我的设备, 1 全部设备, 2 我的收藏), turned to as a user does. */
    private fun tab(home: ShebeiHomeListActivity, index: Int): ShebeiChooseFragment {
        // Setting currentItem turns the pager as a swipe would. The cast throws if that page holds
        // another fragment type.
        val pager = home.findViewById<ViewPager>(R.id.vp_fragment)
        pager.currentItem = index
        return (pager.adapter as FragmentStatePagerAdapter).getItem(index) as ShebeiChooseFragment
    }

    /**
     * business_id is 1 followed by id, the same rule that device uses, so detail() pairs facility
     * 101 with business 1101.
     */
    private fun detail(id: String = "101") = open(ShebeiDetailActivity::class.java,
        Intent(app, ShebeiDetailActivity::class.java).putExtra("device_id", id).putExtra("business_id", "1$id"))

    @Test
    fun merchantBrowsesAllDevicesNearbyAndCollectsOne() {
        // These coordinates come back as latitude 30.5 and longitude 104.25 in the all-devices
        // request.
        System.setProperty("amap.location", "30.5,104.25")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        answer(HttpUrl.device_list, page(device("101", "Demo Shop"), device("102", "Tea House")))
        // One group, so the collect dialog has a single cell to tap.
        answer(HttpUrl.group_device_collect, data("""[{"groupName":"常用","number":1}]"""))
        val main = startAs(merchant)
        tile(main, "广告点位").performClick()
        val home = follow(ShebeiHomeListActivity::class.java)
        later()
        // Tab 1 is 全部设备. Its requests carry queryType 1, which is how the assert below picks them
        // out from the other device_list calls.
        val list = tab(home, 1).contentView.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("devices") { list.adapter?.itemCount == 2 }
        // The row shows businessName and installPosition joined by a dash, plus the distance.
        assertTrue(texts(row(list, 1)).containsAll(listOf("Tea House-收银台", "120m")))
        val asked = stub.requests().last { it.path == HttpUrl.device_list && it.params["queryType"] == "1" }
        assertEquals("30.5", asked.params["latitude"])
        assertEquals("104.25", asked.params["longitude"])

        // ll_check selects the row's device, and the bar counts it as 已选择1台设备.
        row(list, 1).findViewById<View>(R.id.ll_check).performClick()
        assertEquals("已选择1台设备", home.findViewById<TextView>(R.id.tv_device_numb).text.toString())
        // tv_action_1 is the collect button. Tapping the group sends facilityIds 102, type 0 and
        // the group's name.
        home.findViewById<View>(R.id.tv_action_1).performClick()
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_grid)
        waitFor("groups") { groups.adapter?.itemCount == 1 }
        row(groups, 0).performClick()
        toasted("操作成功")
        val collect = stub.last(HttpUrl.device_collect_many)
        assertEquals("102", collect.params["facilityIds"])
        assertEquals("0", collect.params["type"])
        assertEquals("常用", collect.params["groupName"])
    }

    /**
     * With nothing selected, both bottom actions only toast, and no collect request is sent.
     */
    @Test
    fun collectingOrPublishingWithNothingChosenIsRefused() {
        loginAs(2)
        val home = open(ShebeiHomeListActivity::class.java)
        home.findViewById<View>(R.id.tv_action_1).performClick()
        assertEquals("您还没有选择要收藏的设备", ShadowToast.getTextOfLatestToast())
        home.findViewById<View>(R.id.tv_action_2).performClick()
        assertEquals("您还没有选择要投放的设备", ShadowToast.getTextOfLatestToast())
        assertEquals(0, count(HttpUrl.device_collect_many))
    }

    @Test
    fun industryAndCircleFiltersNarrowTheList() {
        loginAs(2)
        answer(HttpUrl.industry, data("""[{"id":"2","value":"零售"}]"""))
        answer(HttpUrl.business_circle_new, data("""[{"id":1,"name":"Demo City","cityList":[{"id":11,"pid":1,"name":"Old Town"}]}]"""))
        val home = open(ShebeiHomeListActivity::class.java)
        later()
        val all = tab(home, 1).contentView
        all.findViewById<View>(R.id.tv_hangye).performClick()
        waitFor("industries") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val wheel = ShadowDialog.getLatestDialog()
        // The wheel is turned by touch instead of setDefaultValue; the resulting filter is
        // expected to be 零售.
        turnOneItem(wheel.findViewById(R.id.wheel_view))
        wheel.findViewById<View>(R.id.fin_view).performClick()
        waitFor("industry filter") { stub.requests().any { it.path == HttpUrl.device_list && it.params["industryLabel"] == "零售" } }

        all.findViewById<View>(R.id.tv_shangquan).performClick()
        // tab is asked again on each check, so the fragment's areaPopWindow is read as it is now.
        waitFor("circles") { tab(home, 1).areaPopWindow?.isShowing == true }
        val pop = tab(home, 1).areaPopWindow!!.contentView
        row(pop.findViewById(R.id.rv_area), 0).performClick()
        pop.findViewById<View>(R.id.tv_sure).performClick()
        // The circle goes out as the city id followed by a comma, "11,", and the industry filter
        // is still sent, so the two filters combine in one request.
        waitFor("circle filter") { stub.requests().any { it.path == HttpUrl.device_list && it.params["circle"] == "11," && it.params["industryLabel"] == "零售" } }
    }

    @Test
    fun aMerchantSeesTheShopDetailOfADevice() {
        loginAs(2)
        answer(HttpUrl.device_list, page(device("101", "Demo Shop")))
        // isMeFacility 1 marks the merchant's own device: the repair button shows and collect is
        // hidden.
        answer(HttpUrl.device_detail_shop, data(device("101", "Demo Shop", ""","isMeFacility":1""")))
        val home = open(ShebeiHomeListActivity::class.java)
        later()
        val mine = tab(home, 0).contentView.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("devices") { mine.adapter?.itemCount == 1 }
        row(mine, 0).performClick()
        val detail = follow(ShebeiDetailActivity::class.java)
        waitFor("detail") { detail.findViewById<View>(R.id.rl_all).visibility == View.VISIBLE }
        // businessId 1101 and facilityId 101 both come from device("101").
        assertEquals("1101", stub.last(HttpUrl.device_detail_shop).params["businessId"])
        assertEquals("101", stub.last(HttpUrl.device_detail_shop).params["facilityId"])
        val shown = texts(detail.window.decorView)
        // The message prints every shown text when one is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("Demo Shop", "地址:Road 101", "距您约120m", "在线")))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_fix).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_collect).visibility)
    }

    @Test
    fun aFailedDetailAnswerIsShown() {
        loginAs(1)
        answer(HttpUrl.device_detail_agent, """{"code":1,"message":"设备不存在","data":null}""")
        val detail = detail()
        toasted("设备不存在")
        assertEquals("", detail.findViewById<TextView>(R.id.tv_plan_name).text.toString())
    }

    /**
     * Agent detail with facilityStatus 3, runTime 600 and playNumber 120. extra comes after these,
     * and aStoppedDeviceIsStartedAgainByItsInstaller adds a second facilityStatus through it and
     * expects the stopped state, so the later value is the one shown.
     */
    private fun agentDevice(extra: String = "") = data(device("101", "Demo Shop",
        ""","facilityStatus":3,"isInstaller":1,"coverage":120,"runData":{"runTime":600,"playNumber":120},"timeCount":1$extra"""))

    @Test
    fun agentOpensDeviceMaintenanceFromHomeThenTheListAndADevice() {
        answer(HttpUrl.device_manage_list, page(device("102", "Tea House", ""","maintainValue":"待维修","remark":"黑屏"""")))
        answer(HttpUrl.device_list_agent, page(device("101", "Demo Shop")))
        answer(HttpUrl.device_detail_agent, agentDevice())
        val main = startAs(agent)
        tile(main, "设备维护").performClick()
        val manage = follow(ShebeiManageActivity::class.java)
        later()
        // The ShebeiDefendFragment page lists repairs, and it is requested with type 0.
        val repairs = manage.supportFragmentManager.fragments.filterIsInstance<ShebeiDefendFragment>().first().contentView.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("repairs") { repairs.adapter?.itemCount == 1 }
        assertTrue(texts(row(repairs, 0)).containsAll(listOf("待维修", "Tea House-收银台", "黑屏")))
        assertEquals("0", stub.last(HttpUrl.device_manage_list).params["type"])

        // Page 0 holds the device list.
        manage.findViewById<ViewPager>(R.id.vp_fragment).currentItem = 0
        val devices = manage.supportFragmentManager.fragments.filterIsInstance<ShebeiListFragment>().first().contentView.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("devices") { devices.adapter?.itemCount == 1 }
        // The first list page is requested with current 1 in the JSON body.
        assertEquals(1, JsonParser.parseString(stub.last(HttpUrl.device_list_agent).json).asJsonObject["current"].asInt)
        row(devices, 0).performClick()
        val detail = follow(ShebeiDetailActivity::class.java)
        waitFor("detail") { detail.findViewById<TextView>(R.id.tv_device_state).text.toString() == "设备在线" }
        assertEquals("101", stub.last(HttpUrl.device_detail_agent).params["facilityId"])
        // runTime 600 is shown as 600分钟.
        assertEquals("600分钟", detail.findViewById<TextView>(R.id.tv_rundata_1).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_edit).visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_stop_device).visibility)
    }

    @Test
    fun agentTapsADeviceListFilterThatHasNoOptionsAndNoChoiceOpens() {
        answer(HttpUrl.device_list_agent, page(device("101", "Demo Shop")))
        answer(HttpUrl.device_type_num, data("[]"))
        tile(startAs(agent), "设备维护").performClick()
        val manage = follow(ShebeiManageActivity::class.java)
        manage.findViewById<ViewPager>(R.id.vp_fragment).currentItem = 0
        later()
        val devices = manage.supportFragmentManager.fragments.filterIsInstance<ShebeiListFragment>().first().contentView
        // The latest dialog and the toast count are taken before the tap, so the asserts prove
        // that the empty [] answer opened nothing new and showed no toast.
        val shown = ShadowDialog.getLatestDialog()
        val toasts = ShadowToast.shownToastCount()
        devices.findViewById<View>(R.id.tv_state).performClick()
        waitFor("filter options") { stub.last(HttpUrl.device_type_num) != null }
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun runDataOfADeviceLeadsToTheAdsPlayedThatDay() {
        loginAs(1)
        answer(HttpUrl.device_detail_agent, agentDevice())
        answer(HttpUrl.device_paly_info, data("""[{"day":"2026-12-15","advertName":"新品上市","number":40,"type":0}]"""))
        val detail = detail()
        // deviceBean is set once the detail reply has been read.
        waitFor("detail") { detail.deviceBean != null }
        detail.findViewById<View>(R.id.tv_state_detail).performClick()
        val runData = follow(ShebeiAdviceDetailActivity::class.java)
        runData.findViewById<ViewPager>(R.id.vp_fragment).currentItem = 1
        later()
        // Several run-data fragments are attached; the one with type "1" is the ads page, page 1
        // of the pager.
        val ads = runData.supportFragmentManager.fragments.filterIsInstance<ShebeiRunDataFragment>().first { it.type == "1" }
        val list = ads.contentView.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("run data") { list.adapter?.itemCount == 1 }
        // 120次播放 matches playNumber 120 in the device reply.
        assertEquals("合计  3条  120次播放", ads.contentView.findViewById<TextView>(R.id.tv_total).text.toString())
        assertEquals("101", stub.requests().last { it.path == HttpUrl.device_run_data_list && it.params["type"] == "1" }.params["facilityId"])
        // tv_data_4 opens the ads played on that row's day; the request carries that day as date
        // and facilityId 101.
        row(list, 0).findViewById<View>(R.id.tv_data_4).performClick()
        val played = follow(ShebeRunDataDetailActivity::class.java)
        val rows = played.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("ads played") { rows.adapter?.itemCount == 1 }
        assertTrue(texts(row(rows, 0)).containsAll(listOf("新品上市", "40", "店主")))
        assertEquals("2026-12-15", stub.last(HttpUrl.device_paly_info).params["date"])
        assertEquals("101", stub.last(HttpUrl.device_paly_info).params["facilityId"])
    }

    @Test
    fun theDeviceQrShowsItsNumberAndSavesToTheGallery() {
        loginAs(1)
        answer(HttpUrl.device_detail_agent, agentDevice())
        val detail = detail()
        waitFor("detail") { detail.deviceBean != null }
        detail.findViewById<View>(R.id.baseright_image).performClick()
        val qr = follow(DeviceQrActivity::class.java)
        // The device code is shown as 设备码： followed by facilityNo.
        assertEquals("设备码：FN0101", qr.findViewById<TextView>(R.id.tv_code).text.toString())
        // A non-null drawable means a QR image was set.
        assertTrue(qr.findViewById<ImageView>(R.id.qr_img).drawable != null)
        qr.findViewById<View>(R.id.btn_save).performClick()
        toasted("保存成功")
    }

    @Test
    fun aStoppedDeviceIsStartedAgainByItsInstaller() {
        loginAs(1)
        answer(HttpUrl.device_detail_agent, agentDevice(""","facilityStatus":2"""))
        val detail = detail()
        // facilityStatus 2 is shown as 设备已停机 and hides the stop button.
        waitFor("detail") { detail.findViewById<TextView>(R.id.tv_device_state).text.toString() == "设备已停机" }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_stop_device).visibility)
        detail.findViewById<View>(R.id.tv_active_device).performClick()
        toasted("激活成功")
        // Activation goes through device_stop_active with facilityId 101.
        assertEquals("101", stub.last(HttpUrl.device_stop_active).params["facilityId"])
    }

    @Test
    fun aPartnersDevicesAreListedForThatInstaller() {
        loginAs(1)
        // The title is partners_name followed by 的设备. The list request's JSON carries installer_id
        // as installBusinessId.
        val filtered = open(ShebeiShowFilterActivity::class.java, Intent(app, ShebeiShowFilterActivity::class.java)
            .putExtra("installer_id", "2001").putExtra("partners_name", "Agent Li"))
        later()
        waitFor("devices") { stub.last(HttpUrl.device_list_agent)?.json?.contains("2001") == true }
        assertEquals("Agent Li的设备", filtered.title.toString())
        assertEquals("2001", JsonParser.parseString(stub.last(HttpUrl.device_list_agent).json).asJsonObject["installBusinessId"].asString)
    }

    @Test
    fun theInstallerEditsTheDeviceWithANewPhotoAndTheDetailReloads() {
        loginAs(1)
        answer(HttpUrl.device_detail_agent, agentDevice())
        // Two screen sizes, 43 and 55.
        answer(HttpUrl.listFacilityModel, data("[43,55]"))
        answer(HttpUrl.industry, data("""[{"id":2,"value":"零售"},{"id":3,"value":"餐饮"}]"""))
        answer(HttpUrl.uploadFile, data("\"https://img.example.com/d101.jpg\""))
        val detail = detail()
        waitFor("detail") { detail.deviceBean != null }
        detail.findViewById<View>(R.id.tv_edit).performClick()
        val edit = follow(SheBeiBaseEditActivity::class.java)
        // The form starts from the detail's installPosition.
        assertEquals("收银台", edit.findViewById<EditText>(R.id.tv_position).text.toString())
        assertEquals("已设置", edit.findViewById<TextView>(R.id.item_count_tv).text.toString())
        edit.findViewById<EditText>(R.id.tv_position).setText("门口")

        edit.findViewById<View>(R.id.screen_tv).performClick()
        waitFor("sizes") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.fin_view) != null }
        // Position 1 is the size 55, shown as 55寸 and later sent as modelId "55".
        ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.wheel_view).setDefaultPosition(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fin_view).performClick()
        assertEquals("55寸", edit.findViewById<TextView>(R.id.screen_tv).text.toString())

        edit.findViewById<View>(R.id.tv_industry).performClick()
        waitFor("industries") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_btn) != null }
        val industries = ShadowDialog.getLatestDialog()
        // Row 1 is 餐饮 with id 3, sent as notIndustryType [3].
        row(industries.findViewById(R.id.item_list), 1).performClick()
        industries.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("餐饮", edit.findViewById<TextView>(R.id.tv_industry).text.toString())

        val photos = edit.findViewById<SelectImgGridView>(R.id.select_image)
        // The first cell of the photo grid opens the source dialog; idle lets it show.
        row(photos.findViewById(R.id.mImgGridRecyclerView), 0).performClick()
        idle()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        // Pulls started-for-result intents until one targets ImagePickerActivity; first throws
        // NoSuchElementException if none does.
        val picker = generateSequence { shadowOf(edit).nextStartedActivityForResult }.first { it.intent.component?.className == ImagePickerActivity::class.java.name }
        // A real file in cacheDir whose name, d101.jpg, is later found among the upload params.
        val photo = java.io.File(app.cacheDir, "d101.jpg").apply { writeBytes(ByteArray(64)) }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.path)))
        // Counted before saving, so the reload after the edit shows as a rise.
        val before = count(HttpUrl.device_detail_agent)
        tick(300)
        edit.findViewById<View>(R.id.btn_sure).performClick()
        // The edit screen finishes once the save has gone through.
        waitFor("saved") { edit.isFinishing }
        assertTrue(stub.last(HttpUrl.uploadFile).params.containsValue("d101.jpg"))
        val sent = JsonParser.parseString(stub.last(HttpUrl.facilityEdit).json).asJsonObject
        assertEquals("101", sent["facilityId"].asString)
        assertEquals("55", sent["modelId"].asString)
        assertEquals("门口", sent["installPosition"].asString)
        assertEquals(3, sent["notIndustryType"].asJsonArray[0].asInt)
        assertEquals("https://img.example.com/d101.jpg", sent["installImageUrl"].asString)
        waitFor("detail reload") { count(HttpUrl.device_detail_agent) > before }
    }

    @Test
    fun thePowerScheduleListsSavesAndDeletesTimes() {
        loginAs(1)
        // One saved schedule with id 7 for facility 101.
        answer(HttpUrl.facilityTime_list, data("""[{"id":"7","facilityId":"101","openTime":"2026-12-15 08:00:00","downTime":"2026-12-15 22:00:00"}]"""))
        val times = open(SetOpenDeviceTimeActivity::class.java, Intent(app, SetOpenDeviceTimeActivity::class.java).putExtra("facilityId", "101"))
        val list = times.findViewById<RecyclerView>(R.id.recy_list)
        waitFor("times") { list.adapter?.itemCount == 1 }
        assertTrue(texts(row(list, 0)).containsAll(listOf("08:00", "22:00")))
        assertEquals("101", stub.last(HttpUrl.facilityTime_list).params["facilityId"])

        // add_time appends an empty row, and saving is refused with 开机时间不能为空 until that row has
        // times.
        times.findViewById<View>(R.id.add_time).performClick()
        times.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("开机时间不能为空", ShadowToast.getTextOfLatestToast())
        // open_time opens a time dialog for row 1; success_tv accepts the value it shows, and
        // shutdown_time below works the same way.
        row(list, 1).findViewById<View>(R.id.open_time).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_tv).performClick()
        row(list, 1).findViewById<View>(R.id.shutdown_time).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_tv).performClick()
        times.findViewById<View>(R.id.tv_save).performClick()
        toasted("保存成功")
        // The save sends both rows as one array; the new row carries facilityId 101 and a
        // non-empty openTime.
        val saved = JsonParser.parseString(stub.last(HttpUrl.facilityTime_save).json).asJsonArray
        assertEquals(2, saved.size())
        assertEquals("101", saved[1].asJsonObject["facilityId"].asString)
        assertTrue(saved[1].asJsonObject["openTime"].asString.isNotEmpty())
        // The screen sets a result whose lable extra is 1.
        assertEquals(1, shadowOf(times).resultIntent.getIntExtra("lable", 0))

        // Deleting row 0 sends its id 7 and leaves one row in the list.
        row(list, 0).findViewById<View>(R.id.del_tv_v).performClick()
        toasted("删除成功")
        assertEquals("7", stub.last(HttpUrl.deleteTime).params["id"])
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aMerchantAsksToRepairTheirOwnDevice() {
        loginAs(2)
        answer(HttpUrl.device_detail_shop, data(device("101", "Demo Shop", ""","isMeFacility":1""")))
        answer(HttpUrl.device_fix_type, data("""[{"id":1,"value":"黑屏"},{"id":2,"value":"无法开机"}]"""))
        val detail = detail()
        waitFor("detail") { detail.deviceBean != null }
        detail.findViewById<View>(R.id.tv_fix).performClick()
        waitFor("reasons") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_btn) != null }
        val reasons = ShadowDialog.getLatestDialog()
        // Confirming with no type chosen is refused with 请选择报修类型.
        reasons.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast())
        row(reasons.findViewById(R.id.item_list), 0).performClick()
        reasons.findViewById<EditText>(R.id.remark_ed).setText("屏幕不亮")
        val before = count(HttpUrl.device_detail_shop)
        reasons.findViewById<View>(R.id.confirm_btn).performClick()
        toasted("操作成功")
        val sent = JsonParser.parseString(stub.last(HttpUrl.device_apply_fix).json).asJsonObject
        assertEquals("101", sent["facilityId"].asString)
        // type 0, and maintainType "1" is the id of the first fix type tapped above.
        assertEquals(0, sent["type"].asInt)
        assertEquals("1", sent["maintainType"].asString)
        assertEquals("屏幕不亮", sent["remark"].asString)
        // The shop detail is requested again after the repair request.
        waitFor("detail reload") { count(HttpUrl.device_detail_shop) > before }
    }
}
