/*
 * Lists custom card recharge records, copying each record's order number, added amount, paid
 * amount and creation time into its row's text views.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;

import java.util.List;

public class CustomCardRechargeRecordAdapter extends BaseQuickAdapter<ICustomCardRechargeRecordEntity, BaseViewHolder> implements LoadMoreModule {

    public CustomCardRechargeRecordAdapter(@Nullable List<ICustomCardRechargeRecordEntity> data) {
        super(R.layout.item_custom_card_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICustomCardRechargeRecordEntity item) {
        // Nothing is formatted here, so amounts and time appear exactly as the entity returns
        // them.
        helper.setText(R.id.recharge_record_order_number, item.getOrderNumber())
                .setText(R.id.recharge_record_added_money, item.getIncreaseAmount())
                .setText(R.id.recharge_record_payed_money, item.getPaymentAmount())
                .setText(R.id.recharge_record_order_time, item.getCreateTime());
    }

}
