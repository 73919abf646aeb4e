/*
 * Holds one entry's fields as nullable strings, with the reservation count and score kept as text.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BpListBean(
    val bpId: String?,
    val bpAppcode: String?,
    val bpName: String?,
    val bpCoverPic: String?,
    val bpReserveNum: String?,
    val bpScore: String?,
    val bpAddress: String?
):Parcelable
