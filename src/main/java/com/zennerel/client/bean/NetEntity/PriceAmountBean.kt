/*
 * Pairs an order's paid amount with a reduction, both as nullable Strings.
 */
package com.zennerel.client.bean.NetEntity

data class PriceAmountBean(
    val orderPaidAmount: String?,
    val reduceMoney: String?
)
