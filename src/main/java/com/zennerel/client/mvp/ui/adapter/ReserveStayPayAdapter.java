/*
 * Lists service items with a tag and a name per row, and can cap how many rows appear without
 * touching the underlying data.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.Service;

import java.util.List;

/**
 * 预约待付款-服务项目适配器
 */
public class ReserveStayPayAdapter extends BaseQuickAdapter<Service, BaseViewHolder> implements LoadMoreModule {

    /**
     * -1 means show every item; any other value is returned as the row count, capped at the full count.
     */
    private int mShowItemCount = -1;

    public ReserveStayPayAdapter(@Nullable List<Service> data) {
        super(R.layout.item_reserve_stay_pay, data);
    }

    @Override
    public int getItemCount() {
        // Example: with 5 services, a count of 2 shows 2 rows and a count of 10 shows all 5.
        return mShowItemCount == -1 ? super.getItemCount() : Math.min(mShowItemCount, super.getItemCount());
    }

    @Override
    protected void convert(BaseViewHolder holder, Service item) {
        holder
                .setText(R.id.tv_service, item.getSerTypeTag())
                .setText(R.id.tv_service_name, item.getSerName());
    }

    /**
     * 显示item数量
     *
     * @param count 数量
     */
    public void setShowItemCount(int count) {
        // Refreshes so that the new row count takes effect at once.
        mShowItemCount = count;
        notifyDataSetChanged();
    }
}
