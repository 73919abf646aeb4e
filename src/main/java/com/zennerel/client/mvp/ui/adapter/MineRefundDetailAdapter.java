/*
 * Binds each service of a refund detail into a row with image, tag, name, count, expiry and price,
 * plus three nested vertical lists. Sub services and included products always get new adapters on
 * every bind. The gift list and its container are shown only when the service has gifts.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class MineRefundDetailAdapter extends BaseQuickAdapter<IOrderRefundDetailEntity.IOrderServiceBean, BaseViewHolder> implements LoadMoreModule {


    public MineRefundDetailAdapter(@Nullable List<IOrderRefundDetailEntity.IOrderServiceBean> data) {
        super(R.layout.item_mine_refund_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderRefundDetailEntity.IOrderServiceBean item) {
        ImageView imageView = helper.getView(R.id.refund_IvSerImg);
        ImageHelper.display1Vs1(imageView, item.getOrderSerImage());

        // The name starts with a fixed run of spaces, the count is prefixed with x (2 gives "x2")
        // and the price with ￥.
        helper.setText(R.id.refund_IvSerTag, item.getSerTypeTag())
                .setText(R.id.refund_TvSerName, "           " + item.getOrderSerName())
                .setText(R.id.refund_TvSerNum, "x" + item.getOrderSerNum())
                .setText(R.id.refund_TvSerTime, item.getSerExpiry())
                .setText(R.id.refund_TvSerAmount, "￥" + item.getOrderSerPirce());


        RecyclerView recyclerViewList = helper.getView(R.id.recyclerView_subList);
        RecyclerView recyclerViewProject = helper.getView(R.id.recyclerView_project_list);

        LinearLayout llGift = helper.getView(R.id.ll_layout_gift);
        RecyclerView recyclerGift = helper.getView(R.id.recyclerView_gift);

        recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Each bind builds new nested adapters, so the child lists always show the current item
        // rather than a recycled one.
        MineRefundDetailSubAdapter adapter = new MineRefundDetailSubAdapter(item.getOrderSubServiceList());
        recyclerViewList.setAdapter(adapter);

        recyclerViewProject.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        MineRefundDetailSubProAdapter subProAdapter = new MineRefundDetailSubProAdapter(item.getOrderSubProList());
        recyclerViewProject.setAdapter(subProAdapter);

        // A null or empty gift list hides the whole gift block with GONE; the gift RecyclerView
        // then keeps whatever adapter an earlier row set, but it is not seen.
        if (item.getOrderSerGiftList() != null && item.getOrderSerGiftList().size() > 0) {
            llGift.setVisibility(View.VISIBLE);
            recyclerGift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            OrderBuyDetailGiftAdapter giftAdapter = new OrderBuyDetailGiftAdapter(item.getOrderSerGiftList());
            recyclerGift.setAdapter(giftAdapter);
        } else {
            llGift.setVisibility(View.GONE);
        }

    }
}
