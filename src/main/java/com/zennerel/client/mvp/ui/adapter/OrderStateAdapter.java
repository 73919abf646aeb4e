/*
 * Shows an order's state changes as a list with the state name and the action time as given.
 * Connector visibility and the dot icon depend on the row's position.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderStateAdapter extends BaseQuickAdapter<IStateListBean, BaseViewHolder> implements LoadMoreModule {

    public OrderStateAdapter(@Nullable List<IStateListBean> data) {
        super(R.layout.item_order_state_tracking, data);
        new SimpleDateFormat("yyyy.MM.dd  HH:mm", Locale.getDefault());
    }

    @Override
    protected void convert(BaseViewHolder helper, IStateListBean item) {

        helper.setText(R.id.state_txt, item.getStateName())
                .setText(R.id.time_txt, item.getActionTime())
                .setGone(R.id.state_line, helper.getAdapterPosition() != getData().size() - 1)
                .setImageResource(R.id.state_img1, helper.getAdapterPosition() == 0 ? R.drawable.order_icon_time : R.drawable.order_icon_timed)
                .setGone(R.id.state_line_top, helper.getAdapterPosition() != 0);

    }

}
