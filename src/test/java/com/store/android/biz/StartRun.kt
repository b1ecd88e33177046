package com.store.android.biz

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.store.android.biz.ui.GuideActivity
import com.store.android.biz.ui.LoginActivity
import com.store.android.biz.ui.activity.MainActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): runs the app from its launcher against the backend stand-in (seed.json), agrees to the
 * consent popup, logs in with a phone and a code, and reaches the main screen; prints the title and the shown texts of
 * each screen and saves a PNG of each under target/screenshots, the main screen once a tab (home, function, knowledge,
 * mine). Kept out of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun : AppTest() {

    /** Saves the screen as a PNG 480 px wide and [height] px tall (a tall one shows a long page whole). */
    private fun show(name: String, activity: Activity, extra: View? = null, height: Int = 800) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, height)
        val bitmap = Bitmap.createBitmap(480, height, Bitmap.Config.ARGB_8888)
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
        val tabs = main.findViewById<RadioGroup>(R.id.radioGroup)
        for ((tab, name) in listOf(R.id.rb_home to "home", R.id.rb_gugnneg to "function", R.id.rb_kown to "knowledge", R.id.rb_mine to "mine")) {
            tabs.check(tab)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // lists refresh a moment late
            quiet("the $name tab")
            tabs.jumpDrawablesToCurrentState()  // the radio buttons' check animation, finished
            show("3-main-$name", main, height = 1600)
        }
    }
}
