/*
 * Bundles a default keyword, a keyword list and a SearchHotBean list into one Parcelable with
 * nullable fields.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchHotGoodBean(
    val defaultKwd: String?,
    val kwdList: List<String>?,
    val hotGoods: List<SearchHotBean>?
) : Parcelable
