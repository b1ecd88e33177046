package com.store.android.biz.jobs

import androidx.recyclerview.widget.RecyclerView
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.release.poster.AdMaterialActivity
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import com.store.android.biz.ui.activity.release.PosterEditorActivity
import com.store.android.biz.ui.activity.release.poster.TemplateCenterActivity
import com.store.android.biz.ui.activity.release.poster.TemplateDetilsActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import core.library.com.widget.sticker.ecent.StickerView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** J11 (a poster from a template) and J12 (upload a work, manage my works). */
class PosterTest : AppTest() {

    /** Runs the main looper's clock on by [ms]: the refresh layouts start their first load after an animation. */
    private fun later(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun rows(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        return list
    }

    @Test
    fun myWorksListShowsTheWorks() {
        answer(HttpUrl.advertInfo, """{"code":0,"message":"success","data":{"records":[
            {"id":7,"name":"Spring sale","coverPath":"","createTime":"2026-01-02","showType":0,"type":0,"status":0,"planCount":0}],"total":1}}""")
        val main = startAs("\"role\":2,\"part\":2")
        waitFor("tiles") { main.findViewById<RecyclerView>(R.id.rv_category)?.adapter?.itemCount ?: 0 > 0 }
        val tiles = rows(main.findViewById(R.id.rv_category))
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val works = follow(AdMaterialActivity::class.java)
        later()
        waitFor("works") { stub.last(HttpUrl.advertInfo) != null }
        Thread.sleep(300); idle()
        val list = rows(works.findViewById(R.id.material_list_rev))
        println(texts(list))
    }

    private val ok = """{"code":0,"message":"success"}"""

    private fun template(id: Int, content: String = "") = """{"code":0,"message":"success","data":{"id":$id,"name":"Shop poster",
        "coverPath":"http://127.0.0.1:1/cover.png","remark":"For a shop window","tagArr":["Food","Sale"],"isCollection":0,"useNumber":3,
        "createTime":"2026-01-01","content":${com.google.gson.Gson().toJson(content)}}}"""

    private val poster = """{"sketchWidth":1920,"sketchHeight":1080,"objects":[{"type":"text","text":"Big sale","textColor":"#FF0000",
        "fontSize":80,"centerX":960,"centerY":540,"angle":0,"scaleX":1,"scaleY":1,"url":""}]}"""

    @Test
    fun aTemplateIsEditedAndSubmittedForReview() {
        answer(HttpUrl.listTopTemplate, """{"code":0,"message":"success","data":[{"id":5,"name":"Top","coverPath":"http://127.0.0.1:1/t.png"}]}""")
        answer(HttpUrl.pageTemplateTag, """{"code":0,"message":"success","data":{"records":[{"id":11,"name":"Food"}]}}""")
        answer(HttpUrl.listAllTemplateTag, """{"code":0,"message":"success","data":[{"type":"Trade","list":[{"id":11,"name":"Food"}]}]}""")
        answer(HttpUrl.listTemplate, """{"code":0,"message":"success","data":{"records":[{"id":5,"name":"Shop poster","coverPath":"","catNumber":9}]}}""")
        answer(HttpUrl.getTemplateDetails, template(5, poster))
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"http://127.0.0.1:1/cover.jpg"}""")
        val main = startAs("\"role\":2,\"part\":2")
        main.findViewById<android.view.View>(R.id.card_2).performClick()
        val centre = follow(TemplateCenterActivity::class.java)
        waitFor("templates") { stub.last(HttpUrl.listTemplate) != null && stub.last(HttpUrl.pageTemplateTag) != null }
        later()
        println(texts(centre.window.decorView))
        val grid = rows(centre.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager_tab).getChildAt(0).findViewById(R.id.template_list))
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = follow(TemplateDetilsActivity::class.java)
        waitFor("details") { stub.last(HttpUrl.getTemplateDetails) != null }
        later()
        println(texts(details.window.decorView))
        details.findViewById<android.view.View>(R.id.again_tv).performClick()
        val editor = follow(PosterEditorActivity::class.java)
        later(3000)
        val canvas = editor.findViewById<StickerView>(R.id.sticker_view)
        println("stickers " + canvas.stickers.size + " " + canvas.width + "x" + canvas.height)
        editor.findViewById<android.view.View>(R.id.success_view).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.edit_v).setText("My poster")
        dialog.findViewById<android.view.View>(R.id.save_2).performClick()
        Thread.sleep(2000); idle()
        println(stub.requests().map { it.path })
        val result = follow(SubmitResultActivity::class.java)
        assertEquals(10, result.intent.getIntExtra("result_type", 0))
        val sent = com.google.gson.JsonParser.parseString(stub.last(HttpUrl.save).json).asJsonObject
        println(sent)
    }
}
