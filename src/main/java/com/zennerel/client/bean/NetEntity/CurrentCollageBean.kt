/*
 * Holds nine nullable string fields; counts, prices and remainTime arrive as text, so callers
 * would have to parse them before doing arithmetic.
 */
package com.zennerel.client.bean.NetEntity

data class CurrentCollageBean(
    val collageId: String?,
    val userId: String?,
    val userAvatar: String?,
    val userMobile: String?,
    val remainTime: String?,
    val canBuy: String?,
    val personNum: String?,
    val reservePrice: String?,
    val lackPersonNum: String?
)
