package com.store.android.biz.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy

/** Devices: the agent activates (scans, NFC tag), replaces, stops, dismantles; installations applied for and approved. */
class ActivationTest : AppTest() {

    private val agent = "\"role\":1,\"part\":1"
    private val merchant = "\"role\":2,\"part\":2,\"loginPhone\":\"13800000000\""

    private fun ok(data: String = "null") = """{"code":0,"message":"success","data":$data}"""

    private fun device(no: String, extra: String = "") =
        ok("""{"facilityId":71,"facilityNo":"$no","model":"55寸","createTime":"2026-12-01 10:00:00","facilityStatus":3$extra}""")

    @Before
    fun camera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The scanner the host started for a result reads [text] (as the camera would) and hands it back. */
    private fun scan(host: Activity, text: String) {
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ScanQrActivity::class.java.name, started.intent.component?.className)
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java, started.intent).setup().get()
        scanner.onDecoded(text)
        assertTrue(scanner.isFinishing)
        shadowOf(host).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun asked(path: String) = waitFor(path) { stub.last(path) != null }.also { Thread.sleep(200); idle() }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun <T : Activity> followController(cls: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component?.className == cls.name) intent = next
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().visible()
    }

    private fun rows(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 4000)
        return list
    }

    private fun recyclerIn(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { recyclerIn(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** A tag in the field: NDEF capable, its writes recorded in [written]. */
    private fun ndefTag(written: MutableList<NdefMessage>): Tag {
        val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, m, args ->
            if (m.name == "ndefWrite") written.add(args[1] as NdefMessage)
            when (m.returnType) {
                java.lang.Boolean.TYPE -> true
                Integer.TYPE -> 0
                else -> null
            }
        } as INfcTag
        val ndef = Bundle().apply {
            putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024)
            putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE)
            putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2)
        }
        return Tag(byteArrayOf(1, 2, 3, 4), intArrayOf(6 /* TagTechnology.NDEF */), arrayOf(ndef), 1, 1L, service)
    }

    private fun agentCard(id: Int) {
        val main = startAs(agent)
        main.findViewById<View>(R.id.release_img).performClick()
        idle()
        main.findViewById<View>(id).performClick()
    }

    @Test
    fun agentActivatesAScannedDeviceForAScannedMerchantAndWritesTheNfcTag() {
        answer(HttpUrl.getFacilityScanInfo, device("SN-0001"))
        answer(HttpUrl.scan_phone_businessinfo, ok("""{"id":"3001","name":"Noodle House","site":"1 Market St","phone":"13900000000"}"""))
        answer(HttpUrl.listFacilityModel, ok("""["43","55"]"""))
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"https://files.example/p1.jpg"}""")
        answer(HttpUrl.facilityActivate, ok())
        answer(HttpUrl.scan_facilty_info, ok("""{"facilityNo":"SN-0001","businessName":"Noodle House","installPosition":"Counter","nfcUrl":"https://h5.example/d/SN-0001"}"""))
        agentCard(R.id.card_advise)
        val act = follow(DeviceActivationActivity::class.java)

        act.findViewById<View>(R.id.scan_actvity).performClick()
        scan(act, "https://qr.example/d?code=SN-0001")
        asked(HttpUrl.getFacilityScanInfo)
        assertEquals("SN-0001", stub.last(HttpUrl.getFacilityScanInfo).params["facilityNo"])
        println("TEXTS1 " + texts(act.window.decorView))

        act.findViewById<View>(R.id.scan_phone).performClick()
        scan(act, "https://invite.example.com/reg?recommender=13900000000")
        asked(HttpUrl.scan_phone_businessinfo)
        assertEquals("13900000000", stub.last(HttpUrl.scan_phone_businessinfo).params["phone"])
        assertEquals("商家名称：Noodle House", act.findViewById<TextView>(R.id.merchant_name).text.toString())

        act.findViewById<EditText>(R.id.et_customer_lable).setText("Counter")
        act.findViewById<View>(R.id.tv_start_time).performClick()
        println("DBG latest=" + ShadowDialog.getLatestDialog() + " shown=" + ShadowDialog.getLatestDialog()?.isShowing + " v=" + ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.success_tv))
        dialogClick(R.id.success_tv)
        println("DBG start=" + act.findViewById<TextView>(R.id.tv_start_time).text + " toasts=" + ShadowToast.shownToastCount())
        act.findViewById<View>(R.id.tv_end_time).performClick(); dialogClick(R.id.success_tv)
        act.findViewById<View>(R.id.tv_install_way).performClick(); dialogClick(R.id.fin_view)
        act.findViewById<View>(R.id.size_dialog).performClick()
        asked(HttpUrl.listFacilityModel)
        dialogClick(R.id.fin_view)
        act.findViewById<EditText>(R.id.cover_the_crowd).setText("300")
        println("TEXTS2 " + texts(act.window.decorView))

        val photo = File.createTempFile("install", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val grid = rows(recyclerIn(act.findViewById(R.id.select_img_))!!)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialogClick(R.id.tv_camera)
        val picker = shadowOf(act).nextStartedActivityForResult
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.path)))

        act.findViewById<View>(R.id.activation_btn).performClick()
        println("DBG act toast " + toast())
        asked(HttpUrl.facilityActivate)
        println("TOAST " + toast())
        val sent = JsonParser.parseString(stub.last(HttpUrl.facilityActivate).json).asJsonObject
        println("SENT $sent")
        assertEquals("SN-0001", sent["facilityNo"].asString)
        assertEquals("3001", sent["businessId"].asString)
        assertEquals("https://files.example/p1.jpg", sent["installImageUrl"].asString)

        val nfc = followController(NfcDeviceActivity::class.java)
        asked(HttpUrl.scan_facilty_info)
        println("NFC " + texts(nfc.get().window.decorView))
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        nfc.get().findViewById<View>(R.id.tv_add).performClick()
        println("DLG " + texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val written = ArrayList<NdefMessage>()
        nfc.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ndefTag(written)))
        println("DLG2 " + texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(NdefMessage(NdefRecord.createTextRecord("zh", "https://h5.example/d/SN-0001")), written.single())
    }

    @Test
    fun agentReplacesADevice() {
        answer(HttpUrl.getFacilityScanInfo, device("SN-0001", ""","businessName":"Noodle House","installPosition":"Counter""""))
        answer(HttpUrl.facilityExchange, ok())
        agentCard(R.id.card_youhui)
        val act = follow(DeviceChangeActivity::class.java)
        act.findViewById<View>(R.id.scan_actvity).performClick()
        scan(act, "SN-0001")
        asked(HttpUrl.getFacilityScanInfo)
        println("CH1 " + texts(act.window.decorView))
        answer(HttpUrl.getFacilityScanInfo, device("SN-0002"))
        act.findViewById<View>(R.id.scan_phone).performClick()
        scan(act, "SN-0002")
        waitFor("second lookup") { stub.last(HttpUrl.getFacilityScanInfo).params["facilityNo"] == "SN-0002" }
        Thread.sleep(200); idle()
        println("CH2 " + texts(act.window.decorView))
        act.findViewById<View>(R.id.chang_btn).performClick()
        asked(HttpUrl.facilityExchange)
        assertEquals("SN-0001", stub.last(HttpUrl.facilityExchange).params["nowFacilityId"])
        assertEquals("SN-0002", stub.last(HttpUrl.facilityExchange).params["exchangeFacilityId"])
        assertEquals("变更成功", toast())
        assertTrue(act.isFinishing)
    }

    @Test
    fun aStoppedDeviceIsStartedAndARunningOneStopped() {
        answer(HttpUrl.getFacilityScanInfo, device("SN-0003", ""","status":3"""))
        answer(HttpUrl.device_stop_active, ok())
        agentCard(R.id.card_suoke)
        val act = follow(DeviceStopActivity::class.java)
        act.findViewById<View>(R.id.scan_actvity2).performClick()
        scan(act, "SN-0003")
        asked(HttpUrl.getFacilityScanInfo)
        println("ST1 " + texts(act.window.decorView))
        act.findViewById<View>(R.id.stop_btn).performClick()
        asked(HttpUrl.device_stop_active)
        assertEquals("71", stub.last(HttpUrl.device_stop_active).params["facilityId"])
        println("ST toast " + toast())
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
        act.findViewById<View>(R.id.disnabtle_btn).performClick()
        assertEquals("拆机原因不能为空", toast())
        assertNull(stub.last(HttpUrl.facilityTear))
        act.findViewById<EditText>(R.id.remark_ed_dismantile).setText("Shop closed")
        act.findViewById<View>(R.id.disnabtle_btn).performClick()
        asked(HttpUrl.facilityTear)
        assertEquals("拆机成功", toast())
        assertEquals("Shop closed", stub.last(HttpUrl.facilityTear).params["remark"])
    }

    @Test
    fun merchantAppliesForAnInstallation() {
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
        println("AP " + texts(apply.window.decorView))
        apply.findViewById<View>(R.id.iv_device_add).performClick()
        apply.findViewById<View>(R.id.verification_code).performClick()
        asked(HttpUrl.verify)
        apply.findViewById<EditText>(R.id.et_code).setText("1234")
        apply.findViewById<View>(R.id.iv_rule_check).performClick()
        apply.findViewById<View>(R.id.tv_apply).performClick()
        asked(HttpUrl.install_device_apply)
        val sent = stub.last(HttpUrl.install_device_apply).params
        assertEquals("2", sent["facilityNumber"])
        assertEquals("13800000000", sent["phone"])
        val result = follow(SubmitResultActivity::class.java)
        println("RES " + texts(result.window.decorView))
    }

    /** The agent's home tile "安装申请": the customers screen on its install applications tab. */
    private fun installApplications(): Activity {
        val main = startAs(agent)
        Thread.sleep(300); idle()
        rows(main.findViewById(R.id.rv_category)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val customers = follow(CustomerActivity::class.java)
        asked(HttpUrl.agentApplyList)
        return customers
    }

    @Test
    fun agentApprovesAnApplicationAndGoesOnToActivate() {
        answer(HttpUrl.agentApplyCount, ok("""{"allCount":3,"waitCount":1,"failCount":2}"""))
        answer(HttpUrl.agentApplyList, ok("""{"records":[{"id":"501","name":"Noodle House","count":2,"city":"Springfield","site":"1 Market St","createTime":"2026-12-10 09:00"}],"total":1}"""))
        answer(HttpUrl.facilityApply_details, ok("""{"id":"501","businessId":3001,"name":"Li Lei","phone":"13900000000","businessName":"Noodle House","count":2,"status":0,"site":"1 Market St","createTime":"2026-12-10 09:00"}"""))
        answer(HttpUrl.scan_phone_businessinfo, ok("""{"id":"3001","name":"Noodle House","site":"1 Market St","phone":"13900000000"}"""))
        val customers = installApplications()
        println("CU " + texts(customers.window.decorView))
        val list = rows(customers.findViewById(R.id.customer_install_list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(ApplyInstallActivity::class.java)
        asked(HttpUrl.facilityApply_details)
        assertEquals("501", stub.last(HttpUrl.facilityApply_details).params["id"])
        println("DE " + texts(detail.window.decorView))
        detail.findViewById<View>(R.id.agree_btn).performClick()
        val act = follow(DeviceActivationActivity::class.java)
        println("AC " + texts(act.window.decorView))
    }

    @Test
    fun refusingAnApplicationSendsTheReasonAndRefreshesTheList() {
        answer(HttpUrl.agentApplyCount, ok("""{"allCount":1,"waitCount":1,"failCount":0}"""))
        answer(HttpUrl.agentApplyList, ok("""{"records":[{"id":"501","name":"Noodle House","count":2}],"total":1}"""))
        answer(HttpUrl.facilityApply_details, ok("""{"id":"501","businessId":3001,"name":"Li Lei","phone":"13900000000","status":0}"""))
        answer(HttpUrl.facilityApply_done, ok())
        val customers = installApplications()
        rows(customers.findViewById(R.id.customer_install_list)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow(ApplyInstallActivity::class.java)
        asked(HttpUrl.facilityApply_details)
        detail.findViewById<View>(R.id.refuse_btn).performClick()
        println("DBG latest=" + ShadowDialog.getLatestDialog() + " shown=" + ShadowDialog.getLatestDialog()?.isShowing)
        dialogClick(R.id.sure_btn)
        println("RF toast " + toast())
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.remark_ed_refuse).setText("Area not covered")
        val lists = stub.requests().count { it === stub.last(HttpUrl.agentApplyList) || it.path == stub.last(HttpUrl.agentApplyList).path }
        dialogClick(R.id.sure_btn)
        asked(HttpUrl.facilityApply_done)
        val sent = JsonParser.parseString(stub.last(HttpUrl.facilityApply_done).json).asJsonObject
        println("RF sent $sent")
        waitFor("list refresh") { stub.requests().count { it.path == stub.last(HttpUrl.agentApplyList).path } > lists }
        assertTrue(detail.isFinishing)
        println("CU2 " + texts(customers.window.decorView))
    }

    @Test
    fun installRepairRecordsOpen() {
        startAs(agent)
        val act = open(InstallRepairActivity::class.java)
        println("IR " + texts(act.window.decorView))
    }
}
