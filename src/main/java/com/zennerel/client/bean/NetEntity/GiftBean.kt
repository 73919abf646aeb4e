/*
 * Gift id, count, name and price, all nullable strings, Parcelable via @Parcelize.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GiftBean (
    val giftId:String?,
    val giftNum:String?,
    val giftName:String?,
    val giftPrice:String?
):Parcelable
