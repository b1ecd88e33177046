/*
 * Plain Serializable model holding grouped, all-nullable counts plus a notice and notice list,
 * with no methods; nested classes are static, so each serializes without an outer instance.
 */
package com.store.android.biz.model

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and adding or
 * renaming a property breaks reading earlier serialized copies.
 */
class BusinessModel : Serializable  {
    var facilityInfo: FacilityInfo? = null
    var facilityStatistic: FacilityStatistic? = null
    var advertPlanInfo: AdvertPlanInfo? = null
    var customInfo: CustomInfo? = null
    var notice: Businessnotice? = null // 公告信息
    /**
     * The ArrayList type keeps this field serializable, and each tag reuses the notice class and
     * its fields.
     */
    var tagList: ArrayList<Businessnotice>? = null

    class FacilityInfo : Serializable {
        var installed: Int? = null
        var repair: Int? = null
        var outline: Int? = null
        var online: Int? = null
        var show: Int? = null
    }

    class FacilityStatistic : Serializable {
        var facilityAbnormal: Int? = null
        var advertConsult: Int? = null
        var installApply: Int? = null
        var facilityRepair: Int? = null
    }

    class AdvertPlanInfo : Serializable {
        var planCount: Int? = null
        var runCount: Int? = null
        var waitCount: Int? = null
        var budgetShort: Int? = null
        var platformPause: Int? = null
    }

    class CustomInfo : Serializable {
        var facility: Int? = null
        var advert: Int? = null
        var union: Int? = null
        var allCount: Int? = null
        var noAuth: Int? = null
    }

    class Businessnotice : Serializable {
        var id: Int? = null
        var content: String? = null // 公告详情
        var title: String? = null // 公告标题
        var type: Int? = null
        var role: Int? = null // 用户角色
        var name: String? = null
    }
}
