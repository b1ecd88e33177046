/*
 * Keeps the app's server endpoint paths and two debug switches in one shared singleton that
 * extends BaseUrl. Each endpoint is a mutable String property holding a path with no scheme or
 * host. The shown code only stores these strings: it builds no full address and sends nothing. The
 * object is a single instance and every property is a var, so assigning a new value anywhere in
 * the process changes what every later reader gets. Each debug flag can be read either as a
 * property or through a function of the same name, and both read one backing field.
 */
package com.store.android.biz.url

import core.library.com.url.BaseUrl

/**
 * Kotlin creates the single instance when the class is first used. The BaseUrl constructor runs
 * first, then every initializer below in order, so all default paths are set before any caller can
 * read one.
 */
object HttpUrl : BaseUrl() {
    /**
     * Kotlin names the getter of an "is" property after the property, so this getter would compile
     * to isDebug() and clash with the function of that name on the JVM. The annotation renames
     * only the getter to isDebugFlag(). The setter is still setDebug(...) for Java callers. It
     * starts out false.
     */
    @get:JvmName("isDebugFlag") var isDebug = false
    /**
     * This is the same arrangement as the flag above. The getter is renamed to isLogDebugFlag() so
     * it does not clash with the function isLogDebug(), and the setter stays setLogDebug(...). It
     * starts out false.
     */
    @get:JvmName("isLogDebugFlag") var isLogDebug = false
    /**
     * In Kotlin, HttpUrl.isDebug without parentheses resolves to the property and
     * HttpUrl.isDebug() resolves to this function. Both return the same backing field, so a value
     * assigned through the property is seen at once through this function.
     */
    fun isDebug() = isDebug
    /**
     * This returns the current isLogDebug value. It reads the same field that the property getter
     * reads.
     */
    fun isLogDebug() = isLogDebug

    //首页广告开关
    var advertSwtich = "api/basis/homePageAdvertSwitch"

    //登录接口
    var registerOrLoginByPhone = "userCenter/passport/registerOrLoginByPhone"

    //账号验证接口
    var verify = "userCenter/info/verify"

