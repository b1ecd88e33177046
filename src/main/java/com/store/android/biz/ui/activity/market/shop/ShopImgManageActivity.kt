/*
 * Edits a shop's cover picture and a gallery of up to five pictures, then saves them. The
 * MarketModel passed in the intent fills the cover view and the image picker view. The cover
 * controls open a camera-or-gallery chooser, and its result comes back through onActivityResult,
 * which forwards any other pick results to the picker view. On confirm, the cover and gallery
 * paths are queued in uploadImages and uploaded one at a time by uploadImage. The resulting URLs
 * are collected in order in path and finally posted by businessUnion_save, which closes the screen
 * and broadcasts a market-update event on success.
 */
package com.store.android.biz.ui.activity.market.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.MarketModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_shop_img_manage.*

import org.greenrobot.eventbus.EventBus

class ShopImgManageActivity : BaseActivity() {
    /**
     * Set from the intent in setParams; bindData does nothing while it is null.
     */
    var marketModel: MarketModel? = null
    var selectImage = arrayListOf<String>()
    var coverPath: String? = null
    /**
     * Uploaded URLs in upload order, so index 0 is the cover and the rest are gallery images.
     */
    var path = arrayListOf<String>()
    /**
     * Queue of local paths still to send; uploadImage consumes it from the front.
     */
    var uploadImages = arrayListOf<String>() //上传列表

    override fun init(savedInstanceState: Bundle?) {
        this.setTitle("形象相册")
        initListener()
        bindData()
    }

    private fun initImageview() {
        // The last argument is true only when five images already exist, matching the five-image
        // limit set on the next line.
        select_image.setMode(17, selectImage, R.layout.item_add_img, selectImage.size == 5)
        select_image.setSelectImgMaxCount(5)
    }

    fun bindData() {
        val bean = marketModel ?: return
        bean.imgUrl.also {
            if (!it.isNullOrEmpty()) {
                selectImage.clear()
                // imgUrl is a comma-separated list, e.g. "a.jpg,b.jpg" gives two entries; a value
                // without a comma is taken as one image.
                if (it.contains(",")) {
                    selectImage.addAll(it.split(","))
                } else selectImage.add(it!!)
            }
        }
        initImageview()

        coverPath = bean.coverImg
        bindCover(bean.coverImg)
    }

    fun bindCover(cover_img: String?) {
        if (!cover_img.isNullOrEmpty()) {
            GlideLoaderUtils.loadImage(this.baseContext, iv_cover, cover_img)
            tv_add_cover.visibility = View.GONE
        } else {
            tv_add_cover.visibility = View.VISIBLE
        }
    }

    override fun setParams() {
        // The cast yields null when the extra is missing, which bindData then treats as nothing to
        // show.
        marketModel = intent.getSerializableExtra(BUNDLE_MARKET_INFO) as MarketModel?
        this.ContentLayoutId = R.layout.activity_shop_img_manage
    }

    fun initListener() {
        doClick(fl_change).subscribe {
            BaseUtil.showSelectCameraOrPickerDialog(this, REQUEST_CODE_COVER)
        }
        doClick(tv_change).subscribe {
            BaseUtil.showSelectCameraOrPickerDialog(this, REQUEST_CODE_COVER)
        }
        doClick(btn_sure).subscribe {
            if (coverPath.isNullOrEmpty()) {
                toast("请选择店铺封面")
                return@subscribe
            }
            if (selectImage.isNullOrEmpty()) {
                toast("请选择店铺图片")
                return@subscribe
            }
            // The picker view holds the gallery as currently edited on this screen, so its paths
            // replace the list before uploading.
            selectImage = select_image.selectFilePath as ArrayList<String>

            uploadImages.clear()
            path.clear()
            // The cover goes first so businessUnion_save can read it from path[0]; coverPath is
            // non-null here because of the check above.
            uploadImages.add(coverPath!!)
            uploadImages.addAll(selectImage)

            uploadImage()
        }
    }


    companion object {
        const val REQUEST_CODE_COVER = 1006
        const val BUNDLE_MARKET_INFO = "market_info"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored; any OK result that is not a cover pick with data is handed
        // to the picker view.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_COVER && data != null) {
                val list = data.getStringArrayListExtra("selectItems")
                // Only the first selected item becomes the cover; the new local path is shown at
                // once and is uploaded only on confirm.
                coverPath = list?.get(0)
                bindCover(coverPath)
            } else select_image.onActivitySelectPicResult(requestCode, resultCode, data)
        }
    }

    /**
     * Uploads sequentially by recursion: each success appends the URL to path, drops the head of
     * the queue and calls itself again. For example, a cover plus two images make three uploads
     * and then the save. Once the queue is empty, the save request is sent.
     */
    fun uploadImage() {
        showLoading()
        if (uploadImages.size == 0) {
            businessUnion_save()
            return
        }
        BaseUtil.uploadFile(uploadImages[0], object : BaseUtil.UploadStatus {
            override fun Uploadsuccess(url: String) {
                path.add(url)
                uploadImages.removeAt(0)
                uploadImage()

            }
        })
    }

    fun businessUnion_save() {
        val params = App.app?.params_2!!
        params["coverImg"] = path[0] //店图封面
        // Takes everything after the cover; e.g. [c, u1, u2] gives [u1, u2], which toString turns
        // into "[u1, u2]" and the replaces reduce to "u1,u2".
        var images = path.subList(1, path.size)
        params["images"] = images.toString().replace("[", "").replace("]", "")
            .replace(" ", "").trim() //店铺图片
        HttpRequst.getInstall().go(
            HttpUrl.market_img_upd,
            params,
            Method.POST,
            object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    if (response?.code == 0) {
                        // The lists are emptied before finishing, and the posted event lets
                        // screens holding market data reload it.
                        path.clear()
                        uploadImages.clear()
                        finish()
                        EventBus.getDefault().post(
                            MessageUtils.getInstance(
                                EventBusTag.MARKET_UPDATE_REDRESH_key,
                                ""
                            )
                        )
                    } else {
                        toast(response?.message)
                    }
                    cancelLoading()
                }

                override fun onError(ex: Exception?, jsonStr: String?) {
                    super.onError(ex, jsonStr)
                    toast(jsonStr)
                    cancelLoading()
                }
            })
    }
}
