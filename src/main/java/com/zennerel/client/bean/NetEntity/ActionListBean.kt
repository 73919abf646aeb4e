/*
 * Holds one action list record as five nullable, mutable string fields.
 */
package com.zennerel.client.bean.NetEntity

data class ActionListBean(
    var id: String?,
    var type: String?,
    var paytime: String?,
    var bpName: String?,
    var btName: String?
)
