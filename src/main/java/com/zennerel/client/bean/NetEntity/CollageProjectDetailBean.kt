package com.zennerel.client.bean.NetEntity

/**
 * Data class whose properties, apart from salProductList, are all nullable and have no defaults,
 * so every one must be passed when constructing it. Most counts, prices and flags are String
 * rather than numeric, with only sellingPrice, mMumber and mMumberPro typed as numbers. List
 * properties may themselves be null; the lists handed to adapters (currentCollage, giftList,
 * serDescList, subServiceList, obtainCouponList, serCommentList) and salProductList have non-null
 * elements, the others may also contain null elements.
 */
data class CollageProjectDetailBean(
    val serName: String?,
    val collageType: String?,
    val serId: String?,
    val collageActId: String?,
    val serCoverPic: String?,
    val serType: String?,
    val serSubType: String?,
    val serTypeTag: String?,
    val endTime: String?,
    val startTime: String?,
    val startEndTime: String?,
    val isStart: String?,
    val serExpiry: String?,
    val effect: String?,
    val peopleJoin: String?,
    val limitGroup: String?,
    val surpGroupNum: String?,
    val collagePersion: String?,
    val sellingPrice: Double?,
    val moreCollage: String?,
    val orderId: String?,
    val collageState: String?,
    val collageDesc: String?,
    val collageDescUrl: String?,
    val serFunction: String?,
    val useDesc: String?,
    val marketPrice: String?,
    val isSale: String?,
    val serTime: String?,
    val serConsumeNum: String?,
    val serBannerList: List<String?>?,
    val currentCollage: List<CurrentCollageBean>?,
    val giftList: List<GiftBean>?,
    val serDescList: List<SerDesc>?,
    val subServiceList: List<SubServiceBean>?,
    val collageId: String?,
    val collagePriceMax: String?,
    val collagePriceMin: String?,


    val collageName: String?,
    val currentCollageInfoStr: String?,
    val serReserveNum: String?,
    val commentCount: String?,
    val shareSerFunction: String?,
    val rechargePrice: String?,
    val obtainPrice: String?,
    val obtainCardList: List<ObtainCardBean?>?,
    val obtainCouponList: List<ObtainCouponBean>?,
    val serCommentNum: String?,
    val serCommentList: List<SerComment>?,

    val isMselectN: String?,
    val mMumber: Int?,
    val nNumber: String?,

    val isMselectNPro: String?,
    val mMumberPro: Int?,
    val nNumberPro: String?,

    val salProductTotal: String?,
    val serviceVideo: String?,
    val productList: List<String?>?,
    val salProductList: List<ServiceIncludeProBean>?

)