    /**
     * From here on, some lines end in a semicolon and some do not. Kotlin treats the semicolon as
     * optional, so the two kinds of line behave alike. Callers reach each path only by its
     * property name, and the name does not always repeat the last segment of the path, so look up
     * the value rather than inferring it from the name.
     */
    var getTemplateDetails = "business/templateInfo/getTemplateDetails";
    var category = "business/materialInfo/category";
    var findByIds = "business/materialInfo/findByIds";
    var materialInfo_lsit = "business/materialInfo/list";
    var businessBill = "business/businessBill/list";
    var save = "business/advertInfo/save";
    var uploadFile = "api/basic/uploadFile";
    var businessAgent_list = "business/businessAgent/customList";
    var partnerList = "business/businessAgent/partnerList";
    var agentApplyList = "business/facilityApply/agentApplyList"; //园商家列表
    var agentWorkHomePage = "business/businessInfo/agentWorkHomePage";
    var countByDay = "business/dataCustomerCount/countByDay";
    var listTemplate = "business/templateInfo/listTemplate";
    var listTemplateSearch = "business/templateInfo/searchPage";
    var pageTemplateTag = "business/templateTags/pageTemplateTag";
    var listAllTemplateTag = "business/templateTags/listAllTemplateTag";
    var listTopTemplate = "business/templateInfo/listTopTemplate";
    var templateCollection = "business/templateInfo/templateCollection";
    var deleteTemplateCollection = "business/templateInfo/deleteTemplateCollection";
    var advertInfo_details = "business/advertInfo/details";
    var listTemplateByBusinessId = "business/templateInfo/listTemplateByBusinessId";
    var uploadAdvert = "business/advertInfo/uploadAdvert";
    var advertInfo = "business/advertInfo/list";
    var businessLicensefind = "business/businessLicense/find";
    var licenseStatus = "business/businessInfo/licenseStatus";
    var businessLicense = "business/businessLicense/bind";
    /**
     * This holds exactly the same string as businessLicensefind above, but the two are separate
     * vars. Reassigning one leaves the other unchanged, so callers that use different names can
     * end up with different paths.
     */
    var businessLicense_find = "business/businessLicense/find";
    var businessContract = "business/businessContract/find";
    var businessContract_save = "business/businessContract/save";
    var businessUnion_save = "business/businessUnion/save";
    var consumerLevel = "business/businessUnion/consumerLevel";
    var findUnion = "business/businessUnion/findUnion";
    var businessBillApply = "business/businessBillApply/list";
    var businessOrderAdvert = "business/businessOrderAdvert/canBillList";
    var businessBillApplyDetial = "business/businessBillApply/details";
    var deleteById = "business/businessBillApply/deleteById";
    var planStatistic = "business/advertPlan/planStatistic";
    var planStatisticCount = "business/advertPlan/planStatisticCount"
    var businessProfitDetails = "business/businessProfitDetails/list";
    var facilityApply_details = "business/facilityApply/details";
    var facilityApply_done = "business/facilityApply/done";
    var businessAdviser_list = "business/businessAdviser/list";
    var businessOrder = "business/businessOrderAdvert/coinList";
    var achievementList = "business/businessOrderAdvert/achievementList";
    var getFacilityScanInfo = "business/facilityInfo/getFacilityScanInfo"
    //查询设备型号
    var listFacilityModel = "business/facilityInfo/listFacilityModel";
    //根据设备型号查询设备位置
    var listFacilityPosition = "business/facilityInfo/listFacilityPosition";
    //安装
    var facilityActivate = "business/facilityInfo/facilityActivate";
    //设备编辑
    var facilityEdit = "/business/facilityInfo/facilityInfoEditor";
    //替换
    var facilityExchange = "business/facilityInfo/facilityExchange";
    //暂停
    var facilityHalt = "business/facilityInfo/facilityHalt";
    //拆除
    var facilityTear = "business/facilityInfo/facilityTear";
    var businessProfitDetails_profit = "business/businessProfitDetails/profit";
    var businessWithdrawAccount_save = "business/businessWithdrawAccount/save";
    var bankList = "business/businessWithdrawAccount/bankList";
    var delete = "business/advertInfo/delete"; //广告管理>删除
    var againSubmit = "business/advertInfo/againSubmit"; //广告管理>重新提交
    var revoke = "business/advertInfo/revoke"; //广告管理>撤销
    var customInfo = "business/businessAgent/customInfo"; //园商家查看个人详细
    var hot_word_with_type = "business/hotWord/listHotWordByType"; //按类型查询热词
    var agreement_url = "business/agreement/info"; //代理商、商户协议页面
    var agentApplyCount = "business/facilityApply/agentApplyCount";//查询是否有待申请的设备数量
    var listTags = "business/baseTags/listTags"; //查询所有标签
    var addTemplateUseNum = "business/templateInfo/addTemplateUseNum";//增加模板使用次数
    var checkUpgrade = "api/upgrade/checkUpgrade";//版本更新
    var baseDetails = "business/knowledgeBase/baseDetails"//知识库详情
    /**
     * This holds the same path as businessProfitDetails_profit. profitInfo below points to a
     * different endpoint, even though its comment names the same screen.
     */
    var profit = "business/businessProfitDetails/profit";//我的钱包->收益总览
    var appPay = "business/businessOrderAdvert/appPay";//我的钱包->支付
    var reasons  = "business/businessAgent/reasons";//管理->停止代理原因

    var stopAll = "business/facilityInfo/stopAll";//停止代理
    var lock = "business/businessAgent/lock";//重新启动代理

    var stopOrStart = "business/agentOperation/stopOrStart";//投放设备停启控制

    var businessOrderAdvert_add = "business/businessOrderAdvert/add";//客户代理列表>升级代理
    /**
     * This path starts with "/" while most of its neighbours do not. The object keeps every string
     * exactly as written, so whatever joins these paths to a host receives that difference
     * unchanged.
     */
    var businessOrderAdvertlsit = "/business/businessOrderAdvert/list";//广告订单列表

    var agentOrderDetails = "business/businessOrderAdvert/agentOrderDetails";//代理订单详情
    var businessWithdrawOrder_list = "business/businessWithdrawOrder/list";//审核提现
    var businessWithdrawOrder_save = "business/businessWithdrawOrder/save";//审核提现>提现申请
    var profitInfo = "business/businessProfitDetails/profitInfo";//我的钱包->收益总览
    var apply = "business/businessBillApply/apply";//我的钱包->申请开票
    var businessWithdrawOrder = "business/businessWithdrawOrder/details";//提现详情
    var authorization = "business/businessWithdrawAccount/authorization";//我的->审批提现->更改提现方式?(支付宝or银行卡)
    /**
     * plan_customer further down holds this path with a leading "/" added. The two are independent
     * values and do not follow each other when either one is reassigned.
     */
    var pageCustomerTeamInfo = "business/advertPlan/pageCustomerTeamInfo"; //顾客端->大院管理->详情

