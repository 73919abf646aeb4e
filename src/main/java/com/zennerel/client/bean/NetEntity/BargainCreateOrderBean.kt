/*
 * Holds a created bargain order's id, payment amount and URL as mutable nullable strings.
 */
package com.zennerel.client.bean.NetEntity

data class BargainCreateOrderBean(
    //订单号
    var order_id: String?,
    //支付金额
    var price: String?,
    //跳转地址
    var url: String?,
)
