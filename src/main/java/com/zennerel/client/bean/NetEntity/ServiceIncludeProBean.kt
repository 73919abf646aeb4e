package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 套餐包含项目
 */
@Parcelize
data class ServiceIncludeProBean(
    var selectItem: Boolean=false, // 是否选中
    val productId: String?,
    val productName: String?,
    val productType: String?,
    val productModel: String?,
    val productNum: String?,
    val productPrice: String?,
    val productUnit: String?,
    val productDesc: String?,
    val productConsumeNum: String?,
    val subList: List<SubBean>?
) : Parcelable