    var shopHome = "business/businessInfo/marketHomePage";//商户者首页
    var agentHome = "business/businessInfo/agentHomePage";//代理者首页

    var event_business_detail = "business/businessActivity/businessActivityDetails"//商家活动详情
    var event_business_list = "business/businessActivity/findActivityList"//商家车队活动列表
    var event_del = "business/businessActivity/delete"//删除活动
    var event_detail = "business/businessActivity/details"//代理车队活动详情
    /**
     * This string is identical to the one assigned to details near the end of the object. That
     * makes two independent properties for one path.
     */
    var facilityActivityInfoevent_detail = "/business/facilityActivityInfo/details"//获取活动信息详情
    var event_findby_id = "business/businessActivity/findActivityByIds"//代理批量获取车队活动信息
    var event_type_list = "business/businessActivity/findActivityType"//代理关联车队活动时查询商家活动类型
    var event_list = "business/businessActivity/list"//代理查询车队活动列表
    var event_stop = "business/businessActivity/pause"//代理车队活动暂停
    var event_start = "business/businessActivity/start"//代理车队活动开启
    var event_save = "business/businessActivity/save"//代理车队活动创建
    var plan_list = "business/advertPlan/list"//查询投放计划
    var advert_play_list= "business/advertPlan/advertPlayList"
    var agent_tongji_details = "business/advertPlan/agentDetails"//代理计划信息代理详情
    var plan_del = "business/advertPlan/delete"//删除投放计划
    var plan_detail = "business/advertPlan/details"//投放计划详情
    var agent_plan_list = "business/advertPlan/findAgentPlanList"//查询代理商下所有代投计划（【分享代投计划、 计划消耗、设备数】）
    /**
     * plan_tongji and plan_tongji_count repeat the strings held by planStatistic and
     * planStatisticCount. Changing one pair does not change the other.
     */
    var plan_tongji = "business/advertPlan/planStatistic"//投放计划统计
    var plan_tongji_count = "business/advertPlan/planStatisticCount"//汇总投放计划数量
    var plan_advert_play = "business/advertPlan/playNow"//立即投放
    var plan_save = "business/advertPlan/save"//创建投放计划
    var plan_stop = "business/advertPlan/stop"//停止投放计划
    var plan_start = "business/advertPlan/start"//开启投放计划
    /**
     * plan_config is the plan-configuration query path. agent_stop_plan below it is wrapped over
     * two lines only for width, and its value is still one literal.
     */
    var plan_config = "business/advertPlan/planNeedCoinCount"//投放前的配置查询
    var agent_stop_plan =
        "business/advertPlan/agentStop"//代理停止代投计划
    var plan_customer = "/business/advertPlan/pageCustomerTeamInfo"//顾客大院管理

    /**
     * The device group that starts here overlaps the earlier facilityInfo entries. For example,
     * device_active holds the same string as facilityActivate.
     */
    var device_list = "business/facilityInfo/pageFacilityByMerchant"//商户投放设备树状列表
    var device_list_agent = "business/facilityInfo/pageFacility"//代理端投放设备树状列表
    var device_detail_shop = "business/facilityInfo/getMerchantFacilityDetails"//商户查看设备详情
    var device_detail_agent = "business/facilityInfo/getFacilityDetails"//代理查看设备详情
    var device_manage_list = "business/facilityInfo/listFacilityMaintain"//设备维护服务状态管理
    var device_run_data_list = "business/facilityInfo/listFacilityRunData"//查询设备运行数据
    var device_add = "business/facilityInfo/addFacilityInfo"//商户添加设备
    /**
     * The batch delete path has no leading "/" while the single-item delete below it has one. Each
     * is passed on exactly as written.
     */
    var device_del_multy = "business/facilityInfo/batchDeleteFacility"
    var device_del_by_id = "/business/facilityInfo/deleteFacilityById"
    var device_active = "business/facilityInfo/facilityActivate"
    var device_stop_active = "business/facilityInfo/facilityAction" //停止运行的接口
    var device_cover_info = "business/facilityInfo/facilityCoverInfo" //根据位置扫码信息
    /**
     * device_replace, device_stop and device_remove point to the same endpoints as
     * facilityExchange, facilityHalt and facilityTear. device_replace differs from
     * facilityExchange only by its leading "/".
     */
    var device_replace = "/business/facilityInfo/facilityExchange" //转移安装
    var device_stop = "business/facilityInfo/facilityHalt" //停止安装
    var device_remove = "business/facilityInfo/facilityTear" //拆除安装
    /**
     * This holds the same string as getFacilityScanInfo, as a separate var.
     */
    var device_scan_info = "business/facilityInfo/getFacilityScanInfo"
    var device_type_num = "business/facilityInfo/getFacilityTypeAndNumber" //查询某类型的设备的安装数量和可安装数量
    var device_paly_info = "business/facilityInfo/listAdvertInfoByFacilityIdAndDate" //设备所投放的广告
    var device_upd_info = "business/facilityInfo/updateFacilityInfoById"  //编辑设备信息
    var device_info_by_plan = "business/facilityInfo/facilityInfoListByPlan" //根据投放计划查询设备
    var device_info_by_ids = " business/facilityInfo/getFacilityInfoListByFid" //根据设备ID批量查询设备信息

