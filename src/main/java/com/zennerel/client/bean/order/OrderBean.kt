/*
 * Describes one item to order: its goods SKU, count, normal-or-gift type, featured flag, write-off
 * id and attached services.
 */
package com.zennerel.client.bean.order

data class OrderBean(

    /**
     * 核销id
     */
    var withId: String?,

    /**
     * 是否主推，1是，0不是
     */
    var ismajor: Int?,

    /**
     * 服务列表
     */
    var serList: List<SerBean>?,

    /**
     * 商品SkuID
     */
    var goodsId: String?,

    /**
     * 1 正常商品 2礼品
     */
    var type: String?,

    /**
     * 商品下单数
     */
    var nums: String?
)
