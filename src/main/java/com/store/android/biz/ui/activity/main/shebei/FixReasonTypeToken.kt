/*
 * A Gson type token that keeps the full generic type, a BaseEntityModel of an ArrayList of
 * FixReasonType.
 */
package com.store.android.biz.ui.activity.main.shebei

import com.google.gson.reflect.TypeToken
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.FixReasonType

class FixReasonTypeToken: TypeToken<BaseEntityModel<ArrayList<FixReasonType>>>() {
}
