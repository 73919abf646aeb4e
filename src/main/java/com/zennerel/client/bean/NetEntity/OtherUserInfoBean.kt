package com.zennerel.client.bean.NetEntity

/**
 * 个人信息
 *
 *  */
data class OtherUserInfoBean(
    val mobile: String?,
    val nickname: String?,
    val headerimg: String?,
    val userPsw: String?
)
