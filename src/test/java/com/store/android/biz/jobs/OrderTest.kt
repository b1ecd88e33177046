/*
 * Robolectric tests that drive the merchant order, refund, member and reservation screens against
 * canned JSON replies, then check the rendered views and the requests those screens sent. Each
 * test registers a reply per HttpUrl path, opens or follows an activity, waits until the reply is
 * drawn, clicks through views and dialogs, and reads the recorded requests from stub. Small
 * builders wrap payloads in the code/message/data envelope. The JSON fixtures are reused with
 * string replacements to build later states. A reload is detected by taking a request count before
 * an action and comparing it with the count afterwards.
 */
package com.store.android.biz.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.business.OrderDetailsActivity
import com.store.android.biz.ui.activity.market.order.OrderHomeActivity
import com.store.android.biz.ui.activity.market.reserved.ReservedDetailActivity
import com.store.android.biz.ui.activity.market.reserved.ReservedHomeActivity
import com.store.android.biz.ui.activity.market.reserved.ReservedSetActivity
import com.store.android.biz.ui.activity.market.vip.VipHomeActivity
import com.store.android.biz.ui.fragment.order.OrderListFragment
import com.store.android.biz.ui.fragment.vip.VipListFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.widget.imagepicker.activity.ImagePreActivity
import core.library.com.widget.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shop orders, refunds, members and reservations. */
class OrderTest : AppTest() {

    /**
     * Success envelope with code 0; data is spliced in raw, so callers pass JSON text such as an
     * object or "null".
     */
    private fun ok(data: String) = """{"code":0,"message":"success","data":$data}"""
    /**
     * Page envelope whose total equals the number of items, e.g. list(alice, bob) yields two
     * records and total 2.
     */
    private fun list(vararg items: String) = ok("""{"records":[${items.joinToString(",")}],"total":${items.size}}""")
    /**
     * Leading slashes are stripped from the given path before comparing, so a path constant
     * written with or without "/" counts the same recorded requests.
     */
    private fun count(path: String) = stub.requests().count { it.path == path.trimStart('/') }

    /**
     * Completed shop order (status 3) with two goods entries, which the list row is expected to
     * summarise as a goods count of 2.
     */
    private val alice = """{"id":501,"orderNo":"SO1","orderType":1,"status":3,"payType":0,"money":"36.00","realMoney":"36.00",
        "createTime":"2024-01-01 10:00:00","userInfo":{"nickName":"Alice"},"goods":[{"name":"Latte"},{"name":"Bagel"}]}"""
    /**
     * Order with a discount: money 50.00 minus discountMoney 5.00 gives the realMoney 45.00 that
     * the list row shows beside the pay type.
     */
    private val bob = """{"id":502,"orderNo":"SO2","orderType":3,"status":4,"payType":1,"money":"50.00","discountMoney":"5.00",
        "realMoney":"45.00","createTime":"2024-01-01 11:00:00","refundTime":"2024-01-02 09:00:00","userInfo":{"nickName":"Bob"}}"""
    /**
     * Order detail with a pending refund: serviceApplyInfo id 701 is the id a refusal sends, and
     * applyImg holds two comma-separated picture URLs. The order status (4) and the apply status
     * (0) differ, so a replace of "\"status\":0" touches only the apply info.
     */
    private val refund = """{"orderNo":"SO2","status":4,"orderType":3,"payType":1,"money":"50.00","realMoney":"45.00",
        "userInfo":{"nickName":"Bob","phone":"555-0101"},"serviceApplyInfo":{"id":701,"status":0,"applyMoney":"45.00",
        "applyReason":"Wrong item","applyImg":"http://files.example.com/r1.png,http://files.example.com/r2.png"}}"""
    /**
     * Reservation whose id 601 appears nowhere else in the text, so replace("601", ...) changes
     * only the id.
     */
    private val carol = """{"id":601,"sysNo":"YY1","nickName":"Carol","phone":"555-0102","isVip":1,"userType":3,
        "serviceItemName":"Haircut","status":0,"remark":"Afternoon","createTime":"2024-01-03 14:00:00"}"""

