/*
 * Shows one device's QR card and lets the user copy its facility number or save the card as an
 * image. It takes the device from the JSON "device" intent extra. bindData encodes facilityNo into
 * a 300x300 QR bitmap and fills the avatar, name, address and code views. The save button renders
 * the whole card layout, not just the QR view, to a JPEG and then asks the system gallery to index
 * it. savePicture is a separate path that writes a given bitmap to a fixed folder on external
 * storage.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment

import com.google.gson.Gson
import com.store.android.biz.R
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.utils.BaseUtil

import core.library.com.Utils.EncodingUtils
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.StorageUtil
import core.library.com.base.BaseActivity
import core.library.com.widget.RadiusCardView
import core.library.com.widget.sticker.utils.StickerUtils

import kotlinx.android.synthetic.main.activity_device_qr.*

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DeviceQrActivity: BaseActivity() {
    /**
     * Gson returns null when the extra is absent, so every use must tolerate null. bindData then
     * leaves the views unfilled.
     */
    var deviceBean: DeviceBean?=null
    override fun init(savedInstanceState: Bundle?) {
        deviceBean=Gson().fromJson(intent.getStringExtra("device"), DeviceBean::class.java)

        invite_code_tv.setOnClickListener {
            // With no device, toString() on the null facility number copies the literal text
            // "null".
            BaseUtil.copyToClipboard(this, deviceBean?.facilityNo.toString())
            toast("邀请码复制成功")
        }

        btn_save.setOnClickListener {

            saveImage()
        }

        bindData()
    }

    fun bindData(){
        if(deviceBean!=null) {
            // The QR code carries the same facility number that the invite-code click copies.
            val bitmap = EncodingUtils.createQRCode(deviceBean?.facilityNo.toString(), 300, 300)
            qr_img.setImageBitmap(bitmap)

            GlideLoaderUtils.loadUserAvstarImage(this,herad_image_v,deviceBean!!.deviceImg)

            // A missing install position leaves a trailing separator, for example "ShopA - ".
            tv_name.text="${deviceBean!!.businessName} - ${deviceBean!!.installPosition?:""}"
            tv_address.text="${deviceBean!!.site.toString()}"
            tv_code.text="设备码："+"${deviceBean!!.facilityNo}"
        }
    }

    override fun setParams() {
        title="下载设备码"
        ContentLayoutId= R.layout.activity_device_qr
    }

    fun saveImage() {

        // The image is a snapshot of the all_layout card as currently drawn, with the QR, name and
        // address together.
        val bitmap: Bitmap = findViewById<RadiusCardView>(R.id.all_layout).createBitmap()
        val saveUrl = StorageUtil.getScreenshoturl(this)
        // The file name is fixed, so each save replaces the previous image.
        val path = saveUrl.absolutePath + File.separator + "shar.jpg"
        if (!File(path).exists()) {
            File(saveUrl.absolutePath).mkdirs()
        }
        StickerUtils.saveImageToGallery(File(path), bitmap) { b, s ->
            toast("保存成功")
            StickerUtils.notifySystemGallery(this, File(s))
            // The bitmap is recycled only inside this callback, so it must not be used after
            // saving completes.
            bitmap.recycle()//回收
        }


    }

    /**
     * Writes the bitmap as JPEG at quality 90 into a "test" folder on external storage, creating
     * the folder and file if needed. The success toast appears only after the write completes
     * without an IOException.
     */
    fun savePicture(bm: Bitmap?, fileName: String) {
        if (bm == null) {
            toast("图片保存失败")
            return
        }
        val foldPath =
            Environment.getExternalStorageDirectory().absolutePath + "/test"
        val foldFile = File(foldPath)
        if (!foldFile.exists()) {
            foldFile.mkdirs()
        }
        val f = File(foldFile, fileName)
        try {
            if (!f.exists()) {
                f.createNewFile()
            }
            val bos = BufferedOutputStream(FileOutputStream(f))
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                bos.flush()
            } finally {
                bos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            toast("图片保存失败")
            return
        }
        toast("保存成功")
    }




}
