/*
 * Parcelable payment option record: nullable method code, display name and state.
 */
package com.zennerel.client.bean.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayMethod(
    val payMethod: Int?,
    val payName: String?,
    val payState: Int?
) : Parcelable
