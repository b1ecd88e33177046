/*
 * Shows the store's goods groups and lets the user add, rename and delete them before saving the
 * whole set in one request. `list` is shared state: the fetch fills it, the dialogs change it in
 * place, the adapter shows it and the save sends it. `isEdit` decides the header button text,
 * whether the add row shows and how each row is drawn. Groups with no `id` exist only on this
 * screen until saved. Deleting one of those only removes it from `list`; deleting a stored group
 * waits for the server.
 */
package com.store.android.biz.ui.activity.market.goods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.InstallRefuseDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.GoodGroupModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel
import kotlinx.android.synthetic.main.activity_goods_group.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick

/*
   商品分组
 */

class GoodsGroupActivity : BaseActivity() {

    /**
     * Only ever goes from false to true. Rows read it when they are bound, so each change must be
     * followed by a rebind.
     */
    var isEdit=false
    /**
     * The fetch is asynchronous, so showByTypeView first draws an empty list with the header
     * state; the response later replaces `list` and rebinds.
     */
    override fun init(savedInstanceState: Bundle?) {
        title="商品分组"
        initListener()
        getserver()
        showByTypeView()
    }

    override fun setParams() {
        ContentLayoutId= R.layout.activity_goods_group
    }

    fun initListener(){
        // The first tap enters edit mode. Each later tap saves the whole list, or shows a toast
        // instead when there are no groups.
        baseright_tv.onClick {
            if(!isEdit){
                isEdit=true
                showByTypeView()
            }else{
                if(list.isEmpty()){
                    toast("还没有任何分组")
                    return@onClick
                }
                addUpdGroup()
            }

        }

        ll_add.onClick {
            showDialog(true)
        }
    }

    var indialog: InstallRefuseDialog? = null
    /**
     * Used for both adding and editing. `pos` matters only when `isAdd` is false, and the defaults
     * fit an empty add form.
     */
    fun showDialog(isAdd:Boolean,content:String = "",orderNum:String = "",pos:Int=0){
        val config= InstallRefuseDialog.InputDialogConfig()
        config.toast = "请完善分组内容"
        config.content = content
        config.orderNum = orderNum
        config.hint = "请输入分组名称"
        config.isShowOrder = true
        config.title = if(isAdd) "添加分组" else "编辑分组"
        indialog= InstallRefuseDialog(this@GoodsGroupActivity,object :InstallRefuseDialog.InstallRefuseCallBack{
            override fun onInstallRefuse(conten: String, order: String?) {
                // Length counts characters, so "饮品" (2) passes and a 9-character name fails. On
                // failure the dialog stays open because dismiss is never reached.
                if(conten.length <2|| conten.length>8){
                    toast("分组名称长度2-8个字")
                    return
                }
                if(isAdd){
                    val group=GoodGroupModel()
                    group.name=conten
                    // A null id marks the group as new: the save call sends it without an id, and
                    // deleting it stays local.
                    group.id=null
                    group.goodsNum=0
                    // An empty order becomes null and is shown as 0 in the row.
                    group.order =if(order.isNullOrEmpty()) null else Integer.parseInt(order)
                    list.add(group)
                }else{
                    // Edits change the entry in place; nothing reaches the server until save.
                    list[pos].name=conten
                    list[pos].order =if(order.isNullOrEmpty()) null else Integer.parseInt(order)
                }
                bindAdapter()
                indialog?.dismiss()
            }
        },config)
        indialog?.show()
    }

    fun showByTypeView(){
        // The same button saves in edit mode and enters edit mode otherwise.
        setRightTvText(if(isEdit)"保存" else "编辑")
        ll_add?.visibility=if(isEdit) View.VISIBLE else View.GONE
        bindAdapter()
    }

    var adapter: BaseQuickAdapter<GoodGroupModel, BaseViewHolder>? =null
    fun bindAdapter(){
        // The adapter is built once and reused on every rebind.
        if (adapter == null) {
            adapter = getGroupAdapter()
            rv_list?.layoutManager = LinearLayoutManager(this)
            rv_list?.adapter = adapter
        }
        // The list is handed over again on each call because getserver assigns a new list object
        // to `list`.
        adapter?.setNewData(list)
    }

