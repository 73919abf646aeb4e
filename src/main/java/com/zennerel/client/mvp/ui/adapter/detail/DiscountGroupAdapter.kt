/*
 * Binds each ServiceDiscountBean to a bundle-offer row with its cover image, name, bundle
 * quantity, bundle price and struck-through selling price.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.ABViewUtil
import com.zennerel.client.bean.NetEntity.ServiceDiscountBean
import com.zennerel.client.utils.ImageHelper
import com.zennerel.jlfty001.android.client.R

/**
 * <p>
 * 详情-搭配优惠-列表适配器
 * </p>
 */
class DiscountGroupAdapter :
    BaseQuickAdapter<ServiceDiscountBean, BaseViewHolder>(R.layout.item_service_project_macth_list) {

    override fun convert(holder: BaseViewHolder, item: ServiceDiscountBean) {
        ImageHelper.displayDef(holder.getView(R.id.iv_image),item.serCoverPic, R.drawable.list_store)
        holder.setText(R.id.tv_title,item.serName)
            .setText(R.id.tv_sell_number,String.format("搭配数量：%s",item.withNums))
            .setText(R.id.tv_price,item.withPrice)
            .setText(R.id.tv_price_number,String.format("￥%s",item.sellingPrice))
        ABViewUtil.middleStrike(holder.getView(R.id.tv_price_number))
        // The checkbox is only an image drawn from selectItem, so toggling a selection means
        // changing that flag on the bean and rebinding the row.
        holder.setImageResource(R.id.check_box,
            if (item.selectItem) R.drawable.icon_chb_sel
            else R.drawable.icon_chb_def)
    }
}
