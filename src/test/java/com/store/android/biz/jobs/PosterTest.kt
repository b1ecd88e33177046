/*
 * Drives the poster and material screens under Robolectric: the template centre and details, the
 * poster editor, uploading a work, and the my-works lists. Tests check both the views and the
 * requests that stub recorded. Most screens fill their lists or stickers after a delay. For that
 * reason later runs the main looper clock, and shows, row and drawn poll with it until the wanted
 * text, row or sticker is there. editor() opens the editor directly with a cached login, a
 * template id and the edit flag, and waits for the poster's text sticker. Dialogs are read through
 * ShadowDialog only after the tap that opens them has been idled.
 */
package com.store.android.biz.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.release.PosterEditorActivity
import com.store.android.biz.ui.activity.release.poster.AdDetialActivity
import com.store.android.biz.ui.activity.release.poster.AdMaterialActivity
import com.store.android.biz.ui.activity.release.poster.CreateWorksActivity
import com.store.android.biz.ui.activity.release.poster.MaterialActivity
import com.store.android.biz.ui.activity.release.poster.TemplateCenterActivity
import com.store.android.biz.ui.activity.release.poster.TemplateDetilsActivity
import com.store.android.biz.ui.activity.release.poster.TemplateSearchActivity
import com.store.android.biz.ui.activity.release.poster.UploadWorkActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.widget.imagepicker.activity.ImagePickerActivity
import core.library.com.widget.sticker.ecent.StickerView
import core.library.com.widget.sticker.stickerhelp.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A poster from a template; uploading a work and managing my works. */
class PosterTest : AppTest() {

    /**
     * Login fields handed to startAs in the tests that begin at the main screen.
     */
    private val merchant = "\"role\":2,\"part\":2"

    /**
     * Wraps records in a success page whose total equals the record count. With no arguments it
     * gives the empty page used for the search miss.
     */
    private fun page(vararg records: String) =
        """{"code":0,"message":"success","data":{"records":[${records.joinToString(",")}],"total":${records.size}}}"""

    /**
     * One work record whose status varies; planCount is 0 unless a test edits the string.
     */
    private fun work(id: Int, status: Int) =
        """{"id":$id,"name":"Work $id","coverPath":"","createTime":"2026-01-02","showType":0,"type":0,"status":$status,"planCount":0}"""

    /**
     * content is JSON-encoded by Gson, so the poster JSON arrives as a string value; the default
     * gives an empty string.
     */
    private fun details(id: Int, status: Int, content: String = "") = """{"code":0,"message":"success","data":{"id":$id,
        "name":"Shop poster","coverPath":"http://127.0.0.1:1/cover.png","remark":"For a shop window","tagArr":["Food","Sale"],
        "isCollection":0,"useNumber":3,"type":0,"showType":0,"status":$status,"reason":"Too dark","createTime":"2026-01-01",
        "width":1920,"height":1080,"videoRatio":"16:9","content":${com.google.gson.Gson().toJson(content)}}}"""

    /**
     * One red text object centred on a 1920×1080 sketch at (960, 540). The editor turns it into
     * the single TextSticker the tests read.
     */
    private val poster = """{"sketchWidth":1920,"sketchHeight":1080,"objects":[{"type":"text","text":"Big sale","textColor":"#FF0000",
        "fontSize":80,"centerX":960,"centerY":540,"angle":0,"scaleX":1,"scaleY":1,"url":""}]}"""

