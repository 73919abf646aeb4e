/*
 * Pairs a response code and message with data that may be null.
 */
package com.zennerel.client.bean.NetEntity

data class WeChatLoginErrorBean(
    val data:LoginErrorBean?,
    val respCode:Int,
    val respContent:String
)
