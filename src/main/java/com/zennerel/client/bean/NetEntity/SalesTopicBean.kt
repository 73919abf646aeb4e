package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @ClassName SalesTopicBean
 */
@Parcelize
data class SalesTopicBean(
    val url: String?,
    val topicImg: String?
) : Parcelable
