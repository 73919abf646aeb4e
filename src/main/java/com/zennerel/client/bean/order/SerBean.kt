/*
 * Parcelable, mutable record holding three nullable string identifiers: serId, serType and itemId.
 */
package com.zennerel.client.bean.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SerBean(
    var serId: String?,
    var serType: String?,
    var itemId: String?
) : Parcelable
