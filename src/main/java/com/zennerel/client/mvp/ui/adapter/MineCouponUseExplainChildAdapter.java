/*
 * Shows a list of strings, one per row, each set as the text of tv_child_name;
 * MineCouponUseExplainAdapter fills it with the names of one coupon rule.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;

import java.util.List;

public class MineCouponUseExplainChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {


    public MineCouponUseExplainChildAdapter(@Nullable List<String> data) {
        super(R.layout.item_coupon_explain_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_child_name, item);
    }
}
