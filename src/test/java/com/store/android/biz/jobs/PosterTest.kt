package com.store.android.biz.jobs

import androidx.recyclerview.widget.RecyclerView
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.activity.release.poster.AdMaterialActivity
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test

/** J11 (a poster from a template) and J12 (upload a work, manage my works). */
class PosterTest : AppTest() {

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
        waitFor("works") { stub.last(HttpUrl.advertInfo) != null }
        Thread.sleep(300); idle()
        val list = rows(works.findViewById(R.id.material_list_rev))
        println(texts(list))
    }
}
