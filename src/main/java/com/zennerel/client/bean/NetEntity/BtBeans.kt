/*
 * Immutable record whose data class equality, hashing and copy cover all twelve properties.
 */
package com.zennerel.client.bean.NetEntity

/**
 * Only btTag is non-nullable; every other field may be null.
 */
data class BtBeans(
    val bpName: String?,
    val btAvatar: String?,
    val btGoodScore: String?,
    val btId: String?,
    val btName: String?,
    val btReserveNum: String?,
    val btScore: String?,
    val btTag: List<String>,
    val distance: String?,
    val select: String?,
    val staffDesc: String?,
    val usermanage: String?
)
