package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *
 * @describe 需要实现Parcelable 得注释上 @Parcelize
 */
@Parcelize
data class ObtainCouponBean(
    var cId: String?,
    val couponTitle: String,
    val cType: String,
    val moneyAmount: String?
): Parcelable
