package com.zennerel.client.bean

/*
    用户码基本信息
*/
data class UserInfoBean(
    val interg: String?,   //积分
    val isWechat: Int?,    //是否微信登录
    val levelRemark: String?,  //等级标签
    val memberShip: List<MemberShip>?,
    val nextLevel: String?,    //升级或续费提示文字
    val percent: Int?,         //积分百分比 升级或续费进度
    val star: Int?,
    val tag: Int?,                 //是否为员工
    val tagName: String?,           //角色
    val userAvatar: String?,        //头像
    val userId: String?,            //用户id
    val userMobile: String?,        //手机号
    val userName: String?,          //用户名
    val wechatName: String?         //微信名称
)
