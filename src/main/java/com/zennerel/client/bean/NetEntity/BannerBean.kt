/*
 * Holds one banner's ids, image and banner URLs, and type, all as nullable strings.
 */
package com.zennerel.client.bean.NetEntity

data class BannerBean(
    val bannerId : String?,
    val serId : String?,
    val imgUrl : String?,
    val bannerUrl : String?,
    val bannerType :  String?
)
