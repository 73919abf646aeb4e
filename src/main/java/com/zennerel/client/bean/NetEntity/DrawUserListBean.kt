/*
 * Holds draw counts, times and state; only userList is declared non-null.
 */
package com.zennerel.client.bean.NetEntity

data class DrawUserListBean (
    var personNums: Int?,
    var endtime: String?,
    var drawtime: String?,
    var finalPersonNums: Int?,
    var state: Int?,
    var userList: List<UserListBean>
        ) {
}
