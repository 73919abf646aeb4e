/*
 * Holds one card record as nullable fields and can be passed between Android components as a
 * Parcelable.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class MyCustomCardListBean(
    val userCardId: String?,
    val cardId: String?,
    val cardName: String?,
    val cardAccount: String?,
    val cardType: Int?,
    val cardTypeName: String?,
    val expiryTime: String?,
    val discountStrength: String?,
    val lossType: Int?,
):Parcelable