    fun getGroupAdapter(): BaseQuickAdapter<GoodGroupModel, BaseViewHolder>{
        return object: BaseQuickAdapter<GoodGroupModel, BaseViewHolder>(R.layout.item_group){
            override fun convert(helper: BaseViewHolder?, item: GoodGroupModel?) {
                // In edit mode rows show the delete icon and swap the title and order colours.
                helper?.setVisible(R.id.iv_del,isEdit)
                helper?.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, if(isEdit) R.color.text_w2 else R.color.text_important))
                helper?.setTextColor(R.id.tv_order,ContextCompat.getColor(mContext,if(!isEdit) R.color.text_important else R.color.text_w2))
                helper?.setText(R.id.tv_title,item?.name)
                helper?.setText(R.id.tv_order,(item?.order ?:0).toString())
                // adapterPosition is read at click time, so the index matches the row's current
                // place in `list`.
                helper?.getView<ImageView>(R.id.iv_del)?.onClick {
                    setTipsDialog(helper.adapterPosition, item!!)
                }
                // Tapping a row opens the edit dialog only in edit mode.
                helper?.itemView?.onClick {
                    if(isEdit){
                        showDialog(false,item?.name!!,item?.order?.toString() ?: "",helper.adapterPosition)
                    }
                }
            }

        }
    }


    internal fun setTipsDialog(pos:Int,group:GoodGroupModel) {
        val congfig= TipsDialog.TipsCongfig()
        congfig.setTitle("删除")
        congfig.setTip("当前分组下有 ${group?.goodsNum?:0} 个商品，删除分组后，商品需要重新分组，请确定")
        congfig.setCancelText("取消")
        congfig.setSureText("确定")
        // 1 = confirm button
        congfig.tipsCallBack = TipsDialog.TipsCallBack {
            if (it == 1) {
                // A group without an id has never been stored, so it is removed locally with no
                // request.
                if(group?.id==null){
                    toast("分组删除成功")
                    list.removeAt(pos)
                    bindAdapter()
                }else{
                    // Stored groups are removed from `list` only after the server confirms in
                    // delGroup.
                    delGroup(pos,group.id!!)
                }

            }
        }
        TipsDialog.getInstance(this@GoodsGroupActivity, congfig).show()
    }

     var list=ArrayList<GoodGroupModel>()
    fun getserver(){
        // Builds the query on the app-wide `params_2` map and takes `businessId` from the cached
        // login model. The cast throws if that model is not cached.
        val map= App.app?.params_2
        val businessId:IndustryModel=Cacher.get( IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        map?.put("businessId",businessId.id)
        map?.put("type",0)
        // The status comes from the launching intent and is 0 when absent.
        map?.put("status",intent.getIntExtra("status",0))
        HttpRequst.getInstall().go(HttpUrl.showShopStoreClassifyByBid,map,object : HttpResponse<BaseEntityModel<ArrayList<GoodGroupModel>>>(){
                override fun onResponse(response: BaseEntityModel<ArrayList<GoodGroupModel>>?) {
                    super.onResponse(response)
                    // Code 0 means success. The returned list replaces `list`, and groups named
                    // "未分组" are removed so they can't be edited or sent back on save.
                    if(response?.code ==0){
                        list=response?.data!!
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            if(iterator.next().name.equals("未分组")){
                                iterator.remove()
                            }
                        }
                        bindAdapter()
                    }else{
                        toast(response?.message)
                    }

                }
            })
    }

    fun addUpdGroup(){
        val map= App.app?.params_2
        // Sends the whole list, new and changed groups alike, as a JSON POST body.
        HttpRequst.getInstall().go(HttpUrl.addOrUpdateShopStoreClassify, list,null,
            Method.POST,"json",object : HttpResponse<BaseModel>(){
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    if(response?.code ==0){
                        toast("保存成功")
                        // Tells other screens that the groups changed, then closes this screen.
                        EventBus.getDefault().post( MessageUtils.getInstance(EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key, null))
                        finish()
                    }else{
                        toast(response?.message)
                    }
                }
            })
    }

    fun delGroup(pos: Int,groupId:Int){
        val map= App.app?.params_2
        map?.put("goodsClassifyId ",groupId)
        HttpRequst.getInstall().go(HttpUrl.deleteShopStoreClassifyById,map,object :HttpResponse<BaseModel>(){
            override fun onResponse(model: BaseModel?) {
                super.onResponse(model)
                if(model?.code ==0){
                    toast("分组删除成功")
                    // `pos` is the row index captured when the delete tap happened.
                    list.removeAt(pos)
                    EventBus.getDefault().post( MessageUtils.getInstance(EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key, null))
                    bindAdapter()
                }else{
                    toast(model?.message)
                }
            }
        })
    }


}
