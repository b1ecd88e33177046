/*
 * Checks that components the system can launch are declared in the manifest and start under
 * Robolectric. It also checks that the splash ad helper reports an error through its listener.
 * Both tests use the Application from RuntimeEnvironment and no stub server.
 */
package com.store.android.biz

import android.content.ComponentName
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import com.qq.e.comm.util.AdError
import com.store.android.biz.jpush.JpushMIneJCoreService
import com.store.android.biz.wxapi.WXEntryActivity
import com.store.android.libraryad.ConstantAdvert
import com.store.android.libraryad.CustomSplashADListener
import com.store.android.libraryad.SplashADUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the system starts: the WeChat callback, the push service, the file provider; the splash ad's no-ad path. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theSystemEntryPointsAreDeclaredAndRun() {
        val pm = app.packageManager
        // Other apps can start an activity only if it is exported; this reads the manifest as
        // Robolectric loaded it.
        assertTrue(pm.getActivityInfo(ComponentName(app, WXEntryActivity::class.java), 0).exported)
        assertNotNull(pm.getServiceInfo(ComponentName(app, JpushMIneJCoreService::class.java), 0))
        // Started with no extras, the activity must already be finishing once setup returns.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().isFinishing)
        Robolectric.buildService(JpushMIneJCoreService::class.java).create().destroy()

        val file = File(app.filesDir, "poster.jpg").apply { writeText("x") }
        // getUriForFile fails unless a provider with this authority is declared and its paths
        // cover filesDir.
        val uri = FileProvider.getUriForFile(app, "com.store.android.biz.fileprovider", file)
        assertEquals("com.store.android.biz.fileprovider", uri.authority)
    }

    @Test
    fun theSplashAdFillsNothingAndTheNoAdPathRuns() {
        var noAd: AdError? = null
        val ads = SplashADUtils.getInstance(ConstantAdvert.BIZ)
        ads.initSdk(app)
        ads.splashInit(CustomSplashADListener { noAd = it })
        ads.startAd(FrameLayout(app))
        // Runs what the ad code posted to the main looper, where the listener is expected to be
        // called.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(noAd)
    }
}
