/*
 * Lists orders paid with a card, showing the beautician's avatar and name, the store, the order
 * state, the paid amount and a nested list of the order's services. Tapping any service row opens
 * the order detail screen for that order.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 功能概要：我的订单 - 卡消费订单列表
 */
public class CardServiceOrderListAdapter extends BaseQuickAdapter<ICustomCardUsedDetailEntity, BaseViewHolder> implements LoadMoreModule {

    public CardServiceOrderListAdapter(@Nullable List<ICustomCardUsedDetailEntity> data) {
        super(R.layout.item_order_direct_sub_custom_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICustomCardUsedDetailEntity item) {
        ImageHelper.display(helper.getView(R.id.custom_IvBeacicanIvar), item.getBtAvatar());
        // The paid amount is prefixed with "¥", e.g. 88 shows "¥88".
        helper.setText(R.id.custom_TvBeacicanName,item.getBtName())
                .setText(R.id.custom_TvBpName,item.getBpName())
                .setText(R.id.custom_TvStateName,item.getStateName())
                .setText(R.id.custom_TvPrice,"¥" + item.getPaidAmount());
        // The "more" view is hidden when there are three or fewer services, e.g. 3 services hides
        // it and 4 shows it; size() is called on the service list, so it must not be null.
        helper.setGone(R.id.custom_TvMore, item.getServiceList().size() <= 3);
        RecyclerView recyclerView = helper.getView(R.id.custom_FlService);
        // A new nested adapter is built on every bind, so a recycled row lists only this order's
        // services.
        BaseQuickAdapter<ICustomServiceListEntity,BaseViewHolder> adapter = new OrderDrSubCustomItemAdapter(item.getServiceList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener captures this row's item, so a tap on any service opens the detail
                // for this order id, with false and "" as the other two arguments.
                OrderDetailActivity.Companion.start(getContext(),item.getOrderId(),false,"");
            }
        });
    }
}
