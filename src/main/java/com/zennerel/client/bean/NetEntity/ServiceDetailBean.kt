/*
 * Holds the detail of one service as a single immutable value: prices, flags, counts, texts and
 * nested lists of coupons, gifts, groups, cards, products, comments, steps and sub-services. Every
 * property is nullable, so each reader must handle null. Price types are mixed: marketPrice and
 * sellingPrice are Double, while the other price fields are String. The class has no logic of its
 * own; it is built whole and passed along as a Parcelable.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writer and CREATOR from the primary constructor's properties, in
 * declaration order. A property added here is parcelled automatically, but its type must be one
 * Parcelize can write, such as another Parcelable, and the same holds for each nested bean type
 * here.
 */
@Parcelize
data class ServiceDetailBean(
    val accountState: String?,
    val bpDataList: BpDataList?,
    val cardCount: Int?,
    val deductPrice: String?,
    val deposit: String?,
    val depositOverTime: String?,
    val depositOverType: Int?,
    /**
     * 折扣金额
     */
    val discount: String?,
    val effect: String?,
    val getCouponsList: List<GetCouponsBean>?,
    val giftList: List<GiftBean>?,
    val groupList: List<GroupBean>?,
    val isDeposit: Int?,
    val isDiscount: Int?,
    val isGetCoupons: Int?,
    val isGroup: Int?,
    val isMselectN: Int?,
    val isMselectNPro: Int?,
    val isReserve: Int?,
    val isSale: Int?,
    val isWith: Int?,
    val mMumber: Int?,
    val mMumberPro: Int?,
    val marketPrice: Double?,
    val nNumber: Int?,
    val nNumberPro: Int?,
    val obtainCardList: List<ObtainCardBean>?,
    val obtainCouponList: List<ObtainCouponBean>?,
    val obtainPrice: String?,
    val purchase: Int?,
    val purchasePop: String?,
    /**
     * 储值金额
     */
    val rechargePrice: String?,
    val salProductList: List<ServiceIncludeProBean>?,
    val saleNum: Int?,
    val salePrice: String?,
    val saleTotalNum: String?,
    val saleTotalNumType: Int?,
    val sellingPrice: Double?,
    val serBannerList: List<String>?,
    val serCollect: Int?,
    val serCommentList: List<SerComment>?,
    val serCommentNum: String?,
    /**
     * 项目封面
     */
    val serCoverPic: String?,
    val serDescList: List<SerDesc>?,
    val serExpiry: String?,
    val serFunction: String?,
    val serId: String?,
    val serName: String?,
    val serSalesNumsStr: String?,
    val serSubType: Int?,
    val serTag: List<String>?,
    val serTime: String?,
    /**
     * 项目类型
     */
    val serType: Int?,
    val serTypeTag: String?,
    val shareSerFunction: String?,
    val stepList: List<Step>?,
    val subServiceList: List<SubServiceBean>?,
    val useDesc: String?,
    val withId: String?,
    val withPrice: String?,
    val withSerName: String?,
    val serviceVideo: String?,
) : Parcelable
