/*
 * Carries a single nullable string in data, null by default.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

class UploadFileModel : BaseModel() {
    var data: String? = null
}
