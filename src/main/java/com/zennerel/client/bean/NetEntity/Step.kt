/*
 * One step's title and content, made Parcelable through @Parcelize code generation.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Step(
    val stepContent: String?,
    val stepTitle: String?
):Parcelable
