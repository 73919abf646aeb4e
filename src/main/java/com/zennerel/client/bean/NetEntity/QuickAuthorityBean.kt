/*
 * Immutable record of seven nullable strings, Parcelable so it can be put into Intents or Bundles.
 */
package com.zennerel.client.bean.NetEntity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates CREATOR, so this lint warning does not apply.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class QuickAuthorityBean(val bpAddress:String?, val bpId:String?, val bpAppcode:String?, val bpName:String?,val cityName:String?,val setBp:String?,val isChangeBp:String?) :
    Parcelable {
}
