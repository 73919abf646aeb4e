/*
 * Parcelable CityBean list plus a default city id and name, all nullable.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CityListBean(val defaultCityId: String?, val defaultCityName: String?, val list: List<CityBean>?) : Parcelable
