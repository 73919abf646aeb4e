package com.zennerel.client.bean.NetEntity

/**
 * describe: 拼团订单bean
 */
data class CollageOrderListBean(
    /**
     * 订单id
     */
    var orderId: String?,
    /**
     * 拼团id
     */
    var collageId: String?,
    /**
     * 拼团活动id
     */
    var collageActId: String?,
    /**
     * 服务封面图片
     */
    var serCoverPic: String?,
    /**
     * 服务名称
     */
    var serName: String?,
    /**
     * 服务失效时间
     */
    var drawExpire: String?,
    /**
     * 拼团订单状态名称
     */
    var stateName: String?,
    /**
     * 拼团订单状态 0等待成团，1已成团，2拼团失效
     */
    var state: String?,
    /**
     * 剩余时间
     */
    var collageEndtime: String?,
    /**
     * 订单失效时间
     */
    var orderExpire: String?,
    /**
     * 还差几人
     */
    var lackPersonNum: String?,
    /**
     * 拼团价
     */
    var sellingPrice: String?,
    /**
     * 拼团方式 0赠品拼团，1折扣拼团
     */
    var collageType: String?
)
