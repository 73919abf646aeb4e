/*
 * Renders the source orders behind a product detail. Each row shows the order time, order number,
 * bp name and amount taken straight from the entity, with no formatting. Implementing
 * LoadMoreModule lets the library's paging footer attach.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.List;

/**
 * @desc 项目来源订单
 */
public class ProductDetailSourceAdapter extends BaseQuickAdapter<IProductDetailEntity.IProductSourceListEntity, BaseViewHolder> implements LoadMoreModule {

    public ProductDetailSourceAdapter(@Nullable List<IProductDetailEntity.IProductSourceListEntity> data) {
        super(R.layout.item_product_detail_source, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IProductDetailEntity.IProductSourceListEntity item) {
        // The order time is displayed exactly as the entity gives it, unlike
        // PickupRecordListAdapter, which converts a seconds value into a formatted time.
        helper.setText(R.id.item_product_detail_source_tvOrderTime, item.getOrderTime())
                .setText(R.id.item_product_detail_source_tvOrderNumber, item.getOrderNumber())
                .setText(R.id.item_product_detail_source_tvBpName, item.getBpName())
                .setText(R.id.item_product_detail_source_tvAmount, item.getAmount());
    }
}
