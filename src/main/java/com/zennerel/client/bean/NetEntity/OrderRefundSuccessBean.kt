package com.zennerel.client.bean.NetEntity

/**
 * 退款成功实体类
 *
 */
data class OrderRefundSuccessBean(
    val bankName: String?,
    val carNumber: String?,
    val createtime: String?,
    val orderNumber: String?,
    val orderPaidAmount: String?,
    val payMethod: String?,
    val payMethodState: Int?,
    val refundAmount: String?,
    val refundContent: String?,
    val refundTime: String?,
    val refundUrl: String?,
    val userName: String,
    val serviceList: List<OrderSureService>?,
)
