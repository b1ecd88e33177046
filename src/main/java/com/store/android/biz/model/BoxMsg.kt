/*
 * Pairs a KeyCodeModel message with a mac number string and an Int type.
 */
package com.store.android.biz.model

class BoxMsg(var msg: KeyCodeModel?, var macNo: String?, var type: Int)
