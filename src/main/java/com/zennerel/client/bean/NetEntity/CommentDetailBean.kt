/*
 * Gathers one comment's fields into a flat, read-only data class; the scores are kept as strings,
 * and the thumbnail, tag, Reply and OrderSureService lists are all nullable.
 */
package com.zennerel.client.bean.NetEntity

data class CommentDetailBean(
    val serName: String?,
    val serCoverPic: String?,
    val userMobile: String?,
    val userName: String?,
    val userAvatar: String?,
    val btName: String?,
    val bpName: String?,
    val avgScore: String?,
    val professionalScore: String?,
    val punctualityScore: String?,
    val communicationScore: String?,
    val cmntContent: String?,
    val cmntCreatetime: String?,
    val cmntThumb: List<String>?,
    val cmntTag: List<String>?,
    val replyList: List<Reply>?,
    val serviceList: List<OrderSureService>?
)
