/*
 * Renders order state-tracking entries as a vertical timeline, showing each state's name and time
 * and styling connectors and icon by row position.
 */
package com.zennerel.client.mvp.ui.aty.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.StateListBean

/**
 * 订单详情_状态追踪_适配器
 */
class TrackAdapter : BaseQuickAdapter<StateListBean, BaseViewHolder>(R.layout.item_order_state_tracking) {

    override fun convert(holder: BaseViewHolder, item: StateListBean) {
        // The last row (position data.size - 1) hides its bottom line and row 0 hides its top line
        // and gets its own icon, so a single row shows neither line.
        holder.setText(R.id.state_txt, item.stateName)
            .setText(R.id.time_txt, item.actionTime)
            .setGone(R.id.state_line, holder.layoutPosition == data.size - 1)
            .setImageResource(R.id.state_img1, if (holder.layoutPosition == 0) R.drawable.order_icon_time else R.drawable.order_icon_timed)
            .setGone(R.id.state_line_top, holder.layoutPosition == 0)

    }
}
