/*
 * Lists the sub-items of a service's included products, binding each item's name, standard and
 * amount into one row of the sub-list layout.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

public class OrderIncludeProduetSubAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity.ISubListItemEntity, BaseViewHolder> implements LoadMoreModule {

    public OrderIncludeProduetSubAdapter(@Nullable List<IServiceIncludeProductEntity.ISubListItemEntity> data) {
        super(R.layout.item_include_project_sub_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IServiceIncludeProductEntity.ISubListItemEntity data) {
        // The name view id comes from the R class of com.zennerel.jlfty001.android.client, while
        // the other two ids come from this module's R. The amount gets an "x" prefix, so 2 shows
        // as "x2".
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name, data.getName())
                .setText(R.id.tv_project_number, data.getStandard())
                .setText(R.id.tv_number, "x" + data.getAmount());
    }
}
