/*
 * Robolectric tests drive the wallet screens end to end: ad coin purchases, coin bills, coin
 * gifts, income, withdrawal to a settlement account, and invoices. Tests register canned JSON
 * answers with answer(), log in or open an activity directly, click through real views, then check
 * both the rendered text and the requests the stub recorded. ok and list build response envelopes,
 * while count and json read back what was sent. mine, page, coinsPage, buyStarterBag and
 * invoiceForm chain the navigation that several tests share. An answer has to be registered before
 * the request that needs it is made, and follow, waitFor or settle come after a click so the
 * started activity or the asynchronous answer exists before any assertion.
 */
package com.store.android.biz.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.EventRecordListActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.mine.AdBillDetailsActivity
import com.store.android.biz.ui.activity.mine.InvoicingHistoryActivity
import com.store.android.biz.ui.activity.mine.MoreBenefitsActivity
import com.store.android.biz.ui.activity.mine.MoreRechargeActivity
import com.store.android.biz.ui.activity.mine.WithdrawBillActivity
import com.store.android.biz.ui.fragment.mine.BillFragment
import com.store.android.biz.ui.fragment.mine.IncomeBalanceFragment
import com.store.android.biz.ui.activity.mine.AdBillActivity
import com.store.android.biz.ui.activity.mine.EditSettlementManageActivity
import com.store.android.biz.ui.activity.mine.IncomeActivity
import com.store.android.biz.ui.activity.mine.InvoiceCenterActivity
import com.store.android.biz.ui.activity.mine.InvoicingActivity
import com.store.android.biz.ui.activity.mine.InvoicingSubActivity
import com.store.android.biz.ui.fragment.mine.VirtualCurrencyFragment
import com.store.android.biz.ui.fragment.mine.WithdrawFragment
import com.store.android.biz.url.HttpUrl
import com.tsy.sdk.pay.weixin.WXPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet (income, ad coins, bills, coin gifts), withdrawal to a settlement account and invoices. */
class WalletTest : AppTest() {
    /**
     * Login fragments for startAs: a role value and a part value spliced into the logged-in user's
     * JSON, one identity for merchant screens and one for agent screens.
     */
    private val merchant = "\"role\":2,\"part\":2"
    private val agent = "\"role\":1,\"part\":2"

    /**
     * Wraps data in the success envelope with code 0; for example ok("null") yields
     * {"code":0,"message":"success","data":null}, which the app treats as a success with no
     * payload.
     */
    private fun ok(data: String) = """{"code":0,"message":"success","data":$data}"""
    /**
     * Builds a paged body whose total is the number of items given, so two records produce
     * "total":2 and the list pages see a single complete page.
     */
    private fun list(vararg items: String) = ok("""{"records":[${items.joinToString(",")}],"total":${items.size}}""")
    /**
     * Recorded request paths are compared after trimming leading slashes from the constant, so an
     * HttpUrl value written with a leading slash still matches. The result counts every request to
     * that path since the test began.
     */
    private fun count(path: String) = stub.requests().count { it.path == path.trimStart('/') }
    /**
     * Parses the body of the most recent request to the path as a JSON object; a body that is not
     * an object makes asJsonObject throw.
     */
    private fun json(path: String) = JsonParser.parseString(stub.last(path).json).asJsonObject
    /**
     * Reads a TextView's text from an activity; the overload below does the same from a fragment's
     * view, which must already exist because requireView throws before onCreateView.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()



    /** Like waitFor, but lets the main looper's clock run on, for SmartRefresh's delayed autoRefresh. */
    @After
    fun unpaid() = WXPay.setPaidForTest(false)

    /** Logs in with [identity], opens the Mine tab and taps [entry] there. */
    private fun mine(identity: String, entry: Int) {
        // startAs returns the launched activity, cast here because the Mine tab lives in a
        // FragmentActivity; another activity type would fail with a ClassCastException.
        val main = startAs(identity) as FragmentActivity
        // Checking the radio button switches to the Mine tab. idle() then runs the pending
        // fragment work, so the entry view exists before it is clicked.
        main.findViewById<RadioGroup>(R.id.radioGroup).check(R.id.rb_mine)
        idle()
        // The click only starts the next activity; callers pick it up with follow().
        main.findViewById<View>(entry).performClick()
    }

    /**
     * Returns the first fragment of type T hosted by the income activity's fragment manager.
     * first() throws NoSuchElementException when the pager never created that page, for example
     * WithdrawFragment missing for an identity.
     */
    private inline fun <reified T : Fragment> page(income: IncomeActivity): T =
        income.supportFragmentManager.fragments.filterIsInstance<T>().first()

    // ad coins

    private val coins = ok("""{"advertCoinInfo":{"advertCoin":"80","giveAdvertCoin":"20","advertCoinAll":"100","needCount":30,"status":0},
        "giftBags":[{"id":7,"title":"Starter","type":1,"worth":"500","money":"50","isselect":false}]}""")

    /**
     * Opens the ad coin page from the Mine balance entry. It waits until the total shows 100, the
     * advertCoinAll from the coins body, so callers start from a fully loaded page. The local
     * coins shadows the response-string field.
     */
    private fun coinsPage(): VirtualCurrencyFragment {
        answer(HttpUrl.profit, coins)
        mine(merchant, R.id.balance_v)
        val income = follow(IncomeActivity::class.java)
        val coins = page<VirtualCurrencyFragment>(income)
        waitFor("coins") { text(coins, R.id.advertCoinAll_Tv1) == "100" }
        return coins
    }

