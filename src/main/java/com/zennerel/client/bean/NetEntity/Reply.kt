/*
 * Nullable reply record whose cmntThumb string list is parcelled along with its other fields.
 */
package com.zennerel.client.bean.NetEntity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize provides CREATOR, which makes this lint suppression valid.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Reply(
        val btAvatar: String?,
        val btId: String?,
        val btName: String?,
        val cmntThumb: List<String>?,
        val replyContent: String?,
        val replyCreatetime: String?)
 :  Parcelable {}
