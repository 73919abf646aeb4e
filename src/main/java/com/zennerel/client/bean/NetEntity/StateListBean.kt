/*
 * Pairs a state name with its action time, both nullable strings.
 */
package com.zennerel.client.bean.NetEntity

data class StateListBean(
    val stateName: String?,
    val actionTime: String?
)
