/*
 * Holds a list of events parsed into nested mutable beans. EventListBean extends BaseModel and
 * wraps an optional EventListData, whose records list holds the EventBean items. Nearly every
 * field is nullable and starts as null, so readers must handle missing values at each level.
 * EventBean is Serializable so it can be passed whole, and its one computed value, useObj, turns
 * the target code into a display label.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel
import java.io.Serializable

class EventListBean : BaseModel() {

    var data: EventListData? = null

    class EventListData {
        var records: List<EventBean>? = null
    }

    class EventBean : Serializable {
        /**
         * ArrayList rather than List, so the prizes can be changed in place.
         */
        var activityItems: ArrayList<PrizesModel>? = null //奖品列表
        var activityStatus: Int? = null //活动状态 -1:无效，0:未开始，1:进行中，2:已结束
        var activityUsers: List<ActivityUsersBean>? = null //参与用户
        var count: Int? = null // 库存
        var businessId: Int? = null //商铺id
        var businessImg: String? = null //商铺头像
        var businessName: String? = null //商铺名称
        var condition: Int? = null //满减条件
        var cover: String? = null //活动封面
        var discount: Int? = null //满减折扣
        var name: String? = null //活动名称
        var endTime: String? = null //结束时间
        var endUseTime: String? = null //免费试用结束时间
        var exposureCount: Int? = null //每天曝光次数
        var getCount: Int? = null //已领取数量
        var getPrizeCount: Int? = null //领取奖品数
        var getStatus: Int? = null //领取状态 0:未参与，1:未领取，2:已领取
        var getType: Int? = null //免单领取方式 1:扫码领取，2:点击领取，3:自动赠予
        var giftId: Int? = null //礼包id，兑换券id
        var id: Int? = null // 活动Id
        var img: String? = null
        var isSelect = false
        var joinCount: Int? = null //参与数
        var limitCount: Int? = null
        var logs: List<LogsBean>? = null //领取记录
        var luckCount: Int? = null //拼手气次数
        var luckRecords: List<ActivityUsersBean>? = null //拼手气记录
        var plans: List<PlanModelListBean.PlanModel>? = null //广告方案列表
        var prizeCount: Int? = null //奖品系数
        var reason: String? = null
        var remark: String? = null
        var residueCount: Int? = null //剩余量
        var specialPrice: Int? = null //特惠价
        var startTime: String? = null //开始时间
        var startUseTime: String? = null
        var status: Int? = null //参与状态 0:未参与，1:参与中
        var target: Int? = null // 群体 0所有人，1新用户，2普通会员
        var type: Int? = null //类型 1：免费试用，2：满赠活动，3：满减活动，4：拼手气, 5:礼包特惠活动
        var useCount: Int? = null //使用次数
        var obj: Int? = 0
        /**
         * Copied from obj once, when the object is built, so it starts at 0; setting obj later
         * does not change hitCount.
         */
        var hitCount: Int? = obj
         /**
          * Worked out again on each read. A null target, or any code outside 0 to 2 (for example
          * 5), falls back to "所有人".
          */
         val useObj: String get() {//群体  0:所有人 1:新用户 2:普通会员
             var value = "所有人"
             when(target){
                 0->{
                     value = "所有人"
                 }
                 1->{
                     value = "新用户"
                 }
                 2->{
                     value = "普通会员"
                 }
             }
            return value
        }

    }


}
