/*
 * Plain data holder whose eight fields are all nullable strings, including the price.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable write and read code, so this can travel in a Bundle or
 * Intent.
 */
@Parcelize
data class Service(
        val isCoupon: String?,
        val sellingPrice: String?,
        val serCoverPic: String?,
        val serId: String?,
        val serName: String?,
        val serNum: String?,
        val serType: String?,
        val serTypeTag: String?
) : Parcelable
