package com.store.android.biz

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.store.android.biz.ui.GuideActivity
import com.store.android.biz.ui.LoginActivity
import com.store.android.biz.ui.activity.MainActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the app from its launcher against the backend stand-in (seed.json), agrees to the
 * consent popup, logs in with a phone and a code, and reaches the main screen; prints the title and the shown texts of
 * each screen and saves a PNG of each under target/screenshots. Kept out of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun : AppTest() {

    private fun show(name: String, activity: Activity, extra: View? = null) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: ${activity.javaClass.simpleName} \"${activity.findViewById<TextView>(core.library.com.R.id.basetitle_tv)?.text ?: activity.title}\" -> $out")
        println("   texts: " + texts(root).joinToString(" | "))
        if (extra != null) println("   popup: " + texts(extra).joinToString(" | "))
    }

    @Test
    fun start() {
        println("backend stand-in at ${stub.url()}")
        val guide = open(GuideActivity::class.java)
        tick(2000)
        val pop = guide.mProtrolPopWindow!!
        show("1-guide", guide, pop.contentView)
        pop.contentView.findViewById<TextView>(R.id.ppw_center_item_right).performClick()

        val login = follow(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.user_phone).setText("13800000000")
        login.findViewById<TextView>(R.id.verification_code).performClick()
        waitFor("code sent") { stub.last(com.store.android.biz.url.HttpUrl.verify) != null }
        login.findViewById<EditText>(R.id.password).setText("1234")
        login.findViewById<CheckBox>(R.id.look_check_box).isChecked = true
        show("2-login", login)
        login.findViewById<Button>(R.id.jump_btn).performClick()

        val main = follow(MainActivity::class.java)
        Thread.sleep(500)
        idle()
        show("3-main", main)
    }
}
