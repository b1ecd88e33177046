/*
 * Mutable Serializable bean for a customer account: profile, certification state, installed
 * facilities, and profit, union, advert-plan and advert-coin summaries. Every property is a var
 * with a default, so an instance can be created empty and filled field by field. The summaries
 * live in nested classes that are also Serializable, so the whole graph can go through Java
 * serialization.
 */
package com.store.android.biz.model

import java.io.Serializable

/**
 * Java serialization writes every non-null property, so each nested type held here must implement
 * Serializable as well; a non-serializable value in any field would make writing the object fail.
 */
class CustomerModel : Serializable  {

    var id: String? = null
    var regionInfo: String? = null
    var portrait: String? = null//头像
    var userName: String? = ""
    var city: String? = null
    var installRegion: String? = null//安装区域
    var name: String? = null//昵称
    var phone: String? = null
    var role: Int? = null //账号类型 1普通 2案场 3供应商 4招投标单位
    var status: Int? = null //认证状态 0审核中 1已认证 2驳回
    var site: String? = null//场地名称
    var circle: String? = null //地理围栏
    var region: String? = null//地理围栏区
    var recommender: RecommenderModel? = null//推荐人信息
    var todays: Int? = null //今日分成
    var count: Int? = null//广告数量
    var createTime: String? = null
    var verifyTime: String? = null
    /**
     * Unlike role and status, this is non-null with a default of 0, so readers can compare it
     * without a null check.
     */
    var isInstaller: Int = 0 //0 不是安装师或者已过期，2已过期，1有效
    var reason: String? = null //审核驳回原因
    var licenseStatus: Int? = null//营业执照审核状态
    var businessName: String? = null //营业执照
    var businessId: Int? = null //营业执照
    var businessTime: String? = "" //营业执照
    var facilityCount: Int? = null
    var facilitys: MutableList<FacilitysData>? = null
    var profitInfo: ProfitInfoData? = null
    var unionInfo: UnionInfoData? = null
    var advertPlanInfo: AdvertPlanInfoData? = null
    var advertCoinInfo: AdvertCoinInfoData? = null

    var imgs: String = ""
    var industry: String? = ""
    var tags: String? = ""

    var useStatus: Int? = 0 //(0=未激活 1=已激活)
    /**
     * Counts here and in ProfitInfoData and AdvertCoinInfoData are kept as strings defaulting to
     * "0", so arithmetic on them needs parsing first.
     */
    var giveAdvertCoin: String? = "0" //赠送卡点币数量

    /**
     * Declared without inner, so it holds no reference to an enclosing CustomerModel and can be
     * created or serialized by itself.
     */
    class FacilitysData : Serializable {
        var facilityId: String? = null// 设备Id
        var installPosition: String? = null//安装位置
        var installTime: String? = ""
        var useStatus: Int? = 1 //(0=未激活 1=已激活)
        var installImageUrl: String? = null
        var status: Int? = 0 //(0=未安装 1=已安装)
    }

    class ProfitInfoData : Serializable {
        var profitAll: String? = "0"
        var advertProfit: String? = "0"
        var facilityProfit: String? = "0"
        var unionProfit: Int? = 0
    }

    class UnionInfoData : Serializable {
        var vipCount: Int? = null
        var interactCount: Int? = null
        var activityCount: Int? = null
        var goodsCount: Int? = null
    }

    class AdvertPlanInfoData : Serializable {
        var allCount: Int? = 0
        var runCount: Int? = 0
        var planCount: Int? = 0
        var budgetShort: Int? = 0
        var waitCount: Int? = 0
        var verifyFailCount: Int? = 0
        var platformPause: Int? = 0
    }

    class AdvertCoinInfoData : Serializable {
        var buyCount: Int? = 0
        var giveCount: Int? = 0
        var consumeCount: Int? = 0
        var balance: String? = "0"
    }
}
