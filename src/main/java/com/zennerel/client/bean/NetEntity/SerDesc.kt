/*
 * Holds a titled description entry; only the title is non-null.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SerDesc(
    val serDescContent: String?,
    val serDescTitle: String
) : Parcelable
