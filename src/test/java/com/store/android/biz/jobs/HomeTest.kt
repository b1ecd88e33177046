/*
 * Checks the home dashboard for the merchant, agent and promoter roles, the message and
 * announcement lists, the upgrade prompt, the business-school articles and search, and the
 * marketing-adviser request, each against canned server answers. Every test queues its answers
 * before the screen that reads them starts, then waits with waitFor or settle for the asynchronous
 * load before asserting. Main-screen pages are reached by pager index through tab. RecyclerView
 * contents pass through a forced measure and layout in rows so that their row texts can be read.
 * Some tests seed or reset shared state first: the unread count and search history in Cacher, and
 * the IntentParams.hasShowUpdate flag.
 */
package com.store.android.biz.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.CustomerOneActivity
import com.store.android.biz.ui.activity.DeviceManageOneActivity
import com.store.android.biz.ui.activity.MineOneActivity
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.ui.activity.business.BusinessSearchActivity
import com.store.android.biz.ui.activity.business.BusinessThemeActivity
import com.store.android.biz.ui.activity.main.guwen.GuwenActivity
import com.store.android.biz.ui.activity.main.guwen.GuwenListActivity
import com.store.android.biz.ui.activity.main.notify.GongGaoListActivity
import com.store.android.biz.ui.activity.main.notify.NotifyDetailActivity
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity
import com.store.android.biz.ui.activity.mine.CommerceAcademyActivity
import com.store.android.biz.ui.activity.mine.NoticeMessageActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.ui.fragment.Main2Fragment
import com.store.android.biz.ui.fragment.MainFragment
import com.store.android.biz.ui.fragment.business.BusinessFragment
import com.store.android.biz.ui.fragment.business.BusinessHomeFragment
import com.store.android.biz.ui.fragment.business.BusinessListFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.UmengConfig
import core.library.com.Utils.Cacher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home dashboard, messages, announcements and the upgrade check; the business school; marketing advice. */
class HomeTest : AppTest() {
    /**
     * User JSON fragments for startAs: the merchant is role 2 part 2 and the agent role 1 part 1.
     * The promoter, role 0 part 3, is written inline where it is needed.
     */
    private val merchant = "\"role\":2,\"part\":2"
    private val agent = "\"role\":1,\"part\":1"

    private fun ok(data: String) = """{"code":0,"message":"success","data":$data}"""
    /**
     * Page answer whose total is the number of records given, so page() with no arguments yields
     * total 0 and an empty list.
     */
    private fun page(vararg records: String) = ok("""{"total":${records.size},"records":[${records.joinToString(",")}]}""")
    /**
     * Article record with type 0 by default; the video test uses type 1.
     */
    private fun article(id: Int, title: String, type: Int = 0) = """{"id":$id,"type":$type,"title":"$title","studyCount":12}"""
    /**
     * Counts stub requests whose path equals the given path exactly.
     */
    private fun sent(path: String) = stub.requests().count { it.path == path }

    /** Runs the main looper's clock forward (refresh animations, delayed posts). */
    private fun later(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads a TextView's text by id, in one form for fragment views and one for activities.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits until the app starts an activity of [cls] (one owned by another job: not run here). */
    private fun started(cls: Class<*>): Intent {
        // Each poll takes the next started intent off Robolectric's queue. Intents for other
        // classes are consumed and dropped while waiting, so this must run before anything else
        // reads that queue.
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.let { intent = it }
            intent != null
        }
        return intent!!
    }

    /**
     * Looks up a main page by pager position. Callers read .view!! from the result, so they rely
     * on getItem returning the fragment already attached.
     */
    private fun tab(main: Activity, index: Int): Fragment =
        (main.findViewById<ViewPager>(R.id.viewPager_v).adapter as FragmentPagerAdapter).getItem(index)

    private fun rows(list: RecyclerView): List<String> {
        // Gives the list a real size, 480 wide and at most 4000 tall, and lays it out so the
        // adapter binds its rows. A list that was never laid out has no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 4000)
        return texts(list)
    }

