/*
 * Drives the merchant's shop and goods screens end to end under Robolectric. Each test stubs
 * backend replies by path, clicks real views and follows the activities they start. It then checks
 * what the screens show and the JSON or form parameters the app sent. Shared fixtures (one shop,
 * one latte with one spec, one group, the tab counters) are turned into variants such as sold out,
 * ungrouped or in review with string replace. Results from child screens are handed back with
 * giveBack. Order matters: a reply is stubbed before the click that requests it, and request
 * counts are sampled before an action so a later wait can tell a fresh request happened.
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
import com.store.android.biz.ui.activity.market.commodity.CommodityActivity
import com.store.android.biz.ui.activity.market.commodity.CommodityDetailsActivity
import com.store.android.biz.ui.activity.market.commodity.CommodityFragment
import com.store.android.biz.ui.activity.market.commodity.ManageGroupActivity
import com.store.android.biz.ui.activity.market.goods.AddGoodsActivity
import com.store.android.biz.ui.activity.market.goods.GoodsGroupActivity
import com.store.android.biz.ui.activity.market.goods.GoodsWebActivity
import com.store.android.biz.ui.activity.market.goods.GuigeActivity
import com.store.android.biz.ui.activity.market.shop.ShopDetailActivity
import com.store.android.biz.ui.activity.market.shop.ShopEditActivity
import com.store.android.biz.ui.activity.market.shop.ShopImgManageActivity
import com.store.android.biz.ui.activity.market.shop.ShopVideoListActivity
import com.store.android.biz.ui.activity.market.shop.ShopVideoManageActivity
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The shop's profile, images and videos; goods, specs and groups. */
class ShopTest : AppTest() {

    /**
     * Shop fixture, id 31. businessTime is split on '-' into the edit screen's start and end
     * fields. tags is a comma-joined list that the detail turns into list_tags, here
     * ["wifi","parking"]. activitieNumber 3 and activitieInNumber 1 produce "共3个，活动中1个". imgUrl is
     * the existing picture that the image test expects to stay in front of the uploaded one.
     */
    private val shop = """{"id":31,"name":"Corner Cafe","site":"1 Main St","businessPhone":"555-0100","phone":"555-0100",
        "businessTime":"09:00-18:00","tags":"wifi,parking","coverImg":"","imgUrl":"http://files.example.com/a.png",
        "activitieNumber":3,"activitieInNumber":1,"videoNumber":2,"goodsNumber":5}"""
    /**
     * Goods fixture, id 41, with one group (5, Drinks) and one spec (61, Large, stock 20); status
     * 0 with verifyStatus 2 shows as on sale. Tests replace "goodsStock":20, "verifyStatus":2 and
     * the classifyDtos array to make variants. Those substrings must stay exactly as written, or
     * the replace silently changes nothing.
     */
    private val latte = """{"id":41,"name":"Latte","cover":"","img":"http://files.example.com/latte.png","remark":"<p>Fresh</p>",
        "status":0,"verifyStatus":2,"money":"18","specsMinMoney":"15","goodsStock":20,"monthCount":7,"total":9,"browseCount":30,
        "classifyDtos":[{"id":5,"name":"Drinks"}],"shopStoreGoodsSpecsInfoDtos":[{"id":61,"name":"Large","money":18.0,"stock":20}]}"""
    /**
     * The only group. Its id is the string "5" here, while latte's classifyDtos uses the number 5.
     * Tests expect "5" in form params and the number 5 inside sent JSON arrays.
     */
    private val drinks = """{"id":"5","name":"Drinks","goodsNum":1,"order":1}"""
    /**
     * Goods tab counters. The goods test expects "售卖 3", "仓库 4", "售罄 1" and "驳回 0", so
     * goodsSaleNum feeds the selling tab and goodsAllNum the warehouse tab.
     */
    private val counts = """{"code":0,"message":"success","data":{"goodsAllNum":4,"goodsSaleNum":3,"goodsSoldOutNum":1,"goodsReviewRejectedNum":0}}"""

    /**
     * Success envelope with code 0. data is inserted raw, so callers pass JSON text: ok("null")
     * for no data, or ok("\"url\"") for a quoted string.
     */
    private fun ok(data: String) = """{"code":0,"message":"success","data":$data}"""
    /**
     * Paged reply: items become records and total is their count, so list() yields
     * {"records":[],"total":0}. The video test uses that as an emptied list.
     */
    private fun list(vararg items: String) = ok("""{"records":[${items.joinToString(",")}],"total":${items.size}}""")
    /**
     * Counts recorded requests to one path. HttpUrl constants may start with '/', while recorded
     * paths are compared without it, so trimStart lets both forms match. Tests take this count
     * before an action and compare it after, so requests made while the screen was set up are not
     * counted.
     */
    private fun count(path: String) = stub.requests().count { it.path == path.trimStart('/') }
    /**
     * Parses the body of the latest request to path as a JSON object. Group saves send an array,
     * so they are parsed inline with asJsonArray instead.
     */
    private fun json(path: String) = JsonParser.parseString(stub.last(path).json).asJsonObject


