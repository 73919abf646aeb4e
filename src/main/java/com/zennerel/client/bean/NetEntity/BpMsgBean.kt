/*
 * Plain, non-Parcelable holder that carries bpAppcode alongside a separate appcode.
 */
package com.zennerel.client.bean.NetEntity

data class BpMsgBean(
    val bpId: String?,
    val bpAppcode: String?,
    val bpName: String?,
    val appcode: String?
)
