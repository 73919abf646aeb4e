/*
 * Carries the same avatar and grouper strings as CurrentCollPersHeaderArr, plus a mutable isMember
 * flag that defaults to true.
 */
package com.zennerel.client.bean.NetEntity

data class CurrentCollPersHeaderArrBean(
    val headerimg: String?,
    val grouper: String?,
    var isMember: Boolean = true
)