    /**
     * EditText extends TextView, so this reads input fields too; an empty field gives "".
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The dialog shown last, once attached (BaseDialog builds its view on attach). */

    private fun confirm() = shownDialog().findViewById<View>(R.id.btnMain).performClick()

    /** Hands the result [child] finished with back to [parent], as the system does. */
    private fun giveBack(child: Activity, parent: Activity) {
        // The child must have called finish; before that its result code and data may still
        // change.
        assertTrue(child.isFinishing)
        // The child's own start intent is passed as the request, so the parent can match the
        // result to the start it made. resultCode and resultIntent are whatever the child passed
        // to setResult.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Like follow, but hands back the controller so the test can pause and resume the screen. */
    private fun <T : Activity> followed(cls: Class<T>): ActivityController<T> {
        // Stays null until a start of cls is seen; starts of other activities popped while waiting
        // are dropped.
        var intent: Intent? = null
        // The check is retried until it yields true, since the start can follow background work.
        waitFor("start of ${cls.simpleName}") {
            val next = shadowOf(app).nextStartedActivity
            // Compares fully qualified class names, so only the expected screen is accepted.
            if (next != null && next.component?.className == cls.name) intent = next
            intent != null
        }
        // Built from the captured intent so its extras reach onCreate. setup drives the screen
        // through create, start and resume, and visible attaches its window so clicks and view
        // lookups work.
        return Robolectric.buildActivity(cls, intent).setup().visible()
    }

    /**
     * Opens the shop detail from the first market tile with the shop fixture as the reply. Returns
     * the controller so tests can pause and resume the detail.
     */
    private fun shopDetail(): ActivityController<ShopDetailActivity> {
        // Stubbed before the click because the detail requests the shop while it starts.
        answer(HttpUrl.market_info, ok(shop))
        marketTile(0)
        val detail = followed(ShopDetailActivity::class.java)
        // The name stays empty until the reply is bound, so a non-empty name means the fixture has
        // been shown.
        waitFor("shop") { text(detail.get(), R.id.tv_shop_name).isNotEmpty() }
        return detail
    }

    /**
     * Opens the edit screen directly, skipping the detail, with saved parsed into MarketModel and
     * put under the extra key the screen reads. Tests pass altered fixtures to cover other tags or
     * hours.
     */
    private fun shopEdit(saved: String = shop): ShopEditActivity {
        cacheLogin()
        // Fixture field names must match MarketModel for Gson to fill them; Gson ignores unknown
        // names.
        val model = com.google.gson.Gson().fromJson(saved, com.store.android.biz.model.MarketModel::class.java)
        return open(ShopEditActivity::class.java, Intent(app, ShopEditActivity::class.java).putExtra(ShopEditActivity.BUNDLE_MARKET_INFO, model))
    }

    /** Logs in as a merchant and opens the goods through the market tile "商品"; the first tab's list is loaded. */
    private fun goods(): CommodityActivity {
        // The goods screen requests the counters, the groups and the first page while starting, so
        // all three replies are stubbed before the tile click.
        answer(HttpUrl.showGoodsNum, counts)
        answer(HttpUrl.showShopStoreClassifyByBid, ok("[$drinks]"))
        answer(HttpUrl.showGoodsInfoPage, list(latte))
        // The second market tile leads to the goods list.
        marketTile(1)
        val goods = follow(CommodityActivity::class.java)
        // Waits both for the page request and for the first tab's adapter to hold rows, because
        // the fragment is created and filled after the activity starts.
        waitFor("goods") { stub.last(HttpUrl.showGoodsInfoPage) != null && (tab(goods, 0)?.commodityAdapter?.data?.size ?: 0) > 0 }
        return goods
    }

    /**
     * Looks a tab up by its pageindex rather than by fragment order. Gives null while that tab's
     * fragment does not exist yet.
     */
    private fun tab(goods: CommodityActivity, index: Int) =
        goods.supportFragmentManager.fragments.filterIsInstance<CommodityFragment>().firstOrNull { it.pageindex == index }

    /** Adds a service tag through the edit screen's tag dialog. */
    private fun addTag(edit: ShopEditActivity, tag: String) {
        // tv_service opens the tag dialog.
        edit.findViewById<View>(R.id.tv_service).performClick()
        val tags = shownDialog()
        tags.findViewById<EditText>(R.id.et_new).setText(tag)
        // tv_add appends the typed tag to the dialog's own list, and tv_sure writes the joined
        // list back to tv_service, so both clicks are needed.
        tags.findViewById<View>(R.id.tv_add).performClick()
        tags.findViewById<View>(R.id.tv_sure).performClick()
    }

    /**
     * Full edit round trip. The detail shows the fixture; the edit screen splits the hours; a time
     * picked in the dialog and an added tag are sent in the update; the detail reloads after
     * resume.
     */
    @Test
    fun merchantEditsTheShopHoursAndTagsAndTheDetailReloads() {
        val detail = shopDetail()
        val shown = texts(detail.get().window.decorView)
        assertTrue(shown.contains("Corner Cafe"))
        // Built from activitieNumber 3 and activitieInNumber 1.
        assertTrue(shown.contains("共3个，活动中1个"))
        assertEquals(listOf("wifi", "parking"), detail.get().list_tags)
        detail.get().findViewById<View>(R.id.iv_edit).performClick()
        val edit = follow(ShopEditActivity::class.java)
        assertEquals("09:00", text(edit, R.id.tv_start_time))
        edit.findViewById<View>(R.id.tv_start_time).performClick()
        // The picker is confirmed as soon as it opens, so the start is whatever it preselects, and
        // only its shape is checked.
        shownDialog().findViewById<View>(R.id.success_tv).performClick()
        val start = text(edit, R.id.tv_start_time)
        // The text itself is the assertion message, so a failure shows the actual value.
        assertTrue(start, start.matches(Regex("\\d{1,2}:\\d{1,2}")))
        addTag(edit, "coffee")
        assertEquals("wifi,parking,coffee", text(edit, R.id.tv_service))
        // Pausing now means the later resume runs the detail's resume path, as returning from the
        // edit screen would.
        detail.pause()
        // The reload reply carries the added tag, so the detail can reach three tags.
        answer(HttpUrl.market_info, ok(shop.replace("wifi,parking", "wifi,parking,coffee")))
        answer(HttpUrl.market_upd, ok("null"))
        edit.findViewById<View>(R.id.tv_edit).performClick()
        waitFor("save") { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val sent = json(HttpUrl.market_upd)
        // Only the start was changed; the fixture's end, 18:00, is kept and joined after '-'.
        assertEquals("$start-18:00", sent["businessTime"].asString)
        assertEquals(31, sent["id"].asInt)
        assertEquals("555-0100", sent["phone"].asString)
        assertEquals("wifi,parking,coffee", sent["tags"].asString)
        detail.resume()
        // Three tags prove the detail reloaded from the new reply rather than keeping the original
        // two.
        waitFor("reload") { detail.get().list_tags.size == 3 }
    }

    /**
     * With one tag the saved string has no comma, yet the new tag must still be appended after
     * one.
     */
    @Test
    fun aShopWithOneServiceTagGetsAnotherInTheTagDialog() {
        val edit = shopEdit(shop.replace("wifi,parking", "wifi"))
        addTag(edit, "coffee")
        assertEquals("wifi,coffee", text(edit, R.id.tv_service))
    }

    @Test
    fun aShopWithoutAPhoneIsNotSaved() {
        val edit = shopEdit()
        // Sampled after opening, so only a save caused by the click below would raise it.
        val sent = count(HttpUrl.market_upd)
        edit.findViewById<EditText>(R.id.et_phone).setText("")
        edit.findViewById<View>(R.id.tv_edit).performClick()
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        quiet()
        assertEquals(sent, count(HttpUrl.market_upd))
    }

    /**
     * A reply with code 1 is a refusal: its message is toasted, the screen stays open and the
     * typed phone is kept.
     */
    @Test
    fun aRefusedShopSaveShowsTheMessageAndStays() {
        // Stubbed before opening, so the save's reply is the refusal.
        answer(HttpUrl.market_upd, """{"code":1,"message":"电话格式不正确","data":null}""")
        val edit = shopEdit()
        edit.findViewById<EditText>(R.id.et_phone).setText("555-01")
        edit.findViewById<View>(R.id.tv_edit).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "电话格式不正确" }
        assertFalse(edit.isFinishing)
        assertEquals("555-01", text(edit, R.id.et_phone))
    }

    /**
     * Hours without '-' still open: the start takes the whole value and the end is left empty.
     */
    @Test
    fun aShopWithoutClosingHoursOpensForEditing() {
        val edit = shopEdit(shop.replace("09:00-18:00", "09:00"))
        assertEquals("09:00", text(edit, R.id.tv_start_time))
        assertEquals("", text(edit, R.id.tv_end_time))
    }

    /**
     * Changes the cover and adds one picture. Both are uploaded on save; the update sends the
     * uploaded url as coverImg and appends it to images after the existing imgUrl.
     */
    @Test
    fun newCoverAndAnAddedPictureAreUploadedAndSaved() {
        val detail = shopDetail().get()
        detail.findViewById<View>(R.id.tv_change_cover).performClick()
        val images = follow(ShopImgManageActivity::class.java)
        // fl_change starts picking the cover; once one is picked, the add-cover hint is hidden.
        images.findViewById<View>(R.id.fl_change).performClick()
        pickPicture(images, "cover")
        assertEquals(View.GONE, images.findViewById<View>(R.id.tv_add_cover).visibility)
        val grid = images.findViewById<View>(R.id.select_image).findViewById<RecyclerView>(R.id.mImgGridRecyclerView)
        // The grid's last row is clicked to add a picture.
        rowsOf(grid).last().performClick()
        pickPicture(images, "inside")
        // Two paths: the existing picture from imgUrl and the one just picked.
        assertEquals(2, images.findViewById<core.library.com.widget.selgridView.SelectImgGridView>(R.id.select_image).selectFilePath.size)
        // Every upload gets the same url back, so the cover and the new picture both become
        // up.png.
        answer(HttpUrl.uploadFile, ok("\"http://files.example.com/up.png\""))
        val uploads = count(HttpUrl.uploadFile)
        images.findViewById<View>(R.id.btn_sure).performClick()
        waitFor("save") { images.isFinishing }
        // Exactly two uploads, the cover and the new picture; the existing remote picture is not
        // uploaded again.
        assertEquals(uploads + 2, count(HttpUrl.uploadFile))
        val sent = stub.last(HttpUrl.market_img_upd).params
        assertEquals("http://files.example.com/up.png", sent["coverImg"])
        assertEquals("http://files.example.com/a.png,http://files.example.com/up.png", sent["images"])
    }

    /**
     * Choosing the gallery in the picture dialog must start one picker, with the camera option
     * off.
     */
    @Test
    fun theGalleryOfThePictureDialogOpensOnlyThePicker() {
        val detail = shopDetail().get()
        detail.findViewById<View>(R.id.tv_change_cover).performClick()
        val images = follow(ShopImgManageActivity::class.java)
        val grid = images.findViewById<View>(R.id.select_image).findViewById<RecyclerView>(R.id.mImgGridRecyclerView)
        rowsOf(grid).last().performClick()
        // Granted before the choice, so picking from the gallery can start the picker without
        // asking.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shownDialog().findViewById<View>(R.id.tv_gallery).performClick()
        // Drains the application's whole started-activity queue and keeps only picker starts, so a
        // second start would make the count 2.
        val pickers = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == core.library.com.widget.imagepicker.activity.ImagePickerActivity::class.java.name }.toList()
        assertEquals(1, pickers.size)
        // Defaults to true, so a missing extra also fails.
        assertFalse(pickers[0].getBooleanExtra(core.library.com.widget.imagepicker.activity.ImagePickerActivity.EXTRA_OPEN_CAMERA, true))
    }

