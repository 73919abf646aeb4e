/*
 * Carries an order's placement result: the amount due, the order ids, and whether payment is
 * skipped or must be made offline.
 */
package com.zennerel.client.bean.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderPayBean(
    val freePay: Int?,//	是否免支付，为0则需要付费
    val orderPaidAmount: String?,//	总应额（元）
    val orderId: String?,//total_order表id
    val orderNumber: String?,//	主订单号
    val isOfflinePay: Int? //	是否下单后需要线下支付，1是，0否
) : Parcelable
