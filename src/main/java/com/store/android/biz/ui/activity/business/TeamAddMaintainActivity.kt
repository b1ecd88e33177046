/*
 * Shows a form for adding a new maintenance staff member or editing an existing one, depending on
 * the id read from the launching intent. init needs id to be non-null, since every check on it
 * uses id!!, and setParams is what sets it. When id is above -1, init fetches the record and fills
 * the form. On submit, the fields are checked, a local avatar is uploaded first, and then
 * addMaintain posts everything. The result dialog either closes the screen or calls clearInfo,
 * which resets the form and id so the next submit creates a fresh record.
 */
package com.store.android.biz.ui.activity.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.TeamDetilModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick

class TeamAddMaintainActivity : BaseActivity() {

    /**
     * -1 marks a new record. A larger value names the record to fetch and update. With id 0, the
     * title and button read as adding, but the details are still fetched and the id is still sent,
     * because those checks use id > -1.
     */
    var id: Int? = null

    /**
     * Holds either a local path from the picker or a remote URL from the details response. Null or
     * empty means no avatar has been chosen yet.
     */
    var heardUrl: String? = null

    override fun init(savedInstanceState: Bundle?) {
        setTitle(if (id!! > 0) "编辑运维人员" else "添加运维人员")
     val btn=findViewById<Button>(R.id.add_team_btn)
        btn.text= if (id!! > 0) "确定编辑" else "确定添加"
        findViewById<ImageView>(R.id.herad_img_v).onClick {
            // Request code 123 must match the check in onActivityResult, or the picked image is
            // ignored.
            BaseUtil.showSelectCameraOrPickerDialog(this@TeamAddMaintainActivity, 123)
        }
        btn.onClick {
            if (heardUrl.isNullOrEmpty()) {
                toast("头像不能为空")
                return@onClick
            }
            val name = findViewById<EditText>(R.id.staff_name).text.toString()
            if (name.isEmpty()) {
                toast("请输入员工姓名")
                return@onClick
            }
            val phone = findViewById<EditText>(R.id.staff_phone).text.toString()
            if (phone.isEmpty()) {
                toast("请输入员工手机号")
                return@onClick
            }
            // An http prefix means the avatar is already a remote URL, for example one loaded by
            // agentOperationDetails, so the upload is skipped.
            if(heardUrl!!.startsWith("http")){
                addMaintain(heardUrl!!)
                return@onClick
            }
            // The loading indicator is dismissed by cancelLoading in addMaintain's response or
            // error callback.
            showLoading()
            BaseUtil.uploadFile(heardUrl!!, object : BaseUtil.UploadStatus {
                override fun Uploadsuccess(url: String) {
                    addMaintain(url)
                }
            })
        }
        if(id!!>-1)agentOperationDetails()
    }

    /**
     * 获取运维详情
     */
    fun agentOperationDetails() {
        showLoading()
        val params = App.app?.params_2
        params?.put("id ", id!!)
        HttpRequst.getInstall().go(HttpUrl.agentoperation_details, params,
                Method.POST,
                object : HttpResponse<BaseEntityModel<TeamDetilModel>>() {
                    override fun onResponse(t: BaseEntityModel<TeamDetilModel>?) {
                        super.onResponse(t)
                        if (t?.code == 0) {
                            // Storing the remote URL lets an unchanged avatar pass the http check
                            // on submit and skip a second upload.
                            heardUrl = t?.data?.portrait
                            GlideLoaderUtils.loadCircleImage(this@TeamAddMaintainActivity,
                                    findViewById(R.id.herad_img_v), t?.data?.portrait)
                            findViewById<EditText>(R.id.staff_name).setText(t?.data?.name)
                            findViewById<EditText>(R.id.staff_phone).setText(t?.data?.phone)
                            // The phone number is locked while editing. clearInfo unlocks it.
                            findViewById<EditText>(R.id.staff_phone).isEnabled = false
                            findViewById<EditText>(R.id.remark_ed_tv).setText(t?.data?.remark)
                        } else toast(t?.message)
                        // Runs after both the success branch and the failure branch, so the
                        // indicator never stays up after a response.
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                })
    }

    override fun setParams() {
        // A missing extra yields -1, which puts the screen in add mode.
        id = intent.getIntExtra(IntentParams.TEAM_MAINTAIN_KEY, -1)
        ContentLayoutId = R.layout.activity_team_add_maintain
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 123 && data != null) {
            val list = data?.getStringArrayListExtra("selectItems")
            // Only the first selected item is kept as the avatar.
            heardUrl = list?.get(0)
            GlideLoaderUtils.loadCircleImage(this, findViewById(R.id.herad_img_v), list?.get(0))
        }
    }

