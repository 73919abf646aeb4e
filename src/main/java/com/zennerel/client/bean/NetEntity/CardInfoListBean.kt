/*
 * Carries one card's nullable price, name, numeric type, discount strength and type name.
 */
package com.zennerel.client.bean.NetEntity

data class CardInfoListBean(val price: String?, val cardName: String?, val cardType: Int?, val discountStrength: String?, val cardTypeName: String?)
