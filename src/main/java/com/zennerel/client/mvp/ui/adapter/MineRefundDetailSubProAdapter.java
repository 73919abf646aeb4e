/*
 * Shows the products included in a refund detail service, each with a fixed placeholder image,
 * name, standard and count. A product that has sub items also gets its own nested list through
 * OrderIncludeProduetSubAdapter, shown together with the tv_cmt text; otherwise both are hidden.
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

public class MineRefundDetailSubProAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder> {

    public MineRefundDetailSubProAdapter(@Nullable List<IServiceIncludeProductEntity> data) {
        super(R.layout.item_cm_service_pro_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        ImageView imageView = helper.getView(R.id.item_direct_cm_service_SRIvService);
        // No image URL is read; every row gets the same drawable as its background.
        imageView.setBackground(getContext().getResources().getDrawable(R.drawable.item_picture_made));

        // Count 2 shows "数量：2件", and standard S shows "规格：S".
        helper.setText(R.id.tv_service_name, item.getName())
                .setText(R.id.tv_service_time, "规格：" + item.getStandard())
                .setText(R.id.tv_service_num, "数量：" + item.getNumber() + "件");

        RecyclerView recyclerViewSubPro = helper.getView(R.id.recyclerView_subList);
        TextView tvCmt = helper.getView(R.id.tv_cmt);
        LinearLayout linearLayout = helper.getView(R.id.ll_layout_subList);

        // Null and empty sub lists take the same hidden branch.
        if (item.getSubListItemList() != null && item.getSubListItemList().size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            tvCmt.setVisibility(View.VISIBLE);
            // The nested list gets a new layout manager and adapter on every bind that has sub
            // items.
            recyclerViewSubPro.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            OrderIncludeProduetSubAdapter adapter = new OrderIncludeProduetSubAdapter(item.getSubListItemList());
            recyclerViewSubPro.setAdapter(adapter);
        } else {
            // Without sub items the list block and comment text are hidden; a row with sub items
            // sets them back to visible.
            linearLayout.setVisibility(View.GONE);
            tvCmt.setVisibility(View.GONE);
        }


    }
}
