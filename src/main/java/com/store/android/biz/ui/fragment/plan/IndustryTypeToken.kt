/*
 * Captures BaseEntityModel<ArrayList<IndustryModel>> as a runtime type so Gson can parse industry
 * responses.
 */
package com.store.android.biz.ui.fragment.plan

import com.google.gson.reflect.TypeToken
import com.store.android.biz.model.BaseEntityModel
import core.library.com.model.IndustryModel
import java.util.ArrayList

class IndustryTypeToken:TypeToken<BaseEntityModel<ArrayList<IndustryModel>>>() {
}
