/*
 * Holds one device's details as nullable fields, most likely filled from a response. The device
 * can nest lists of further devices, adverts, images and rejected industries, plus one run-data
 * summary. Equality and hashing use only facilityId, so it alone decides whether two beans count
 * as the same device in sets, maps and list lookups. Derived getters pick a display image, or
 * build a model and orientation label, from the raw fields.
 */
package com.store.android.biz.model

import java.io.Serializable

class DeviceBean : Serializable {
    var businessId: Int? = null
    var businessName: String? = null
    var businessTime: String? = null
    var id: Int? = null
    var runTime: String? = null
    var region: String? = null
    var city: String? = null
    var district: String? = null
    var circle: String? = null
    var site: String? = null
    var createTime: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    var imageUrl: String? = null
    var installImageUrl: String? = null

    var facilityId: String? = null
    /**
     * Flags such as this one are plain Ints, not Booleans, and stay null until set.
     */
    var isMeFacility: Int? = null

    var isInstaller: Int? = null
    var installerId: Int? = null
    var installerName: String? = null

    var useStatus: Int? = null

    var industry: String? = null

    var isCollect: Int? = null

    /**
     * Nested DeviceBean lists, whose items in turn compare by their own facilityId.
     */
    var myNearFacility: MutableList<DeviceBean>? = null
    var myOtherFacility: MutableList<DeviceBean>? = null

    var status: Int? = null
    var facilityNo: String? = null
    var facilityStatus: Int? = null
    var coverage: Int? = null

    var activateTime: String? = null
    var awakenTime: String? = null
    var sleepTime: String? = null
    /**
     * Non-null with a default of 0, unlike the other counters.
     */
    var timeCount: Int = 0

    var model: String? = null
    //0橫屏 其他豎屏
    var screenType: Int? = null

    var shopTags: MutableList<String>? = null
    var adverts: MutableList<AdvertBean>? = null
    var rejectList: MutableList<NoIndustryBean>? = null
    var images: MutableList<ImageBean>? = null

    /**
     * Defaults to false and is stored on the bean, so a selection travels with it when the bean is
     * serialized.
     */
    var isSelect : Boolean = false
    var installerPortrait:String?=null
    var installerPart: Int? = null
    var maintainValue:String?=null
    var remark:String?=null
    var nfcUrl:String?=null
    var installTime:String?=null
    var installPosition:String?=null
    var facilityImage:String?=null
    var runData: RunDataBean? = null
    var distance:String?=null
    var portrait:String?=null



    /**
     * Two beans with equal facilityId are equal even if every other field differs; two beans with
     * null facilityId are also equal.
     */
    override fun equals(other: Any?): Boolean {
        val value = other as? DeviceBean ?: return false
        return this.facilityId == value.facilityId
    }


    class ImageBean : Serializable {
        var id: Int? = null
        var url: String? = null
        var order: Int? = null
    }

    class AdvertBean : Serializable {
        var day: String? = null
        var advertName: String? = null
        var number: Int? = null
        var goal: String? = null
        var type: Int? = null
    }

    class RunDataBean : Serializable {
        //金额
        var money: String? = null
        var playNumber: Int? = null
        //亮屏时长
        var runTime: Int? = null
        //广告条数
        var advert:Int?=null
        //互动人数
        var interact:Int?=null
    }

    class TagBean : Serializable {
        var id: Int? = null
        var tagId: Int? = null
        var name: String? = null
        var order:Int?=null
    }

    class NoIndustryBean : Serializable {
        var id: Int? = null
        var name: String? = null
    }
  //  獲得設備圖片，沒有圖片時用安裝圖片，多個截取第一個
    val deviceImg: String get() {

        var imageUrl=this.imageUrl
        // With no device image, the install image is used instead.
        if (imageUrl.isNullOrEmpty()){
            imageUrl=this.installImageUrl
        }
        if (imageUrl.isNullOrEmpty()){
            return ""
        }
       // Only the first comma-separated entry is kept and trimmed: "a.jpg, b.jpg" gives "a.jpg"; a
       // single URL is returned untrimmed.
       return if (imageUrl.contains(",", true)){
            imageUrl.split(",")[0].trim()
        }else{
            imageUrl
        }

    }
    //設備型號/屏幕方向字符串
    val modelAndOritation: String get() {
        // The elvis binds tighter than ==, so a null screenType counts as 0 and gives landscape;
        // e.g. model "10寸" with screenType 1 gives "10/竖屏".
        return "${model?.replace("寸","")}/${if (screenType?:0==0)"横屏" else "竖屏"}"
    }

    //設備圖片 多個截取第一個
    fun getImgUrl1(): String {

        var imageUrl=this.imageUrl
        // Unlike deviceImg, this has no install-image fallback and returns "" when imageUrl is
        // null or empty.
        if (imageUrl.isNullOrEmpty()){
            return ""
        }
        return if (imageUrl.contains(",", true)){
            imageUrl.split(",")[0].trim()
        }else{
            imageUrl
        }
    }

    /**
     * Kept consistent with equals; a null facilityId hashes to 0.
     */
    override fun hashCode(): Int {
        return facilityId?.hashCode() ?: 0
    }

}