    /** Runs the main looper's clock on: the refresh layouts load after an animation, the editor adds stickers after 1 s. */
    private fun later(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits (running the clock on) until the view shows all these words. */
    private fun shows(v: View, vararg words: String) = waitFor("${words.toList()} in ${texts(v)}") { later(100); texts(v).containsAll(words.toList()) }

    /**
     * Only lays the list out on a 4000 px tall area so holders exist; the callers poll for the
     * holder themselves.
     */
    private fun rows(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        return list
    }

    private fun row(list: RecyclerView, at: Int): View {
        // Re-lays out on each 100 ms step, because data can arrive between steps.
        waitFor("row $at") { later(100); rows(list).findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * Uses cacheLogin instead of startAs, so no main screen is opened before the editor.
     */
    private fun editor(template: Int, edit: Boolean = false): PosterEditorActivity {
        cacheLogin()
        val editor = open(PosterEditorActivity::class.java, Intent(app, PosterEditorActivity::class.java)
            .putExtra(IntentParams.BASE_ID_KEY, template).putExtra(PosterEditorActivity.IS_EDITEXT_AD, edit))
        return drawn(editor)
    }

    /** Waits until the editor has put the poster's sticker on its canvas. */
    private fun drawn(editor: PosterEditorActivity): PosterEditorActivity {
        // The editor adds stickers after a delay, so the clock is run in 200 ms steps until the
        // canvas holds one.
        waitFor("poster") { later(200); editor.findViewById<StickerView>(R.id.sticker_view).stickers.isNotEmpty() }
        return editor
    }

    /** Presses save_1 (draft) or save_2 (submit) in the editor's submit dialog under this name. */
    private fun submit(editor: PosterEditorActivity, name: String, button: Int): android.app.Dialog {
        // success_view opens the submit dialog; idle lets it show before it is read.
        click(editor, R.id.success_view)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_v).setText(name)
        dialog.findViewById<View>(button).performClick()
        return dialog
    }

    @Test
    fun aTemplateFromTheCentreIsEditedAndSubmittedForReview() {
        answer(HttpUrl.pageTemplateTag, page("""{"id":11,"name":"Food"}"""))
        answer(HttpUrl.listTemplate, page("""{"id":5,"name":"Shop poster","coverPath":"","catNumber":9}"""))
        answer(HttpUrl.getTemplateDetails, details(5, 4, poster))
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"http://127.0.0.1:1/cover.jpg"}""")
        // card_2 on the main screen opens the template centre.
        click(startAs(merchant), R.id.card_2)
        val centre = follow(TemplateCenterActivity::class.java)
        shows(centre.window.decorView, "我的收藏", "Food", "更多标签", "精品", "Shop poster")
        // The first pager child is the page for the first tab and holds the template list.
        val tab = centre.findViewById<ViewPager>(R.id.viewpager_tab).getChildAt(0)
        row(tab.findViewById(R.id.template_list), 0).performClick()
        val details = follow(TemplateDetilsActivity::class.java)
        shows(details.window.decorView, "Shop poster", "For a shop window", "使用次数：3")
        click(details, R.id.baseright_image)
        // The collect request may lag the tap, so the test waits until it is recorded.
        waitFor("collect") { stub.last(HttpUrl.templateCollection) != null }
        assertEquals("5", stub.last(HttpUrl.templateCollection).params["templateId"])
        click(details, R.id.again_tv)
        // again_tv opens the editor on template 5, and the editor records a use of it.
        val editor = drawn(follow(PosterEditorActivity::class.java))
        assertEquals("5", stub.last(HttpUrl.addTemplateUseNum).params["templateId"])
        assertEquals("Big sale", (editor.findViewById<StickerView>(R.id.sticker_view).stickers.single() as TextSticker).text)
        // save_2 submits: the cover is uploaded first, and then save carries status 1, templateId
        // 5 and the uploaded cover URL.
        submit(editor, "My poster", R.id.save_2)
        val result = follow(SubmitResultActivity::class.java)
        // Result type 10 is the template-submit result; the upload test expects 8.
        assertEquals(10, result.intent.getIntExtra("result_type", 0))
        val sent = JsonParser.parseString(stub.last(HttpUrl.save).json).asJsonObject
        assertEquals("My poster", sent["name"].asString)
        assertEquals(1, sent["status"].asInt)
        assertEquals(5, sent["templateId"].asInt)
        assertEquals("http://127.0.0.1:1/cover.jpg", sent["coverPath"].asString)
        assertTrue(sent["content"].asString.contains("\"text\":\"Big sale\""))
    }

    @Test
    fun aWorkIsResubmittedFromItsDetailsAndTheListReloads() {
        answer(HttpUrl.advertInfo, page(work(7, 0)))
        answer(HttpUrl.advertInfo_details, details(7, 0))
        val main = startAs(merchant)
        // The tiles load after startup, so the test waits for them before tapping.
        waitFor("tiles") { main.findViewById<RecyclerView>(R.id.rv_category)?.adapter?.itemCount ?: 0 > 0 }
        row(main.findViewById(R.id.rv_category), 0).performClick()
        val works = follow(AdMaterialActivity::class.java)
        later()
        val list = works.findViewById<RecyclerView>(R.id.material_list_rev)
        shows(list, "Work 7", "待审核", "删除", "编辑", "提交审核")
        row(list, 0).performClick()
        val detail = follow(AdDetialActivity::class.java)
        shows(detail.window.decorView, "Shop poster", "待审核", "提交审核", "比例：16:9")
        assertEquals("7", stub.last(HttpUrl.advertInfo_details).params["id"])
        // Baseline for the list reload that should follow the resubmit.
        val before = stub.requests().count { it.path == HttpUrl.advertInfo }
        click(detail, R.id.submit_btn1)
        waitFor("resubmit") { ShadowToast.showedToast("提交成功") }
        assertEquals("7", stub.last(HttpUrl.againSubmit).params["id"])
        // A successful resubmit closes the detail page.
        assertTrue(detail.isFinishing)
        waitFor("list reload") { stub.requests().count { it.path == HttpUrl.advertInfo } > before }
    }

    @Test
    fun aWorkInARunningPlanIsNotDeletedFromItsDetails() {
        cacheLogin()
        // planCount 1 marks the work as used by a plan, so delete is refused with a toast and no
        // dialog.
        answer(HttpUrl.advertInfo, page(work(7, 4).replace("\"planCount\":0", "\"planCount\":1")))
        answer(HttpUrl.advertInfo_details, details(7, 4))
        val works = open(AdMaterialActivity::class.java)
        later()
        row(works.findViewById(R.id.material_list_rev), 0).performClick()
        val detail = follow(AdDetialActivity::class.java)
        shows(detail.window.decorView, "审核通过", "删除")
        click(detail, R.id.delte_view1)
        assertEquals("此素材有计划正在进行中", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPickedVideoIsUploadedAndGoesToReview() {
        cacheLogin()
        val works = open(AdMaterialActivity::class.java)
        click(works, R.id.baseright_image)
        click(follow(CreateWorksActivity::class.java), R.id.jump_view1)
        val upload = follow(UploadWorkActivity::class.java)
        click(upload, R.id.fl_meterial_add)
        // The picker is started for a result; the test answers it itself with the path of a
        // 2048-byte file under selectItems.
        val pick = shadowOf(upload).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        val video = File(app.cacheDir, "shop.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(video.absolutePath)))
        upload.findViewById<EditText>(R.id.video_name).setText("Shop video")
        click(upload, R.id.tv_show_type_1)
        // Answered just before the upload tap, since only that tap posts to uploadAdvert.
        answer(HttpUrl.uploadAdvert, """{"code":0,"message":"success","data":"http://127.0.0.1:1/shop.mp4"}""")
        click(upload, R.id.upload_image_v)
        val result = follow(SubmitResultActivity::class.java)
        assertEquals(8, result.intent.getIntExtra("result_type", 0))
        val sent = stub.last(HttpUrl.uploadAdvert)
        assertEquals("Shop video", sent.params["name"])
        assertEquals("0", sent.params["showType"])
        // The only file part sent is expected to be the 2048 bytes written above.
        assertEquals(2048, sent.files.values.single())
    }

    @Test
    fun uploadingWithoutAPickedWorkIsRefused() {
        cacheLogin()
        val upload = open(UploadWorkActivity::class.java)
        upload.findViewById<EditText>(R.id.video_name).setText("Shop video")
        // Baseline of all requests; an upload with no work must add none.
        val sent = stub.requests().size
        click(upload, R.id.upload_image_v)
        assertEquals("作品不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, stub.requests().size)
    }

    @Test
    fun aDraftGoesToMyWorks() {
        answer(HttpUrl.advertInfo_details, details(7, 0, poster))
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"http://127.0.0.1:1/cover.jpg"}""")
        val editor = editor(7, edit = true)
        // save_1 stores a draft and returns to my works.
        val dialog = submit(editor, "Draft", R.id.save_1)
        follow(AdMaterialActivity::class.java)
        // A draft leaves its dialog open on the closed editor (only submitting dismisses it); close it.
        dialog.dismiss()
        val sent = JsonParser.parseString(stub.last(HttpUrl.save).json).asJsonObject
        // Draft status is 0, and the editor was opened in edit mode on work 7, so id 7 is sent
        // with no templateId.
        assertEquals(0, sent["status"].asInt)
        assertEquals(7, sent["id"].asInt)
        assertFalse(sent.has("templateId"))
    }