    /**
     * Stubs the order creation (answering id 9001) and the payment parameters, then picks the
     * first gift bag, ticks the agreement switch and presses buy. The tick must come before the
     * buy press; otherwise the page only shows the agreement toast, as
     * buyingWithoutTickingTheRuleIsRefused checks.
     */
    private fun buyStarterBag(coins: VirtualCurrencyFragment) {
        answer(HttpUrl.businessOrderAdvert_add, ok("""{"id":"9001"}"""))
        answer(HttpUrl.appPay, ok("""{"appid":"wx0","partnerid":"p1","prepayid":"pp1","noncestr":"n1","timestamp":"1","sign":"s1"}"""))
        rowsOf(coins.requireView().findViewById(R.id.gift_list))[0].performClick()
        coins.requireView().findViewById<View>(R.id.iv_switch).performClick()
        coins.requireView().findViewById<View>(R.id.shoping_v).performClick()
    }

    /**
     * The order must be created with the bag's id and money. Without a payment app under
     * Robolectric, WXPay reports a not-installed toast, and the page must not move on to the
     * bills.
     */
    @Test
    fun merchantBuysACoinBagAndTheUnpaidPaymentStaysOnThePage() {
        val coins = coinsPage()
        // tv_free and need_tv_needCount come from giveAdvertCoin 20 and needCount 30 in the coins
        // body.
        assertEquals("赠送20", text(coins, R.id.tv_free))
        assertEquals("投放计划需要30", text(coins, R.id.need_tv_needCount))
        // The bag row shows its worth (500) with the coin unit and its money (50) with the
        // currency sign.
        assertTrue(texts(rowsOf(coins.requireView().findViewById(R.id.gift_list))[0]).containsAll(listOf("500广告点数", "￥50")))
        buyStarterBag(coins)
        // After the bag is selected, the buy button carries the bag's money, 50.
        assertEquals("确认购买50", text(coins, R.id.shoping_v))
        waitFor("pay answer") { ShadowToast.getTextOfLatestToast() == "未安装微信或微信版本过低" }
        val order = json(HttpUrl.businessOrderAdvert_add)
        assertEquals(7, order["giftBagId"].asInt)
        assertEquals("50", order["money"].asString)
        // payType 0 is the value the page sends for this purchase; the orderId passed to appPay is
        // the id returned by the order call.
        assertEquals(0, order["payType"].asInt)
        assertEquals("9001", stub.last(HttpUrl.appPay).params["orderId"])
        // nextStartedActivity is consumed here. takeIf turns anything other than AdBillActivity
        // into null, so this passes when nothing started or when a different activity was next.
        assertEquals(null, shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AdBillActivity::class.java.name })
    }

    @Test
    fun aPaidCoinBagLeadsToTheBills() {
        val coins = coinsPage()
        // Makes WXPay report success, so the purchase completes and the page goes to the bills.
        // The @After hook resets this flag.
        WXPay.setPaidForTest(true)
        buyStarterBag(coins)
        val bills = follow(AdBillActivity::class.java)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // PAGE_INDEX 1 selects the bills page opened after a purchase; a missing extra would read
        // as the default 0 and fail here.
        assertEquals(1, bills.intent.getIntExtra(com.store.android.biz.utils.IntentParams.PAGE_INDEX, 0))
    }

    @Test
    fun buyingWithoutTickingTheRuleIsRefused() {
        val coins = coinsPage()
        // The count is captured first, so the final check proves this click sent nothing, whatever
        // was sent while loading.
        val sent = count(HttpUrl.businessOrderAdvert_add)
        coins.requireView().findViewById<EditText>(R.id.money_edit).setText("30")
        coins.requireView().findViewById<View>(R.id.shoping_v).performClick()
        assertEquals("请阅读并勾选《广告点数充值协议》", ShadowToast.getTextOfLatestToast())
        // quiet() runs before the count is compared, so any request the click had queued would
        // already be recorded.
        quiet()
        assertEquals(sent, count(HttpUrl.businessOrderAdvert_add))
    }

    /**
     * The buy and withdraw pages share IncomeActivity and both read HttpUrl.profit. The body is
     * extended so each page has its balance. account is declared further down but is initialised
     * with the instance, before any test runs.
     */
    @Test
    fun aLoneDotAsTheCoinOrTheWithdrawAmountIsRefused() {
        // The coins and the withdrawal pages ask the same path (profit is businessProfitDetails_profit).
        answer(HttpUrl.profit, coins.replace("\"giftBags\"", "\"canWithdraw\":\"250.5\",\"account\":$account,\"giftBags\""))
        mine(merchant, R.id.balance_v)
        val income = follow(IncomeActivity::class.java)
        val buy = page<VirtualCurrencyFragment>(income)
        val withdraw = page<WithdrawFragment>(income)
        // Both pages must finish loading before input, or a late answer could reset the fields
        // being tested.
        waitFor("balances") { text(buy, R.id.advertCoinAll_Tv1) == "100" && text(withdraw, R.id.canWithdraw_tv) == "250.5" }
        // The agreement is ticked first, so the refusal comes from the amount check and not from
        // the agreement check.
        buy.requireView().findViewById<View>(R.id.iv_switch).performClick()
        buy.requireView().findViewById<EditText>(R.id.money_edit).setText(".")
        buy.requireView().findViewById<View>(R.id.shoping_v).performClick()
        // A lone "." is refused as a bag under 1, and on the withdraw page as an invalid amount.
        // Neither page may send a request for it.
        assertEquals("投放包不能小于1", ShadowToast.getTextOfLatestToast())
        withdraw.requireView().findViewById<EditText>(R.id.money_edt).setText(".")
        withdraw.requireView().findViewById<View>(R.id.withdraw_btn).performClick()
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast())
        quiet()
        assertEquals(0, count(HttpUrl.businessOrderAdvert_add))
        assertEquals(0, count(HttpUrl.businessWithdrawOrder_save))
    }

    @Test
    fun coinBillsListTheMonthAndOpenARecharge() {
        // The bill list answer carries a summary block and one recharge row with orderType 0. The
        // detail answer is read when the row is opened.
        answer(HttpUrl.businessOrderAdvertlsit, ok("""{"countInfo":{"allCount":"1","recharge":"500","useCount":"0","refund":"0"},
            "list":[{"id":"9001","title":"Ad coins recharge","createTime":"2026-12-01 10:00","money":"50","orderType":0}]}"""))
        answer(HttpUrl.agentOrderDetails, ok("""{"orderType":0,"money":"50","payType":0,"payTime":"2026-12-01 10:00","createTime":"2026-12-01 10:00","orderNo":"NO9001","remark":"Starter"}"""))
        val coins = coinsPage()
        coins.requireView().findViewById<View>(R.id.bill_tv).performClick()
        val bills = follow(AdBillActivity::class.java)
        val bill = bills.supportFragmentManager.fragments.filterIsInstance<BillFragment>().first()
        val list = bill.requireView().findViewById<RecyclerView>(R.id.bill_list)
        // settle is used instead of waitFor because the refreshing list loads after a delayed
        // auto-refresh.
        settle("bills") { (list.adapter?.itemCount ?: 0) == 1 }
        // The summary line is built from allCount, recharge, useCount and refund as count, plus,
        // minus and plus figures, with the leading and inner spacing exactly as shown.
        assertEquals("  合计:1笔    充值+500    使用-0    退赠+0", text(bill, R.id.content_vt_v))
        // The first load asks for page 1 through the current parameter.
        assertEquals("1", stub.last(HttpUrl.businessOrderAdvertlsit).params["current"])
        assertTrue(texts(rowsOf(list)[0]).containsAll(listOf("Ad coins recharge", "￥50")))
        rowsOf(list)[0].performClick()
        val detail = follow(AdBillDetailsActivity::class.java)
        // orderType 0 renders the money with a plus sign and the recharge-succeeded label; the
        // detail is fetched by the row's id.
        waitFor("detail") { text(detail, R.id.monbey_tv) == "+50" }
        assertEquals("充值成功", text(detail, R.id.tips_V))
        assertEquals("NO9001", text(detail, R.id.order_id))
        assertEquals("9001", stub.last(HttpUrl.agentOrderDetails).params["id"])
    }

    @Test
    fun merchantClaimsACoinGiftFromHome() {
        // The description is built from activityInfo: minTime 8 hours of daily power-on earns
        // advertCount 5 points. The single record with status 0 is still claimable.
        answer(HttpUrl.giveList, ok("""{"other":{"total":15,"facilityCount":2,"activityInfo":{"advertCount":"5","minTime":"8"}},
            "records":[{"id":41,"status":0,"advertCoinCount":"5","day":"3","name":"Device A"}]}"""))
        // A null data answer still has code 0, which is enough for the claim to count as
        // successful.
        answer(HttpUrl.reach, ok("null"))
        val main = startAs(merchant)
        idle()
        main.findViewById<View>(R.id.linqu_tv).performClick()
        val gifts = follow(EventRecordListActivity::class.java)
        val list = gifts.findViewById<RecyclerView>(R.id.rv_list)
        settle("gifts") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("日开机大于8小时，隔日可领取5广告点数", text(gifts, R.id.tv_desc))
        assertTrue(texts(rowsOf(list)[0]).containsAll(listOf("Device A", "+5点", "领取")))
        // Only the reward button in the row claims. After success the same row's label switches to
        // the claimed text, with no list reload checked.
        rowsOf(list)[0].findViewById<View>(R.id.tv_reward).performClick()
        waitFor("claim") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertEquals("41", stub.last(HttpUrl.reach).params["id"])
        assertEquals("已领取", rowsOf(list)[0].findViewById<TextView>(R.id.tv_reward).text.toString())
    }

    /**
     * A merchant's income activity has three pages, compared with two for the agent in
     * agentWithdrawsToTheCertifiedAccount. The profit answer keeps the coins page from failing
     * while it loads.
     */
    @Test
    fun merchantIncomeOpensAnEntryAndMoreFromTheSameSource() {
        answer(HttpUrl.businessProfitDetails, ok("""{"profit":{"profitAll":"1250.50","businessProfit":"950.00","unionProfit":"150.00","beWithdraw":"100.00","settleMoney":"200.00"},
            "profitCount":{"total":1,"money":"80.00"},"list":[{"id":"501","name":"Corner Cafe","money":"80.00","createTime":"2026-12-01 09:30"}]}"""))
        answer(HttpUrl.profitInfo, ok("""{"name":"Corner Cafe","type":0,"status":1,"money":"80.00","remark":"Ad income","createTime":"2026-12-01 09:30","orderNo":"PI501","fromBusinessId":"31","fromUserId":"2001"}"""))
        answer(HttpUrl.profit, coins)
        mine(merchant, R.id.shouyi_v)
        val income = follow(IncomeActivity::class.java)
        assertEquals(3, income.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_page_v).adapter!!.count)
        val balance = page<IncomeBalanceFragment>(income)
        val list = balance.requireView().findViewById<RecyclerView>(R.id.detail_list)
        settle("income") { (list.adapter?.itemCount ?: 0) == 1 }
        // profitAll is shown as sent, while businessProfit gets a currency sign prefix.
        assertEquals("1250.50", text(balance, R.id.total_revenue_tv))
        assertEquals("￥950.00", text(balance, R.id.businessProfit_tv))
        // The income list asks for 20 rows per page.
        assertEquals("20", stub.last(HttpUrl.businessProfitDetails).params["size"])
        rowsOf(list)[0].performClick()
        val detail = follow(AdBillDetailsActivity::class.java)
        waitFor("income detail") { text(detail, R.id.monbey_tv) == "+80.00" }
        // profitInfo type 0 renders the ad income label and status 1 renders settled. type 4 gives
        // the platform reward label in the later recharges test.
        assertEquals("广告", text(detail, R.id.tips_V))
        assertEquals("已结算", text(detail, R.id.statu_v))
        assertEquals("501", stub.last(HttpUrl.profitInfo).params["id"])
        // More bills opens MoreBenefitsActivity titled with the source's name. It queries
        // businessProfitDetails again, filtered by fromUserId 2001 and fromBusinessId 31 taken
        // from the profitInfo answer.
        detail.findViewById<View>(R.id.more_bills).performClick()
        val more = follow(MoreBenefitsActivity::class.java)
        assertEquals("Corner Cafe", more.title.toString())
        settle("more income") { stub.last(HttpUrl.businessProfitDetails).params["fromUserId"] == "2001" }
        assertEquals("31", stub.last(HttpUrl.businessProfitDetails).params["fromBusinessId"])
    }

    @Test
    fun aPlanShortOfCoinsOrdersTheMissingCoinsThroughThePayDialog() {
        cacheLogin()
        answer(HttpUrl.businessOrderAdvert_add, ok("""{"id":"9005"}"""))
        answer(HttpUrl.appPay, ok("""{"appId":"wx0","partnerId":"p1","prepayId":"pp1","nonceStr":"n1","sign":"s1"}"""))
        // A plan-publish result that needs 120.5 coins offers a purchase of the shortfall.
        val intent = Intent(app, SubmitResultActivity::class.java).putExtra("result_type", SubmitResultActivity.BUNDLE_RESULT_PLAN_PUBLISH)
            .putExtra(SubmitResultActivity.BUNDLE_PLAN_NEED_COINS, 120.5f)
        val result = open(SubmitResultActivity::class.java, intent)
        result.findViewById<View>(R.id.tv_buy_coins).performClick()
        // tv_buy_coins shows the pay dialog, and shownDialog returns it. Its submit button creates
        // the order.
        val pay = shownDialog()
        pay.findViewById<View>(R.id.shoping_v_submit).performClick()
        // The shortfall 120.5 is shown as 120: the fractional part is dropped, not rounded up. The
        // order sends the same 120 as money with orderType 0.
        assertEquals("账户广告点数还差120点,广告将无法正常播放", pay.findViewById<TextView>(R.id.tips_name).text.toString())
        waitFor("pay answer") { ShadowToast.getTextOfLatestToast() == "未安装微信或微信版本过低" }
        val order = json(HttpUrl.businessOrderAdvert_add)
        assertEquals(120, order["money"].asInt)
        assertEquals(0, order["orderType"].asInt)
        assertEquals("9005", stub.last(HttpUrl.appPay).params["orderId"])
    }

    @Test
    fun aCoinPurchaseDetailLeadsToTheBuyersRecharges() {
        cacheLogin()
        // BUY_ORDER mode fetches agentOrderDetails for BASE_ID_KEY 9001. The body includes a
        // recommender and the buyer's businessId 31, used by More bills.
        answer(HttpUrl.agentOrderDetails, ok("""{"name":"Corner Cafe","orderType":0,"money":"50","payType":1,"createTime":"2026-12-01 10:00","orderNo":"NO9001",
            "ratioMoney":"5","ratioStatus":1,"recommender":{"name":"Wang Wu"},"businessId":31}"""))
        answer(HttpUrl.businessOrder, ok("""{"countInfo":{"allCount":"1","money":"50","coinCount":"500"},"list":[{"amount":500,"id":9001,"money":"50","name":"Corner Cafe","createTime":"2026-12-01 10:00"}]}"""))
        val intent = Intent(app, AdBillDetailsActivity::class.java).putExtra(com.store.android.biz.utils.IntentParams.BASE_ID_KEY, "9001")
            .putExtra(AdBillDetailsActivity.PAGE_TYPE, AdBillDetailsActivity.BUY_ORDER)
        val detail = open(AdBillDetailsActivity::class.java, intent)
        // In this mode the money gets a currency sign instead of a plus sign. payType 1 selects
        // the second payment label, and the recommender's name fills coument_tv.
        waitFor("order") { text(detail, R.id.monbey_tv) == "￥50" }
        assertEquals("支付宝", text(detail, R.id.pay_type))
        assertEquals("Wang Wu", text(detail, R.id.coument_tv))
        detail.findViewById<View>(R.id.more_bills).performClick()
        val more = follow(MoreRechargeActivity::class.java)
        val list = more.findViewById<RecyclerView>(R.id.more_list)
        settle("recharges") { (list.adapter?.itemCount ?: 0) == 1 }
        // MoreRechargeActivity lists the buyer's recharges by the businessId from the detail. A
        // row shows the amount 500 after the coin label.
        assertEquals("31", stub.last(HttpUrl.businessOrder).params["businessId"])
        assertTrue(texts(rowsOf(list)[0]).containsAll(listOf("Corner Cafe", "￥50", "广告点数500")))
    }

    @Test
    fun aCoinPurchaseWithoutARecommenderLeadsToTheRechargesAndAPlatformRewardIsNamed() {
        cacheLogin()
        answer(HttpUrl.agentOrderDetails, ok("""{"name":"Corner Cafe","orderType":0,"money":"50","payType":1,"createTime":"2026-12-01 10:00","orderNo":"NO9001",
            "ratioMoney":"5","ratioStatus":1,"businessId":31}"""))
        val intent = Intent(app, AdBillDetailsActivity::class.java).putExtra(com.store.android.biz.utils.IntentParams.BASE_ID_KEY, "9001")
            .putExtra(AdBillDetailsActivity.PAGE_TYPE, AdBillDetailsActivity.BUY_ORDER)
        val detail = open(AdBillDetailsActivity::class.java, intent)
        waitFor("order") { text(detail, R.id.monbey_tv) == "￥50" }
        // With no recommender object the field stays empty, and More bills still starts the
        // recharges page. That start is checked without following it, since businessOrder has no
        // answer here.
        assertEquals("", text(detail, R.id.coument_tv))
        detail.findViewById<View>(R.id.more_bills).performClick()
        assertEquals(MoreRechargeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        answer(HttpUrl.profitInfo, ok("""{"name":"Corner Cafe","type":4,"status":1,"money":"8.00","createTime":"2026-12-01 09:30","orderNo":"PI502"}"""))
        // The same detail activity in INCOME_BILL mode reads profitInfo by id 502.
        val reward = open(AdBillDetailsActivity::class.java, Intent(app, AdBillDetailsActivity::class.java)
            .putExtra(com.store.android.biz.utils.IntentParams.BASE_ID_KEY, "502").putExtra(AdBillDetailsActivity.PAGE_TYPE, AdBillDetailsActivity.INCOME_BILL))
        waitFor("reward") { text(reward, R.id.monbey_tv) == "+8.00" }
        assertEquals("平台奖励", text(reward, R.id.tips_V))
    }

    // withdrawal

    private val account = """{"id":12,"type":0,"name":"Li Lei","bankName":"City Bank","bankNo":"6222020200112233","handleMsg":"Main St","phone":"13800000000","status":2}"""

    /**
     * Withdrawal for an agent with a certified account (status 2). The bank label masks the number
     * down to its last four digits, so 6222020200112233 shows as ****  2233.
     */
    @Test
    fun agentWithdrawsToTheCertifiedAccount() {
        answer(HttpUrl.businessProfitDetails_profit, ok("""{"canWithdraw":"250.5","advertProfit":"200","facilityProfit":"50.5","unionProfit":"0","account":$account}"""))
        answer(HttpUrl.businessWithdrawOrder_save, ok("null"))
        mine(agent, R.id.shouyi_v)
        val income = follow(IncomeActivity::class.java)
        val withdraw = page<WithdrawFragment>(income)
        waitFor("balance") { text(withdraw, R.id.canWithdraw_tv) == "250.5" }
        assertEquals(2, income.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_page_v).adapter!!.count)
        assertEquals("City Bank(****  2233)", text(withdraw, R.id.back_name))
        val amount = withdraw.requireView().findViewById<EditText>(R.id.money_edt)
        // 99 is refused because the minimum withdrawal is 100. The all button then fills the whole
        // canWithdraw, 250.5.
        amount.setText("99")
        withdraw.requireView().findViewById<View>(R.id.withdraw_btn).performClick()
        assertEquals("提现金额必须大于等于100", ShadowToast.getTextOfLatestToast())
        withdraw.requireView().findViewById<View>(R.id.all_tv).performClick()
        assertEquals("250.5", amount.text.toString())
        withdraw.requireView().findViewById<View>(R.id.withdraw_btn).performClick()
        // On success the result page opens titled for withdrawal, and IncomeActivity finishes so
        // the stale balance is not shown on return.
        val result = follow(SubmitResultActivity::class.java)
        assertEquals("提现", result.title.toString())
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast())
        assertTrue(income.isFinishing)
        val sent = json(HttpUrl.businessWithdrawOrder_save)
        // money stays the string "250.5", and accountId comes from the account's numeric id 12.
        // The whole account object is sent as well.
        assertEquals("250.5", sent["money"].asString)
        assertEquals("12", sent["accountId"].asString)
        assertEquals("City Bank", sent["account"].asJsonObject["bankName"].asString)
    }

    @Test
    fun anAccountUnderReviewIsNotWithdrawnTo() {
        // The replace only takes effect because account contains "status":2 exactly. Status 0
        // renders the under-review text, and withdrawal is refused with the not-certified toast.
        answer(HttpUrl.businessProfitDetails_profit, ok("""{"canWithdraw":"250.5","account":${account.replace("\"status\":2", "\"status\":0")}}"""))
        mine(agent, R.id.shouyi_v)
        val withdraw = page<WithdrawFragment>(follow(IncomeActivity::class.java))
        waitFor("account") { text(withdraw, R.id.go_to_certification) == "您的结算账户正在审核..." }
        withdraw.requireView().findViewById<EditText>(R.id.money_edt).setText("120")
        withdraw.requireView().findViewById<View>(R.id.withdraw_btn).performClick()
        assertEquals("结算账户未完成认证,认证后方可提现", ShadowToast.getTextOfLatestToast())
        assertEquals(0, count(HttpUrl.businessWithdrawOrder_save))
    }

    @Test
    fun agentWithoutAnAccountCertifiesOneWithIdPhotos() {
        // With no account in the answer, withdrawal is refused until the agent certifies one
        // through go_to_certification.
        answer(HttpUrl.businessProfitDetails_profit, ok("""{"canWithdraw":"250.5","advertProfit":"200","facilityProfit":"50.5","unionProfit":"0"}"""))
        answer(HttpUrl.bankList, ok("""[{"name":"City Bank"},{"name":"River Bank"}]"""))
        answer(HttpUrl.uploadFile, ok("\"http://files.example.com/id.png\""))
        answer(HttpUrl.businessWithdrawAccount_save, ok("null"))
        mine(agent, R.id.shouyi_v)
        val income = follow(IncomeActivity::class.java)
        val withdraw = page<WithdrawFragment>(income)
        waitFor("balance") { text(withdraw, R.id.canWithdraw_tv) == "250.5" }
        // The breakdown line is built from advertProfit, facilityProfit and unionProfit.
        assertEquals("广告收益：200  设备收益：50.5  联盟收益:0", text(withdraw, R.id.all_income))
        withdraw.requireView().findViewById<View>(R.id.withdraw_btn).performClick()
        assertEquals("结算账户未完成认证,认证后方可提现", ShadowToast.getTextOfLatestToast())
        withdraw.requireView().findViewById<View>(R.id.go_to_certification).performClick()
        val edit = follow(EditSettlementManageActivity::class.java)
        edit.findViewById<EditText>(R.id.account_name).setText("Li Lei")
        // The bank field opens a dialog filled from bankList. Confirming without scrolling takes
        // the first entry, City Bank.
        edit.findViewById<View>(R.id.bank_tv_name).performClick()
        waitFor("banks") { ShadowDialog.getLatestDialog()?.isShowing == true }
        shownDialog().findViewById<View>(R.id.fin_view).performClick()
        assertEquals("City Bank", text(edit, R.id.bank_tv_name))
        edit.findViewById<EditText>(R.id.bank_no_tv).setText("6222020200112233")
        edit.findViewById<EditText>(R.id.handleMsg_edt).setText("Main St branch")
        edit.findViewById<EditText>(R.id.tv_phone_v).setText("13800000000")
        // comple_btn1 selects the account type sent as 0, which needs ID photos. Submitting before
        // any upload stops at the front-of-ID toast.
        edit.findViewById<View>(R.id.comple_btn1).performClick()
        edit.findViewById<View>(R.id.revise_btn_sub).performClick()
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast())
        // Each slot is clicked, then a picture is picked. Every upload answers the same URL, so
        // idCardFront and authorization both carry it.
        for (slot in listOf(R.id.front_carid, R.id.negative, R.id.add_other_image)) {
            edit.findViewById<View>(slot).performClick()
            pickPicture(edit, "id")
        }
        edit.findViewById<View>(R.id.revise_btn_sub).performClick()
        val result = follow(SubmitResultActivity::class.java)
        // The result page is titled for account review, since a saved account still needs
        // approval.
        assertEquals("账号审核", result.title.toString())
        val sent = json(HttpUrl.businessWithdrawAccount_save)
        assertEquals("City Bank", sent["bankName"].asString)
        assertEquals(0, sent["type"].asInt)
        assertEquals("http://files.example.com/id.png", sent["idCardFront"].asString)
        assertEquals("http://files.example.com/id.png", sent["authorization"].asString)
    }

    @Test
    fun theAccountIsRevisedAsACorporateOneWithoutIdPhotos() {
        answer(HttpUrl.businessProfitDetails_profit, ok("""{"canWithdraw":"250.5","account":$account}"""))
        answer(HttpUrl.businessWithdrawAccount_save, ok("null"))
        mine(agent, R.id.shouyi_v)
        val withdraw = page<WithdrawFragment>(follow(IncomeActivity::class.java))
        waitFor("account") { text(withdraw, R.id.back_name).isNotEmpty() }
        // yinhang_number opens the settlement account page, which shows the type 0 label and the
        // full card number.
        withdraw.requireView().findViewById<View>(R.id.yinhang_number).performClick()
        val manage = follow(com.store.android.biz.ui.activity.mine.SettlementManageActivity::class.java)
        assertEquals("对私账户", text(manage, R.id.number_tv))
        assertEquals("6222020200112233", text(manage, R.id.carnumber))
        manage.findViewById<View>(R.id.revise_btn).performClick()
        val edit = follow(EditSettlementManageActivity::class.java)
        assertEquals("Li Lei", text(edit, R.id.account_name))
        // ll_view holds the photo slots. It is visible for type 0, and comple_btn hides it and
        // switches to type 1.
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.ll_view).visibility)
        edit.findViewById<View>(R.id.comple_btn).performClick()
        assertEquals(View.GONE, edit.findViewById<View>(R.id.ll_view).visibility)
        // Type 1 submits without photos, so the body has no idCardFront key at all. The edit page
        // finishes after the success toast.
        edit.findViewById<View>(R.id.revise_btn_sub).performClick()
        follow(SubmitResultActivity::class.java)
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        val sent = json(HttpUrl.businessWithdrawAccount_save)
        assertEquals(1, sent["type"].asInt)
        assertEquals("6222020200112233", sent["bankNo"].asString)
        assertFalse(sent.has("idCardFront"))
    }

    @Test
    fun agentWithdrawalBillsOpenAWithdrawalDetail() {
        // The withdrawal list summary shows the count and total, and the detail answer's status 0
        // renders the processing label.
        answer(HttpUrl.businessWithdrawOrder_list, ok("""{"countInfo":{"count":"1","money":"150.00"},"list":[{"id":"3001","name":"City Bank(2233)","createTime":"2026-11-25 10:00","money":"150.00"}]}"""))
        answer(HttpUrl.businessWithdrawOrder, ok("""{"money":"150.00","status":0,"orderNo":"WD3001","createTime":"2026-11-25 10:00","account":{"name":"Li Lei","bankName":"City Bank","bankNo":"6222020200112233"}}"""))
        mine(agent, R.id.shouyi_v)
        val withdraw = page<WithdrawFragment>(follow(IncomeActivity::class.java))
        withdraw.requireView().findViewById<View>(R.id.withdraw_bill_tv).performClick()
        val bills = follow(WithdrawBillActivity::class.java)
        val list = bills.findViewById<RecyclerView>(R.id.bill_list)
        settle("withdrawals") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("  提现:1笔    提现金额+150.00", text(bills, R.id.content_vt_v))
        assertEquals("1", stub.last(HttpUrl.businessWithdrawOrder_list).params["current"])
        rowsOf(list)[0].performClick()
        val detail = follow(AdBillDetailsActivity::class.java)
        // Withdrawal amounts show without a sign, unlike income and recharges.
        waitFor("withdrawal") { text(detail, R.id.monbey_tv) == "150.00" }
        assertEquals("处理中", text(detail, R.id.tips_V))
        assertEquals("WD3001", text(detail, R.id.order_number_tv))
        assertEquals("3001", stub.last(HttpUrl.businessWithdrawOrder).params["id"])
    }

    @Test
    fun pickingAMonthAfterLoadingMoreAsksForItsFirstPage() {
        cacheLogin()
        answer(HttpUrl.businessWithdrawOrder_list, ok("""{"countInfo":{"count":"1","money":"150.00"},"list":[{"id":"3001","name":"City Bank(2233)","createTime":"2026-11-25 10:00","money":"150.00"}]}"""))
        val bills = open(WithdrawBillActivity::class.java)
        val list = bills.findViewById<RecyclerView>(R.id.bill_list)
        settle("withdrawals") { (list.adapter?.itemCount ?: 0) == 1 }
        // autoLoadMore asks for page 2. settle lets the refresh layout's delayed callbacks run
        // until the request shows current 2.
        bills.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.ad_det_smart_w).autoLoadMore()
        settle("next page") { stub.last(HttpUrl.businessWithdrawOrder_list).params["current"] == "2" }
        bills.findViewById<View>(R.id.moty_v_car_1).performClick()
        val picker = shownDialog()
        // The first wheel in the date picker is the year wheel. Moving it to position 1 changes
        // the chosen month, so the label differs from the current one.
        val years = picker.findViewById<android.view.ViewGroup>(R.id.wheel_picker_date_wheel).getChildAt(0) as core.library.com.widget.wheelview.widget.WheelView
        years.setDefaultPosition(1)
        picker.findViewById<View>(R.id.success_tv).performClick()
        // The month label text is what the request sends as the month parameter.
        val month = text(bills, R.id.moty_v_car_1)
        settle("new month") { stub.last(HttpUrl.businessWithdrawOrder_list).params["month"] == month }
        // A new month restarts at page 1 and replaces the rows. One item, not the two loaded
        // across both pages, shows the earlier list was cleared.
        assertEquals("1", stub.last(HttpUrl.businessWithdrawOrder_list).params["current"])
        assertEquals(1, list.adapter!!.itemCount)
    }


    // invoices

    private fun invoiceForm(): InvoicingSubActivity {
        // The order list gets two orders of 50 and 20.5. Select all sums them into the 70.5
        // footer, and next carries the selection to the invoice form.
        answer(HttpUrl.businessOrderAdvert, list("""{"id":3,"title":"Ad coins 500","createTime":"2026-11-02","realMoney":"50"}""",
            """{"id":7,"title":"Ad coins 200","createTime":"2026-11-09","realMoney":"20.5"}"""))
        mine(merchant, R.id.invoice_center)
        val center = follow(InvoiceCenterActivity::class.java)
        center.findViewById<View>(R.id.invoicing_btn).performClick()
        val orders = follow(InvoicingActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.content_v_list)
        settle("orders") { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue(texts(rowsOf(list)[0]).containsAll(listOf("Ad coins 500", "50元")))
        orders.findViewById<View>(R.id.select_all).performClick()
        assertEquals("已选择了2笔消费，共70.5元", text(orders, R.id.fapiao_tv_v))
        orders.findViewById<View>(R.id.next_view).performClick()
        return follow(InvoicingSubActivity::class.java)
    }

    @Test
    fun merchantRequestsAnInvoiceForTwoOrders() {
        val form = invoiceForm()
        assertEquals("70.5元", text(form, R.id.totle_money))
        // The apply answer is registered after the form opens, because only the submit click
        // requests it.
        answer(HttpUrl.apply, ok("null"))
        form.findViewById<EditText>(R.id.invoice_edit).setText("Corner Cafe Ltd")
        form.findViewById<EditText>(R.id.invoice_tax_number).setText("91310000X")
        form.findViewById<EditText>(R.id.email_tv1).setText("bills@example.com")
        form.findViewById<View>(R.id.revise_btn).performClick()
        val result = follow(SubmitResultActivity::class.java)
        assertEquals("开具发票", result.title.toString())
        val sent = json(HttpUrl.apply)
        // The selected order ids are joined with a comma in list order, 3 then 7. The total goes
        // as the string "70.5", and the title from invoice_edit is sent as rise.
        assertEquals("3,7", sent["orderId"].asString)
        assertEquals("70.5", sent["money"].asString)
        assertEquals("Corner Cafe Ltd", sent["rise"].asString)
    }

    @Test
    fun anInvoiceWithABadEmailIsNotSent() {
        val form = invoiceForm()
        form.findViewById<EditText>(R.id.invoice_edit).setText("Corner Cafe Ltd")
        form.findViewById<EditText>(R.id.invoice_tax_number).setText("91310000X")
        // An address without a domain part is refused with a toast, and the form stays open.
        form.findViewById<EditText>(R.id.email_tv1).setText("bills")
        form.findViewById<View>(R.id.revise_btn).performClick()
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    @Test
    fun aRefusedInvoiceShowsTheMessageAndStays() {
        val form = invoiceForm()
        // A code 1 envelope is a refusal: its message is shown as the toast and the form does not
        // finish.
        answer(HttpUrl.apply, """{"code":1,"message":"发票抬头与资质不符","data":null}""")
        form.findViewById<EditText>(R.id.invoice_edit).setText("Other Ltd")
        form.findViewById<EditText>(R.id.invoice_tax_number).setText("91310000X")
        form.findViewById<EditText>(R.id.email_tv1).setText("bills@example.com")
        form.findViewById<View>(R.id.revise_btn).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "发票抬头与资质不符" }
        assertFalse(form.isFinishing)
    }

    @Test
    fun invoiceHistoryListsEachRequestWithItsOrders() {
        answer(HttpUrl.businessBillApply, list("""{"createTime":"2026-11-28 09:00","money":"70.5","bills":[{"remark":"Ad coins 500","money":"50"},{"remark":"Ad coins 200","money":"20.5"}]}"""))
        mine(merchant, R.id.invoice_center)
        follow(InvoiceCenterActivity::class.java).findViewById<View>(R.id.history_re).performClick()
        val history = follow(InvoicingHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.content_invo_list)
        settle("history") { (list.adapter?.itemCount ?: 0) == 1 }
        // Each row shows the request time, its total with the yuan suffix, and one line per bill
        // as remark, two spaces, money. Both sides are sorted because only the set of texts is
        // asserted, not their layout order.
        assertEquals(listOf("2026-11-28 09:00", "70.5元", "Ad coins 500  50元", "Ad coins 200  20.5元").sorted(), texts(rowsOf(list)[0]).sorted())
    }

    @Test
    fun theUnlinkedInvoiceAndBillDetailsOpenAsStarted() {
        cacheLogin()
        // Opened with no id extras, the invoice detail still requests its data with size 20. A
        // code 1 answer only shows its message. The bill detail page just shows its title.
        answer(HttpUrl.businessBillApplyDetial, """{"code":1,"message":"发票不存在","data":null}""")
        val invoice = open(com.store.android.biz.ui.activity.mine.InvoicingDetialActivity::class.java)
        assertEquals("发票详情", invoice.title.toString())
        waitFor("invoice detail") { ShadowToast.getTextOfLatestToast() == "发票不存在" }
        assertEquals("20", stub.last(HttpUrl.businessBillApplyDetial).params["size"])
        assertEquals("账单详情", open(com.store.android.biz.ui.activity.mine.BillDetialActivity::class.java).title.toString())
    }
}
