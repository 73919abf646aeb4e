/*
 * Describes one stock entry, with its nested Stock list, as a Parcelable value.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MineProductBean(val stockId:String?,
                           val stockList:List<Stock>?,
                           val stockMealDesc:String?,
                           val stockModel:String?,
                           val stockName:String?,
                           val stockNum:String?,
                           val stockSn:String?,
                           val stockType:String?)
    : Parcelable
