/*
 * Shows the products included in a group-buy, one row each with name, standard and amount. It
 * implements LoadMoreModule, so more rows can be appended through the library's load-more support.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

/**
 * 功能概要：拼团详情-包含产品适配器
 */

public class CollageIncludeProductItemAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity.ISubListItemEntity, BaseViewHolder> implements LoadMoreModule {

    public CollageIncludeProductItemAdapter(@Nullable List<IServiceIncludeProductEntity.ISubListItemEntity> data) {
        super(R.layout.item_package_include_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity.ISubListItemEntity item) {
        // The three values go to setText with no formatting, so each appears exactly as the entity
        // returns it.
        helper.setText(R.id.item_package_include_product_item_TvName, item.getName())
                .setText(R.id.item_package_include_product_item_tvStandard, item.getStandard())
                .setText(R.id.item_package_include_product_item_tvAmount,  item.getAmount());
    }
}
