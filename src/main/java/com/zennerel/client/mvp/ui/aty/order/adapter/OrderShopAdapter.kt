/*
 * Binds each ordered service to one row with its cover, name, tag, count and price. Three nested
 * lists show sub-services, sold products and gifts, and each gets a fresh adapter on every bind.
 * isServiceOrder hides the price of ordinary services, while serType "3" always shows it as a card
 * balance.
 */
package com.zennerel.client.mvp.ui.aty.order.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.bean.NetEntity.OrderSureService
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectGiftAdapter
import com.zennerel.client.mvp.ui.adapter.detail.ProductAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.jlfty001.android.client.R

/**
 * @desc 订单项目Adapter
 */
class OrderShopAdapter(var isServiceOrder: Boolean = false) : BaseQuickAdapter<OrderSureService, BaseViewHolder>(com.zennerel.client.R.layout.item_order_sure_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderSureService) {
        ImageHelper.display1Vs1(holder.getView<ImageView>(R.id.ivLogo), item.serCoverPic)
        // The tag, the count, the product list and the gift block each turn gone when their source
        // is null or empty; the v_lines divider is always gone.
        holder.setText(R.id.tvName, item.serName)
            .setText(com.zennerel.client.R.id.tvTag, item.serTypeTag)
            .setText(R.id.rvNum, "x${item.nums}")
            .setText(R.id.tvMoney, "￥${item.sellingPrice}")
            .setGone(com.zennerel.client.R.id.tvTag, item.serTypeTag.isNullOrEmpty())
            .setGone(com.zennerel.client.R.id.v_lines, true)
            .setGone(R.id.rvProduct, item.salProductList.isNullOrEmpty())
            .setGone(com.zennerel.client.R.id.rl_gift, item.giftList.isNullOrEmpty())
            .setGone(R.id.rvNum, item.nums.isNullOrEmpty())
        // With no expiry, the time line shows the duration and is hidden when serTime is empty;
        // with an expiry, it shows that date instead.
        if(item.serExpiry.isNullOrEmpty()){
            holder.setText(R.id.tvTime, "服务时长：${item.serTime}")
                .setGone(R.id.tvTime, item.serTime.isNullOrEmpty())
        }else{
            holder.setText(R.id.tvTime, "有效期至：${item.serExpiry}")
        }

        holder.getView<RecyclerView>(com.zennerel.client.R.id.rvChildView).apply {
            // Sub-service counts show for every serSubType except "9".
            adapter = OrderShopChildAdapter(item.serSubType != "9")
            (adapter as OrderShopChildAdapter).setList(item.subServiceList)
        }

        holder.getView<RecyclerView>(R.id.rvProduct).apply {
            adapter = ProductAdapter("数量：")
            (adapter as ProductAdapter).setList(item.salProductList)
        }

        holder.getView<RecyclerView>(R.id.rvGift).apply {
            adapter = DetailProjectGiftAdapter()
            (adapter as DetailProjectGiftAdapter).setList(item.giftList)
        }
        // For cards, sellingPrice 100 becomes "卡内金额：￥100" and is forced visible even in a service
        // order; other rows hide the price in a service order or when it is empty.
        if(item.serType == "3"){
            holder.setText(R.id.tvMoney, "卡内金额：￥${item.sellingPrice}")
            holder.setVisible(R.id.tvMoney, true)

        }else {
            if (isServiceOrder) {
                holder.setGone(R.id.tvMoney, true)
            } else {
                holder.setGone(R.id.tvMoney, item.sellingPrice.isNullOrEmpty())
            }
        }
        holder.setVisible(R.id.tvTime, false)
    }
}
