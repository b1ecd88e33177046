package com.store.android.biz.model

/**
 * The same envelope as core's BaseEntityModel, so either import names one class.
 */
typealias BaseEntityModel<T> = core.library.com.model.BaseEntityModel<T>
