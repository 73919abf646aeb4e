/*
 * Parcelable record of three strings; only subProName can be reassigned, and only subProModel is
 * non-null.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubBean(
    var subProName: String?,
    val subProModel:String,
    val subProNum: String?
):Parcelable
