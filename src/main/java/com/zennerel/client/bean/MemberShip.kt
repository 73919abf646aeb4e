/*
 * Pairs a bp name with an industry name, and either may be null.
 */
package com.zennerel.client.bean

data class MemberShip(
    val bpName: String?,
    val industryName: String?,
)
