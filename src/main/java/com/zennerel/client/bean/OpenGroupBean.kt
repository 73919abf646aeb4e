/*
 * Bundles a service id and cover picture with a string price range and a list of DialogGroupBean.
 */
package com.zennerel.client.bean

data class OpenGroupBean(
    val list: List<DialogGroupBean>?,
    val priceMax: String?,
    val priceMin: String?,
    val serCoverPic: String?,
    val serId: String?,
)
