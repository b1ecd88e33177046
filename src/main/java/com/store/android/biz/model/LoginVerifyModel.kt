/*
 * Carries one non-null Boolean in data that reads false when never assigned.
 */
package com.store.android.biz.model

import core.library.com.model.BaseModel

class LoginVerifyModel : BaseModel() {

    /**
     * data : false
     */

    var data: Boolean = false
}
