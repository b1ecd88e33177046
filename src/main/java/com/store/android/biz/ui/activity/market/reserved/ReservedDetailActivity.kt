package com.store.android.biz.ui.activity.market.reserved

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.GridLableDialog
import com.store.android.biz.dialog.ReservedDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.ReservedModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import org.greenrobot.eventbus.EventBus

/**
 * Shows one reservation. Pending ones (status 0) can be refused (status 1) or accepted (status 2).
 */
class ReservedDetailActivity : BaseActivity() {
    var reservedId: String? = null
    var reservedModel: ReservedModel? = null
    override fun init(savedInstanceState: Bundle?) {
        setTitle("预约详情")
        initListener()
        getMarketInfo()
    }

    override fun setParams() {
        // Both requests force-unwrap this id, so starting without it throws.
        reservedId = intent.getStringExtra(IntentParams.BASE_ID_KEY);
        ContentLayoutId = R.layout.activity_reserved_details
    }

    fun initListener() {
        doClick(findViewById<TextView>(R.id.tv_refuse)).subscribe {
            // These are fixed refusal reasons. The dialog also takes free text.
            showRefuseDialog(arrayListOf("预约已满", "休假"))

        }
        doClick(findViewById<LinearLayout>(R.id.ll_call)).subscribe {
            // A null or empty phone shows a notice instead of opening the dial prompt.
            if (reservedModel?.phone.isNullOrEmpty()) {
                toast("客户没有预留联系方式")
            } else {
                BaseUtil.call_view(this@ReservedDetailActivity, "确定拨打客户电话", reservedModel?.phone ?: "")
            }
        }
        // The red call button delegates to the regular call button
        doClick(findViewById<LinearLayout>(R.id.ll_call_red)).subscribe {
            // performClick runs ll_call's listener even though ll_call is GONE whenever this
            // button shows.
            findViewById<LinearLayout>(R.id.ll_call).performClick()
        }

        doClick(findViewById<TextView>(R.id.tv_accept)).subscribe {
            showAgreeDialog()
        }

    }

