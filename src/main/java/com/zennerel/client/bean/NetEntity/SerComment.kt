/*
 * Holds one comment with its scores as strings, image and tag lists, replies and commenter
 * details; every field is nullable.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can pass through a Bundle.
 */
@Parcelize
data class SerComment(
    val orderType: Int?,
    val avgScore: String?,
    val cmntContent: String?,
    val cmntCreatetime: String?,
    val cmntId: String?,
    val cmntThumb: List<String>?,
    val communicationScore: String?,
    val professionalScore: String?,
    val punctualityScore: String?,
    val replyList: List<Reply>?,
    val serName: String?,
    val cmntTag: List<String>?,
    val userAvatar: String?,
    val userMobile: String?,
    val userName: String?
) : Parcelable
