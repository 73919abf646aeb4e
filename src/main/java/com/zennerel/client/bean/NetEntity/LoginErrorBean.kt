package com.zennerel.client.bean.NetEntity

//验证手机号 登陆失败
data class LoginErrorBean(val user_id:String?,val weixin_user_id:String?)
