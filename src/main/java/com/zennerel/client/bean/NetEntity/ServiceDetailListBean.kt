/*
 * Plain data class for one service detail row; unlike the other beans, it is not Parcelable.
 */
package com.zennerel.client.bean.NetEntity

data class ServiceDetailListBean  (
    val serId: String?,
    val serName: String?,
    val serTime: String?,
    val serNum: String?,
    val serType: String?,
    val serTypeTag: String?
)
