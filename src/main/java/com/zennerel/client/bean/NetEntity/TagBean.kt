/*
 * Pairs a nullable tagId with nullable content text; it is a plain data class, not Parcelable.
 */
package com.zennerel.client.bean.NetEntity

data class TagBean(
    val tagId: String?,
    val content: String?,
)
