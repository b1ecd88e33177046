/*
 * Carries one customer's details as mutable Serializable properties, with profit, advert coin,
 * advert plan and union figures and facility entries in nested classes. Unlike the other models,
 * many properties default to "", "0" or 0 rather than null, so a new instance shows those values
 * until assigned, though each may still be set to null.
 */
package com.store.android.biz.model

import java.io.Serializable

class CustomerDetialModel :Serializable{
    var status:Int? = null
    var userName:String? = ""
    var name:String? = null // 商家名称
    var portrait:String? = null // 商家头像
    var phone:String? = null // 商家手机号
    var role:Int? = null // 商家用户角色
    var region:String? = "" // 商家所在区域
    var site:String? = null
    var businessTime:String? = "" // 商家服务有效期
    var licenseStatus:Int? = null // 营业执照状态
    var industry:String? = null // 商家所属行业
    var tags:String? = null // 商家标签
    var circle:String? = null // 商家所属商圈
    var imgs:String? = null // 商家图片
    var facilityCount:Int? = null // 设备数量
    /**
     * Java serialization fails with NotSerializableException unless the list assigned here is a
     * serializable implementation such as ArrayList, since MutableList itself does not extend
     * Serializable.
     */
    var facilitys:MutableList<FacilitysData>? = null
    var todays:Int? = null
    var useStatus:Int? = 0 // 商家使用状态
    var profitInfo:ProfitInfoData? = null // 收益数据
    var advertCoinInfo:AdvertCoinInfoData? = null // 广告币数据
    var advertPlanInfo:AdvertPlanInfoData? = null // 广告计划数据
    var unionInfo:UnionInfoData? = null // UNION数据
    var giveAdvertCoin:String? = "0"// 平台赠送广告币
    class FacilitysData :Serializable{
        var installPosition:String? = null
        var installTime:String? = ""
        var installImageUrl:String? = null
        var useStatus:Int? = 0 // 设备使用状态
    }
    class AdvertCoinInfoData :Serializable{
        var buyCount:Int? = 0   // 购买广告币
        var giveCount:Int? = 0 // 赠送广告币
        var consumeCount:Int? = 0 // 消耗广告币
        /**
         * needCount and balance are strings while the other coin counts are Int, so combining them
         * requires parsing first.
         */
        var needCount:String? = "0" // 待充广告币
        var balance:String? = "0" // 账户余额广告币
    }
    class AdvertPlanInfoData :Serializable{
        var allCount:Int? = 0   // 全部广告计划~数量
        var runCount:Int? = 0    // 运行广告计划~数量
        var planCount:Int? = 0
        var budgetShort:Int? = 0
        var waitCount:Int? = 0
        var verifyFailCount:Int? = 0
        var platformPause:Int? = 0
    }
    class UnionInfoData :Serializable{
        var activityCount:Int? = null   // 活动~数量
        var goodsCount:Int? = null  // 商品~数量
        var interactCount:Int? = null  // 互动~数量
        var vipCount:Int? = null  // 会员卡~数量
    }
    class ProfitInfoData :Serializable{
        var profitAll:String? = "0"   // 总收益
        var advertProfit:String? = "0"  // 广告收益
        var facilityProfit:String? = "0"  // 设备补贴
        var unionProfit:Int? = 0  // 联盟收益
    }
}
