/*
 * Pairs a nullable cId with a nullable title as one column entry.
 */
package com.zennerel.client.bean.NetEntity

data class ColumnBean(
        val cId:String?,
        val title:String?
)
