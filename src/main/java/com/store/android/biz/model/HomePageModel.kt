/*
 * Holds the home page data as one tree of mutable, nullable properties. The top-level
 * HomePageModel points to lists and single instances of the nested classes, and each nested class
 * is a flat holder of counts, ids and text. Every nested class implements Serializable, which Java
 * serialization needs for each object reachable in the graph. Any new nested type added as a field
 * here must implement it too, or serializing a HomePageModel will fail.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

import java.io.Serializable

/**
 * Each property starts as null, so any section of the home page may be absent and readers must
 * null-check before use.
 */
class HomePageModel : BaseModel(), Serializable {
    var activityList: List<ActivityList>? = null
    var businessDataAll: BusinessDataAll? = null
    var businessInfo: BusinessInfo? = null
    /**
     * Shares the FacilityCoverAll type with facilityCoverAll below; the two are separate
     * properties and nothing here keeps them in step.
     */
    var facilityCover: FacilityCoverAll? = null
    var facilityCoverAll: FacilityCoverAll? = null
    var facilityStatistic: FacilityStatistic? = null
    var images: List<ImageInfo>? = null
    var meiZhaoData: MeiZhaoData? = null
    var notice: Notice? = null
    var tagList: List<TagList>? = null
    var resHomePage: ResHomePage? = null

    class ImageInfo : Serializable {
        var id: Int? = null
        var order: Int? = null
        var url: String? = null
    }

    /**
     * Facility coverage counts per grouping, all nullable Ints that stay null until assigned.
     */
    class FacilityCoverAll : Serializable {
        /**
         * shop : 2
         * crowd : 0
         * circle : 0
         * district : 0
         * advertScreen : 1
         */

        var shop: Int? = null
        var crowd: Int? = null
        var circle: Int? = null
        var district: Int? = null
        var advertScreen: Int? = null
    }

    /**
     * Four nullable request counts; none has a default beyond null.
     */
    class FacilityStatistic : Serializable {
        /**
         * advertConsult : 5
         * installApply : 6
         * facilityRepair : 4
         * facilityAbnormal : 2
         */

        var advertConsult: Int? = null
        var installApply: Int? = null
        var facilityRepair: Int? = null
        var facilityAbnormal: Int? = null
    }

    /**
     * Mixes defaults: advertCoin and profit start as the string "0", so they read as zero when
     * never assigned, while every other field here reads as null.
     */
    class BusinessInfo : Serializable {
        /**
         * level : 1
         * portrait :
         * profit1 : 0
         */

        var name: String? = null
        var region: String? = null
        var level: Int? = null
        var inviteCode: String? = null
        var portrait: String? = null
        /**
         * Held as a String, although the sample above shows a numeric value.
         */
        var profit1: String? = null
        var advertCoin: String? = "0"
        var profit: String? = "0"
    }

    /**
     * Every field is a nullable Int except useCoin, which is held as a String.
     */
    class BusinessDataAll : Serializable {
        var advanceCount: Int? = null
        var realFacility: Int? = null
        var expectFacility: Int? = null
        var useCoin: String? = null
        var coverage: Int? = null
        var startPlan: Int? = null
        var interactCount: Int? = null
        var questionPlan: Int? = null
    }


    /**
     * activeVipCount and circleCount do not appear in the sample above; all four counts start
     * null.
     */
    class MeiZhaoData : Serializable {
        /**
         * businessCount : 4
         * peopleCount : 3
         */
        var businessCount: Int? =null
        var peopleCount: Int? =null
        var activeVipCount: Int? = null
        var circleCount: Int? =null
    }

    class Notice : Serializable {
        /**
         * id : 1
         * title : 标题1
         * content : 内容1
         * type : 0
         * role : 1
         */

        var id: Int? = null
        var title: String? = null
        var content: String? = null
        var type: Int? = null
        var role: Int? = null
    }

    class ActivityList : Serializable {
        /**
         * id : 4
         * title : 投屏赛赚钱红人榜
         * url : https://www.baidu.com/
         */

        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var coverUrl: String? = null
    }

    /**
     * The sample above omits order and isSelect.
     */
    class TagList : Serializable {
        /**
         * id : 3
         * name : 标签
         * recommend : 1
         * status : 1
         * type : 2
         */

        var id: Int? = null
        var name: String? = null
        var recommend: Int? = null
        var status: Int? = null
        var type: Int? = null
        var order: Int? = null
        /**
         * The only non-null property in TagList; it starts false and is not part of the sample
         * above.
         */
        var isSelect: Boolean = false
    }

    /**
     * Business and facility totals, each a nullable Int that is null until set.
     */
    class ResHomePage : Serializable {

        var totalBusiness: Int? = null
        var planBusiness: Int? = null
        var unionBusiness: Int? = null
        var facilityBusiness: Int? = null
        var totalFacility: Int? = null
        var stopFacility: Int? = null
        var normalFacility: Int? = null
        var planNum: Int? = null

    }
}
