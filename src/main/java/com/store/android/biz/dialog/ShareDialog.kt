/*
 * Shows a bottom sheet of share targets and sends the current ShareInfo to the chosen platform
 * through the Umeng ShareAction API. Each platform button first writes its SHARE_MEDIA into
 * info.shareMedia, then calls share(), then closes the dialog. share() checks that the platform's
 * app package is installed, builds a thumbnail, and sends either a mini-program card or a web
 * link. umShareListener reports the result as a toast.
 */
package com.store.android.biz.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.store.android.biz.R
import com.store.android.biz.model.ShareInfo
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.UmengConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

/**
 * The caller's ShareInfo is changed in place, so after a click it keeps the last chosen platform
 * in shareMedia.
 */
class ShareDialog(var activity: Activity, var info: ShareInfo) : BaseDialog(activity) {
    override fun getDialogCofin(): DialogConfig {
        // Docks at the bottom at full width, dims the screen behind to 0.5, and can be closed by
        // back or by touching outside.
        return DialogConfig.Builder().canceledOnTouchOutside().cancelable().gravity(Gravity.BOTTOM).widthIsFull().showSysTransparency(0.5f).build()
    }

    override fun setContentId(): Int {
        return R.layout.activity_share_dialog
    }

    override fun initView(contentView: View) {
        val tvWxCircle = findViewById<TextView>(R.id.tv_wx_circle)
        // Mini-program shares hide the moments entry; its click handler below is still attached
        // but cannot be reached while hidden.
        tvWxCircle.visibility = if (info.isMiniProgram) View.GONE else View.VISIBLE
        // shareMedia must be set before share(), because share() picks the package check and
        // target from it; dismiss() runs even when share() returns early.
        findViewById<TextView>(R.id.tv_wx).onClick {
            info.shareMedia = SHARE_MEDIA.WEIXIN
            share()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_qq).onClick {
            info.shareMedia = SHARE_MEDIA.QQ
            share()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_wx_circle).onClick {
            info.shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE
            share()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_qq_zone).onClick {
            info.shareMedia = SHARE_MEDIA.QZONE
            share()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_weibo).onClick {
            info.shareMedia = SHARE_MEDIA.SINA
            share()
            dismiss()
        }
        // Copy bypasses share() and the install check, copying tagetUrl only.
        findViewById<TextView>(R.id.tv_copy).onClick {
            BaseUtil.copyToClipboard(context, info.tagetUrl)
            activity.toast("链接复制成功")
            dismiss()
        }

        // The report entry only closes the dialog.
        findViewById<TextView>(R.id.tv_report).onClick {
            dismiss()
        }
        findViewById<ImageView>(R.id.finish_v).onClick {
            dismiss()
        }
    }

    /**
     * Passed to every ShareAction; each outcome becomes a short toast on the dialog's context,
     * while onStart does nothing.
     */
    var umShareListener: UMShareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show()
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }
    }

    private fun share() {
        // Only share when the app for the chosen platform is installed
        val available = when (info.shareMedia) {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                BaseUtil.isAvailible(context, "com.tencent.mm")
            }
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
                BaseUtil.isAvailible(context, "com.tencent.mobileqq")
            }
            SHARE_MEDIA.SINA -> {
                BaseUtil.isAvailible(context, "com.sina.weibo")
            }
            else -> {
                false
            }
        }
        if (!available) {
            activity.toast("未检测到相关分享平台应用信息，请先安装后再分享！")
            return
        }
        // An in-memory image wins; imgUrl is used only when image is null.
        val image = if (info.image == null) UMImage(context, info.imgUrl) else UMImage(context, info.image)
        // For mini-programs, tagetUrl becomes the page path, and the card is built from
        // UmengConfig's default URL and origin ID.
        if (info.isMiniProgram) {
            val min = UMMin(UmengConfig.WEIXIN_MIMI_DEFAULT_URL)
            min.setThumb(image)
            min.title = info.title
            min.description = info.content
            min.path = info.tagetUrl
            min.userName = UmengConfig.WEIXIN_MIMI_ORIGIN_ID
            ShareAction(activity).setPlatform(info.shareMedia).setCallback(umShareListener).withMedia(min).share()
        } else {
            // Otherwise tagetUrl is shared as a web link with the same title, description and
            // thumbnail.
            val web = UMWeb(info.tagetUrl)
            web.title = info.title
            web.description = info.content
            web.setThumb(image)
            ShareAction(activity).setPlatform(info.shareMedia).setCallback(umShareListener).withMedia(web).share()
        }
    }
}
