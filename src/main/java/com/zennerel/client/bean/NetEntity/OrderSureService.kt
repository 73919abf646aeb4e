/*
 * Holds the fields of one service entry as an immutable Kotlin data class: service details,
 * prices, technician-selection switches and nested lists of GiftBean, ObtainCardBean,
 * ObtainCouponBean, ServiceIncludeProBean and SubServiceBean items. Every property is nullable,
 * and every scalar value is a String, including amounts, durations and the 0/1 switches noted
 * inline. Code that reads it must therefore handle null and convert the text itself, for example
 * by comparing isDiscount with "1" rather than using it as a Boolean. As a data class it gets
 * generated equals, hashCode, toString, copy and componentN functions over all these properties.
 */
package com.zennerel.client.bean.NetEntity

/**
 * The constructor gives no default values, so building one directly means passing every argument,
 * even if only as null. The price fields, such as sellingPrice, osDiscount and effect, are stored
 * side by side, and the class computes none of them from another.
 */
data class OrderSureService(val cardCount: String?,
                            val cardPrice: String?,
                            val effect: String?,    //优惠券优惠后的价格
                            val giftList: List<GiftBean>?,
                            val goodsType: String?,  // 1-到店 2-固定地址 3-用户地址
                            val isCanChange: String?,   //是否可更换其他服务规格
                            val isDiscount: String?,    //是否享受会员优惠（ 1=享受，0=不享受）
                            val isMselectN: String?,      //男技师开关 1-开启 0-关闭
                            val isMselectNPro: String?,    //男技师加价 （选择服务后固定赋值当做角标显示在金额上）
                            val isReserve: String?,   //是否可预约（0/1）
                            val mMumber: String?,    //是否指定男技师（ 1=指定，0=不指定）
                            val mMumberPro: String?,  //男技师加价金额
                            val nNumber: String?,    //是否指定女技师（ 1=指定，0=不指定）
                            val nNumberPro: String?,      //女技师加价金额
                            val nums: String?,
                            val serNum: String?,
                            val obtainCardList: List<ObtainCardBean>?,
                            val obtainCouponList: List<ObtainCouponBean>?,
                            val obtainPrice: String?,
                            val osDiscount: String?,  //折后价
                            val osDiscountNums: String?,  //实际优惠数量
                            val osDiscountPrice: String?,  //服务单项优惠金额
                            val osIsDiscount: String?,   //是否享受规格优惠
                            val payMethod: String?,     //支付方式 1-首次 2-每次
                            val rechargePrice: String?,  //抵扣钱包
                            val salProductList: List<ServiceIncludeProBean>?,
                            val sellingPrice: String?, // 原价
                            val serCoverPic: String?,
                            val serExpiry: String?,   // 有效时间范围，0表示终身有效
                            val serId: String?,     //服务id
                            val serName: String?,
                            val serSubType: String?,   //（1=单项服务，2=组合服务）
                            val serTime: String?,     //服务时长，单位分钟
                            val serType: String?,    //服务类型，1为点钟，2为自由
                            val serTypeTag: String?,
                            val simultaneous: String?,    //能服务人数
                            val subServiceList: List<SubServiceBean>?
)
