/*
 * Robolectric tests that drive the merchant's account screens from the main screen: qualification
 * certification, account cancellation, phone change and admin management. Each test sets the JSON
 * answers for the endpoints it needs, starts the app with the shared merchant profile, clicks
 * through the screens with follow() and open(), and checks toasts, the next activity and the
 * requests the stub recorded. Answers are usually set before the screen that asks for them opens;
 * the cancellation test re-answers businessInfo partway through so that going back hits an expired
 * session. Request bodies are read either as form params or as parsed JSON, depending on the
 * endpoint.
 */
package com.store.android.biz.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.store.android.biz.AppTest
import com.store.android.biz.R
import com.store.android.biz.ui.LoginActivity
import com.store.android.biz.ui.activity.main.account.AddManageActivity
import com.store.android.biz.ui.activity.main.account.ManageSetActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.mine.AccountCancellationActivity
import com.store.android.biz.ui.activity.mine.AccountManageActivity
import com.store.android.biz.ui.activity.mine.ApplyForLogoutActivity
import com.store.android.biz.ui.activity.mine.LogoutApplyActivity
import com.store.android.biz.ui.activity.mine.QualificAttestationActivity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.ui.activity.mine.VerifyCurrentPhoneActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.dialog.SingleOptionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Qualification certification; the account, admins, phone change and account cancellation. */
class AccountTest : AppTest() {
    /**
     * JSON members without enclosing braces, handed to startAs. Role and part are both 2, and the
     * phone fields match the number the cancellation test expects in its verify request.
     */
    private val merchant = "\"role\":2,\"part\":2,\"phone\":\"13800000000\",\"loginPhone\":\"13800000000\""
    private val ok = """{"code":0,"message":"success","data":null}"""

    /**
     * Clicks an entry on the main activity by view id; the tests use it for qualification_tv and
     * account_manage before following the screen that entry starts.
     */
    private fun mine(main: Activity, id: Int) = main.findViewById<View>(id).performClick()

