package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 首页服务
 */
@Parcelize
data class HomeDataServiceBean (
    val serId : String?,
    val serCoverPic : String?,
    val serName : String?,
    val serDesc : String?,
    val serType : String?,
    val serTime : String?,
    val serTypeTag : String?,
    val serExpiry : String?,
    val serReserveNum : String?,
    val serCommentNum : String?,
    val marketPrice : String?,
    val sellingPrice : String?,
    val saleNum : String?,
    val saleNumType : String?,
    val serTag: MutableList<String>?,
) : Parcelable
