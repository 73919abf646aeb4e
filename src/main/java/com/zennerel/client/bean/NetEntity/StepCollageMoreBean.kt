/*
 * Describes one open group-buy entry: its initiator, time left, group size, mechanism price and
 * how many members are still missing.
 */
package com.zennerel.client.bean.NetEntity

/**
 * Every field, including counts, prices and the canBuy flag, is a nullable String, so callers must
 * null-check and parse values themselves.
 */
data class StepCollageMoreBean(
    /**
     * 拼团活动ID
     */
    var collageId: String?,
    /**
     * 拼团发起人用户ID
     */
    var userId: String?,
    /**
     * 拼团发起人用户头像
     */
    var userAvatar: String?,
    /**
     * 拼团发起人手机号码
     */
    var userMobile: String?,
    /**
     * 剩余开团时间
     */
    var remainTime: String?,
    /**
     * 当前发起人是否可参团
     */
    var canBuy: String?,
    /**
     * 拼团规模
     */
    var personNum: String?,
    /**
     * 机制价格
     */
    var reservePrice: String?,
    /**
     * 距离开团所需人数
     */
    var lackPersonNum: String?
)
