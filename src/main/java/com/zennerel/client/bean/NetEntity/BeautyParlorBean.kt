package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//美容院 bean
@Parcelize
data class BeautyParlorBean(
    val bpId: String?,//美容院ID
    val bpAppcode: String?,//美容院编码
    val bpName: String?,//美容院名称
    val bpAddress: String?,//地址
    val longitude: String?,//经度
    val latitude: String?,//纬度
    val bpReserveNum: String?,//预约数
    val bpCommentNum: String?,//点评数
    val bpCoverPic: String?,//美容院封面
    val bpScore: String?,//美容院评分
    val bpGoodScore: String?,//美容院 好评
    val cityName: String?,//城市名称
    val cityId: String?,//城市id
    val bpDistance: String?//距离
): Parcelable
