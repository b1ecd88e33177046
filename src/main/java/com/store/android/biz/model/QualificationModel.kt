package com.store.android.biz.model

import java.io.Serializable

/**
 * Nullable despite the 0 defaults, so each flag may read null.
 */
class QualificationModel : Serializable {
    /**
     *     licenseStatus Int 0为无资质证照，1为已提交资质证照，2为通过审核
     *     advertStatus Int 产品名录是否完成，0为未完成设置，1为已完成的
     *     unionStatus Int 店铺是否加入联盟，0为未加入，1为已加入申请成功，2为正在申请
     */
    var licenseStatus: Int? = 0

    var advertStatus: Int? = 0

    var unionStatus: Int? = 0
}
