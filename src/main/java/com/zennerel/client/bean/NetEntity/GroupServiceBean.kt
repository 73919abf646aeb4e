/*
 * Holds one group-service record as a Kotlin data class, so equality, hashCode, copy and toString
 * all follow its constructor properties. Most fields are nullable, with prices as Double and
 * nested lists for sub-services, products, coupons, gifts and groups.
 */
package com.zennerel.client.bean.NetEntity

/**
 * Every property except ismajor lacks a default, so callers must pass each one, even if null.
 * ismajor defaults to 1 and is the only var, so it alone can be reassigned after construction.
 */
data class GroupServiceBean(
    var ismajor: Int = 1, // 是否是当前手机操作 1.当前手机 2.异常手机
    val serId: String?,
    val serName: String?,
    val serCoverPic: String?,
    val marketPrice: Double?,
    val sellingPrice: Double?,
    val serType: String?,
    val goodsType: String?,
    val serTypeTag: String?,
    val serSubType: String?,
    val serShow: String?,
    val serReserveNum: String?,
    val serConsumeNum: String?,
    val purchase: String?, // 库存
    val purchasePop: String?, // 是否弹窗提示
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
    val saleNum: String?, // 销量
    val serExpiry: String?,
    val saleNumType: String?,
    val serTime: String?,
    val serTag: List<String>?,
    val subServiceList: List<SubServiceBean>?,
    val salProductList: List<ServiceIncludeProBean>?,
    val obtainCouponList: List<ObtainCouponBean>?,
    val giftList: List<GiftBean>?,
    val groupList: List<GroupBean>?
)
