/*
 * Renders order-info rows of two kinds, picked by each item's type. Type 1 is a labelled line with
 * remarks, a value and an optional tag, and every other type is the paid-amount line.
 */
package com.zennerel.client.mvp.ui.aty.order.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R

/**
 * 订单信息
 */
class OrderMsgAdapter : BaseMultiItemQuickAdapter<OrderMsgListBean, BaseViewHolder>(null) {

    /**
     * These keys match the itemType given to OrderMsgListBean.
     */
    init {
        addItemType(1, R.layout.item_order_msg_layout) // 订单信息
        addItemType(2, R.layout.item_order_msg_money) // 实付款
    }

    override fun convert(holder: BaseViewHolder, item: OrderMsgListBean) {
        if (item.itemType == 1) {
            // The tag text goes to both views: tv_tag shows only without orderSure, tv_tag_sure
            // only with it, and an empty varinfo hides both.
            holder.setText(com.zennerel.jlfty001.android.client.R.id.tvName, item.data.title)
                    .setText(com.zennerel.jlfty001.android.client.R.id.tvRemarks, item.data.remarks)
                    .setText(com.zennerel.jlfty001.android.client.R.id.tvValue, item.data.value)
                    .setText(R.id.tv_tag, item.data.varinfo)
                    .setText(R.id.tv_tag_sure, item.data.varinfo)
                    .setGone(R.id.tv_tag, item.data.orderSure || item.data.varinfo.isNullOrEmpty())
                    .setVisible(R.id.tv_tag_sure, item.data.orderSure && !item.data.varinfo.isNullOrEmpty())
        } else {
            holder.setText(com.zennerel.jlfty001.android.client.R.id.tvMoney, item.data.value)
            // A null or empty title falls back to the "实付款:" label.
            if (item.data.title.isNullOrEmpty()) {
                holder.setText(com.zennerel.jlfty001.android.client.R.id.tv_money, "实付款:")
            } else {
                holder.setText(com.zennerel.jlfty001.android.client.R.id.tv_money, item.data.title)
            }
        }
    }
}