    /**
     * This is the only wifi-related entry. It sits under the same facilityInfo prefix as the
     * device group above.
     */
    var wifiFacility_List = "business/facilityInfo/wifiFacilityList"//wifi设备列表

    //device_maintain
    var device_apply_fix = "business/facilityServiceApply/addFacilityServiceApply" //设备维护
    /**
     * device_fix_type ends in "category" under facilityServiceApply. That is a different endpoint
     * from the category entry under materialInfo near the top, which has the same last segment.
     */
    var device_fix_type = "business/facilityServiceApply/category" //设备维护类型

    //device_collect
    var device_collect_many = "business/facilityCollect/batchCollect" //批量收藏到自定义设备收藏组
    var device_collect = "business/facilityCollect/collect" //根据设备ID收藏（单个）设备组
    var group_device_num = "business/facilityCollect/getGroupFacilityNumber"//获取设备收藏组 设备数量
    var group_device_collect = "business/facilityCollect/listGroups" //根据设备ID查找设备所在收藏组

    //Message
    var notify_list = "business/businessMessage/list"
    /**
     * The message endpoints share the businessMessage prefix. Both the list and count operations
     * appear in this group, alongside gonggao_list.
     */
    var notify_del = "business/businessMessage/delete"
    var notify_del_by_type = "business/businessMessage/deleteByType"
    var notify_all_count = "business/businessMessage/messageCount"
    var notify_read_all = "business/businessMessage/readAll"
    var notify_read_one = "business/businessMessage/read"
    var notify_unread_count = "business/businessMessage/unReadCount"
    var gonggao_list = "business/businessMessage/noticeList"

    //Display Center
    var display_center_home = "business/businessShow/homePage"//首页展示内容
    var display_with_tag = "business/businessShow/list"
    var business_device = "business/businessShowFacility/listShowFacility"
    var display_bind = "business/businessShowFacility/bindShow"
    var display_device_del = "business/businessShowFacility/deleteShowFacility"
    /**
     * display_list holds the same string as display_with_tag above. Callers using either name
     * reach the same path until one of them is reassigned.
     */
    var display_list = "business/businessShow/list" //查询露脸商户集合
    var scan_facilty_info = "business/businessShowFacility/getScanFacilityInfo"
    var display_device_add = "business/businessShowFacility/add"

    //Knowledge
    var adviser_list = "business/businessAdviser/adviserList"
    var adviser_done = "business/businessAdviser/done"
    var adviser_save = "business/businessAdviser/save"
    var business_home = "business/knowledgeBase/homePage"
    var business_list = "business/knowledgeBase/list"
    var business_hot_tag = "business/knowledgeBase/searchTags"
    var business_recommend = "business/knowledgeBase/pageRecommendBase"


    //enter
    var login = "business/businessInfo/login"
    /**
     * Login and registration here use the businessInfo prefix. registerOrLoginByPhone and verify
     * at the top use the userCenter prefix instead.
     */
    var listByUid = "business/businessInfo/listByUid"
    var register = "business/businessInfo/register"

