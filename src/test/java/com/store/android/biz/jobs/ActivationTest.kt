/*
 * Robolectric tests for the agent's device work, namely activation by scanned code with a written
 * NFC tag, replacement, stop and restart, and dismantling, plus the merchant's installation
 * application and the agent's review of it. A @Before step grants camera and storage permissions
 * and declares NFC before any test runs. Scans are simulated by building ScanQrActivity from the
 * intent the host started, decoding a text and passing its result back, so each scan must follow
 * the click that starts the scanner. Tests check both the UI text and the params or JSON bodies
 * the stub recorded. NFC writes go through a proxied tag service that records each NdefMessage.
 */
package com.store.android.biz.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.EventRecordListActivity
import com.store.android.biz.ui.activity.business.ApplyInstallActivity
import com.store.android.biz.ui.activity.business.CustomerActivity
import com.store.android.biz.ui.activity.business.InstallRepairActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.main.shebei.NfcDeviceActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiApplyActivity
import com.store.android.biz.ui.activity.release.agent.DeviceActivationActivity
import com.store.android.biz.ui.activity.release.agent.DeviceChangeActivity
import com.store.android.biz.ui.activity.release.agent.DeviceDismantleActivity
import com.store.android.biz.ui.activity.release.agent.DeviceStopActivity
import com.store.android.biz.ui.activity.release.agent.ScanQrActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy

/** Devices: the agent activates (scans, NFC tag), replaces, stops, dismantles; installations applied for and approved. */
class ActivationTest : AppTest() {

    /**
     * Profile fragments passed to startAs: role and part 1 give the agent's release cards, 2 the
     * merchant's; loginPhone is the number the install application must send.
     */
    private val agent = "\"role\":1,\"part\":1"
    private val merchant = "\"role\":2,\"part\":2,\"loginPhone\":\"13800000000\""

    /**
     * Wraps data in a success envelope; the default gives a null payload for endpoints whose data
     * is ignored.
     */
    private fun ok(data: String = "null") = """{"code":0,"message":"success","data":$data}"""

    /**
     * A facility lookup answer with facilityId 71 and facilityStatus 3. [extra] is spliced in
     * after a leading comma, so callers pass members like ,"status":1. The id 71 is what
     * device_stop_active must receive.
     */
    private fun device(no: String, extra: String = "") =
        ok("""{"facilityId":71,"facilityNo":"$no","model":"55寸","createTime":"2026-12-01 10:00:00","facilityStatus":3$extra}""")

    @Before
    fun cameraAndNfc() {
        // Granted up front because scanning and picking the install photo start with these
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Declares NFC hardware, so NfcAdapter.getDefaultAdapter(app) returns an adapter whose
        // shadow the NFC tests switch on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    /** The scanner the host started for a result reads [text] (as the camera would) and hands it back. */
    private fun scan(host: Activity, text: String) {
        // The host must have just started the scanner for a result; any other activity fails the
        // class-name check.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ScanQrActivity::class.java.name, started.intent.component?.className)
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java, started.intent).setup().get()
        scanner.onDecoded(text)
        assertTrue(scanner.isFinishing)
        // The scanner's own result code and intent are fed back to the host, so the host parses
        // the same text a real decode would deliver.
        shadowOf(host).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /**
     * Waits until at least one request to [path] has been recorded; any earlier request to the
     * same path also satisfies it, so repeat lookups wait on their params instead.
     */
    private fun asked(path: String) = waitFor(path) { stub.last(path) != null }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Clicks in the dialog shown last, once it is attached (its views are wired then). */
    private fun dialogClick(id: Int) {
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    private fun dialogTitle(): String {
        idle()
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString()
    }

    /**
     * Drains every activity started so far, in start order; later calls only see activities
     * started after this one.
     */
    private fun started(): List<String?> {
        idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    /**
     * Returns the controller rather than the activity so the caller can deliver new intents, as
     * the NFC tag intent is. Started activities for other classes are consumed while waiting.
     */
    private fun <T : Activity> followController(cls: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component?.className == cls.name) intent = next
            intent != null
        }
        // setup() plus visible() attaches the window, which the NFC dialogs need before their
        // views can be read.
        return Robolectric.buildActivity(cls, intent).setup().visible()
    }

    private fun rows(list: RecyclerView): RecyclerView {
        // RecyclerView creates view holders only after measure and layout; 480 wide by up to 4000
        // high leaves room for every row these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 4000)
        return list
    }

    /**
     * Depth-first search that returns the first RecyclerView under [v], including [v] itself, or
     * null when there is none.
     */
    private fun recyclerIn(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { recyclerIn(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** A tag in the field: NDEF capable, its writes recorded in [written]. */
    private fun ndefTag(written: MutableList<NdefMessage>): Tag {
        // Every call to the tag service is answered by this handler. An ndefWrite call has the
        // message as its second argument, which is recorded. Boolean calls return true and int
        // calls return 0, so every operation reports success.
        val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, m, args ->
            if (m.name == "ndefWrite") written.add(args[1] as NdefMessage)
            when (m.returnType) {
                java.lang.Boolean.TYPE -> true
                Integer.TYPE -> 0
                else -> null
            }
        } as INfcTag
        // NDEF extras with 1024 bytes of room, read-write, type 2: enough for Ndef.get() to accept
        // the tag as writable.
        val ndef = Bundle().apply {
            putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024)
            putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE)
            putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2)
        }
        // Robolectric's BasicTagTechnology shadow connects without marking the tag, so the tag comes marked as
        // connected through NDEF, as Ndef.connect() leaves it on a device.
        return Tag(byteArrayOf(1, 2, 3, 4), intArrayOf(6 /* TagTechnology.NDEF */), arrayOf(ndef), 1, 1L, service)
            .apply { setConnectedTechnology(6) }
    }

