/*
 * Carries one service or package item as a Parcelable data class, so it can be passed between
 * Android components.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * selectItem is a mutable constructor property, so it is written to the parcel and counts in
 * equals and hashCode.
 */
@Parcelize
data class ServiceChildBean(
    //商品ID
    val serId: String?,
    //商品展示图片
    val serCoverPic: String?,
    //商品服务时间
    val serTime: String?,
    //商品名称
    val serName: String?,
    //套餐ID
    val packageId: String?,
    //商品类型
    val type: Int?,
    //服务预约人数/套餐购买人数
    val serReserveNum: String?,
    //销售价格
    val sellingPrice: String?,
    //总数
    val serTotal: String?,
    //是否被选中
    var selectItem: Boolean = false,
) : Parcelable
