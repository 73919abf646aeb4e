/*
 * Summarizes one pickup record, including its recordId, as nullable Strings.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductPickUpListBean(
    val bpName: String?,
    val createtime: String?,
    val orderNumber: String?,
    val recordId: String?,
    val recordState: String?
) : Parcelable