    //Maintain
    var industry = "business/businessInfo/industry"
    /**
     * knowledgeCategory is the only knowledge category list path. The other entries in this
     * maintain group are business region lookups.
     */
    var knowledgeCategory = "business/knowledgeCategory/list"
    var business_circle = "business/businessRegion/list"
    var business_circle_2 = "business/businessRegion/twoCircleList"
    //根据市名获取相应的商圈
    var business_circle_new = "business/businessRegion/listCircleByCityName"


    var device_model = "business/facilityModel/list"
    var agentOperationRecord = "business/agentOperationRecord/list"
    var saveagentOperation = "business/agentOperationRecord/save"
    var deleteagentOperation = "business/agentOperationRecord/delete"
    /**
     * dataCustomerCount repeats the string held by countByDay. The two properties are stored
     * separately.
     */
    var dataCustomerCount = "business/dataCustomerCount/countByDay"
    var businessProfitCount = "business/businessProfitCount/countByDay"
    var dataFacilityCount = "business/dataFacilityCount/countByDay"
    /**
     * findAgentPlanList holds the same string as agent_plan_list.
     */
    var findAgentPlanList = "business/advertPlan/findAgentPlanList"//查询代理商下所有投放计划
    var agentOperation_delete = "business/agentOperation/delete"//删除投放操作
    var agentOperation_list = "business/facilityOperate/list"//投放申请列表
    var agentOperation_save = "business/agentOperation/save"//编辑设备操作
    /**
     * agentOperationRecord_list, _save and _delete repeat the three strings assigned just above to
     * agentOperationRecord, saveagentOperation and deleteagentOperation. Each of the six is stored
     * separately.
     */
    var agentOperationRecord_list = "business/agentOperationRecord/list"//投放管理操作列表
    var agentOperationRecord_save = "business/agentOperationRecord/save"//投放管理操作
    var agentOperationRecord_delete =
        "business/agentOperationRecord/delete"//删除投放管理操作
    var agentOperation_add = "business/facilityOperate/add"//添加设备操作
    var agentoperation_details = "business/facilityOperate/details"//获取投放申请的详情信息
    var agentOperation_detail_list = "business/facilityOperate/recordList"//获取申请的操作

    var businessInfo = "business/businessInfo/businessInfo"//公司信息
    var businessDetail = "business/businessInfo/details"//公司信息
    /**
     * businessInfoConfig and market_upd below hold the same config path.
     */
    var businessInfoConfig = "business/businessInfo/config"//编辑商户信息
    var checkPhone = "business/businessInfo/checkPhone"//登录校验
    var bindPhone = "business/businessInfo/bindPhone"//微信登录绑定手机号
    var share = "business/businessInfo/share"//商家信息分享
    var scan_phone_businessinfo = "business/businessInfo/scanOrPhoneBusinessInfo"//扫码或者手机号搜索
    /**
     * license_status is the same string as licenseStatus near the top.
     */
    var license_status = "business/businessInfo/licenseStatus"//营业执照状态
    var install_device_apply =
        "business/facilityApply/apply"//申请设备
    var check_facility_deposit = "business/businessInfo/checkFacilityDeposit" //检查设备押金
    var logOff = "business/businessInfo/logOff" //注销
    /**
     * logOffCheck starts with "/" while logOff above does not. Both are kept exactly as written.
     */
    var logOffCheck = "/business/businessInfo/logOffCheck" //注销之前检查
    //商户端
    var market_home = "business/businessOrder/businessStoreHomePage" //用户店铺
    /**
     * These are the merchant store endpoints. market_home uses the businessOrder prefix, and the
     * rest use businessInfo.
     */
    var market_info = "business/businessInfo/businessBasicInfo" //店铺详情
    var market_upd = "business/businessInfo/config" //修改店铺基本信息
    var market_img_upd = "business/businessInfo/updateBusinessImage" //修改商户图片
    var market_video_all = "business/businessInfo/pageBusinessUserVideo" //全部视频
    var market_video_recommend = "business/businessInfo/pageBusinessVideoByBusinessId" //推荐视频
    var market_video_add = "business/businessInfo/addBusinessVideo" //添加视频
    var market_video_del = "business/businessInfo/businessDelVideo" //删除视频


    //预约
    var reserved_list = "business/businessArrange/list" //预约列表
    var reserved_total = "business/businessArrange/arrangeStatistic" //预约统计
    var reserved_filter = "business/businessArrange/arrangeItemStatistic" //预约项统计
    var reserved_detail = "business/businessArrange/arrangeDetails" //预约详情
    var reserved_operate = "business/businessArrange/confirm" //操作订单
    var reserved_set_save = "business/arrangeItem/save" //预约设置保存
    var reserved_set_detail = "business/arrangeItem/arrangeHomePage" //预约设置详情

