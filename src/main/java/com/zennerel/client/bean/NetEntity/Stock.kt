/*
 * Carries one stock specification that Android components can pass through Intents or Bundles.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Stock(
    /**
     * 主规格代码
     */
    val subStockModel: String?,
    /**
     * 主规格名称
     */
    val subStockName: String?,
    /**
     * 子规格
     */
    val subStockNum: String?,
) : Parcelable