    private fun row(list: RecyclerView, position: Int): View {
        rows(list)
        // rows runs first so that a holder exists for the position. A position outside the
        // laid-out area gives null and fails on the !! check.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // home dashboard

    @Test
    fun merchantHomeShowsFiguresTilesAndKnowledge() {
        answer(HttpUrl.shopHome, ok("""{"notice":{"content":"新计划已开放"},"tagList":[{"id":7,"name":"入门"}],
            "businessDataAll":{"startPlan":3,"realFacility":18,"useCoin":"360"}}"""))
        answer(HttpUrl.businessInfo, ok("""{"name":"Tea House","role":2,"part":2,"advertCoinAll":"360","profit":{"profitAll":"1280.50","settleMoney":"200","canWithdraw":"1080.50"}}"""))
        answer(HttpUrl.business_list, page(article(101, "选点位")))
        answer(HttpUrl.market_home, ok("""{"store":{"allMoney":"5230.00","vipAll":57},"waitPayCount":2}"""))
        answer(HttpUrl.switchStatus, ok("\"0\""))
        val main = startAs(merchant)
        val home = tab(main, 0).view!!
        // Waits for one figure from each of two answers: startPlan 3 from shopHome and the name
        // from businessInfo, because they load separately.
        waitFor("home data") { home.text(R.id.tv_num_11) == "3" && home.text(R.id.tv_change) == "Tea House" }
        assertEquals("1280.50", home.text(R.id.tv_shouyi_num))
        assertEquals("18", home.text(R.id.tv_num_14))
        assertEquals("新计划已开放", home.text(R.id.tv_fliper_content))
        // The merchant's tiles in order. The fourth, at index 3, is the marketing-events entry
        // that EventTest taps.
        assertEquals(listOf("广告创意", "广告点位", "投放计划", "营销活动", "本店投放"), rows(home.findViewById(R.id.rv_category)))
        waitFor("knowledge") { rows(home.findViewById(R.id.rv_kown_list)).contains("选点位") }
        // The knowledge list is requested for the first tag in the shopHome tag list, id 7.
        assertTrue(stub.requests().any { it.path == HttpUrl.business_list && it.params["tagId"] == "7" })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rl_consultant).visibility)
        // When switchStatus answers "0", the marketing panel ends up hidden.
        waitFor("marketing switch") { home.findViewById<View>(R.id.marketing_rl).visibility == View.GONE }
        // Page 1 of the merchant main screen shows the market_home store figures: allMoney
        // 5230.00, vipAll 57 and waitPayCount 2.
        val store = tab(main, 1).view!!
        waitFor("store figures") { store.text(R.id.tv_num_1) == "5230.00" }
        assertEquals("57", store.text(R.id.tv_num_8))
        assertEquals("2", store.text(R.id.tv_head_num_1))
    }

    @Test
    fun agentHomeShowsCoverageThatSwitchesBetweenMineAndAllAndTheWorkPage() {
        answer(HttpUrl.agentHome, ok("""{"facilityCover":{"advertScreen":12,"shop":8},"facilityCoverAll":{"advertScreen":120,"shop":80},
            "facilityStatistic":{"installApply":2,"advertConsult":0,"facilityRepair":0,"facilityAbnormal":0}}"""))
        answer(HttpUrl.agentWorkHomePage, ok("""{"customInfo":{"allCount":25,"facility":8,"union":6,"advert":10,"noAuth":1},
            "facilityStatistic":{"installApply":2,"advertConsult":1,"facilityRepair":3,"facilityAbnormal":1},
            "advertPlanInfo":{"planCount":14,"runCount":9,"waitCount":2,"budgetShort":1,"platformPause":2},
            "facilityInfo":{"installed":30,"online":26,"outline":4,"repair":3,"show":22},"tagList":[{"id":4,"name":"入门"}]}"""))
        val main = startAs(agent)
        val home = tab(main, 0).view!!
        // The agent home opens on its own figures from facilityCover: 12 screens and 8 shops.
        waitFor("agent figures") { home.text(R.id.tv_num_1) == "12" }
        assertEquals("8", home.text(R.id.tv_num_2))
        assertEquals(View.GONE, home.findViewById<View>(R.id.rl_consultant).visibility)
        val tiles = rows(home.findViewById(R.id.rv_category))
        // Row texts include the badges, so the install-apply count of 2 is read before the tile
        // labels; the zero counts add no entry.
        assertEquals(listOf("2", "安装申请", "广告资讯", "设备维护", "设备异常", "邀请客户"), tiles)
        // tv_agent_all switches to facilityCoverAll, so the first figure becomes 120.
        home.findViewById<View>(R.id.tv_agent_all).performClick()
        assertEquals("120", home.text(R.id.tv_num_1))
        // For an agent, page 1 is the work page, which is filled from agentWorkHomePage: installed
        // 30, allCount 25 and planCount 14.
        assertTrue(tab(main, 1) is BusinessFragment)
        val work = tab(main, 1).view!!
        waitFor("work page") { work.text(R.id.installed_tv) == "30" }
        assertEquals("25", work.text(R.id.allCount_tv))
        assertEquals("14", work.text(R.id.planCount_tv))
    }

    @Test
    fun promoterHomeShowsFiguresExplainsThemAndOpensAccountManagement() {
        answer(HttpUrl.agentHome, ok("""{"businessInfo":{"inviteCode":"A1001"},"resHomePage":{"totalBusiness":25,"totalFacility":30}}"""))
        // The promoter home is not reached through the pager here. It is found as the
        // Main2Fragment among the activity's fragments.
        val main = startAs("\"role\":0,\"part\":3") as FragmentActivity
        val home = main.supportFragmentManager.fragments.first { it is Main2Fragment }.view!!
        // The invite code from businessInfo is shown after a fixed prefix.
        waitFor("figures") { home.text(R.id.tv_invite_code) == "邀请码A1001" }
        assertEquals("25", home.text(R.id.tv_num_1))
        assertEquals("30", home.text(R.id.tv_num_5))
        home.findViewById<View>(R.id.iv_data_tips).performClick()
        // Idling lets the tips dialog show before it is read as the latest dialog.
        idle()
        val tips = ShadowDialog.getLatestDialog()
        assertEquals("数据概览说明", tips.findViewById<TextView>(R.id.txtTitle).text.toString())
        tips.findViewById<View>(R.id.btnMain).performClick()
        assertFalse(tips.isShowing)
        val tiles = home.findViewById<RecyclerView>(R.id.rv_category)
        // The last tile is account management. Taps on indexes 0, 1 and 4 open three screens, and
        // the test checks their titles.
        assertEquals("账号管理", rows(tiles).last())
        row(tiles, 0).performClick()
        assertEquals("商家管理", follow(CustomerOneActivity::class.java).text(R.id.basetitle_tv))
        tick(600)
        row(tiles, 1).performClick()
        assertEquals("设备管理", follow(DeviceManageOneActivity::class.java).text(R.id.basetitle_tv))
        tick(600)
        row(tiles, 4).performClick()
        val account = follow(MineOneActivity::class.java)
        assertEquals("账号管理", account.text(R.id.basetitle_tv))
        account.findViewById<View>(R.id.notice_msg).performClick()
        assertEquals("消息通知设置", follow(NoticeMessageActivity::class.java).text(R.id.basetitle_tv))
    }

    @Test
    fun tappingAnotherCourseTagOnHomeLoadsThatTagsCourses() {
        // Both home kinds get two tags; the second tag, id 8 for the merchant and id 4 for the
        // promoter, is tapped later.
        answer(HttpUrl.shopHome, ok("""{"tagList":[{"id":7,"name":"入门"},{"id":8,"name":"进阶"}]}"""))
        answer(HttpUrl.agentHome, ok("""{"tagList":[{"id":3,"name":"入门"},{"id":4,"name":"案例"}]}"""))
        answer(HttpUrl.business_list, page(article(101, "选点位")))
        val merchantHome = tab(startAs(merchant), 0).view!!
        // Both homes start before the article answer is replaced. Their first loads therefore get
        // the first article, and only the tag taps can bring in the second one.
        val promoterHome = (startAs("\"role\":0,\"part\":3") as FragmentActivity).supportFragmentManager.fragments.first { it is Main2Fragment }.view!!
        answer(HttpUrl.business_list, page(article(102, "做会员")))
        for ((home, tag) in listOf(merchantHome to "8", promoterHome to "4")) {
            row(home.findViewById(R.id.rv_tags), 1).performClick()
            quiet()
            // Each tap sends a business_list request for the tapped tag: "8" for the merchant and
            // "4" for the promoter.
            assertEquals(tag, stub.last(HttpUrl.business_list)!!.params["tagId"])
            assertTrue(rows(home.findViewById(R.id.rv_kown_list)).contains("做会员"))
        }
    }

    @Test
    fun agentHomeShowsZeroForMineFiguresTheAnswerLacks() {
        // Only the "all" figures are answered; the object for the agent's own figures is missing
        // entirely.
        answer(HttpUrl.agentHome, ok("""{"facilityCoverAll":{"advertScreen":120,"shop":80}}"""))
        val home = tab(startAs(agent), 0).view!!
        val figures = listOf(R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_5)
        // Figures missing from the answer show as "0", not as blanks.
        assertEquals(listOf("0", "0", "0", "0", "0"), figures.map { home.text(it) })
        home.findViewById<View>(R.id.tv_agent_all).performClick()
        // After switching to all, 120 screens and 80 shops fill the first two figures. The three
        // figures absent from facilityCoverAll stay "0".
        assertEquals(listOf("120", "80", "0", "0", "0"), figures.map { home.text(it) })
    }

    @Test
    fun theCustomerServiceIconOpensTheServiceCentre() {
        val home = tab(startAs(merchant), 0).view!!
        home.findViewById<View>(R.id.iv_kefu).performClick()
        val service = follow(RuleActivity::class.java)
        assertEquals("客服中心", service.text(R.id.basetitle_tv))
    }

    // messages and announcements

    @Test
    fun messagesOpenFromHomeAndAreReadOneByOneOrAllAtOnce() {
        // Message 11 is unread (isRead 0) and message 12 is already read.
        answer(HttpUrl.notify_list, page("""{"id":11,"type":1,"title":"计划通过","content":"已审核通过","createTime":"2026-12-01","isRead":0}""",
            """{"id":12,"type":1,"title":"余额提醒","content":"余额不足","createTime":"2026-11-28","isRead":1}"""))
        // An unread count of 150, above 99, is used to exercise the capped badge.
        answer(HttpUrl.notify_unread_count, ok("150"))
        answer(HttpUrl.notify_read_all, ok("null"))
        val home = tab(startAs(merchant), 0).view!!
        // The home stores the unread count in Cacher, so the test waits on that value.
        waitFor("unread count") { Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0) == 150 }
        home.findViewById<View>(R.id.iv_message).performClick()
        val messages = follow(NotifyListActivity::class.java)
        // Running the clock lets the list's delayed refresh start.
        later()
        val list = messages.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("messages") { list.adapter != null && rows(list).contains("计划通过") }
        // A visible iv_read marks the unread row.
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.iv_read).visibility)
        row(list, 0).performClick()
        val detail = follow(NotifyDetailActivity::class.java)
        assertEquals("已审核通过", detail.text(R.id.tv_content))
        waitFor("read one") { stub.last(HttpUrl.notify_read_one) != null }
        // Opening message 11 marks it read by sending ids "11".
        assertEquals("11", stub.last(HttpUrl.notify_read_one)!!.params["ids"])
        waitFor("marked read") { row(list, 0).findViewById<View>(R.id.iv_read).visibility != View.VISIBLE }
        // 150 minus the one message read gives 149. The badge still shows the capped "99+",
        // because 149 exceeds 99.
        assertEquals(149, Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0))
        assertEquals("99+", home.text(R.id.tv_badge))
        val lists = sent(HttpUrl.notify_list)
        // baseright_tv reads all messages. On success the list reloads, the cached count becomes 0
        // and the badge hides.
        messages.findViewById<View>(R.id.baseright_tv).performClick()
        waitFor("list reloaded") { sent(HttpUrl.notify_list) > lists }
        // The default of 5 tells a stored 0 apart from a missing key.
        assertEquals(0, Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 5))
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_badge).visibility)
    }

    @Test
    fun aRefusedReadAllKeepsTheCountAndSaysWhy() {
        cacheLogin()
        Cacher.set(IntentParams.NOTIFY_COUNT_KEY, 3)
        // A code-500 refusal: the server message becomes the toast, and the cached count is
        // expected to stay at 3.
        answer(HttpUrl.notify_read_all, """{"code":500,"message":"稍后再试","data":null}""")
        val messages = open(NotifyListActivity::class.java)
        messages.findViewById<View>(R.id.baseright_tv).performClick()
        waitFor("answer") { ShadowToast.getTextOfLatestToast() == "稍后再试" }
        assertEquals(3, Cacher.get(IntentParams.NOTIFY_COUNT_KEY, 0))
    }

    @Test
    fun aFailedRefreshOfTwoLoadedMessagePagesLetsTheNextLoadAskForPageThree() {
        cacheLogin()
        // Builds a page of 20 read messages with ids first to first+19, so successive pages never
        // overlap.
        fun twenty(first: Int) = page(*(first until first + 20).map { """{"id":$it,"type":1,"title":"消息$it","content":"","createTime":"2026-12-01","isRead":1}""" }.toTypedArray())
        answer(HttpUrl.notify_list, twenty(1))
        val messages = open(NotifyListActivity::class.java)
        val refresh = messages.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
        val list = messages.findViewById<RecyclerView>(R.id.rv_list)
        // The first page of 20 comes from the initial load.
        settle("page 1") { list.adapter?.itemCount == 20 }
        answer(HttpUrl.notify_list, twenty(21))
        refresh.autoLoadMore()
        settle("page 2") { list.adapter?.itemCount == 40 }
        later()
        // The refresh is answered with a code-500 refusal.
        answer(HttpUrl.notify_list, """{"code":500,"message":"稍后再试","data":null}""")
        refresh.autoRefresh()
        settle("failed refresh") { ShadowToast.getTextOfLatestToast() == "稍后再试" }
        later()
        answer(HttpUrl.notify_list, twenty(41))
        refresh.autoLoadMore()
        // Four requests in all: the first load, page 2, the failed refresh and this load.
        settle("next page") { sent(HttpUrl.notify_list) == 4 }
        // The failed refresh keeps the two loaded pages, so this load asks for page 3. Its 20 rows
        // bring the list to 60.
        assertEquals("3", stub.last(HttpUrl.notify_list)!!.params["current"])
        assertEquals(60, list.adapter!!.itemCount)
    }

    @Test
    fun announcementsListForTheRoleAndOpenQualification() {
        // An announcement of type 1; tapping it is expected to start the qualification screen.
        answer(HttpUrl.gonggao_list, page("""{"id":1,"type":1,"title":"资质认证","content":"请完成认证","createTime":"2026-12-01"}"""))
        val home = tab(startAs(merchant), 0).view!!
        home.findViewById<View>(R.id.ll_fliper).performClick()
        val notices = follow(GongGaoListActivity::class.java)
        later()
        val list = notices.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("notices") { list.adapter != null && rows(list).contains("资质认证") }
        // The merchant's announcement request carries role "1".
        assertEquals("1", stub.last(HttpUrl.gonggao_list)!!.params["role"])
        row(list, 0).performClick()
        // The qualification screen is only checked as started, through started.
        started(QualificationActivity::class.java)
    }

    // upgrade check

    private fun updateDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    @Test
    fun aForcedUpgradeShowsAnUpdateDialogThatCannotBeDismissed() {
        // hasShowUpdate is a shared flag that the app sets once it shows an update. It is cleared
        // so this start checks again, and cleared again at the end, with a null answer queued, so
        // later starts see no upgrade.
        IntentParams.hasShowUpdate = false
        // With rule 1, the tips text becomes the dialog title and the remark becomes its message.
        answer(HttpUrl.checkUpgrade, ok("""{"rule":1,"upgradeUrl":"${stub.url()}/app.apk","remark":"修复问题","tips":"发现新版本"}"""))
        startAs(merchant)
        waitFor("update dialog") { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("发现新版本", shadowOf(dialog).title.toString())
        assertEquals("修复问题", shadowOf(dialog).message.toString())
        // The forced upgrade dialog cannot be cancelled.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(IntentParams.hasShowUpdate)
        val check = stub.last(HttpUrl.checkUpgrade)!!
        // The check is sent with the terminal header "Android" and type "1".
        assertEquals("Android", check.headers["terminal"])
        assertEquals("1", check.params["type"])
        answer(HttpUrl.checkUpgrade, ok("null"))
        IntentParams.hasShowUpdate = false
    }

    @Test
    fun noUpgradeLeavesTheCheckOpenForTheNextStart() {
        IntentParams.hasShowUpdate = false
        // Rule 2 is answered; the test expects no dialog and the flag left false.
        answer(HttpUrl.checkUpgrade, ok("""{"rule":2}"""))
        val before = sent(HttpUrl.checkUpgrade)
        startAs(merchant)
        // The count taken before the start makes sure this start sent a new check.
        waitFor("check") { sent(HttpUrl.checkUpgrade) > before }
        assertFalse(IntentParams.hasShowUpdate)
        assertNull(updateDialog())
        answer(HttpUrl.checkUpgrade, ok("null"))
    }

    // business school

    @Test
    fun knowledgeTabListsArticlesByTagAndOpensOne() {
        // business_home supplies the school page's tags and themes.
        answer(HttpUrl.business_home, ok("""{"tags":[{"id":3,"name":"入门"}],"themes":[{"id":5,"name":"门店引流","remark":"12篇"}]}"""))
        answer(HttpUrl.business_list, page(article(101, "选点位"), article(102, "学投放", 1)))
        answer(HttpUrl.baseDetails, ok("""{"id":101,"type":0,"title":"选点位","studyCount":12,"createTime":"2026-11-01","publishTime":"2026-11-01"}"""))
        val main = startAs(merchant)
        // Checking the knowledge radio button shows pager page 3, the school.
        main.findViewById<android.widget.RadioGroup>(R.id.radioGroup).check(R.id.rb_kown)
        val school = tab(main, 3) as BusinessHomeFragment
        // Once the tags load, the school holds a BusinessListFragment as a child fragment.
        waitFor("tags") { school.childFragmentManager.fragments.any { it is BusinessListFragment } }
        later()
        val articles = school.childFragmentManager.fragments.first { it is BusinessListFragment }.view!!.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("articles") { articles.adapter != null && rows(articles).contains("学投放") }
        // The articles are requested for the first tag, id 3.
        assertEquals("3", stub.last(HttpUrl.business_list)!!.params["tagId"])
        assertEquals("门店引流", rows(school.view!!.findViewById(R.id.rv_themes)).first())
        row(articles, 0).performClick()
        val detail = follow(BusinessDetailActivity::class.java)
        waitFor("detail") { detail.text(R.id.tv_title) == "选点位" }
        // The detail is requested with the tapped article's baseId 101, and its studyCount of 12
        // fills tv_learn.
        assertEquals("101", stub.last(HttpUrl.baseDetails)!!.params["baseId"])
        assertEquals("12人学过", detail.text(R.id.tv_learn))
    }

    @Test
    fun agentOpensTheBusinessSchoolWithOneTabPerTag() {
        answer(HttpUrl.business_home, ok("""{"tags":[{"id":3,"name":"入门"},{"id":4,"name":"案例"}]}"""))
        // For the agent, the "more" link on the work page opens the academy.
        val work = tab(startAs(agent), 1).view!!
        work.findViewById<View>(R.id.tv_kown_more).performClick()
        val academy = follow(CommerceAcademyActivity::class.java)
        // The academy has one pager tab per tag, so two tags give two tabs.
        waitFor("tabs") { academy.findViewById<ViewPager>(R.id.vp_v).adapter?.count == 2 }
        // The agent, who is role 1, asks for the school data with role "0".
        assertEquals("0", stub.last(HttpUrl.business_home)!!.params["role"])
    }

    @Test
    fun aVideoArticleShowsItsPlayerAndItsLinkCanBeCopied() {
        cacheLogin()
        answer(HttpUrl.baseDetails, ok("""{"id":102,"type":1,"title":"学投放","url":"","studyCount":5}"""))
        // The article id is passed as the "info" extra.
        val detail = open(BusinessDetailActivity::class.java, Intent(app, BusinessDetailActivity::class.java).putExtra("info", 102))
        waitFor("detail") { detail.text(R.id.tv_title) == "学投放" }
        // Type 1 makes the video view visible.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ijk_video_view).visibility)
        detail.findViewById<View>(R.id.baseright_image).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast())
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // The copied link is article_url followed by the article id, 102.
        assertEquals(UmengConfig.article_url + "102", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aThemeListsOnlyItsArticles() {
        cacheLogin()
        answer(HttpUrl.business_list, page(article(104, "会员卡")))
        // The whole theme is passed as the "theme" extra; its id 6 comes back as the themeId
        // parameter.
        val theme = open(BusinessThemeActivity::class.java, Intent(app, BusinessThemeActivity::class.java)
            .putExtra("theme", com.store.android.biz.model.BusinessHome.ThemesBean().apply { id = 6; name = "会员运营"; remark = "8篇" }))
        assertEquals("会员运营", theme.text(R.id.tv_title))
        later()
        val list = (theme as FragmentActivity).supportFragmentManager.fragments.first { it is BusinessListFragment }.view!!.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("theme list") { list.adapter != null && rows(list).contains("会员卡") }
        assertEquals("6", stub.last(HttpUrl.business_list)!!.params["themeId"])
    }

    @Test
    fun searchKeepsHistoryAndFallsBackToRecommendations() {
        cacheLogin()
        // History starts as an empty set, so the no-history text shows.
        Cacher.set(IntentParams.SEARCH_BUSINESS_HISTORY_KEY, HashSet<String>())
        answer(HttpUrl.hot_word_with_type, ok("""[{"word":"引流"},{"word":"会员"}]"""))
        answer(HttpUrl.business_list, page())
        answer(HttpUrl.business_recommend, page(article(103, "引流十招")))
        val search = open(BusinessSearchActivity::class.java)
        waitFor("hot words") { rows(search.findViewById(R.id.rv_hot)) == listOf("引流", "会员") }
        // Hot words are requested with type "4".
        assertEquals("4", stub.last(HttpUrl.hot_word_with_type)!!.params["type"])
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.tv_no_history).visibility)
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("门店")
        // The search is triggered through the keyboard search action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // business_list answers an empty page, and the test then waits for the business_recommend
        // request.
        waitFor("recommendations") { stub.last(HttpUrl.business_recommend) != null }
        assertEquals("门店", stub.requests().last { it.path == HttpUrl.business_list }.params["title"])
        // The searched word is stored in the history set, and a new search screen lists it.
        assertEquals(setOf("门店"), Cacher.get(IntentParams.SEARCH_BUSINESS_HISTORY_KEY, HashSet<String>()))
        val again = open(BusinessSearchActivity::class.java)
        assertEquals(listOf("门店"), rows(again.findViewById(R.id.rv_history)))
    }

    @Test
    fun aSearchAnsweredWithoutARecordListSaysNothingWasFoundAndRecommends() {
        cacheLogin()
        // The answer has total 0 and no records key at all.
        answer(HttpUrl.business_list, ok("""{"total":0}"""))
        answer(HttpUrl.business_recommend, page(article(103, "引流十招")))
        val search = open(BusinessSearchActivity::class.java)
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("门店")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("search") { stub.last(HttpUrl.business_list) != null }
        // With no records key, the screen shows the no-data text and lists the recommendations.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.tv_no_data).visibility)
        assertTrue(rows(search.findViewById(R.id.rv_list)).contains("引流十招"))
    }

    @Test
    fun searchingForNothingIsRefused() {
        cacheLogin()
        val search = open(BusinessSearchActivity::class.java)
        val before = sent(HttpUrl.business_list)
        // An empty box produces a toast and sends no business_list request.
        search.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        assertEquals(before, sent(HttpUrl.business_list))
    }

    // marketing advice

    @Test
    fun merchantAsksAnAdviserForMarketingAdvice() {
        // A region tree with one province, one city and one county.
        answer(core.library.com.url.BaseUrl.list, ok("""[{"id":"1","name":"四川","cityList":[{"id":"2","name":"成都","countyList":[{"id":"3","name":"武侯"}]}]}]"""))
        answer(HttpUrl.industry, ok("""[{"id":"1","name":"餐饮","value":"餐饮"}]"""))
        answer(HttpUrl.adviser_list, ok("""[{"id":21,"type":1,"name":"王顾问","phone":"13900000001","region":"成都"}]"""))
        val home = tab(startAs(merchant), 0).view!!
        home.findViewById<View>(R.id.rl_consultant).performClick()
        val guwen = follow(GuwenActivity::class.java)
        guwen.findViewById<View>(R.id.tv_area).performClick()
        // Waits until both the picker dialog and the region request are present.
        waitFor("regions") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.finish_v) != null && stub.last(core.library.com.url.BaseUrl.list) != null }
        // finish_v confirms the picker. The picked names are then joined without separators,
        // province, then city, then county.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.finish_v).performClick()
        assertEquals("四川成都武侯", guwen.text(R.id.tv_area))
        guwen.findViewById<View>(R.id.tv_hangye).performClick()
        waitFor("industries") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.fin_view) != null }
        val picker = ShadowDialog.getLatestDialog()
        // The wheel position is set before confirming, after which the field shows the only
        // industry.
        picker.findViewById<core.library.com.widget.wheelview.widget.WheelView>(R.id.wheel_view).setDefaultPosition(1)
        picker.findViewById<View>(R.id.fin_view).performClick()
        assertEquals("餐饮", guwen.text(R.id.tv_hangye))
        guwen.findViewById<EditText>(R.id.et_yusuan).setText("5000")
        // With area, industry and budget filled, the adviser row is visible. In
        // adviceWithoutABudget it stays GONE.
        assertEquals(View.VISIBLE, guwen.findViewById<View>(R.id.ll_adviser).visibility)
        guwen.findViewById<View>(R.id.tv_title).performClick()
        val advisers = follow(GuwenListActivity::class.java)
        val list = advisers.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("advisers") { list.adapter != null && rows(list).contains("王顾问") }
        // The adviser list request body carries the typed budget as a string.
        assertEquals("5000", com.google.gson.JsonParser.parseString(stub.last(HttpUrl.adviser_list)!!.json).asJsonObject["budget"].asString)
        row(list, 0).performClick()
        // The chosen adviser is handed back to the advice form, which then shows the adviser's
        // name.
        shadowOf(guwen).receiveResult(advisers.intent, Activity.RESULT_OK, shadowOf(advisers).resultIntent)
        assertEquals("王顾问", guwen.text(R.id.tv_name))
        guwen.findViewById<View>(R.id.tv_publish).performClick()
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "您的需求我们已收到，营销顾问会尽快跟您联系" }
        val sent = com.google.gson.JsonParser.parseString(stub.last(HttpUrl.adviser_save)!!.json).asJsonObject
        // The saved request names adviser 21 and the joined region.
        assertEquals(21, sent["adviserId"].asInt)
        assertEquals("四川成都武侯", sent["playRegion"].asString)
        // After 800 ms of clock time the form is finishing.
        tick(800)
        assertTrue(guwen.isFinishing)
    }

    @Test
    fun adviceWithoutABudgetIsRefused() {
        cacheLogin()
        val guwen = open(GuwenActivity::class.java)
        // Area and industry are set directly on the text views, bypassing the pickers, so only the
        // budget is missing.
        guwen.findViewById<TextView>(R.id.tv_area).text = "四川成都武侯"
        guwen.findViewById<TextView>(R.id.tv_hangye).text = "餐饮"
        val before = sent(HttpUrl.adviser_save)
        guwen.findViewById<View>(R.id.tv_publish).performClick()
        assertEquals("请输入预算", ShadowToast.getTextOfLatestToast())
        assertEquals(before, sent(HttpUrl.adviser_save))
        assertEquals(View.GONE, guwen.findViewById<View>(R.id.ll_adviser).visibility)
    }
}