    @Test
    fun aVideoAddedToTheShopRefreshesItsVideosAndOneIsDeleted() {
        // One recommended video. Its videoId 71, not its row id 1, is what the delete sends.
        answer(HttpUrl.market_video_recommend, list("""{"id":1,"videoId":71,"title":"Opening day","videoCover":""}"""))
        // Videos available to add; the second row, id 73, is the one selected.
        answer(HttpUrl.market_video_all, list("""{"id":72,"title":"Latte art","coverImage":""}""", """{"id":73,"title":"Our team","coverImage":""}"""))
        val detail = shopDetail().get()
        detail.findViewById<View>(R.id.tv_video).performClick()
        val videos = follow(ShopVideoListActivity::class.java)
        waitFor("videos") { videos.listDatas.isNotEmpty() }
        assertTrue(texts(videos.findViewById(R.id.rv_list)).contains("Opening day"))
        videos.findViewById<View>(R.id.baseright_image).performClick()
        val add = follow(ShopVideoManageActivity::class.java)
        waitFor("all videos") { add.listDatas.size == 2 }
        assertEquals("确定添加", text(add, R.id.tv_sure))
        rowsOf(add.findViewById(R.id.rv_list))[1].performClick()
        // Sampled before adding, so the wait below sees the list screen reload once the add screen
        // closes.
        val listed = count(HttpUrl.market_video_recommend)
        add.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("add") { add.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Only row 1 was selected, so videoIds holds the single id 73.
        assertEquals("73", stub.last(HttpUrl.market_video_add).params["videoIds"])
        waitFor("refresh") { count(HttpUrl.market_video_recommend) > listed }
        waitFor("videos again") { videos.listDatas.isNotEmpty() }
        val before = videos.listDatas.size
        // The first row's delete icon opens a confirm dialog.
        rowsOf(videos.findViewById(R.id.rv_list))[0].findViewById<View>(R.id.iv_del).performClick()
        answer(HttpUrl.market_video_recommend, list())  // the backend no longer lists it
        confirm()
        waitFor("delete") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals("71", stub.last(HttpUrl.market_video_del).params["videoId"])
        // One row fewer than before the delete.
        assertEquals(before - 1, videos.listDatas.size)
    }

    /**
     * The counters reach the tab bar, and taking goods off the shelf from their detail sends the
     * new status and reloads the detail.
     */
    @Test
    fun goodsTabsShowTheCountsAndTheDetailTakesGoodsOffTheShelf() {
        val goods = goods()
        val shown = texts(goods.findViewById(R.id.tsv_bar_commodity))
        // The whole text list is the message, so a failure shows what the bar displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("售卖 3", "仓库 4", "售罄 1", "驳回 0")))
        val first = tab(goods, 0)!!
        // The first page is requested for group 5, the only group in the groups reply.
        assertEquals("5", stub.last(HttpUrl.showGoodsInfoPage).params["classifyId"])
        val row = rowsOf(first.requireView().findViewById(R.id.rc_list_commodity))[0]
        assertTrue(texts(row).contains("Latte"))
        answer(HttpUrl.getGoodsInfo, ok(latte))
        // Opening a row starts the detail, which requests the goods by its id 41.
        row.performClick()
        val detail = follow(CommodityDetailsActivity::class.java)
        waitFor("detail") { text(detail, R.id.gods_name_tv) == "Latte" }
        assertEquals("41", stub.last(HttpUrl.getGoodsInfo).params["goodsId"])
        assertEquals("状态：售卖中", text(detail, R.id.status_tv_t))
        assertEquals("分组：Drinks", text(detail, R.id.grouping_tv_view))
        // Sampled so the wait below can tell the detail reloaded after the status change.
        val loaded = count(HttpUrl.getGoodsInfo)
        detail.findViewById<View>(R.id.down_shelf_v).performClick()
        confirm()
        waitFor("status") { stub.last(HttpUrl.updateGoodsStatus) != null && count(HttpUrl.getGoodsInfo) > loaded }
        assertEquals("41", stub.last(HttpUrl.updateGoodsStatus).params["goodsId"])
        // Taking on-sale goods (status 0) off the shelf sends status 1.
        assertEquals("1", stub.last(HttpUrl.updateGoodsStatus).params["status"])
    }

    /**
     * Sold-out goods hide the off-shelf button and offer restocking instead. The dialog sends the
     * new stock per spec with status 1, and the detail reloads.
     */
    @Test
    fun soldOutGoodsAreRestockedThroughTheStockDialog() {
        cacheLogin()
        // goodsStock 0 shows the latte as sold out.
        answer(HttpUrl.getGoodsInfo, ok(latte.replace("\"goodsStock\":20", "\"goodsStock\":0")))
        // Specs listed by the restock dialog, also at stock 0.
        answer(HttpUrl.showShopStoreGoodsSpecsInfo, ok("""[{"id":61,"name":"Large","money":18.0,"stock":0}]"""))
        val detail = open(CommodityDetailsActivity::class.java, Intent(app, CommodityDetailsActivity::class.java).putExtra(com.store.android.biz.utils.IntentParams.BASE_ID_KEY, 41))
        waitFor("detail") { text(detail, R.id.status_tv_t) == "状态：售罄" }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.down_shelf_v).visibility)
        detail.findViewById<View>(R.id.goods_bu_upjia).performClick()
        val dialog = shownDialog()
        assertEquals("补货上架", dialog.findViewById<TextView>(R.id.tit_tv_bu).text.toString())
        val specs = dialog.findViewById<RecyclerView>(R.id.content_list)
        // The spec list fills after its own request, so the test waits for its single row.
        waitFor("specs") { specs.adapter!!.itemCount == 1 }
        rowsOf(specs)[0].findViewById<EditText>(R.id.edit_stock).setText("50")
        val loaded = count(HttpUrl.getGoodsInfo)
        dialog.findViewById<View>(R.id.in_stock_sure_btn).performClick()
        waitFor("restock") { ShadowToast.getTextOfLatestToast() == "修改成功" && count(HttpUrl.getGoodsInfo) > loaded }
        val sent = json(HttpUrl.updataStoreGoodsSpecsInfo)
        assertEquals("41", sent["goodsId"].asString)
        assertEquals("1", sent["status"].asString)
        val spec = sent["list"].asJsonArray[0].asJsonObject
        // Stock is sent under specsId, the spec's id 61.
        assertEquals(61, spec["specsId"].asInt)
        assertEquals(50, spec["stock"].asInt)
    }

    @Test
    fun soldOutGoodsShowTheirCountersGroupAndDescription() {
        // Same latte at stock 0, opened directly.
        val detail = goodsDetail(latte.replace("\"goodsStock\":20", "\"goodsStock\":0"))
        assertEquals("状态：售罄", text(detail, R.id.status_tv_t))
        assertEquals("库存：0", text(detail, R.id.storehouse_tv))
        assertEquals("月售：7", text(detail, R.id.monthCount_tv))
        assertEquals("分组：Drinks", text(detail, R.id.grouping_tv_view))
        // grouping_tv stays hidden for goods that already have a group; the ungrouped test clicks
        // it.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.grouping_tv).visibility)
        // The remark HTML reaches the WebView unchanged through loadDataWithBaseURL.
        assertEquals("<p>Fresh</p>", shadowOf(detail.findViewById<android.webkit.WebView>(R.id.load_webview_h5)).lastLoadDataWithBaseURL.data)
    }

    /**
     * Publishes new goods built from a spec, a group, a picture and a description; each part comes
     * back from its own child screen.
     */
    @Test
    fun merchantPublishesGoodsWithASpecAGroupAPictureAndADescription() {
        val goods = goods()
        goods.findViewById<View>(R.id.baseright_image).performClick()
        val add = follow(AddGoodsActivity::class.java)
        add.findViewById<EditText>(R.id.et_name).setText("Flat white")

        // ll_add_guige opens GuigeActivity, whose three fields are name, price and stock; stock 30
        // is what the sent spec carries.
        add.findViewById<View>(R.id.ll_add_guige).performClick()
        val spec = follow(GuigeActivity::class.java)
        spec.findViewById<EditText>(R.id.customer_lable_1).setText("Small")
        spec.findViewById<EditText>(R.id.customer_lable_2).setText("12.5")
        spec.findViewById<EditText>(R.id.customer_lable_3).setText("30")
        spec.findViewById<View>(R.id.btn_add).performClick()
        // The spec row appears only after the result is handed back.
        giveBack(spec, add)
        assertTrue(texts(rowsOf(add.findViewById(R.id.rv_guige))[0]).contains("Small"))

        add.findViewById<View>(R.id.customer_lable1).performClick()
        val groups = follow(ManageGroupActivity::class.java)
        // One group, from the drinks reply stubbed by goods().
        waitFor("groups") { groups.childAdapter!!.data.size == 1 }
        rowsOf(groups.findViewById(R.id.group_list))[0].performClick()
        // baseright_tv confirms the chosen group and finishes with a result.
        groups.findViewById<View>(R.id.baseright_tv).performClick()
        giveBack(groups, add)
        assertEquals("Drinks", text(add, R.id.customer_lable1))

        add.findViewById<View>(R.id.tv_full_text).performClick()
        val web = follow(GoodsWebActivity::class.java)
        val page = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        // The editor page is loaded over https with the session token in its query.
        assertTrue(page, page.startsWith("https://") && page.contains("token=demo-token-0001"))
        // The editor page hands its HTML back JS-escaped and quoted, as evaluateJavascript returns it.
        shadowOf(add).receiveResult(web.intent, Activity.RESULT_OK, Intent().putExtra("html_content", "\"<p>Smooth<\\/p>\""))

        val grid = add.findViewById<View>(R.id.select_img_).findViewById<RecyclerView>(R.id.mImgGridRecyclerView)
        // The grid's last row is clicked to add a picture.
        rowsOf(grid).last().performClick()
        pickPicture(add, "goods")
        // Stubbed after picking; the test expects the upload only when publishing.
        answer(HttpUrl.uploadFile, ok("\"http://files.example.com/flat.png\""))
        // Sampled so the final wait sees the groups requested again after publishing.
        val groupLoads = count(HttpUrl.showShopStoreClassifyByBid)
        add.findViewById<View>(R.id.activation_btn).performClick()
        waitFor("publish") { add.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val sent = json(HttpUrl.addOrUpdateShopStoreGoods)
        assertEquals("Flat white", sent["name"].asString)
        // activation_btn publishes for sale with status 0; the edit tests use activation_btn_0,
        // which sends 2.
        assertEquals(0, sent["status"].asInt)
        // The surrounding quotes and the escaped slash of the editor result are gone in what is
        // sent.
        assertEquals("<p>Smooth</p>", sent["remark"].asString)
        assertEquals("http://files.example.com/flat.png", sent["cover"].asString)
        // Group ids are sent as numbers inside an array.
        assertEquals(5, sent["classifyId"].asJsonArray[0].asInt)
        val small = sent["shopStoreGoodsSpecsInfoDtos"].asJsonArray[0].asJsonObject
        assertEquals("Small", small["name"].asString)
        assertEquals(30, small["stock"].asInt)
        waitFor("lists refresh") { count(HttpUrl.showShopStoreClassifyByBid) > groupLoads }
    }

    /**
     * An upload refused with code 1 toasts its message, clears the loading state and sends no
     * goods request.
     */
    @Test
    fun aFailedPictureUploadClosesTheLoadingAndPublishesNothing() {
        cacheLogin()
        answer(HttpUrl.uploadFile, """{"code":1,"message":"上传失败","data":null}""")
        val add = open(AddGoodsActivity::class.java)
        add.findViewById<EditText>(R.id.et_name).setText("Flat white")
        add.findViewById<View>(R.id.tv_full_text).performClick()
        // Replies to the editor start without running that screen; here the HTML is plain, not
        // quoted.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("html_content", "<p>Smooth</p>"))
        rowsOf(add.findViewById<View>(R.id.select_img_).findViewById(R.id.mImgGridRecyclerView)).last().performClick()
        pickPicture(add, "goods")
        add.findViewById<View>(R.id.activation_btn).performClick()
        waitFor("failed upload") { ShadowToast.getTextOfLatestToast() == "上传失败" }
        assertFalse(add.isShowLoading)
        // Zero, because this test never published before.
        assertEquals(0, count(HttpUrl.addOrUpdateShopStoreGoods))
    }

    /**
     * Group editing: a one-letter name is refused; a new group is added, the saved one deleted,
     * and only the new one is sent on save with its order.
     */
    @Test
    fun groupsAreAddedDeletedAndSavedAndAOneCharNameIsRefused() {
        val goods = goods()
        tab(goods, 0)!!.requireView().findViewById<View>(R.id.manager_grouping).performClick()
        val groups = follow(GoodsGroupActivity::class.java)
        waitFor("groups") { groups.list.size == 1 }
        // The first baseright_tv click switches the list into editing mode, where add and delete
        // are offered; the later click saves.
        groups.findViewById<View>(R.id.baseright_tv).performClick()
        groups.findViewById<View>(R.id.ll_add).performClick()
        val input = shownDialog()
        input.findViewById<EditText>(R.id.remark_ed_refuse).setText("T")
        input.findViewById<View>(R.id.sure_btn).performClick()
        // One character breaks the 2 to 8 length rule; the dialog stays open for another try.
        assertEquals("分组名称长度2-8个字", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.remark_ed_refuse).setText("Teas")
        input.findViewById<EditText>(R.id.ed_order).setText("2")
        tick(1000)
        input.findViewById<View>(R.id.sure_btn).performClick()
        assertFalse(input.isShowing)
        // Added after the existing group.
        assertEquals(listOf("Drinks", "Teas"), groups.list.map { it.name })

        // Deleting group 5 sends its id right after the confirm.
        rowsOf(groups.findViewById(R.id.rv_list))[0].findViewById<View>(R.id.iv_del).performClick()
        confirm()
        waitFor("delete") { groups.list.size == 1 }
        assertEquals("5", stub.last(HttpUrl.deleteShopStoreClassifyById).params["goodsClassifyId"])

        tick(1000)
        groups.findViewById<View>(R.id.baseright_tv).performClick()
        waitFor("save") { groups.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = JsonParser.parseString(stub.last(HttpUrl.addOrUpdateShopStoreClassify).json).asJsonArray
        // Only the new group remains to save, with the order typed in its dialog.
        assertEquals(1, saved.size())
        assertEquals("Teas", saved[0].asJsonObject["name"].asString)
        assertEquals(2, saved[0].asJsonObject["order"].asInt)
    }

    /**
     * A null order shows as a blank field. The renamed group and a new group without an order are
     * both saved with order null or missing.
     */
    @Test
    fun groupsWithoutAnOrderAreEditedAddedAndSavedWithoutOne() {
        cacheLogin()
        answer(HttpUrl.showShopStoreClassifyByBid, ok("""[{"id":"5","name":"Drinks","goodsNum":1,"order":null}]"""))
        val groups = open(GoodsGroupActivity::class.java)
        waitFor("groups") { groups.list.size == 1 }
        groups.findViewById<View>(R.id.baseright_tv).performClick()
        rowsOf(groups.findViewById(R.id.rv_list))[0].performClick()
        val edit = shownDialog()
        // Null order is shown as an empty field.
        assertEquals("", edit.findViewById<EditText>(R.id.ed_order).text.toString())
        edit.findViewById<EditText>(R.id.remark_ed_refuse).setText("Coffee")
        edit.findViewById<View>(R.id.sure_btn).performClick()
        assertFalse(edit.isShowing)
        groups.findViewById<View>(R.id.ll_add).performClick()
        val add = shownDialog()
        add.findViewById<EditText>(R.id.remark_ed_refuse).setText("Teas")
        add.findViewById<View>(R.id.sure_btn).performClick()
        assertFalse(add.isShowing)
        tick(1000)
        groups.findViewById<View>(R.id.baseright_tv).performClick()
        waitFor("save") { groups.isFinishing }
        val saved = JsonParser.parseString(stub.last(HttpUrl.addOrUpdateShopStoreClassify).json).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Coffee", "Teas"), saved.map { it["name"].asString })
        // Accepts order as JSON null or missing altogether.
        assertTrue(saved.all { it["order"]?.isJsonNull ?: true })
    }

    /**
     * Opens the detail for goods id 41 directly, with goods as the reply, and returns once the
     * name is shown.
     */
    private fun goodsDetail(goods: String): CommodityDetailsActivity {
        cacheLogin()
        answer(HttpUrl.getGoodsInfo, ok(goods))
        // The id is passed as an Int under the key the detail reads.
        val intent = Intent(app, CommodityDetailsActivity::class.java).putExtra(com.store.android.biz.utils.IntentParams.BASE_ID_KEY, 41)
        val detail = open(CommodityDetailsActivity::class.java, intent)
        waitFor("detail") { text(detail, R.id.gods_name_tv) == "Latte" }
        return detail
    }

    @Test
    fun ungroupedGoodsGetAGroupFromTheDetail() {
        answer(HttpUrl.showShopStoreClassifyByBid, ok("[$drinks]"))
        // An empty classifyDtos makes the goods ungrouped.
        val detail = goodsDetail(latte.replace("[{\"id\":5,\"name\":\"Drinks\"}]", "[]"))
        assertEquals("分组：未分组", text(detail, R.id.grouping_tv_view))
        // Restubbed with the grouped fixture so the reload after regrouping shows Drinks.
        answer(HttpUrl.getGoodsInfo, ok(latte))
        detail.findViewById<View>(R.id.grouping_tv).performClick()
        val groups = follow(ManageGroupActivity::class.java)
        waitFor("groups") { groups.childAdapter!!.data.size == 1 }
        rowsOf(groups.findViewById(R.id.group_list))[0].performClick()
        groups.findViewById<View>(R.id.baseright_tv).performClick()
        waitFor("regroup") { groups.isFinishing }
        // The group screen itself sends the regroup: the goods id as a string and the group ids as
        // an array.
        val sent = json(HttpUrl.updateGoods)
        assertEquals("41", sent["id"].asString)
        assertEquals(5, sent["classifyId"].asJsonArray[0].asInt)
        // Handing the result back makes the detail request the goods again.
        giveBack(groups, detail)
        waitFor("reload") { text(detail, R.id.grouping_tv_view) == "分组：Drinks" }
    }

    @Test
    fun goodsInReviewAreDeletedAfterAskingAndTheDetailCloses() {
        // verifyStatus 0 shows as in review.
        val detail = goodsDetail(latte.replace("\"verifyStatus\":2", "\"verifyStatus\":0"))
        assertEquals("状态：审核中", text(detail, R.id.status_tv_t))
        detail.findViewById<View>(R.id.del_tv).performClick()
        confirm()
        // The detail closes itself once the delete succeeds.
        waitFor("delete") { detail.isFinishing }
        assertEquals("41", stub.last(HttpUrl.deleteShopStoreGoods).params["goodsId"])
    }

    /** Opens the latte's goods form from its detail ("编辑"), filled. */
    private fun editLatte(): AddGoodsActivity {
        // Opens the latte's detail and clicks its edit button.
        goodsDetail(latte).findViewById<View>(R.id.goods_edit_tv).performClick()
        val edit = follow(AddGoodsActivity::class.java)
        // The form is filled from the goods reply after opening, so the test waits for the name.
        waitFor("goods form") { edit.findViewById<EditText>(R.id.et_name).text.toString() == "Latte" }
        return edit
    }

    @Test
    fun editedGoodsAreSavedUnderTheirIdIntoTheWarehouse() {
        val edit = editLatte()
        assertEquals("Drinks", text(edit, R.id.customer_lable1))
        edit.findViewById<EditText>(R.id.et_name).setText("Latte grande")
        // activation_btn_0 saves into the warehouse, sending status 2.
        edit.findViewById<View>(R.id.activation_btn_0).performClick()
        waitFor("save") { edit.isFinishing }
        val sent = json(HttpUrl.addOrUpdateShopStoreGoods)
        // Sending id 41 makes this an update of the same goods.
        assertEquals(41, sent["id"].asInt)
        assertEquals(2, sent["status"].asInt)
        assertEquals("Latte grande", sent["name"].asString)
        // The unchanged picture goes out as img, as it was loaded.
        assertEquals("http://files.example.com/latte.png", sent["img"].asString)
        // The existing spec keeps its id 61.
        assertEquals(61, sent["shopStoreGoodsSpecsInfoDtos"].asJsonArray[0].asJsonObject["id"].asInt)
    }

    @Test
    fun editingTheFirstSpecOfGoodsKeepsItsIdWhenSaved() {
        val edit = editLatte()
        // The first spec row's edit icon opens GuigeActivity filled with that spec.
        rowsOf(edit.findViewById(R.id.rv_guige))[0].findViewById<View>(R.id.iv_edit).performClick()
        val spec = follow(GuigeActivity::class.java)
        // The third field is stock.
        spec.findViewById<EditText>(R.id.customer_lable_3).setText("40")
        spec.findViewById<View>(R.id.btn_add).performClick()
        giveBack(spec, edit)
        edit.findViewById<View>(R.id.activation_btn_0).performClick()
        waitFor("save") { edit.isFinishing }
        val large = json(HttpUrl.addOrUpdateShopStoreGoods)["shopStoreGoodsSpecsInfoDtos"].asJsonArray[0].asJsonObject
        // Id 61 is kept, so the spec is updated rather than added; its stock changes from 20 to
        // 40.
        assertEquals(61, large["id"].asInt)
        assertEquals(40, large["stock"].asInt)
    }
}
