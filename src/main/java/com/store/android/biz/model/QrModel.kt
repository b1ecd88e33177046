/*
 * Serializable QR data, where inviteCode and userLevel are nullable Ints and the rest are nullable
 * strings.
 */
package com.store.android.biz.model

import java.io.Serializable

/**
 * 二维码数据
 * */
class QrModel : Serializable {
    var inviteCode: Int? = null
    var name: String? = null
    var portrait: String? = null
    var projectImagUrl: String? = null
    var qrCode: String? = null
    var userLevel: Int? = null
}
