/*
 * Holds a single nullable Int, v, which starts as null.
 */
package com.store.android.biz.model

class KeyCodeModel {
    var v:Int?=null
}
