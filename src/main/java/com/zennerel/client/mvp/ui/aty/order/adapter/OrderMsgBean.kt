package com.zennerel.client.mvp.ui.aty.order.adapter

/**
 * Row data; varinfo is the tag text, and orderSure picks its view.
 */
class OrderMsgBean(
    var title: String?,
    var remarks: String?,
    var value: String?,
    var varinfo: String? = "",
    var orderSure: Boolean = false,
)
