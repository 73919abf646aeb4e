package com.zennerel.client.bean.NetEntity

/**
 * 绑定账号
 */
data class BindAccountBean(
    val userMobile: String?,//注册账号（手机号）
    val nickname: String?,//昵称
    val headerimg: String?,//用户头像
    val userPsw: String? //密码
)
