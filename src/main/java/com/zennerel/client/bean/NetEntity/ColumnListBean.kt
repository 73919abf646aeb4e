/*
 * Wraps a nullable list of ColumnBean items with a nullable message; either may be absent.
 */
package com.zennerel.client.bean.NetEntity

data class ColumnListBean(
        val columnList:List<ColumnBean>?,
        val message:String?
)
