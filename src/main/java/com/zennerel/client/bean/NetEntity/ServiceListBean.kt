package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceListBean (
    val serId: String?,//服务id
    val serName: String?,//服务名称
    val isDiscount: String?,//是否折扣(0=否，1=是)
    val serCoverPic: String?,//服务图片
    val sellingPrice: String?,//出售价格
    val serType: Int?,//0次卡1疗程2单次3赠品4项目5套餐
    val payMethod: String?,//'1=到店支付2=自由切换'
    val goodsType: String?,//是否有套卡（0=否，1=是）
    val serTypeTag: String?,//1=天2=周3=月
    val serSubType: Int?,//服务子类型：0=次卡，1=通用
    val isCanChange:  String?,//是否可加钟 1可，0不可
    val isReserve:  String?,//是否可与商品一起预约 1可，0不可
    val nums: String?,//日预约数量
    val isMselectN: Int?,//是否指定技师（0-否，1-是）
    val mMumber: Int?,//可预约人数
    val nNumber: String?,//可预约人数
    val isMselectNPro: String?,//是否指定美容师（0-否，1-是）
    val mMumberPro: String?,//可预约美容人数
    val effect: String?,//功效
    val cardCount: String?,//次卡个数
    val cardPrice: String?,//次卡合并价格
    val serExpiry: String?,//服务期限
    val serTime: String?,//服务时长
    val rechargePrice: String?,
    val subServiceList: List<SubServiceBean>?,
    val salProductList: List<ServiceIncludeProBean>?,
    val giftList: List<GiftBean>?
) : Parcelable
