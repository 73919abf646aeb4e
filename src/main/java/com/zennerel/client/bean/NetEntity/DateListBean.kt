/*
 * Holds three nullable strings plus mutable clickItem and selectBg, which default to false and 0.
 */
package com.zennerel.client.bean.NetEntity

/**
 * Because both vars are constructor properties, changing either one also changes equals and
 * hashCode results.
 */
data class DateListBean(
    val times: String?,
    val nodeTime: String?,
    val status: String?,
    var clickItem: Boolean = false,
    var selectBg: Int = 0
)
