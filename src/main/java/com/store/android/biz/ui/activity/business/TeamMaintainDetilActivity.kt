/*
 * Shows one team member's details, lets the user open their record lists or edit screen, and
 * switches the account between active and locked. The id read in setParams is used by every click
 * handler and both requests. agentOperationDetails fills the views and sets the toggle button's
 * label from the returned status. stopProp later reads that label to choose which status to send,
 * so the details must load before the toggle is meaningful.
 */
package com.store.android.biz.ui.activity.business

import android.graphics.Color
import android.os.Bundle

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.TeamDetilModel
import com.store.android.biz.ui.activity.FixAndInstallRecordActivity
import com.store.android.biz.url.HttpUrl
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

import kotlinx.android.synthetic.main.activity_team_maintain_detil.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class TeamMaintainDetilActivity: BaseActivity() {
    /**
     * False until the first onResume finishes, so that resume does not repeat the fetch init
     * already made; later resumes, such as returning from the edit screen, reload the details.
     */
    var iscontorl = false
    var id:Int?=null
    override fun setParams() {
        title = "员工详情"
        // Falls back to -1 when the extra is missing, so id is non-null after this and the id!!
        // calls below cannot throw.
        id = intent.getIntExtra(IntentParams.TEAM_MAINTAIN_KEY, -1)
        ContentLayoutId = R.layout.activity_team_maintain_detil
    }

    override fun init(savedInstanceState: Bundle?) {

        edit_btn.onClick {
            startActivity<TeamAddMaintainActivity>(Pair(IntentParams.TEAM_MAINTAIN_KEY,id!!))
        }

        // Both record entries open the same screen with the same id and name extras.
        tv_install_record.onClick {
            startActivity<FixAndInstallRecordActivity>(Pair("id",id!!),
                Pair("name", name_v.text.toString()))

        }
        tv_weihu_record.onClick {
            startActivity<FixAndInstallRecordActivity>(Pair("id",id!!),
                Pair("name", name_v.text.toString()))
        }
        agentOperationDetails()
        account_deactivation.onClick {
            val congfig = TipsDialog.TipsCongfig()
            // The confirmation wording follows the button's current label, so it names the action
            // that will actually be sent.
            congfig.setTip("确认"+if (account_deactivation.text.equals("账号停用")){"停用"}else{"启用"}+"此员工账号")
            // 1 means the user confirmed the dialog
            congfig.tipsCallBack = TipsDialog.TipsCallBack {
                if (it==1){
                    stopProp()
                }
            }
            TipsDialog.getInstance(this@TeamMaintainDetilActivity,congfig).show()
        }

    }

    override fun onResume() {
        super.onResume()
        if (iscontorl){
            agentOperationDetails()
        }
        iscontorl  = true
    }

    /**
     * Sends the status change, then on success notifies subscribers and closes this screen; on
     * failure it shows the server or parse message.
     */
    fun stopProp(){
        showLoading()
        var params = App.getApp()?.params_2
        params?.put("id",id!!)
        // Status is the opposite of the current one: a member loaded with status 0 shows the stop
        // label, so this sends 1; any other label sends 0.
        params?.put("status",if (account_deactivation.text.equals("账号停用")){1}else{0})
        HttpRequst.getInstall().go(HttpUrl.agentOperation_add, params, null, Method.POST, "json", object : HttpResponse<BaseModel>(){
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code==0){
                    // Subscribers registered for the TEAM_MAINTAIN tag receive this before the
                    // activity finishes.
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.TEAM_MAINTAIN, 291))
                    finish()
                }else{
                    toast(response?.message)
                }
                // Loading is dismissed on both code branches and in onError, so the spinner from
                // showLoading never stays up.
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }

        })



    }
    /**
     * Runs without a loading indicator. A non-zero code or an error only shows a toast and leaves
     * the previous view contents in place.
     */
    fun agentOperationDetails(){


        var params = App.getApp()?.params_2
        params?.put("id ",id!!)
        HttpRequst.getInstall().go(HttpUrl.agentoperation_details, params, Method.POST, object : HttpResponse<BaseEntityModel<TeamDetilModel>>(){
            override fun onResponse(response: BaseEntityModel<TeamDetilModel>?) {
                super.onResponse(response)
                if (response?.code==0){
                    GlideLoaderUtils.loadImage(this@TeamMaintainDetilActivity,icon_heard_img,response?.data?.portrait)
                    name_v.text = response?.data?.name
                    phone_tv.text = "手机号："+response?.data?.phone
                    create_time.text = "加入时间："+response?.data?.createTime
                    remake_tv.text = response?.data?.remark
                    // Missing counts are shown as 0 rather than the text "null".
                    install_count_tv.text = (response?.data?.todayInstall?:0).toString()
                    today_install_tv.text = (response?.data?.installCount?:0).toString()
                    repair_count_tv.text = (response?.data?.todayRepair?:0).toString()
                    today_repair_tv.text = (response?.data?.repairCount?:0).toString()
                    // Only status 0 counts as normal, shown in green; any other value, including
                    // null, is shown as locked in red. The button label set here decides what
                    // stopProp sends.
                    if (response?.data?.status==0){
                        statu_tv_v?.text = "正常"
                        statu_tv_v?.setBackgroundColor(Color.parseColor("#31D474"))
                        account_deactivation.text = "账号停用"

                    }else{
                        statu_tv_v?.text = "锁定"
                        statu_tv_v?.setBackgroundColor(Color.parseColor("#F84553"))
                        account_deactivation.text = "账号启用"
                    }

                }else{
                    toast(response?.message)

                }

            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)

            }

        })
    }

}
