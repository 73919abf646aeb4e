/*
 * Holds one service record as nullable strings plus a non-null tag list, which can be passed
 * between Android components in a Parcel.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parceling code from these constructor properties, so any field added here
 * is parceled automatically.
 */
@Parcelize
data class HomeDataSerBean(
    val goods_type_id: String?,
    val isHot: String?,
    val marketPrice: String?,
    val originalPrice: String?,
    val saleNum: String?,
    val saleNumType: String?,
    val sellPrice: String?,
    val sell_price: String?,
    val sellingPrice: String?,
    val serConsumeNum: String?,
    val serCoverPic: String?,
    val serId: String?,
    val serName: String?,
    val serReserveNum: String?,
    val serSubType: String?,
    val serTag: MutableList<String>,
    val serType: String?,
    val serTypeTag: String?
): Parcelable
