/*
 * Lists each payment step of a custom order: method name, amount, optional time and, for card
 * payments, a nested list of the cards used. The order's price is shown once, on the first row
 * only.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;

import java.util.List;

/**
 * 付款明细适配器
 */
public class OrderDrCustomDetailPayActionAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.IPayActionListBean, BaseViewHolder> {


    public OrderDrCustomDetailPayActionAdapter(@Nullable List<IOrderDetailDrCustomEntity.IPayActionListBean> data) {
        super(R.layout.item_order_dr_custom_detail_pay_action, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IOrderDetailDrCustomEntity.IPayActionListBean item) {
        holder.setText(R.id.custom_TvPayType, item.getPayName());
        holder.setText(R.id.custom_TvAmount, "¥" + item.getPaidAmount());

        // Rows with an empty pay time hide the time block.
        holder.setGone(R.id.custom_RlTime, TextUtils.isEmpty(item.getPayTime()));
        holder.setText(R.id.custom_TvTime, item.getPayTime());

        holder.setGone(R.id.custom_RlCard, !item.isCard());
        if (item.isCard()) {
            RecyclerView rvCardList = holder.getView(R.id.custom_RvCardList);
            OrderDrCustomDetailPayActionCardListAdapter adapter = new OrderDrCustomDetailPayActionCardListAdapter(item.getCardList());
            rvCardList.setAdapter(adapter);
            // Decorations stay on a recycled RecyclerView, so adding one only when none exists
            // keeps the 4dp spacing from stacking on rebinds.
            if (rvCardList.getItemDecorationCount() == 0) {
                rvCardList.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(4.0F), 1));
            }
        }
        // Only the row at adapter position 0 shows the price block, so the price appears once, at
        // the top.
        holder.setGone(R.id.custom_RlPrice, holder.getAdapterPosition() != 0);
        if (holder.getAdapterPosition() == 0) {// “支付金额”只需要显示一次就行
            holder.setText(R.id.custom_TvPrice, "¥" + item.getPrice());
        }
    }

    /**
     * Replaces all rows through setList.
     */
    public void setNewData(List<IOrderDetailDrCustomEntity.IPayActionListBean> data, IOrderDetailDrCustomEntity entity) {
        setList(data);
    }
}