    fun bindData() {
        reservedModel?.let {
            GlideLoaderUtils.loadUserAvstarImage(this@ReservedDetailActivity, findViewById<ImageView>(R.id.iv_header), it.portrait)
            findViewById<TextView>(R.id.tv_name).text = it.nickName ?: ""
            // An unknown userType shows the same label as 1.
            findViewById<TextView>(R.id.tv_vip).text = when (it.userType) {
                1 -> "新客"
                2 -> "流客"
                3 -> "回头客"
                else -> "新客"
            }

            findViewById<TextView>(R.id.tv_phone).text = it.phone ?: ""
            findViewById<TextView>(R.id.tv_project).text = it.serviceItemName ?: ""
            findViewById<TextView>(R.id.tv_preview_time).text = it.createTime ?: ""
            findViewById<TextView>(R.id.tv_create_time).text = it.createTime ?: ""
            findViewById<TextView>(R.id.tv_dingjin).text = "免费预约"
            findViewById<TextView>(R.id.tv_order_no).text = it.sysNo ?: ""
            findViewById<TextView>(R.id.tv_remark).text = it.remark ?: ""
            findViewById<TextView>(R.id.tv_order_id).text = it.id.toString()
            findViewById<TextView>(R.id.tv_refuse_time).text = it.operatorTime ?: ""
            findViewById<TextView>(R.id.tv_reason).text = it.businessRemark ?: ""
            findViewById<TextView>(R.id.tv_reason_tag).text = it.reason ?: ""
            findViewById<TextView>(R.id.tv_busi_remark).text = it.businessRemark ?: ""
            // This overwrites the id set above, so the label shows arrangeNo, or "未设置" when it is
            // null.
            findViewById<TextView>(R.id.tv_order_id).text = it.arrangeNo ?: "未设置"

            // Status 0 shows the refuse, accept and plain call controls. Status 1 shows the
            // refusal reason and time. Status 2 shows the arrange number and business remark. The
            // red call button shows for every status except 0.
            findViewById<RelativeLayout>(R.id.ll_order_id).visibility = if (it.status == 2) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_refuse).visibility = if (it.status == 0) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_accept).visibility = if (it.status == 0) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ll_call).visibility = if (it.status == 0) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ll_call_red).visibility = if (it.status == 0) View.GONE else View.VISIBLE
            findViewById<RelativeLayout>(R.id.ll_busi_remark).visibility = if (it.status == 2) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ll_refuse_reson).visibility = if (it.status == 1) View.VISIBLE else View.GONE
            findViewById<RelativeLayout>(R.id.ll_refuse_time).visibility = if (it.status == 1) View.VISIBLE else View.GONE


        }
    }

    fun getMarketInfo() {
        showLoading()
        val map = App.getApp()?.params_2
        map?.put("id", reservedId!!)
        HttpRequst.getInstall().go(HttpUrl.reserved_detail, map, Method.POST, object : HttpResponse<BaseEntityModel<ReservedModel>>() {
            override fun onResponse(result: BaseEntityModel<ReservedModel>?) {
                super.onResponse(result)
                when (result?.code) {
                    0 -> {
                        // On an error code the previous model is kept. bindData below then redraws
                        // it, or does nothing if it is still null.
                        reservedModel = result?.data
                    }
                    else -> toast(result?.message)
                }
                bindData()
                cancelLoading()
            }

            override fun onError(ex: Exception?, error: String?) {
                super.onError(ex, error)
                toast(error)
                cancelLoading()
            }

        })
    }

    fun operateReserved(status: Int, remark: String?, reason: String?, arrangeNo: String?) {
        showLoading()
        val map = App.getApp()?.params_2
        map?.put("id", reservedId!!)
        // Optional fields are added only when non-null. The id and status are always sent.
        arrangeNo?.let {
            map?.put("arrangeNo", it)
        }
        reason?.let {
            map?.put("reason", it)
        }

        remark?.let {
            map?.put("businessRemark", it)
        }
        map?.put("status", status)
        // This request is sent as a JSON body, unlike the detail request.
        HttpRequst.getInstall().go(HttpUrl.reserved_operate, map, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(result: BaseModel?) {
                super.onResponse(result)
                when (result?.code) {
                    0 -> {
                        toast("操作成功")
                        // Other screens refresh their reservation lists. The detail is then
                        // refetched so the view matches the new status.
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.MARKET_RESERVED_REFRESH_KEY, ""))
                        getMarketInfo()
                    }
                    else -> toast(result?.message)
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, error: String?) {
                super.onError(ex, error)
                toast(error)
                cancelLoading()
            }

        })
    }

    fun showRefuseDialog(listdata: List<String>) {
        var list = ArrayList<GridLableDialog.SelectModel>()
        listdata.forEach {
            list.add(GridLableDialog.SelectModel().apply {
                // Every option gets id 0; only value is read back.
                id = 0
                value = it
            })
        }
        GridLableDialog(this, GridLableDialog.GridLableConfig().apply {
            data = list
            hint = "请输入失败原因"
            title = "预约失败"
            isSingleMode = true
            showEditext = true
            gridlable = object : GridLableDialog.GridlableClbakc {
                override fun onSuccessback(data: ArrayList<GridLableDialog.SelectModel>, reason: String) {
                    // Submitting with no label selected is rejected.
                    if (data.isEmpty()) {
                        toast("请选择拒绝原因")
                        return
                    }
                    // The typed text goes out as businessRemark, and the selected label goes out
                    // as reason.
                    operateReserved(1, reason, data[0].value, null)
                }
            }
        }).show()
    }

    fun showAgreeDialog() {

        ReservedDialog(this, object : ReservedDialog.ReservedCallBack {
            override fun onReserved(id: String, conten: String) {
                // The dialog's id is sent as arrangeNo, and its text is sent as businessRemark.
                operateReserved(2, conten, null, id)

            }

        }).show()
    }
}
