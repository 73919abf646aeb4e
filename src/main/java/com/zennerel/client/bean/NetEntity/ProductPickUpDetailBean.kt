/*
 * Describes one stock item; both stockList and each of its StockBean entries may be null.
 */
package com.zennerel.client.bean.NetEntity

data class ProductPickUpDetailBean(
    val stockList: List<StockBean?>?,
    val stockMealDesc: String?,
    val stockModel: String?,
    val stockName: String?,
    val stockNum: String?,
    val stockSn: String?,
    val stockType: String?
)
