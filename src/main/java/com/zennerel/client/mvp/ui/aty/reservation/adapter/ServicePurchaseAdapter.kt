/*
 * Binds purchasable service rows with cover image, name, type tag, prices, sales total and
 * quantity badge. showSelect is fixed at construction. It decides whether the reserve tag and the
 * selection icon appear; when false, both are hidden for every row.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.utils.ImageHelper

/**
 * 服务购买适配器
 */
class ServicePurchaseAdapter(val showSelect: Boolean = true) : BaseQuickAdapter<ServiceProjectList, BaseViewHolder>(R.layout.item_service_purchase, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ServiceProjectList) {
        ImageHelper.display1Vs1(holder.getView(com.zennerel.jlfty001.android.client.R.id.ivLogo), item.serCoverPic)
        // saleNumType "1", "2" or "3" picks the label for saleNum. Any other value, including
        // null, leaves the total blank.
        var totalStr = when(item.saleNumType){
            "1"->"累计服务："+item.saleNum
            "2"->"累计销量："+item.saleNum
            "3"->"已售："+item.saleNum
            else->""
        }
        // A null or empty price gives empty text rather than a bare currency sign.
        var sellingPrice = if (item.sellingPrice.isNullOrEmpty()) "" else "¥" + item.sellingPrice
        var oldPrice = if (item.marketPrice.isNullOrEmpty()) "" else "原价¥" + item.marketPrice
        // The quantity badge is hidden when selectNum is below 2. For example, 1 hides it and 3
        // shows "x3".
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tvName,item.serName).setText(R.id.tvTagP,item.serTypeTag)
            .setText(com.zennerel.jlfty001.android.client.R.id.tvOldPrice,oldPrice).setText(R.id.tvSalePrice,sellingPrice)
            .setText(R.id.tvTotal,totalStr).setText(R.id.tvNum,"x"+item.selectNum)
            .setGone(R.id.tvNum, item.selectNum < 2)
            // Only the element at index 0 of serTag is shown. A null or empty serTag hides tvTagA.
            if (item.serTag.isNullOrEmpty()){
                holder.setGone(R.id.tvTagA,true)
            }else {
                holder.setGone(R.id.tvTagA,false)
                    .setText(R.id.tvTagA,item.serTag!![0])
            }
        if (showSelect){
            // The reserve tag is shown only when isReserve equals 1.
            holder.setGone(R.id.tvTag,!(item.isReserve == 1))
            holder.setImageResource(R.id.ivSelect,if (item.selectItem) R.drawable.icon_chb_sel else R.drawable.icon_chb_def)
        }else{
            holder.setGone(R.id.tvTag,true)
                .setGone(R.id.ivSelect,true)
        }
    }
}
