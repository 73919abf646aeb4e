/*
 * Binds each sub-service to a row with its cover, name, duration in minutes and remaining uses;
 * for example, serTotal 5 shows "可用5次".
 */
package com.zennerel.client.mvp.ui.aty.order.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.SubServiceBean
import com.zennerel.client.utils.ImageHelper

/**
 * @desc 子服务项目
 */
class OrderShopChildAdapter(val showNum: Boolean = true): BaseQuickAdapter<SubServiceBean, BaseViewHolder>(R.layout.item_cm_service_item) {

    override fun convert(holder: BaseViewHolder, item: SubServiceBean) {
        ImageHelper.display1Vs1(holder.getView<ImageView>(com.zennerel.jlfty001.android.client.R.id.ivLogo), item.serCoverPic)

        // The count appears only when the parent allowed counts and serTotal is non-empty;
        // otherwise it turns invisible but keeps its space.
        holder.setText(R.id.tv_service_name, item.serName)
            .setText(R.id.tv_service_time, "服务时长：${item.serTime}分钟")
            .setText(R.id.tv_service_num, "可用${item.serTotal}次")
            .setVisible(R.id.tv_service_num, showNum && (!item.serTotal.isNullOrEmpty()))
    }
}
