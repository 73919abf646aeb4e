/*
 * Holds one service entry's prices, counts, flags and nested lists in a form that can be written
 * to and read back from an Android Parcel.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each one, nested lists
 * included, is written and restored. Only selectItem has a default; every other nullable field
 * must still be passed. selectItem, withId and withPrice are var, so they can change after
 * construction.
 */
@Parcelize
data class ServiceDiscountBean(
    var selectItem: Boolean = false,
    var withId: String?,
    var withPrice: String?,
    val withNums: String?,
    val serId: String?,
    val serName: String?,
    val serCoverPic: String?,
    val marketPrice: Double?,
    val sellingPrice: Double?,
    val serType:String?,
    val goodsType:String?,
    val serTypeTag:String?,
    val serSubType:String?,
    val serShow:String?,
    val serReserveNum:String?,
    val serConsumeNum:String?,
    val saleNum:String?,
    val purchase:String?,
    val purchasePop:String?,
    val isReserve:Int?,
    val isMselectN:String?,
    val mMumber:String?,
    val nNumber:String?,
    val isMselectNPro:String?,
    val mMumberPro:String?,
    val nNumberPro:String?,
    val cardCount:String?,
    val rechargePrice:String?,
    val obtainPrice:String?,
    val serExpiry:String?,
    val saleNumType:String?,
    val serTag:List<String>?,
    val subServiceList:List<SubServiceBean>?,
    val salProductList:List<ServiceIncludeProBean>?,
   val  obtainCouponList:List<ObtainCouponBean>?,
    val giftList:List<GiftBean>?
) : Parcelable
