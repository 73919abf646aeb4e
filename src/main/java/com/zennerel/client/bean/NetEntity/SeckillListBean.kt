/*
 * Describes one listed item with eight nullable strings, with its market and selling prices kept
 * as text rather than numbers.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeckillListBean(
    val serId: String?,
    val serCoverPic: String?,
    val serTag: String?,
    val serTypeTag: String?,
    val serName: String?,
    val marketPrice: String?,
    val sellingPrice: String?,
    val serType: String?
) : Parcelable
