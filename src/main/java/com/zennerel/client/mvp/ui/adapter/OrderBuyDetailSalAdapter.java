/*
 * Renders service or product rows with name, specification and quantity, and nests a vertical list
 * of sub-items under any row that has them. A new OrderIncludeProduetSubAdapter is built on each
 * bind, so the nested list always reflects the item being bound rather than a recycled one.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

/**
 * 服务/商品适配器
 */
public class OrderBuyDetailSalAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder> {
    public OrderBuyDetailSalAdapter(@Nullable List<IServiceIncludeProductEntity> data) {
        super(R.layout.item_cm_service_pro_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        ImageView imageView = helper.getView(R.id.item_direct_cm_service_SRIvService);
        // Every row gets the same drawable as background; no per-item image is loaded here.
        imageView.setBackground(getContext().getResources().getDrawable(R.drawable.item_picture_made));

        // Labels are prefixed "规格：" and "数量：", and the quantity gets the "件" suffix, so a number
        // of 2 shows "数量：2件".
        helper.setText(R.id.tv_service_name, item.getName())
                .setText(R.id.tv_service_time, "规格：" + item.getStandard())
                .setText(R.id.tv_service_num, "数量：" + item.getNumber() + "件");
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_subList);
        TextView tvCmt = helper.getView(R.id.tv_cmt);
        LinearLayout llSubList = helper.getView(R.id.ll_layout_subList);
        // A null or empty sub-list hides both the sub-list container and tv_cmt; both branches set
        // visibility, so a recycled row never keeps the previous item's state.
        if (item.getSubListItemList() == null || item.getSubListItemList().size() <= 0) {
            llSubList.setVisibility(View.GONE);
            tvCmt.setVisibility(View.GONE);
        } else {
            llSubList.setVisibility(View.VISIBLE);
            tvCmt.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            OrderIncludeProduetSubAdapter mChildAdapter = new OrderIncludeProduetSubAdapter(item.getSubListItemList());
            recyclerView.setAdapter(mChildAdapter);
        }
    }
}
