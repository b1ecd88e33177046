package com.store.android.biz.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.store.android.biz.ui.activity.business.TeamAddMaintainActivity
import com.store.android.biz.ui.activity.business.TotalOrderActivity
import com.store.android.biz.ui.activity.business.TeamRecommendListActivity
import com.store.android.biz.ui.activity.business.TeamMaintainDetilActivity
import com.store.android.biz.ui.activity.FixAndInstallRecordActivity
import com.store.android.biz.ui.activity.business.TeamPartnerDetailsActivity
import com.store.android.biz.ui.activity.mine.MineQrActivity
import com.store.android.biz.ui.activity.mine.MoreRechargeActivity
import core.library.com.widget.imagepicker.activity.ImagePickerActivity
import core.library.com.widget.wheelview.widget.WheelView
import java.io.File
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.business.AdManageActivity
import com.store.android.biz.ui.activity.business.CustomerActivity
import com.store.android.biz.ui.activity.business.CustomerDetialActivity
import com.google.gson.JsonParser
import com.store.android.biz.ui.activity.business.TeamActivity
import com.store.android.biz.ui.fragment.business.AdManageFragment
import com.store.android.biz.ui.fragment.business.AdConsultFragment
import com.store.android.biz.ui.fragment.business.AdOrderFragment
import com.store.android.biz.ui.fragment.business.CustomerManageFragment
import com.store.android.biz.ui.fragment.business.TeamMaintainFragment
import com.store.android.biz.ui.fragment.business.TeamPartnerFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The agent's customers and invitations, ads across customers and the team. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AgentTest : AppTest() {
    /**
     * Role and part fields handed to startAs for an agent login; DevicesTest uses the same
     * fragment for an agent and the value 2 for a merchant.
     */
    private val agent = "\"role\":1,\"part\":1"

    /**
     * Wraps data in the success envelope with code 0. data is spliced in raw, so it must already
     * be valid JSON: ok("null") gives a null data.
     */
    private fun ok(data: String) = """{"code":0,"message":"success","data":$data}"""
    /**
     * Paged reply whose total is always the number of rows given. page() yields total 0 and an
     * empty records array, which the staff list shows as 共 0 人.
     */
    private fun page(vararg rows: String) = ok("""{"total":${rows.size},"records":[${rows.joinToString(",")}]}""")
    /**
     * businessId repeats id. extra is appended raw after it, so it must begin with a comma, as in
     * ",\"useStatus\":1". advertCoin is the 120 that a list row is checked for.
     */
    private fun customer(id: Int, name: String, extra: String = "") =
        """{"id":$id,"name":"$name","role":4,"advertCoin":"120","facility":3,"consume":5,"plan":2,"useStatus":0,"businessId":$id$extra}"""

    /** Waits as [waitFor] does, letting the main looper's clock run too (the refresh layouts start late). */
    private fun rows(list: RecyclerView): List<View> {
        // Measures at exactly 480 px wide with an unspecified height, then lays out 4000 px tall
        // so the adapter binds view holders; findViewHolderForAdapterPosition finds none before a
        // layout pass. Positions still unbound afterwards are dropped by mapNotNull, so on a long
        // list an index into the result may differ from the adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 480, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }


    /** Logs in as an agent and taps the work page's tile [name] (广告, 客户, 收益, 设备, 团队). */
    private fun workTile(name: String) {
        // Page 1 of the main pager is the work page; requireView throws if that fragment has no
        // view yet.
        val main = startAs(agent)
        val work = (main.findViewById<ViewPager>(R.id.viewPager_v).adapter as FragmentPagerAdapter).getItem(1).requireView()
        val tiles = work.findViewById<RecyclerView>(R.id.rv_category)
        // Waits for all five tiles so that the wanted one is bound. The tile is then picked by its
        // text, not by its position.
        settle("work tiles") { (tiles.adapter?.itemCount ?: 0) == 5 }
        rows(tiles).first { texts(it).contains(name) }.performClick()
    }

    /** Waits until the dialog holding [id] shows (a loading dialog may show first). */
    private fun shows(id: Int) = settle("dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }

    /** Turns the wheel of the open single-option dialog to [option] and confirms. */
    private fun choose(option: String) {
        // setDefaultValue selects the wheel item by its text; fin_view then confirms. Each lookup
        // asks shownDialog again.
        shownDialog().findViewById<WheelView>(R.id.wheel_view).setDefaultValue(option)
        shownDialog().findViewById<View>(R.id.fin_view).performClick()
    }

    /**
     * First attached fragment of type T; throws NoSuchElementException when none is attached, for
     * example before the pager has created that page.
     */
    private inline fun <reified T> FragmentActivity.frag(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Two customers load, then the status wheel narrows the list to frozen ones through a second
     * request, and its single row shows the lock icon.
     */
    @Test
    fun agentListsCustomersAndFiltersTheFrozenOnes() {
        answer(HttpUrl.businessAgent_list, page(customer(2001, "Tea House"), customer(2002, "Noodle Bar")))
        workTile("客户")
        val customers = follow(CustomerActivity::class.java)
        val list = customers.frag<CustomerManageFragment>().requireView().findViewById<RecyclerView>(R.id.customer_manager_list)
        settle("customers") { list.adapter?.itemCount == 2 }
        assertTrue(texts(rows(list)[1]).containsAll(listOf("Noodle Bar", "120", "广告商")))
        // The first load asks with businessId 1001 and sends no useStatus at all; the useStatus
        // param only appears once a status is chosen.
        assertEquals("1001", stub.last(HttpUrl.businessAgent_list).params["businessId"])
        assertEquals(null, stub.last(HttpUrl.businessAgent_list).params["useStatus"])

        // Registered before the tap so that the filtered request gets this one frozen customer,
        // made frozen by the extra useStatus 1.
        answer(HttpUrl.businessAgent_list, page(customer(2003, "Old Mill", ",\"useStatus\":1")))
        customers.frag<CustomerManageFragment>().requireView().findViewById<View>(R.id.all_coustm).performClick()
        choose("冻结")
        settle("frozen customers") { list.adapter?.itemCount == 1 && texts(rows(list)[0]).contains("Old Mill") }
        // Choosing 冻结 on the wheel is sent as useStatus 1.
        assertEquals("1", stub.last(HttpUrl.businessAgent_list).params["useStatus"])
        assertEquals(View.VISIBLE, rows(list)[0].findViewById<View>(R.id.iv_lock_view).visibility)
    }

    /**
     * The invitation is reached from the home page tile, loads from share, and its share dialog is
     * tried with the tv_wx target.
     */
    @Test
    fun agentOpensTheInvitationAndTriesToShareIt() {
        answer(HttpUrl.share, ok("""{"inviteCode":1001,"name":"Demo Agent","qrCode":"https://example.com/invite?code=1001"}"""))
        val main = startAs(agent)
        // Page 0 of the same pager is the home page; its tile list is searched by the text 邀请客户
        // once the tiles are bound.
        val home = (main.findViewById<ViewPager>(R.id.viewPager_v).adapter as FragmentPagerAdapter).getItem(0).requireView()
        val tiles = home.findViewById<RecyclerView>(R.id.rv_category)
        settle("home tiles") { (tiles.adapter?.itemCount ?: 0) > 0 && rows(tiles).any { texts(it).contains("邀请客户") } }
        rows(tiles).first { texts(it).contains("邀请客户") }.performClick()
        val qr = follow(MineQrActivity::class.java)
        // The shown text is 邀请码： followed by inviteCode from the reply.
        settle("invitation") { qr.findViewById<TextView>(R.id.invite_code_tv).text.toString() == "邀请码：1001" }
        assertEquals("Demo Agent", qr.findViewById<TextView>(R.id.name_v).text.toString())
        qr.findViewById<View>(R.id.share_btn).performClick()
        // idle runs the work posted by the tap so that the toast exists before it is read.
        shownDialog().findViewById<View>(R.id.tv_wx).performClick()
        idle()
        assertEquals("未检测到相关分享平台应用信息，请先安装后再分享！", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Opens the customer list directly after cacheLogin. A code 500 reply turns its message into a
     * toast, and the adapter's data stays at 0 items.
     */
    @Test
    fun anErrorAnswerIsShownAndTheListStaysEmpty() {
        cacheLogin()
        answer(HttpUrl.businessAgent_list, """{"code":500,"message":"服务繁忙","data":null}""")
        val customers = open(CustomerActivity::class.java)
        val list = customers.frag<CustomerManageFragment>().requireView().findViewById<RecyclerView>(R.id.customer_manager_list)
        settle("error") { ShadowToast.getTextOfLatestToast() == "服务繁忙" }
        assertEquals(0, (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    /** Opens the first customer of the list; its detail loads from customInfo. */
    private fun customerDetail(): CustomerDetialActivity {
        // Three replies are registered before anything opens: the one-row list, the detail with
        // phone and isInstaller added, and the reasons that the freeze dialog offers.
        answer(HttpUrl.businessAgent_list, page(customer(2001, "Tea House")))
        answer(HttpUrl.customInfo, ok(customer(2001, "Tea House", ",\"phone\":\"555-0102\",\"isInstaller\":1")))
        answer(HttpUrl.reasons, ok("""["Late payments","Closed"]"""))
        workTile("客户")
        val list = follow(CustomerActivity::class.java).frag<CustomerManageFragment>().requireView().findViewById<RecyclerView>(R.id.customer_manager_list)
        settle("customers") { list.adapter?.itemCount == 1 }
        rows(list)[0].performClick()
        val detail = follow(CustomerDetialActivity::class.java)
        // The name is only filled once customInfo has answered, so it marks a loaded detail.
        settle("detail") { detail.findViewById<TextView>(R.id.business_name_tv).text.toString() == "Tea House" }
        return detail
    }

    /**
     * Checks the detail and its recharge history, then freezes the customer with a chosen reason
     * and a remark, and expects the detail to finish.
     */
    @Test
    fun agentFreezesACustomerWithAReason() {
        answer(HttpUrl.lock, ok("null"))
        val detail = customerDetail()
        assertEquals("2001", stub.last(HttpUrl.customInfo).params["businessId"])
        assertEquals("电话：555-0102", detail.findViewById<TextView>(R.id.bus_dis).text.toString())
        answer(HttpUrl.businessOrder, ok("""{"countInfo":{"allCount":"2","money":"80","coinCount":"800"},"list":[]}"""))
        detail.findViewById<View>(R.id.look_detials_tv).performClick()
        val history = follow(MoreRechargeActivity::class.java)
        // 合计收入2笔 is built from allCount 2; only the start of the text is compared.
        settle("recharges") { history.findViewById<TextView>(R.id.count_v).text.startsWith("合计收入2笔") }
        assertEquals("2001", stub.last(HttpUrl.businessOrder).params["businessId"])
        // The detail stays reachable after the history screen starts, so the freeze button is
        // tapped on it directly.
        detail.findViewById<View>(R.id.freeze_btn).performClick()
        shows(R.id.tit_tv)
        val reasons = shownDialog().findViewById<RecyclerView>(R.id.item_list)
        // Row 1 of the reasons is Closed. With the remark "since May", the sent applyReason
        // becomes "Closed:since May": the reason, a colon, then the remark.
        rows(reasons)[1].performClick()
        shownDialog().findViewById<TextView>(R.id.remark_ed).text = "since May"
        shownDialog().findViewById<View>(R.id.confirm_btn).performClick()
        settle("freeze") { ShadowToast.getTextOfLatestToast() == "申请成功" }
        val sent = JsonParser.parseString(stub.last(HttpUrl.lock).json).asJsonObject
        assertEquals("Closed:since May", sent["applyReason"].asString)
        assertEquals("0", sent["type"].asString)
        assertEquals(2001, sent["businessId"].asInt)
        // A successful freeze finishes the detail screen.
        assertTrue(detail.isFinishing)
    }

    /**
     * Confirming the stop dialog with no reason chosen only shows 停机原因为必选; stub.last then returns
     * null because stopAll was never requested.
     */
    @Test
    fun stoppingDevicesWithoutAReasonIsRefused() {
        val detail = customerDetail()
        detail.findViewById<View>(R.id.stop_device).performClick()
        shows(R.id.tit_tv)
        assertEquals("停机原因", shownDialog().findViewById<TextView>(R.id.tit_tv).text.toString())
        shownDialog().findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("停机原因为必选", ShadowToast.getTextOfLatestToast())
        assertEquals(null, stub.last(HttpUrl.stopAll))
    }

    /**
     * The ads screen shows consultations, coin orders and plans on separate fragments, and
     * choosing a team reloads the plans for it.
     */
    @Test
    fun agentSeesThePlansOfAllCustomers() {
        answer(HttpUrl.findAgentPlanList, page("""{"id":301,"name":"Spring sale","businessName":"Tea House","role":5,"screenCount":4,
            "playCount":80,"consumeCoin":12.0,"status":3,"createTime":"2026-03-01 10:00:00","playCycle":7,"advanceCount":500}"""))
        answer(HttpUrl.businessAdviser_list, page("""{"id":71,"businessId":2001,"name":"Tea House","budget":500,"playRegion":"Chengdu",
            "playIndustry":"Tea","createTime":"2026-12-05 10:00:00"}"""))
        answer(HttpUrl.businessOrder, ok("""{"countInfo":{"allCount":"1","money":"50","coinCount":"500"},
            "list":[{"belong":0,"amount":500,"id":9001,"money":"50","name":"Tea House","createTime":"2026-12-01 10:00"}]}"""))
        workTile("广告")
        val ads = follow(AdManageActivity::class.java)
        val consults = ads.frag<AdConsultFragment>().requireView().findViewById<RecyclerView>(R.id.adconsult_manager_list)
        settle("consultations") { consults.adapter?.itemCount == 1 }
        // 预投费用 comes from budget 500 and 预投区域 from playRegion.
        assertTrue(texts(rows(consults)[0]).containsAll(listOf("Tea House", "预投费用：500", "预投区域：Chengdu")))
        val orders = ads.frag<AdOrderFragment>().requireView()
        // 共收入1笔，合计 ￥50 广告点数500 is assembled from allCount 1, money 50 and coinCount 500.
        settle("coin orders") { orders.findViewById<TextView>(R.id.count_tv_).text.toString() == "共收入1笔，合计 ￥50 广告点数500" }
        // Only the form of month is checked, four digits, a dash and two digits, not a particular
        // value.
        assertTrue(stub.last(HttpUrl.businessOrder).params["month"]!!.matches(Regex("\\d{4}-\\d{2}")))
        val list = ads.frag<AdManageFragment>().requireView().findViewById<RecyclerView>(R.id.ad_manager_list)
        settle("plans") { rows(list).any { texts(it).contains("Spring sale") } }
        assertTrue(texts(rows(list)[0]).containsAll(listOf("Tea House", "联盟商")))
        val asked = stub.last(HttpUrl.findAgentPlanList).params
        // The first plan query sends pid 1001, status 8 and customerType 0.
        assertEquals("1001", asked["pid"])
        assertEquals("8", asked["status"])
        assertEquals("0", asked["customerType"])

        // One team option. Choosing it reloads the plans with its businessId 3001 as both pid and
        // businessId, and the team label shows its typeName.
        answer(HttpUrl.plan_customer, ok("""[{"typeName":"East team","businessId":3001}]"""))
        ads.frag<AdManageFragment>().requireView().findViewById<View>(R.id.all_ll_team).performClick()
        shows(R.id.wheel_view)
        choose("East team")
        settle("team plans") { stub.last(HttpUrl.findAgentPlanList).params["pid"] == "3001" }
        assertEquals("3001", stub.last(HttpUrl.findAgentPlanList).params["businessId"])
        assertEquals("East team", ads.findViewById<TextView>(R.id.all_tv_team).text.toString())
    }

    /**
     * Reads both team tabs, opens a partner's detail, and from there lists that partner's
     * customers.
     */
    @Test
    fun agentSeesTheTeamsMaintenanceStaffAndPartners() {
        answer(HttpUrl.agentOperation_list, page("""{"id":51,"name":"Li Wei","status":0,"installCount":3,"repairCount":2}"""))
        answer(HttpUrl.partnerList, ok("""{"total":1,"list":[{"id":61,"name":"Zhang Min","levelName":"金牌","phone":"555-0101",
            "teamCount":2,"customCount":9,"facility":4,"businessProfit":"88"}]}"""))
        workTile("团队")
        val team = follow(TeamActivity::class.java)
        val staff = team.frag<TeamMaintainFragment>().requireView()
        // 共 1 人 reflects total 1 from the staff reply.
        settle("staff") { texts(staff).contains("共 1 人") }
        // Status 0 is shown as 正常, and the counts are shown as 安装:3   维护:2 with three spaces
        // between.
        assertTrue(texts(staff).containsAll(listOf("Li Wei", "正常", "安装:3   维护:2")))
        val partners = team.frag<TeamPartnerFragment>().requireView().findViewById<RecyclerView>(R.id.team_partner)
        // The wait's label records whether partnerList was requested at all, so a failure tells a
        // missing request apart from a bad reply.
        settle("partners (asked: ${stub.last(HttpUrl.partnerList) != null})") { partners.adapter?.itemCount == 1 }
        assertTrue(texts(rows(partners)[0]).containsAll(listOf("Zhang Min", "联系方式：555-0101")))

        answer(HttpUrl.team_info, ok("""{"name":"Zhang Min","phone":"555-0101","levelName":"金牌","customCount":"9","teamCount":"2"}"""))
        rows(partners)[0].performClick()
        val partner = follow(TeamPartnerDetailsActivity::class.java)
        settle("partner") { partner.findViewById<TextView>(R.id.partner_name).text.toString() == "Zhang Min" }
        // The partner detail asks team_info with the partner's id 61 as businessId.
        assertEquals("61", stub.last(HttpUrl.team_info).params["businessId"])
        assertEquals("9", partner.findViewById<TextView>(R.id.tvcustomCount).text.toString())
        // The partner's customers: one business's list, without the tabs.
        answer(HttpUrl.businessAgent_list, page(customer(2005, "Rice Shop")))
        partner.findViewById<View>(R.id.layout_client).performClick()
        val theirs = follow(CustomerActivity::class.java)
        val list = theirs.frag<CustomerManageFragment>().requireView().findViewById<RecyclerView>(R.id.customer_manager_list)
        settle("their customers") { list.adapter?.itemCount == 1 }
        // A customer list opened from a partner is queried with that partner's id 61 and hides its
        // toolbar.
        assertEquals("61", stub.last(HttpUrl.businessAgent_list).params["businessId"])
        assertEquals(View.GONE, theirs.findViewById<View>(R.id.customer_toolbar).visibility)
        assertTrue(texts(theirs.window.decorView).contains("Zhang Min"))
    }

    @Test
    fun oneBusinessCustomersStayItsOwnWhenTheScreenIsRebuilt() {
        cacheLogin()
        answer(HttpUrl.businessAgent_list, page(customer(2005, "Rice Shop")))
        val screen = org.robolectric.Robolectric.buildActivity(CustomerActivity::class.java,
            Intent(app, CustomerActivity::class.java).putExtra(IntentParams.BUSINESSID_KEY, 61)).setup()
        settle("the list") { stub.last(HttpUrl.businessAgent_list) != null }
        // Counted before recreate, so the wait below passes only on a request sent after the
        // rebuild.
        val asked = stub.requests().count { it.path == HttpUrl.businessAgent_list }
        screen.recreate()
        settle("the rebuilt list") { stub.requests().count { it.path == HttpUrl.businessAgent_list } > asked }
        assertEquals("61", stub.last(HttpUrl.businessAgent_list).params["businessId"])
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView under v, or null when
     * there is none; the record screen's list is found this way instead of by id.
     */
    private fun recyclerIn(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { recyclerIn(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Opens a staff member from the team list, reads their install records, then disables the
     * account and expects the staff list to load again.
     */
    @Test
    fun agentReadsAStaffRecordAndDisablesTheAccount() {
        answer(HttpUrl.agentOperation_list, page("""{"id":51,"name":"Li Wei","status":0,"installCount":3,"repairCount":2}"""))
        answer(HttpUrl.agentoperation_details, ok("""{"name":"Li Wei","phone":"555-0103","createTime":"2026-10-01","status":0,"installCount":3,"repairCount":2}"""))
        answer(HttpUrl.agentOperation_detail_list, page("""{"name":"Li Wei","type":0,"businessName":"Tea House","installPosition":"Counter","installImageUrl":"a.png","doneTime":"2026-11-02 15:00"}"""))
        answer(HttpUrl.agentOperation_add, ok("null"))
        workTile("团队")
        val team = follow(TeamActivity::class.java)
        val staff = team.frag<TeamMaintainFragment>().requireView()
        val list = staff.findViewById<RecyclerView>(R.id.list_view_team)
        settle("staff") { list.adapter?.itemCount == 1 }
        rows(list)[0].performClick()
        val detail = follow(TeamMaintainDetilActivity::class.java)
        settle("staff detail") { detail.findViewById<TextView>(R.id.name_v).text.toString() == "Li Wei" }
        // The detail is requested with the tapped row's id 51.
        assertEquals("51", stub.last(HttpUrl.agentoperation_details).params["id"])
        assertEquals("手机号：555-0103", detail.findViewById<TextView>(R.id.phone_tv).text.toString())

        detail.findViewById<View>(R.id.tv_install_record).performClick()
        val records = follow(FixAndInstallRecordActivity::class.java)
        // The !! fails the test if the record screen holds no RecyclerView.
        val recordList = recyclerIn(records.window.decorView)!!
        // Kotlin reads itemCount ?: 0 > 0 as (itemCount ?: 0) > 0, because elvis binds tighter
        // than comparison, so a null adapter counts as empty.
        settle("records") { recordList.adapter?.itemCount ?: 0 > 0 && rows(recordList).any { texts(it).contains("运维人员：Li Wei") } }
        // The records are requested with the staff id as oid.
        assertEquals("51", stub.last(HttpUrl.agentOperation_detail_list).params["oid"])

        // Counted before disabling, so the reload is detected as a rise in this count.
        val before = stub.requests().count { it.path == HttpUrl.agentOperation_list }
        detail.findViewById<View>(R.id.account_deactivation).performClick()
        // btnMain confirms. The change goes out through agentOperation_add with id 51 and status
        // 1, and the detail then finishes.
        shownDialog().findViewById<View>(R.id.btnMain).performClick()
        settle("disabled") { detail.isFinishing }
        val sent = JsonParser.parseString(stub.last(HttpUrl.agentOperation_add).json).asJsonObject
        assertEquals(51, sent["id"].asInt)
        assertEquals(1, sent["status"].asInt)
        settle("staff reloaded") { stub.requests().count { it.path == HttpUrl.agentOperation_list } > before }
    }

    /** Opens the staff member 51's detail, as the team list does. */
    private fun staffDetail(): TeamMaintainDetilActivity {
        cacheLogin()
        // Opens the detail directly with TEAM_MAINTAIN_KEY 51, so no team list reply is needed.
        val detail = open(TeamMaintainDetilActivity::class.java, Intent(app, TeamMaintainDetilActivity::class.java).putExtra(IntentParams.TEAM_MAINTAIN_KEY, 51))
        settle("staff detail") { detail.findViewById<TextView>(R.id.name_v).text.toString() == "Li Wei" }
        return detail
    }

    /**
     * A record of type 2 with no installImageUrl still gets a row. It reads 换机, with businessName
     * and installPosition joined as Tea House-Counter.
     */
    @Test
    fun anInstallRecordWithoutAPictureIsListed() {
        answer(HttpUrl.agentoperation_details, ok("""{"name":"Li Wei","phone":"555-0103","status":0}"""))
        answer(HttpUrl.agentOperation_detail_list, page("""{"name":"Li Wei","type":2,"businessName":"Tea House","installPosition":"Counter","doneTime":"2026-11-02 15:00"}"""))
        staffDetail().findViewById<View>(R.id.tv_install_record).performClick()
        val records = follow(FixAndInstallRecordActivity::class.java)
        val list = recyclerIn(records.window.decorView)!!
        settle("records") { list.adapter?.itemCount ?: 0 > 0 && rows(list).any { texts(it).contains("运维人员：Li Wei") } }
        assertTrue(texts(rows(list)[0]).containsAll(listOf("Tea House-Counter", "换机")))
    }

    /**
     * Saving the loaded form sends id 51. btnSecond on the result dialog leaves the form open with
     * the phone editable, and the next save omits id, so it adds a new member.
     */
    @Test
    fun afterEditingAStaffMemberContinuingAddsANewOne() {
        answer(HttpUrl.agentoperation_details, ok("""{"name":"Li Wei","phone":"555-0103","portrait":"http://files.example.com/li.png","status":0}"""))
        answer(HttpUrl.agentOperation_add, ok("null"))
        // The upload reply is the new portrait URL that the second save uses.
        answer(HttpUrl.uploadFile, ok("\"http://files.example.com/zhou.png\""))
        staffDetail().findViewById<View>(R.id.edit_btn).performClick()
        val edit = follow(TeamAddMaintainActivity::class.java)
        settle("staff form") { edit.findViewById<EditText>(R.id.staff_name).text.toString() == "Li Wei" }
        edit.findViewById<View>(R.id.add_team_btn).performClick()
        settle("edited") { stub.last(HttpUrl.agentOperation_add) != null }
        assertEquals(51, JsonParser.parseString(stub.last(HttpUrl.agentOperation_add).json).asJsonObject["id"].asInt)
        shownDialog().findViewById<View>(R.id.btnSecond).performClick()
        assertTrue(edit.findViewById<EditText>(R.id.staff_phone).isEnabled)

        edit.findViewById<View>(R.id.herad_img_v).performClick()
        pickPicture(edit, "zhou")
        edit.findViewById<EditText>(R.id.staff_name).setText("Zhou Lan")
        edit.findViewById<EditText>(R.id.staff_phone).setText("555-0109")
        edit.findViewById<View>(R.id.add_team_btn).performClick()
        // Exactly two add requests: the edit, then the new member.
        settle("added") { stub.requests().count { it.path == HttpUrl.agentOperation_add } == 2 }
        val sent = JsonParser.parseString(stub.last(HttpUrl.agentOperation_add).json).asJsonObject
        assertEquals("555-0109", sent["phone"].asString)
        // The message argument prints the sent body when an id is still present.
        assertTrue(sent.toString(), !sent.has("id"))
    }

    @Test
    fun partnerDrillDownsShowTheirEarningsAndRecommendations() {
        // Opens the partner detail with a plain "businessId" extra of 61, then follows its
        // earnings and recommendation entries.
        cacheLogin()
        answer(HttpUrl.team_info, ok("""{"name":"Zhang Min","levelName":"金牌"}"""))
        answer(HttpUrl.achievementList, ok("""{"countInfo":{"allCount":"3","money":"120","coinCount":"1200"},"list":[]}"""))
        answer(HttpUrl.rec_list, page("""{"id":62,"name":"Zhou Lan","levelName":"铜牌","phone":"555-0104","teamCount":0,"customCount":2,"facility":1}"""))
        val partner = open(TeamPartnerDetailsActivity::class.java, Intent(app, TeamPartnerDetailsActivity::class.java).putExtra("businessId", 61))
        settle("partner") { partner.findViewById<TextView>(R.id.partner_name).text.toString() == "Zhang Min" }
        partner.findViewById<View>(R.id.layout_businessProfit).performClick()
        val earnings = follow(TotalOrderActivity::class.java)
        // The ?. makes a missing count_tv_ read as null.toString(), which is "null", so the wait
        // keeps going rather than throwing.
        settle("earnings") { earnings.findViewById<TextView>(R.id.count_tv_)?.text.toString() == "共收入3笔，合计 ￥120 广告点数1200" }
        assertEquals("61", stub.last(HttpUrl.achievementList).params["businessId"])
        partner.findViewById<View>(R.id.layout_recommend).performClick()
        val recommended = follow(TeamRecommendListActivity::class.java)
        val list = recommended.findViewById<RecyclerView>(R.id.team_partner)
        settle("recommended") { list.adapter?.itemCount == 1 }
        // The level is shown after the prefix 等级：.
        assertTrue(texts(rows(list)[0]).containsAll(listOf("Zhou Lan", "等级：铜牌")))
        assertEquals("61", stub.last(HttpUrl.rec_list).params["businessId"])
    }

    /**
     * Adds a staff member from an empty list. A missing portrait is refused, a gallery picture is
     * uploaded, and the list reloads with one member.
     */
    @Test
    fun agentAddsMaintenanceStaffAndTheListReloads() {
        answer(HttpUrl.agentOperation_list, page())
        answer(HttpUrl.uploadFile, ok("\"http://files.example.com/li.png\""))
        answer(HttpUrl.agentOperation_add, ok("null"))
        workTile("团队")
        val team = follow(TeamActivity::class.java)
        val staff = team.frag<TeamMaintainFragment>().requireView()
        // page() answers total 0, shown as 共 0 人.
        settle("staff") { texts(staff).contains("共 0 人") }
        staff.findViewById<View>(R.id.add_view_team).performClick()
        val add = follow(TeamAddMaintainActivity::class.java)
        // With no portrait picked, the form is refused with 头像不能为空.
        add.findViewById<View>(R.id.add_team_btn).performClick()
        assertEquals("头像不能为空", ShadowToast.getTextOfLatestToast())

        add.findViewById<View>(R.id.herad_img_v).performClick()
        // The permissions are granted before the gallery option is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shownDialog().findViewById<View>(R.id.tv_gallery).performClick()
        var picker: Intent? = null
        // Drains the queue of started activities, keeping the last intent that targets
        // ImagePickerActivity. The loop ends when the queue returns null, and picker!! below fails
        // if none was found.
        while (true) picker = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == ImagePickerActivity::class.java.name } ?: picker
        // A real 16-byte temp file, so the returned path points at a file that exists.
        val file = File.createTempFile("staff", ".png").apply { writeBytes(ByteArray(16)) }
        // Delivers an OK result for the picker intent to the add screen, with the file path under
        // selectItems.
        shadowOf(add).receiveResult(picker!!, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", arrayListOf(file.path)))
        add.findViewById<EditText>(R.id.staff_name).setText("Li Wei")
        add.findViewById<EditText>(R.id.staff_phone).setText("555-0103")
        // Replaced before the submit, so the reload after adding returns the new member and the
        // count reads 共 1 人.
        answer(HttpUrl.agentOperation_list, page("""{"id":52,"name":"Li Wei","status":0,"installCount":0,"repairCount":0}"""))
        add.findViewById<View>(R.id.add_team_btn).performClick()
        settle("staff reloaded") { texts(staff).contains("共 1 人") }
        val sent = JsonParser.parseString(stub.last(HttpUrl.agentOperation_add).json).asJsonObject
        assertEquals("Li Wei", sent["name"].asString)
        assertEquals("555-0103", sent["phone"].asString)
        // portrait carries the URL from the uploadFile reply, not the local path.
        assertEquals("http://files.example.com/li.png", sent["portrait"].asString)
        // Picks the dialog text that ends with 添加成功 but is longer than it, which is the message
        // that starts with the member's name.
        assertEquals("Li Wei 添加成功", texts(shownDialog().window!!.decorView).first { it.endsWith("添加成功") && it != "添加成功" })
    }
}
