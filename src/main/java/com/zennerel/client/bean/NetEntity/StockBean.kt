/*
 * Holds the same three nullable specification fields as Stock, without Parcelable support.
 */
package com.zennerel.client.bean.NetEntity

data class StockBean(
    /**
     * 主规格代码
     */
    val subStockModel: String?,
    /**
     * 主规格名称
     */
    val subStockName: String?,
    /**
     * 子规格
     */
    val subStockNum: String?,
)
