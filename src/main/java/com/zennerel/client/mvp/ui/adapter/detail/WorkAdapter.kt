/*
 * Draws a work-history timeline in which each row shows the job title level, the start and end
 * times joined by "-", and the employer.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BtWorkListBean

/**
 *
 *  工作经历
 */
class WorkAdapter : BaseQuickAdapter<BtWorkListBean, BaseViewHolder>(R.layout.item_work_layout) {

    override fun convert(holder: BaseViewHolder, item: BtWorkListBean) {
        // v_top is hidden only on the first row and tv_bottom only on the last, so a single-entry
        // list shows neither; hidden lines keep their space.
        holder.setVisible(R.id.v_top,holder.layoutPosition!=0)
            .setVisible(R.id.tv_bottom,holder.layoutPosition!=(data.size-1))
            .setText(R.id.tvLevel,item.jobTitleLevel)
            .setText(R.id.tvTime,item.workStartTime+"-"+item.workEndTime)
            .setText(R.id.tvContent,item.workUnit)
    }
}
