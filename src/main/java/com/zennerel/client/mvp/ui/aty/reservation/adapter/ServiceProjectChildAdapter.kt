/*
 * Binds one sub-service row with its name, duration in minutes, cover image and a selection icon
 * driven by selectItem. It holds no click handling; ServiceProjectAdapter attaches the listener,
 * toggles selectItem and then requests the rebind.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceChildBean
import com.zennerel.client.utils.ImageHelper

/**
 * 服务项目子列表适配器
 */
class ServiceProjectChildAdapter : BaseQuickAdapter<ServiceChildBean, BaseViewHolder>(R.layout.item_service_project_child, null) {

    override fun convert(holder: BaseViewHolder, item: ServiceChildBean) {
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tvSerName,item.serName).setText(R.id.tvSerTime,"服务时长：" + item.serTime + "分钟")

        holder.setImageResource(R.id.ivSelect, if (item.selectItem) R.drawable.icon_chb_sel else R.drawable.icon_btn_radio_def)
        ImageHelper.display1Vs1(holder.getView(com.zennerel.jlfty001.android.client.R.id.ivLogo), item.serCoverPic)

    }
}
