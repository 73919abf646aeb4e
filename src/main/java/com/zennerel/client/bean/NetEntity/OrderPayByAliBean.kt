/*
 * Wraps one PayMsgAli value, held as a non-null read-only payMsg field.
 */
package com.zennerel.client.bean.NetEntity

data class OrderPayByAliBean(
    val payMsg: PayMsgAli
)
