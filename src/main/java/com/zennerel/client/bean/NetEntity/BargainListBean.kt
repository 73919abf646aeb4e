/*
 * Describes one item in a bargain listing; prices, purchase limits and activity or reservation
 * states are all nullable strings, so numbers arrive as text.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor's properties, so every field
 * here is written and read back.
 */
@Parcelize
data class BargainListBean(
    //商品标题
    val serName: String?,
    //商品封面图
    val serCoverPic: String?,
    //秒杀状态
    val type: String?,
    val collageId: String?,
    val collageTypeStr: String?,
    val collageType: String?,
    val collagePersionStr: String?,
    //市场价格
    val marketPrice: String?,
    //活动价格
    val sellingPrice: String?,
    //活动场次id
    val activityId: String?,
    //限购数量
    val limitPurchases: String?,
    //活动开始状态
    val activityState: String?,
    //预约状态
    val reserveState: String?
): Parcelable