    @Test
    fun aRejectedWorkShowsTheReasonAndIsDeletedAfterConfirming() {
        cacheLogin()
        answer(HttpUrl.advertInfo_details, details(9, 3))
        val detail = open(AdDetialActivity::class.java, Intent(app, AdDetialActivity::class.java).putExtra(IntentParams.BASE_ID_KEY, 9))
        shows(detail.window.decorView, "审核失败", "Too dark", "删除", "编辑")
        // A rejected work shows delete and edit but hides withdraw.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.withdraw_btn1).visibility)
        click(detail, R.id.delte_view1)
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMain).performClick()
        waitFor("delete") { ShadowToast.showedToast("删除成功") }
        assertEquals("9", stub.last(HttpUrl.delete).params["id"])
    }

    @Test
    fun aCollectedTemplateIsRemovedFromTheCollectedTab() {
        cacheLogin()
        answer(HttpUrl.listTemplateByBusinessId, page("""{"id":5,"name":"Shop poster","coverPath":""}""", """{"id":6,"name":"Menu","coverPath":""}"""))
        // PAGE_INDEX 1 opens my works on its collected tab.
        val works = open(AdMaterialActivity::class.java, Intent(app, AdMaterialActivity::class.java).putExtra(IntentParams.PAGE_INDEX, 1))
        later()
        val list = works.findViewById<RecyclerView>(R.id.collect_list)
        waitFor("collected") { later(100); list.adapter!!.itemCount == 2 }
        row(list, 0).findViewById<View>(R.id.delte_view).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMain).performClick()
        waitFor("uncollect") { ShadowToast.showedToast("删除成功") }
        assertEquals("5", stub.last(HttpUrl.deleteTemplateCollection).params["templateId"])
        // Rows also show other text, so only the two template names are kept before comparing.
        assertEquals(listOf("Menu"), texts(rows(list)).filter { it == "Menu" || it == "Shop poster" })
    }

    @Test
    fun aSearchWithoutResultsShowsRecommendedTemplates() {
        cacheLogin()
        answer(HttpUrl.hot_word_with_type, """{"code":0,"message":"success","data":[{"word":"menu"}]}""")
        // An empty search result makes the page fetch recommended templates with isRecommend 1.
        answer(HttpUrl.listTemplateSearch, page())
        answer(HttpUrl.listTemplate, page("""{"id":5,"name":"Shop poster","coverPath":""}"""))
        val search = open(TemplateSearchActivity::class.java)
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot)
        waitFor("hot words") { later(100); hot.adapter!!.itemCount == 1 }
        row(hot, 0).performClick()
        shows(search.window.decorView, "Shop poster")
        assertEquals("menu", stub.last(HttpUrl.listTemplateSearch).params["search"])
        assertEquals("1", stub.last(HttpUrl.listTemplate).params["isRecommend"])
        assertEquals(View.VISIBLE, search.findViewById<TextView>(R.id.tv_recommend).visibility)
    }

    @Test
    fun aRefusedCollectShowsTheServerMessage() {
        cacheLogin()
        answer(HttpUrl.getTemplateDetails, details(5, 4))
        answer(HttpUrl.templateCollection, """{"code":1,"message":"Already collected"}""")
        val details = open(TemplateDetilsActivity::class.java, Intent(app, TemplateDetilsActivity::class.java).putExtra(IntentParams.BASE_ID_KEY, 5))
        shows(details.window.decorView, "Shop poster")
        click(details, R.id.baseright_image)
        waitFor("refusal") { ShadowToast.showedToast("Already collected") }
    }

    @Test
    fun theEditorsToolsNeedASelectedLayerAndLeavingAsksFirst() {
        answer(HttpUrl.getTemplateDetails, details(5, 4, poster))
        answer(HttpUrl.category, """{"code":0,"message":"success","data":[{"id":"1","value":"Food"}]}""")
        val editor = editor(5)
        // Clearing the selection makes the layer tools refuse with a toast.
        editor.findViewById<StickerView>(R.id.sticker_view).setHandlingSticker(null)
        click(editor, R.id.animation_tv)
        assertEquals("没有选中图层", ShadowToast.getTextOfLatestToast())
        click(editor, R.id.material_view)
        val library = shadowOf(editor).nextStartedActivityForResult
        assertEquals(MaterialActivity::class.java.name, library.intent.component!!.className)
        // The started MaterialActivity is opened by hand from the recorded intent; it then loads
        // materials for category id 1.
        open(MaterialActivity::class.java, library.intent)
        waitFor("materials") { stub.last(HttpUrl.materialInfo_lsit)?.params?.get("categoryId") == "1" }
        click(editor, R.id.back_finsh)
        idle()
        // exit_view confirms leaving, which finishes the editor.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit_view).performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theTextLayerIsPickedThenGetsAFontAColourAndAnAnimation() {
        answer(HttpUrl.getTemplateDetails, details(5, 4, poster))
        answer(HttpUrl.materialInfo_lsit, page("""{"id":3,"url":"http://127.0.0.1:1/fonts/round.ttf","fontImg":""}"""))
        val editor = editor(5)
        val canvas = editor.findViewById<StickerView>(R.id.sticker_view)
        val text = canvas.stickers.single() as TextSticker
        canvas.setHandlingSticker(null)
        click(editor, R.id.view_tc_tv)
        // Row 0 of the layer dialog selects the only sticker, the text layer.
        rowsOf(shownDialog().findViewById(R.id.rvList))[0].performClick()
        assertTrue(canvas.currentSticker === text)
        // A font already downloaded is used at once.
        File(core.library.com.Utils.StorageUtil.getTTfurl(app), "round.ttf").writeBytes(ByteArray(64))
        click(editor, R.id.font_style_v)
        idle()
        // The font dialog shows a loading dialog over itself while the list loads.
        val fonts = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<RecyclerView>(R.id.font_item_list) }.last()
        settle("fonts") { fonts.adapter!!.itemCount == 1 }
        assertEquals("0", stub.last(HttpUrl.materialInfo_lsit).params["type"])
        rowsOf(fonts)[0].performClick()
        assertEquals("http://127.0.0.1:1/fonts/round.ttf", text.url)
        click(editor, R.id.color_picker)
        // Row 2 of the colour list gives #FAA522.
        rowsOf(shownDialog().findViewById(R.id.color_list))[2].performClick()
        assertEquals(android.graphics.Color.parseColor("#FAA522"), text.textColor)
        click(editor, R.id.animation_tv)
        val animations = shownDialog()
        rowsOf(animations.findViewById(R.id.animation_menu_list))
        rowsOf(animations.findViewById(R.id.animaiton_item_list))[0].performClick()
        // The first animation item sets animation 1 on the text layer.
        assertEquals(1, text.animation)
    }
}
