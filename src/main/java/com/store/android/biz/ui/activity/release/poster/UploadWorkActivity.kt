/*
 * Lets the user pick one video, preview a frame of it, name it, choose one of two show types, and
 * upload it with live progress. The picker is launched with request code 321, and onActivityResult
 * stores the first returned path in video and loads a frame into iv_meterial_v. The upload button
 * checks the video and the name, then uploadVideo sends the file with name and showType to
 * HttpUrl.uploadAdvert. On success it opens SubmitResultActivity and finishes this screen.
 */
package com.store.android.biz.ui.activity.release.poster

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.UploadFileModel
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse

import java.security.MessageDigest

import kotlinx.android.synthetic.main.activity_upload_work.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class UploadWorkActivity : BaseActivity() {

    /**
     * Path of the chosen video. It stays empty until a selection returns, is checked before upload
     * and is passed as the file to send.
     */
    var video: String = ""

    override fun init(savedInstanceState: Bundle?) {

        fl_meterial_add.onClick {
            // Request code 321 must match the check in onActivityResult, or the chosen video is
            // ignored.
            BaseUtil.SelectVideo(this, 321)
        }
        upload_image_v.onClick {
            // The video is checked before the name, and each failed check shows a toast and
            // returns without uploading.
            if (video.isNullOrEmpty()) {
                toast("作品不能为空")
                return@onClick
            }
            if (video_name.text.toString().isEmpty()) {
                toast("作品名称不能为空")
                return@onClick
            }
            uploadVideo()
        }
        // The two show-type views act as a radio pair, so selecting one clears the other.
        tv_show_type_0.onClick {
            tv_show_type_0.isSelected = true
            tv_show_type_1.isSelected = false
        }
        tv_show_type_1.onClick {
            tv_show_type_0.isSelected = false
            tv_show_type_1.isSelected = true
        }
        // Preselects the first type so that exactly one type is selected from the start.
        tv_show_type_0.performClick()
    }

    override fun setParams() {

        title = "上传作品"
        ContentLayoutId = R.layout.activity_upload_work
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only the first entry of selectItems is used, as both the upload path and the preview
            // source.
            if (requestCode == 321 && data != null) {
                val models = data.getStringArrayListExtra("selectItems")
                iv_meterial_v.visibility = View.VISIBLE
                video = models!![0]
                loadVideoScreenshot(models[0], 2)
            }
        }
    }

    /**
     * Glide decodes one frame at frameTimeMicros, and OPTION_CLOSEST asks for the closest frame
     * rather than a nearby sync frame.
     */
    fun loadVideoScreenshot(uri: String?, frameTimeMicros: Long) {
        val requestOptions: RequestOptions = RequestOptions.frameOf(frameTimeMicros)
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
        // Returns the bitmap unchanged, but adds the package name and a fixed tag to the disk
        // cache key.
        requestOptions.transform(object : BitmapTransformation() {
            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                messageDigest.update((packageName + "RotateTransform").toByteArray(charset("utf-8")))
            }

            override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                return toTransform
            }
        })
        Glide.with(this)
                .load(uri)
                .apply(requestOptions)
                .into(iv_meterial_v)
    }


    fun uploadVideo() {
        showLoading()
        // The fields are written into the object held by App.app. If App.app is null, nothing is
        // set and null is sent.
        val param = App.app?.params_2
        param?.put("name", video_name.text.toString())
        // If tv_show_type_0 is selected, showType is 1; if tv_show_type_1 is selected, it is 0.
        param?.put("showType", if (tv_show_type_0.isSelected) 1 else 0)
        val httpRequest = HttpRequst.getInstall();
        httpRequest.upload(HttpUrl.uploadAdvert, video, param, object : HttpResponse<UploadFileModel>() {

            override fun onResponse(response: UploadFileModel?) {
                super.onResponse(response)
                // Only code 0 counts as success. Any other code, or a null response, shows the
                // message, or an empty toast if it is null.
                if (response?.code == 0) {
                    startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.UPLOAD_VIDWEO_REVIEW)
                    finish()
                } else {
                    toast(response?.message.orEmpty())
                }
                cancelLoading()
            }

            override fun onError(ex: Exception, parse: String) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }

            override fun onScheduleSuccess(bytesRead: Long, contentLength: Long, done: Boolean) {
                super.onScheduleSuccess(bytesRead, contentLength, done)
                // Whole-number percentage from integer division, so 512 of 2048 bytes gives 25.
                val progress = (bytesRead * 100 / contentLength).toInt()
                Logger.e("上传中=====" + progress + "%")
                // The loading text is changed on the UI thread, whatever thread reports the
                // progress.
                runOnUiThread({
                    showLoading("上传资源" + progress + "%")
                })
            }

        })
    }

}
