package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *@项目服务列表项目类
 */
@Parcelize
data class ServiceProjectBean(
    val currentTotal: String?,
    val debt_money: String?,
    val goodsId: String?,
    val isDebt: String?,
    val isDebtTwo: String?,
    val orderId: String?,
    val oriName: String?,
    val packageId: String?,
    val packagePrice: String?,
    val serCoverPic: String?,
    val serCreateTime: String?,
    val serId: String?,
    val serName: String?,
    val serOverTime: String?,
    val serState: Int?,
    val serSurplus: String?,
    val serTime: String?,
    val serTotal: Int?,
    val serviceRemain: String?,
    val subServiceList: List<ServiceChildBean>?,
    val type: Int?,
    var region: String?,
    var appcode: List<String>?,
    var selectItem: Boolean = false
) : Parcelable
