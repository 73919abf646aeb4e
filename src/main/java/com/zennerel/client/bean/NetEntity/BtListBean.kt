/*
 * Immutable record of seven nullable strings that can pass between Android components as a
 * Parcelable.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BtListBean(
    val btId: String?,
    val btName: String?,
    val btLevel: String?,
    val btAvatar: String?,
    val btReserveNum: String?,
    val btScore: String?,
    val btGoodScore: String?
) : Parcelable