    /**
     * Starts the app as the agent, opens the release panel, idles so its cards are laid out, then
     * clicks the card with [id].
     */
    private fun agentCard(id: Int) {
        val main = startAs(agent)
        main.findViewById<View>(R.id.release_img).performClick()
        idle()
        main.findViewById<View>(id).performClick()
    }

    @Test
    fun agentActivatesAScannedDeviceForAScannedMerchantAndWritesTheNfcTag() {
        // Every answer is set before the screens ask for it, since the lookups fire right after
        // each scan.
        answer(HttpUrl.getFacilityScanInfo, device("SN-0001"))
        answer(HttpUrl.scan_phone_businessinfo, ok("""{"id":"3001","name":"Noodle House","site":"1 Market St","phone":"13900000000"}"""))
        answer(HttpUrl.listFacilityModel, ok("""["43","55"]"""))
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"https://files.example/p1.jpg"}""")
        answer(HttpUrl.facilityActivate, ok())
        answer(HttpUrl.scan_facilty_info, ok("""{"facilityNo":"SN-0001","businessName":"Noodle House","installPosition":"Counter","nfcUrl":"https://h5.example/d/SN-0001"}"""))
        agentCard(R.id.card_advise)
        val act = follow(DeviceActivationActivity::class.java)

        act.findViewById<View>(R.id.scan_actvity).performClick()
        // The lookup must carry only the code value "SN-0001" taken from the scanned link, not the
        // whole URL.
        scan(act, "https://qr.example/d?code=SN-0001")
        asked(HttpUrl.getFacilityScanInfo)
        assertEquals("SN-0001", stub.last(HttpUrl.getFacilityScanInfo).params["facilityNo"])
        assertTrue(texts(act.window.decorView).containsAll(listOf("设备编号：SN-0001", "设备型号：55寸", "在线")))

        act.findViewById<View>(R.id.scan_phone).performClick()
        // The merchant lookup uses the recommender number from the invite link as its phone param.
        scan(act, "https://invite.example.com/reg?recommender=13900000000")
        asked(HttpUrl.scan_phone_businessinfo)
        assertEquals("13900000000", stub.last(HttpUrl.scan_phone_businessinfo).params["phone"])
        assertEquals("商家名称：Noodle House", act.findViewById<TextView>(R.id.merchant_name).text.toString())

        act.findViewById<EditText>(R.id.et_customer_lable).setText("Counter")
        act.findViewById<View>(R.id.tv_start_time).performClick(); dialogClick(R.id.success_tv)
        act.findViewById<View>(R.id.tv_end_time).performClick(); dialogClick(R.id.success_tv)
        // Each picker is confirmed with its default choice; the size dialog waits for
        // listFacilityModel, so confirming takes "43", the first model, which is asserted as
        // modelId.
        act.findViewById<View>(R.id.tv_install_way).performClick(); dialogClick(R.id.fin_view)
        act.findViewById<View>(R.id.size_dialog).performClick()
        asked(HttpUrl.listFacilityModel)
        dialogClick(R.id.fin_view)
        act.findViewById<EditText>(R.id.cover_the_crowd).setText("300")
        val photo = File.createTempFile("install", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The first cell of the picture grid opens the photo source dialog; choosing the camera
        // starts an activity for a result, answered with the temp file's path under selectItems.
        rows(recyclerIn(act.findViewById(R.id.select_img_))!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialogClick(R.id.tv_camera)
        val camera = shadowOf(act).nextStartedActivityForResult
        shadowOf(act).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.path)))

        act.findViewById<View>(R.id.activation_btn).performClick()
        asked(HttpUrl.facilityActivate)
        assertEquals("激活成功", toast())
        val sent = JsonParser.parseString(stub.last(HttpUrl.facilityActivate).json).asJsonObject
        assertEquals("SN-0001", sent["facilityNo"].asString)
        assertEquals("3001", sent["businessId"].asString)
        assertEquals("43", sent["modelId"].asString)
        assertEquals(0, sent["screenType"].asInt)
        // The install photo was uploaded first, and its returned URL is sent as installImageUrl.
        assertEquals("https://files.example/p1.jpg", sent["installImageUrl"].asString)

        // After activation the app moves on to NfcDeviceActivity for the same device; its name
        // reads businessName-installPosition from scan_facilty_info.
        val nfc = followController(NfcDeviceActivity::class.java)
        asked(HttpUrl.scan_facilty_info)
        assertEquals("Noodle House-Counter", nfc.get().findViewById<TextView>(R.id.tv_shebei_name).text.toString())
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        nfc.get().findViewById<View>(R.id.tv_add).performClick()
        assertEquals("已准备好写入", dialogTitle())
        val written = ArrayList<NdefMessage>()
        // The tag arrives as a new intent on the running activity. The single message written must
        // be a "zh" text record holding the nfcUrl from scan_facilty_info.
        nfc.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ndefTag(written)))
        assertEquals(NdefMessage(NdefRecord.createTextRecord("zh", "https://h5.example/d/SN-0001")), written.single())
        assertEquals("写入成功", dialogTitle())
    }

    @Test
    fun nfcSwitchedOffOrAForeignTagIsReported() {
        answer(HttpUrl.scan_facilty_info, ok("""{"facilityNo":"SN-0001","nfcUrl":"https://h5.example/d/SN-0001"}"""))
        // Built directly with a device_id extra, with no login or main screen.
        val nfc = Robolectric.buildActivity(NfcDeviceActivity::class.java,
            Intent(app, NfcDeviceActivity::class.java).putExtra("device_id", "SN-0001")).setup().visible()
        asked(HttpUrl.scan_facilty_info)
        nfc.get().findViewById<View>(R.id.tv_add).performClick()
        // With the adapter left disabled, tv_add reports NFC as off instead of preparing to write.
        assertEquals("未打开NFC功能", dialogTitle())
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        nfc.get().findViewById<View>(R.id.tv_add).performClick()
        // createMockTag carries no NDEF technology, so the write fails and the error title is
        // shown.
        nfc.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag()))
        assertEquals("写入错误", dialogTitle())
    }

    @Test
    fun anUnknownDeviceIsReportedAndCannotBeActivated() {
        // A non-zero code makes the screen toast the message and keep have_equipment hidden.
        answer(HttpUrl.getFacilityScanInfo, """{"code":1,"message":"设备不存在"}""")
        agentCard(R.id.card_advise)
        val act = follow(DeviceActivationActivity::class.java)
        act.findViewById<EditText>(R.id.mac_id_tv).setText("SN-9999")
        act.findViewById<View>(R.id.search_btn).performClick()
        asked(HttpUrl.getFacilityScanInfo)
        assertEquals("设备不存在", toast())
        assertEquals(View.GONE, act.findViewById<View>(R.id.have_equipment).visibility)
        // With no device found, activation is refused locally with the empty-number toast, and no
        // facilityActivate request is made.
        act.findViewById<View>(R.id.activation_btn).performClick()
        assertEquals("设备编号不能为空", toast())
        assertNull(stub.last(HttpUrl.facilityActivate))
    }

    @Test
    fun merchantCardsOpenMarketingInsteadOfDeviceWork() {
        val main = startAs(merchant)
        // The same release panel shows the merchant's marketing tip, and card_advise starts
        // PlanPublish2Activity instead of device activation.
        main.findViewById<View>(R.id.release_img).performClick()
        idle()
        assertEquals("HI，开始创建营销活动吧", main.findViewById<TextView>(R.id.tips_tv).text.toString())
        main.findViewById<View>(R.id.card_advise).performClick()
        assertTrue(PlanPublish2Activity::class.java.name in started())
    }

    @Test
    fun agentReplacesADevice() {
        // The first lookup returns the installed device with its business and position, shown as
        // Noodle House-Counter.
        answer(HttpUrl.getFacilityScanInfo, device("SN-0001", ""","businessName":"Noodle House","installPosition":"Counter""""))
        answer(HttpUrl.facilityExchange, ok())
        agentCard(R.id.card_youhui)
        val act = follow(DeviceChangeActivity::class.java)
        act.findViewById<View>(R.id.scan_actvity).performClick()
        scan(act, "SN-0001")
        asked(HttpUrl.getFacilityScanInfo)
        assertTrue("Noodle House-Counter" in texts(act.window.decorView))
        // Re-answered before the second scan so the replacement lookup returns SN-0002; the wait
        // checks facilityNo because asked() would already pass on the first request.
        answer(HttpUrl.getFacilityScanInfo, device("SN-0002"))
        act.findViewById<View>(R.id.scan_phone).performClick()
        scan(act, "SN-0002")
        waitFor("second lookup") { stub.last(HttpUrl.getFacilityScanInfo).params["facilityNo"] == "SN-0002" }
        assertEquals("设备编号：SN-0002", act.findViewById<TextView>(R.id.merchant_name1).text.toString())
        act.findViewById<View>(R.id.chang_btn).performClick()
        asked(HttpUrl.facilityExchange)
        // The exchange sends facility numbers, not the numeric facilityId, for both the current
        // and the replacement device.
        assertEquals("SN-0001", stub.last(HttpUrl.facilityExchange).params["nowFacilityId"])
        assertEquals("SN-0002", stub.last(HttpUrl.facilityExchange).params["exchangeFacilityId"])
        assertEquals("变更成功", toast())
        assertTrue(act.isFinishing)
    }

    @Test
    fun aStoppedDeviceIsStartedAgain() {
        // status 3 turns stop_btn into the restart button, and its click calls device_stop_active
        // instead of facilityHalt.
        answer(HttpUrl.getFacilityScanInfo, device("SN-0003", ""","status":3"""))
        answer(HttpUrl.device_stop_active, ok())
        agentCard(R.id.card_suoke)
        val act = follow(DeviceStopActivity::class.java)
        act.findViewById<View>(R.id.scan_actvity2).performClick()
        scan(act, "SN-0003")
        asked(HttpUrl.getFacilityScanInfo)
        assertEquals("确认开机", act.findViewById<TextView>(R.id.stop_btn).text.toString())
        act.findViewById<View>(R.id.stop_btn).performClick()
        asked(HttpUrl.device_stop_active)
        // Here the request carries facilityId 71 from the lookup answer, not the scanned number.
        assertEquals("71", stub.last(HttpUrl.device_stop_active).params["facilityId"])
        assertEquals("激活成功", toast())
        assertTrue(act.isFinishing)
    }

    @Test
    fun aRunningDeviceFromItsDetailIsStoppedWithTheReason() {
        answer(HttpUrl.getFacilityScanInfo, device("SN-0005", ""","status":1"""))
        answer(HttpUrl.facilityHalt, ok())
        cacheLogin()
        // Opened with a facility_no extra after cacheLogin, without the main screen, so the lookup
        // runs on start.
        val act = open(DeviceStopActivity::class.java, Intent(app, DeviceStopActivity::class.java).putExtra("facility_no", "SN-0005"))
        asked(HttpUrl.getFacilityScanInfo)
        assertEquals("确认停机", act.findViewById<TextView>(R.id.stop_btn).text.toString())
        act.findViewById<EditText>(R.id.remark_ed_stop).setText("Renovation")
        act.findViewById<View>(R.id.stop_btn).performClick()
        asked(HttpUrl.facilityHalt)
        // facilityHalt receives the facility number "SN-0005" as facilityId, together with the
        // typed remark.
        assertEquals("SN-0005", stub.last(HttpUrl.facilityHalt).params["facilityId"])
        assertEquals("Renovation", stub.last(HttpUrl.facilityHalt).params["remark"])
        assertEquals("停机成功", toast())
    }

    @Test
    fun aStoppedDeviceLookedUpAfterARunningOneShowsItsStoppedLabel() {
        answer(HttpUrl.getFacilityScanInfo, device("SN-0005", ""","status":1"""))
        agentCard(R.id.card_suoke)
        val act = follow(DeviceStopActivity::class.java)
        act.findViewById<View>(R.id.scan_actvity2).performClick()
        scan(act, "SN-0005")
        asked(HttpUrl.getFacilityScanInfo)
        assertEquals("确认停机", act.findViewById<TextView>(R.id.stop_btn).text.toString())
        // The second answer has status 3; the button label must follow the newest lookup rather
        // than keep the first one's.
        answer(HttpUrl.getFacilityScanInfo, device("SN-0003", ""","status":3"""))
        act.findViewById<View>(R.id.scan_actvity2).performClick()
        scan(act, "SN-0003")
        waitFor("second lookup") { stub.last(HttpUrl.getFacilityScanInfo).params["facilityNo"] == "SN-0003" }
        assertEquals("确认开机", act.findViewById<TextView>(R.id.stop_btn).text.toString())
        assertTrue("停机" in texts(act.window.decorView))
    }

    @Test
    fun dismantlingNeedsAReason() {
        answer(HttpUrl.getFacilityScanInfo, device("SN-0004"))
        answer(HttpUrl.facilityTear, ok())
        agentCard(R.id.card_content)
        val act = follow(DeviceDismantleActivity::class.java)
        act.findViewById<View>(R.id.scan_actvity3).performClick()
        scan(act, "SN-0004")
        asked(HttpUrl.getFacilityScanInfo)
        // An empty reason stops with a toast before any facilityTear request.
        act.findViewById<View>(R.id.disnabtle_btn).performClick()
        assertEquals("拆机原因不能为空", toast())
        assertNull(stub.last(HttpUrl.facilityTear))
        act.findViewById<EditText>(R.id.remark_ed_dismantile).setText("Shop closed")
        act.findViewById<View>(R.id.disnabtle_btn).performClick()
        asked(HttpUrl.facilityTear)
        assertEquals("SN-0004", stub.last(HttpUrl.facilityTear).params["facilityId"])
        assertEquals("Shop closed", stub.last(HttpUrl.facilityTear).params["remark"])
        assertEquals("拆机成功", toast())
    }

    @Test
    fun merchantAppliesForAnInstallation() {
        // Both statuses at 2 show the apply form; installNumber 0 shows as 已安装0台.
        answer(HttpUrl.license_status, ok("""{"licenseStatus":2,"unionStatus":2}"""))
        answer(HttpUrl.scan_phone_businessinfo, ok("""{"name":"Noodle House","site":"1 Market St","installNumber":0}"""))
        answer(HttpUrl.verify, """{"code":0,"message":"success"}""")
        answer(HttpUrl.install_device_apply, ok())
        val main = startAs(merchant)
        main.findViewById<View>(R.id.linqu_tv).performClick()
        val record = follow(EventRecordListActivity::class.java)
        record.findViewById<View>(R.id.install_view1).performClick()
        val apply = follow(ShebeiApplyActivity::class.java)
        asked(HttpUrl.license_status)
        assertTrue(texts(apply.window.decorView).containsAll(listOf("Noodle House", "已安装0台")))
        // One tap on iv_device_add raises the requested count to the "2" later sent as
        // facilityNumber.
        apply.findViewById<View>(R.id.iv_device_add).performClick()
        apply.findViewById<View>(R.id.verification_code).performClick()
        asked(HttpUrl.verify)
        assertEquals("13800000000", stub.last(HttpUrl.verify).params["phone"])
        apply.findViewById<EditText>(R.id.et_code).setText("1234")
        // iv_rule_check ticks the rules agreement, which tv_apply needs before it sends the
        // application.
        apply.findViewById<View>(R.id.iv_rule_check).performClick()
        apply.findViewById<View>(R.id.tv_apply).performClick()
        asked(HttpUrl.install_device_apply)
        val sent = stub.last(HttpUrl.install_device_apply).params
        assertEquals("2", sent["facilityNumber"])
        assertEquals("1234", sent["code"])
        assertEquals("13800000000", sent["phone"])
        val result = follow(SubmitResultActivity::class.java)
        assertTrue("设备申请" in texts(result.window.decorView))
    }

    @Test
    fun anUnverifiedMerchantIsAskedToVerifyFirst() {
        answer(HttpUrl.license_status, ok("""{"licenseStatus":1,"unionStatus":2}"""))
        startAs(merchant)
        val apply = open(ShebeiApplyActivity::class.java)
        asked(HttpUrl.license_status)
        assertEquals(View.VISIBLE, apply.findViewById<View>(R.id.ll_verify_state).visibility)
        assertEquals(View.GONE, apply.findViewById<View>(R.id.ll_apply).visibility)
        assertEquals("完成下列认证，方可申请安装设备。", apply.findViewById<TextView>(R.id.tv_tips).text.toString())
    }

    /** The agent's home tile "安装申请": the customers screen on its install applications tab. */
    private fun installApplications(): Activity {
        val main = startAs(agent)
        // The first tile of the home category list, laid out first so its view holder exists.
        rows(main.findViewById(R.id.rv_category)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val customers = follow(CustomerActivity::class.java)
        asked(HttpUrl.agentApplyList)
        return customers
    }

    private fun applicationAnswers() {
        // The counts label the tabs as pending 1, failed 2 and all 3; the single record has id
        // 501.
        answer(HttpUrl.agentApplyCount, ok("""{"allCount":3,"waitCount":1,"failCount":2}"""))
        answer(HttpUrl.agentApplyList, ok("""{"records":[{"id":"501","name":"Noodle House","count":2,"city":"Springfield","site":"1 Market St","createTime":"2026-12-10 09:00"}],"total":1}"""))
        answer(HttpUrl.facilityApply_details, ok("""{"id":"501","businessId":3001,"name":"Li Lei","phone":"13900000000","businessName":"Noodle House","count":2,"status":0,"site":"1 Market St","createTime":"2026-12-10 09:00"}"""))
    }

    @Test
    fun agentOpensAnApplicationAndAgreesToActivate() {
        applicationAnswers()
        val customers = installApplications()
        // The list opens on the pending tab, so its first request asks with status "0".
        assertEquals("0", stub.last(HttpUrl.agentApplyList).params["status"])
        assertTrue(texts(customers.window.decorView).containsAll(listOf("待处理(1)", "失败(2)", "全部(3)", "Noodle House", "安装数量:2")))
        rows(customers.findViewById(R.id.customer_install_list)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(ApplyInstallActivity::class.java)
        asked(HttpUrl.facilityApply_details)
        assertEquals("501", stub.last(HttpUrl.facilityApply_details).params["id"])
        // Detail status 0 shows as 审核中, and count 2 shows as 2台.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("审核中", "Li Lei", "13900000000", "2台")))
        detail.findViewById<View>(R.id.agree_btn).performClick()
        val act = follow(DeviceActivationActivity::class.java)
        // Agreeing opens activation with the applicant's name (Li Lei, not businessName) filled
        // in, and the phone query row is hidden.
        assertEquals("商家名称：Li Lei", act.findViewById<TextView>(R.id.merchant_name).text.toString())
        assertEquals(View.GONE, act.findViewById<View>(R.id.rl_query_phone).visibility)
    }

    @Test
    fun refusingAnApplicationSendsTheReasonAndRefreshesTheList() {
        applicationAnswers()
        answer(HttpUrl.facilityApply_done, ok())
        val customers = installApplications()
        rows(customers.findViewById(R.id.customer_install_list)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(ApplyInstallActivity::class.java)
        asked(HttpUrl.facilityApply_details)
        detail.findViewById<View>(R.id.refuse_btn).performClick()
        // Confirming with an empty reason only toasts and keeps the dialog, so the reason can be
        // typed into the same dialog.
        dialogClick(R.id.sure_btn)
        assertEquals("请输入原因", toast())
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.remark_ed_refuse).setText("Area not covered")
        // List requests are counted before confirming, so a later increase shows that the list was
        // requested again after the refusal.
        val path = stub.last(HttpUrl.agentApplyList).path
        val lists = stub.requests().count { it.path == path }
        dialogClick(R.id.sure_btn)
        asked(HttpUrl.facilityApply_done)
        val sent = JsonParser.parseString(stub.last(HttpUrl.facilityApply_done).json).asJsonObject
        assertEquals("Area not covered", sent["reason"].asString)
        // The refusal is sent as JSON with status 1 and the id as a number, 501.
        assertEquals(1, sent["status"].asInt)
        assertEquals(501, sent["id"].asInt)
        assertTrue(detail.isFinishing)
        waitFor("list refresh") { stub.requests().count { it.path == path } > lists }
    }

    @Test
    fun installRepairRecordsOpenWithTheirTabs() {
        startAs(agent)
        val act = open(InstallRepairActivity::class.java)
        // The page shows its record tab plus the time and installer filters with their default
        // "all" labels.
        assertTrue(texts(act.window.decorView).containsAll(listOf("安装记录", "全部时间", "全部安装员")))
    }
}
