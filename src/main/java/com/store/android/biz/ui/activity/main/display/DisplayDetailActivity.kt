/*
 * Shows one demo item taken from the intent: its title, its HTML content and its video, with the
 * cover image as the player thumbnail. init relies on displayBean, which setParams reads from the
 * intent. The share icon builds a ShareInfo from the bean and the cached login model and opens a
 * ShareDialog. The other button opens the device chooser with the bean. Player and share SDK
 * resources are released in onDestroy, and activity results are forwarded to the share SDK.
 */
package com.store.android.biz.ui.activity.main.display

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import com.store.android.biz.R
import com.store.android.biz.dialog.ShareDialog
import com.store.android.biz.model.DisplayBean
import com.store.android.biz.model.ShareInfo
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.widget.StandardVideoController
import com.umeng.socialize.UMShareAPI

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.ImmersionUtils.StatusBarCompat
import core.library.com.base.BaseActivity
import core.library.com.model.IndustryModel
import core.library.com.widget.player.PlayerConfig

import kotlinx.android.synthetic.main.activity_dispaly_detils.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class DisplayDetailActivity : BaseActivity() {
    /**
     * Null when the extra is missing; bindData then shows nothing and the share click does
     * nothing.
     */
    var displayBean: DisplayBean? = null
    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_share_black)
        initListener()
        bindData()
    }

    override fun setParams() {
        // The extra key is the companion constant "dispaly", so callers must use BUNDLE_DISPLAY
        // rather than retyping the word.
        displayBean = intent.getSerializableExtra(BUNDLE_DISPLAY) as DisplayBean?
        fitSystemWindows = false
        title = "演示中心"
        ContentLayoutId = R.layout.activity_dispaly_detils
    }

    private fun bindData() {
        displayBean?.let {
            tv_display_title.text = it.title
            // On API 24 and later the flagged fromHtml overload is used, and older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tv_display_content.text = Html.fromHtml(it.content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tv_display_content.text = Html.fromHtml(it.content)
            }
            // Both URLs must be non-null here, because a missing one throws before the player is
            // set up.
            var videoUrl = it.videoUrl!!
            var coverUrl = it.coverUrl!!
            playVideo(videoUrl, coverUrl)
        }
    }

    private fun initListener() {
        baseright_image.onClick {
            if (displayBean != null) {
                var info = packageShareInfo()
                ShareDialog(this, info).show()
            }
        }
        tv_toufang.onClick {
            // Passes the bean under the key "materail"; a null displayBean throws here.
            startActivity<DisplayDeviceChooseActivity>("materail" to displayBean!!)
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The status bar is recoloured to statusBarBgColor only when the new orientation is not
        // landscape.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarCompat.setStatusBarColor(this, statusBarBgColor)
        }
    }

    /**
     * 播放视频
     */
    fun playVideo(urlmp4: String, cover: String) {
        var controller = StandardVideoController(this)
        GlideLoaderUtils.loadImage(this, controller.thumb, cover)
        // Caching and MediaCodec decoding are set in the player config before the controller and
        // URL are attached.
        ijk_video_view?.setPlayerConfig(PlayerConfig.Builder()
                .enableCache()
                .enableMediaCodec()
                .build())
        controller.visibility = View.VISIBLE
        ijk_video_view?.setScreenScale(0)
        ijk_video_view?.setVideoController(controller)
        ijk_video_view?.setUrl(urlmp4)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the video player and the share SDK's hold on this activity.
        ijk_video_view.release()
        UMShareAPI.get(this).release()
    }

    companion object {
        const val BUNDLE_DISPLAY = "dispaly"
    }


    private fun packageShareInfo(): ShareInfo {
        // The message uses the cached login name, or an empty name when it is null, giving just
        // "@你，快来看看吧".
        val model = Cacher.get<IndustryModel>(IntentParams.LOGIN_MODEL_DATA_KEY, null)

        return ShareInfo(
                this@DisplayDetailActivity?.displayBean?.title,
                com.store.android.biz.utils.UmengConfig.display_url + this@DisplayDetailActivity?.displayBean?.id,
                this@DisplayDetailActivity?.displayBean?.coverUrl,
                null,
                (model.name ?: "") + "@你，快来看看吧",
                null,
                null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The share SDK receives the results of the share screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
