/*
 * Groups TagBean lists under five keys plus a tips string; every field is nullable, so a missing
 * list stays null rather than empty.
 */
package com.zennerel.client.bean.NetEntity

data class CommentTagListBean(
    val bad: List<TagBean>?,
    val general: List<TagBean>?,
    val satisfaction: List<TagBean>?,
    val verySatisfied: List<TagBean>?,
    val tips: String?,
    val perfect: List<TagBean>?
)
