/*
 * Drives the marketing-event screens end to end against a stubbed server. Each test queues canned
 * JSON answers with answer, opens or navigates to a screen, taps real views, and then checks both
 * what the screens show and what requests reached the stub. Tests that need the full path log in
 * through startAs and reach the event list from the home tile in eventHome. Tests that need only
 * one screen call cacheLogin and open it directly. Child screens that return results finish
 * themselves and have their results handed back by giveBack, because Robolectric does not deliver
 * activity results on its own.
 */
package com.store.android.biz.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.event.EvenSeetingCouponActivity
import com.store.android.biz.ui.activity.main.event.EventCouponActivity
import com.store.android.biz.ui.activity.main.event.EventCouponDetailActivity
import com.store.android.biz.ui.activity.main.event.EventHomeActivity
import com.store.android.biz.ui.activity.main.event.EventLargeTurntableActivity
import com.store.android.biz.ui.activity.main.event.EventSelectCouponActivity
import com.store.android.biz.ui.activity.main.event.EventTurntableDetailActivity
import com.store.android.biz.ui.activity.main.event.EventTypeActivity
import com.store.android.biz.ui.activity.main.event.EventWinningRateActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.ui.fragment.MainFragment
import com.store.android.biz.url.HttpUrl
import core.library.com.widget.imagepicker.activity.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Coupon events (list, create, detail actions) and the big-turntable lottery. */
class EventTest : AppTest() {

    /**
     * Coupon event fixture with id 11, specialPrice 20 and condition 100. Tests rewrite its
     * "activityStatus":1 and "remark" substrings with replace, so those substrings must stay
     * exactly as written.
     */
    private val coupon = """{"id":11,"name":"Spring coupon","type":0,"status":2,"activityStatus":1,"specialPrice":20,
        "condition":100,"target":0,"count":50,"getCount":10,"useCount":4,"joinCount":12,"exposureCount":300,
        "startTime":"2026-03-01 00:00:00","endTime":"2026-03-31 00:00:00","remark":"One per customer"}"""
    /**
     * Lucky-wheel fixture with id 12 and one prize. One test appends a second prize by replacing
     * the closing "}]}", which occurs only at the very end, and several flip "activityStatus":1.
     */
    private val wheel = """{"id":12,"name":"Lucky wheel","type":3,"status":2,"activityStatus":1,"obj":0,"remark":"Daily",
        "startTime":"2026-03-01 00:00:00","endTime":"2026-03-31 00:00:00",
        "activityItems":[{"id":1,"type":2,"name":"Tea cup","cover":"","count":5,"ratio":10,"getCount":1,"residue":4}]}"""

    /**
     * Wraps data in the code-0 success envelope. Data is inserted raw, so callers pass JSON text,
     * including already-quoted strings.
     */
    private fun ok(data: String) = """{"code":0,"message":"success","data":$data}"""
    /**
     * Builds a paged answer whose records array holds the given items in the order passed.
     */
    private fun list(vararg items: String) = ok("""{"records":[${items.joinToString(",")}]}""")
    /**
     * Counts the requests the stub received for path, with any leading slash stripped first so an
     * HttpUrl constant matches the recorded path. Tests take a count before an action and compare
     * it afterwards, because earlier screens may already have called the same path.
     */
    private fun count(path: String) = stub.requests().count { it.path == path.trimStart('/') }

    /** Waits as [waitFor] does, letting the main looper's clock run too (the refresh layout starts its refresh late). */

    /** The dialog shown last, once attached: the app's dialogs bind their views when attached to the window. */

    private fun pick(field: TextView, confirm: Int) {
        // Tapping the field opens its picker dialog, and the confirm view is then looked up in the
        // last shown dialog. This relies on the tap showing exactly one new dialog.
        field.performClick()
        shownDialog().findViewById<View>(confirm).performClick()
    }

