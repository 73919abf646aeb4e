package com.zennerel.client.bean.NetEntity

// 订单退款
data class OrderRefundBean(
    val createTime: String?,
    val orderNumber: String?,
    val orderPaidAmount: String?,
    val payMethod: String?,
    val payMethodState: Int?,
    val refundAmount: String?,
    val serviceList: List<OrderSureService>?
)
