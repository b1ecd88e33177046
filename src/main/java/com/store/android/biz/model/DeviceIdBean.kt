package com.store.android.biz.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * A device picked for a plan: its screen type and facility id. Equal when both match, so sets and
 * list.remove work by value.
 */
@Parcelize
data class DeviceIdBean(var screenType: Int, var id: Int) : Parcelable, Serializable
