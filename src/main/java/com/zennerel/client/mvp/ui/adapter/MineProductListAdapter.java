/*
 * Shows each stock entry as a row of remaining count, name, code and model.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.MineProductBean;

import java.util.List;

public class MineProductListAdapter extends BaseQuickAdapter<MineProductBean, BaseViewHolder> implements LoadMoreModule {
    public MineProductListAdapter(@Nullable List<MineProductBean> data) {
        super(R.layout.item_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineProductBean item) {
        // The four bean values go into their text views unchanged, with no formatting or empty
        // checks.
        helper.setText(R.id.item_product_list_tvRemainCount, item.getStockNum())
                .setText(R.id.item_product_list_tvProductName, item.getStockName())
                .setText(R.id.item_product_list_tvProductCode, item.getStockSn())
                .setText(R.id.item_product_list_tvProductStandard, item.getStockModel());
    }
}
