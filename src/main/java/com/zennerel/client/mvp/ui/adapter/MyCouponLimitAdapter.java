/*
 * Shows each string as one line; MineUseCouponAdapter fills it with up to three usage-rule names
 * per coupon.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;

import java.util.List;

public class MyCouponLimitAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule{



    public MyCouponLimitAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_coupon_limit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_currency_name,item);

    }
}
