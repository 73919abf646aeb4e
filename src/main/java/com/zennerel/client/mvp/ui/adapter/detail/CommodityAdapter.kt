/*
 * Binds store product rows with cover image, an optional first tag, type tag, name, price and a
 * sales line. The tag view is shown or hidden on every bind, so a recycled row never keeps a stale
 * label. The wording of the sales line depends on saleNumType.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.SearchHotBean
import com.zennerel.client.utils.ImageHelper

class CommodityAdapter : BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_store_commodity) {
    override fun convert(holder: BaseViewHolder, item: SearchHotBean) {
        ImageHelper.displayDef(holder.getView(R.id.ivLogo), item.serCoverPic, R.drawable.list_store)
        val label  = item.serTag
        // A null serTag or an empty list hides tv_label.
        if (label != null) {
            if (label.isNotEmpty()) {
                // Only the first tag is shown, even when the list has more.
                holder.setText(R.id.tv_label,label[0])
                // Showing it again is needed because an earlier bind may have hidden this recycled
                // view.
                holder.setGone(R.id.tv_label, false)
            } else {
                holder.setGone(R.id.tv_label, true)
            }
        } else {
            holder.setGone(R.id.tv_label, true)
        }
        // 1 gives "累计服务", 2 gives "累计销量", and any other value keeps "已售".
        var textType = "已售"
        when(item.saleNumType) {
            1 -> {
                textType = "累计服务"
            }
            2 -> {
                textType = "累计销量"
            }
        }
        holder.setText(R.id.tv_type, item.serTypeTag)
            .setText(R.id.tvName, item.serName)
            .setText(R.id.tvPrice, item.sellingPrice)
            .setText(R.id.tvNumber,String.format("%s%s",textType, item.serConsumeNum))
    }
}
