/*
 * Holds constants for third-party platform keys, Bluetooth serial service and characteristic
 * UUIDs, and the bases of share page URLs.
 */
package com.store.android.biz.utils

import com.store.android.biz.url.HttpUrl
import core.library.com.url.BaseUrl

/**
 * 描述: 第三方平台的 key 与分享页地址(key 按平台申请后填写)
 */
object UmengConfig {
    // 友盟
    const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"

    // 微信(含小程序)
    const val WEIXIN_APPID = "YOUR_WEIXIN_APPID"
    const val WEIXIN_SECRETKEY = "YOUR_WEIXIN_SECRETKEY"
    const val WEIXIN_MIMI_DEFAULT_URL = "YOUR_WEIXIN_MINI_DEFAULT_URL"
    const val WEIXIN_MIMI_ORIGIN_ID = "YOUR_WEIXIN_MINI_ORIGIN_ID"

    // QQ
    const val QQ_APPID = "YOUR_QQ_APPID"
    const val QQ_SECRETKEY = "YOUR_QQ_SECRETKEY"

    // 新浪微博
    const val SINA_APPID = "YOUR_SINA_APPID"
    const val SINA_SECRETKEY = "YOUR_SINA_SECRETKEY"
    const val SINA_RESULT_RUL = "YOUR_SINA_REDIRECT_URL"

    // 蓝牙遥控器的服务与写特征(标准串口透传)
    const val UUID_SERVER = "0000ffe0-0000-1000-8000-00805f9b34fb"
    /**
     * Both UUIDs are short 16-bit ids written in the Bluetooth base UUID form.
     */
    const val UUID_CHAR_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb"

    // 分享页地址(H5 环境), 后接内容 id
    val article_url get() = BaseUrl.getH5BaseUrl(HttpUrl.isDebug) + "/article.html?id="
    /**
     * Each getter rebuilds its URL on every read, following HttpUrl.isDebug, and callers append
     * the content id, e.g. event_url + "12".
     */
    val event_url get() = BaseUrl.getH5BaseUrl(HttpUrl.isDebug) + "/event.html?id="
    val work_url get() = BaseUrl.getH5BaseUrl(HttpUrl.isDebug) + "/work.html?id="
    val display_url get() = BaseUrl.getH5BaseUrl(HttpUrl.isDebug) + "/display.html?id="
}
