package com.zennerel.client.bean.NetEntity

/**
 * describe: 拼团详情bean
 */
data class CollageDetailBean(
    /**
     * 拼团活动名称
     */
    var collageActName: String?,
    /**
     * 封面图片
     */
    var serviceCover: String?,
    val reservePrice: String?,
    /**
     * 拼团已参与人数
     */
    val peopleJoin: String?,
    /**
     * 当前拼团状态 0等待成团 1已成团 2拼团失效, 初始化值为 -1
     */
    var state: Int = -1,
    /**
     * 拼团id
     */
    var collageId: String?,
    /**
     * 拼团价
     */
    val servicePrice: String?,
    /**
     * 立减多少钱
     */
    val reduceMoney: String?,
    /**
     * 还差几人
     */
    val lackPersonNum: String?,
    /**
     * 已完成拼团剩余时间，单位天
     */
    var remainTime: String?,
    /**
     * 已参加拼团人数
     */
    var personNums: String?,
    var serviceTime: String?,
    /**
     * 拼团人头像
     */
    var currentCollPersHeaderArr: MutableList<CurrentCollPersHeaderArrBean>?
)
