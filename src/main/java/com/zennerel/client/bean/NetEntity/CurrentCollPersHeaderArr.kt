package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 当前拼团的所有人头像信息
 */
@Parcelize
data class CurrentCollPersHeaderArr(
    val grouper: String?,
    val headerimg: String?
) : Parcelable
