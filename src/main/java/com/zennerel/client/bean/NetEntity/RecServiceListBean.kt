/*
 * Immutable record of fourteen nullable strings that Parcelize makes Parcelable. Prices and counts
 * are kept as strings, so callers must parse them before arithmetic.
 */
package com.zennerel.client.bean.NetEntity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The lint warning is muted because the plugin supplies CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RecServiceListBean(
     val serId:String?,
     val serCoverPic:String?,
     val serName:String?,
     val serDesc:String?,
     val serTime:String?,
     val serTag:String?,
     val serTypeTag:String?,
     val serExpiry:String?,
     val saleNum:String?,
     val saleNumType:String?,
     val serCommentNum:String?,
     val marketPrice:String?,
     val sellingPrice:String?,
     val serType:String?
) : Parcelable
