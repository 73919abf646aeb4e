/*
 * Shows at most the first three custom service entries of an order, one row each with a type tag,
 * a service name and a quantity; the base adapter inflates the row layout and calls convert for
 * each visible row.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;

import java.util.List;

public class OrderDrSubCustomItemAdapter extends BaseQuickAdapter<ICustomServiceListEntity, BaseViewHolder> implements LoadMoreModule {


    public OrderDrSubCustomItemAdapter(@Nullable List<ICustomServiceListEntity> data) {
        super(R.layout.item_order_direct_sub_custom_item, data);

    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: five entries give 3 and two entries give 2, so any entries
        // past the third stay in the data but are never bound.
        return getData().size() < 3 ? getData().size() : 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, ICustomServiceListEntity item) {
        // The quantity gets an "x" prefix, so 4 shows as "x4".
        helper.setText(R.id.custom_IvTag,item.getType())
                .setText(R.id.custom_TvName,item.getSerName())
                .setText(R.id.custom_TvNum,String.format("x%s",item.getOrderSerNums()));
    }
}
