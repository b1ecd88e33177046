/*
 * A non-null Int id and name pair; both must be given when constructed.
 */
package com.store.android.biz.model

class GoodTypeModel(var id: Int, var name: String)
