/*
 * Holds one home-data record of seven nullable string fields.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeDataBeanBt(
        val btId: String?,
        val btName: String?,
        val btAvatar: String?,
        val btReserveNum: String?,
        val btScore: String?,
        val btType: String?,
        val appBrand: String?
) : Parcelable
