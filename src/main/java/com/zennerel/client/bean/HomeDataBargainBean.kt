/*
 * Parcelable data class whose constructor properties are all nullable; @Parcelize generates the
 * code that writes them to and reads them from a Parcel.
 */
package com.zennerel.client.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeDataBargainBean(
    var collageActId: String?,
    val type: Int?,
    val serTag: MutableList<String>?,
    val collageTypeStr: String?,
    val collageType: String?,
    val collagePersionStr: String?,
    val serName: String?,
    val serCoverPic: String?,
    val marketPrice: String?,
    val sellingPrice: String?,
    val activityId: String?,
    val limitPurchases: String?,
    val activityState: String?,
    val reserveState: String?
): Parcelable
