/*
 * Runs a full-screen poster editor: it fetches a template or an existing ad from the server,
 * rebuilds its layers on a sticker canvas, lets the user edit them, and posts the result back.
 * Loading starts once the side panel has been measured. setCanveSize then fixes a 16:9 canvas and
 * the Scale_down ratio, and StartRendering adds the objects one at a time through setAddView, each
 * finished layer advancing dataIndex from a callback. Saving walks the stickers through
 * uploadImage, which uploads local files one by one using stickerIndex, then saves a screenshot as
 * the cover and calls submitData to serialize every layer. isedit and templateId, read from the
 * intent, pick the endpoints and parameter keys for both load and save.
 */
package com.store.android.biz.ui.activity.release

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.store.android.biz.app.App
import com.store.android.biz.dialog.AnimationDialog
import com.store.android.biz.dialog.ColorSelectDialog
import com.store.android.biz.dialog.FontStyleDialog
import com.store.android.biz.dialog.TemplateExitDialog
import com.store.android.biz.dialog.TemplatePicDialog
import com.store.android.biz.dialog.TemplateSubmitDialog
import com.store.android.biz.model.StickerContentModel
import com.store.android.biz.model.StickerModel
import com.store.android.biz.ui.activity.MainActivity
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.ui.activity.release.poster.AdMaterialActivity
import com.store.android.biz.ui.activity.release.poster.MaterialActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.StorageUtil
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.base.BaseDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.widget.imagepicker.utils.Utils
import core.library.com.widget.player.PlayerConfig
import core.library.com.widget.player.ui.StandardVideoController
import core.library.com.widget.sticker.dialog.TextInputDialog
import core.library.com.widget.sticker.ecent.DeleteIconEvent
import core.library.com.widget.sticker.ecent.RotateIconEvent
import core.library.com.widget.sticker.ecent.Sticker
import core.library.com.widget.sticker.ecent.ZoomIconEvent
import core.library.com.widget.sticker.inteface.AddTextWatcher
import core.library.com.widget.sticker.inteface.OnStickerOperation
import core.library.com.widget.sticker.stickerhelp.BitmapStickerIcon
import core.library.com.widget.sticker.stickerhelp.DrawableGifSticker
import core.library.com.widget.sticker.stickerhelp.DrawableSticker
import core.library.com.widget.sticker.stickerhelp.TextSticker
import core.library.com.widget.sticker.utils.GliderDrawableUtil

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_poster_editor.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

import me.jessyan.autosize.internal.CancelAdapt

import pl.droidsonroids.gif.GifDrawable

import com.store.android.biz.R

/**
 * CancelAdapt is the AutoSize library's marker for leaving an activity out of its screen
 * adaptation, so the canvas sizes below are computed from raw screen pixels.
 */
class PosterEditorActivity : BaseActivity(), CancelAdapt {
    companion object {
        /**
         * Intent extra key. When it is true, the screen loads an existing ad from
         * advertInfo_details and sends templateId under the key "id" instead of "templateId", both
         * on load and on save.
         */
        const val IS_EDITEXT_AD = "IS_EDITEXT_AD"
    }

    /**
     * Ratio of the on-screen canvas width to the template's sketch width, set in setCanveSize.
     * Every loaded centre, width and height is multiplied by it, so with a ratio of 1.48 a centre
     * of 500 lands at 740.
     */
    var Scale_down = 0f

    /**
     * 画布的宽度
     */
    var sufwidth = 0f
    /**
     * Canvas height, always nine sixteenths of sufwidth.
     */
    var sufheight = 0f
    /**
     * Id read from the intent, -1 when the extra is missing.
     */
    var templateId = 0
    /**
     * The template's video object. It is played in ijk_video_view rather than added as a sticker,
     * so it is kept here and put first in the saved object list by submitData.
     */
    var video: StickerContentModel.StickerObject? = null
    /**
     * Pixels taken off the canvas width in setCanveSize and added back to the width given to
     * TemplatePicDialog.
     */
    var operatemarger = 40
    var stickerContentModel = StickerContentModel()
    var isedit: Boolean = false
    /**
     * Position in the template's object list used by StartRendering. It is only ever incremented,
     * so a template renders once per activity.
     */
    var dataIndex = 0

