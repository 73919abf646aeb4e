/*
 * Parcelable wrapper around a mutable string list, generated by @Parcelize.
 */
package com.zennerel.client.mvp.ui.aty.search

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchListBean(var data:MutableList<String>) : Parcelable
