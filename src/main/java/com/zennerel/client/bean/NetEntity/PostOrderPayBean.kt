/*
 * Holds the result of paying for an order, with every field a nullable String.
 */
package com.zennerel.client.bean.NetEntity

data class PostOrderPayBean(
    val freePay: String?,
    val isOfflinePay: String?,
    val orderId: String?,
    val orderNumber: String?,
    val orderPaidAmount: String?)
