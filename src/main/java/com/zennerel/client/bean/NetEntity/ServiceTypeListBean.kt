/*
 * Holds one goods category record; every field is a nullable string.
 */
package com.zennerel.client.bean.NetEntity

data class ServiceTypeListBean(
    val cat_level: String?,
    val goods_cat_alias: String?,
    val goods_cat_id: String?,
    val goods_cat_name: String?,
    val parent_id: String?
)
