/*
 * A bottom-sheet dialog that loads the specs of one goods item, lets the user type a new stock
 * count for each spec, and posts the edited counts back. initView wires the buttons and the list,
 * then calls updateGoodsStatus, which fills the adapter from the server. Text watchers in the
 * adapter write each typed value into that row's GuigeModel.newstock. The confirm button runs
 * getPartnerList, which sends only the edited specs and, on code 0, fires the callback and closes.
 * The adapter is lateinit and is set in initView, so both requests rely on initView having run
 * first.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.GuigeModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.CommonTextWatcher

import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

/**
 * godsid goes into both requests, and status is sent with the update and decides the title;
 * successfully is notified once a save succeeds.
 */
class InStockDialog(activity: Activity, godsid: String, status: String, successfully: SuccessfullyModifiedCallback) : BaseDialog(activity) {

    /**
     * Assigned in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter : BaseQuickAdapter<GuigeModel,BaseViewHolder>

    public var activity: Activity = activity
    public var godsid = godsid
    public var successfully = successfully
    public var status = status

    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
            .canceledOnTouchOutside()
            .cancelable()
            .gravity(Gravity.BOTTOM)
            .widthIsFull()
            .showSysTransparency(0.5f)
            .build()
    }

    override fun setContentId(): Int {
        return R.layout.dialog_in_stock
    }

    override fun initView(contentView: View) {
        findViewById<Button>(R.id.in_stockdiss_btn).onClick {
            dismiss()
        }

        findViewById<Button>(R.id.in_stock_sure_btn).onClick {
            getPartnerList()
        }

        // Only status "1" replaces the title text; any other value keeps the title from the
        // layout.
        if(status == "1"){
            findViewById<TextView>(R.id.tit_tv_bu).setText("补货上架")
        }

        adapter = getAdapter()
        findViewById<RecyclerView>(R.id.content_list).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.content_list).adapter = adapter
        // Runs after the adapter is attached, so the loaded specs appear as soon as setNewData is
        // called.
        updateGoodsStatus()
    }

    fun getAdapter() : BaseQuickAdapter<GuigeModel, BaseViewHolder>{
        return object:BaseQuickAdapter<GuigeModel,BaseViewHolder>(R.layout.item_in_stock){
            /**
             * Rows are recycled, so the watcher from the previous bind is removed before setText;
             * otherwise setText would fire it and overwrite another item's newstock, and watchers
             * would pile up on the field.
             */
            override fun convert(helper: BaseViewHolder?, item: GuigeModel?) {

                helper?.setText(R.id.spec_name,item?.name)
                helper?.setText(R.id.stock_tv_v,item?.stock.toString())
                var etstock = helper?.getView<EditText>(R.id.edit_stock)
                (etstock?.tag as? TextWatcher)?.let { etstock?.removeTextChangedListener(it) }
                // A null newstock shows an empty field, and a typed value survives scrolling
                // because it lives in the model.
                etstock?.setText(item?.newstock?.toString() ?: "")
                val watcher = object : CommonTextWatcher(){
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        // An empty field counts as a new stock of zero
                        if(s.isNullOrEmpty()){
                            // adapterPosition is read when the text changes, so it targets the row
                            // the field shows now; a cleared field still counts as edited and is
                            // sent as 0.
                            data[helper?.adapterPosition!!].newstock = 0
                        }else{
                            // Typing "12" stores 12 in this row's model.
                            data[helper?.adapterPosition!!].newstock = s.toString().toInt()
                        }
                    }
                }
                // The tag holds the watcher so the next bind of this view can detach it.
                etstock?.tag = watcher
                etstock?.addTextChangedListener(watcher)
            }

        }
    }

    fun updateGoodsStatus(){
        var parms = App.app?.params_2!!
        parms["goodsId"] = godsid
        HttpRequst.getInstall().go(HttpUrl.showShopStoreGoodsSpecsInfo,parms, Method.POST,object : HttpResponse<BaseEntityModel<ArrayList<GuigeModel>>>(){
            override fun onResponse(response: BaseEntityModel<ArrayList<GuigeModel>>?) {
                super.onResponse(response)
                // On code 0 the server list replaces the adapter data; any other code shows the
                // server message.
                if(response?.code == 0){
                    adapter.setNewData(response?.data)
                }else{
                    App.app?.toast(response?.message!!)
                }
            }
        })
    }
    
    fun getPartnerList(){
        var locList: ArrayList<HashMap<String, Any>> = ArrayList()

        var params:HashMap<String, Any>? = null

        // Only specs whose stock was edited are sent
        for (item in adapter.data) {
            // A null newstock means the field was never touched. For example, with three specs
            // where only the second got 5, one entry {specsId, stock 5} is sent.
            if(item.newstock != null){
                params = App.app?.params_2
                params?.set("specsId", item.id!!)
                params?.set("stock", item.newstock!!)
                locList.add(params!!)
            }
        }

        // If nothing was edited, a toast is shown and no request is made.
        if(locList.isEmpty()){
            context.toast("设置库存不能为空")
            return
        }

        var parms = App.app?.params_2!!
        parms?.set("list",locList)
        parms?.set("goodsId",godsid)
        parms?.set("status",status)
        // Posted as a JSON body holding the list of entries plus goodsId and status.
        HttpRequst.getInstall().go(HttpUrl.updataStoreGoodsSpecsInfo,parms, null,Method.POST,"json",object :
            HttpResponse<BaseModel>(){
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                // The callback runs before dismiss, so the caller can refresh while the dialog is
                // still attached.
                if(response?.code == 0){
                    activity.toast("修改成功")
                    successfully.onSuccessfullyModified()
                    dismiss()
                }else{
                    activity.toast(response?.message!!)
                }
            }

            // On a transport or parse error, the parse text is shown as a toast.
            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                activity.toast(parse!!)
            }
        })
    }

    /**
     * Implemented by the caller and invoked only after the server answers with code 0.
     */
    interface SuccessfullyModifiedCallback {
        fun onSuccessfullyModified()
    }
}
