/*
 * Carries one banner entry as nullable strings and can be passed between Android components as a
 * Parcelable.
 */
package com.zennerel.client.bean.NetEntity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so lint's missing-CREATOR warning is suppressed here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BannerListBean(
    //商品id
    val serId: String?,
    //商品封面图
    val serCoverPic: String?,
    //跳转地址
    val bannerUrl: String?,
    //跳转类型
    val bannerType: String?,
    //排序顺序
    val sort: String?,
    //商品类型
    val serTypeTag: String?,
    val serType: String?,
): Parcelable
