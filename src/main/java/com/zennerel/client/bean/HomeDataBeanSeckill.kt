/*
 * Holds one home-data item: nullable string fields plus a non-null list of tag strings.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeDataBeanSeckill(
        val goodstype: String?,
        val isLimitCount: String?,
        val marketPrice: String?,
        val saleNum: String?,
        val saleNumType: String?,
        val sellingPrice: String?,
        val serCoverPic: String?,
        val serId: String?,
        val serName: String?,
        val serTag: List<String>, // 服务标签
        val serTypeTag: String?,
        val spikeState: String?
) : Parcelable
