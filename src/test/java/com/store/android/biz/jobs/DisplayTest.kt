/*
 * Drives the agent's demo-centre, remote-control and interactive-device screens end to end under
 * Robolectric, with every network call answered from canned JSON. Each test registers responses
 * with answer before the screen that loads them opens. It then clicks views, moves to each newly
 * started activity with follow or forResult, and inspects the recorded requests through stub.last.
 * The private helpers build the response envelopes and open the shared starting screens. Activity
 * results are handed back by hand in giveBack. The Bluetooth tests set system properties for the
 * devices a scan should report and clear them in finally blocks.
 */
package com.store.android.biz.jobs

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import com.inuker.bluetooth.library.BluetoothClient
import com.store.android.biz.ui.fragment.mine.BleDeviceFragment
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.RemoteControlActivity
import com.store.android.biz.ui.activity.main.display.DisplayChooseActivity
import com.store.android.biz.ui.activity.main.display.DisplayDetailActivity
import com.store.android.biz.ui.activity.main.display.DisplayDeviceAddActivity
import com.store.android.biz.ui.activity.main.display.DisplayDeviceManageActivity
import com.store.android.biz.ui.activity.main.shebei.ManagingDevicesActivity
import com.store.android.biz.ui.activity.release.agent.ScanQrActivity
import com.store.android.biz.ui.fragment.shebel.CheckEquipmentFragment
import org.robolectric.Robolectric
import com.store.android.biz.ui.activity.main.display.DisplayDeviceChooseActivity
import com.store.android.biz.ui.activity.main.display.DisplayHomeActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.fragment.mine.WlanDeviceFragment
import com.store.android.biz.ui.fragment.release.poster.fragment.DisplayDeviceListFragment
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

/** The demo centre (demo videos bound to demo devices), remote control of a box and interactive devices. */
class DisplayTest : AppTest() {

    /**
     * Role fields handed to startAs in every scenario; the fragment has no enclosing braces, so
     * the caller must embed it in a larger JSON object.
     */
    private val agent = "\"role\":1,\"part\":1"
    /**
     * Demo video shared by the push tests: id 7 is what the bind request must carry as showId, and
     * the HTML content is expected to render as the plain text New dishes.
     */
    private val video = """{"id":7,"title":"Spring menu","content":"<p>New dishes</p>","coverUrl":"http://files.example.com/c.png",
        "videoUrl":"http://files.example.com/v.mp4"}"""
    /**
     * Demo screen with id 3, which the bind and delete requests must carry; with useStatus 0 its
     * row is expected to show the 在线 label.
     */
    private val screen = """{"id":3,"facilityName":"Lobby screen","useStatus":0}"""
    /**
     * WLAN box: name and position are joined as Box A-Hall in the remote's tips line, and macNo
     * must appear in the key-press request body.
     */
    private val box = """{"name":"Box A","position":"Hall","region":"1 Main St","macNo":"AA:BB:CC:00:11:22","useStatus":0}"""

    /**
     * Success envelope with code 0; with no argument, data is the literal null, e.g. ok() gives
     * {"code":0,"message":"success","data":null}. Refusals in the tests are written out with code
     * 1 instead.
     */
    private fun ok(data: String = "null") = """{"code":0,"message":"success","data":$data}"""
    /**
     * Paged envelope whose total is the number of items, e.g. list(video) gives records [video]
     * with total 1.
     */
    private fun list(vararg items: String) = ok("""{"records":[${items.joinToString(",")}],"total":${items.size}}""")
    /**
     * Parses the body of the last request recorded for path into a Gson object; call it only after
     * waiting for that request to appear.
     */
    private fun json(path: String) = JsonParser.parseString(stub.last(path).json).asJsonObject

    /** Waits as [waitFor] does, letting the main looper's clock run too (the refresh layout starts late). */


