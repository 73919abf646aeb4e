/*
 * Carries one coupon as a Parcelable data class; every field is nullable, and the amount and
 * discount are kept as strings.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceCouponBean(
    //状态
    val state: Int?,
    //优惠券id
    val cId: String?,
    //优惠券名称
    val couponTitle: String?,
    //创建时间
    val createtime: String?,
    //优惠券类型
    val type: Int?,
    //优惠券金额
    val moneyAmount: String?,
    //折扣
    val discount: String?,
    //有效期
    val expiry: String?,
) : Parcelable
