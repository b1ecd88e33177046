package com.store.android.biz.utils.permissions

// The name the app's screens import; the one implementation is the library's PermissionsUtils.
typealias PermissionsUtils = core.library.com.widget.selgridView.PermissionsUtils
