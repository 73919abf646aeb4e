package com.zennerel.client.bean.NetEntity

// 微信登陆
data class LoginWechatBean(val user_info: OtherUserInfoBean?,val user_id:String?,val weixin_user_id:String?)
