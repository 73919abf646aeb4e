/*
 * Groups three nullable mutable lists, so a missing list stays distinct from an empty one.
 */
package com.zennerel.client.bean.NetEntity

data class BtBannerBean(
    val bannerList: MutableList<BannerBean>?,
    val btList: MutableList<BtBeans>?,
    val hotGoods: MutableList<BannerHotGood>?
)
