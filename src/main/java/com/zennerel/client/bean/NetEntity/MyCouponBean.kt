package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *
 * 功能描述：我的代金券 现金券
 */
@Parcelize
data class MyCouponBean(

    /**
     * 优惠券编号
     */
    val cid: String?,
    /**
     * 优惠券类型,1:赠送,2:用户领取
     */
    val type: Int?,
    /**
     * 优惠券类型,0=代金券,1=折扣券,(当优惠券类型为2时有此字段)
     */
    val cType: Int?,
    /**
     * 优惠券上次编号,1:代金券,2:现金券
     */
    val itemType: Int,
    /**
     * 优惠券类型名称
     */
    val typeName: String?,
    /**
     * 优惠券类型描述
     */
    val couponTitle: String?,
    /**
     * 金额
     */
    val money: String?,
    /**
     * 生效时间(开始时间)
     */
    val starttime: String?,
    /**
     * 到期时间
     */
    val expiry: String?,
    /**
     *  0 不限服务城市|1限制服务城市
     */
    val isCity: Int?,
    /**
     * 0 不限服务门店|1限制服务门店
     */
    val isBeautyparlor: Int?,
    /**
     * 0 不限服务项目|1限制服务项目
     */
    val isService: String?,
    /**
     * 0 不限商品类目|1.限制商品使用范围
     */
    val isItemtype: String?,
    /**
     * 最大值(如：满 10.5 才能用)
     */
    val moneyMax: String?,
    /**
     * 减最大值
     */
    val moneyReduce: String?,
    /**
     * 折扣(如：打九折)
     */
    val reduceMax: String?,
    /**
     * 赠送张数
     */
    val freeNum: Int?,
    /**
     * 限制商品使用范围
     */
    val item: List<String>?,
    val effectType: String?,
    /**
     * 限制服务城市
     */
    val city: List<String>?,
    /**
     * 限制服务门店
     */
    val beautyparlor: List<String>?,
    /**
     * 限制服务项目
     */
    val service: List<String>?,


    ) : Parcelable