    /**
     * Reads a TextView's current text as a plain string for equality checks.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Tab fragments carry the category type as tagId, e.g. "-1" for the first category stubbed
     * below, and the list is looked up inside that fragment's view.
     */
    private fun orderList(home: OrderHomeActivity, tag: String) =
        home.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.tagId == tag }.requireView().findViewById<RecyclerView>(R.id.rv_list)

    /**
     * Logs in, stubs the detail reply and opens the detail screen for order 502 of type 3. It
     * returns only once tv_copy shows the order number, so callers can click straight away.
     * Callers pass an altered fixture to start from another state.
     */
    private fun orderDetails(model: String = refund): OrderDetailsActivity {
        cacheLogin()
        answer(HttpUrl.businessOrderDetails, ok(model))
        val intent = Intent(app, OrderDetailsActivity::class.java).putExtra("order_id", 502).putExtra("order_type", 3).putExtra("order_no", "SO2")
        val detail = open(OrderDetailsActivity::class.java, intent)
        waitFor("details") { text(detail, R.id.tv_copy) == "SO2" }
        return detail
    }

    /**
     * Same pattern for a reservation. The id travels as the string "601", and readiness is judged
     * by the name field being filled.
     */
    private fun reservedDetail(model: String = carol): ReservedDetailActivity {
        cacheLogin()
        answer(HttpUrl.reserved_detail, ok(model))
        val detail = open(ReservedDetailActivity::class.java, Intent(app, ReservedDetailActivity::class.java).putExtra(IntentParams.BASE_ID_KEY, "601"))
        waitFor("reservation") { text(detail, R.id.tv_name).isNotEmpty() }
        return detail
    }

    @Test
    fun merchantRefusesARefundFromTheOrderListAndTheDetailReloads() {
        // Two categories, so two tab fragments with tagIds "-1" and "4" are expected.
        answer(HttpUrl.order_list_cate, ok("""[{"type":-1,"name":"全部","number":2},{"type":4,"name":"退换售后","number":1}]"""))
        answer(HttpUrl.order_list, list(alice, bob))
        answer(HttpUrl.businessOrderDetails, ok(refund))
        marketTile(3)
        val home = follow(OrderHomeActivity::class.java)
        waitFor("order tabs") { home.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().any { it.tagId == "4" } }
        // Each tab label is the category name, a space and its number.
        assertTrue(texts(home.findViewById(R.id.tsv_toolbar)).containsAll(listOf("全部 2", "退换售后 1")))
        val orders = orderList(home, "-1")
        settle("orders") { orders.adapter?.itemCount == 2 }
        // The request for the first tab carries neither a status nor an orderType parameter.
        assertNull(stub.requests().first { it.path == HttpUrl.order_list && it.params["status"] == null }.params["orderType"])
        val shown = rowsOf(orders)
        assertTrue(texts(shown[0]).containsAll(listOf("Alice", "已完成", "共2件")))
        // Bob's row combines payType 1 with realMoney 45.00 and shows refundTime as the
        // application time.
        assertTrue(texts(shown[1]).containsAll(listOf("Bob", "退换售后", "支付宝支付：￥45.00", "退款申请：2024-01-02 09:00:00")))
        shown[1].performClick()
        val detail = follow(OrderDetailsActivity::class.java)
        waitFor("details") { text(detail, R.id.tv_copy) == "SO2" }
        // Opening from the list row sends the order id and its orderType (3 for Bob) as
        // parameters.
        assertEquals("502", stub.last(HttpUrl.businessOrderDetails).params["id"])
        assertEquals("3", stub.last(HttpUrl.businessOrderDetails).params["orderType"])
        assertEquals("申请中", text(detail, R.id.tv_applyfor_status))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.layout_refund_operation).visibility)

        // Counts taken before refusing, so the waits below can tell that the detail and the tabs
        // were fetched again.
        val loads = count(HttpUrl.businessOrderDetails)
        val tabs = count(HttpUrl.order_list_cate)
        answer(HttpUrl.businessOrderChangeStatus, ok("null"))
        // Next detail reply: the apply status goes from 0 to 2 and a reason is added, while the
        // order status 4 stays unchanged.
        answer(HttpUrl.businessOrderDetails, ok(refund.replace("\"status\":0", "\"status\":2,\"reason\":\"Already served\"")))
        detail.findViewById<View>(R.id.tv_refuse).performClick()
        val refuse = shownDialog()
        refuse.findViewById<EditText>(R.id.et_content).setText("Already served")
        refuse.findViewById<View>(R.id.sure_btn).performClick()
        // Waits for both a fresh detail request and the new status label, so the assertions below
        // read the reloaded screen.
        waitFor("reload") { count(HttpUrl.businessOrderDetails) > loads && text(detail, R.id.tv_applyfor_status) == "拒绝退款" }
        val sent = stub.last(HttpUrl.businessOrderChangeStatus).params
        // The refusal is sent against the refund application id 701, not the order id 502.
        assertEquals("701", sent["id"])
        assertEquals("2", sent["status"])
        assertEquals("Already served", sent["reason"])
        assertEquals("商家拒绝退款", text(detail, R.id.tv_refund_status))
        assertTrue(count(HttpUrl.order_list_cate) > tabs)
        // After the reload the refund buttons are hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.layout_refund_operation).visibility)
    }

    @Test
    fun aRefundRefusedWithoutAReasonIsNotSent() {
        val detail = orderDetails()
        detail.findViewById<View>(R.id.tv_refuse).performClick()
        val refuse = shownDialog()
        refuse.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast())
        // An empty reason only raises a toast. The dialog stays open and, once pending work is
        // drained, no change-status request has been recorded.
        assertTrue(refuse.isShowing)
        quiet()
        assertNull(stub.last(HttpUrl.businessOrderChangeStatus))
    }

    @Test
    fun aDirectRefundAfterConfirmingSendsStatus14AndAnErrorAnswerIsShown() {
        val detail = orderDetails()
        // Error envelope with code 1; its message is expected to surface as the toast.
        answer(HttpUrl.businessOrderChangeStatus, """{"code":1,"message":"退款失败","data":null}""")
        detail.findViewById<View>(R.id.tv_direct_refund).performClick()
        shownDialog().findViewById<View>(R.id.btnMain).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "退款失败" }
        // A direct refund is sent with status 14, unlike the refusal's 2.
        assertEquals("14", stub.last(HttpUrl.businessOrderChangeStatus).params["status"])
    }

    @Test
    fun aDirectRefundAfterAFailedRefusalSendsNoReason() {
        val detail = orderDetails()
        // The refusal fails first, so the typed reason must not leak into the later direct refund.
        answer(HttpUrl.businessOrderChangeStatus, """{"code":1,"message":"busy","data":null}""")
        detail.findViewById<View>(R.id.tv_refuse).performClick()
        val refuse = shownDialog()
        refuse.findViewById<EditText>(R.id.et_content).setText("Too late")
        refuse.findViewById<View>(R.id.sure_btn).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "busy" }
        answer(HttpUrl.businessOrderChangeStatus, ok("null"))
        detail.findViewById<View>(R.id.tv_direct_refund).performClick()
        shownDialog().findViewById<View>(R.id.btnMain).performClick()
        waitFor("refund") { stub.last(HttpUrl.businessOrderChangeStatus).params["status"] == "14" }
        // The successful direct refund carries no reason parameter even though one was entered
        // before.
        assertNull(stub.last(HttpUrl.businessOrderChangeStatus).params["reason"])
    }

    @Test
    fun theMerchantRemarkIsSavedUnderTheOrderAndShownAfterTheReload() {
        // The order status changes from 4 to 3, the state in which the remark button is expected
        // to be visible.
        val done = refund.replace("\"status\":4", "\"status\":3")
        val detail = orderDetails(done)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.buttom_remark).visibility)
        answer(HttpUrl.businessOrderAddRemark, ok("null"))
        // The remark is inserted before the single "orderNo" key, so only the reloaded detail
        // contains businessRemark.
        answer(HttpUrl.businessOrderDetails, ok(done.replace("\"orderNo\"", "\"businessRemark\":\"Call first\",\"orderNo\"")))
        detail.findViewById<View>(R.id.buttom_remark).performClick()
        val remark = shownDialog()
        remark.findViewById<EditText>(R.id.et_content).setText("Call first")
        remark.findViewById<View>(R.id.sure_btn).performClick()
        waitFor("remark") { text(detail, R.id.tv_merchant_remark) == "Call first" }
        // The remark is stored against the order id 502 and type 3, not against the refund
        // application.
        val sent = stub.last(HttpUrl.businessOrderAddRemark).params
        assertEquals("502", sent["id"])
        assertEquals("3", sent["orderType"])
        assertEquals("Call first", sent["remark"])
    }

    @Test
    fun refundPicturesOpenInThePreviewAndThePhoneOpensTheDialer() {
        val detail = orderDetails()
        // Tapping the second picture row opens the preview at index 1 with both URLs split from
        // applyImg.
        rowsOf(detail.findViewById(R.id.rv_refund_list))[1].performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(ImagePreActivity::class.java.name, preview.component?.className)
        assertEquals(listOf("http://files.example.com/r1.png", "http://files.example.com/r2.png"), preview.getStringArrayListExtra("other_calls_List"))
        assertEquals(1, preview.getIntExtra("imagePosition", -1))
        // Opening the preview checks that the activity can start from exactly this intent.
        open(ImagePreActivity::class.java, preview)
        detail.findViewById<View>(R.id.tv_contact_clients).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The customer phone from userInfo becomes a tel: URI in a dial intent.
        assertEquals("tel:555-0101", dial.dataString)
    }

    @Test
    fun theOrderTypeFilterReloadsTheTabWithTheChosenType() {
        cacheLogin()
        // A single category, so the only tab has tagId "3".
        answer(HttpUrl.order_list_cate, ok("""[{"type":3,"name":"已完成","number":1}]"""))
        answer(HttpUrl.order_list, list(alice))
        answer(HttpUrl.order_list_filter, ok("""[{"type":1,"name":"门店购物","number":1},{"type":3,"name":"优惠付款","number":0}]"""))
        val home = open(OrderHomeActivity::class.java)
        waitFor("order tab") { home.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().any { it.tagId == "3" } }
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.tagId == "3" }
        settle("orders") { orderList(home, "3").adapter?.itemCount == 1 }
        fragment.requireView().findViewById<View>(R.id.tv_state).performClick()
        waitFor("filter") { ShadowDialog.getLatestDialog()?.findViewById<WheelView>(R.id.wheel_view) != null }
        val picker = shownDialog()
        // Wheel position 1 selects the second filter entry, whose type is 3.
        picker.findViewById<WheelView>(R.id.wheel_view).setDefaultPosition(1)
        val loads = count(HttpUrl.order_list)
        picker.findViewById<View>(R.id.fin_view).performClick()
        settle("reload") { count(HttpUrl.order_list) > loads }
        // The reload keeps the tab's status 3 and adds the chosen orderType 3.
        assertEquals("3", stub.last(HttpUrl.order_list).params["orderType"])
        assertEquals("3", stub.last(HttpUrl.order_list).params["status"])
    }

    @Test
    fun membersOpenFromTheMarketTileWithATabPerConsumptionCategory() {
        // Tabs are built from vip categories; tagId "0" matches the first entry.
        answer(HttpUrl.vip_list_cate, ok("""[{"type":0,"name":"今日","number":1},{"type":2,"name":"全部","number":1}]"""))
        answer(HttpUrl.vip_list, list("""{"nickName":"Alice","consumeCount":4,"earnMoney":"12.00","consumeMoney":"120.00","consumeTime":"2024-01-01"}"""))
        marketTile(2)
        val home = follow(VipHomeActivity::class.java)
        waitFor("member tabs") { home.supportFragmentManager.fragments.filterIsInstance<VipListFragment>().any { it.tagId == "0" } }
        assertTrue(texts(home.findViewById(R.id.tsv_toolbar)).containsAll(listOf("今日 1", "全部 1")))
        val members = home.supportFragmentManager.fragments.filterIsInstance<VipListFragment>().first { it.tagId == "0" }
            .requireView().findViewById<RecyclerView>(R.id.rv_list)
        settle("members") { members.adapter?.itemCount == 1 }
        // The row shows consumeMoney, the consume count and earnMoney from the single record.
        assertTrue(texts(rowsOf(members)[0]).containsAll(listOf("Alice", "￥120.00", "累计消费4次", "￥12.00")))
        // The first tab's list request is made with type 0.
        assertTrue(stub.requests().any { it.path == HttpUrl.vip_list && it.params["type"] == "0" })
    }

    @Test
    fun merchantConfirmsAReservationAndTheListRefreshes() {
        answer(HttpUrl.reserved_total, ok("""{"waitHandle":1,"all":2,"success":1,"fail":0}"""))
        // Second reservation derived from carol: id 602, name Dave and status 2, which shows a
        // label different from the pending one.
        answer(HttpUrl.reserved_list, list(carol, carol.replace("601", "602").replace("Carol", "Dave").replace("\"status\":0", "\"status\":2")))
        answer(HttpUrl.reserved_detail, ok(carol))
        marketTile(4)
        val home = follow(ReservedHomeActivity::class.java)
        // Waits for both the list and the totals, since they arrive from separate requests.
        settle("reservations") { home.listDatas.size == 2 && text(home, R.id.tv_people_num) == "2" }
        assertEquals("1", text(home, R.id.tv_shop_num))
        val shown = rowsOf(home.findViewById(R.id.rv_list))
        assertTrue(texts(shown[0]).containsAll(listOf("Carol", "Haircut", "待处理")))
        assertTrue(texts(shown[1]).containsAll(listOf("Dave", "预约成功")))
        shown[0].performClick()
        val detail = follow(ReservedDetailActivity::class.java)
        waitFor("reservation") { text(detail, R.id.tv_name) == "Carol" }
        // Tapping the row opens the detail for id 601 taken from that record.
        assertEquals("601", stub.last(HttpUrl.reserved_detail).params["id"])
        assertEquals("回头客", text(detail, R.id.tv_vip))

        // List count taken so the wait below can confirm the home list reloads after the
        // confirmation.
        val listed = count(HttpUrl.reserved_list)
        // Next detail reply: status 2 plus the arrange number and remark typed below, so the
        // reloaded screen can show them.
        answer(HttpUrl.reserved_detail, ok(carol.replace("\"status\":0", "\"status\":2,\"arrangeNo\":\"A12\",\"businessRemark\":\"Room 2\"")))
        detail.findViewById<View>(R.id.tv_accept).performClick()
        val agree = shownDialog()
        agree.findViewById<EditText>(R.id.et_no).setText("A12")
        agree.findViewById<EditText>(R.id.remark_ed_refuse).setText("Room 2")
        agree.findViewById<View>(R.id.sure_btn).performClick()
        settle("confirm") { text(detail, R.id.tv_order_id) == "A12" && count(HttpUrl.reserved_list) > listed }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // Reservation operations send a JSON body rather than form parameters, so the body is
        // parsed to read its fields.
        val sent = JsonParser.parseString(stub.last(HttpUrl.reserved_operate).json).asJsonObject
        assertEquals("601", sent["id"].asString)
        assertEquals(2, sent["status"].asInt)
        assertEquals("A12", sent["arrangeNo"].asString)
        assertEquals("Room 2", sent["businessRemark"].asString)
        // With status 2 the accept button is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_accept).visibility)
        assertEquals("Room 2", text(detail, R.id.tv_busi_remark))
    }

    @Test
    fun aRefusalNeedsAChosenReason() {
        val detail = reservedDetail()
        answer(HttpUrl.reserved_operate, ok("null"))
        detail.findViewById<View>(R.id.tv_refuse).performClick()
        val refuse = shownDialog()
        // Confirming with no reason selected shows a toast and sends nothing.
        refuse.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("请选择拒绝原因", ShadowToast.getTextOfLatestToast())
        assertNull(stub.last(HttpUrl.reserved_operate))
        tick(1000)
        detail.findViewById<View>(R.id.tv_refuse).performClick()
        val again = shownDialog()
        // The second reason row is expected to send the reason string asserted below.
        rowsOf(again.findViewById(R.id.item_list))[1].performClick()
        again.findViewById<EditText>(R.id.remark_ed).setText("On leave this week")
        again.findViewById<View>(R.id.confirm_btn).performClick()
        waitFor("refusal") { stub.last(HttpUrl.reserved_operate) != null }
        val sent = JsonParser.parseString(stub.last(HttpUrl.reserved_operate).json).asJsonObject
        // A refusal is sent with status 1, unlike the confirmation's 2.
        assertEquals(1, sent["status"].asInt)
        assertEquals("休假", sent["reason"].asString)
        assertEquals("On leave this week", sent["businessRemark"].asString)
    }

    @Test
    fun aReservationWithoutAPhoneCannotBeCalled() {
        // The phone is replaced with an empty string to reach the no-contact branch.
        val detail = reservedDetail(carol.replace("555-0102", ""))
        detail.findViewById<View>(R.id.ll_call).performClick()
        assertEquals("客户没有预留联系方式", ShadowToast.getTextOfLatestToast())
        // No dial intent is started for the empty phone.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theItemFilterNarrowsTheReservationList() {
        cacheLogin()
        // Totals alone are enough to know the screen has loaded; readiness is judged by the all
        // count of 3.
        answer(HttpUrl.reserved_total, ok("""{"waitHandle":1,"all":3,"success":1,"fail":1}"""))
        answer(HttpUrl.reserved_filter, ok("""[{"id":81,"name":"Haircut","number":2},{"id":82,"name":"Massage","number":1}]"""))
        val home = open(ReservedHomeActivity::class.java)
        waitFor("totals") { text(home, R.id.tv_people_num) == "3" }
        home.findViewById<View>(R.id.tv_state).performClick()
        waitFor("filter") { ShadowDialog.getLatestDialog()?.findViewById<WheelView>(R.id.wheel_view) != null }
        val picker = shownDialog()
        // The test expects position 2 to select id 82, the second of the two stubbed items.
        picker.findViewById<WheelView>(R.id.wheel_view).setDefaultPosition(2)
        val loads = count(HttpUrl.reserved_list)
        picker.findViewById<View>(R.id.fin_view).performClick()
        settle("reload") { count(HttpUrl.reserved_list) > loads }
        // The reload sends the chosen item id as itemId.
        assertEquals("82", stub.last(HttpUrl.reserved_list).params["itemId"])
    }

    @Test
    fun serviceItemsAreAddedAndSaved() {
        cacheLogin()
        // One existing item with id 81, so the settings list starts with one row.
        answer(HttpUrl.reserved_set_detail, ok("""{"arrangeSwitch":1,"items":[{"id":81,"name":"Haircut","type":0,"arrangeSwitch":1}]}"""))
        answer(HttpUrl.reserved_set_save, ok("null"))
        val home = open(ReservedHomeActivity::class.java)
        home.findViewById<View>(R.id.baseright_image).performClick()
        val set = follow(ReservedSetActivity::class.java)
        waitFor("items") { set.listItems.size == 1 }
        set.findViewById<View>(R.id.ll_add).performClick()
        val input = shownDialog()
        input.findViewById<EditText>(R.id.remark_ed_refuse).setText("Massage")
        input.findViewById<View>(R.id.sure_btn).performClick()
        // The typed item is appended after the existing one in the list.
        assertEquals(listOf("Haircut", "Massage"), rowsOf(set.findViewById(R.id.rv_list)).map { it.findViewById<TextView>(R.id.tv_data_1).text.toString() })
        set.findViewById<View>(R.id.tv_save).performClick()
        // A successful save finishes the settings activity, which is what the wait relies on.
        waitFor("save") { set.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The items may come as a form parameter holding JSON text or inside a JSON body. In the
        // body case its "items" field is itself a string and is parsed again.
        val items = JsonParser.parseString(stub.last(HttpUrl.reserved_set_save).params["items"] ?: stub.last(HttpUrl.reserved_set_save).json).let {
            if (it.isJsonObject) JsonParser.parseString(it.asJsonObject["items"].asString) else it
        }.asJsonArray
        assertEquals(2, items.size())
        assertEquals(81, items[0].asJsonObject["id"].asInt)
        assertEquals("Massage", items[1].asJsonObject["name"].asString)
        // A newly added item is sent without an id, while the existing one keeps 81.
        assertFalse(items[1].asJsonObject.has("id"))
        // A new item is saved with arrangeSwitch 1 although none was entered.
        assertEquals(1, items[1].asJsonObject["arrangeSwitch"].asInt)
    }
}
