package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 搜索历史
 */
@Parcelize
data class SearchHistoryBean(var inputContent: String?, var contentId: Int) : Parcelable
