package com.zennerel.client.bean.NetEntity

/**
 * 发起支付
 */
data class PayActionListBean(
    val payName: String?,
    val price: String?,
    val couponName: String?,
    val couponPrice: String?,
    val paidAmount: String?,
    val payTime: String?,
    val cardInfo: MutableList<CardInfoListBean>?,
    val isCard: String?
)
