/*
 * Nested list used inside ProductPickupDetailListAdapter rows to show a package's sub-items, with
 * each StockBean row giving the sub-stock name, model and quantity.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.StockBean;

import java.util.List;

/**
 * @desc 套装商品内容适配器
 */
public class ProductPickupDetailListItemAdapter extends BaseQuickAdapter<StockBean, BaseViewHolder> implements LoadMoreModule {

    public ProductPickupDetailListItemAdapter(@Nullable List<StockBean> data) {
        super(R.layout.item_pickup_detail_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBean item) {
        // Name, model and quantity each go to their own view. ProductDetailIncludeProAdapter
        // instead joins name and model into one text.
        helper.setText(R.id.item_pickup_detail_list_item_TvName, item.getSubStockName())
                .setText(R.id.item_pickup_detail_list_item_TvStandard, item.getSubStockModel())
                .setText(R.id.item_pickup_detail_list_item_TvAmount, item.getSubStockNum());
    }
}
