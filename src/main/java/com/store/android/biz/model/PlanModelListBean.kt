/*
 * Models a BaseModel response carrying a page of plan records for a multi-type list adapter. The
 * response's data holds an EventListData, and its records list holds PlanModel items. Each
 * PlanModel reports its obj field as its list item type through getItemType, so obj must be set
 * before the adapter asks for the type. The nested RecommenderModel describes the recommender
 * attached to a plan.
 */
package com.store.android.biz.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import core.library.com.model.BaseModel

import java.io.Serializable

class PlanModelListBean : BaseModel(), Serializable {
    var data: EventListData? = null

    class EventListData {
        var records: List<PlanModel>? = null
    }

    class PlanModel : Serializable, MultiItemEntity {
        var activityId: Int? = null
        var advanceCount: Float? = null
        var advertId: Int? = null
        var advertInfo: MaterialFragmentModel? = null
        var advertStatisticDays: List<AdvertStatisticDaysBean>? = null
        var businessActivity: EventListBean.EventBean? = null
        var businessId: Int? = null
        var businessName: String? = null
        var businessPlanDto: BusinessPlanDtoBean? = null
        var coverUrl: String? = null
        var createTime: String? = null
        var endTime: String? = null
        var facilityInfoTags: List<DeviceIdBean?>? = null
        var facilityTags: List<Int?>? = null
        var id: Int? = null
        var ids: ArrayList<String>? = null
        var installerName: String? = null
        var installerPart: Int? = null
        var installerProtrait: String? = null
        var isInstaller: Int? = null
        var logs: List<LogsBean>? = null
        var name: String? = null
        var needCoin: Float? = null
        var obj: Int? = null
        var playCount: Int? = null
        var playCycle: Int? = null
        var playingDay: Int? = null
        var reason: String? = null
        var recommender: RecommenderModel? = null
        var role: Int? = null
        var screenCount: Int? = null
        var startTime: String? = null
        var status: Int? = null
        var targetType: Int? = null
        var type: Int? = null
        var verticalAdvertId: Int? = null
        var verticalAdvertInfo: MaterialFragmentModel? = null
        /**
         * consumeCoin starts as the string "0", so it has a value before the server sets one.
         */
        var consumeCoin: String? = "0"
        var isSelect = false

        /**
         * 列表的 view type 取自 obj
         * */
        override fun getItemType(): Int {
            // obj!! throws a NullPointerException when obj is null, so every item handed to the
            // adapter needs obj filled in.
            return obj!!
        }

        class RecommenderModel : Serializable {
            var id: Int? = null
            var name: String? = null
            var portrait: String? = null
        }
    }
}
