/*
 * Holds four non-null strings; it isn't Parcelable, so it can't go into a Bundle.
 */
package com.zennerel.client.bean.NetEntity

data class WeChatLoginBean(
    val headerimg:String,
    val mobile:String,
    val nickname:String,
    val userPsw:String
)
