/*
 * Shows a plain list of phone-number strings, one per row, and lets callers read back the number
 * at a given position.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;

import java.util.List;

/**
 * 原商品购买人手机号适配器
 */
public class OrderBuyPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public OrderBuyPhoneAdapter(@Nullable List<String> data) {
        super(R.layout.item_bt_phone_list, data);
    }

    /**
     * Reads straight from the adapter's data list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public String getBtPhone(int position) {
        return getData().get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_phone_number, item);
    }
}
