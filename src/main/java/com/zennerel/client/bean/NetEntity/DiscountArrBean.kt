/*
 * Holds serId, osDiscountPrice and discountTag, all nullable strings, so the price arrives as
 * unparsed text.
 */
package com.zennerel.client.bean.NetEntity

data class DiscountArrBean(
    val serId: String?,
    val osDiscountPrice: String?,
    val discountTag: String?
)
