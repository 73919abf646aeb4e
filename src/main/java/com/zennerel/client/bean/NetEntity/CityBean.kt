/*
 * Parcelable holder of nullable cityId, cityName and appcode, generated by @Parcelize.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CityBean(var cityId: String?, var cityName: String?, var appcode: String?) : Parcelable
