/*
 * Binds each SubServiceBean in a service's included-items list: name, duration, price, count,
 * sales figure and cover image. Duration, count and sales are each hidden when their source field
 * is null or empty.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.bean.NetEntity.SubServiceBean
import com.zennerel.client.utils.ImageHelper
import com.zennerel.jlfty001.android.client.R

/**
 * <p>
 * 详情-项目-包含的项目
 * </p>
 */

class IncludeAdapter(
    /**
     * 销量标识
     */
    val serText:String):BaseQuickAdapter<SubServiceBean, BaseViewHolder>(R.layout.item_detail_service_include){
    /**
     * serText is put directly before serReserveNum with no separator, and the count takes an x
     * prefix, e.g. serTotal "2" shows as "x2".
     */
    override fun convert(holder: BaseViewHolder, item: SubServiceBean) {
        holder.setText(R.id.tvServiceName,item.serName)
            .setText(R.id.tvServiceTime,"时长：%s分钟".format(item.serTime))
            .setText(R.id.tvPrice,item.sellingPrice)
            .setText(R.id.tvServiceNum,"x%s".format(item.serTotal))
            .setText(R.id.tvSaleNum,serText + item.serReserveNum)
            .setGone(R.id.tvServiceTime,  item.serTime.isNullOrEmpty())
            .setGone(R.id.tvServiceNum,  item.serTotal.isNullOrEmpty())
            .setGone(R.id.tvSaleNum,  item.serReserveNum.isNullOrEmpty())
        ImageHelper.displayDef(holder.getView(R.id.ivLogo),
            item.serCoverPic, R.drawable.list_store)
    }

}
