package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 闪屏页面信息
 */
@Parcelize
data class PhotoListBean(
    val startPic: String?,
    val startUrl: String?,
    val isService: String?,
    val serId: String?
) : Parcelable
