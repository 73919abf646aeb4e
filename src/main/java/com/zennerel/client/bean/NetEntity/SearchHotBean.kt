package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @ClassName SearchHotBean|热门搜索
 */
@Parcelize
data class SearchHotBean(
    val isHot: Int?,
    val marketPrice: String?,
    val saleNum: String?,
    val saleNumType: Int?,
    val sellingPrice: String?,
    val serConsumeNum: String?,
    val serCoverPic: String?,
    val serId: String?,
    val serName: String?,
    val serReserveNum: String?,
    val serSubType: Int?,
    val serTag: List<String>?,
    val serType: Int?,
    val serTypeTag: String?
) : Parcelable
