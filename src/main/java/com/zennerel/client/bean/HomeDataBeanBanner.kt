/*
 * Parcelable data class of six read-only nullable strings; @Parcelize generates its Parcel read
 * and write code.
 */
package com.zennerel.client.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeDataBeanBanner(
    val bannerType: String?,
    val bannerUrl: String?,
    val serCoverPic: String?,
    val serId: String?,
    val serType: String?,
    val sort: String?
):Parcelable
