/*
 * Lists the products included in a package, one row per sub-item with its name, standard and
 * amount, using the same item type as the order-side list of included products.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

public class PackageIncludeProductItemAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity.ISubListItemEntity, BaseViewHolder> implements LoadMoreModule {

    public PackageIncludeProductItemAdapter(@Nullable List<IServiceIncludeProductEntity.ISubListItemEntity> data) {
        super(R.layout.item_package_include_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IServiceIncludeProductEntity.ISubListItemEntity data) {
        // The amount is set as given, without the "x" prefix that the order-side list adds.
        holder.setText(R.id.item_package_include_product_item_TvName, data.getName())
                .setText(R.id.item_package_include_product_item_tvStandard, data.getStandard())
                .setText(R.id.item_package_include_product_item_tvAmount, data.getAmount());
    }
}
