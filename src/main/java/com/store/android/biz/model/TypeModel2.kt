/*
 * Recursive tree node; each entry may hold child TypeModel2 entries in list.
 */
package com.store.android.biz.model

class TypeModel2(var id: Int?, var name: String?, var isSelect: Boolean, var list: List<TypeModel2>? = null)
