/*
 * One message with an optional link, packed as a Parcelable.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field, including the isUrl flag, is a nullable String.
 */
@Parcelize
data class MessageListBean(val message:String?,
                           val isUrl:String?,
                           val messageUrl:String?,
                           val status:String?)
    : Parcelable
