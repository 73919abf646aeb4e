/*
 * Describes one sellable goods entry with seven nullable strings, and @Parcelize generates its
 * Parcelable implementation from the constructor.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SerColumnListBean(
    val sellGoodsId: String?,
    val sellPrice: String?,
    val sellTotal: String?,
    val label: String?,
    val goodsName: String?,
    val goodsCover: String?,
    val originalPrice: String?
) : Parcelable
