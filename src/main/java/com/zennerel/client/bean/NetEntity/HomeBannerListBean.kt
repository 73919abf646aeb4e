/*
 * Groups a required bannerList with a nullable message and proList; not Parcelable.
 */
package com.zennerel.client.bean.NetEntity

data class HomeBannerListBean(
    val bannerList: List<BannerBean>,
    val message: String?,
    val proList:List<BannerHotGood>?
)
