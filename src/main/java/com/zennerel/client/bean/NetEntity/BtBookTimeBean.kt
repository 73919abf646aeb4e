/*
 * Immutable record of nullable strings, two nullable Ints and an optional list of DateListBean
 * entries.
 */
package com.zennerel.client.bean.NetEntity

data class BtBookTimeBean(
    val btName: String?,
    val btAvatar: String?,
    val btScore: String?,
    val day: Int?,
    val timeSelect: Int?,
    val nowTime: String?,
    val unit: String?,
    val btReserveNum: String?,
    val btScoreAvg: String?,
    val bt_id: String?,
    val dateList: List<DateListBean>?
)
