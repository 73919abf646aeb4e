/*
 * Carries share text, picture and URLs plus applets fields, all nullable so partial payloads still
 * construct.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareContentBean(
    val sharePic: String?,
    val shareQQUrl: String?,
    val shareSubtitle: String?,
    val shareTitle: String?,
    val shareUrl: String?,
    val shareType: String?,
    val appletsId: String?,//小程序原始id
    val appletsPath: String?,//小程序路径
    val appletsType: Int?//小程序版本
):Parcelable
