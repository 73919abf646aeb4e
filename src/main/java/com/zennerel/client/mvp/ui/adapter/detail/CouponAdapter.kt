/*
 * Binds coupon rows by showing each coupon's title and amount as received, with no formatting
 * added.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ObtainCouponBean

class CouponAdapter : BaseQuickAdapter<ObtainCouponBean, BaseViewHolder>(R.layout.item_coupon_layout) {
    override fun convert(holder: BaseViewHolder, item: ObtainCouponBean) {
        holder.setText(R.id.tv_name,item.couponTitle)
            .setText(R.id.tv_money,item.moneyAmount)
    }
}
