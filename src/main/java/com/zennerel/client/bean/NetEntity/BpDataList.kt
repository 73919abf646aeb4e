/*
 * Holds one entry's fields as nullable strings, with score and distance kept as text.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can go into a Bundle.
 */
@Parcelize
data class BpDataList(
    val bpAddress: String?,
    val bpCoverPic: String?,
    val subwayAddress: String?,
    val bpDistance: String?,
    val bpId: String?,
    val bpAppcode: String?,
    val bpName: String?,
    val cityName: String?,
    val bpScore: String?
):Parcelable
