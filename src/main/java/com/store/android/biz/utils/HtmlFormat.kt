/*
 * Wraps an HTML fragment in a complete document; null input gives an empty body, and the viewport
 * meta sizes the page to the device width.
 */
package com.store.android.biz.utils

/**
 * 描述: 协议等富文本内容包装成完整页面, 图片按屏宽缩放
 */
object HtmlFormat {

    fun getNewContent(htmltext: String?): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style>img{max-width:100%;height:auto;}</style></head><body>" +
                (htmltext ?: "") + "</body></html>"
    }
}
