/*
 * Holds one store's details, with its comment, service and honor lists, as an immutable value that
 * Android can pass between components as a Parcel.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, and coordinates, score and distance are strings, so callers must parse
 * them and handle absent values.
 */
@Parcelize
data class StoreDetailBean(
    val bpId: String?,
    val bpAppcode: String?,
    val bpName: String?,
    val bpCoverPic: String?,
    val bpAddress: String?,
    val bpTel: String?,
    val bpCollect: String?,
    val bpScore: String?,
    val longitude: String?,
    val latitude: String?,
    val province: String?,
    val cityName: String?,
    val district: String?,
    val bpDistance: String?,
    val openWeeks: String?,
    val subwayAddress: String?,
    val cmntCount: String?,
    val bpDesc: String?,
    val bpEnvironment: String?,
    val cmntList: List<SerComment>?,
    val serList: List<SearchHotBean>?,
    val btList: List<BtListBean>?,
    val bpHonorList: List<String>?
):Parcelable
