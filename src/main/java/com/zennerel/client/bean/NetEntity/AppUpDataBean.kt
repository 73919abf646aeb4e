/*
 * Holds app update details as read-only nullable strings, with flags also kept as strings.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can pass through Bundles.
 */
@Parcelize
data class AppUpDataBean(
    val versionCode: String?,
    val versionName: String?,
    val updateUrl: String?,
    val updateContent: String?,
    val updateTime: String?,
    val nativeUrl: String?,
    val isNative: String?,
    val isImportant: String?, // 是否为重要更新
) : Parcelable
