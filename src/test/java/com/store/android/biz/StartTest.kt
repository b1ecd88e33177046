/*
 * Drives the start flow screen by screen: the consent popup on GuideActivity, login by phone and
 * code, choosing among identities, applying for a new one, and the main screen's tabs and account
 * popup. Tests answer the stub's endpoints with canned JSON and act on real views by id. They
 * follow the next started activity through AppTest, then check either the request the stub
 * recorded or the state of the screen.
 */
package com.store.android.biz

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.store.android.biz.ui.GuideActivity
import com.store.android.biz.ui.LoginActivity
import com.store.android.biz.ui.activity.IdentitySelectionActivity
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.MainOneActivity
import com.store.android.biz.ui.activity.RegisterActivity
import com.store.android.biz.ui.activity.RegisterNumActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.fragment.MainFragment
import com.store.android.biz.ui.fragment.release.PlaceOrDataFragment
import com.store.android.biz.url.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start: consent, login, identity choice, a new identity, the main screens. */
class StartTest : AppTest() {

    /**
     * An identity record as the listByUid answer holds it; status defaults to 2, and the tests
     * vary role and part.
     */
    private fun identity(id: String, role: Int, part: Int, status: Int = 2) =
        """{"id":"$id","name":"Shop $id","role":$role,"part":$part,"level":3,"status":$status,"useStatus":0}"""

    /**
     * Wraps identity records in the same code-0 envelope as the other answers here.
     */
    private fun identities(vararg items: String) = """{"code":0,"message":"success","data":[${items.joinToString(",")}]}"""

    private fun loginAnswer(role: Int, part: Int) =
        """{"code":0,"message":"success","data":{"id":"1001","name":"Shop 1001","role":$role,"part":$part,"level":3}}"""

