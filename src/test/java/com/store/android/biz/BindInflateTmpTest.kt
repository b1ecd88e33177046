package com.store.android.biz

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// Throwaway check (not kept): every binding's inflate(LayoutInflater) against its layout.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindInflateTmpTest {
    @Test
    fun inflateAll() {
        val ctl = Robolectric.buildActivity(AppCompatActivity::class.java)
        ctl.get().setTheme(R.style.AppTheme)
        val act = ctl.create().get()
        val inf = LayoutInflater.from(act)
        val names = File("../src/main/java/com/store/android/biz/databinding").list()!!.map { it.removeSuffix(".java") }.sorted()
        val out = StringBuilder()
        var ok = 0
        for (n in names) {
            try {
                Class.forName("com.store.android.biz.databinding.$n").getMethod("inflate", LayoutInflater::class.java).invoke(null, inf)
                ok++
            } catch (t: Throwable) {
                var c: Throwable = t
                while (c.cause != null && c is java.lang.reflect.InvocationTargetException) c = c.cause!!
                val msgs = generateSequence(c) { it.cause }.take(4).joinToString(" <- ") { it.javaClass.simpleName + ": " + (it.message ?: "").take(200).replace("\n", " ") }
                out.append(n).append('\t').append(msgs).append('\n')
            }
        }
        File("/tmp/bind-result.txt").writeText("ok $ok of ${names.size}\n$out")
    }
}
