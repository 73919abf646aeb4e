/*
 * Carries one coupon's fields, all non-null strings; @Parcelize lets it be passed between Android
 * components in a Bundle.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserOrderCouponBean(
    val cId: String,
    val couponTitle: String,
    val coverDescribe: String,
    val coverTitle: String,
    val effectTime: String,
    val moneyAmount: String,
    val reduceMax: String,
    val type: String
) : Parcelable
