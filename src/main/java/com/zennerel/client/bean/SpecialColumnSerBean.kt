/*
 * Holds one service listing as nullable strings and a tag list, parcelable for passing between
 * Android components; only subTitle is a var, so it alone can change after construction.
 */
package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the parcel read and write code from the constructor properties, so any property added
 * there must also be a parcelable type.
 */
@Parcelize
data class SpecialColumnSerBean(
    val goods_type_id: String?,
    val isHot: String?,
    val marketPrice: String?,
    val saleNum: String?,
    val saleNumType: String?,
    val sell_price: String?,
    val sellingPrice: String?,
    val serConsumeNum: String?,
    val serCoverPic: String?,
    val serId: String?,
    val serName: String?,
    /**预约数量*/
    val serReserveNum: String?,
    val serSubType: String?,
    val serTag: List<String>?,
    val serType: String?,
    val serTypeTag: String?,
    /*
    *   服务副标题
    * */
    var subTitle: String?,
) :Parcelable
