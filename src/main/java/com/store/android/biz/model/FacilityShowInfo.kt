/*
 * Holds one device's display data and is Serializable; deviceImg picks a single image out of
 * portrait.
 */
package com.store.android.biz.model

import java.io.Serializable

class FacilityShowInfo : Serializable {
    var businessName: String? = null //所属商铺
    var city: String? = null //所在城市
    var facilityId: Int? = null //设备id
    var facilityName: String? = null //设备名称
    var id: Int? = null //设备id
    var useStatus: Int? = null //使用状态：0无，1正常，2故障
    var isSelect:Boolean=false //是否选中
    var portrait:String?=null //设备图片
    var installPosition:String?=null //设备安装位置
    var model:String?=null //设备系数
    var site:String?=null //设备安装位置


    /**
     * An empty or null portrait gives "". "a.jpg, b.jpg" gives the first part, trimmed: "a.jpg". A
     * value with no comma is returned as it is, untrimmed.
     */
    val deviceImg: String get() {
        if (this.portrait.isNullOrEmpty()) return ""
        return if (this.portrait!!.contains(",", true)) {
            this.portrait!!.split(",")[0].trim()
        } else this.portrait!!
    }
}
