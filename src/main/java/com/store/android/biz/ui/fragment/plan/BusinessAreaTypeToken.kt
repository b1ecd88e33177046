/*
 * Captures BaseEntityModel<ArrayList<BusinessAreaModel>> as a runtime type so Gson can parse
 * business-area responses.
 */
package com.store.android.biz.ui.fragment.plan

import com.google.gson.reflect.TypeToken
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessAreaModel
import java.util.ArrayList

class BusinessAreaTypeToken : TypeToken<BaseEntityModel<ArrayList<BusinessAreaModel>>>() {
}
