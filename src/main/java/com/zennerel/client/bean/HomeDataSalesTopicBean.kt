package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 爆款推荐
 */
@Parcelize
data class HomeDataSalesTopicBean(
    val topicUrl: String?,   //topicUrl	字符串	专题地址
    val topicImg: String?  //topicImg	字符串	专题图片
) : Parcelable
