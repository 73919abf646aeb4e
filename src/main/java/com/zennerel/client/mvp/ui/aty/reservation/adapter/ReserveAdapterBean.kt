/*
 * Parcelable holder for one reservable service's cover picture, name, duration, service id and
 * package id, all nullable.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReserveAdapterBean(var serCoverPic: String?,var serName: String?,var serTime: String?,
                         var serId: String?,var packageId: String?) : Parcelable