    /**
     * Template name from the server response. It is used as the cover file name and offered in
     * TemplateSubmitDialog.
     */
    var name = ""

    /**
     * requestWindowFeature only works before content is set, so this hook has to run before
     * BaseActivity inflates ContentLayoutId.
     */
    override fun setParams() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        hideTopView = true
        templateId = intent.getIntExtra(IntentParams.BASE_ID_KEY, -1)
        isedit = intent.getBooleanExtra(IS_EDITEXT_AD, false)
        statusBarBgColor = Color.TRANSPARENT
        ContentLayoutId = R.layout.activity_poster_editor
    }

    /**
     * setParent must run first: it installs the sticker icons and registers the layout listener
     * that starts loading the template.
     */
    override fun init(savedInstanceState: Bundle?) {
        setParent()
        initlister()
    }

    private fun initlister() {
        success_view.onClick {
            TemplateSubmitDialog.getInstance(
                this,
                name,
                object : TemplateSubmitDialog.onSetOnditSaveSuccess {
                    override fun SetOnditSaveSuccess(dialog: BaseDialog, type: Int, teamName: String?) {
                        // The cover goes to <name>.jpg in the screenshot directory. The directory
                        // is created when that file is missing, then uploadImage starts the upload
                        // chain from the current stickerIndex.
                        showLoading("保存模板中")
                        val screenshoturl = StorageUtil.getScreenshoturl(this@PosterEditorActivity)
                        val path = screenshoturl.absolutePath + File.separator + name + ".jpg"
                        if (!File(path).exists()) {
                            File(screenshoturl.absolutePath).mkdirs()
                        }
                        uploadImage(path, teamName, type, dialog)
                    }
                }).show()
        }

        up_view.onClick {
            sticker_view.MoveLayerUp()
        }
        down_view.onClick {
            sticker_view.MoveLayerDown()
        }

        back_finsh.onClick {
            TemplateExitDialog.getInstance(this).show()

        }
        edit_view.onClick {
            // The panel holding this button is only made visible for text stickers by
            // StickerOperation, so the current sticker is expected to be a TextSticker here.
            val currentSticker = sticker_view.getCurrentSticker() as TextSticker
            showInputDialog(currentSticker.text!!)
        }
        delted_view.onClick {
            Logger.e("dangle 删除")
            sticker_view.removeCurrentSticker()
        }
        pic_activity.onClick {
            // Request code 123 is handled in onActivityResult, which reads the picked paths from
            // "selectItems".
            BaseUtil.openPicker(this@PosterEditorActivity, 123, true)
        }
        add_textview.onClick {
            // A new text layer starts with the placeholder text, which showInputDialog clears when
            // editing begins.
            val obj = StickerContentModel.StickerObject()
            obj.text = "双击编辑文字"
            AddTextView(obj)
        }
        color_picker.onClick {
            showColorPicker()
        }

        material_view.onClick {
            // Request code 321 is handled in onActivityResult, which reads the chosen material
            // from the "url" extra.
            startActivityForResult(
                Intent(this@PosterEditorActivity, MaterialActivity::class.java),
                321
            )
        }
        font_style_v.onClick {
            // Font styling only applies to text layers; for any other selection the click does
            // nothing.
            if (sticker_view.getCurrentSticker() is TextSticker) {
                FontStyleDialog.getInstance(this, (sticker_view.getCurrentSticker() as TextSticker),
                    object : FontStyleDialog.OnFontStyleCallBack {
                        override fun onFontBlack(url: String?, path: String?) {
                            Logger.e("=======path$path ======url$url")
                            setTextFontStyle(path, url)
                        }
                    }).show()
            }
        }

        animation_tv.onClick {
            if (sticker_view.getCurrentSticker() == null) {
                toast("没有选中图层")
                return@onClick
            }
            AnimationDialog.getInstance(
                this,
                sticker_view.getCurrentSticker()!!
            ).show()
        }
        view_tc_tv.onClick {
            // TemplatePicDialog reads a static width, so it is set before the dialog is built. For
            // a 1480 px canvas this gives 1480 + 40 = 1520.
            TemplatePicDialog.width = sufwidth.toInt() + operatemarger
            TemplatePicDialog(
                this,
                sticker_view.getStickers() as ArrayList<Sticker>,
                sticker_view
            ).show()
        }
        sticker_view.setOnStickerOperationListener(StickerOperation)


    }

    /**
     * Applies a downloaded font. resource is the local font file and url its remote address; url
     * is stored on the sticker so that submitData saves it, and AddTextView or replayTextView can
     * download the font again. Nothing happens when the path is null or empty, or when the
     * selection is not text.
     */
    fun setTextFontStyle(resource: String?, url: String?) {
        if (
            !resource.isNullOrEmpty()  && sticker_view.getCurrentSticker() is TextSticker) {
            val typeface = Typeface.createFromFile(resource)
            (sticker_view.getCurrentSticker() as TextSticker).setTypeface(typeface)
            (sticker_view.getCurrentSticker() as TextSticker).url = url

        }
    }

    /**
     * 上传图片到新地址中
     */
    fun uploadImage(path: String, tempName: String?, type: Int, dialog: BaseDialog) {
        // Recursive upload walk over the stickers, one per call, advancing stickerIndex from the
        // upload callbacks. For three stickers with a local path, a remote url and no url, it
        // uploads the first, skips the other two, then at index 3 equal to the size it saves the
        // cover.
        if (sticker_view.getStickers().size == stickerIndex) {
            // Once every sticker is processed, the canvas is saved to path and that file is
            // uploaded as the cover. Its remote url is passed to submitData. stickerIndex goes
            // back to 0 on both outcomes, so a later save starts from the first sticker.
            sticker_view.save(File(path)) { success, url ->
                if (success) {

                    BaseUtil.uploadFile(url, object : BaseUtil.UploadStatus {
                        override fun Uploadsuccess(url: String) {
                            stickerIndex = 0
                            submitData(tempName!!, url, type, dialog)
                        }
                    })
                } else {
                    stickerIndex = 0
                    cancelLoading()
                }
            }
        } else {
            val sticker: Sticker = sticker_view.getStickers()[stickerIndex]
            if (!sticker.url.isNullOrEmpty()) {

                // A url that does not start with http is treated as a local file. It is uploaded,
                // and sticker.url is replaced with the returned address before moving on, so the
                // serialized content refers to remote files.
                if (!sticker.url.startsWith("http")) {

                    BaseUtil.uploadFile(sticker.url, object : BaseUtil.UploadStatus {
                        override fun Uploadsuccess(url: String) {
                            sticker.url = url
                            stickerIndex++
                            uploadImage(path, tempName, type, dialog)
                        }
                    })

                } else {
                    stickerIndex++
                    uploadImage(path, tempName, type, dialog)
                }
            } else {
                // Stickers without a url, such as text with the default font, need no upload and
                // are skipped.
                stickerIndex++
                uploadImage(path, tempName, type, dialog)
            }
        }
    }

    /**
     * Cursor for uploadImage. It must be 0 when a save starts.
     */
    var stickerIndex = 0

    /**
     * The background video is paused while the activity is hidden and restarted with retry on
     * resume.
     */
    override fun onStop() {
        super.onStop()
        ijk_video_view.pause()

    }

    override fun onResume() {
        super.onResume()
        ijk_video_view.retry()
    }

    /**
     * Shows the text edit panel only while a text sticker is selected, and opens the input dialog
     * on a double tap of a text sticker.
     */
    var StickerOperation: OnStickerOperation = object : OnStickerOperation {
        override fun onStickerClicked(sticker: Sticker) {
            if (sticker is TextSticker) {
                textview_edit.visibility = View.VISIBLE
            } else {
                textview_edit.visibility = View.GONE

            }

        }

        override fun onStickerDoubleTapped(sticker: Sticker) {
            if (sticker is TextSticker) {
                val currentSticker = sticker
                showInputDialog(currentSticker.text!!)
            }

        }

        override fun onNothingSelectedSticker() {
            textview_edit.visibility = View.GONE
        }

    }

    /**
     * Configures the sticker canvas and defers the server request until layout has happened.
     */
    fun setParent() {
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_stater_del),
            0
        )
        deleteIcon.setIconEvent(DeleteIconEvent())
        val rotateIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_xuan_zhuan),
            1
        )
        rotateIcon.setIconEvent(RotateIconEvent())
        val zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_suo_fang),
            3
        )
        zoomIcon.setIconEvent(ZoomIconEvent())

        sticker_view.setIcons(listOf(deleteIcon, rotateIcon, zoomIcon))
        sticker_view.setBackgroundColor(Color.BLACK)
        sticker_view.setLocked(false)
        sticker_view.setConstrained(true)
        // Global layout callbacks fire on every layout pass. This flag makes getServer run only on
        // the first pass, when operate_two already has the measured width that setCanveSize needs.
        var templateNotRequested = true

        // Load the template once, after the first layout pass has measured the side panel
        operate_two.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (templateNotRequested) {
                    getServer()
                    templateNotRequested = false
                }
            }
        })
    }


    /**
     * Fits the canvas between two side panels of operate_two's width, minus operatemarger. With a
     * 1920 px screen and a 200 px panel: 1920 - 400 - 40 = 1480 wide, 1480 / 16 * 9 = 832.5 high.
     */
    fun setCanveSize(widht: Float, height: Float) {
        val screenSize = Utils.getScreenSize(this)
        Logger.e(
            "屏幕的宽" + screenSize[0] +
                    "屏幕的高" + screenSize[1] +
                    "左边的宽" + operate_two.measuredWidth +
                    "左边的高" + operate_two.measuredHeight
        )
        Logger.e("剩下布局" + (screenSize[0] - operate_two.measuredWidth * 2) + "当前的高:" + screenSize[1])
        sufwidth = (screenSize[0] - operate_two.measuredWidth * 2 - operatemarger).toFloat()
        sufheight = (sufwidth / 16 * 9).toFloat()

        Logger.e("算出画布的大小sufwidth：" + sufwidth + "算出画布的高sufheight:" + sufheight)

        // Scale factor for all loaded geometry. A sketch width of 1000 with a 1480 px canvas gives
        // 1.48.
        Scale_down = (sufwidth / widht).toFloat()
        Logger.e("获取编辑屏幕与现有画布百分比：" + (sufwidth / widht) + "算出画布的现有画布百分比:" + sufheight / height)

        // The canvas is pinned to the parent's right edge at the computed size.
        val layoutParsa = sticker_view.layoutParams as RelativeLayout.LayoutParams
        layoutParsa.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParsa.width = sufwidth.toInt()
        layoutParsa.height = sufheight.toInt()
        sticker_view.layoutParams = layoutParsa


    }

    /**
     * Plays the template video with looping, cache and MediaCodec enabled and the controller
     * hidden. onNextStep fires right after start, so rendering does not wait for playback.
     */
    fun playVideo(urlmp4: String, onNextStep: OnNextStep? = null) {
        val controller = StandardVideoController(this)
        ijk_video_view?.setPlayerConfig(
            PlayerConfig.Builder()
                .enableCache()
                .enableMediaCodec()
                .setLooping()
                .build()
        )
        controller.visibility = View.GONE
        ijk_video_view?.setScreenScale(0)
        ijk_video_view?.setVideoController(controller)
        ijk_video_view?.setUrl(urlmp4)
        ijk_video_view?.start()
        onNextStep?.onNextstep()
    }

    /**
     * 修改文字后更改 TextView
     */
    private fun replayTextView(text: String) {
        // Editing text builds a new TextSticker instead of changing the old one. Colour, type,
        // position, angle, edit flag, font url, font size and animation are copied over, then the
        // new sticker replaces the selected one.
        if (sticker_view.getCurrentSticker() is TextSticker) {
            val oldSticker = sticker_view.getCurrentSticker() as TextSticker

            val newSticker = TextSticker(this, text, oldSticker.maxTextSizePixels)
            newSticker.setTextColor(oldSticker.textColor)
            newSticker.setType(oldSticker.type)
            newSticker.setCenterY(oldSticker.centerY)
            newSticker.setCenterX(oldSticker.centerX)
            newSticker.setAngle(oldSticker.angle)
            newSticker.setEdit(oldSticker.edit)
            newSticker.url = oldSticker.url
            newSticker.fontSize = oldSticker.getFontSize()
            newSticker.setAnimationType(oldSticker.animation)

            // The type is forced to "text" and the alignment to centre. resizeText runs after the
            // text is set, so the size fits the new content.
            newSticker.setType("text")
            newSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
            newSticker.resizeText()

            // Without a font url the replacement happens at once. Otherwise the font file is
            // downloaded first and applied before replacing.
            if (TextUtils.isEmpty(newSticker.url)) {
                sticker_view.replace(newSticker)
            } else {
                GliderDrawableUtil.getDownloadFontFile(
                    this, newSticker.url, false,
                    object : GliderDrawableUtil.onGliderGifDrawable {
                        override fun onSimpleTarget(resource: String?) {
                            val typeface = Typeface.createFromFile(resource)
                            newSticker.setTypeface(typeface)
                            sticker_view.replace(newSticker)
                        }

                        // On a font download error the message is shown and the sticker is still
                        // replaced, using the default typeface.
                        override fun onError(ex: Exception?, parse: String?) {
                            toast(parse)
                            sticker_view.replace(newSticker)
                        }

                        override fun onDownProgress(progress: Int) {
                        }
                    })
            }
        }
    }

    /**
     * Continuation used to chain the sequential template loading. Each add method calls it when
     * its layer is placed; the gif and text paths also call it on download failure.
     */
    interface OnNextStep {
        fun onNextstep()
    }

    /**
     * Adds a template image sized from the model. A width of 200 with Scale_down 1.48 becomes 296
     * px, and the centre is scaled the same way. The sticker is created only after Glide delivers
     * the drawable.
     */
    fun AddImageView(model: StickerContentModel.StickerObject, onNextStep: OnNextStep? = null) {
        Logger.e("===========url:" + model.url)
        GliderDrawableUtil.getDrawableGlide(this, model.url) { drawable ->
            val sticker = DrawableSticker(
                drawable,
                (model.width!! * Scale_down).toInt(),
                (model.height!! * Scale_down).toInt()
            )
            sticker.setCenterX(model.centerX!! * Scale_down)
            sticker.setCenterY(model.centerY!! * Scale_down)
            sticker.setAngle(model.angle!!.toInt())
            sticker.setEdit(model.isEdit)
            sticker.url = model.url
            sticker.setType(model.type)
            sticker.setAnimationType(model.animation)
            sticker_view.addSticker(sticker, 1)
            onNextStep?.onNextstep()
        }
    }

    /**
     * 本地
     */
    fun AddLocatImageView(model: StickerContentModel.StickerObject) {
        // Used for images picked on the device or from materials. It passes no explicit size, sets
        // no animation and takes no continuation.
        GliderDrawableUtil.getDrawableGlide(this, model.url) { drawable ->
            val sticker = DrawableSticker(drawable)
            sticker.setCenterX(model.centerX!! * Scale_down)
            sticker.setCenterY(model.centerY!! * Scale_down)
            sticker.setAngle(model.angle!!.toInt())
            sticker.setEdit(model.isEdit)
            sticker.url = model.url
            sticker.setType(model.type)
            sticker_view.addSticker(sticker)
        }
    }

    /**
     * 本地动态图
     */
    fun AddLocatGifImageView(model: StickerContentModel.StickerObject) {
        // A remote gif is downloaded to a file first; any other value is opened directly as a
        // local file path.
        if (model.url!!.startsWith("http")) {
            GliderDrawableUtil.getDownloadFile(
                this, model.url,
                object : GliderDrawableUtil.onGliderGifDrawable {
                    override fun onSimpleTarget(resource: String?) {
                        val gifSticker = DrawableGifSticker(
                            GifDrawable(File(resource)) as Drawable
                        )
                        addLocationGif(gifSticker, model)
                    }

                    // Download errors are ignored here, so no sticker is added.
                    override fun onError(ex: Exception?, parse: String?) {
                    }

                    override fun onDownProgress(progress: Int) {
                    }
                })
        } else {
            val gifSticker = DrawableGifSticker(
                GifDrawable(File(model.url)) as Drawable
            )
            addLocationGif(gifSticker, model)
        }

    }

    /**
     * Shared placement for locally added gifs: it scales the centre by Scale_down and copies the
     * angle, edit flag, url and type.
     */
    fun addLocationGif(gifSticker: DrawableGifSticker, model: StickerContentModel.StickerObject) {
        gifSticker.setCenterX(model.centerX!! * Scale_down)
        gifSticker.setCenterY(model.centerY!! * Scale_down)
        gifSticker.setAngle(model.angle!!.toInt())
        gifSticker.setEdit(model.isEdit)
        gifSticker.url = model.url
        gifSticker.setType(model.type)
        sticker_view.addSticker(gifSticker)
    }

    /**
     * Template gifs are always downloaded before a GifDrawable is built from the file.
     */
    fun AddImageGifView(model: StickerContentModel.StickerObject, onNextStep: OnNextStep? = null) {
        GliderDrawableUtil.getDownloadFile(
            this, model.url,
            object : GliderDrawableUtil.onGliderGifDrawable {
                override fun onSimpleTarget(resource: String?) {
                    val drawable = GifDrawable(File(resource))
                    val sticker = DrawableGifSticker(
                        drawable,
                        (model.width!! * Scale_down).toInt(),
                        (model.height!! * Scale_down).toInt()
                    )
                    sticker.setCenterX(model.centerX!! * Scale_down)
                    sticker.setCenterY(model.centerY!! * Scale_down)
                    sticker.setAngle(model.angle!!.toInt())
                    sticker.setEdit(model.isEdit)
                    sticker.url = model.url
                    sticker.setAnimationType(model.animation)
                    // The type is set to "gif" regardless of the model's value.
                    sticker.setType("gif")
                    sticker_view.addSticker(sticker)
                    onNextStep?.onNextstep()

                }

                // A failed download still advances rendering, so the template loads without this
                // layer.
                override fun onError(ex: Exception?, parse: String?) {
                    onNextStep?.onNextstep()
                }

                override fun onDownProgress(progress: Int) {
                }
            })
    }

    /**
     * Template text layers: mode.fontSize is passed as the maximum text size. textColor must be a
     * string Color.parseColor accepts, such as the #AARRGGBB values written by submitData.
     */
    fun AddTextView(mode: StickerContentModel.StickerObject, onNextStep: OnNextStep? = null) {
        val textSticker = TextSticker(this, mode.text, mode.fontSize)
        val color = Color.parseColor(mode.textColor);
        textSticker.setTextColor(color)
        textSticker.setCenterY(mode.centerY!! * Scale_down)
        textSticker.setCenterX(mode.centerX!! * Scale_down)
        textSticker.setAngle(mode.angle!!.toInt())
        textSticker.setEdit(mode.isEdit)
        textSticker.url = mode.url
        textSticker.setScaleX(mode.scaleX!!)
        textSticker.setScaleY(mode.scaleY!!)
        textSticker.setType("text")
        textSticker.setAnimationType(mode.animation)
        textSticker.resizeText()
        // Without a font url the sticker is added at once. Otherwise the font is downloaded first,
        // and on failure the sticker is added with the default typeface.
        if (TextUtils.isEmpty(textSticker.url)) {
            sticker_view.addSticker(textSticker, 1)
            onNextStep?.onNextstep()
        } else {
            GliderDrawableUtil.getDownloadFontFile(
                this, textSticker.url, false,
                object : GliderDrawableUtil.onGliderGifDrawable {
                    override fun onSimpleTarget(resource: String?) {
                        val typeface = Typeface.createFromFile(resource)
                        textSticker.setTypeface(typeface)
                        sticker_view.addSticker(textSticker, 1)
                        onNextStep?.onNextstep()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        sticker_view.addSticker(textSticker, 1)
                        onNextStep?.onNextstep()
                    }

                    override fun onDownProgress(progress: Int) {
                    }
                })

        }

        // Called synchronously, before a font download finishes, to show the text edit panel as if
        // the new layer had been clicked.
        StickerOperation.onStickerClicked(textSticker)
    }

    /**
     * 获取接口
     */
    fun getServer() {
        // Loads the template, or the ad when isedit is true, with the id under the matching key.
        showLoading("资源加载中...")
        val params_2 = App.getApp()?.params_2
        if (isedit) {
            params_2?.put("id", templateId)
        } else {
            params_2?.put("templateId", templateId)
        }
        HttpRequst.getInstall().go(
            if (isedit) HttpUrl.advertInfo_details else HttpUrl.getTemplateDetails, params_2, Method.POST,
            object : HttpResponse<StickerModel>() {
                override fun onResponse(response: StickerModel?) {
                    super.onResponse(response)
                    // A code of 0 means success. data.content is a JSON string holding the sketch
                    // size and the object list.
                    if (response?.code == 0) {
                        val gson = Gson()
                        val model =
                            gson.fromJson(response.data?.content, StickerContentModel::class.java)
                        stickerContentModel = model;
                        // The canvas size and Scale_down must be set before any object is
                        // rendered, because every add method scales by Scale_down.
                        setCanveSize(model.sketchWidth!!, model.sketchHeight!!)
                        name = response.data?.name!!

                        val objects = model.objects
                        // Remembers the video object for submitData. If several objects have type
                        // "video", the last one is kept.
                        objects?.forEach { item ->
                            if (item.type == "video") {
                                video = item
                            }
                        }
                        StartRendering(objects!!)
                    } else {
                        toast(response?.message)
                        cancelLoading()
                    }
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    /**
     * Renders one object per call and recurses through OnNextStep. Loading is dismissed when
     * dataIndex reaches the list size, at once for an empty list.
     */
    fun StartRendering(objects: ArrayList<StickerContentModel.StickerObject>) {
        if (dataIndex == objects.size) {
            cancelLoading()
            return
        }
        val model = objects[dataIndex]
        setAddView(model, onNextStep = object : OnNextStep {
            override fun onNextstep() {
                dataIndex++
                StartRendering(objects)
            }
        })
    }


    fun setAddView(
        stickerObject: StickerContentModel.StickerObject,
        onNextStep: OnNextStep? = null
    ) {
        // Each object is added after a 1000 ms delay, so five objects take at least five seconds.
        // A type that matches none of the four branches invokes no continuation, and the chain
        // stops there.
        Handler().postDelayed({
            when {
                stickerObject.type == "gif" -> AddImageGifView(
                    stickerObject,
                    onNextStep = onNextStep
                )
                stickerObject.type == "image" -> AddImageView(
                    stickerObject,
                    onNextStep = onNextStep
                )
                stickerObject.type == "text" -> AddTextView(stickerObject, onNextStep = onNextStep)
                // Every "https" in the video url is replaced with "http" before playback.
                stickerObject.type == "video" -> playVideo(
                    stickerObject.url!!.replace(
                        "https",
                        "http"
                    ),
                    onNextStep = onNextStep
                )
            }
        }, 1000)

    }



    /**
     * 选取颜色
     */
    private fun showColorPicker() {
        // Recolours the selected text sticker and passes the same instance to replace so the
        // canvas redraws it.
        ColorSelectDialog.getInstance(this) { dialog, color ->
            if (sticker_view.getCurrentSticker() is TextSticker) {
                val textSticker = sticker_view.getCurrentSticker() as TextSticker
                textSticker.setTextColor(color)
                sticker_view.replace(textSticker)
            }
        }.show()
    }


    /**
     * 提交接口数据
     */
    fun submitData(name: String, cover: String, stats: Int, dialog: BaseDialog) {
        // Serializes the canvas and posts it to HttpUrl.save as a JSON body.
        val params_2 = App.getApp()?.params_2

        val model = StickerContentModel()
        // The saved sketch size is the on-screen canvas size, and the centres below are in canvas
        // pixels. Reloading on the same screen therefore gives Scale_down 1.
        model.sketchHeight = sufheight
        model.sketchWidth = sufwidth
        val obs = ArrayList<StickerContentModel.StickerObject>()
        // The video object goes first, unchanged, followed by one object per sticker in
        // getStickers order.
        video?.let {
            obs.add(it)
        }
        sticker_view.getStickers().forEach {
            val obj = StickerContentModel.StickerObject()
            obj.angle = it.angle.toFloat()
            obj.type = it.type
            obj.originX = it.originX
            obj.originY = it.originY
            obj.url = it.url
            obj.isEdit = it.edit
            // One scale value is stored for both axes.
            obj.scaleX = it.currentScale
            obj.scaleY = it.currentScale
            obj.centerX = it.mappedBound.centerX()
            obj.centerY = it.mappedBound.centerY()
            // This overwrites the angle set above, so currentAngle is what gets saved.
            obj.angle = it.currentAngle
            obj.width = it.currentWidth
            obj.height = it.currentHeight
            obj.animation = it.animation
            if (it is TextSticker) {
                // Formats the colour int in hex. Opaque red, 0xFFFF0000, becomes "#FFFF0000",
                // which Color.parseColor in AddTextView reads back.
                obj.textColor = String.format("#%06X", it.textColor)
                // The maximum text size is saved as fontSize, which AddTextView passes back to the
                // TextSticker constructor.
                obj.fontSize = (it.maxTextSizePixels).toInt()
                obj.text = it.text
            }

            obs.add(obj)
        }
        model.objects = obs

        //把实体类转化成json 传给后台
        val obj_content = Gson().toJson(model)
        params_2?.put("content", obj_content)
        params_2?.put("name", name)
        params_2?.put("coverPath", cover)
        params_2?.put("status", stats)
        if (isedit) {
            params_2?.put("id", templateId)
        } else {
            params_2?.put("templateId", templateId)
        }
        HttpRequst.getInstall().go(HttpUrl.save, params_2, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // Status 0 opens AdMaterialActivity, finishes this screen and calls
                    // finishExceptMyActivity with MainActivity. Any other status dismisses the
                    // dialog and opens SubmitResultActivity with TEMPLATE_AUDIT.
                    if (stats == 0) {
                        startActivity<AdMaterialActivity>()
                        finish()
                        TTActivityManager.getInstance()
                            .finishExceptMyActivity(MainActivity::class.java)
                    } else {
                        dialog.dismiss()
                        startActivity<SubmitResultActivity>(
                            SubmitResultActivity.BUNDLE_RESULT_TYPE to
                                    SubmitResultActivity.TEMPLATE_AUDIT
                        )
                        finish()
                    }

                } else {
                    toast(response?.message)
                }
                // Loading is cancelled after both a success and an error code.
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
     * Opens the text dialog. Every change rebuilds the selected sticker through replayTextView.
     */
    fun showInputDialog(content: String) {
        val textInput = TextInputDialog(this)

        textInput.setCancelable(true)
        textInput.setCanceledOnTouchOutside(true)
        var textString = content
        // The placeholder text shows as an empty field, so the user does not have to delete it.
        if (content == "双击编辑文字") {
            textString = ""
        }
        textInput.editInput.setText(textString)
        // Puts the caret at the end of the existing text, or at 0 when the field is empty.
        textInput.editInput.setSelection(if (TextUtils.isEmpty(textString)) 0 else textString.length)
        textInput.editInput.addTextChangedListener(
            object : AddTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val string = s.toString().trim()

                    // Trimmed empty input falls back to the placeholder, so a text layer never
                    // ends up blank.
                    replayTextView(if (TextUtils.isEmpty(string)) "双击编辑文字" else string)

                }
            })
        textInput.show()
        // The keyboard is requested 200 ms after show is called.
        Handler()
            .postDelayed(
                { textInput.showKeyboard(this@PosterEditorActivity, background_layout) },
                200
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Both request codes feed a fresh model whose url
        // suffix decides gif or image.
        if (resultCode == Activity.RESULT_OK) {
            val model = StickerContentModel.StickerObject()
            when {
                requestCode == 123 && data != null -> {//图片与gif
                    val pathList = data.getStringArrayListExtra("selectItems")
                    // Only the first picked path is used.
                    model.url = pathList?.get(0)!!
                    // The suffix check is case sensitive: a name ending in "GIF" goes down the
                    // image path.
                    if (model.url!!.endsWith("gif")) {
                        model.type = "gif"
                        AddLocatGifImageView(model)
                    } else {
                        model.type = "image"
                        AddLocatImageView(model)
                    }
                }

                requestCode == 321 && data != null -> {
                    val url = data.getStringExtra("url")
                    model.url = url!!
                    if (model.url!!.endsWith("gif")) {
                        model.type = "gif"
                        AddLocatGifImageView(model)
                    } else {
                        model.type = "image"
                        AddLocatImageView(model)
                    }
                }
            }
        }
    }


}
