/*
 * Mutable holder of nine nullable fields; prices and counts are Strings, and only state is an Int.
 */
package com.zennerel.client.bean.NetEntity

data class DrawCollageMoreBean(
    var serviceCover: String?,
    var collageName: String?,
    var reservePrice: String?,
    var state: Int?,
    var lackPersonNum: String?,
    var collageTopicUrl: String?,
    var serviceTime: String?,
    var drawNums: String?,
    var originalPrice: String?,
    ) {
}
