/*
 * Binds each service detail entry to one row layout showing its type tag, name, use count and
 * duration.
 */
package com.zennerel.client.mvp.ui.aty.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceDetailListBean

/**
 * 服务详情
 */
class OrderServiceDetailAdapter : BaseQuickAdapter<ServiceDetailListBean, BaseViewHolder>(R.layout.item_order_service_detail) {
    override fun convert(holder: BaseViewHolder, item: ServiceDetailListBean) {
        // Count and time fill fixed templates; for example, serNum 3 and serTime 60 give "3次" and
        // "服务时长：60分钟".
        holder.setText(R.id.tvTag, item.serTypeTag)
                .setText(com.zennerel.jlfty001.android.client.R.id.tvName, item.serName)
                .setText(com.zennerel.jlfty001.android.client.R.id.rvNum, "${item.serNum}次")
                .setText(com.zennerel.jlfty001.android.client.R.id.tvTime, "服务时长：${item.serTime}分钟")

    }
}
