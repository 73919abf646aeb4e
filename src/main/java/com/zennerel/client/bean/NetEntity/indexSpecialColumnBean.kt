/*
 * Parcelable column holding an id, title and item list, each possibly null.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class indexSpecialColumnBean(
    val Id:Int?,
    val title:String?,
    val serList:List<SerColumnListBean>?
):Parcelable
