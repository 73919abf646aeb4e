/*
 * Holds the details of one service order: its scalar fields are all nullable, while serviceList
 * and stateList are non-null mutable lists.
 */
package com.zennerel.client.bean.NetEntity

/**
 * The generated copy is shallow and reuses the same list instances, so changing serviceList or
 * stateList on one copy also changes the other.
 */
data class OrderDetailServiceBean(
    val address: String?,
    val appcode: String?,
    val bpId: String?,//商家id
    val bpAppcode: String?,
    val bpName: String?,
    val btId: String?,
    val btName: String?,
    val endTime: String?,
    val isComment: Int?,//1已经评价2未评价
    val mobile: String?,
    val nickname: String?,
    val orderId: String?,
    val orderNumber: String?,
    val remind: String?,
    val reserveType: Int?,//0商家提供1客户提供
    val serviceList: MutableList<ServiceDetailListBean>,
    val serviceTime: String?,
    val staffMobile: String?,
    val startDay: String?,
    val startTime: String?,
    val startTimeOld: String?,
    val state: Int?,
    val stateList: MutableList<StateListBean>,
    val stateName: String?,
    val telphone: String?,
    val useEndTime: String?
)
