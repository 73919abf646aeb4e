/*
 * Holds one entry of a user's service list: nullable strings for order, package, price, time and
 * state, an optional list of sub-services, and a mutable selection flag.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0

import com.zennerel.client.bean.NetEntity.SubServiceBean

/**
 * selectItem is the only mutable, non-null property; because data class equality and hashCode
 * include it, toggling it changes how the entry compares.
 */
data class ServiceUserListBean(
    var selectItem: Boolean,

    /**
     * 服务包编码
     */
    val appcode: List<String>?,

    /**
     * 退款到第几节了
     */
    val currentTotal: String?,

    val debt_money: String?,

    val goodsId: String?,

    val isDebt: String?,

    val isDebtTwo: String?,

    val orderId: String?,

    val oriName: String?,

    val packageId: String?,
    val packagePrice: String?,
    val region: String?,
    val serCoverPic: String?,
    val serCreateTime: String?,
    val serId: String?,
    val serName: String?,
    val serOverTime: String?,
    val serState: String?,
    val serSurplus: String?,
    val serTime: String?,
    val serTotal: String?,
    val serviceRemain: String?,
    val subServiceList: List<SubServiceBean>?,
    val type: String?
)
