/*
 * Holds one user's mutable, nullable avatar, mobile number, creation time and numeric type.
 */
package com.zennerel.client.bean.NetEntity

data class UserListBean(
    var headerimg:String?,
    var mobile:String?,
    var createtime:String?,
    var type:Int?
)
