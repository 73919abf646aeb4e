/*
 * Pairs an OrderMsgBean with the row type OrderMsgAdapter uses to choose a layout.
 */
package com.zennerel.client.mvp.ui.aty.order.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderMsgListBean(override val itemType: Int, val data: OrderMsgBean) : MultiItemEntity
