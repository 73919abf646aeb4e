/*
 * Holds a tag's name, count and typeId; all are nullable, so a missing count stays null, not zero.
 */
package com.zennerel.client.bean.NetEntity

data class CommentTagBean(
    val count: Int?,
    val tagName: String?,
    val typeId: String?
)
