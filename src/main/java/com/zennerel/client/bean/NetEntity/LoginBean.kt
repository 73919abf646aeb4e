/*
 * Bundles a user's avatar, id, mobile and names into one Parcelable value.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only userName and nickName can be reassigned, and only nickName may be null.
 */
@Parcelize
data class LoginBean(val userAvatar:String,
                     val userId:String,
                     val userMobile:String,
                     var userName:String,
                     var nickName:String?)
    : Parcelable
