/*
 * Carries an order's nullable result fields, including reservation and payment details, as a
 * Parcelable for passing between Android components.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderSuccessBean(
    val orderId: String?,
    val orderNumber: String?,
    val reserveTime: String?,
    val reserveOrderId: String?,
    val isReserve: String?,
    val payMethod: String?,
    val depositCheck: String?,
    val content: String?
) : Parcelable
