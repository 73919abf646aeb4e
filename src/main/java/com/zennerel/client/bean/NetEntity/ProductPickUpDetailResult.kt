/*
 * Pairs a record's header strings with a nullable list of nullable ProductPickUpDetailBean
 * entries.
 */
package com.zennerel.client.bean.NetEntity

data class ProductPickUpDetailResult(
    val bpName: String?,
    val createtime: String?,
    val list: List<ProductPickUpDetailBean?>?,
    val orderNumber: String?,
    val recordState: String?,
    val suretime: String?
)
