/*
 * Holds one sub-service entry as nullable text fields plus a mutable selectItem flag, which starts
 * false and can be toggled after construction.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubServiceBean(
    var selectItem: Boolean = false,
    val serId: String?,
    val serCoverPic: String?,
    val serName: String?,
    val serTime: String?,
    val serTotal: String?,
    val sellingPrice: String?,
    val serReserveNum: String?,
    val withId: String?,
    val itemId: String?,
) : Parcelable
