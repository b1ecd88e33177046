/*
 * Decimal arithmetic on doubles: each operand goes through BigDecimal.valueOf, which uses the
 * double's decimal string, so 0.1 + 0.2 gives 0.3. Each result is cut to a fixed scale with
 * ROUND_DOWN, which truncates toward zero instead of rounding, then turned back into a Double.
 */
package com.store.android.biz.utils

import java.math.BigDecimal

object CaculateUtil {
    /**
     * Two decimals: add(0.015, 0.001) is 0.016, truncated to 0.01, and -0.016 becomes -0.01.
     */
    const val DECIMAL_POINT_NUMBER = 2

    @JvmStatic
    fun add(d1: Double, d2: Double): Double {
        return BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun sub(d1: Double, d2: Double): Double {
        return BigDecimal.valueOf(d1).subtract(BigDecimal.valueOf(d2)).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN)
            .toDouble()
    }

    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double {
        return BigDecimal.valueOf(d1).multiply(BigDecimal.valueOf(d2)).setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun div(d1: Double, d2: Double): Double {
        // Scale is given to divide so non-terminating quotients (e.g. 10 / 3) don't throw
        return BigDecimal.valueOf(d1).divide(BigDecimal.valueOf(d2), DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN)
            .setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN)
            .toDouble()
    }

    @JvmStatic
    fun div(d1: Int, d2: Double): Double = div(d1.toDouble(), d2)

    /**
     * BigDecimal(String) parses each entry, so text that is not a number throws
     * NumberFormatException; an empty list gives 0.0.
     */
    fun forAdd(listMoney: List<String>): Double {
        var sum = BigDecimal(0)
        for ((index, value) in listMoney.withIndex()) {
            sum = sum.add(BigDecimal(value))
        }
        return sum.setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }

}
