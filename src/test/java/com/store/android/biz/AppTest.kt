package com.store.android.biz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app as it starts (App, then the screens it opens) against the backend stand-in. The stand-in answers from
 * stubs/server/seed.json; a test sets its own answers with [answer]. RxJava's timers run on [clock].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var stub: StubServer

        /** Requests on their way: each runs on RxJava's io scheduler and hands its answer to the main looper there. */
        private val requests = AtomicInteger()
        private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        private val io = Schedulers.from { task ->
            requests.incrementAndGet()
            pool.execute { try { task.run() } finally { requests.decrementAndGet() } }
        }

        @BeforeClass @JvmStatic
        fun startStub() {
            stub = StubServer(0, System.getProperty("seed.file", "../stubs/server/seed.json"))
            System.setProperty("base.url", stub.url() + "/")
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }

    val clock = TestScheduler()
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun useClock() {
        stub.reset()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { io }
        unhookCrashReport()
    }

    @After
    fun resetClock() {
        RxJavaPlugins.reset()
        unhookCrashReport()
    }

    /**
     * Bugly (which App and GuideActivity start) ends the process on an uncaught exception; in a test JVM that would end
     * every test after it, e.g. when an answer to an earlier test's request arrives late. The JVM's own handler stays.
     */
    fun unhookCrashReport() = Thread.setDefaultUncaughtExceptionHandler(null)

    fun answer(path: String, json: String) = stub.setBody(path, json)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun tick(ms: Long) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        idle()
    }

    /**
     * Idles the main looper until [done] holds (the app's requests answer on other threads), then until every request
     * on its way has been answered and its answer handled ([quiet]).
     */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle()
        }
        quiet(what)
    }

    /** Idles the main looper until no request is on its way and nothing that their answers posted is left to run. */
    fun quiet(what: String = "answers") {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle) return
            assertTrue("timed out waiting for the answers after $what", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    /** Waits until the app starts an activity of [cls], then runs it with the intent it was given. */
    fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component?.className == cls.name) intent = next
            intent != null
        }
        return open(cls, intent)
    }

    /** Runs an activity of [cls] with [intent] until the requests it starts have been answered. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().visible().get().also { quiet("${cls.simpleName}'s requests") }

    /** A login that the launcher finds cached (token and identity), as after an earlier start. */
    fun cacheLogin(id: String = "1001") {
        Cacher.init(app)
        Cacher.set(IntentParams.LOGIN_MODEL_TOKEN_KEY, "demo-token-0001")
        Cacher.set(IntentParams.LOGIN_MODEL_DATA_KEY, core.library.com.model.IndustryModel().apply { this.id = id })
    }

    /**
     * Starts the app as a returning user with this identity (IndustryModel fields as JSON, e.g. "role":2): the launcher
     * finds the cached login, logs in through the stand-in and opens the main screen, which is returned.
     */
    fun startAs(identity: String): Activity {
        com.store.android.biz.utils.SPUtils.put(app, IntentParams.IS_NEED_SHOW_PROTROL, true)
        cacheLogin()
        answer(com.store.android.biz.url.HttpUrl.login, """{"code":0,"message":"success","data":{"id":"1001","name":"Shop 1001",$identity}}""")
        val model = Cacher.get<core.library.com.model.IndustryModel>(IntentParams.LOGIN_MODEL_DATA_KEY)
        open(com.store.android.biz.ui.GuideActivity::class.java)
        unhookCrashReport()
        waitFor("login") { stub.last(com.store.android.biz.url.HttpUrl.login) != null && Cacher.get<core.library.com.model.IndustryModel>(IntentParams.LOGIN_MODEL_DATA_KEY) !== model }
        val one = identity.replace(" ", "").let { it.contains("\"role\":0") && it.contains("\"part\":3") }
        return if (one) follow(com.store.android.biz.ui.activity.MainOneActivity::class.java)
        else follow(com.store.android.biz.ui.activity.MainActivity::class.java)
    }

    /** As [waitFor], with the main looper's clock running on too (lists and dialogs start their work late). */
    fun settle(what: String, done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }

    /** The dialog shown last, once attached to its window: the app's dialogs bind their views then. */
    fun shownDialog(): android.app.Dialog {
        idle()
        return org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    /** The rows of a list, laid out 480 pixels wide. */
    fun rowsOf(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 480, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The shown texts of a view tree, in order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in as a merchant and taps the tile [tile] of the market tab ("商铺" 0, "商品" 1, "会员" 2, "订单" 3, "预约" 4). */
    fun marketTile(tile: Int) {
        val main = startAs("\"role\":2,\"part\":2") as androidx.fragment.app.FragmentActivity
        main.findViewById<android.widget.RadioGroup>(R.id.radioGroup).check(R.id.rb_gugnneg)
        val market = main.supportFragmentManager.fragments.filterIsInstance<com.store.android.biz.ui.fragment.MarketFragment>().first()
        val tiles = market.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category)
        waitFor("market tiles") { (tiles.adapter?.itemCount ?: 0) >= 5 }
        rowsOf(tiles)[tile].performClick()
    }

    /** Chooses the gallery in the open picture dialog and answers the image picker with a file made here. */
    fun pickPicture(host: Activity, name: String) {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shownDialog().findViewById<View>(R.id.tv_gallery).performClick()
        var picker: Intent? = null
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.className == core.library.com.widget.imagepicker.activity.ImagePickerActivity::class.java.name) picker = next
        }
        val file = java.io.File.createTempFile("pick-$name", ".png").apply { writeBytes(ByteArray(16)) }
        shadowOf(host).receiveResult(picker!!, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectItems", arrayListOf(file.path)))
    }
}