    private fun toasted(text: String) = settle("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Both home responses are registered before the main screen opens, since they are used once
     * the demo home starts; the tag with id 2 produces the video list fragment whose categoryId is
     * "2".
     */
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
        // The tag fragment and its list are created asynchronously, so the lookup is repeated
        // inside the wait until the fragment for category 2 has at least one row.
        settle("demo videos") {
            videos = home.supportFragmentManager.fragments.filterIsInstance<DisplayDeviceListFragment>()
                .firstOrNull { it.categoryId == "2" }?.view?.findViewById(R.id.rv_list)
            (videos?.adapter?.itemCount ?: 0) >= 1
        }
        // The tag id from the home response is passed to the tag query as categoryId.
        assertEquals("2", stub.last(HttpUrl.display_with_tag).params["categoryId"])
        val row = rowsOf(videos!!).first { texts(it).contains("Spring menu") }
        row.performClick()
        val detail = follow(DisplayDetailActivity::class.java)
        assertEquals("Spring menu", detail.findViewById<android.widget.TextView>(R.id.tv_display_title).text.toString())
        assertEquals("New dishes", detail.findViewById<TextView>(R.id.tv_display_content).text.toString().trim())
        detail.findViewById<View>(R.id.baseright_image).performClick()
        // The title-bar icon on the detail screen opens the share dialog.
        assertTrue(shownDialog() is com.store.android.biz.dialog.ShareDialog)
        detail.findViewById<View>(R.id.tv_toufang).performClick()
        val choose = follow(DisplayDeviceChooseActivity::class.java)
        val devices = choose.findViewById<RecyclerView>(R.id.rv_list)
        // Both the adapter and the activity's list_shop_device must hold the screen, so that the
        // selection click below finds the device list filled.
        settle("demo screens") { devices.adapter?.itemCount == 1 && choose.list_shop_device.size == 1 }
        val screenRow = rowsOf(devices)[0]
        assertTrue(texts(screenRow).containsAll(listOf("Lobby screen", "在线")))
        screenRow.performClick()
        choose.findViewById<View>(R.id.tv_toufang).performClick()
        settle("bind") { stub.last(HttpUrl.display_bind) != null }
        // The picked screen's id goes out as ids and the video opened from the list as showId.
        assertEquals("3", stub.last(HttpUrl.display_bind).params["ids"])
        assertEquals("7", stub.last(HttpUrl.display_bind).params["showId"])
        val result = follow(SubmitResultActivity::class.java)
        // A successful bind opens the result screen with result_type 5.
        assertEquals(5, result.intent.getIntExtra("result_type", 0))
    }

