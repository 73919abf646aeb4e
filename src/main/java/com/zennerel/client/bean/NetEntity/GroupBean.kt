package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 团购活动
 */
@Parcelize
data class GroupBean(
    val groupId:String?,//团购编号
    val groupName:String?,//团购名称
    val groupNumber:String?,//团购人数
    val groSerIdArr:String?,//服务id
    val groupPrice:String?,//团购价格
    val sellTime:String?,//截团时间
    val sellStarttime:String?,//销售开始时间
    val sellEndtime:String?,//销售结束时间
    val total:String?,//是否参团
    val stockNums:String?,//剩余量
):Parcelable