    /**
     * Fills in phone and code and taps login without asking for a code first; the code goes in the
     * field with id password.
     */
    private fun login(): LoginActivity {
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.user_phone).setText("13800000000")
        login.findViewById<EditText>(R.id.password).setText("1234")
        login.findViewById<CheckBox>(R.id.look_check_box).isChecked = true
        login.findViewById<Button>(R.id.jump_btn).performClick()
        return login
    }

    @Test
    fun firstStartAsksConsentAndAgreeingGoesToLogin() {
        val guide = open(GuideActivity::class.java)
        // Moves RxJava's test clock on by 2000 ms and idles the main looper, after which the
        // consent popup must be up.
        tick(2000)
        val pop = guide.mProtrolPopWindow!!
        assertTrue(pop.isShowing)
        pop.contentView.findViewById<TextView>(R.id.ppw_center_item_right).performClick()
        follow(LoginActivity::class.java)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun refusingConsentEndsTheApp() {
        val guide = open(GuideActivity::class.java)
        tick(2000)
        var exitStatus: Int? = null
        val manager = System.getSecurityManager()
        // Catches System.exit: checkExit records the status and throws so the JVM keeps running,
        // and checkPermission allows everything else.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            // The left button refuses; the exit it reaches throws the SecurityException swallowed
            // below, and finally restores the previous manager.
            guide.mProtrolPopWindow!!.contentView.findViewById<TextView>(R.id.ppw_center_item_left).performClick()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(manager)
        }
        assertEquals(0, exitStatus)
        assertTrue(guide.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun merchantLogsInWithPhoneAndCodeToMainActivity() {
        // With a single identity, login goes straight to the main screen with no selection step.
        answer(HttpUrl.listByUid, identities(identity("1001", 2, 2)))
        answer(HttpUrl.login, loginAnswer(2, 2))
        login()
        follow(MainActivity::class.java)
        // The entered phone and the password field's text are posted as phone and code.
        assertEquals("13800000000", stub.last(HttpUrl.registerOrLoginByPhone).params["phone"])
        assertEquals("1234", stub.last(HttpUrl.registerOrLoginByPhone).params["code"])
        assertEquals("1001", stub.last(HttpUrl.login).params["id"])
    }

    @Test
    fun promoterOfPartThreeLogsInToMainOneActivity() {
        answer(HttpUrl.listByUid, identities(identity("1002", 3, 3)))
        // The login answer carries role 0 and part 3, the pair AppTest.startAs also follows to
        // MainOneActivity.
        answer(HttpUrl.login, loginAnswer(0, 3))
        login()
        follow(MainOneActivity::class.java)
    }

    @Test
    fun severalIdentitiesAreChosenFirst() {
        answer(HttpUrl.listByUid, identities(identity("1001", 2, 2), identity("1003", 1, 1)))
        answer(HttpUrl.login, loginAnswer(1, 1))
        login()
        val choose = follow(IdentitySelectionActivity::class.java)
        val list = choose.findViewById<RecyclerView>(R.id.identity_list)
        // View holders exist only after a layout pass, so the rows are measured and laid out
        // before being looked up.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals(2, list.adapter!!.itemCount)
        // Row 1 is identity 1003, which the later login request must carry.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        follow(MainActivity::class.java)
        assertEquals("1003", stub.last(HttpUrl.login).params["id"])
    }

    @Test
    fun aCachedLoginSkipsTheLoginScreen() {
        startAs("\"role\":2,\"part\":2")
        assertEquals("1001", stub.last(HttpUrl.login).params["id"])
    }

    @Test
    fun askingForACodeWithoutAPhoneIsRefused() {
        val login = open(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.verification_code).performClick()
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(stub.last(HttpUrl.verify))
    }

    @Test
    fun applyingForANewIdentityPostsRegisterAndShowsTheResult() {
        cacheLogin()
        // One province with one city and one county, so each picker column has a single entry: P1,
        // C1 and K1.
        answer(core.library.com.url.BaseUrl.list, """{"code":0,"message":"success","data":[{"id":"1","name":"P1","cityList":
            [{"id":"2","name":"C1","countyList":[{"id":"3","name":"K1"}]}]}]}""")
        val register = open(RegisterActivity::class.java)
        register.findViewById<android.view.View>(R.id.resgister_select2).performClick()
        register.findViewById<Button>(R.id.next_btn_view).performClick()
        val form = follow(RegisterNumActivity::class.java)
        form.findViewById<EditText>(R.id.name_tv_register).setText("Agent Li")
        form.findViewById<TextView>(R.id.industry_city).performClick()
        waitFor("regions") { stub.last(core.library.com.url.BaseUrl.list) != null }
        // Confirming keeps the first entry of each column; the field shows their names joined as
        // P1C1K1.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.finish_v).performClick()
        assertEquals("P1C1K1", form.findViewById<TextView>(R.id.industry_city).text.toString())
        form.findViewById<CheckBox>(R.id.checkbox_xy).isChecked = true
        form.findViewById<Button>(R.id.register_btn).performClick()
        val result = follow(SubmitResultActivity::class.java)
        // The extra must be 9; 0 is only the fallback when it is absent.
        assertEquals(9, result.intent.getIntExtra("result_type", 0))
        val sent = com.google.gson.JsonParser.parseString(stub.last(HttpUrl.register).json).asJsonObject
        assertEquals("Agent Li", sent["name"].asString)
        // The city is sent by its name, C1, not by its id 2.
        assertEquals("C1", sent["city"].asString)
    }

    @Test
    fun mainScreenTabsSwitchAndTheAccountPopupListsOtherIdentities() {
        cacheLogin("1001")
        // Two identities with 1001 current, so the account popup is expected to list one other.
        answer(HttpUrl.listByUid, identities(identity("1001", 2, 2), identity("1003", 1, 1)))
        val main = open(MainActivity::class.java)
        waitFor("identities") { stub.last(HttpUrl.listByUid) != null }
        val pager = main.findViewById<ViewPager>(R.id.viewPager_v)
        main.findViewById<RadioGroup>(R.id.radioGroup).check(R.id.rb_kown)
        // Checking rb_kown moves the pager to page 3.
        assertEquals(3, pager.currentItem)
        main.findViewById<android.view.View>(R.id.release_img).performClick()
        assertTrue((pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem) is PlaceOrDataFragment)
        main.showAccountPopWindow(0, null)
        val accounts = main.accountPopWindow!!.contentView.findViewById<RecyclerView>(R.id.rv_account)
        assertTrue(main.accountPopWindow!!.isShowing)
        assertEquals(1, accounts.adapter!!.itemCount)
        // A second call with the popup open closes it.
        main.showAccountPopWindow(0, null)
        assertFalse(main.accountPopWindow!!.isShowing)
    }

    @Test
    fun theHomeTabsSwitcherOpensTheAccountPopupAndItsArrowTurnsWithIt() {
        cacheLogin("1001")
        val main = open(MainActivity::class.java)
        val change = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().requireView()
            .findViewById<TextView>(R.id.tv_change)
        // Compares constantState because getDrawable returns a new Drawable each time while
        // drawables from one resource share a state; index 2 of compoundDrawables is the
        // right-hand one.
        fun arrowIs(res: Int) = assertEquals(ContextCompat.getDrawable(main, res)!!.constantState, change.compoundDrawables[2]?.constantState)
        change.performClick()
        assertTrue(main.accountPopWindow!!.isShowing)
        arrowIs(R.mipmap.icon_shang_la_jian_tou)
        // Tapping view_mask closes the popup and turns the arrow back down.
        main.accountPopWindow!!.contentView.findViewById<android.view.View>(R.id.view_mask).performClick()
        assertFalse(main.accountPopWindow!!.isShowing)
        arrowIs(R.mipmap.icon_arrow_bottom_white)
    }
}
