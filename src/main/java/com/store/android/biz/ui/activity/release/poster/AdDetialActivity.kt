/*
 * Shows the details of one ad material, looked up by the id passed in the intent, and offers
 * actions on it: delete, share, resubmit, withdraw, edit and publish. setParams reads the id and
 * plan count from the intent, and init depends on those values. init then loads the details and
 * wires up the buttons. advertInfo_details caches the material, its cover path and its show type,
 * and shows or hides the action views based on the review status. Delete, resubmit and withdraw
 * each send the id to the server; on success they post a refresh event on EventBus and close the
 * screen. Share results pass through UMShareAPI in onActivityResult, and its resources are
 * released in onDestroy.
 */
package com.store.android.biz.ui.activity.release.poster

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.ShareDialog
import com.store.android.biz.model.MaterialFragmentModel
import com.store.android.biz.model.ShareInfo
import com.store.android.biz.model.StickerModel
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.release.PosterEditorActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.UmengConfig
import com.umeng.socialize.UMShareAPI
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.BaseModel
import kotlinx.android.synthetic.main.activity_ad_detial.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class AdDetialActivity: BaseActivity(){
    /**
     * Material id read in setParams, or -1 if the intent has no such extra; it is sent unchanged
     * with every request.
     */
    var id:Int?=null
    /**
     * Set only by a successful detail response; until then the share button does nothing.
     */
    var sticker :StickerModel.StickerData?=null
    var coverPath:String?=null
    /**
     * Count of plans using this material; any value above zero blocks deleting and editing.
     */
    var playCount=0
    /**
     * Show type from the detail response; 0 selects the landscape bundle key when publishing.
     */
    var showType:Int?=null
    override fun init(savedInstanceState: Bundle?) {
        advertInfo_details()
        // The plan count is checked before the confirmation dialog opens, so a material in use
        // never reaches the delete request.
        delte_view1.onClick {
            if (playCount>0){
                toast("此素材有计划正在进行中")
                return@onClick
            }
            val congfig =TipsDialog.TipsCongfig()
            congfig.title= "确定删除吗？"
            congfig.tip="删除后将无法找回该作品"
            // The dialog reports the pressed button as an index; only index 1 starts the delete,
            // and 0 does nothing.
            congfig.tipsCallBack= {index ->
                when(index){
                    0->{}
                    1->{deleteTemplateCollection(id!!)}
                }
            }
            TipsDialog.getInstance(this,congfig).show()
        }
        // Sharing is ignored until the detail request has filled sticker.
        baseright_image.onClick {
            sticker?.let {
                val info =  packageShareInfo()
                ShareDialog(this@AdDetialActivity, info).show()
            }
        }
        submit_btn1.onClick {
            againSubmit(id!!)
        }
        withdraw_btn1.onClick {
            revoke(id!!)
        }
        edit_view_mat1.onClick {
            if (playCount>0){
                toast("此素材有计划正在进行中")
                return@onClick
            }
            // Opens the poster editor with this id and a flag that marks the edit as an ad edit.
            startActivity<PosterEditorActivity>(IntentParams.BASE_ID_KEY to id!!,"IS_EDITEXT_AD" to true)
        }
        put_btn1.onClick {
            // The model is built from fields cached by the detail response; if that response has
            // not arrived, coverPath and showType are still null.
            val model= MaterialFragmentModel()
            with(model){
                this.id=this@AdDetialActivity.id
                this.coverPath=this@AdDetialActivity.coverPath
                this.showType=this@AdDetialActivity.showType
            }
            // For example, showType 0 gives "bundle_material_w", while 1 or null gives
            // "bundle_material_h".
            val str = if (showType == 0) "bundle_material_w" else "bundle_material_h"
            startActivity<PlanPublish2Activity>(str to model)
        }
    }

    override fun setParams() {
        id=intent.getIntExtra(IntentParams.BASE_ID_KEY,-1)
        playCount=intent.getIntExtra("planCount",0)
        title="作品详情"
        ContentLayoutId= R.layout.activity_ad_detial
    }
    /**
     * Fetches the material by id and fills the screen; the loading indicator is cancelled on
     * success, on a server error code and on a request failure.
     */
    fun advertInfo_details(){
        showLoading()
        val map = App.app?.params_2
        map?.put("id",id!!)
        HttpRequst.getInstall().go(HttpUrl.advertInfo_details,map,object : HttpResponse<StickerModel>(){
            override fun onResponse(response: StickerModel?) {
                super.onResponse(response)
                // A code of 0 means success; any other code shows the server message as a toast.
                if (response?.code==0){
                    sticker=response.data
                    coverPath=response.data?.coverPath
                    showType=response.data?.showType
                    GlideLoaderUtils.loadImage(this@AdDetialActivity,cover_path_img,response.data?.coverPath)
                    ad_temp_name.text=response.data?.name
                    // Status 4 shows delete, edit, publish and the audit time. Status 3 also shows
                    // the rejection reason. Statuses 1 and 2 show only withdraw. Status 0 shows
                    // delete, edit and submit. Any other status leaves the views as the layout
                    // defines them.
                    when(response.data?.status){
                        4->{
                            setTextBgview(status_ad,"审核通过",Color.parseColor("#31D474"))
                            setTextBgview(status_ad1,"审核通过",Color.parseColor("#31D474"))
                            delte_view1.visibility= View.VISIBLE
                            edit_view_mat1.visibility= View.VISIBLE
                            put_btn1.visibility= View.VISIBLE
                            fail_time.visibility=View.VISIBLE
                            fail_time.text="审核成功:"+response.data?.auditTime
                        }
                        3->{
                            setTextBgview(status_ad,"审核失败",Color.parseColor("#E64444"))
                            setTextBgview(status_ad1,"审核失败",Color.parseColor("#E64444"))
                            reason_tvv.visibility=View.VISIBLE
                            reason_tvv.text=response.data?.reason
                            delte_view1.visibility=View.VISIBLE
                            edit_view_mat1.visibility= View.VISIBLE
                            fail_time.visibility=View.VISIBLE
                            fail_time.text="审核失败:"+response.data?.auditTime
                        }
                        2,1->{
                            setTextBgview(status_ad,"审核中",Color.parseColor("#F68526"))
                            setTextBgview(status_ad1,"审核中",Color.parseColor("#F68526"))
                            withdraw_btn1.visibility=View.VISIBLE
                        }
                        0->{
                            setTextBgview(status_ad,"待审核",Color.parseColor("#26C3F6"))
                            setTextBgview(status_ad1,"待审核",Color.parseColor("#26C3F6"))
                            delte_view1.visibility=View.VISIBLE
                            edit_view_mat1.visibility=View.VISIBLE
                            submit_btn1.visibility=View.VISIBLE
                        }
                    }
                    // This runs after the status branch, so for type 1 it overrides that branch
                    // and hides edit and withdraw whatever the status is.
                    if(response.data?.type==1) {
                        edit_view_mat1.visibility= View.GONE
                        withdraw_btn1.visibility= View.GONE

                    }
                    create_tv1.text="创作时间:"+response.data?.createTime
                    val time=response.data?.submitAuditTime
                    // A null or empty submit time clears the label instead of showing the prefix
                    // with no value.
                    if(time.isNullOrEmpty()){
                        submit_time.text=""
                    }else{
                        submit_time.text="提交审核:"+response.data?.submitAuditTime
                    }
                    // showType 0 gives the landscape label and any other value gives portrait;
                    // likewise type 0 means template and any other value means video.
                    tv_screen_type.text="播放方式：${if(response.data?.showType==0) "横屏" else "竖屏"}"
                    tv_show_type.text="类型：${if(response.data?.type==0) "模板" else "视频"}"
                    tv_quality.text="品质：${response.data?.width} * ${response.data?.height}"
                    tv_scale.text="比例：${response.data?.videoRatio}"


                }else{
                    toast(response?.message)
                }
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
     * Deletes the material. On success it shows a toast, posts the refresh event so listeners can
     * reload, and finishes this screen; on failure the screen stays open.
     */
    fun deleteTemplateCollection(id:Int){
        showLoading()
        val map = App.app?.params_2
        map?.put("id ",id)
        HttpRequst.getInstall().go(HttpUrl.delete,map,object : HttpResponse<BaseModel>(){
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code==0){
                    toast("删除成功")
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DELTE_TAB_REFASH, 291))
                    finish()
                }else{
                    toast(response?.message)
                }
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
     * Sends the material for review again, and on success posts the same refresh event and closes
     * the screen.
     */
    fun againSubmit(id: Int){
        showLoading()
        val map = App.app?.params_2
        map?.put("id ",id)
        HttpRequst.getInstall().go(HttpUrl.againSubmit,map,object : HttpResponse<BaseModel>(){
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code==0){
                    toast("提交成功")
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DELTE_TAB_REFASH, 291))
                    finish()
                }else{
                    toast(response?.message)
                }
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
     * Withdraws a pending review, and on success posts the same refresh event and closes the
     * screen.
     */
    fun revoke(id: Int){
        showLoading()
        val map = App.app?.params_2
        map?.put("id ",id)
        HttpRequst.getInstall().go(HttpUrl.revoke,map,object : HttpResponse<BaseModel>(){
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code==0){
                    toast("撤销成功")
                    EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.DELTE_TAB_REFASH, 291))
                    finish()
                }else{
                    toast(response?.message)
                }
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
     * Sets the status label's text and uses the given color as its background.
     */
    fun setTextBgview(tv: TextView, srt: String,color: Int) {
        tv.text = srt
        tv.setBackgroundColor(color)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share SDK so it can finish share flows started from
        // ShareDialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    private fun packageShareInfo(): ShareInfo {
        // The share link is the work URL with the material id appended; for example, id 12 gives
        // work_url followed by "12". The title and image come from the cached material.
        return ShareInfo(sticker?.name, UmengConfig.work_url+sticker?.id, sticker?.coverPath, null, "素材", null, null)
    }
}