    @Test
    fun merchantGetsTheQualificationCertified() {
        // Both statuses at -1 are what the wait below expects to hide certifieding and show
        // not_certified1.
        answer(HttpUrl.licenseStatus, """{"code":0,"message":"success","data":{"licenseStatus":-1,"unionStatus":-1}}""")
        answer(HttpUrl.industry, """{"code":0,"message":"success","data":[{"id":"7","value":"Retail"}]}""")
        // The URL returned here is the one later asserted as licenseUrl in the businessLicense
        // body.
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"http://files/license.png"}""")
        val main = startAs(merchant)
        mine(main, R.id.qualification_tv)
        val status = follow(QualificationActivity::class.java)
        // The status screen fills in asynchronously from licenseStatus, so the test waits for both
        // visibilities before clicking account_rl_r.
        waitFor("licence status") {
            status.findViewById<View>(R.id.certifieding).visibility == View.GONE && status.findViewById<View>(R.id.not_certified1).visibility == View.VISIBLE
        }
        status.findViewById<View>(R.id.account_rl_r).performClick()
        val form = follow(QualificAttestationActivity::class.java)
        form.findViewById<TextView>(R.id.industry_tv).performClick()
        // The industry dialog only appears after the industry answer arrives; idle() then lets it
        // attach so fin_view is wired. Confirming takes the single offered option, "Retail".
        waitFor("industries") { ShadowDialog.getLatestDialog() is SingleOptionDialog }
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.fin_view).performClick()
        // The area is written straight into the text view rather than picked through a dialog.
        form.findViewById<TextView>(R.id.area_tv).text = "P1 C1 K1"
        form.findViewById<EditText>(R.id.comper_name).setText("Demo Shop")
        form.findViewById<EditText>(R.id.sign_name_tv).setText("Li")
        form.findViewById<EditText>(R.id.sign_phone_tv).setText("13800000000")
        // The first submit has no licence picture yet, so it must stop with the licence-upload
        // toast before anything is sent.
        form.findViewById<View>(R.id.upload_btn).performClick()
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())
        form.findViewById<View>(R.id.front_carid).performClick()
        pickPicture(form, "licence")
        form.findViewById<CheckBox>(R.id.look_protocol).isChecked = true
        form.findViewById<View>(R.id.upload_btn).performClick()
        val result = follow(SubmitResultActivity::class.java)
        // Result type 3 is the value this flow passes to SubmitResultActivity; the cancellation
        // flow expects 14.
        assertEquals(3, result.intent.getIntExtra("result_type", 0))
        // Exactly one file went to uploadFile, and its recorded value is positive.
        assertTrue(stub.last(HttpUrl.uploadFile).files.values.single() > 0)
        val sent = com.google.gson.JsonParser.parseString(stub.last(HttpUrl.businessLicense).json).asJsonObject
        assertEquals("Retail", sent["industry"].asString)
        assertEquals("http://files/license.png", sent["licenseUrl"].asString)
    }

    @Test
    fun cancellingTheAccountVerifiesThePhoneAndLogsOut() {
        // An empty data list means nothing blocks cancellation, so the flow goes straight on to
        // phone verification.
        answer(HttpUrl.logOffCheck, """{"code":0,"message":"success","data":[]}""")
        val main = startAs(merchant)
        mine(main, R.id.account_manage)
        follow(AccountManageActivity::class.java).findViewById<View>(R.id.account_cancel).performClick()
        val apply = follow(LogoutApplyActivity::class.java)
        // Without look_check_box ticked, tv_next only shows the agreement toast and does not leave
        // the screen.
        apply.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("请勾选没找账号注销协议", ShadowToast.getTextOfLatestToast())
        apply.findViewById<CheckBox>(R.id.look_check_box).isChecked = true
        apply.findViewById<View>(R.id.tv_next).performClick()
        val verify = follow(VerifyCurrentPhoneActivity::class.java)
        verify.findViewById<View>(R.id.countdown_view).performClick()
        // The countdown click sends a verify request; the wait checks that it carries the
        // merchant's phone from the profile.
        waitFor("code sent") { stub.last(HttpUrl.verify)?.params?.get("phone") == "13800000000" }
        verify.findViewById<EditText>(R.id.code_edt).setText("1234")
        verify.findViewById<View>(R.id.bund_btn).performClick()
        val confirm = follow(AccountCancellationActivity::class.java)
        // The code typed on the verify screen is sent to checkPhone before the confirmation screen
        // opens.
        assertEquals("1234", stub.last(HttpUrl.checkPhone).params["code"])
        confirm.findViewById<View>(R.id.confrom_lgoout).performClick()
        val result = follow(SubmitResultActivity::class.java)
        assertEquals(14, result.intent.getIntExtra("result_type", 0))
        // The account is gone: the stand-in now refuses its token, and the app logs out.
        answer(HttpUrl.businessInfo, """{"code":-1,"message":"登录过期","data":null}""")
        // Leaving the result screen triggers a businessInfo call, which now gets code -1, so the
        // app ends on LoginActivity with the cached token cleared.
        result.findViewById<View>(R.id.tv_back).performClick()
        follow(LoginActivity::class.java)
        assertNull(Cacher.get<String>(IntentParams.LOGIN_MODEL_TOKEN_KEY))
    }

    @Test
    fun aRefusedCancellationListsWhatBlocksIt() {
        // A non-empty data list makes tv_next open ApplyForLogoutActivity, which must show each
        // blocking item's title.
        answer(HttpUrl.logOffCheck, """{"code":0,"message":"success","data":[{"title":"设备未拆除","content":"2 台设备"}]}""")
        startAs(merchant)
        val apply = open(LogoutApplyActivity::class.java)
        apply.findViewById<CheckBox>(R.id.look_check_box).isChecked = true
        apply.findViewById<View>(R.id.tv_next).performClick()
        val refused = follow(ApplyForLogoutActivity::class.java)
        assertTrue(texts(refused.window.decorView).any { it.contains("设备未拆除") })
    }

    @Test
    fun aCancellationCheckAnsweredWithAnErrorShowsItsMessageAndStays() {
        // A non-zero code makes the screen toast the server message and stay open, with no next
        // activity.
        answer(HttpUrl.logOffCheck, """{"code":1,"message":"有未完成订单","data":null}""")
        startAs(merchant)
        val apply = open(LogoutApplyActivity::class.java)
        apply.findViewById<CheckBox>(R.id.look_check_box).isChecked = true
        apply.findViewById<View>(R.id.tv_next).performClick()
        waitFor("check") { stub.last(HttpUrl.logOffCheck) != null }
        assertEquals("有未完成订单", ShadowToast.getTextOfLatestToast())
        assertFalse(apply.isFinishing)
    }

    @Test
    fun theSuperAdminChangesThePhone() {
        startAs(merchant)
        // The current number comes in through PHONE_NUMBER_KEY and is shown masked, keeping the
        // first three and last four digits.
        val verify = open(VerifyCurrentPhoneActivity::class.java, Intent(app, VerifyCurrentPhoneActivity::class.java)
            .putExtra(IntentParams.PHONE_NUMBER_KEY, "13800000000"))
        assertEquals("138****0000", verify.findViewById<EditText>(R.id.phone_v).text.toString())
        verify.findViewById<EditText>(R.id.code_edt).setText("1234")
        verify.findViewById<View>(R.id.bund_btn).performClick()
        // After the current phone is confirmed, a second VerifyCurrentPhoneActivity opens for
        // entering and verifying the new number.
        val newPhone = follow(VerifyCurrentPhoneActivity::class.java)
        newPhone.findViewById<EditText>(R.id.phone_v).setText("13900000000")
        newPhone.findViewById<EditText>(R.id.code_edt).setText("5678")
        newPhone.findViewById<View>(R.id.bund_btn).performClick()
        // The new-phone screen finishes once bindPhone succeeds; the request must carry the new
        // number, not the old one.
        waitFor("bound") { newPhone.isFinishing }
        assertEquals("13900000000", stub.last(HttpUrl.bindPhone).params["phone"])
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun adminsAreListedAndAdded() {
        // Two records with total 2: the wait looks for "Boss", and the header must read 共2人 from
        // total.
        answer(HttpUrl.admin_list, """{"code":0,"message":"success","data":{"records":[
            {"id":"1","name":"Boss","phone":"13800000000","type":0},{"id":"2","name":"Clerk","phone":"13700000000","type":2}],"total":2}}""")
        answer(HttpUrl.uploadFile, """{"code":0,"message":"success","data":"http://files/face.png"}""")
        startAs(merchant)
        val admins = open(ManageSetActivity::class.java)
        waitFor("admins") { texts(admins.window.decorView).contains("Boss") }
        assertTrue(texts(admins.window.decorView).contains("共2人"))
        // The add button is the base title bar's right text, so its id comes from the core
        // library's R.
        admins.findViewById<View>(core.library.com.R.id.baseright_tv).performClick()
        val add = follow(AddManageActivity::class.java)
        add.findViewById<EditText>(R.id.mansge_name).setText("New Clerk")
        add.findViewById<EditText>(R.id.mansge_phone).setText("13600000000")
        add.findViewById<View>(R.id.iv_add_pic).performClick()
        pickPicture(add, "portrait")
        add.findViewById<View>(R.id.btn_add_manage).performClick()
        waitFor("admin added") { stub.last(HttpUrl.add_admin) != null }
        // The add_admin body is JSON; portrait must be the URL the upload answer returned, which
        // shows the picked picture was uploaded first.
        val sent = com.google.gson.JsonParser.parseString(stub.last(HttpUrl.add_admin).json).asJsonObject
        assertEquals("New Clerk", sent["name"].asString)
        assertEquals("http://files/face.png", sent["portrait"].asString)
    }
}
