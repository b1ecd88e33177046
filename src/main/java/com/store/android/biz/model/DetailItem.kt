/*
 * Serializable entry whose type is TYPE_SERVICE or TYPE_CHARACTER, identified by uuid, with an
 * optional service UUID and selection flag.
 */
package com.store.android.biz.model

import java.io.Serializable
import java.util.UUID

class DetailItem(var type: Int, var uuid: UUID,
                      var service: UUID? = null,//服务
                      var isSelect: Boolean? = false) : Serializable {
    companion object {
        const val TYPE_SERVICE = 0 //服务
        const val TYPE_CHARACTER = 1 //特征值
    }
}
