/*
 * Holds what paying for an order needs: account balance, amount due, available pay methods and
 * remaining time in seconds.
 */
package com.zennerel.client.bean.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderPayMsgBean(
    val balance: String?,//账户可用余额
    val downShow: String?,//下单后是否显示支付二维码，true是、false否
    val orderId: String?,
    val orderNumber: String?,
    val orderPaidAmount: String?,
    val payMethodList: List<PayMethod>?,
    val remainTime: String?//剩余支付时间（秒）
) : Parcelable
