package com.zennerel.client.bean.NetEntity

/**
 * 支付-支付宝支付信息
 */
data class PayMsgAli(
    val orderInfo: String?,
    val orderNumber: String?
)
