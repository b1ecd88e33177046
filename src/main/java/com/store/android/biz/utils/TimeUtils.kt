/*
 * Formats time as text with SimpleDateFormat. One function splits the span between two parsed
 * times into units, and two properties format the current moment.
 */
package com.store.android.biz.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    /**
     * 计算两个时间差，返回天、小时、分钟、秒；解析失败返回空串
     */
    fun dateDiff(startTime: String, endTime: String, format: String): String {
        var day: Long = 0
        var hour: Long = 0
        var min: Long = 0
        var sec: Long = 0
        val sdf = SimpleDateFormat(format)
        var date: Date? = null
        try {
            date = sdf.parse(endTime)
            val date1 = sdf.parse(startTime)
            val diff = date!!.time - date1.time
            // Each unit subtracts the larger units already counted. For example, 90061000 ms gives
            // day 1, hour 25-24=1, min 1501-1440-60=1 and sec 1.
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        return "" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒"
    }

    /**
     * 显示当前的时间
     */
    val nowDateTime: String
        get() {
            val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return mSimpleDateFormat.format(Date())
        }

    val nowDateTime2: String
        get() {
            // Twelve digits from year down to minute, with no separators.
            val mSimpleDateFormat = SimpleDateFormat("yyyyMMddHHmm")
            return mSimpleDateFormat.format(Date())
        }


}