    /**
     * Sends the form values with the given avatar URL as a JSON POST. When the request fails or
     * the code is non-zero, a dialog or toast reports the problem. When the code is 0, an event is
     * posted and a success dialog is shown.
     */
    fun addMaintain(url: String) {
        val params = App.app?.params_2
        // The id is sent only for an existing record. clearInfo resets id to -1.
        if (id!! > -1) {
            params?.put("id", id!!)
        }
        params?.put("name", findViewById<EditText>(R.id.staff_name).text.toString())
        params?.put("phone", findViewById<EditText>(R.id.staff_phone).text.toString())
        params?.put("portrait", url)
        params?.put("remark", findViewById<EditText>(R.id.remark_ed_tv).text.toString())
        HttpRequst.getInstall().go(HttpUrl.agentOperation_add, params,
                null,
                Method.POST, "json",
                object : HttpResponse<BaseModel>() {
                    override fun onResponse(model: BaseModel?) {
                        super.onResponse(model)
                        if (model?.code != 0) {
                            TipsDialog.getInstance(this@TeamAddMaintainActivity, TipsDialog.TipsCongfig().apply {
                                setTip("添加原因:${model?.message}")
                                setTitle("添加失败")
                                setCancelText("继续添加")
                                setSureText("返回列表")
                                // Choice 1 closes the screen. Any other choice clears the form so
                                // another member can be entered.
                                tipsCallBack = {
                                    if (it == 1) finish()
                                    else {
                                        clearInfo()
                                    }
                                }
                            }).show()

                        } else {
                            // Published on the default EventBus under TEAM_MAINTAIN, so any
                            // subscriber listening for that tag learns that a save succeeded.
                            EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.TEAM_MAINTAIN, 291))
                            TipsDialog.getInstance(this@TeamAddMaintainActivity, TipsDialog.TipsCongfig().apply {
                                // The name is read from the field when the dialog is built, before
                                // clearInfo could empty it.
                                setTip("${findViewById<EditText>(R.id.staff_name).text.toString()} 添加成功")
                                setTitle("添加成功")
                                setCancelText("继续添加")
                                setSureText("返回列表")
                                tipsCallBack = {
                                    if (it == 1) finish()
                                    else {
                                        clearInfo()
                                    }
                                }
                            }).show()
                        }
                        cancelLoading()
                    }

                    // A network or parse failure shows the parsed message and dismisses the
                    // indicator. No dialog is shown in this case.
                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                })
    }

    /**
     * Returns the form to its blank add state: placeholder avatar, empty fields, and the phone
     * field enabled again.
     */
    private fun clearInfo() {
        // An empty value makes the submit check reject the form until a new avatar is picked.
        heardUrl = ""
        GlideLoaderUtils.loadCircleImage(this, findViewById(R.id.herad_img_v),
                heardUrl, R.mipmap.icon_add_manage_pic, R.mipmap.icon_add_manage_pic)
        findViewById<EditText>(R.id.staff_name).setText("")
        findViewById<EditText>(R.id.staff_phone).setText("")
        findViewById<EditText>(R.id.staff_phone).isEnabled = true
        findViewById<EditText>(R.id.remark_ed_tv).setText("")
        // With id at -1, the next addMaintain omits the id and creates a new record instead of
        // updating the previous one.
        id = -1
    }
}
