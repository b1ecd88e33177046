/*
 * Bundles stateless helpers used across the app: dp and px conversion, clipboard writes, reading a
 * bundled JSON asset, setting up the image and video picker, date formatting and parsing, file
 * upload with a success callback, opening the dialer, other apps or the store, saving a bitmap to
 * the gallery, and building colored text and role labels. The picker helpers configure the object
 * from ImagePicker.getInstance() and start it with a request code, so results come back through
 * the calling activity's result handling. The only shared state used is that picker instance and
 * the current activity from TTActivityManager, which the upload failure paths use to show messages
 * and close loading.
 */
package com.store.android.biz.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import com.store.android.biz.app.App
import com.store.android.biz.model.UploadFileModel
import com.store.android.biz.ui.activity.RuleActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.permissions.PermissionsUtils

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.dialog.PicselTipDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.imagepicker.ImagePicker

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Scanner

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * 描述: 工具类
 */
@Suppress("DEPRECATION")
object BaseUtil {



    /**
     * 根据手机的分辨率从dp转换为px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, so 28px rather than 27.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从px(像素)转成dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding in reverse: 28px at density 2.75 is about 10.18, plus 0.5 is 10.68,
        // truncated to 10dp.
        return (pxValue / scale + 0.5f).toInt()
    }


    /**
     * @param content 粘贴的文字
     * @throws NullPointException ClipboardManager服务为空时
     */
    fun copyToClipboard(context: Context, content: CharSequence) {
        // 拿到系统的剪切板服务
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 通过一个ClipData（数据，媒体类型(ClipDescription),和item（里面有一个Intent，Text,Uri，Html）一个item三个成员变量任意搭配）
        // 设置剪切板中的内容，一会你就可以在ClipData中拿出你这次存入的东西。这次我们的content传入到了item中的text中（也可以橱窗Html,Uri,Intent）
        // 用了CharSequence这种数据结构，是一个可读本文的接口，可以字符串的动态读本，比如String,SpannedSting，SpannedBuild等
        val clip: ClipData = ClipData.newPlainText(null, content)
        // 向剪切板中存入信息
        cm.primaryClip = clip

        // 验证剪切板内容，这里还没有涉及到修改
        if (cm.hasPrimaryClip()) {
            val text = cm.primaryClip?.getItemAt(0)?.text
        }
    }
    //获取基金原始数据
    fun getOriginalFundData(context: Context): String? {
        return try {
            // Reads the whole asset as one string, and any exception, such as a missing asset, is
            // printed and turned into a null result.
            val inputStream = context.assets.open("sticker.json")
            convertStreamToString(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun convertStreamToString(inputStream: InputStream): String? {
        var s : String? = null
        try {
            // The "\\A" delimiter matches only the start of input, so a single next() returns the
            // entire stream; an empty stream makes hasNext() false and the method returns null.
            val scanner = Scanner(inputStream, "UTF-8").useDelimiter("\\A")
            if (scanner.hasNext()) {
                s = scanner.next()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return s
    }

    /**
     * With maxcount 1 the picker is put in single-selection mode; otherwise maxcount is passed as
     * the selection limit. Video is hidden, so only images are offered.
     */
    fun openPicker(context: BaseActivity, requestCode: Int, isHorizontal: Boolean = false, maxcount: Int = 1, showCamera: Boolean = true) {
        val imagePicker = ImagePicker.getInstance()
                .setImageLoader(GlideLoaderUtils())
        if (maxcount == 1) {
            imagePicker.setSingleType(true)
        } else {
            imagePicker.setMaxCount(maxcount)
        }
        imagePicker.showVideo(false)
        imagePicker.showImage(true)
        imagePicker.filterGif(false)
        imagePicker.setOpenCamera(false)
        imagePicker.showCamera(showCamera)
        imagePicker.setWhetherTheScreenIsHorizontal(isHorizontal)
        imagePicker.start(context, requestCode)
    }

    fun openCamera(context: BaseActivity, requestCode: Int) {
        ImagePicker.getInstance()
                .setImageLoader(GlideLoaderUtils())
                .setOpenCamera(true)
                .setSingleType(true)
                .start(context, requestCode)
    }


    /**
     * Index 0 from the dialog takes the camera path, and any other index takes the gallery path;
     * each path requests its permissions first and only opens the camera or picker in onGranted.
     */
    fun showSelectCameraOrPickerDialog(activity: BaseActivity, requestCode: Int) {
        PicselTipDialog(activity) {
            if (it == 0) {
                PermissionsUtils.handleRequestPermissions(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), "“屏宣”想访问您的相机，用于帮助您进行后续的拍摄相片或视频。", "摄像头权限使用说明", fragmentManager = activity.supportFragmentManager,
                        onGranted = { openCamera(activity, requestCode) },
                        onDenied = { activity.toast("无相机权限") },
                        onDeniedWithoutRequest = { activity.toast("未获取到相机权限，请手动开启") })
            } else {
                // The gallery path also asks for read storage and opens the picker with one image
                // and no camera tile, because the camera has its own path.
                PermissionsUtils.handleRequestPermissions(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), "开启访问系统相册权限用于展示拍照、发送、分享、保存等，更好的提供功能体验。", "读写存储权限使用说明", fragmentManager = activity.supportFragmentManager,
                        onGranted = { openPicker(activity, requestCode, false, 1, false) },
                        onDenied = { activity.toast("无权限") },
                        onDeniedWithoutRequest = { activity.toast("请手动开启文件读写权限") })
            }
        }.show()
    }

    /**
     * Mirrors openPicker but shows only videos, allows one selection and passes 15 to the video
     * time restriction.
     */
    fun SelectVideo(activity: BaseActivity, requestCode: Int) {
        val imagePicker = ImagePicker.getInstance()
                .setImageLoader(GlideLoaderUtils())
        imagePicker.setSingleType(true)
        imagePicker.showVideo(true)
        imagePicker.showImage(false)
        imagePicker.filterGif(false)
        imagePicker.setOpenCamera(false)
        imagePicker.setMaxCount(1)
        imagePicker.showCamera(false)
        imagePicker.setRestrictVideoFromTime(15)
        imagePicker.setWhetherTheScreenIsHorizontal(false)
        imagePicker.start(activity, requestCode)
    }

    fun getTimestamp(context: Context, folderName: String): String {
        // Produces a 15-character stamp of eight date digits, an underscore and six time digits;
        // both parameters are ignored.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        return sdf.format(Date())
    }
    fun getTimestamp2(context: Context): String {
        // Same as getTimestamp but without the underscore, giving 14 digits.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return sdf.format(Date())
    }

    /**
     * 获取当前时间
     *
     */
    fun getCurrentTime(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val curDate = Date(System.currentTimeMillis())// 获取当前时间
        return formatter.format(curDate)
    }

    /**
     * 获取当前时间 自定义格式
     */
    fun getTime(pattern: String): String {
        val formatter = SimpleDateFormat(pattern)
        val curDate = Date(System.currentTimeMillis())// 获取当前时间
        return formatter.format(curDate)
    }

    /**
     * 获取指定时间
     * 传入这个时间，Format为自己想要的格式
     */
    fun getTimeType(pattern: String, s: String): String {
        // The input must match "yyyy-MM-dd HH:mm:ss"; the parsed instant is then reformatted with
        // the caller's pattern, so "HH:mm" yields only hour and minute.
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date1 = simpleDateFormat1.parse(s).time
        return SimpleDateFormat(pattern).format(Date(date1))
    }

    /**
     * 得到昨天的时间
     */
    fun getYesterDayTime(day: String?): String {
        var date: Date? = null
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = format.parse(day)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Subtracts 86,400,000 ms, exactly 24 hours, from midnight of the parsed day, so the
        // result is the previous calendar day in the same format.
        val c = date!!.time - 1000 * 3600 * 24
        val c1 = Date(c)
        return SimpleDateFormat("yyyy-MM-dd").format(c1)
    }


    /**
     *  文件上传 获取 文件地址
     */
    interface UploadStatus {
        fun Uploadsuccess(url: String)
    }

    /**
     * A path that already starts with "http" is treated as uploaded and handed straight to the
     * callback with no network request.
     */
    fun uploadFile(paht: String, uploadStatus: UploadStatus) {
        if (paht.startsWith("http")) {
            uploadStatus.Uploadsuccess(paht)
            return
        }
        HttpRequst.getInstall().upload(HttpUrl.uploadFile, paht, object : HttpResponse<UploadFileModel>() {
            override fun onResponse(response: UploadFileModel?) {
                super.onResponse(response)
                // Code 0 is the only success; data is then taken as the uploaded file's URL.
                if (response?.code == 0) {
                    uploadStatus.Uploadsuccess(response.data!!)
                } else {
                    // Any other code shows the server message on the current activity and closes
                    // its loading dialog, so the caller's chain stops there.
                    TTActivityManager.getInstance().getmCurrentActivity().toast(response?.message.orEmpty())
                    (TTActivityManager.getInstance().getmCurrentActivity() as? BaseActivity)?.cancelLoading()
                }
            }

            override fun onError(ex: Exception, parse: String?) {
                super.onError(ex, parse)
                // Network or parse failures show the parse text on whatever activity is current
                // and close its loading dialog, so the callback is not invoked.
                TTActivityManager.getInstance().getmCurrentActivity().toast(parse!!)
                (TTActivityManager.getInstance().getmCurrentActivity() as? BaseActivity)?.cancelLoading()
            }
        })
    }
    /**
     * 打电话
     */
    fun CallPhone(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /*
    计算两个日期之间相差的天数
    @param startDate 较小的时间
    @param endDate 较大的时间
    @return 相差天数
    */
    fun getGapCount(startDate: Date?, endDate: Date?): Int {
        // Both dates are moved to midnight before subtracting, so only calendar days count: 23:00
        // on one day and 01:00 two days later give 2, not 1.
        val d1 = Calendar.getInstance()
        d1.time = startDate
        d1[Calendar.HOUR_OF_DAY] = 0
        d1[Calendar.MINUTE] = 0
        d1[Calendar.SECOND] = 0
        d1[Calendar.MILLISECOND] = 0
        val d2 = Calendar.getInstance()
        d2.time = endDate
        d2[Calendar.HOUR_OF_DAY] = 0
        d2[Calendar.MINUTE] = 0
        d2[Calendar.SECOND] = 0
        d2[Calendar.MILLISECOND] = 0
        return ((d2.time.time - d1.time.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    /*
    将日期字符串转化为日期。
    */
    fun strToDate(str: String): Date {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val pos = ParsePosition(0)
        // parse with a ParsePosition returns null instead of throwing, so the null is turned into
        // a ParseException carrying the failing index; text after a valid date is not checked.
        return formatter.parse(str, pos) ?: throw ParseException(str, pos.errorIndex)
    }


    /*
 * 检测是否安装目标应用
 *
 */
    fun isAvailible(context: Context, packageName: String): Boolean {
        // 获取packagemanager
        val packageManager = context.packageManager
        // 获取所有已安装程序的包信息
        val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)

        // Scans every installed package's name for an exact match, returning on the first hit.
        var i = 0
        val l = installedPackages.size - 1
        while (i <= l) {
            if (installedPackages[i].packageName.equals(packageName)) {
                // 判断是否有这个包名
                // 找到了就返回true
                return true
            }
            i++
        }
        return false
    }

    /*
* 打开应用
*
*/
    fun launchapp(context: Context, packageName: String) {
        // Falls back to the store page when the package is absent, so the user either lands in the
        // app or on its listing.
        if (isAppInstalled(context, packageName)) {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))
        } else {
            goToMarket(context, packageName)
        }
    }



    /*
  * 检测是否安装目标应用
  *
  */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        var installed = false
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which leaves
            // installed false.
            context.packageManager.getPackageInfo(packageName!!, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return installed
    }


   /*
   * 没有安装时到应用商店下载
   *
   */
    fun goToMarket(context: Context, packageName: String) {
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            // When no app can handle the market link, the exception is caught and nothing is shown
            // to the user.
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
        }

    }

    // 跳转到 RuleActivity，title 与 phone 未使用
    fun call_view(ac: Activity, title: String = "确认拨打客服电话", phone: String = IntentParams.CONSUMER_HOTLINE) {
        // Opens RuleActivity with load_url_type set to "4".
        ac.startActivity<RuleActivity>("load_url_type" to "4")
    }

    // 保存图片到相册  外部使用 且 需要请求权限
    fun saveImageToGallery(mBitmap : Bitmap , content : Context){
        val sdStatus = Environment.getExternalStorageState()
        // Without mounted external storage the user sees a toast and nothing is written.
        if (sdStatus != Environment.MEDIA_MOUNTED) {
            content.toast("sdcard未使用")
            return
        }
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absoluteFile
        if (!path.exists()) {
            path.mkdir()
        }
        // Naming the file by the current milliseconds keeps repeated saves from overwriting each
        // other.
        val fileName = System.currentTimeMillis().toString() + ".jpg"

        val file = File(path, fileName)
        try { // 获取文件outputStream流
            // The file must be fully written before it is registered; write failures return early,
            // so the gallery is never told about a missing or partial file.
            FileOutputStream(file).use { outputStream ->
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        try { // 其次把文件插入到系统图库
            // insertImage adds the saved file to the media store under fileName as its title.
            MediaStore.Images.Media.insertImage(content.contentResolver,
                    file.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        content.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
    fun getColorText(str : String?, innerColorRes : Int, outColorRes : Int) : CharSequence{
        // Passes "[]" as the separator and resolves both color resources through the application
        // context held by App.app, which must be set before this is called.
        return core.library.com.Utils.ColorPhrase.from(str).withSeparator("[]")
                .innerColor(ContextCompat.getColor(App.app!!.applicationContext,innerColorRes))
                .outerColor(ContextCompat.getColor(App.app!!.applicationContext,outColorRes)).format()
    }

    fun getrole(role : Int , part : Int = 0,  level : Int = 0) : String{
        var text = ""
        // Roles 0 to 6 each get their own label, and every other value gets the fallback label.
        if (role == 0){
            text = "渠道商"
        }else if (role == 1){
            text = "合伙人"
        }else if (role == 2){
            text = "未认证"
        }else if (role == 3){
            text = "未签约"
        }else if (role == 4){
            text = "广告商"
        }else if (role == 5){
            text = "联盟商"
        }else if (role == 6){
            text = "设备商"
        }else{
            text = "代理商"
        }
        // For role 0 the label is chosen again from part: 0, 1 and 2 each have a label, and any
        // other part value gets the last one.
        if (role == 0){
            if (part == 0){
                text = "渠道商"
            }else if (part == 1){
                text = "服务商"
            }else if (part == 2){
                text = "有限合伙人"
            }else{
                text = "资源商"
            }
        }
        return text
    }
}
