package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *
 * @describe 需要实现Parcelable 得注释上 @Parcelize
 */
@Parcelize
data class ObtainCardBean(
    val cardId: String?,
    val cardName: String?,
    val cardPrice: String?,
    val cardType: String?
): Parcelable
