/*
 * Robolectric tests that call HttpRequst.go against a StubServer loaded from a seed file, then
 * check two things: what the app's callback received, through Recorder, and what the server
 * recorded for the last request to that URL. setUp runs before each test. It initialises Cacher,
 * points HttpRequst at the stub's URL, and registers a live Activity with TTActivityManager, which
 * the code -1 test needs so that Activity can be finished and LoginActivity started. Responses
 * come back asynchronously, so every test blocks in waitFor until a Recorder field is set.
 */
package core.library.com.http

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.gson.JsonParser
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.LoginModel
import com.store.android.biz.model.LoginVerifyModel
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.Cacher
import core.library.com.Utils.TTActivityManager
import core.library.com.model.IndustryModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** HttpRequst.go against the backend stand-in; the app's callbacks must arrive on the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpRequstTest {
    private lateinit var stub: StubServer
    private lateinit var app: Application
    private lateinit var activity: Activity

    /** Records what HttpRequst hands to the app. */
    private open inner class Recorder<T> : HttpResponse<T>() {
        var result: T? = null
        var json: String? = null
        var error: String? = null
        /**
         * Starts true and is ANDed on each onResponse, so a single callback off the main looper
         * leaves it false for the rest of the test.
         */
        var onMain = true

        /**
         * Records the raw body. Tests that expect neither a result nor an error wait on this field
         * instead.
         */
        override fun onGetJson(s: String?) {
            json = s
        }

        override fun onResponse(obj: T) {
            onMain = onMain && Looper.myLooper() == Looper.getMainLooper()
            result = obj
        }

        override fun onError(exception: Exception?, msg: String?) {
            error = msg
        }
    }

    @Before
    fun setUp() {
        // The seed.file system property can replace the seed path; the default is relative to the
        // working directory.
        stub = StubServer(0, System.getProperty("seed.file", "../stubs/server/seed.json"))
        app = RuntimeEnvironment.getApplication()
        // Cacher must be ready before HttpRequst is initialised and before tests read or write
        // token_key.
        Cacher.init(app)
        HttpRequst.getInstall().Init(app, stub.url())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This is the Activity that codeMinusOneClearsTokenAndOpensLogin expects to be finishing.
        TTActivityManager.getInstance().setCurrentActivity(activity)
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        // Ten-second deadline; once it passes, the loop fails the test with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            // Runs the tasks queued on the main looper, so callbacks that HttpRequst posts there
            // actually execute and the done condition can turn true.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun postForm() {
        val r = object : Recorder<LoginModel>() {}
        HttpRequst.getInstall().go(HttpUrl.registerOrLoginByPhone, hashMapOf<String, Any>("phone" to "13800000000", "code" to "1234"), Method.POST, r)
        waitFor { r.result != null }
        assertEquals("demo-token-0001", r.result!!.data!!.token)
        assertTrue(r.onMain)
        val sent = stub.last(HttpUrl.registerOrLoginByPhone)
        assertEquals("POST", sent.method)
        assertEquals("13800000000", sent.params["phone"])
        assertEquals("1234", sent.params["code"])
        // Besides the form fields, every request is expected to carry the terminal header.
        assertEquals("Android", sent.headers["terminal"])
    }

    @Test
    fun postJson() {
        val r = object : Recorder<BaseEntityModel<IndustryModel>>() {}
        // This six-argument overload, given "json", sends the map as a JSON body instead of form
        // fields, as the checks on sent.json and content-type show.
        HttpRequst.getInstall().go(HttpUrl.login, hashMapOf<String, Any>("id" to "1001"), null, Method.POST, "json", r)
        waitFor { r.result != null }
        assertEquals(2, r.result!!.data.role)
        assertEquals("0.00", r.result!!.data.profit.balance)
        val sent = stub.last(HttpUrl.login)
        assertEquals("1001", JsonParser.parseString(sent.json).asJsonObject["id"].asString)
        // The stub's headers map is read by lower-case name, as in the authorization check in
        // get().
        assertTrue(sent.headers["content-type"]!!.startsWith("application/json"))
    }

    @Test
    fun get() {
        // The token stored under token_key is expected to appear, unchanged, as the authorization
        // header.
        Cacher.set("token_key", "token-1")
        val r = object : Recorder<LoginVerifyModel>() {}
        HttpRequst.getInstall().go(HttpUrl.verify, hashMapOf<String, Any>("phone" to "13800000000"), Method.GET, r)
        waitFor { r.result != null }
        assertTrue(r.result!!.data)
        assertTrue(r.onMain)
        val sent = stub.last(HttpUrl.verify)
        assertEquals("GET", sent.method)
        assertEquals("13800000000", sent.params["phone"])
        assertEquals("token-1", sent.headers["authorization"])
    }

    @Test
    fun codeMinusOneClearsTokenAndOpensLogin() {
        Cacher.set("token_key", "token-1")
        Cacher.set("loginModeTokenKey", IndustryModel())
        // Replaces the seeded reply for listByUid with code -1, which should clear both cached
        // login keys and send the user to LoginActivity.
        stub.setBody(HttpUrl.listByUid, """{"code":-1,"message":"expired","msg":"expired","data":null}""")
        val r = object : Recorder<BaseEntityModel<Any>>() {}
        HttpRequst.getInstall().go(HttpUrl.listByUid, hashMapOf<String, Any>(), Method.POST, r)
        // No result or error is asserted here, so the test waits only for the body to arrive and
        // then checks the side effects.
        waitFor { r.json != null }
        assertNull(Cacher.get("token_key"))
        assertNull(Cacher.get("loginModeTokenKey"))
        assertTrue(activity.isFinishing)
        assertEquals("com.store.android.biz.ui.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun errorCodeWithStringDataGivesServerMsg() {
        stub.setBody(HttpUrl.registerOrLoginByPhone, """{"code":1,"message":"failed","msg":"wrong code","data":"wrong code"}""")
        // Both methods must yield the server's string data as the error message; each pass uses a
        // fresh Recorder.
        for (method in listOf(Method.POST, Method.GET)) {
            val r = object : Recorder<LoginModel>() {}
            HttpRequst.getInstall().go(HttpUrl.registerOrLoginByPhone, hashMapOf<String, Any>("phone" to "1"), method, r)
            waitFor { r.error != null }
            assertEquals("wrong code", r.error)
            assertNull(r.result)
        }
    }

    @Test
    fun bodyThatDoesNotParse() {
        stub.setBody(HttpUrl.verify, "<html>busy</html>")
        val r = object : Recorder<LoginVerifyModel>() {}
        // GET accepts null params.
        HttpRequst.getInstall().go(HttpUrl.verify, null, Method.GET, r)
        waitFor { r.json != null }
        // An unparseable body only shows a toast; neither onResponse nor onError is called.
        assertEquals("数据解析异常", ShadowToast.getTextOfLatestToast())
        assertNull(r.result)
        assertNull(r.error)
        assertFalse(r.json!!.startsWith("{"))
    }
}
