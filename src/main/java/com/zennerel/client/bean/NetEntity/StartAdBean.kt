/*
 * Bundles a second value, pop id and optional photo list; Parcelable through @Parcelize.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StartAdBean(
    val second: String?,
    val popId: String?,
    val photoList: List<PhotoListBean>?
) : Parcelable