    /** Hands the result [child] finished with back to [parent], as the system does. */
    private fun giveBack(child: Activity, parent: Activity) {
        // receiveResult would deliver a result even if the child never closed, so this first
        // checks that the app itself finished the child.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Logs in as a merchant of [role] and opens the marketing events through the home tile "营销活动". */
    /** Opens an event's detail screen as the event list does, handing it the event. */
    private fun <T : Activity> openDetail(cls: Class<T>, event: String): T = open(cls, Intent(app, cls)
        .putExtra("event_info", com.google.gson.Gson().fromJson(event, com.store.android.biz.model.EventListBean.EventBean::class.java)))

    /**
     * The role and part values go into the logged-in user JSON. Role 4 reaches the coupon form,
     * while role 2 is stopped at the coupon card.
     */
    private fun eventHome(role: Int): EventHomeActivity {
        val main = startAs("\"role\":$role,\"part\":2")
        // The home page is the MainFragment among the main activity's fragments; first() throws if
        // this role shows a different home.
        val home = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val tiles = home.requireView().findViewById<RecyclerView>(R.id.rv_category)
        // The tiles load asynchronously. At least five must be present because the tap uses index
        // 3, the marketing-events tile, which is fourth in the merchant tile list checked in
        // HomeTest.
        settle("home tiles") { (tiles.adapter?.itemCount ?: 0) >= 5 }
        rowsOf(tiles)[3].performClick()
        val events = follow(EventHomeActivity::class.java)
        // The event list is filled from the queued event_list answer, so callers must answer that
        // path before calling this, or the wait never succeeds.
        settle("event list") { events.list_event.isNotEmpty() }
        return events
    }

    /**
     * Fills every field that publish checks, so a test can blank one value, such as the name, to
     * exercise validation. The amount 20 and threshold 100 reappear as specialPrice and condition
     * in the saved request.
     */
    private fun fillCoupon(form: EventCouponActivity, name: String) {
        form.findViewById<EditText>(R.id.et_event_name).setText(name)
        form.findViewById<EditText>(R.id.et_coupon_money).setText("20")
        form.findViewById<EditText>(R.id.et_menkan).setText("100")
        form.findViewById<EditText>(R.id.et_pub_count).setText("50")
        // Both time pickers are confirmed without changing them, so the tests do not depend on any
        // particular time.
        pick(form.findViewById(R.id.tv_start_time), R.id.success_tv)
        pick(form.findViewById(R.id.tv_end_time), R.id.success_tv)
        // The claim-rule picker confirms through a different view than the time pickers.
        pick(form.findViewById(R.id.tv_get_rule2), R.id.fin_view)
        form.findViewById<View>(R.id.iv_switch).performClick()
    }

    @Test
    fun merchantPublishesAnAmountCouponAndTheEventListRefreshes() {
        answer(HttpUrl.event_list, list(coupon))
        val events = eventHome(4)
        // The first row shows the fixture's name, which proves the queued list answer was bound.
        assertTrue(texts(rowsOf(events.findViewById(R.id.rv_event_list))[0]).contains("Spring coupon"))
        events.findViewById<View>(R.id.baseright_tv).performClick()
        // On the type chooser, card_youhui leads to the coupon form for a role-4 merchant.
        follow(EventTypeActivity::class.java).findViewById<View>(R.id.card_youhui).performClick()
        val form = follow(EventCouponActivity::class.java)
        fillCoupon(form, "New coupon")
        // The list count is taken just before publishing, so the wait at the end can detect the
        // refresh that the list makes afterwards.
        val listed = count(HttpUrl.event_list)
        form.findViewById<View>(R.id.tv_publish).performClick()
        val result = follow(SubmitResultActivity::class.java)
        // The result screen is told which kind of result to show through the result_type extra; 6
        // is the value a coupon publish passes.
        assertEquals(6, result.intent.getIntExtra("result_type", 0))
        // The save body is parsed as JSON and checked field by field: the name from the form, type
        // 0, and the 20 and 100 entered by fillCoupon.
        val sent = JsonParser.parseString(stub.last(HttpUrl.event_save).json).asJsonObject
        assertEquals("New coupon", sent["name"].asString)
        assertEquals(0, sent["type"].asInt)
        assertEquals(20, sent["specialPrice"].asInt)
        assertEquals(100, sent["condition"].asInt)
        // After the publish flow, the event list asks for event_list again, so the count rises
        // above the value taken before publishing.
        settle("list refresh") { count(HttpUrl.event_list) > listed }
    }

    @Test
    fun couponDetailShowsTheEventAndStopsIt() {
        answer(HttpUrl.event_list, list(coupon))
        answer(HttpUrl.event_detail, ok(coupon))
        val events = eventHome(4)
        rowsOf(events.findViewById(R.id.rv_event_list))[0].performClick()
        val detail = follow(EventCouponDetailActivity::class.java)
        // Waits until the detail request has been sent and its answer bound, which fills tv_tips.
        settle("detail") { stub.last(HttpUrl.event_detail) != null && detail.findViewById<TextView>(R.id.tv_tips).text.isNotEmpty() }
        assertEquals("Spring coupon", detail.findViewById<TextView>(R.id.tv_coupon_name).text.toString())
        // The use-type text is built from the fixture's condition of 100.
        assertEquals("满100使用", detail.findViewById<TextView>(R.id.tv_use_type).text.toString())
        detail.findViewById<View>(R.id.tv_stop).performClick()
        settle("stop") { stub.last(HttpUrl.event_stop) != null && ShadowToast.showedToast("操作成功") }
        // The stop request carries event id 11 and role "1", even though the login used role 4.
        assertEquals("11", stub.last(HttpUrl.event_stop).params["id"])
        assertEquals("1", stub.last(HttpUrl.event_stop).params["role"])
        // The top-right image opens a share dialog. Its copy action puts the event link on the
        // clipboard, and that link ends with the event id 11.
        detail.findViewById<View>(R.id.baseright_image).performClick()
        shownDialog().findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast())
        val clip = app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.endsWith("11"))
        // This tv_copy belongs to the detail screen, not the dialog. It opens a coupon form
        // prefilled from this event, with the publish button labelled as for a new event.
        detail.findViewById<View>(R.id.tv_copy).performClick()
        val copy = follow(EventCouponActivity::class.java)
        assertEquals("Spring coupon", copy.findViewById<EditText>(R.id.et_event_name).text.toString())
        assertEquals("发布", copy.findViewById<TextView>(R.id.tv_publish).text.toString())
    }

    @Test
    fun deletingAnEventNotYetStartedAsksFirstThenClosesTheDetail() {
        cacheLogin()
        // activityStatus 0 marks an event that has not started yet; for this status the test waits
        // for the delete button to become visible.
        val waiting = coupon.replace("\"activityStatus\":1", "\"activityStatus\":0")
        answer(HttpUrl.event_detail, ok(waiting))
        val detail = openDetail(EventCouponDetailActivity::class.java, waiting)
        settle("detail") { detail.findViewById<View>(R.id.tv_del).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_del).performClick()
        // The confirmation dialog's main button confirms the delete.
        shownDialog().findViewById<View>(R.id.btnMain).performClick()
        // After the delete succeeds, the detail screen closes itself. The request id is checked
        // only after that.
        settle("delete") { detail.isFinishing }
        assertEquals("11", stub.last(HttpUrl.event_del).params["id"])
    }

    @Test
    fun stoppingACouponShowsTheReloadedClaims() {
        cacheLogin()
        // Builds one claim record for a customer name, for the detail answer's activityUsers list.
        val claim = { name: String -> """{"nickName":"$name","status":0,"createTime":"2026-03-02 10:00"}""" }
        // activityUsers is spliced in just before "remark", so the fixture stays valid JSON.
        answer(HttpUrl.event_detail, ok(coupon.replace("\"remark\"", "\"activityUsers\":[${claim("Customer A")}],\"remark\"")))
        val detail = openDetail(EventCouponDetailActivity::class.java, coupon)
        val claims = detail.findViewById<RecyclerView>(R.id.rv_detail)
        settle("claims") { claims.adapter?.itemCount == 1 }
        // The second answer is queued before stop is tapped. The reload after a successful stop
        // therefore receives two claims, B before A, and the stopped status 2.
        answer(HttpUrl.event_detail, ok(coupon.replace("\"activityStatus\":1", "\"activityStatus\":2")
            .replace("\"remark\"", "\"activityUsers\":[${claim("Customer B")},${claim("Customer A")}],\"remark\"")))
        detail.findViewById<View>(R.id.tv_stop).performClick()
        // Exactly two detail requests are expected: the first when the screen opens, and the
        // reload after stopping.
        settle("reload") { count(HttpUrl.event_detail) == 2 && ShadowToast.showedToast("操作成功") }
        // The rows follow the reloaded answer, B then A, and there are only two of them. This
        // proves the list was replaced; appending would have produced three rows.
        assertEquals(listOf("Customer B", "Customer A"), rowsOf(claims).map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
    }

    @Test
    fun belowRoleFourTheCouponCardLeadsToTheQualificationPage() {
        answer(HttpUrl.event_list, list(coupon))
        // Role 2 is below 4, so the coupon card is refused.
        val events = eventHome(2)
        events.findViewById<View>(R.id.baseright_tv).performClick()
        follow(EventTypeActivity::class.java).findViewById<View>(R.id.card_youhui).performClick()
        // Instead of opening the form, the card shows a tips dialog whose main button leads to the
        // qualification screen.
        val tips = shownDialog()
        assertEquals("未开通活动营销", tips.findViewById<TextView>(R.id.txtTitle).text.toString())
        tips.findViewById<View>(R.id.btnMain).performClick()
        follow(QualificationActivity::class.java)
    }

    @Test
    fun aRefusedSaveShowsTheServerMessageAndStaysOnTheForm() {
        cacheLogin()
        // A non-zero code is a refusal, and its message is expected as the toast.
        answer(HttpUrl.event_save, """{"code":1,"message":"活动名称重复","data":null}""")
        val form = open(EventCouponActivity::class.java)
        fillCoupon(form, "Spring coupon")
        form.findViewById<View>(R.id.tv_publish).performClick()
        settle("refusal") { ShadowToast.showedToast("活动名称重复") }
        // No activity was started after the refusal, so the form stays open and no result screen
        // follows.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aCouponWithoutANameIsNotSent() {
        cacheLogin()
        val form = open(EventCouponActivity::class.java)
        fillCoupon(form, "")
        // The count is taken before publishing; an unchanged count afterwards shows that
        // validation stopped the request before any network call.
        val saved = count(HttpUrl.event_save)
        form.findViewById<View>(R.id.tv_publish).performClick()
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast())
        assertEquals(saved, count(HttpUrl.event_save))
    }

    @Test
    fun merchantCreatesALuckyWheelWithACouponPrize() {
        answer(HttpUrl.event_list, list(coupon))
        val events = eventHome(4)
        events.findViewById<View>(R.id.baseright_tv).performClick()
        // The large_turntable card opens the wheel form.
        follow(EventTypeActivity::class.java).findViewById<View>(R.id.large_turntable).performClick()
        val wheelForm = follow(EventLargeTurntableActivity::class.java)

        // Prizes are edited on a chain of screens: the prize list, the coupon chooser and the
        // winning rates. Each of these returns a result to the screen before it.
        wheelForm.findViewById<View>(R.id.add_prize_tv).performClick()
        val prizes = follow(EvenSeetingCouponActivity::class.java)
        prizes.findViewById<View>(R.id.add_prize_tv).performClick()
        // In the add-prize dialog, coupon_rl makes the prize a coupon.
        shownDialog().findViewById<View>(R.id.coupon_rl).performClick()
        val choose = follow(EventSelectCouponActivity::class.java)
        settle("coupons") { choose.list_event!!.isNotEmpty() }
        // The chooser lists coupon events by sending getType "1"; its rows come from the queued
        // list holding the coupon fixture.
        assertEquals("1", stub.last(HttpUrl.event_list).params["getType"])
        rowsOf(choose.findViewById(R.id.rv_list1))[0].performClick()
        giveBack(choose, prizes)
        // The chosen coupon comes back to the prize list as its one prize row.
        assertEquals(1, prizes.adapter!!.data.size)

        prizes.findViewById<View>(R.id.tv_publish1).performClick()
        val rates = follow(EventWinningRateActivity::class.java)
        // Sets the only prize's ratio to 40. The total field is then expected to read 60, the
        // share left of 100.
        rowsOf(rates.findViewById(R.id.coupon_list1))[0].findViewById<EditText>(R.id.edit_ratio).setText("40")
        assertEquals("60", rates.findViewById<TextView>(R.id.ratio_all_tv).text.toString())
        rates.findViewById<View>(R.id.tv_publish4).performClick()
        // Results are handed back innermost first: from rates to the prize list, then from the
        // prize list to the wheel form, matching the order in which they finished.
        giveBack(rates, prizes)
        giveBack(prizes, wheelForm)

        // The permissions are granted so the gallery choice starts the image picker without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        wheelForm.findViewById<View>(R.id.activityimg).performClick()
        shownDialog().findViewById<View>(R.id.tv_gallery).performClick()
        // The picker's result is faked with a 16-byte temporary file under the selectItems key.
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(ImagePickerActivity::class.java.name, picker.component?.className)
        val cover = File.createTempFile("cover", ".png").apply { writeBytes(ByteArray(16)) }
        shadowOf(wheelForm).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", arrayListOf(cover.path)))
        wheelForm.findViewById<EditText>(R.id.action_name).setText("Lucky wheel")
        pick(wheelForm.findViewById(R.id.start_time_tv), R.id.success_tv)
        pick(wheelForm.findViewById(R.id.end_time_tv), R.id.success_tv)
        pick(wheelForm.findViewById(R.id.rule_tv), R.id.fin_view)
        wheelForm.findViewById<EditText>(R.id.maxpersionnumb).setText("3")
        wheelForm.findViewById<EditText>(R.id.prize_num).setText("1")
        wheelForm.findViewById<View>(R.id.iv_switch1).performClick()
        // The upload answer is queued just before publishing. The cover is uploaded first, and the
        // URL it returns goes into the save body as cover.
        answer(HttpUrl.uploadFile, ok("\"http://files.example.com/cover.png\""))
        wheelForm.findViewById<View>(R.id.tv_publish1).performClick()
        settle("save") { wheelForm.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val sent = JsonParser.parseString(stub.last(HttpUrl.Activitysave).json).asJsonObject
        // The stub records 16 for the uploaded file, which matches the 16 bytes written to the
        // temporary file.
        assertEquals(16, stub.last(HttpUrl.uploadFile).files.values.first())
        assertEquals("http://files.example.com/cover.png", sent["cover"].asString)
        assertEquals(0, sent["obj"].asInt)
        val prize = sent["activityItems"].asJsonArray[0].asJsonObject
        // bactivityId 11 ties the prize to the coupon fixture picked in the chooser, and ratio 40
        // is the value typed on the rates screen.
        assertEquals(11, prize["bactivityId"].asInt)
        assertEquals(40, prize["ratio"].asInt)
    }

    @Test
    fun turntableDetailShowsThePrizesAndStopsTheRunningEvent() {
        answer(HttpUrl.event_list, list(wheel))
        // Turntable details use their own detail path, not event_detail.
        answer(HttpUrl.facilityActivityInfoevent_detail, ok(wheel))
        val events = eventHome(4)
        rowsOf(events.findViewById(R.id.rv_event_list))[0].performClick()
        val detail = follow(EventTurntableDetailActivity::class.java)
        settle("detail") { detail.findViewById<TextView>(R.id.tv_shebei_name).text.isNotEmpty() }
        assertEquals("Tea cup", rowsOf(detail.findViewById(R.id.rv_plan))[0].findViewById<TextView>(R.id.tv_title).text.toString())
        // The fixture's obj 0 is shown as the "anyone" text.
        assertEquals("任何人", detail.findViewById<TextView>(R.id.tv_device_count).text.toString())
        detail.findViewById<View>(R.id.tv_stop).performClick()
        // Stopping a wheel goes through the status path rather than event_stop.
        settle("stop") { stub.last(HttpUrl.status) != null && ShadowToast.showedToast("操作成功") }
        assertEquals("12", stub.last(HttpUrl.status).params["id"])
        // The stop sends the wheel id 12 with status "1".
        assertEquals("1", stub.last(HttpUrl.status).params["status"])
    }

    @Test
    fun stoppingALuckyWheelShowsTheReloadedPrizes() {
        cacheLogin()
        answer(HttpUrl.facilityActivityInfoevent_detail, ok(wheel))
        val detail = openDetail(EventTurntableDetailActivity::class.java, wheel)
        val prizes = detail.findViewById<RecyclerView>(R.id.rv_plan)
        settle("prizes") { prizes.adapter?.itemCount == 1 }
        // The second answer adds a second prize by replacing the fixture's closing brackets, and
        // marks the event stopped with status 2.
        answer(HttpUrl.facilityActivityInfoevent_detail, ok(wheel.replace("\"activityStatus\":1", "\"activityStatus\":2")
            .replace("}]}", "},{\"id\":2,\"type\":2,\"name\":\"Tea pot\",\"cover\":\"\",\"count\":2,\"ratio\":5,\"getCount\":0,\"residue\":2}]}")))
        detail.findViewById<View>(R.id.tv_stop).performClick()
        settle("reload") { count(HttpUrl.facilityActivityInfoevent_detail) == 2 && ShadowToast.showedToast("操作成功") }
        // The rows follow the reloaded answer in its order, and the first prize is not repeated.
        assertEquals(listOf("Tea cup", "Tea pot"), rowsOf(prizes).map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
    }
}
