/*
 * Groups a few message fields and several nullable lists into one Parcelable value; @Parcelize
 * generates the parceling code from the constructor properties, so adding or reordering a property
 * changes what gets written.
 */
package com.zennerel.client.bean.NetEntity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so callers must null-check each list; userMsgPoint defaults to 0
 * only when the argument is omitted, and an explicit null stays null.
 */
@Parcelize
data class HomeIndexBean(
        val userMsgUrl: String?,
        val userMsgPoint: Int? = 0,
        val msgDetailUrl: String?,
        val userMsgContent: String?,
        val bannerList: List<BannerListBean>?,
        val messageList: List<MessageListBean>?,
        val bargainList: List<BargainListBean>?,
        val salesTopic: List<SalesTopicBean>?,
        val btList: List<BtListBean>?,
        val seckillList: List<SeckillListBean>?,
        val bpList: List<BpListBean>?,
        val recServiceList: List<RecServiceListBean>?,
        val serviceList: List<ServiceListBean>?,
        val indexSpecialColumn: List<indexSpecialColumnBean>?
) : Parcelable
