/*
 * Lists the services of a custom card, one row per service, each with its name, its service time
 * and an optional discount line.
 */
package com.zennerel.client.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;

import java.util.ArrayList;

public class CustomCardServiceListAdapter extends BaseQuickAdapter<ICustomCardDetailEntity.IServiceList, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts with an empty list of its own, so rows appear only after data is handed to the
     * adapter later.
     */
    public CustomCardServiceListAdapter() {
        super(R.layout.item_custom_card_service_list, new ArrayList<>());
    }

    /**
     * Name, service time and discount text are copied as given; an empty discount hides its line.
     */
    @Override
    protected void convert(BaseViewHolder helper, ICustomCardDetailEntity.IServiceList item) {
        helper.setText(R.id.card_service_list_info, item.getSerName())
                .setText(R.id.card_service_list_info_time, item.getSerTime())
                .setText(R.id.card_service_list_discount, item.getDiscountStrength())
                .setGone(R.id.card_service_list_discount, TextUtil.isEmpty(item.getDiscountStrength()));
    }
}
