/*
 * Collects invoice details for a set of orders passed in through the intent and submits one
 * invoicing request for them. init adds up the orders' realMoney values with CaculateUtil.forAdd
 * and shows the sum in the total label. The button checks the title, tax number and email in turn
 * before it calls submit. submit joins the order ids, reads the form fields and the total label,
 * and posts them. A success code opens the result screen and closes this one.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.InvoicingModel
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.CaculateUtil
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.RegexUtils

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import java.util.ArrayList

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class InvoicingSubActivity : BaseActivity() {
    /**
     * Orders read from the IntentParams.BASE_DATA extra in setParams; init and submit go through
     * this list with ?., so a null list adds nothing to the total.
     */
    var data: ArrayList<InvoicingModel>? = null;
    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_ke_fu1)
        baseright_image.onClick {
            BaseUtil.call_view(this@InvoicingSubActivity)
        }
        var list:MutableList<String> = mutableListOf()
        data?.forEach {
            // Each realMoney string is passed to CaculateUtil.forAdd as it is.
            list.add(it.realMoney!!)
        }
        // submit later reads this label back and strips the 元 to get the money it sends, so the
        // amount shown is the amount submitted.
        findViewById<TextView>(R.id.totle_money).text = CaculateUtil.forAdd(list).toString()+"元"
        val button = findViewById<Button>(R.id.revise_btn)
        button.onClick {

            val invoice = findViewById<EditText>(R.id.invoice_edit).text.toString()
            // The checks run in order and stop at the first one that fails, so only one toast is
            // shown per tap.
            if (invoice.isEmpty()) {
                toast("发票抬头不能为空")
                return@onClick
            }
            val taxNo = findViewById<EditText>(R.id.invoice_tax_number).text.toString()
            if (taxNo.isEmpty()) {
                toast("发票税号不能为空")
                return@onClick
            }
            val email = findViewById<EditText>(R.id.email_tv1).text.toString()
            if (email.isEmpty()) {
                toast("邮箱不能为空")
                return@onClick
            }
            // An email that is not empty must also pass RegexUtils.isEmail.
            if (!RegexUtils.isEmail(findViewById<EditText>(R.id.email_tv1).text.toString())){
                toast("请输入正确的邮箱地址")
               return@onClick
            }
            submit()
        }
    }

    override fun setParams() {
        title = "开发票"
        data = intent.getSerializableExtra(IntentParams.BASE_DATA) as ArrayList<InvoicingModel>
        ContentLayoutId = R.layout.activity_invoicing_sub
    }
    fun submit(){
        showLoading()
        val map = App.app?.params_2
        //拼接订单id，逗号分隔
        var ids=""
        data?.forEach {
            // For orders with ids 5 and 8 this builds "5,8,", and the next step cuts off the
            // trailing comma to give "5,8".
            ids+="${it.id},"
        }
        ids=ids.substring(0,ids.length-1)
        map?.apply {
            this.put("orderId",ids)
            this.put("rise",findViewById<EditText>(R.id.invoice_edit).text.toString())
            this.put("taxNo",findViewById<EditText>(R.id.invoice_tax_number).text.toString())
            this.put("remark",findViewById<EditText>(R.id.remock_v).text.toString())
            // The amount comes from the total label without its suffix, for example "150.5元"
            // becomes "150.5".
            this.put("money",findViewById<TextView>(R.id.totle_money).text.toString().replace("元",""))
            this.put("email",findViewById<EditText>(R.id.email_tv1).text.toString())
            // Both orderType and riseType are sent as the constant 0 on every submission.
            this.put("orderType",0)
            this.put("riseType",0)
        }
        // Posts the map to HttpUrl.apply with the "json" argument; showLoading above is matched by
        // cancelLoading in both callbacks.
        HttpRequst.getInstall().go(HttpUrl.apply,map,null,Method.POST,"json",
                object :HttpResponse<BaseModel>(){
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        when(response?.code){
                            0->{
                                // On code 0 the result screen opens with the audit result type,
                                // and finish removes this form so Back does not return to it.
                                startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.INVOIC_SUB_AUDIT)
                                finish()
                            }
                            else->{
                                toast(response?.message)
                            }
                        }
                        // The loading indicator is closed on both the success branch and the
                        // failure branch of the response.
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        cancelLoading()
                        toast(parse)
                    }
                })
    }

}
