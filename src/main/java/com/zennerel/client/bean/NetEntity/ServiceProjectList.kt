/*
 * Holds one service item built from network data, plus client-side selection state (selected flag,
 * quantity starting at 1, ismajor and isWith flags) that defaults independently of the payload;
 * the class is Parcelable so it can travel between Android components in a Bundle or Intent.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, including the mutable selection fields, so changed
 * selection survives parceling; each nested list's element type must be supported by Parcelize.
 * Because this is a data class, toggling selectItem or selectNum also changes equals and hashCode.
 */
@Parcelize
data class ServiceProjectList(
    var selectItem: Boolean = false,
    var selectNum:Int=1,
    var ismajor:Int=1,//是否主要
    var isWith:Int=1,//是否配
    val serId: String?,
    val serName: String?,
    val serCoverPic: String?,
    val marketPrice: String?,
    val sellingPrice: String?,
    val serType: String?,
    val goodsType: String?,
    val serTypeTag: String?,
    val serSubType: String?,
    val serShow: String?,
    val serReserveNum: String?,
    val serConsumeNum: String?,
    val purchase: String?,
    val purchasePop: String?,
    val isReserve: Int?,
    val isMselectN: String?,
    val mMumber: String?,
    val nNumber: String?,
    val isMselectNPro: String?,
    val mMumberPro: String?,
    val nNumberPro: String?,
    val cardCount: String?,
    val rechargePrice: String?,
    val obtainPrice: String?,
    val saleNum: String?,
    val serExpiry: String?,
    val saleNumType: String?,
    val serTime: String?,
    val serTag: List<String>?,
    val subServiceList:List<SubServiceBean>?,
    val salProductList:List<ServiceIncludeProBean>?,
    val obtainCouponList:List<ObtainCouponBean>?,
    val giftList:List<GiftBean>?,
    val groupList:List<GroupBean>?,
    val effect:String?="" //价格与功效
) : Parcelable
