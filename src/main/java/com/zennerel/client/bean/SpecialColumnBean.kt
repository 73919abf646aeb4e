/*
 * Groups a subtitle and its ids with a nullable list of SpecialColumnSerBean entries.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code, including the code for the nested list.
 */
@Parcelize
data class SpecialColumnBean(
        val serList: List<SpecialColumnSerBean>?,
        val subTitle: String?,
        val subTitleId: String?,
        val titleId: String?
) : Parcelable
