/*
 * Input checks for email format, emoji and characters outside Chinese, Latin letters, digits and
 * whitespace; each returns false for null or empty input.
 */
package com.store.android.biz.utils

import java.util.regex.Pattern

/**
 * 描述: 输入校验
 */
object RegexUtils {

    private val EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
    // 仅允许中英文、数字和空白
    private val SPECIAL_CHAR = Pattern.compile("[^\\u4e00-\\u9fa5a-zA-Z0-9\\s]")

    fun isEmail(email: String?): Boolean {
        return !email.isNullOrEmpty() && EMAIL.matcher(email).matches()
    }

    /**
     * 是否含表情: 代理对(补充平面字符)或常见符号区的字符
     */
    fun containsEmoji(source: String?): Boolean {
        if (source.isNullOrEmpty()) return false
        for (c in source) {
            if (Character.isSurrogate(c) || c.code in 0x2600..0x27BF || c.code in 0x2B00..0x2BFF) {
                return true
            }
        }
        return false
    }

    fun isContainsSpecialChar(source: String?): Boolean {
        // find() reports any single offending character, for example "abc!" gives true.
        return !source.isNullOrEmpty() && SPECIAL_CHAR.matcher(source).find()
    }
}
