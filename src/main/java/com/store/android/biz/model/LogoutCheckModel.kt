/*
 * A title and content pair, both optional, made Parcelable by @Parcelize.
 */
package com.store.android.biz.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LogoutCheckModel(var title: String? = null, var content: String? = null) : Parcelable
