/*
 * Wraps one PayMsgWx value; payMsg is a var, so it can be reassigned.
 */
package com.zennerel.client.bean.NetEntity

data class OrderPayByWxBean(
    var payMsg: PayMsgWx
)
