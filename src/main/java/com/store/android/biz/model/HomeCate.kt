/*
 * Holds one home category; icon and tipNum default to 0, and cateDesc to empty.
 */
package com.store.android.biz.model

class HomeCate(var id: Int, var cate: String, var icon: Int = 0, var cateDesc: String = "",var tipNum:Int=0)
