/*
 * Binds one sub-service bean into a row with cover, name, duration, remaining-uses count and a
 * checkbox whose image follows the bean's selectItem flag.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.SubServiceBean
import com.zennerel.client.utils.ImageHelper

/**
 * The checkbox is hidden when clickItem is true. The uses count is hidden when hideNum is true or
 * serTotal is null or empty.
 */
class ProjectChildAdapter(var clickItem: Boolean = false , val hideNum: Boolean = true) :
    BaseQuickAdapter<SubServiceBean, BaseViewHolder>(R.layout.item_purchase_child_layout, null) {
    override fun convert(holder: BaseViewHolder, item: SubServiceBean) {
        ImageHelper.display1Vs1(holder.getView<ImageView>(com.zennerel.jlfty001.android.client.R.id.ivLogo), item.serCoverPic)
        // The duration text is always formatted, but its view is removed when serTime is null or
        // empty.
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tvName, item.serName)

            .setText(com.zennerel.jlfty001.android.client.R.id.tvTime, String.format("服务时长：%s分钟", item.serTime))
            .setText(R.id.tvNum, String.format("可用%s次", item.serTotal))
            .setGone(com.zennerel.jlfty001.android.client.R.id.tvTime, item.serTime.isNullOrEmpty())
            .setGone(R.id.tvNum, item.serTotal.isNullOrEmpty().or(hideNum))
            .setGone(R.id.ivSelect, clickItem)
        holder.setImageResource(R.id.ivSelect, if (item.selectItem) R.drawable.icon_chb_sel else R.drawable.icon_chb_def)
    }
}
