/*
 * Shows the user's invite card, with a QR image, invite code, name and portrait, and lets the user
 * share it, copy the code or save the card as an image. On start, share() requests the share
 * endpoint, keeps the returned QrModel and fills the views from it. The share and copy buttons
 * read that stored model, so they do nothing until the request has succeeded. Saving works from
 * the rendered layout instead. Sharing builds a ShareInfo whose register link carries the invite
 * code and a role type, and the share SDK also gets this activity's results and its destruction.
 */
package com.store.android.biz.ui.activity.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.ShareDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.QrModel
import com.store.android.biz.model.ShareInfo
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.umeng.socialize.UMShareAPI
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.StorageUtil
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.url.BaseUrl
import core.library.com.widget.sticker.utils.StickerUtils
import kotlinx.android.synthetic.main.activity_mine_qr.*
import org.jetbrains.anko.onClick
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * 名片/二维码页面
 */
class MineQrActivity : BaseActivity() {
    /**
     * Stays null until share() gets a response with code 0, and both the share and copy handlers
     * check it before acting.
     */
    var qrModel: QrModel? = null

    override fun init(savedInstanceState: Bundle?) {
        share()
        share_btn.onClick {
            if (qrModel != null) {
                ShareDialog(this, packageShareInfo()).show()
            }
        }
        invite_code_tv.onClick {
            if (qrModel?.inviteCode != null) {
                BaseUtil.copyToClipboard(this@MineQrActivity, qrModel?.inviteCode.toString())
                toast("邀请码复制成功")
            }
        }
        save_btn.onClick { saveImage() }
    }

    private fun packageShareInfo(): ShareInfo {
        var roletype = getRole(false)
        // The shop page type maps to 2, and any other role, including null, maps to 0. The number
        // is sent as the roletype parameter of the register link.
        roletype = if (roletype != null && roletype == IntentParams.BUNDLE_PAGE_TYPE_SHOP) 2 else 0
        // The fields are title, link, icon bitmap and description; a null name still concatenates,
        // as the text "null".
        return ShareInfo(
            qrModel?.name.toString() + "邀您加入屏宣",
            BaseUrl.getH5BaseUrl(HttpUrl.isDebug)
                    + "/newstack/#/register?recommender="
                    + qrModel?.inviteCode
                    + "&roletype=" + roletype,
            null,
            BitmapFactory.decodeResource(resources, R.mipmap.icon_desktop),
            "快来和" + qrModel?.name + "一起合作共赢、共建共享属于你自己数字获利平台。",
            null,
            null,
            false
        )
    }

    override fun setParams() {
        title = "邀请客户"
        ContentLayoutId = R.layout.activity_mine_qr
    }

    fun saveImage() {
        val bitmap = all_layout.createBitmap()
        val file = StorageUtil.getScreenshoturl(this)
        // file!! throws if the screenshot directory lookup returns null; the image is always
        // written under the fixed name shar.jpg in that directory.
        val filePath = file!!.absolutePath + File.separator + "shar.jpg"
        val f = File(filePath)
        // The check is on the file, but mkdirs creates the parent directory, and it returns false
        // without error when that directory already exists.
        if (!f.exists()) {
            file.absolutePath.let { File(it).mkdirs() }
        }
        // The callback shows the toast, asks the system gallery to scan the saved path and then
        // recycles the bitmap, so the bitmap is unusable once the callback has run.
        StickerUtils.saveImageToGallery(File(filePath), bitmap) { result, url ->
            toast("保存成功")
            StickerUtils.notifySystemGallery(this, File(url))
            bitmap.recycle()
        }
    }

    override fun MerchantMethod(type: Int) {
        super.MerchantMethod(type)
    }

    override fun AgentMethod(type: Int) {
        super.AgentMethod(type)
    }

    /*
      *获取二维码
       */
    fun share() {
        // Both onError and onResponse call cancelLoading, so the indicator closes on every
        // outcome.
        showLoading()
        HttpRequst.getInstall().go(
            HttpUrl.share,
            App.app?.params_2,
            object : HttpResponse<BaseEntityModel<QrModel>?>() {
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }

                override fun onResponse(response: BaseEntityModel<QrModel>?) {
                    super.onResponse(response)
                    // A null response also lands here, because null != 0; qrModel then stays null
                    // and the buttons stay inert.
                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        qrModel = response?.data
                        GlideLoaderUtils.loadImage(this@MineQrActivity, qr_img, response?.data?.qrCode)
                        invite_code_tv.text = "邀请码：" + response?.data?.inviteCode
                        name_v.text = response?.data?.name
                        GlideLoaderUtils.loadRoundCornerImage(this@MineQrActivity, herad_image_v, response?.data?.portrait)
                    }
                    cancelLoading()
                }
            })
    }

    /**
     * 保存图片到本地
     */
    fun savePicture(bm: Bitmap?, fileName: String) {
        if (bm == null) {
            toast("图片保存失败")
            return
        }
        // Writes to a fixed test folder on external storage, not to the screenshot directory that
        // saveImage uses.
        val foldPath = Environment.getExternalStorageDirectory().absolutePath + "/test"
        val dirs = File(foldPath)
        if (!dirs.exists()) {
            dirs.mkdirs()
        }
        val f = File(dirs, fileName)
        try {
            if (!f.exists()) {
                f.createNewFile()
            }
            val fOut = FileOutputStream(f)
            val out = BufferedOutputStream(fOut)
            try {
                // The image is written as JPEG at quality 90, and out.close in finally releases
                // the stream even when compress or flush throws.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
            } finally {
                out.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            toast("图片保存失败")
            return
        }
        toast("保存成功")
    }

    //在要获取回调的Activity或Fragment中的onActivityResult方法中调用
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to the share SDK after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the share SDK's release for this activity once it is destroyed.
        UMShareAPI.get(this).release()
    }
}