    @Test
    fun agentPicksAWlanBoxAndSendsKeyPresses() {
        answer(HttpUrl.wifiFacility_List, list(box))
        answer(HttpUrl.sendBoxMessage, ok())
        val remote = openRemote()
        // Pressing a key before any box is connected only shows a toast.
        remote.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("没有连接设备", ShadowToast.getTextOfLatestToast())
        remote.findViewById<View>(R.id.tv_connect).performClick()
        // The second item of the connect dialog opens the WLAN box list; searchBoxes uses the
        // first item for Bluetooth.
        shownDialog().findViewById<View>(R.id.item_two).performClick()
        idle()
        val fragment = (remote as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WlanDeviceFragment>().first()
        val boxes = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        settle("boxes") { boxes.adapter?.itemCount == 1 }
        rowsOf(boxes)[0].performClick()
        fragment.requireView().findViewById<View>(R.id.tv_sumbit).performClick()
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        // After connecting, the tips line shows the box as name-position.
        assertEquals("Box A-Hall", remote.findViewById<android.widget.TextView>(R.id.tv_tips).text.toString())
        remote.findViewById<View>(R.id.tv_ok).performClick()
        settle("key press") { stub.last(HttpUrl.sendBoxMessage) != null }
        val sent = json(HttpUrl.sendBoxMessage)
        assertTrue(sent.toString(), sent.toString().contains("AA:BB:CC:00:11:22"))
        // The checks are substring matches on the whole request JSON, so they hold whatever field
        // names carry the MAC and the value 23.
        assertTrue(sent.toString(), sent.toString().contains("23"))
    }

    /** Hands the result [child] finished with back to [parent], as the system does. */
    private fun giveBack(child: Activity, parent: Activity) {
        // A result is only delivered once the child has finished; shadowOf(child) supplies the
        // code and data that it set before finishing.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /**
     * Idles first so the pending start is recorded, then takes the next activity started for a
     * result from host. It checks that the class is cls and builds it from the same intent, so the
     * child sees the extras the host sent.
     */
    private fun <T : Activity> forResult(host: Activity, cls: Class<T>): T {
        idle()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(cls.name, started.intent.component?.className)
        return Robolectric.buildActivity(cls, started.intent).setup().visible().get()
    }

    /**
     * With one screen stubbed, the manage page's count line must read 演示设备共1台 before it is
     * returned, which ensures the first load has finished.
     */
    private fun manage(): DisplayDeviceManageActivity {
        answer(HttpUrl.business_device, ok("[$screen]"))
        displayHome().findViewById<View>(R.id.card_display).performClick()
        val manage = follow(DisplayDeviceManageActivity::class.java)
        settle("demo screens") { manage.findViewById<TextView>(R.id.tv_tips).text.toString() == "演示设备共1台" }
        return manage
    }

    @Test
    fun aRemovedDemoScreenLeavesTheListAfterConfirming() {
        answer(HttpUrl.display_device_del, ok())
        val manage = manage()
        val list = manage.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(texts(rowsOf(list)[0]).contains("Lobby screen"))
        // The empty list is registered before confirming, so the refresh after the delete sees
        // zero devices.
        answer(HttpUrl.business_device, ok("[]"))
        rowsOf(list)[0].findViewById<View>(R.id.tv_remove).performClick()
        assertEquals("确认移除", shownDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
        // btnMain confirms; the delete is sent only after this click.
        shownDialog().findViewById<View>(R.id.btnMain).performClick()
        waitFor("removal") { stub.last(HttpUrl.display_device_del) != null }
        // The removed row's screen id (3) is sent as id.
        assertEquals("3", stub.last(HttpUrl.display_device_del).params["id"])
        toasted("操作成功")
        settle("list refreshed") { manage.findViewById<TextView>(R.id.tv_tips).text.toString() == "演示设备共0台" }
    }

    @Test
    fun aScannedDeviceIsAddedOnceNamedAndTheListRefreshes() {
        // Camera and storage are granted up front so that tapping the scan icon starts the scanner
        // instead of asking for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        answer(HttpUrl.scan_facilty_info, ok("""{"facilityNo":"SN-0009","facilityId":"79","businessName":"Noodle House","installPosition":"Door","site":"1 Market St"}"""))
        answer(HttpUrl.display_device_add, ok())
        val manage = manage()
        manage.findViewById<View>(R.id.baseright_tv).performClick()
        val add = follow(DisplayDeviceAddActivity::class.java)
        add.findViewById<View>(R.id.iv_scan).performClick()
        val scanner = forResult(add, ScanQrActivity::class.java)
        // Feeds the scanner a decoded code, as if a QR code had been read; giveBack then returns
        // it to the add screen.
        scanner.onDecoded("SN-0009")
        giveBack(scanner, add)
        waitFor("device info") { add.findViewById<TextView>(R.id.tv_shebei_name).text.toString() == "Noodle House-Door" }
        assertEquals("SN-0009", stub.last(HttpUrl.scan_facilty_info).params["facilityNo"])
        // With no device name entered, add is refused with a toast and no add request is recorded.
        add.findViewById<View>(R.id.tv_add).performClick()
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast())
        assertEquals(null, stub.last(HttpUrl.display_device_add))
        add.findViewById<EditText>(R.id.et_event_name).setText("Door screen")
        // Registered before the second add so the refresh of the manage page sees two devices and
        // shows 演示设备共2台.
        answer(HttpUrl.business_device, ok("[$screen,{\"id\":9,\"facilityName\":\"Door screen\",\"useStatus\":0}]"))
        add.findViewById<View>(R.id.tv_add).performClick()
        waitFor("add") { stub.last(HttpUrl.display_device_add) != null }
        val sent = json(HttpUrl.display_device_add)
        assertEquals("Door screen", sent["name"].asString)
        assertEquals("SN-0009", sent["facilityNo"].asString)
        // The facilityId from the lookup response (79) is carried into the add request along with
        // the scanned number and the typed name.
        assertEquals(79, sent["facilityId"].asInt)
        toasted("添加成功")
        // A successful add finishes the add screen; the manage page underneath is expected to
        // reload its list.
        assertTrue(add.isFinishing)
        settle("list refreshed") { manage.findViewById<TextView>(R.id.tv_tips).text.toString() == "演示设备共2台" }
    }

    @Test
    fun aDeviceFoundEarlierIsNotAddedAfterALookupFails() {
        answer(HttpUrl.scan_facilty_info, ok("""{"facilityNo":"SN-0009","facilityId":"79","businessName":"Noodle House","installPosition":"Door","site":"1 Market St"}"""))
        answer(HttpUrl.display_device_add, ok())
        manage().findViewById<View>(R.id.baseright_tv).performClick()
        val add = follow(DisplayDeviceAddActivity::class.java)
        add.findViewById<EditText>(R.id.et_code).setText("SN-0009")
        add.findViewById<View>(R.id.tv_search).performClick()
        waitFor("device info") { add.findViewById<TextView>(R.id.tv_shebei_name).text.toString() == "Noodle House-Door" }
        // Replaces the lookup answer with a code 1 refusal whose message is then expected as a
        // toast.
        answer(HttpUrl.scan_facilty_info, """{"code":1,"message":"设备不存在","data":null}""")
        add.findViewById<EditText>(R.id.et_code).setText("SN-0010")
        add.findViewById<View>(R.id.tv_search).performClick()
        toasted("设备不存在")
        assertEquals("SN-0010", stub.last(HttpUrl.scan_facilty_info).params["facilityNo"])
        add.findViewById<EditText>(R.id.et_event_name).setText("Door screen")
        add.findViewById<View>(R.id.tv_add).performClick()
        assertEquals("未检测到设备信息", ShadowToast.getTextOfLatestToast())
        quiet()
        // No add request may have been recorded after the refusal.
        assertEquals(null, stub.last(HttpUrl.display_device_add))
    }

    @Test
    fun pushingNeedsADeviceAndAVideoAndARefusedPushShowsWhy() {
        answer(HttpUrl.business_device, ok("[$screen]"))
        answer(HttpUrl.display_list, list(video))
        answer(HttpUrl.display_bind, """{"code":1,"message":"Screen busy"}""")
        displayHome().findViewById<View>(R.id.card_toufang).performClick()
        val choose = follow(DisplayDeviceChooseActivity::class.java)
        val devices = choose.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for the single screen to fill both the adapter and list_shop_device before testing
        // the checks on the push button.
        settle("demo screens") { devices.adapter?.itemCount == 1 && choose.list_shop_device.size == 1 }
        choose.findViewById<View>(R.id.tv_toufang).performClick()
        // Pushing with no device selected is refused first; with a device but no video, the second
        // toast follows.
        assertEquals("请选择要投放的设备", ShadowToast.getTextOfLatestToast())
        rowsOf(devices)[0].performClick()
        choose.findViewById<View>(R.id.tv_toufang).performClick()
        assertEquals("请选择要演示的内容", ShadowToast.getTextOfLatestToast())
        choose.findViewById<View>(R.id.fl_add_display).performClick()
        // The add tile opens the video picker for a result; completing it and handing the result
        // back shows the picked cover in iv_pic.
        val videos = forResult(choose, DisplayChooseActivity::class.java)
        val grid = videos.findViewById<RecyclerView>(R.id.rv_list)
        settle("videos") { grid.adapter?.itemCount == 1 }
        rowsOf(grid)[0].performClick()
        videos.findViewById<View>(R.id.tv_complete).performClick()
        giveBack(videos, choose)
        assertEquals(View.VISIBLE, choose.findViewById<View>(R.id.iv_pic).visibility)
        choose.findViewById<View>(R.id.tv_toufang).performClick()
        waitFor("bind") { stub.last(HttpUrl.display_bind) != null }
        assertEquals("7", stub.last(HttpUrl.display_bind).params["showId"])
        // A refused bind shows the server's message as a toast.
        toasted("Screen busy")
        idle()
        // Drains every activity started on the application until nextStartedActivity returns null,
        // and checks that none of them is the result screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == SubmitResultActivity::class.java.name })
    }

    @Test
    fun anInteractiveDeviceIsReadThroughItsNfcTag() {
        // NFC is reported as present but the adapter starts disabled, so the first tap must show
        // the NFC-off dialog.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        answer(HttpUrl.getFacilityBasicInfoById, ok("""{"facilityNo":"SN-0001","businessName":"Noodle House","installPosition":"Counter",
            "site":"1 Market St","model":"55寸","facilityStatus":3}"""))
        val main = startAs(agent)
        main.findViewById<View>(R.id.release_img).performClick()
        idle()
        main.findViewById<View>(R.id.interaction_manage).performClick()
        var intent: Intent? = null
        waitFor("managing devices") {
            // nextStartedActivity removes each intent it returns, so intents for other screens are
            // discarded while the loop waits for the device manager.
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ManagingDevicesActivity::class.java.name }
            intent != null
        }
        val screen = Robolectric.buildActivity(ManagingDevicesActivity::class.java, intent).setup().visible()
        val check = screen.get().supportFragmentManager.fragments.filterIsInstance<CheckEquipmentFragment>().first().requireView()
        check.findViewById<View>(R.id.tv_add_equipment).performClick()
        assertEquals("未打开NFC功能", shownDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        check.findViewById<View>(R.id.tv_add_equipment).performClick()
        assertEquals("已准备好扫描", shownDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
        // A text record holding a URL whose no parameter is SN-0001, the number the lookup below
        // must send as facilityNo.
        val tag = NdefMessage(NdefRecord.createTextRecord("zh", "https://h5.example.com/d?t=1&no=SN-0001"))
        // Delivers the tag discovery as a new intent to the activity that is already running, the
        // way a foreground NFC read arrives.
        screen.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf<Parcelable>(tag)))
        waitFor("device info") { stub.last(HttpUrl.getFacilityBasicInfoById) != null }
        assertEquals("SN-0001", stub.last(HttpUrl.getFacilityBasicInfoById).params["facilityNo"])
        val rowsList = check.findViewById<RecyclerView>(R.id.rv_write_list)
        waitFor("device row") { rowsList.adapter?.itemCount == 1 }
        // The row joins business name and position and shows the site; facilityStatus 3 is
        // expected to show the 在线 label.
        assertTrue(texts(rowsOf(rowsList)[0]).containsAll(listOf("Noodle House-Counter", "1 Market St", "在线")))
        // Once a device has been read, the add button's label changes to 更改设备数据.
        assertEquals("更改设备数据", check.findViewById<TextView>(R.id.tv_add_equipment).text.toString())
    }

    /** Opens the remote control from the agent's release menu. */
    private fun openRemote(): RemoteControlActivity {
        val main = startAs(agent)
        main.findViewById<View>(R.id.release_img).performClick()
        idle()
        main.findViewById<View>(R.id.remote_control).performClick()
        return follow(RemoteControlActivity::class.java)
    }

    /** Opens the remote control and searches for boxes: the screen and its box list. */
    private fun searchBoxes(): Pair<RemoteControlActivity, BleDeviceFragment> {
        // Grants the location and Bluetooth permissions and turns on GPS and the adapter, so the
        // scan starts without prompts or settings dialogs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val remote = openRemote()
        remote.findViewById<View>(R.id.tv_connect).performClick()
        // The first item of the connect dialog opens the Bluetooth box list.
        shownDialog().findViewById<View>(R.id.item_one).performClick()
        idle()
        val fragment = (remote as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BleDeviceFragment>().first()
        return remote to fragment
    }

    @Test
    fun aBluetoothBoxIsFoundConnectedAndSentKeyPresses() {
        val mac = "11:22:33:44:55:66"
        // These system properties set which devices the scan reports (name@mac pairs joined by
        // semicolons) and the service=characteristic pair. They are cleared in finally so that
        // they cannot leak into other tests.
        System.setProperty("ble.devices", "Speaker@AA:AA:AA:AA:AA:AA;MZTV_Box@$mac")
        System.setProperty("ble.gatt", "0000ffe0-0000-1000-8000-00805f9b34fb=0000ffe1-0000-1000-8000-00805f9b34fb")
        try {
            val (remote, fragment) = searchBoxes()
            val found = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
            // Of the two reported devices, only the MZTV_Box entry is listed.
            assertEquals(1, found.adapter!!.itemCount)
            val row = rowsOf(found)[0]
            assertEquals(listOf("MZTV_Box"), texts(row).filter { it.startsWith("MZTV") || it == "Speaker" })
            row.performClick()
            fragment.requireView().findViewById<View>(R.id.tv_sumbit).performClick()
            toasted("遥控器连接成功")
            assertEquals("MZTV_Box", remote.findViewById<TextView>(R.id.tv_tips).text.toString())
            remote.findViewById<View>(R.id.tv_ok).performClick()
            idle()
            // Exactly one write must have reached the box's MAC, and its bytes must decode as
            // UTF-8 to {"v":23}.
            assertEquals("{\"v\":23}", String(BluetoothClient.getWritten(mac).single(), Charsets.UTF_8))
        } finally {
            System.clearProperty("ble.devices")
            System.clearProperty("ble.gatt")
        }
    }

    @Test
    fun aBluetoothBoxThatCannotBeReachedSaysSoAndStopsLoading() {
        // Only the box is reported, so the search lists it; clearing the property before
        // submitting leaves the connect with nothing to reach.
        System.setProperty("ble.devices", "MZTV_Box@11:22:33:44:55:66")
        try {
            val (remote, fragment) = searchBoxes()
            rowsOf(fragment.requireView().findViewById(R.id.rv_list))[0].performClick()
            // The box goes out of range before the connect.
            System.clearProperty("ble.devices")
            fragment.requireView().findViewById<View>(R.id.tv_sumbit).performClick()
            toasted("遥控器连接失败")
            // After the failed connect, the loading indicator must be off again.
            assertFalse(remote.isShowLoading)
        } finally {
            System.clearProperty("ble.devices")
        }
    }
}
