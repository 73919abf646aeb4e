/*
 * Lists the cards used to pay, one row per card with its type name, card name and the amount it
 * paid shown as a deduction.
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
 * 付款信息，明细——卡内信息适配器
 */
public class OrderBuyPayInfoCardDetailAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.ICardListBean, BaseViewHolder> implements LoadMoreModule {

    public OrderBuyPayInfoCardDetailAdapter(@Nullable List<IOrderDetailDrCustomEntity.ICardListBean> data) {
        super(R.layout.item_order_pay_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderDetailDrCustomEntity.ICardListBean item) {
        // The amount is prefixed "-￥", so a paid amount of 50 reads "-￥50"; the value is inserted
        // as returned, with no formatting.
        helper.setText(R.id.tv_card_type, item.getCardTypeName())
                .setText(R.id.tv_card_name, item.getCardName())
                .setText(R.id.tv_card_price, "-￥" + item.getCardPaidAmount());
    }
}
