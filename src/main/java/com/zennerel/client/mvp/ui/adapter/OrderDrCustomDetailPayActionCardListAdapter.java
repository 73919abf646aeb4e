/*
 * Shows each card used in a payment with a type icon, its name and the amount taken from it.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;

import java.util.List;

/**
 * 卡内订单适配器
 */
public class OrderDrCustomDetailPayActionCardListAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.ICardListBean, BaseViewHolder> implements LoadMoreModule {
    public OrderDrCustomDetailPayActionCardListAdapter(@Nullable List<IOrderDetailDrCustomEntity.ICardListBean> data) {
        super(R.layout.item_order_dr_custom_detail_pay_action_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IOrderDetailDrCustomEntity.ICardListBean item) {
        // Recharge discount cards get a prefix built from getDiscountStrength, so strength 8 and
        // name "A" display "【8折】A"; other cards show the bare name. The paid amount is set as
        // returned, without a currency sign.
        holder.setImageResource(R.id.custom_IvCardType, item.getCardTypeDrawable())
                .setText(R.id.custom_TvCardName, item.isRechargeDiscountCard() ? "【" + item.getDiscountStrength() + "折】" + item.getCardName() : item.getCardName())
                .setText(R.id.custom_TvCardPrice, item.getCardPaidAmount());
    }
}
