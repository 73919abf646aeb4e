package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 首页服务
 */
@Parcelize
data class HomeDataServiceEntity (
    val serTitle : String?,
    val serTitleType : String?,
    val serTypeNumber : String?,
    val industryId : String?,
    val list: MutableList<HomeDataServiceListEntity>?
) : Parcelable
