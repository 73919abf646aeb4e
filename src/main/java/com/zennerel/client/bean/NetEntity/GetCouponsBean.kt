/*
 * Holds a nullable id and title, made Parcelable by @Parcelize-generated code.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetCouponsBean(
    val cId:String?,
    val couponTitle:String?
):Parcelable
