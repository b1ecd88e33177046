/*
 * String keys kept in one object; all values are distinct, and a sender and a receiver match only
 * when they use the same value. The properties are var, so any code can reassign one at runtime,
 * which changes the key for every later reader.
 */
package com.store.android.biz.utils

object EventBusTag {
    var LOG_OUT_REDRESH_key = "log_out_refresh_key"
    var GOODS_GROUP_UPDATE_REDRESH_key = "goods_group_update_refresh_key"
    var DEVICE_UPDATE_REDRESH_key = "device_update_refresh_key"
    var DIVICE_ALL_SELECT_CHANGE_KEY = "divice_all_select_change_key"
    var BUSINESS_HISTORY_CHANGE_KEY = "business_history_change_key"
    var DEVICE_COLLECT_CHANGE_KEY = "devie_collect_change_key"
    var DISPLAY_DEVICE_CHANGE_KEY = "display_device_change_key"
    var NOTIFY_COUNT_ALL_CHANGE_KEY = "notify_count_all_change_key"
    var HOME_PAGE_POS_KEY = "home_page_pos_key"
    var REFRESH_EVENT_HOME_AFTER_PUBLISH = "refresh_event_home_after_publish"
    var REFRESH_PLAN_HOME_AFTER_PUBLISH = "refresh_plan_home_after_publish"
    var DELTE_TAB_REFASH = "delte_tab_refash"
    var TEAM_MAINTAIN = "team_maintain_refash"
    /**
     * Holds "delte_tab_refash_key", not the "delte_tab_refash" of DELTE_TAB_REFASH, so the two
     * keys never match each other.
     */
    var DEVICES_APPRIVE_INSTALL = "delte_tab_refash_key"
    var DEVICE_DETAIL_REFRESH_KEY="device_detail_refresh_key"
    var MARKET_UPDATE_REDRESH_key= "market_update_refresh_key"
    var MARKET_VIDEO_REDRESH_key= "market_video_refresh_key"
    var MARKET_RESERVED_REFRESH_KEY= "market_reserved_refresh_key"
    var ACCOUNT_MANAGE_LIST= "account_manage_list"
    var REFRESH_ORDER_LIST= "refresh_order_list"

}
