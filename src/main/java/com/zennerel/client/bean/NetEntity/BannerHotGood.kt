package com.zennerel.client.bean.NetEntity

/**
 * banner 热销商品
 */
data class BannerHotGood(
    val isHot: Int?,
    val marketPrice: String?,
    val saleNum: String?,
    val saleNumType: Int?,
    val sellingPrice: String?,
    val serConsumeNum: String?,
    val serCoverPic: String?,
    val serId: String?,
    val serName: String?,
    val serReserveNum: String?,
    val serSubType: String?,
    val label : MutableList<String> ,// 标签
    val serType: String?,
    val serTypeTag : String?,
)
