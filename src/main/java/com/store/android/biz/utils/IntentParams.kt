/*
 * Holds app-wide constants in one singleton: string keys for passing values between screens or
 * reading stored data, string codes for rule texts, numeric page and account markers, and one
 * mutable flag. Nothing here computes anything. Callers only read these fields, and a key works
 * only if the code that writes a value and the code that reads it use the same field.
 */
package com.store.android.biz.utils

object IntentParams {

    /**
     * Page type markers are Ints, but the RULE_ codes below are Strings, so a rule code must be
     * compared as text, for example "1" and not 1.
     */
    val BUNDLE_PAGE_TYPE_AGENT = 0
    val BUNDLE_PAGE_TYPE_SHOP = 1
    val RULE_USER_REGISTER = "1"                                //用户注册
    val RULE_PRIVATE = "2"                                      //隐私协议
    val RULE_BUSINESS = "3"                                     //商家入住规则
    val RULE_AGENT = "4"                                        //代理商入驻
    val RULE_DEVICE_INSTALL = "5"                               //设备安装
    val RULE_RECHARGE = "6"                                     //充值规则
    val RULE_SIGN = "7"                                         //签收商家
    val RULE_SHOP = "8"
    val RULE_EVENT_PUB = "9"                                    //取消活动规则
    val RULE_LOGOUT="15"                  //注销协议
    /**
     * This mutable flag lives in the singleton, so every caller shares it, and it goes back to
     * false whenever the process restarts.
     */
    var hasShowUpdate = false
    val IS_NEED_SHOW_PROTROL = "is_need_show_protrol"           //是否是第一次登陆(完整协议)
    /**
     * Number of items per page. It is an Int, unlike the string keys around it.
     */
    val PAGE_SIZE = 20
    val BUNDLE_DEVICE_ID = "device_id"
    val BASE_DATA = "data"
    /**
     * Declared var, so reassigning it changes the key for every later put and get in the process;
     * the same holds for the other var keys below.
     */
    var LOGIN_MODEL_DATA_KEY = "loginModeTokenKey"
    var LOGIN_MODEL_TOKEN_KEY = "token_key"
    val AGENT_ACCOUNT_LOGO = 0
    val MERCHANT_ACCOUNT_LOGO = 2
    val TEAM_MAINTAIN_KEY = "team_maintain_key"
    val PHONE_NUMBER_KEY = "phone_number_key"
    val IS_LOGOUT_KEY = "is_logout_key"
    val LOGOUT_FAIL_LIST_KEY = "is_logout_key"

    var ACCOUNT_TYPE_KEY = "accountType"
    var BASE_ID_KEY = "base_id_key"
    var SHOW_UNCLASSIFIED_KEY = "show_unclassified_key"
    var TITLE_KEY = "title"
    var PAGE_INDEX = "page_index_key"
    //是否签收了商圈
    var WHETHER_TO_SIGN = "WHETHER_TO_SIGN_KEY"

    var SHOW_CUSTOMER_BTN = "show_customer_btn"
    //商圈列表内容
    var BUSINESS_CIRCLE_KEY = "business_circle_key"
    //设备类型
    var DEVICE_MODEL_KEY = "device_model_key"
    //设备型号
    var DEVICE_SIZE_KEY = "device_size_key"
    //设备安装场所
    var DEVICE_INSTALL_LOCATION_KEY = "device_install_location"
    //收集设备数量
    var COLLECT_DEVICE_COUNT_KEY = "collect_device_count_key"
    var INDUSTRY_KEY = "industry"
    //代理商商圈
    var AGENT_CIRCLE_KEY = "agent_circle_key"
    var AGENT_MODEL_KEY = "agent_model_key"
    var QUERY_BUSINESS_LIST_KEY = "query_business_list"
    var GOODS_GROUP_KEY = "goods_group"

    var AGENT_STATUS_KEY = "agent_status_key"
    var AGENT_INDUSTY_KEY = "agent_industy_key"
    //安装商家
    var AGENT_INSTALL_BUSINESS_KEY = "agent_install_business_key"
    //预计发展客户
    var AGENT_PLAN_CUSTOMER_KEY = "agent_plan_customer_key"


    //定位地址
    var LOCATION_KEY = "location_key"

    //定位地址
    var LOCATION_KEY_SYSTEM = "location_key_system"

    //消息数量
    var NOTIFY_COUNT_KEY = "notify_count_key"
    //客户标签
    var CUSTOMER_LABEL_KEY = "customer_label1_key"
    //消费能力
    var SPENDING_POWER_KEY = "spending_power"
    //银行卡
    var BANK_LIST_KEY = "BanK_list"

    //设备维修原因
    var DEVICE_FIX_TYPE_KEY = "device_fix_type_key"
    var PLAN_CONFIG_KEY = "plan_config_key"
    //商家搜索记录
    var SEARCH_BUSINESS_HISTORY_KEY = "search_business_history_key"
    //模板搜索记录
    var SEARCH_TEMPLATE_HISTORY_KEY = "search__template_history_key"
    //消费者热线
    var CONSUMER_HOTLINE = "400-000-0000"

    var BUSINESSID_KEY = "businessId"
    var OPENPUSH = "Openpush"
}
