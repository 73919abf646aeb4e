package com.zennerel.client.bean.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 拼单
 */
@Parcelize
data class CollageIntentBean(
    val collageId: String,//拼单组ID
    val serId: String,
    val collageActId: String,//拼单活动id
    val cppId: String//活动拼单规格
) : Parcelable
