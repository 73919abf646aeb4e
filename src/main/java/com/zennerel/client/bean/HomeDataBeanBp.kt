/*
 * Holds one home-data record of seven nullable string fields.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeDataBeanBp(
        val bpAddress: String?,
        val bpCoverPic: String?,
        val bpDistance: String?,
        val bpId: String?,
        val bpName: String?,
        val bpReserveNum: String?,
        val bpScore: String?
) : Parcelable
