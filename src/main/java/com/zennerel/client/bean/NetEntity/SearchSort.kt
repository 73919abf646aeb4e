/*
 * Pairs an order name with an order type, both non-null, and has no Parcelable support.
 */
package com.zennerel.client.bean.NetEntity

data class SearchSort(val order_name: String, val order_type: String)
