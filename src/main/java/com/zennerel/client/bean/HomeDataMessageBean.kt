package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a missing field in the source data leaves null.
 */
@Parcelize
data class HomeDataMessageBean(
    val message: String?,//字符串	公告/滚动
    val messageUrl: String?,//字符串	url 链接地址
    val status: String?,//值为1展示 ，值为0不展示
    val isUrl: String?//字符串
) : Parcelable
