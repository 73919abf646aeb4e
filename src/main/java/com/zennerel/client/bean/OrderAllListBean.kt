/*
 * Holds one order's data for list display, with every field nullable except type. @Parcelize
 * generates the Parcelable code, so an instance can travel in an Intent or Bundle.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * State is the only var, so it can change in place while the other fields stay fixed after
 * construction.
 */
@Parcelize
data class OrderAllListBean(
    val address: String?,
    val balance: String?,
    val bpName: String?,
    val btName: String?,
    val depositOrderState: String?,
    val depositPrice: String?,
    val isChangePrice: Int?,
    val isComment:Int?,
    val isDeposit: String?,
    val isFinalPayment: String?,
    val orderId: String?,
    val orderNumber: String?,
    val orderSellType:Int?,
    val paidAmount: String?,
    val serviceList: List<Service>?,
    var state: Int?,
    val startTime: String?,
    val startDay: String?,
    val stateName: String?,
    val type: Int,
    val reserveType: Int?,
    val canCoupon: String?,
    val userId: String?
) : Parcelable
