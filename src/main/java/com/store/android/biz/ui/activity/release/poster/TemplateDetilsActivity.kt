/*
 * Shows the details of one poster template, chosen by the id passed in the intent, and lets the
 * user favourite or unfavourite it or open it in the editor. getServer fetches the template and
 * fills the cover, the tag grid, the text fields and the isCollection flag. The right-hand image
 * sends either the collect or the delete request, depending on isCollection. Both requests call
 * getServer again on success, so the flag always comes from the server. The "again" button reports
 * a use of the template and then starts PosterEditorActivity.
 */
package com.store.android.biz.ui.activity.release.poster

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.StickerModel
import com.store.android.biz.ui.activity.release.PosterEditorActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import kotlinx.android.synthetic.main.activity_template_detils.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class TemplateDetilsActivity : BaseActivity() {
    /**
     * Read with a default of -1, so a missing extra sends templateId -1 to every request rather
     * than null.
     */
    var id: Int? = null
    private var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Copy of the server's isCollection value: 0 means not collected, and any other value counts
     * as collected. It decides which request a tap on the right image sends.
     */
    var isCollection = 0
    /**
     * The first onResume only sets this flag. Later resumes refetch, so changes made elsewhere,
     * such as a higher use count, show up here.
     */
    var submitContorl=false
    override fun setParams() {
        title = "选择模板"
        id = intent.getIntExtra(IntentParams.BASE_ID_KEY, -1)
        ContentLayoutId = R.layout.activity_template_detils
    }


    /**
     * Each tag string is bound to labeled_v. The list is filled later by setNewData in getServer.
     */
    fun getLabelAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_template_label) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.labeled_v, item)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        setRightImageBackground(R.mipmap.icon_shou_cang)
        adapter = getLabelAdapter()
        // Tags are laid out four per row.
        lable_view_r.layoutManager = GridLayoutManager(this, 4)
        lable_view_r.adapter = adapter
        again_tv.onClick {
            // The use-count request is fire-and-forget: the editor opens at once, whatever the
            // request's result.
            addTemplateUseNum()
            startActivity<PosterEditorActivity>(IntentParams.BASE_ID_KEY to id!!)
        }
        baseright_image.onClick {
            if (isCollection == 0) {
                collectImage()
            }else{
                deleteTemplateCollection()
            }
        }
        getServer()
    }


    override fun onResume() {
        super.onResume()
        if (submitContorl){
            getServer()
        }
        submitContorl=true
    }
    /**
     * On code 0 this shows the filled icon and refetches. Any other code shows the server message.
     * The loading indicator is cancelled on both success and error.
     */
    fun collectImage() {
        showLoading()
        val params = App.app?.params_2
        params?.put("templateId", id!!)
        HttpRequst.getInstall()
                .go(HttpUrl.templateCollection, params, object :
                        HttpResponse<BaseModel>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        // A null response or code gives null from toInt(), which falls into the
                        // else branch.
                        when (response?.code?.toInt()) {
                            0 -> {
                                toast("收藏成功")
                                setRightImageBackground(R.mipmap.icon_shou_cang1)
                                // The refetch is needed because isCollection is only updated in
                                // getServer. Without it, a second tap would send the collect
                                // request again.
                                getServer()
                            }
                            else -> toast(response?.message)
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
     * Mirror of collectImage: on success it restores the outline icon and refetches, so
     * isCollection returns to 0.
     */
    fun deleteTemplateCollection() {
        showLoading()
        val params = App.app?.params_2
        params?.put("templateId", id!!)
        HttpRequst.getInstall()
                .go(HttpUrl.deleteTemplateCollection, params, object :
                        HttpResponse<BaseModel>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        when (response?.code?.toInt()) {
                            0 -> {
                                toast("取消收藏成功")
                                setRightImageBackground(R.mipmap.icon_shou_cang)
                                getServer()
                            }
                            else -> toast(response?.message)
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
     * Loads the template details and is the only place the screen's fields and isCollection are
     * set.
     */
    fun getServer() {
        val params = App.app?.params_2
        params?.put("templateId", id!!)
        showLoading()
        HttpRequst.getInstall()
                .go(HttpUrl.getTemplateDetails, params, Method.POST, object : HttpResponse<StickerModel>() {
                    override fun onResponse(response: StickerModel?) {
                        super.onResponse(response)
                        val data = response?.data
                        when (response?.code?.toInt()) {
                            0 -> {
                                // The check is on the suffix only and is case-sensitive. For
                                // example, "a.gif" goes to the GIF loader, while "a.GIF" or
                                // "a.png" goes to the static loader.
                                if (data?.coverPath!!.endsWith("gif")) {
                                    GlideLoaderUtils.loadGifImage(this@TemplateDetilsActivity, cover_path, data?.coverPath)
                                } else {
                                    GlideLoaderUtils.loadImage(this@TemplateDetilsActivity, cover_path, data?.coverPath)
                                }
                                adapter?.setNewData(data?.tagArr)
                                create_tv.text = "发布时间：${data?.createTime}"
                                temp_name.text = data?.name
                                remark_tv.text = data?.remark
                                useNumber_tv.text = "使用次数：${data?.useNumber}"
                                //是否收藏(0: 否  1: 是)
                                isCollection = data?.isCollection!!
                                // 0 shows the outline icon. 1, or any other value, shows the
                                // filled icon, matching how the click handler reads isCollection.
                                when (data?.isCollection) {
                                    0 -> {
                                        setRightImageBackground(R.mipmap.icon_shou_cang)
                                    }
                                    else -> setRightImageBackground(R.mipmap.icon_shou_cang1)
                                }
                            }
                            else -> toast(response?.message)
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
     * No loading indicator is shown here. A success is ignored, and only failures or non-zero
     * codes show a toast.
     */
    fun addTemplateUseNum() {
        val params = App.app?.params_2
        params?.put("templateId", id!!)
        HttpRequst.getInstall()
                .go(HttpUrl.addTemplateUseNum, params, Method.POST, object : HttpResponse<StickerModel>() {
                    override fun onResponse(response: StickerModel?) {
                        super.onResponse(response)
                        when (response?.code?.toInt()) {
                            0 -> {
                            }
                            else -> toast(response?.message)
                        }
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                    }
                })
    }
}
