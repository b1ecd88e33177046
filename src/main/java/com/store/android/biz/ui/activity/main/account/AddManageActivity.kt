/*
 * Collects a portrait, name, phone and remark for a new administrator and sends them as a JSON
 * POST to the add-admin endpoint. Tapping the image opens a camera/picker dialog, and
 * onActivityResult stores the chosen path in heardUrl. The submit button checks the fields in
 * order, uploads a local image first, then calls addManage with the final image URL. Each outcome
 * opens a tips dialog that either closes the screen or clears the form for another entry; a
 * success also posts an EventBus message tagged ACCOUNT_MANAGE_LIST.
 */
package com.store.android.biz.ui.activity.main.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import kotlinx.android.synthetic.main.activity_manage_add.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk15.listeners.onClick

class AddManageActivity : BaseActivity() {

    /**
     * Holds a local picker path or a remote URL; clearInfo resets it, so the next submit is
     * refused until another image is picked.
     */
    var heardUrl: String? = null

    override fun init(savedInstanceState: Bundle?) {
        setTitle("添加管理员")

        setListener()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_manage_add
    }

    private fun setListener() {

        iv_add_pic.onClick {
            // Request code 123 must match the check in onActivityResult, or the picked image is
            // ignored.
            BaseUtil.showSelectCameraOrPickerDialog(this, 123)
        }

        btn_add_manage.onClick {

            if (heardUrl.isNullOrEmpty()) {
                toast("头像不能为空")
                return@onClick
            }

            if (mansge_name.text.toString().isEmpty()) {
                toast("请输入输入管理员姓名")
                return@onClick
            }

            if (mansge_phone.text.toString().isEmpty()) {
                toast("请输入管理员手机号")
                return@onClick
            }

            // Only a length below 11 is rejected, so a 7-character entry stops here and a longer
            // one passes.
            if (mansge_phone.text.toString().length < 11) {
                toast("请正确输入手机号")
                return@onClick
            }

            // Remote images are used directly; local picks are uploaded first
            if(heardUrl!!.startsWith("http")){
                addManage(heardUrl!!)
            }else{
                showLoading()
                BaseUtil.uploadFile(heardUrl!!,object :BaseUtil.UploadStatus{
                    override fun Uploadsuccess(url: String) {
                        addManage(url)
                    }
                })
            }

        }

    }

    fun addManage(url:String) {

        // If App.app or params_2 is null, every put is skipped and a null map is passed to the
        // request.
        val data = App.app?.params_2
        data?.put("name", mansge_name.text.toString())
        data?.put("phone", mansge_phone.text.toString())
        data?.put("portrait", url)
        data?.put("remark", mansge_remark_ed_tv.text.toString())

        HttpRequst.getInstall().go(HttpUrl.add_admin, data, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                // Only code 0 counts as success; any other code, or a null response, shows the
                // failure dialog with the response message.
                if (response?.code == 0) {

                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.ACCOUNT_MANAGE_LIST, 291))
                    setTipsDialog(true, "${mansge_name.text.toString()} 添加成功")

                } else {
                    setTipsDialog(false, "失败原因： ${response?.message}")
                }
                // The loading indicator from the upload path is closed here and in onError; on the
                // direct-URL path no indicator was shown.
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                setTipsDialog(false, "失败原因： $parse")
                cancelLoading()
            }
        })

    }


    private fun setTipsDialog(isSuccuss: Boolean, result: String) {
        val congfig = TipsDialog.TipsCongfig()
        congfig.title = if (isSuccuss) "添加成功" else "添加失败"
        congfig.tip = result
        congfig.cancelText = "继续添加"
        congfig.sureText = "返回列表"
        // Position 1 finishes the activity; any other position clears the form for another entry.
        congfig.tipsCallBack = { position ->
            if (position == 1) {
                finish()
            } else {
                clearInfo()
            }
        }
        TipsDialog.getInstance(this, congfig).show()
    }

    private fun clearInfo() {
        this.heardUrl = ""
        // Passes the add-picture icon as both placeholder and error image, so the empty path shows
        // the default icon.
        GlideLoaderUtils.loadCircleImage(this,iv_add_pic,this.heardUrl,
                R.mipmap.icon_add_manage_pic,R.mipmap.icon_add_manage_pic)
        mansge_name.setText("")
        mansge_phone.setText("")
        mansge_remark_ed_tv.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancels and other request codes; only the first entry of selectItems is stored
        // and shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 123 && data != null) {
            val selectImage = data.getStringArrayListExtra("selectItems")
            this.heardUrl = selectImage?.get(0)
            GlideLoaderUtils.loadCircleImage(this,iv_add_pic,selectImage?.get(0))
        }
    }

}
