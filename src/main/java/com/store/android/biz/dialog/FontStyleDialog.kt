/*
 * Shows a bottom dialog listing font materials fetched from the server. Tapping a row downloads
 * that font's file and shows its progress in the row, then sets the font url on the given
 * TextSticker and passes the url and local path to the callback. initView builds the adapter
 * before getServerFontSytle fills it. Each row marks the font as in progress, as present in local
 * storage (with a check icon when the sticker uses it), or as needing a download. The companion
 * object keeps one shared dialog until it is dismissed.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.MaterialModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.StorageUtil
import core.library.com.base.BaseActivity
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.sticker.stickerhelp.TextSticker
import core.library.com.widget.sticker.utils.GliderDrawableUtil

import java.io.File

import org.jetbrains.anko.onClick

class FontStyleDialog(var activity: Activity, var textstick: TextSticker, var onfont: OnFontStyleCallBack? = null) : BaseDialog(activity) {
    interface OnFontStyleCallBack {
        fun onFontBlack(url: String?, path: String?)
    }


    /**
     * Anchors the dialog to the bottom of the screen and dims what lies behind it to half
     * transparency.
     */
    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
                .gravity(Gravity.BOTTOM)
                .showSysTransparency(0.5f)
                .build()
    }
    
    /**
     * The lateinit adapter must be assigned before getServerFontSytle runs, because the response
     * callback reads and refreshes it.
     */
    override fun initView(rootView: View) {
        adapter = getFontAdapter()
        findViewById<RecyclerView>(R.id.font_item_list).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.font_item_list).adapter = adapter
        findViewById<TextView>(R.id.finish_view).onClick {
            dismiss()
        }

        getServerFontSytle()
    }

    private lateinit var adapter: BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder>

    private fun getFontAdapter(): BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder> {
        return object : BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder>(R.layout.item_font_style) {
            override fun convert(helper: BaseViewHolder?, item: MaterialModel.MaterialList?) {

                GlideLoaderUtils.loadImage(this@FontStyleDialog.context, helper?.getView<ImageView>(R.id.font_image_cover),item?.fontImg)

                val tv = helper?.getView<TextView>(R.id.progress_tv)

                // File name of the font, taken from the last path segment of its url
                val url:String = item?.url?.substring(item?.url?.lastIndexOf("/")!!+1)!!
                // Stores this row's status TextView on the data item at the row's adapter
                // position.
                this.data[helper?.adapterPosition!!].tv = tv
                var progerss = item?.progerss
                // A progress of zero or less means no download is running, so the row state comes
                // from the file on disk. For example, the url ".../a.ttf" gives "a.ttf". If that
                // file exists in the StorageUtil.getTTfurl folder and the sticker's url also ends
                // in "a.ttf", the row gets the check icon.
                if (progerss!! <= 0) {
                    var filep = StorageUtil.getTTfurl(this@FontStyleDialog.context)
                    if(File(filep.absolutePath+"/"+url).exists()){
                        tv?.text = ""
                        tv?.setBackgroundResource(0)

                        if (textstick.url.isNullOrEmpty()==false){
                            val s = textstick.url.substring(textstick.url.lastIndexOf("/") + 1)
                            if (s==url)
                                tv?.setBackgroundResource(R.mipmap.icon_font_gou)
                        }
                    }else{
                        tv?.text = ""
                        tv?.setBackgroundResource(R.mipmap.icon_download)
                    }
                }else{
                    // While a download runs, the row shows its progress as text, such as "42%",
                    // with no icon.
                    tv?.setBackgroundResource(0)
                    tv?.text = "$progerss%"
                }

                helper?.itemView?.onClick {
                    // Only the item at the tapped position matches, so each tap starts one
                    // download, and s is that row's data item.
                    this.data.forEachIndexed { index,s->
                        if (index==helper.adapterPosition) {
                            GliderDrawableUtil.getDownloadFontFile(activity,item?.url,true,object:GliderDrawableUtil.onGliderGifDrawable{
                                override fun onSimpleTarget(resource: String?) {

                                    // The sticker's url is set before the refresh, so the redrawn
                                    // row finds both the file and a matching url and shows the
                                    // check icon.
                                    textstick.url = item?.url
                                    onfont?.onFontBlack(item?.url,resource)


                                    // Setting progress back to zero makes the row show its status
                                    // from the file on disk again.
                                    s.progerss =0
                                    notifyDataSetChanged()

                                }

                                override fun onError(ex: Exception?, parse: String?) {
                                    s.progerss =0
                                    notifyDataSetChanged()
                                    (activity as BaseActivity).toast(parse)
                                }

                                // Every progress step refreshes the whole list, not just this row.
                                override fun onDownProgress(progress: Int) {
                                    s.progerss =progress
                                    notifyDataSetChanged()

                                }
                            })
                        }
                    }


                }
            }
        }
    }

    /**
     * Sent as "current". When it is 1, the response replaces the list instead of adding to it.
     */
    var page=1

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Clearing the shared instance makes the next getInstance call build a new dialog.
        instance = null


    }


    /**
     * Puts the page, type 0 and page size into the shared App params_2 map, then posts it. The
     * loading indicator is cancelled on both success and error.
     */
    fun getServerFontSytle(){
        var params_2 = App.app?.params_2
        params_2?.put("current",page)
        params_2?.put("type",0)
        params_2?.put("size",IntentParams.PAGE_SIZE)
        (activity as BaseActivity).showLoading()
        HttpRequst.getInstall().go(HttpUrl.materialInfo_lsit, params_2, Method.POST, object : HttpResponse<MaterialModel>() {
            override fun onResponse(t: MaterialModel?) {
                super.onResponse(t)
                if (t?.code == 0) {

                    if (page == 1) {
                        adapter.data?.clear()
                    }

                    // The records are appended to the adapter's existing data list before the full
                    // refresh.
                    adapter.data?.addAll(t.data?.records!!)

                    adapter.notifyDataSetChanged()
                }else{
                    (activity as BaseActivity).toast(t?.message)
                }

                (activity as BaseActivity).cancelLoading()
            }

            override fun onError(ex: Exception?, result: String?) {
                super.onError(ex, result)
                (activity as BaseActivity).toast(result)
                (activity as BaseActivity).cancelLoading()
            }
        })
    }

    companion object {
        private var instance: FontStyleDialog? = null
        /**
         * When an instance already exists, it is returned as is, and the given activity, sticker
         * and callback are ignored.
         */
        fun getInstance(activity: Activity, text: TextSticker, onfont: OnFontStyleCallBack? = null): FontStyleDialog {
            instance = if (instance == null) {
                FontStyleDialog(activity,text,onfont)
            } else {
                instance!!
            }
            return instance!!
        }
    }

    override fun setContentId(): Int {
        return R.layout.dialog_font_style
    }
}
