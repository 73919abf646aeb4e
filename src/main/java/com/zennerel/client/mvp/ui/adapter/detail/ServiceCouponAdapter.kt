/*
 * Binds store coupons. The integer type picks which value panel shows (1 or 2 amount, 3 discount,
 * 4 free), and state decides whether the claim button is enabled.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceCouponBean

/**
 * 门店详情优惠券列表
 */
class ServiceCouponAdapter :  BaseQuickAdapter<ServiceCouponBean, BaseViewHolder>(R.layout.item_service_detail_coupon_list){

    override fun convert(holder: BaseViewHolder, item: ServiceCouponBean) {
        holder.setText(R.id.tv_type_name, item.couponTitle)
        // The expiry is formatted into "有效期至：%s"; a null expiry prints as "null".
        holder.setText(R.id.tv_time_reply, String.format("有效期至：%s",item.expiry))
        //金额抵扣券、商品券、服务券
        holder.getView<LinearLayout>(R.id.ll_layout_cash).visibility = if(item.type == 1 || item.type == 2) View.VISIBLE else View.GONE
        // The amount and discount texts are set on every row even when their panel is hidden, so
        // visibility alone separates the coupon kinds; a type outside 1 to 4 shows none of the
        // panels.
        holder.setText(R.id.tv_type_number,item.moneyAmount)
        //折扣券
        holder.getView<LinearLayout>(R.id.ll_layout_discount).visibility = if (item.type == 3) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_type_discount,item.discount)
        //免费券
        holder.getView<LinearLayout>(R.id.ll_layout_free_charge).visibility = if (item.type == 4) View.VISIBLE else View.GONE
        //可领取
        if (item.state == 1){
            // A state of 1 means the coupon can still be claimed; every other value disables the
            // button and labels it claimed.
            holder.setEnabled(R.id.tv_get_coupon, true)
            holder.setText(R.id.tv_get_coupon,"点击领取")
        } else {
            holder.setEnabled(R.id.tv_get_coupon, false)
            holder.setText(R.id.tv_get_coupon,"已领取")
        }
    }
}
