/*
 * Shows the sub-items a product contains, one row per Stock, with the name followed by the model
 * in parentheses and the quantity beside it.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.Stock;

import java.util.List;

/**
 * @desc 项目包含
 */
public class ProductDetailIncludeProAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {

    public ProductDetailIncludeProAdapter(@Nullable List<Stock> data) {
        super(R.layout.item_product_detail_include_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stock item) {
        // Name "A" with model "B" shows "A(B)". Because this is string concatenation, a null name
        // or model appears as the text "null".
        helper.setText(R.id.product_Detail_include_item_tvName, item.getSubStockName() + "(" + item.getSubStockModel() + ")")
                .setText(R.id.product_Detail_include_item_tvAmount, item.getSubStockNum());
    }
}
