/*
 * Groups a district and appcode with an optional list of BpMsgBean entries.
 */
package com.zennerel.client.bean.NetEntity

data class DistrictList(
    val appcode: String?,
    val district: String?,
    val bpList: List<BpMsgBean>?
)