    //订单
    var order_list_cate = "business/businessOrder/orderListCount" //订单分类
    var order_list = "business/businessOrder/list" //订单列表
    var order_list_filter = "business/businessOrder/orderTypeListCount" //订单类型统计

    //用户
    var vip_list_cate = "business/businessVip/businessVipConsumeCount" //客户分类
    var vip_list = "business/businessVip/pageVipInfo"// 顾客列表


    /**
     * The admin, team, recommendation and facility-detail entries from here down all start with
     * "/".
     */
    var admin_list = "/business/businessInfo/adminList"  //查看账号列表
    var add_admin = "/business/businessInfo/addAdmin"  //为自己的商户添加子账号
    var delete_admin = "/business/businessInfo/deleteAdmin"  //删除子账号

    var team_info = "/business/businessAgent/teamInfo"  //园商家团队

    var rec_list = "/business/businessAgent/recList"//推广经理

    var getFacilityBasicInfoById = "/business/facilityInfo/getFacilityBasicInfoById"//根据设备id查询详情

    /**
     * Each shop path is one string literal that is wrapped onto the next line for width. The
     * shopStoreClassify and shopStoreGoodsInfo segments appear twice in the value itself.
     */
    var addOrUpdateShopStoreClassify =
        "/business/shop/shopStoreClassify/shopStoreClassify/addOrUpdateShopStoreClassify"
    var deleteShopStoreClassifyById =
        "/business/shop/shopStoreClassify/shopStoreClassify/deleteShopStoreClassifyById"
    var showShopStoreClassifyByBid =
        "/business/shop/shopStoreClassify/shopStoreClassify/showShopStoreClassifyByBid"
    var addOrUpdateShopStoreGoods =
        "/business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/addOrUpdateShopStoreGoods"
    var deleteShopStoreGoods =
        "/business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/deleteShopStoreGoods"
    var showGoodsInfoPage =
        "/business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/showGoodsInfoPage"
    var updataStoreGoodsSpecsInfo =
        "/business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/updataStoreGoodsSpecsInfo"
    var updateGoods =
        "/business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/updateGoods"

    /**
     * showGoodsNum has no leading "/" while goodsNumInGroup and most shop paths around it have
     * one.
     */
    var showGoodsNum = "business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/showGoodsNum"
    var goodsNumInGroup = "/business/shop/shopStoreClassify/shopStoreClassify/goodsNum"

    //商品详情
    var getGoodsInfo =
        "/business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/getGoodsInfo"

    //更新商品状态
    var updateGoodsStatus =
        "business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/updateGoodsStatus"

    //商品规格信息
    var showShopStoreGoodsSpecsInfo =
        "business/shop/shopStoreGoodsInfo/shopStoreGoodsInfo/showShopStoreGoodsSpecsInfo"

    /**
     * The order detail, status change and remark paths are wrapped over two lines. Each value is
     * still a single literal.
     */
    var businessOrderDetails =
        "business/businessOrder/details"
    var businessOrderChangeStatus =
        "business/businessOrderServiceApply/changeStatus"
    var businessOrderAddRemark =
        "business/businessOrder/addRemark"

    /**
     * sendBoxMessage is the only path under the boxServer prefix. The other paths in the object
     * start with business, api or userCenter, with or without a leading "/".
     */
    var sendBoxMessage =
        "boxServer/sendMessage"

    //赠送列表
    var giveList = "business/advertCoinActivityInfo/giveList"

    //代理方删除时间
    var deleteTime = "/business/facilityTime/delete"

    //代理方的时间列表
    var facilityTime_list = "/business/facilityTime/list"

    //代理方的时间保存
    var facilityTime_save = "/business/facilityTime/save"

    //设备活动的保存
    var Activitysave = "/business/facilityActivityInfo/save"

    //代理方停止或者启用
    var status = "/business/facilityActivityInfo/status"

    //查看某个活动的详情
    var details = "/business/facilityActivityInfo/details"

    //上架 下架
    var reach = "business/advertCoinActivityInfo/reach"

    //启用 禁用
    var switchStatus = "business/advertCoinActivityInfo/switchStatus"
}
