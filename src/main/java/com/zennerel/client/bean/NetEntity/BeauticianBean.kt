package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 美容师
 */
@Parcelize
data class BeauticianBean(
    val btAvatar: String?,
    val btScore: String?,
    val btReserveNum: String?,
    val btGoodScore: String?,
    val btId: String?,
    val btName: String?,
    var select: Int,//选中或不选中
    val btTag: MutableList<String>?
) : Parcelable
