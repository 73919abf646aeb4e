package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

// 订单完成
@Parcelize
data class OrderFinishBean(
    val collageId: String?,
    val collageType: Int?,
    val currentCollPersHeaderArr: List<CurrentCollPersHeaderArr>,
    val currentCollageInfoStr: String?,
    val lackPersonNum: Int?,
    val orderId: String?,
    val orderNumber: String?,
    val personNums: Int?,
    val reduceMoney: String?,
    val remainTime: Long?,
    val state: Int?,
) : Parcelable
