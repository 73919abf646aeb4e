package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 专题分类
 */
@Parcelize
data class HomeDataIndexSpecialColumn(
    val cloumnList: List<SpecialColumnBean>?,
    val title: String?,
    val titleId: String?
) : Parcelable
