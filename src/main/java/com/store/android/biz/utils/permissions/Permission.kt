/*
 * Immutable value for one request result, with the derived denied flag and a toString listing all
 * three constructor fields.
 */
package com.store.android.biz.utils.permissions

/**
 * 描述: 一次权限申请的结果; denied 表示被拒但仍可再次申请, 既未授予也非 denied 即"不再询问"
 */
class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean) {

    val denied: Boolean
        get() = !granted && shouldShowRequestPermissionRationale

    override fun toString(): String {
        return "Permission{name='$name', granted=$granted, shouldShowRequestPermissionRationale=$shouldShowRequestPermissionRationale}"
    }
}
