package com.store.android.biz.jobs

import com.store.android.biz.AppTest
import com.store.android.biz.url.HttpUrl
import org.junit.Test

class HomeTest : AppTest() {
    @Test
    fun merchantHome() {
        val main = startAs("\"role\":2,\"part\":2")
        Thread.sleep(1500); idle()
        println("MERCHANT: " + texts(main.window.decorView))
        println("REQS: " + stub.requests().map { it.path })
    }

    @Test
    fun agentHome() {
        val main = startAs("\"role\":1,\"part\":1")
        Thread.sleep(1500); idle()
        println("AGENT: " + texts(main.window.decorView))
        println("REQS: " + stub.requests().map { it.path })
    }

    @Test
    fun oneHome() {
        val main = startAs("\"role\":0,\"part\":3")
        Thread.sleep(1500); idle()
        println("ONE: " + texts(main.window.decorView))
        println("REQS: " + stub.requests().map { it.path })
    }
}
