package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *
 * 功能描述：
 * 我的库存商品列表
 */
@Parcelize
data class MineProductResult(
    /**
     * 商品信息列表
     */
    val list: List<MineProductBean>?,
    /**
     * 库存账户积分
     */
    val stockPoint: Int?
) : Parcelable
